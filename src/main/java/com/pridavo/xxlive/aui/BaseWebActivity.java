/*
 * Shows one web page in an activity with a title bar and progress bar, taking the page from intent
 * extras. A url extra is loaded first; otherwise an html_data string is rendered. The title bar
 * shows the title extra, or the page's own title when that extra is empty. initWebSetting
 * configures the WebView and attaches the two inner clients: one keeps http and https links inside
 * and hands other schemes to the system, the other drives the progress bar and title. The back key
 * walks the WebView history before leaving the activity.
 */
package com.pridavo.xxlive.aui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.utils.StringUtil;

//加载网页
public class BaseWebActivity extends BaseActivity{
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_HTMLDATA = "html_data";

    private Context mContext;
    private String title;
    private String url;
    private String htmlData;

    private ImageView iv_back;
    private TextView tv_title;

    private ProgressBar pb_webview;
    private  WebView wv_webview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_web);

        // initView must run first, since initData writes to tv_title and wv_webview, which are
        // looked up there.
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
        initWebSetting(wv_webview.getSettings());
    }

    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras, title, url and htmlData stay null, and nothing is loaded.
        if (extras != null) {
            title =  extras.getString(EXTRA_TITLE);
            url =  extras.getString(EXTRA_URL);
            htmlData =  extras.getString(EXTRA_HTMLDATA);

        }
        if (!StringUtil.isEmpty(title)) {
            tv_title.setText(title);
        }

        // url wins when both are given; html_data is used only when url is empty.
        if (!StringUtil.isEmpty(url)) {
            wv_webview.loadUrl(url);
        } else if (!StringUtil.isEmpty(htmlData)) {
            // loadDataWithBaseURL reads the HTML as plain text, and the charset is given as UTF-8.
            // MIME type is text/html.
            wv_webview.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        }

    }

    private void initWebSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // webview放大，设置
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setAppCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even an expired one,
        // and goes to the network only otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);

        settings.setBlockNetworkImage(false);
        settings.setSupportMultipleWindows(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below Lollipop this call is skipped and the WebView's default mixed content handling
            // applies.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        //WebView加载网页
        wv_webview.setWebChromeClient(new WebChromeClient());
        wv_webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onHttpHandle(String action, String result) {

    }

    @Override
    public void initFragment() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_webview.canGoBack()) {
            wv_webview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load http and https links itself.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            // 处理非网络url
            try {
                Intent intent;
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Other schemes, for example tel: or mailto:, go to whatever app handles
                // ACTION_VIEW; if none does, the exception is dropped, and returning true still
                // keeps the WebView from loading the link.
                startActivity(intent);
            } catch (Exception e) {
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }
    }



    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (BaseWebActivity.this.pb_webview == null)
                return;
            // The bar follows progress below 100 and is hidden once a load reaches 100.
            if (newProgress < 100) {
                BaseWebActivity.this.pb_webview.setProgress(newProgress);
            } else {
                BaseWebActivity.this.pb_webview.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // super is given the title extra, not the page title.
            super.onReceivedTitle(view, BaseWebActivity.this.title);
            // The page title replaces the bar text only when no title extra was given and the page
            // title is not blank.
            if (StringUtil.isEmpty(BaseWebActivity.this.title)) {
                if (!StringUtil.isBlank(title)) {
                    tv_title.setText(title);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wv_webview!= null) {
            wv_webview.removeAllViews();
            // destroy releases the WebView, and the field is then nulled.
            wv_webview.destroy();
            wv_webview = null;
        }
    }
}
