/*
 * Shows a web page in the com.tencent.smtt WebView, loading either a URL or an HTML string taken
 * from the launching intent, under a title that defaults to "金融服务". File-upload requests from the
 * page are sent to a camera, album, video or file picker. onActivityResult routes the picked Uri
 * back to whichever page callback is pending, the single-Uri uploadFile or the array uploadFiles,
 * and then clears it. Network images stay blocked until a page finishes loading. The back key
 * walks the web history before closing the activity.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.utils.PhotoTool;
import com.pridavo.xxlive.utils.StringUtil;

import java.io.File;

public class JinRongWebActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    /**
     * These request codes tell onActivityResult which picker returned. TAKE_PICTURE_CODE gets its
     * own handling, and the other three share handleResult.
     */
    private static final int TAKE_PICTURE_CODE = 300;
    private static final int VIDEO_CODE = 320;
    private static final int SELECT_PHOTO_CODE = 330;
    private static final int SELECT_FILE_CODE = 340;
    public static final String EXTRA_HTMLDATA = "html_data";

    private TextView tv_title;
    private ImageView iv_back;
    private ProgressBar pb_webview;
    private WebView wv_webview;
    private Context mContext;
    private String url;
    private String title;
    private String htmlData;
    /**
     * Set by openFileChooser, which passes a single Uri. It is set to null after a value is
     * delivered, so it is never answered twice.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Set by onShowFileChooser, which passes a Uri array. It is cleared the same way after
     * delivery.
     */
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * The camera output location set by takePhoto. It is the fallback answer when the camera
     * result carries no data Uri.
     */
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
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

        // initWebSetting also attaches the two clients and reads the wv_webview field, so the
        // WebView has to be looked up first.
        initWebSetting(wv_webview.getSettings());
    }

    protected void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras, url, htmlData and title all stay null, so the title falls back to the
        // default and nothing is loaded.
        if (bundle != null) {
            url = bundle.getString(EXTRA_URL);
            htmlData = bundle.getString(EXTRA_HTMLDATA);
            title = bundle.getString(EXTRA_TITLE);
        }
        tv_title.setText(TextUtils.isEmpty(title) ? "金融服务": title);
        // A URL takes precedence over HTML data. If both are empty, the WebView stays blank.
        if (!StringUtil.isEmpty(url)) {
            wv_webview.loadUrl(url);
        } else if (!StringUtil.isEmpty(htmlData)) {
            // The charset is given as the encoding argument, and no base URL is set.
            wv_webview.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onHttpHandle(String action, String result) {  }

    private void initWebSetting(WebSettings settings) {
        settings.setNeedInitialFocus(true);
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);// 使用的是WebView的宽和高
        settings.setBlockNetworkImage(true);// 把图片加载放在最后来加载渲染
        settings.setGeolocationEnabled(true);// 设置允许使用地理位置
        // The geolocation database goes into the app-private directory named "database".
        settings.setGeolocationDatabasePath(getApplicationContext().getDir(
                "database", Context.MODE_PRIVATE).getPath());
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setTextZoom(100); //字体缩放比例,文字缩放大小,默认100
        wv_webview.setWebViewClient(new MWebViewClient());
        wv_webview.setWebChromeClient(new MWebChromeClient());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PICTURE_CODE) {
            if(uploadFile == null && uploadFiles == null){
                return;
            }
            // For example, an OK camera result with a null intent resolves to imageUri, and any
            // non-OK result resolves to null. This value is only used for the single-Uri callback,
            // because the array case recomputes its own result.
            Uri result = resultCode != RESULT_OK ? null : (data == null || data.getData() == null ? imageUri : data.getData());
            if (uploadFiles != null) {
                onActivityResultAbove(requestCode, resultCode, data);
            } else if(uploadFile != null){
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
        } else if(requestCode == VIDEO_CODE || requestCode == SELECT_PHOTO_CODE||requestCode == SELECT_FILE_CODE){
            handleResult(data, resultCode);
        }
    }

    private void handleResult(Intent intent, int resultCode) {
        // If no chooser is pending, the result is ignored.
        if (uploadFile == null && uploadFiles == null) {
            return;
        }
        Uri result = null;
        if (intent != null && resultCode == RESULT_OK) {
            result = intent.getData();
        }
        if (uploadFiles != null) {
            if (resultCode == RESULT_OK) {
                uploadFiles.onReceiveValue(new Uri[]{result});
            } else {
                // A cancelled pick answers the array callback with an empty array and the single
                // callback with Uri.EMPTY. Either way the page gets a reply.
                uploadFiles.onReceiveValue(new Uri[]{});
            }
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
     * With no result intent, or one without a uri, the camera wrote to imageUri, so that is returned. A data string
     * replaces any ClipData list. If the result is not OK, null is delivered.
     */
    private void onActivityResultAbove(int requestCode, int resultCode, Intent data) {
        // Called from onActivityResult only for the camera code while an array callback is
        // pending, and this guard checks that again.
        if (requestCode == TAKE_PICTURE_CODE && uploadFiles != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    results = new Uri[]{imageUri};
                } else {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        // A multi-item result arrives as ClipData, and each item's Uri fills one
                        // slot.
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                    if (results == null)
                        results = new Uri[]{imageUri};
                }
            }

            uploadFiles.onReceiveValue(results);
            uploadFiles = null;
        }
    }


    @Override
    public void initFragment() {

    }

    private class MWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links starting with "tel" after trimming are handed to another app through
            // ACTION_VIEW, and returning true stops the WebView from loading them. Every other URL
            // returns false, so the WebView loads it itself.
            if (url.trim().startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri data = Uri.parse(url);
                intent.setData(data);
                startActivity(intent);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WebSettings settings = view.getSettings();
            // Lifts the image block set in initWebSetting, so images load only after the rest of
            // the page.
            settings.setBlockNetworkImage(false);
        }

    }

    private class MWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView v, String url, String message, JsResult result) {
            // Answers every JavaScript alert at once without showing a dialog. Returning true
            // tells the WebView that the alert was handled.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // Cancels every JavaScript confirm without asking, so confirm() in the page returns
            // false.
            result.cancel();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            JinRongWebActivity.this.uploadFile = uploadFile;
            String[] types = acceptType.split(";");
            String newType = types.length > 0 ? types[0] : "";
            // image/*, camera
            if (newType.contains("image/") && "camera".equals(capture)) {
                showChooseDialog();
            } else if(newType.contains("video/")) {
                PhotoTool.recordVideo(JinRongWebActivity.this, VIDEO_CODE);
            } else if(newType.contains("image/")) {
                showChooseDialog();
            }  else {
                PhotoTool.selectFile(JinRongWebActivity.this, SELECT_FILE_CODE);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            JinRongWebActivity.this.uploadFiles = filePathCallback;
            // If the page gives no accept types, the empty string matches neither check and the
            // generic file picker opens.
            String newType = fileChooserParams.getAcceptTypes().length > 0 ? fileChooserParams.getAcceptTypes()[0] : "";
            // image/*, camera
            if (newType.contains("image/") && fileChooserParams.isCaptureEnabled()) {
                showChooseDialog();
            } else if(newType.contains("video/")) {
                PhotoTool.recordVideo(JinRongWebActivity.this, VIDEO_CODE);
            } else if(newType.contains("image/")) {
                showChooseDialog();
            }  else {
                PhotoTool.selectFile(JinRongWebActivity.this, SELECT_FILE_CODE);
            }
            // Returning true means this activity takes on answering filePathCallback, which
            // onActivityResult does later.
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            // Denies location to every origin, and the first false keeps the denial from being
            // remembered.
            callback.invoke(origin, false, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    private void showChooseDialog() {
        // Index 0 ("拍照") takes a photo and index 1 ("图库") opens the album. The switch relies on
        // that order.
        final String[] items = {"拍照", "图库"};
        // The dialog is not cancelable, so back or an outside tap does not dismiss it without a
        // choice.
        new AlertDialog.Builder(this).setCancelable(false).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        takePhoto();
                        break;
                    case 1:
                        PhotoTool.toAlbumSelectImage(JinRongWebActivity.this, SELECT_PHOTO_CODE);
                        break;
                }
            }
        }).show();
    }

    private void takePhoto() {
        // The name comes from SystemClock.currentThreadTimeMillis, the thread's CPU time in
        // milliseconds rather than wall-clock time. The file goes in the root of external storage.
        File outputImage = new File(Environment.getExternalStorageDirectory().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
        imageUri = Uri.fromFile(outputImage);
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(getApplicationContext(), "com.pridavo.xxlive.FileProvider", outputImage);
        }
        PhotoTool.takePicture(JinRongWebActivity.this, imageUri, TAKE_PICTURE_CODE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, the back key goes to the previous page and the event is
        // consumed. Otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_webview.canGoBack()) {
            wv_webview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (wv_webview.canGoBack()) {
            wv_webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset to null keep destroy from running twice on the same
        // WebView. Child views are removed before it is destroyed.
        if (wv_webview != null) {
            wv_webview.removeAllViews();
            wv_webview.destroy();
            wv_webview = null;
        }
    }
}
