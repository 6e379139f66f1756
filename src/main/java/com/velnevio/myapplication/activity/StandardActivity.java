/*
 * Shows the screen titled 违章扣分标准, with a back link that closes it. onCreate binds the views, and
 * then setupViews fills the title and creates a banner ad and an interstitial ad, each only when
 * its flag is on. onDestroy releases whichever ads were created.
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

public class StandardActivity extends BaseActivity {
    @BindView(R.id.express_container)
    public FrameLayout express_container;
    public BannerAdManager bannerAd;
    public InterstitialAdManager windowAd;
    @BindView(R.id.lay_back)
    public LinearLayout layBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setupViews, which writes to tvTitle and layBack and hands
        // express_container to the banner.
        ButterKnife.bind(this);
        setupViews();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_standard;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each ad stays null when its flag was off, so only the ads that setupViews created are
        // released.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (windowAd != null) {
            windowAd.destroyInterstitial();
        }
    }

    public final void setupViews() {
        tvTitle.setText("违章扣分标准");
        layBack.setVisibility(View.VISIBLE);

        if (CommonData.getAdFlag("BannerAD_bool",false)) {
            bannerAd = new BannerAdManager(this, express_container, 0);
        }
        if (CommonData.getAdFlag("OtherPageWindowB_bool", false)) {
            windowAd = new InterstitialAdManager(this, 1);
        }
    }

    @OnClick({R.id.lay_back})
    public void Click(View v) {
        // Only lay_back is wired to this method, so any other id falls through with no effect.
        switch (v.getId()) {
            case R.id.lay_back:
                finish();
                break;
        }
    }
}
