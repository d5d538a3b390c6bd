/*
 * Full-screen photo viewer screen. It reads the hotel id, room id, Roomtype and requested photo
 * name from the launching Intent and passes them to a NewLookPhotoFragment, which loads and shows
 * the images.
 */
package com.pridavo.xxlive.aui.lookphoto;

import android.content.Intent;
import android.os.Bundle;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.housing.Roomtype;

public class LookPhotoActivity extends BaseActivity {

    private Roomtype roomDetail;
    private NewLookPhotoFragment newLookPhotoFragment;
    private String hotel_id;
    private String roomid;
    private String roomName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookphoto);
        // getData must run before initFragment, because initFragment copies the fields that
        // getData fills into the fragment.
        getData();
        initFragment();
    }

    @Override
    public void onHttpHandle(String action, String json) {

    }

    @Override
    public void initFragment() {
        newLookPhotoFragment = new NewLookPhotoFragment();
        newLookPhotoFragment.roomName = roomName;
        newLookPhotoFragment.hotel_id = hotel_id;
        newLookPhotoFragment.roomid = roomid;
        newLookPhotoFragment.roomDetail = roomDetail;
        showFirst(newLookPhotoFragment);
    }


    private void getData() {
        Intent intent = getIntent();
        hotel_id = intent.getStringExtra("hotel_id");
        roomid = intent.getStringExtra("roomid");
        roomDetail = (Roomtype) intent.getSerializableExtra("roomDetail");
        // The "PhotoName" extra becomes roomName, which the fragment uses to pick the opening
        // title; getStringExtra gives null when the extra is absent.
        roomName = intent.getStringExtra("PhotoName");
    }

}
