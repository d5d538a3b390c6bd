/*
 * Shows a room's photos in a paging image viewer above a horizontal strip of group titles, and
 * keeps the two in step. Image data can arrive by three paths: the Roomtype passed in
 * (getHotelImgsById, run from initData), a JSON reply matched by action name (onHttpHandle, then
 * handlerPhotoList), or a typed GETROOMIMG callback. Each path fills the same shared state: titles
 * in contentTitle, a flat URL list for the pager, the flat index where each group begins, and a
 * map from flat index back to group. Tapping a title jumps the pager to that group's first image,
 * and paging reselects and scrolls to the title that owns the shown image.
 */
package com.pridavo.xxlive.aui.lookphoto;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.ContentTitleAdapter;
import com.pridavo.xxlive.aui.adapter.LookPhotoDetailAdapter;
import com.pridavo.xxlive.base.BaseFragment;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.Photo;
import com.pridavo.xxlive.bean.PhotoTitle;
import com.pridavo.xxlive.bean.hotel.HotelImg;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.comon.API;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.utils.JsonUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.MyJazzyViewPager;
import com.pridavo.xxlive.view.jazzypagerview.JazzyViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewLookPhotoFragment extends BaseFragment implements ContentTitleAdapter.OnItemClickListen, ViewPager.OnPageChangeListener, HttpCalllBackListener {

    private MyJazzyViewPager mVpLookContent;
    private RecyclerView mRvLookTitle;

    private TextView mTvLookContent;
    private ContentTitleAdapter contentTitleAdapter;
    private LookPhotoDetailAdapter adapter;

    private List<PhotoTitle> contentTitle = new ArrayList<>();
    /**
     * Index of the selected title, also used as the group index into positionStartList.
     */
    private int currentItem = 0;
    private List<String> listUrls = new ArrayList<>();
    /**
     * Entry j is the position in listUrls where group j's images begin; it is read when a title is
     * picked.
     */
    private List<Integer> positionStartList = new ArrayList<>();
    /**
     * Maps each pager position to its group index; onPageSelected unboxes the result, so every
     * position in listUrls needs an entry.
     */
    private ArrayMap<Integer, Integer> positionList = new ArrayMap<>();
    String className = this.getClass().getName();
    private List<HotelImg> hotelImgs = new ArrayList<>();
    /**
     * These four fields are assigned by LookPhotoActivity right after construction; roomName picks
     * the initial title and prefixes the page counter.
     */
    public String hotel_id;
    public String roomid;
    public Roomtype roomDetail;
    public String roomName;
    /**
     * Built from the class name plus the API path; registered in initData and compared in
     * onHttpHandle.
     */
    String action_getHotelImgsById=className+ API.getHotelImgsById;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_newlookphoto, null);
    }

    @Override
    protected void initData() {
        initTitle("查看大图");
        // assignViews must come before getHotelImgsById, because getHotelImgsById writes to the
        // adapters and views that assignViews creates.
        initReceiver(new String[]{action_getHotelImgsById});
        assignViews();
        getHotelImgsById();
    }

    private void assignViews() {
        mVpLookContent =(MyJazzyViewPager)findViewById(R.id.vp_look_content);
        mRvLookTitle = (RecyclerView)findViewById( R.id.rv_look_title);
        mTvLookContent = (TextView)findViewById( R.id.tv_look_count );

        mRvLookTitle.setHasFixedSize(true);
        mRvLookTitle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // contentTitle is still empty here; it is filled later and followed by
        // notifyDataSetChanged.
        contentTitleAdapter = new ContentTitleAdapter(getActivity(), contentTitle);
        mRvLookTitle.setAdapter(contentTitleAdapter);
        mVpLookContent.setTransitionEffect(JazzyViewPager.TransitionEffect.Standard);
        mVpLookContent.setOffscreenPageLimit(1);
        // listUrls is passed while still empty; each loading path appends to it and then calls
        // notifyDataSetChanged.
        adapter = new LookPhotoDetailAdapter(mVpLookContent, getActivity(), listUrls);
        mVpLookContent.setAdapter(adapter);
        mVpLookContent.setOnPageChangeListener(this);
    }

    @Override
    public void onHttpHandle(String actionName, String json) {
        // An empty reply only closes the progress dialog, before any action name is checked.
        if (TextUtils.isEmpty(json)) {
            dismissDialogProgress();
            return;
        }
        if (actionName.equals(action_getHotelImgsById)) {
            dismissDialogProgress();
            // Status 1 means success; any other status shows the server's message as a toast.
            if (JsonUtil.getStatus(json) == 1) {
                LogUtil.log(json);
                handlerPhotoList(json);
                LogUtil.log("==========图片:"+json);
            } else {
                ToastUtil.show(getActivity(), JsonUtil.getMsg(json));
            }
        }
    }

    private List<String> titleList = new ArrayList<>();

    /**
     * Parses the reply into Photo and builds the titles and the flat image list. Title i is taken
     * to name group i of all_img_type, so both lists need the same length and order for
     * positionStartList.get(currentItem) to hold.
     */
    private void handlerPhotoList(String json) {
        Photo photo = new Gson().fromJson(json, Photo.class);
        titleList = photo.data.img_type_list;
        // With no requested name, the first title is selected. Otherwise each title equal to
        // roomName is selected, and currentItem ends at the last match, or stays as it was if none
        // match.
        if (TextUtils.isEmpty(roomName)) {
            for (int i = 0; i < titleList.size(); i++) {
                if (i == 0) {
                    contentTitle.add(new PhotoTitle(titleList.get(i), true));
                } else {
                    contentTitle.add(new PhotoTitle(titleList.get(i), false));
                }
            }
        } else {
            for (int i = 0; i < titleList.size(); i++) {
                if (roomName.equals(titleList.get(i))) {
                    currentItem = i;
                    contentTitle.add(new PhotoTitle(titleList.get(i), true));
                } else {
                    contentTitle.add(new PhotoTitle(titleList.get(i), false));

                }
            }
        }


        // Flattens the groups: for [[a,b],[c],[d,e,f]], listUrls becomes a..f, positionStartList
        // becomes [0,2,3] and positionList becomes {0:0,1:0,2:1,3:2,4:2,5:2}.
        int index = 0;
        for (int j = 0; j < photo.data.all_img_type.size(); j++) {
            positionStartList.add(listUrls.size());
            //每一个房间的所有图片
            List<String> list = photo.data.all_img_type.get(j);
            //取出每一张图片
            for (int k = 0; k < list.size(); k++) {
                listUrls.add(list.get(k));
                positionList.put(index, j);
                index++;
            }
        }

        contentTitleAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        mRvLookTitle.scrollToPosition(currentItem);
        // The click listener is attached only after the titles are in place.
        contentTitleAdapter.setOnItemClickListen(this);

        // The counter starts at 1; if setCurrentItem below moves the pager, ViewPager's
        // onPageSelected rewrites the counter with the real position.
        mTvLookContent.setText((roomName == null ? "" : roomName) + "  1/" + listUrls.size());    //总页数等于listUrls的长度
        if (positionStartList != null && positionStartList.size() > 0) {
            // Opens at the selected group's first image; for example, currentItem 2 with starts
            // [0,2,3] gives page 3.
            int item = positionStartList.get(currentItem);
            mVpLookContent.setCurrentItem(item); // 设置MViewPager 移动到比如 第三个 第0个开始

        }
    }


    @Override
    public void onItemClick(int position) {
        contentTitle.get(currentItem).isSelect = false;
        contentTitleAdapter.notifyItemChanged(currentItem);
        currentItem = position;
        contentTitle.get(position).isSelect = true;
        contentTitleAdapter.notifyItemChanged(position);
        mVpLookContent.setCurrentItem(positionStartList.get(position)); // 设置MViewPager 移动到比如 第三个
    }

    /**
     * Same highlight move as onItemClick, but it scrolls the title strip instead of the pager, so
     * a page change does not move the pager again.
     */
    public void setItemClick(int position) {
        contentTitle.get(currentItem).isSelect = false;
        contentTitleAdapter.notifyItemChanged(currentItem);
        currentItem = position;
        contentTitle.get(position).isSelect = true;
        contentTitleAdapter.notifyItemChanged(position);
        mRvLookTitle.scrollToPosition(position);
    }


    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // arg0 is the flat page index; with 6 images and roomName "A", page 3 reads "A  4/6".
        mTvLookContent.setText((roomName == null ? "" : roomName) + "  " + (arg0 + 1) + "/" + listUrls.size());    //总页数等于listUrls的长度
        // positionList turns the page into its group (page 4 is group 2 in the example above), so
        // swiping across a group boundary moves the highlighted title.
        setItemClick(positionList.get(arg0));
    }


    /**
     * 获取酒店房间的所有图片
     */
    public void getHotelImgsById() {
        // Builds the view from the Roomtype passed in, without a network request, and does nothing
        // if that Roomtype has no images. Each HotelImg counts as one group with one title and at
        // most one image.
        if (roomDetail != null && roomDetail.getHotelImgs() != null && roomDetail.getHotelImgs().size() > 0) {
            hotelImgs.addAll(roomDetail.getHotelImgs());

            if (hotelImgs.size() > 0) {
                for (int i = 0; i < hotelImgs.size(); i++) {
                    if (hotelImgs.get(i).getRoomName() != null) {
                        titleList.add(hotelImgs.get(i).getRoomName());
                    } else {
                        // An empty title keeps titleList aligned with hotelImgs, so title j still
                        // matches group j.
                        titleList.add("");
                    }
                }
            }

            if (TextUtils.isEmpty(roomName)) {
                for (int i = 0; i < titleList.size(); i++) {
                    if (i == 0) {
                        contentTitle.add(new PhotoTitle(titleList.get(i), true));
                    } else {
                        contentTitle.add(new PhotoTitle(titleList.get(i), false));
                    }
                }
            } else {
                for (int i = 0; i < titleList.size(); i++) {
                    if (roomName.equals(titleList.get(i))) {
                        currentItem = i;
                        contentTitle.add(new PhotoTitle(titleList.get(i), true));
                    } else {
                        contentTitle.add(new PhotoTitle(titleList.get(i), false));

                    }
                }
            }

            // A start is recorded for every HotelImg, even one without a URL, so such a group
            // shares its start with the next one. For images A, B (no URL), C: listUrls is [A, C],
            // starts are [0,1,1] and positionList is {0:0, 1:2}.
            int index = 0;
            for (int j = 0; j < hotelImgs.size(); j++) {
                positionStartList.add(listUrls.size());
                //取出每一张图片
                if (hotelImgs.get(j).getImgUrl() != null) {
                    listUrls.add(hotelImgs.get(j).getImgUrl());
                    positionList.put(index, j);
                    index++;
                }
            }

            contentTitleAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            mRvLookTitle.scrollToPosition(currentItem);
            contentTitleAdapter.setOnItemClickListen(this);

            mTvLookContent.setText((roomName == null ? "" : roomName) + "  1/" + listUrls.size());    //总页数等于listUrls的长度
            if (positionStartList != null && positionStartList.size() > 0) {
                int item = positionStartList.get(currentItem);
                mVpLookContent.setCurrentItem(item); // 设置MViewPager 移动到比如 第三个 第0个开始
            }
        }
    }


    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        switch (code) {
            case GETROOMIMG:
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        List<HotelImg> hotel = (ArrayList<HotelImg>) responseBean;
                        hotelImgs.addAll(hotel);
                    } else {
                        // A null body stops here and leaves the views unchanged.
                        return;
                    }
                    if (hotelImgs.size() > 0) {
                        for (int i = 0; i < hotelImgs.size(); i++) {
                            // Unlike getHotelImgsById, an image without a room name adds no title
                            // here. Titles can then be fewer than groups, and title i need not
                            // match group i.
                            if (hotelImgs.get(i).getRoomName() != null) {
                                titleList.add(hotelImgs.get(i).getRoomName());
                            }
                        }
                    }
                    if (TextUtils.isEmpty(roomName)) {
                        for (int i = 0; i < titleList.size(); i++) {
                            if (i == 0) {
                                contentTitle.add(new PhotoTitle(titleList.get(i), true));
                            } else {
                                contentTitle.add(new PhotoTitle(titleList.get(i), false));
                            }
                        }
                    } else {
                        for (int i = 0; i < titleList.size(); i++) {
                            if (roomName.equals(titleList.get(i))) {
                                currentItem = i;
                                contentTitle.add(new PhotoTitle(titleList.get(i), true));
                            } else {
                                contentTitle.add(new PhotoTitle(titleList.get(i), false));

                            }
                        }
                    }

                    int index = 0;
                    for (int j = 0; j < hotelImgs.size(); j++) {
                        positionStartList.add(listUrls.size());
                        //取出每一张图片
                        if (hotelImgs.get(j).getImgUrl() != null) {
                            listUrls.add(hotelImgs.get(j).getImgUrl());
                            positionList.put(index, j);
                            index++;
                        }
                    }

                    contentTitleAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                    mRvLookTitle.scrollToPosition(currentItem);
                    contentTitleAdapter.setOnItemClickListen(this);

                    mTvLookContent.setText(roomName + "  1/" + listUrls.size());    //总页数等于listUrls的长度
                    if (positionStartList != null && positionStartList.size() > 0) {
                        int item = positionStartList.get(currentItem);
                        mVpLookContent.setCurrentItem(item); // 设置MViewPager 移动到比如 第三个 第0个开始
                    }
                } else {
                    ToolUtil.showToast(getActivity(), jsonBean.getMsg(), false);
                }
                break;
        }
    }

}
