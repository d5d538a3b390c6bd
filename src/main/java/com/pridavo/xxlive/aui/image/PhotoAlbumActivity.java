/*
 * Lists the device's image albums from MediaStore in a grid and forwards the album the user picks
 * to PhotoActivity. getPhotoAlbum reads every external image row and groups the rows by bucket ID
 * into PhotoAibum objects holding a cover ID, a count and PhotoItems. A tap passes the album along
 * with this activity's own isSingle, isTailor and photo_num extras. An OK result from
 * PhotoActivity is passed back unchanged as this activity's result.
 */
package com.pridavo.xxlive.aui.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.photo.PhotoAibumAdapter;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.photo.PhotoAibum;
import com.pridavo.xxlive.bean.photo.PhotoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PhotoAlbumActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ImageView back;
    private TextView titletext;

    private GridView aibumGV;

    private List<PhotoAibum> aibumList;

    /**
     * getPhotoAlbum reads these columns by index (1 path, 3 ID, 4 bucket ID, 5 bucket name), so
     * reordering this array breaks the grouping.
     */
    private final static String[] STORE_IMAGES = {
            MediaStore.Images.Media.DISPLAY_NAME, //图片显示名
            MediaStore.Images.Media.DATA, //路径
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID, //相册ID
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME //相册名
    };

    public final int XC = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoalbum);
        findViewById();
        initView();
    }

    private void findViewById() {
        aibumGV = (GridView) findViewById(R.id.album_gridview);
    }

    private void initView() {
        initTitle( "手机相册");

        // The MediaStore query runs synchronously on the main thread while the screen is set up.
        aibumList = getPhotoAlbum();

        aibumGV.setAdapter(new PhotoAibumAdapter(aibumList, this));
        aibumGV.setOnItemClickListener(this);
    }

    /**
     * @return Uri
     * @throws
     * @Description: 获取文件的Uri
     */
    private static Uri getUriForFile(Context context, File file) {
        // On API 24 and above a content URI comes from FileProvider, whose authority must match a
        // provider declared by the app; older versions use a plain file URI.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.pridavo.xxlive.FileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    /**
     * @param
     * @return List<PhotoAibum>
     * @throws
     * @Description: 得到图片文件夹
     */
    @SuppressWarnings("static-access")
    private List<PhotoAibum> getPhotoAlbum() {
        List<PhotoAibum> list = new ArrayList<PhotoAibum>();
        Cursor cur = null;
        // 查询图片媒体表
        cur = MediaStore.Images.Media.query(getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES);
        // 按相册ID分组
        Map<String, Object> map = new HashMap<String, Object>();
        // The first row of a bucket creates its album with that image as cover and count "1";
        // later rows increment the count and append. Example: three images in one bucket → count
        // "3", with the first row's image as cover.
        while (cur.moveToNext()) {
            // 获得从媒体库中查出的媒体标识值
            String path = cur.getString(1);
            String imageId = cur.getString(3);
            // 得到该图片的相册father ID名称
            String albumsName = cur.getString(4);
            // 得到该图片的相册名称
            String albumName = cur.getString(5);
            // Grouping is by bucket ID, not by display name, so two buckets sharing a name stay
            // separate albums.
            if (!map.containsKey(albumsName)) {
                PhotoAibum album = new PhotoAibum();
                album.setName(albumName);
                album.setBitmap(Integer.parseInt(imageId));
                album.setCount("1");
                PhotoItem photoItem = new PhotoItem(Integer.valueOf(imageId).intValue(), path);
                album.getBitList().add(photoItem);
                map.put(albumsName, album);
                continue;
            }
            PhotoAibum album = ((PhotoAibum) map.get(albumsName));
            // The count is kept as a string, so it is parsed, incremented and converted back on
            // every row.
            album.setCount(String.valueOf(1 + Integer.parseInt(album.getCount())));
            album.getBitList().add(new PhotoItem(Integer.valueOf(imageId).intValue(), path));
        }
        cur.close();
        // Albums come out in HashMap key order, which does not follow the query order.
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            list.add((PhotoAibum) map.get(it.next()));
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Intent intent = new Intent(this, PhotoActivity.class);
        // The position indexes aibumList, the same list given to the grid adapter.
        intent.putExtra("aibum", aibumList.get(position));
        intent.putExtra("isSingle", getIntent().getBooleanExtra("isSingle", false));
        intent.putExtra("isTailor", getIntent().getBooleanExtra("isTailor", false));
        intent.putExtra("photo_num", getIntent().getIntExtra("photo_num", -1));
        startActivityForResult(intent, XC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes PhotoActivity's result intent, including its "paths" list, straight back to this
        // activity's caller.
        if (resultCode == Activity.RESULT_OK && XC == requestCode) {
            setResult(Activity.RESULT_OK, data);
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
}
