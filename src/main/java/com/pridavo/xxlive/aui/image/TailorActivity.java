/*
 * Loads the picked photo into a ClipImageLayout and, on complete, saves the clipped bitmap to a
 * new file whose path goes back to the caller. Cancel finishes without setting a result, so the
 * caller gets RESULT_CANCELED.
 */
package com.pridavo.xxlive.aui.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.photo.PhotoItem;
import com.pridavo.xxlive.utils.Bimp;
import com.pridavo.xxlive.utils.ComUtil;
import com.pridavo.xxlive.utils.taolor.ClipImageLayout;

import java.io.File;

/**
 * 裁剪: shows the picked photo ("photoItem") in the clip frame; complete saves the clipped part
 * and returns its file as the "path" extra with RESULT_OK.
 */
public class TailorActivity extends BaseActivity implements View.OnClickListener {

    private ClipImageLayout mClipImageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tailor);
        mClipImageLayout = (ClipImageLayout) findViewById(R.id.clipImageLayout);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.complete).setOnClickListener(this);
        PhotoItem photoItem = (PhotoItem) getIntent().getSerializableExtra("photoItem");
        // A missing photoItem extra also fails inside this try, so it ends in the same read-failed
        // toast with an empty clip frame.
        try {
            Bitmap bitmap = Bimp.revitionImageSize(photoItem.getPath());
            // A null bitmap leaves the frame empty with no toast.
            if (bitmap != null)
                mClipImageLayout.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            toast("图片读取失败");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.complete) {
            // The clip is saved under a name from ComUtil.getTimeName; a null file keeps the
            // screen open, so the user can press complete again.
            File file = ComUtil.saveMyBitmap(ComUtil.getTimeName(), mClipImageLayout.clip());
            if (file == null) {
                toast("图片保存失败");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("path", file.getPath());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.cancel) {
            finish();
        }
    }

    @Override
    public void initFragment() {
    }

    @Override
    public void onHttpHandle(String httpTask, String jsonData) {
    }
}
