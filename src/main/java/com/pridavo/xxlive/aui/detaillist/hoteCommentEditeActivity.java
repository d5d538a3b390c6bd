/*
 * Builds a hotel review from three parts: a rating from the RatingBar, text from the edit box, and
 * picture paths returned by PhotoAlbumActivity. The title button runs submit, which checks the
 * score and then the text before sending the pictures, hotel id, score and text through C9HttpApi
 * as SETCOMMENT. The server's reply reaches callback, which shows its message and closes the
 * screen only on error code "00". Pictures are optional, and choosing a new set replaces the
 * earlier one.
 */
package com.pridavo.xxlive.aui.detaillist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.GridViewCommentPicAdapter;
import com.pridavo.xxlive.aui.image.PhotoAlbumActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.view.RatingBar;

import java.util.ArrayList;

/**
 * 酒店评价: a star score, a text and up to four pictures for the hotel of a stay ("hotel_id",
 * "hotel_name"), sent with SETCOMMENT.
 */
public class hoteCommentEditeActivity extends BaseActivity implements HttpCalllBackListener {

    /**
     * This request code ties the picker launch to its result in onActivityResult.
     */
    private static final int PICK_PICTURE = 1;
    /**
     * The limit is passed to the picker as photo_num.
     */
    private static final int MAX_PICTURES = 4;

    private String hotelId;
    /**
     * The score stays 0 until the rating bar reports a change, so submit refuses to send before
     * the user has rated.
     */
    private float score = 0;
    private EditText mCommentEdit;
    private TextView mHotelScoreTxt;
    private GridView mPicGrid;
    /**
     * The list starts empty, so a review sent without pictures passes an empty list rather than
     * null.
     */
    private ArrayList<String> picturePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hote_comment_edite);
        hotelId = getIntent().getStringExtra("hotel_id");
        initTitle("酒店评价");
        setTitleRightText("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ((TextView) findViewById(R.id.hotel_name_txt)).setText(getIntent().getStringExtra("hotel_name"));
        mHotelScoreTxt = (TextView) findViewById(R.id.hotel_score_txt);
        mCommentEdit = (EditText) findViewById(R.id.comment_edit);
        mPicGrid = (GridView) findViewById(R.id.pic_grid);
        RatingBar ratingBar = (RatingBar) findViewById(R.id.score_ratingbar);
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                score = ratingCount;
                // The float is printed directly, so a rating of 4.5 shows "4.5分".
                mHotelScoreTxt.setText(score + "分");
            }
        });
        findViewById(R.id.photoPath).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when readAndWritTask returns true.
                if (readAndWritTask()) {
                    Intent intent = new Intent(hoteCommentEditeActivity.this, PhotoAlbumActivity.class);
                    intent.putExtra("photo_num", MAX_PICTURES);
                    startActivityForResult(intent, PICK_PICTURE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing Intent leaves the earlier selection
        // untouched.
        if (requestCode == PICK_PICTURE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("paths");
            if (paths != null) {
                picturePaths = paths;
                ArrayList<String> uris = new ArrayList<>();
                for (String path : paths)
                    uris.add("file://" + path);
                mPicGrid.setAdapter(new GridViewCommentPicAdapter(this, uris));
            }
        }
    }

    private void submit() {
        String content = mCommentEdit.getText().toString().trim();
        // The checks run in order, score first and then text, so only the first failing one shows
        // a toast and nothing is sent.
        if (score <= 0) {
            ToolUtil.showToast(this, "请为酒店打分", false);
        } else if (TextUtils.isEmpty(content)) {
            ToolUtil.showToast(this, "请输入评价内容", false);
        } else {
            // The arguments go in the order hotel id, score text and comment. The score is written
            // with String.valueOf, so a rating of 4 is sent as "4.0".
            C9HttpApi.runHttpApi(this, this, picturePaths, true, null, C9HttpCode.SETCOMMENT,
                    hotelId, String.valueOf(score), content);
        }
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        // Only the SETCOMMENT reply is handled here, and any other code is ignored.
        if (code == C9HttpCode.SETCOMMENT) {
            ToolUtil.showToast(this, jsonBean.getMsg(), false);
            // Any error code other than "00" keeps the screen open with the input intact, so the
            // user can submit again.
            if ("00".equals(jsonBean.getErrorcode()))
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
