/*
 * Loads the help articles once in onCreate and shows them in a ListView through NewHelpAdapter,
 * which starts with no data. callback replaces the articles field with the response list and hands
 * it to the adapter. When the code is not "00" or the response is null, it shows the server
 * message instead. A tap flips the tapped article's contershow flag and re-sets the same list so
 * the adapter redraws the opened or closed text.
 */
package com.pridavo.xxlive.aui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.adapter.NewHotelDetailRoom.NewHelpAdapter;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.newCKInformation.ArticleInfo;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: the help articles (GETARTICINFO); tapping a title opens or closes its text.
 */
public class HelpListActivity extends BaseActivity implements HttpCalllBackListener, AdapterView.OnItemClickListener {

    // 文章类型: 帮助
    private static final String HELP_TYPE = "1";

    private NewHelpAdapter adapter;
    /**
     * Starts as an empty list rather than null, so the field is usable before the response
     * arrives.
     */
    private List<ArticleInfo> articles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helplist);
        initTitle("帮助中心");
        ListView listView = (ListView) findViewById(R.id.listview);
        adapter = new NewHelpAdapter(this, null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        C9HttpApi.runHttpApi(this, this, null, true, null, C9HttpCode.GETARTICINFO, HELP_TYPE);
    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {
        if (code == C9HttpCode.GETARTICINFO) {
            if ("00".equals(jsonBean.getErrorcode()) && responseBean != null) {
                // For GETARTICINFO the response object is taken to be the parsed article list;
                // after this the adapter and the click handler share the same list.
                articles = (List<ArticleInfo>) responseBean;
                adapter.SetDate(articles);
            } else {
                ToolUtil.showToast(this, jsonBean.getMsg(), false);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes articles directly, which holds because the adapter was given this very
        // list and the ListView has no header rows.
        ArticleInfo item = articles.get(position);
        item.setContershow(!item.isContershow());
        // The whole list is handed over again instead of a single row being refreshed, so every
        // row is redrawn with its current contershow flag.
        adapter.SetDate(articles);
    }

    @Override
    public void initFragment() {
    }

    @Override
    public void onHttpHandle(String httpTask, String jsonData) {
    }
}
