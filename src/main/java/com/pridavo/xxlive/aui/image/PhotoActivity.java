/*
 * Shows the photos of one album in a grid and returns the chosen file paths to the caller as the
 * "paths" string list extra. The launch intent supplies the album ("aibum"), isSingle, isTailor
 * and the photo_num cap. Each grid tap updates the item's select flag, paths, ids, gl_arr and
 * chooseNum together. In tailor mode a tap instead sends the photo to TailorActivity and returns
 * the single cropped "path". Preview passes the current paths to ShowImaDialogActivity, and an OK
 * result from it returns those paths.
 */
package com.pridavo.xxlive.aui.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.photo.PhotoAdappter;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.photo.PhotoAibum;
import com.pridavo.xxlive.bean.photo.PhotoBean;
import com.pridavo.xxlive.bean.photo.PhotoItem;

import java.util.ArrayList;

public class PhotoActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private LinearLayout menu;
    private TextView tv;
    private PhotoAibum aibum;
    private GridView gv;
    private PhotoAdappter adapter;
    private TextView btn_sure;//完成btn
    private TextView preview;//预览btn
    private LayoutInflater inflater; // 视图容器
    private TextView num;//选择个数
    private int chooseNum = 0;//选择了多少张
    public ArrayList<String> paths = new ArrayList<String>();
    private ArrayList<String> ids = new ArrayList<String>();
    private boolean isSingle = false;//是否单选模式
    private boolean isTailor = false;//是否只裁剪模式
    /**
     * Index of the last tapped item in single mode; -1 means nothing has been tapped yet.
     */
    private int lastPosition = -1;

    private static final int SHOWIMADIALOG = 110;
    private static final int TAILOR = 111;

    //已选择的图片
    private ArrayList<PhotoItem> gl_arr = new ArrayList<PhotoItem>();
    //图片限制
    private int photo_num = -1;

    PhotoAdappter gl_adapter = new PhotoAdappter(this, aibum, gl_arr);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoalbum_gridview);
        findViewById();
        initView();

        // chooseNum starts from the select flags the album already carries, while paths, ids and
        // gl_arr start empty. For example, an album arriving with two flagged items starts at
        // chooseNum 2, and those two count toward the photo_num cap.
        for (int i = 0; i < aibum.getBitList().size(); i++) {
            if (aibum.getBitList().get(i).isSelect()) {
                chooseNum += 1;
            }
        }
    }

    /**
     * Both branches show gl_arr's size, so the item and the flag do not change what is displayed.
     */
    private void inite(PhotoItem item, boolean isSelect) {
        if (isSelect) {
            num.setText("" + gl_arr.size());
        } else {
            num.setText("" + gl_arr.size());
        }
    }

    protected void findViewById() {
        btn_sure = (TextView) findViewById(R.id.btn_sure);
        preview = (TextView) findViewById(R.id.preview);
        num = (TextView) findViewById(R.id.num);
        gv = (GridView) findViewById(R.id.photo_gridview);
        menu = (LinearLayout) findViewById(R.id.menu);
    }

    protected void initView() {
        preview.setOnClickListener(this);

        // The album must be in the launch extras; a missing bundle or album makes the later calls
        // on it fail.
        aibum = (PhotoAibum) getIntent().getExtras().get("aibum");
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        isTailor = getIntent().getBooleanExtra("isTailor", false);
        // A photo_num of -1, or any value of zero or below, means no limit when selecting.
        photo_num = getIntent().getIntExtra("photo_num", -1);

        initTitle(aibum.getName());

        adapter = new PhotoAdappter(this, aibum, null);

        gv.setAdapter(adapter);
        gv.setOnItemClickListener(this);

        btn_sure.setOnClickListener(this);

        // Tailor mode hides the menu holding the done and preview buttons, so in that mode only a
        // TailorActivity result ends the screen.
        if (isTailor) {
            menu.setVisibility(View.GONE);
        } else {
            menu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Returns paths as they are, which may be an empty list.
        if (i == R.id.btn_sure) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("paths", paths);
            setResult(Activity.RESULT_OK, intent);
            finish();

        } else if (i == R.id.preview) {
            // Wraps each chosen path in a PhotoBean, in selection order; the preview opens at
            // index 0 with its menu shown.
            ArrayList<PhotoBean> pba = new ArrayList<PhotoBean>();
            for (int i1 = 0; i1 < paths.size(); i1++) {
                PhotoBean pb = new PhotoBean();
                pb.setPhotoPath(paths.get(i1));
                pba.add(pb);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("pba", pba);
            bundle.putInt("position", 0);
            bundle.putBoolean("menu", true);
            nextActivityForResult(ShowImaDialogActivity.class, SHOWIMADIALOG, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The crop result replaces every earlier pick, so the caller receives exactly one path;
        // data must carry "path".
        if (resultCode == Activity.RESULT_OK && TAILOR == requestCode) {
            paths.clear();
            paths.add(data.getStringExtra("path"));
            Intent intent = new Intent();
            intent.putStringArrayListExtra("paths", paths);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (resultCode == Activity.RESULT_OK && SHOWIMADIALOG == requestCode) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("paths", paths);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public void callback(JsonBean jsonBean, Object object, String msg, Object flag) {

    }

    @Override
    public void initFragment() {
    }

    @Override
    public void onHttpHandle(String action, String result) {
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        // The position indexes the album's list directly; this relies on the adapter having been
        // built from the same album in the same order.
        PhotoItem pi = aibum.getBitList().get(position);
        if (isTailor) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("photoItem", pi);
            nextActivityForResult(TailorActivity.class, TAILOR, bundle);
            return;
        }
        // 单选模式
        if (isSingle) {
            //相同则取消选择 不同则取消上张选择的
            if (lastPosition == position && aibum.getBitList().get(position).isSelect()) {
                // Tapping the item that is already selected in single mode deselects it and
                // empties the selection.
                aibum.getBitList().get(position).setSelect(false);
                //选择图片
                paths.remove(aibum.getBitList().get(position).getPath());
                ids.remove("" + aibum.getBitList().get(position).getPhotoID());
                //显示的图片
                gl_arr.remove(aibum.getBitList().get(position));
                chooseNum -= 1;
            } else {
                // Any other tap clears everything before selecting, so single mode holds at most
                // one photo. Example: item 3 selected, tap 5 → item 3 is unflagged, the lists hold
                // only item 5, and chooseNum is 1.
                ids.clear();
                paths.clear();

                gl_arr.clear();
                chooseNum = 0;

                if (lastPosition != -1) {
                    aibum.getBitList().get(lastPosition).setSelect(false);
                }
                aibum.getBitList().get(position).setSelect(true);
                //选择图片
                ids.add("" + aibum.getBitList().get(position).getPhotoID());
                paths.add(aibum.getBitList().get(position).getPath());
                //显示的图片
                gl_arr.add(aibum.getBitList().get(position));
                chooseNum += 1;
            }

            inite(aibum.getBitList().get(position), aibum.getBitList().get(position).isSelect());
            // Updated even after a deselect, so tapping the same item again falls into the else
            // branch and selects it anew.
            lastPosition = position;
        } else {
            // In multi mode a tap toggles the item; removing by path, ID string and object drops
            // one matching entry from each list.
            if (aibum.getBitList().get(position).isSelect()) {
                aibum.getBitList().get(position).setSelect(false);
                //选择图片
                paths.remove(aibum.getBitList().get(position).getPath());
                ids.remove("" + aibum.getBitList().get(position).getPhotoID());
                //显示的图片
                gl_arr.remove(aibum.getBitList().get(position));
                chooseNum -= 1;
            } else {
                // With a positive cap, taps past it are ignored without feedback. Example:
                // photo_num 3 and chooseNum 3 → the fourth unselected tap changes nothing.
                if (photo_num > 0) {
                    if (chooseNum < photo_num) {
                        aibum.getBitList().get(position).setSelect(true);
                        //选择图片
                        ids.add("" + aibum.getBitList().get(position).getPhotoID());
                        paths.add(aibum.getBitList().get(position).getPath());
                        //显示的图片
                        gl_arr.add(aibum.getBitList().get(position));
                        chooseNum += 1;
                    }
                } else {
                    aibum.getBitList().get(position).setSelect(true);
                    //选择图片
                    ids.add("" + aibum.getBitList().get(position).getPhotoID());
                    paths.add(aibum.getBitList().get(position).getPath());
                    //显示的图片
                    gl_arr.add(aibum.getBitList().get(position));
                    chooseNum += 1;
                }
            }
            inite(aibum.getBitList().get(position), aibum.getBitList().get(position).isSelect());
        }
        // Redraws the grid so the changed select flags show.
        adapter.notifyDataSetChanged();
    }

}
