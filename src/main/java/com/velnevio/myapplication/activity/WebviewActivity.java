package com.velnevio.myapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.base.BaseActivity;

/**
 * Shows a web page inside the app. The "title" extra goes to the title bar and the "url" extra is
 * loaded in the WebView.
 */
public class WebviewActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webview;
    public TextView tvTitle;
    public LinearLayout layBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        // The binding only covers the WebView, so the title bar views are looked up here.
        tvTitle = findViewById(R.id.tv_title);
        layBack = findViewById(R.id.lay_back);
        tvTitle.setText(getIntent().getStringExtra("title"));
        layBack.setVisibility(View.VISIBLE);
        layBack.setOnClickListener(this);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());//页面内跳转不打开外部浏览器
        String url = getIntent().getStringExtra("url");
        webview.loadUrl(url);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.lay_back) {//返回
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is released before the bindings clear the field.
        webview.destroy();
        super.onDestroy();
    }
}
