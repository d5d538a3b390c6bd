/*
 * Displays web content in a WebView, taking a URL, raw HTML and a title from the launching intent;
 * the URL wins when both are given. Settings turn on JavaScript, DOM and database storage and
 * geolocation, and hold back network images until a page finishes. The clients open tel links in
 * another app and answer JavaScript alerts with OK and confirms with cancel without showing them.
 * They also keep the file-chooser callback so onActivityResult can later deliver a camera or
 * gallery pick to it. The back key steps through page history before leaving.
 */
package com.pridavo.xxlive.aui.home;

import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.utils.PhotoTool;
import com.pridavo.xxlive.utils.StringUtil;

import java.io.File;

public class SimpleWebActivity extends BaseActivity {
    /**
     * Extra keys read by initData; a non-empty url takes precedence over html_data, and a missing
     * title falls back to a fixed heading.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_HTMLDATA = "html_data";
    public static final String EXTRA_TITLE = "title";

    private TextView tv_title;
    private ImageView iv_back;
    private WebView wv_webview;
    private ProgressBar pb_webview;

    private String url, htmlData, title;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView needs the content view for its lookups, and initData needs the WebView that
        // initView configured, so this order matters.
        setContentView(R.layout.activity_base_web2);
        initView();
        initData();
    }

    protected void initView() {
        mContext = this;
        tv_title = (TextView) findViewById(R.id.tv_title);

        iv_back = (ImageView) findViewById(R.id.imgV_title_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pb_webview = (ProgressBar) findViewById(R.id.pb_webview);
        wv_webview = (WebView) findViewById(R.id.wv_webview);
        WebSettings webSettings = wv_webview.getSettings();
        initWebSetting(webSettings);
    }

    protected void initData() {
        // Without extras all three fields stay null: the default title is shown and nothing is
        // loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(EXTRA_URL);
            htmlData = bundle.getString(EXTRA_HTMLDATA);
            title = bundle.getString(EXTRA_TITLE);
        }
        tv_title.setText(TextUtils.isEmpty(title) ? "金融服务" : title);
        if (!StringUtil.isEmpty(url)) {
            wv_webview.loadUrl(url);
        } else if (!StringUtil.isEmpty(htmlData)) {
            // The charset is given as the encoding argument, and no base URL is set.
            wv_webview.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        }
    }

    private void initWebSetting(WebSettings webSetting) {
        webSetting.setNeedInitialFocus(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // 将图片调整到适合WebView的大小
        webSetting.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSetting.setLoadWithOverviewMode(true);
        // Images stay blocked while the page loads and are unblocked in onPageFinished.
        webSetting.setBlockNetworkImage(true);
        webSetting.setGeolocationEnabled(true);
        // Geolocation permissions are stored under an app-private directory named "database".
        webSetting.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓冲的模式
        // Pins text zoom at 100 percent.
        webSetting.setTextZoom(100);

        wv_webview.setWebViewClient(new MWebViewClient());
        wv_webview.setWebChromeClient(new MWebChromeClient());
    }

    @Override
    public void initFragment() {

    }

    private class MWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links whose trimmed text begins with "tel" go to an ACTION_VIEW intent, and
            // returning true stops the WebView from loading them; every other URL loads in place.
            if (url.trim().startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.getSettings().setBlockNetworkImage(false);
        }
    }

    private class MWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Alerts are confirmed at once without any dialog, so alert() in the page returns
            // immediately.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // Confirms are cancelled without asking, so confirm() in the page always yields false.
            result.cancel();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells the WebView an answer will come later through this callback;
            // onActivityResult or handleResult supplies it and then clears it.
            uploadFiles = filePathCallback;
            return true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照回调
        if (requestCode == TAKE_PICTURE_CODE) {
            // A result that arrives with no pending callback is ignored.
            if (uploadFile == null && uploadFiles == null) {
                return;
            }
            // Null when the user cancelled or the result carried no intent.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadFiles != null) {
                // The array callback takes priority; onActivityResultAbove also covers a camera
                // result that arrives without data.
                onActivityResultAbove(requestCode, resultCode, data);
            } else if (uploadFile != null) {
                // The single-URI callback gets the picked URI, or null, and is cleared so it is
                // answered only once.
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            } else {
                return;
            }
        } else if (requestCode == VIDEO_CODE || requestCode == SELECT_PHOTO_CODE || requestCode == SELECT_FILE_CODE) {
            handleResult(data, resultCode);
        }
    }

    /**
     * Answers whichever callback is pending. A cancelled pick sends an empty array to uploadFiles
     * or Uri.EMPTY to uploadFile. An OK result without data sends an array holding one null.
     */
    private void handleResult(Intent data, int resultCode) {
        if (uploadFile == null && uploadFiles == null) {
            return;
        }
        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
        if (uploadFiles != null) {
            Uri[] uris = null;
            if (resultCode == RESULT_OK) {
                uris = new Uri[]{result};
                uploadFiles.onReceiveValue(uris);
            } else {
                uris = new Uri[]{};
                uploadFiles.onReceiveValue(uris);
            }
            // Cleared after answering so the WebView's callback is never invoked twice.
            uploadFiles = null;
        } else if (uploadFile != null) {
            if (resultCode == RESULT_OK) {
                uploadFile.onReceiveValue(result);
            } else {
                uploadFile.onReceiveValue(Uri.EMPTY);
            }
            uploadFile = null;
        }
    }

