/*
 * Displays a fixed-title screen with a back button and, depending on flags stored by the splash
 * config, a banner and an interstitial ad. The ads are created once in initViews and released in
 * onDestroy.
 */
package com.velnevio.myapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.ad.BannerAdManager;
import com.velnevio.myapplication.ad.CommonData;
import com.velnevio.myapplication.ad.InterstitialAdManager;
import com.velnevio.myapplication.base.BaseActivity;

public class GuaranteeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.lay_back)
    public LinearLayout layBack;
    @BindView(R.id.express_container)
    public FrameLayout express_container;//广告容器

    public BannerAdManager bannerAd;
    public InterstitialAdManager windowAd;

    @OnClick({R.id.lay_back})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.lay_back://返回
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guarantee;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initViews, which uses tvTitle, layBack and express_container.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each ad manager exists only if its flag was true at creation, so both need null checks.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (windowAd != null) {
            windowAd.destroyInterstitial();
        }
    }

    public final void initViews() {
        tvTitle.setText("违章保证书");
        layBack.setVisibility(View.VISIBLE);
        //加载广告
        if (CommonData.getAdFlag("BannerAD_bool",false)) {
            bannerAd = new BannerAdManager(this, express_container, 0);
        }
        if (CommonData.getAdFlag("OtherPageWindowB_bool",false)) {
            windowAd = new InterstitialAdManager(this, 1);//加载插屏广告
        }
    }
}
