/*
 * Shows a hotel's photos grouped by category: a horizontal header grid lists the categories and a
 * lower grid shows the photos of the selected one. onCreate reads the Hotel from the intent and
 * requests the category list. That reply fills the header, selects the first category and requests
 * its photos, and the photo reply refreshes the lower grid. Tapping a header item repeats the
 * photo request for that category; tapping a photo opens BigPictureActivity with every URL of the
 * current list. Both replies arrive in callback, keyed by C9HttpCode, and share litemist,
 * HotelImglist and titleString.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.PicShowAdapter;
import com.pridavo.xxlive.aui.adapter.PicTitleAdapter;
import com.pridavo.xxlive.aui.lookphoto.SeeBigImageActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.hotel.HotelImg;
import com.pridavo.xxlive.bean.hotel.PicTitle;
import com.pridavo.xxlive.bean.hotel.PicTitleItem;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class MorePictureActivity extends BaseActivity implements HttpCalllBackListener {

    private GridView mMorePictureGridView;
    private PicShowAdapter mGridViewAdapter;
    private TextView mTitleTxt;
    private Hotel mhotel;
    private TextView type_txt;
    private String titleString = "";

    /**
     * Category reply kept after a successful title request; its items are copied into litemist.
     */
    private PicTitle mPicTitle;
    /**
     * Backs the header adapter; the entry whose ck is true is the selected category.
     */
    private List<PicTitleItem> litemist = new ArrayList<PicTitleItem>();
    /**
     * Photos of the selected category; each successful photo reply replaces this reference, and
     * the photo click handler reads it.
     */
    private List<HotelImg> HotelImglist = new ArrayList<HotelImg>();
    /**
     * URL list handed to the big-picture screen; the photo click handler rebuilds it from
     * HotelImglist on every tap.
     */
    private List<String> _strs;
    private GridView title_gv;//头部的GridView
    private PicTitleAdapter adapter;//头部适配器
    private String hotelId;//酒店ID


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_picture_layout);
        initView();
        // initView must run first because it reads mhotel from the intent; without a hotel or an
        // id no request is sent and both grids stay empty.
        if (mhotel != null && mhotel.getId() != null) {
            runTitle(mhotel.getId() + "");
        }

    }

    //拿到图片分类数据
    private void runTitle(String id) {
        C9HttpApi.runHttpApi(this, this, null,
                true, null, C9HttpCode.GETHOTELALLIMGTITLE, id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a starting value: the photo click handler clears and refills _strs before it is
        // used.
        _strs = getIntent().getStringArrayListExtra(SeeBigImageActivity.EXTAR_IMAGEORGIN_PATH);

    }

    private void initView() {
        mhotel = (Hotel) getIntent().getSerializableExtra("mhotel");
        type_txt = (TextView) findViewById(R.id.type_txt);
        mTitleTxt = (TextView) findViewById(R.id.tv_title);
        mTitleTxt.setText("查看图片");
        findViewById(R.id.imgV_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMorePictureGridView = (GridView) findViewById(R.id.more_picture_id);
        title_gv = (GridView) findViewById(R.id.title_gv);
        // The adapter is created here but attached to title_gv only once categories arrive in
        // callback.
        adapter = new PicTitleAdapter(this, litemist);

        mGridViewAdapter = new PicShowAdapter(MorePictureActivity.this, HotelImglist);
        mMorePictureGridView.setAdapter(mGridViewAdapter);
        mMorePictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(MorePictureActivity.this, BigPictureActivity.class);
                intent.putExtra("currentItem", position);
                // The list is rebuilt from the photos shown now, so the tapped position passed as
                // currentItem indexes the matching URL.
                if (_strs == null) {
                    _strs = new ArrayList<String>();
                }
                _strs.clear();
                if (HotelImglist != null && HotelImglist.size() > 0) {
                    for (int i = 0; i < HotelImglist.size(); i++) {
                        _strs.add(i, HotelImglist.get(i).getImgUrl());
                    }
                }
                // The title extra is sent only once a category has been chosen, i.e. when
                // titleString is neither null nor empty.
                if (titleString != null && !"".equals(titleString)) {
                    intent.putExtra("titleString", titleString);
                }
                intent.putStringArrayListExtra(SeeBigImageActivity.EXTAR_IMAGEORGIN_PATH, (ArrayList<String>) _strs);
                startActivity(intent);

            }
        });

        //头部的点击事件
        title_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Keeps a single selection: the tapped item gets ck true and every other item
                // false.
                for (int i = 0; i < litemist.size(); i++) {
                    if (i == position) {
                        litemist.get(i).setCk(true);
                    } else {
                        litemist.get(i).setCk(false);
                    }
                }
                // Label format is title then count in parentheses, e.g. a category "Lobby" with 12
                // photos shows "Lobby(12)".
                type_txt.setText(litemist.get(position).getTitle() + "(" + litemist.get(position).getCount() + ")");//设置Title
                titleString = litemist.get(position).getTitle();
                adapter.notifyDataSetChanged();
                //底下的图片重新加载
                runGetHotelAllImg(mhotel.getId() + "", litemist.get(position).getType());
            }
        });
    }

    private void runGetHotelAllImg(String id, String type) {
        C9HttpApi.runHttpApi(this, this, null,
                true, null, C9HttpCode.GETHOTELALLIMG, id, type);
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case GETHOTELALLIMGTITLE:
                // "00" is the only error code this method treats as success; any other code just
                // shows the server's message.
                if ("00".equals(jsonBean.getErrorcode())) {
                    //重新加载
                    if (responseBean != null) {
                        mPicTitle = (PicTitle) responseBean;
                        if (mPicTitle.getItem() != null && mPicTitle.getItem().size() > 0) {
                            // The first item is preselected and labelled, and the grid is sized
                            // before it gets its adapter, so the header first appears with one
                            // selection.
                            litemist.addAll(mPicTitle.getItem());
                            litemist.get(0).setCk(true);//默认第一个选择状态为true
                            titleString = litemist.get(0).getTitle();
                            type_txt.setText(litemist.get(0).getTitle() + "(" + litemist.get(0).getCount() + ")");//设置Title
                            changeGridView();
                            title_gv.setAdapter(adapter);
                            // Chains the second request: photos of the first category load only
                            // after the categories have arrived.
                            runGetHotelAllImg(mhotel.getId() + "", litemist.get(0).getType());//查询默认的图片列表
                        }
                    }
                } else {
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
                break;
            case GETHOTELALLIMG:
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        // The field is repointed at the reply rather than copied, so the photo
                        // click handler reads these photos.
                        HotelImglist = (List<HotelImg>) responseBean;
                        mGridViewAdapter.updateListView(HotelImglist);
                    }
                } else {
                    // On a failed photo request the grid is emptied, so photos of the previous
                    // category don't stay under the new label.
                    HotelImglist.clear();
                    mGridViewAdapter.updateListView(HotelImglist);
                    ToolUtil.showToast(this, jsonBean.getMsg(), false);
                }
                break;
            default:
                break;
        }

    }


    /**
     * 根据分类的个数动态设置GridView的宽度
     */
    private void changeGridView() {
        // 根据分类的数量和间距计算gridview的宽度
        int itemWidth = AndroidUtil.dip2px(this, 100);
        // line stays 1, so the header is a single scrolling row.
        int line = 1;
        int itemSpace = AndroidUtil.dip2px(this, 1);
        // The width reserves room for one item more than there are categories; e.g. with 4
        // categories, itemWidth 300 px and itemSpace 3 px it is (300 + 3) * 5 * 1 = 1515 px.
        int allWidth = (itemWidth + itemSpace) * (litemist.size() + 1) * line;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                allWidth, LinearLayout.LayoutParams.FILL_PARENT);
        title_gv.setLayoutParams(params);
        title_gv.setColumnWidth(itemWidth);
        // Items sit itemSpace + 15 px apart; with NO_STRETCH and one column per category each
        // keeps itemWidth instead of filling the row.
        title_gv.setHorizontalSpacing(itemSpace + 15);
        title_gv.setStretchMode(GridView.NO_STRETCH);
        title_gv.setNumColumns(litemist.size());// 设置列数
    }

    @Override
    public void initFragment() {

    }

    @Override
    public void onHttpHandle(String action, String result) {

    }
}