    /**
     * Example: OK with no data returns the camera's imageUri. OK with clip items collects each
     * item's URI, but a non-null data string then replaces them with one parsed URI. Any other
     * result code delivers null.
     */
    private void onActivityResultAbove(int requestCode, int resultCode, Intent data) {
        if (requestCode == TAKE_PICTURE_CODE && uploadFiles != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    results = new Uri[]{imageUri};
                } else {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            uploadFiles.onReceiveValue(results);
            uploadFiles = null;
        }
    }


    /**
     * Request codes that route results: TAKE_PICTURE_CODE goes to the camera handling, and the
     * other three go to handleResult.
     */
    private static final int TAKE_PICTURE_CODE = 300;
    private static final int VIDEO_CODE = 320;
    private static final int SELECT_PHOTO_CODE = 330;
    private static final int SELECT_FILE_CODE = 340;

    /**
     * Pending chooser callbacks in single-URI and array form; each is set to null once answered.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;

    /**
     * Output location of the last camera capture, returned when the camera reports success without
     * data.
     */
    private Uri imageUri;

    /**
     * The dialog cannot be cancelled, so it closes only through a choice: index 0 starts the
     * camera, and index 1 opens the album with SELECT_PHOTO_CODE, whose result goes to
     * handleResult.
     */
    private void showChooseDialog() {
        String[] options = new String[]{"拍照", "图库"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder
                .setCancelable(false)
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                takePhoto();
                                break;
                            case 1:
                                PhotoTool.toAlbumSelectImage(SimpleWebActivity.this, SELECT_PHOTO_CODE);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show();
    }

    //调起相机
    private void takePhoto() {
        // Writes the photo to the external storage root, named by the current thread's CPU time in
        // milliseconds.
        File outputImage = new File(Environment.getExternalStorageDirectory().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
        imageUri = Uri.fromFile(outputImage);
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(getApplicationContext(), "com.pridavo.xxlive.FileProvider", outputImage);
        }
        PhotoTool.takePicture(this, imageUri, TAKE_PICTURE_CODE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first; only when there is no earlier page does the
        // default key handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_webview.canGoBack()) {
            // 点击返回按钮的时候，判断有没有上一页
            wv_webview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (wv_webview.canGoBack()) {
            wv_webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset let a repeated call skip a view that is already destroyed;
        // child views are removed before the WebView is destroyed.
        if (wv_webview != null) {
            wv_webview.removeAllViews();
            wv_webview.destroy();
            wv_webview = null;
        }
    }
}
