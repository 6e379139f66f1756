/*
 * Shows driving-restriction results for a city and card type passed in the launching intent.
 * initViews reads both extras, starts the presenter's query and fills the date, city and type
 * labels. The TrafficView methods showTrafficResult and showError switch between the result list
 * and the no-result panel. Banner and interstitial ads are created in onCreate when their flags
 * are on, a tap on tv_more may go through a reward ad first, and onDestroy releases every ad still
 * held.
 */
package com.velnevio.myapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.ad.BannerAdManager;
import com.velnevio.myapplication.ad.CommonData;
import com.velnevio.myapplication.ad.InterstitialAdManager;
import com.velnevio.myapplication.ad.RewardVideoAd;
import com.velnevio.myapplication.ad.dialog.ToastDialog;
import com.velnevio.myapplication.adapter.LimitAdapter;
import com.velnevio.myapplication.base.PresenterActivity;
import com.velnevio.myapplication.bean.TrafficBean;
import com.velnevio.myapplication.contact.TrafficView;
import com.velnevio.myapplication.presenter.TrafficPresenter;
import com.velnevio.myapplication.tools.DateUtils;

public class TrafficActivity extends PresenterActivity<TrafficPresenter>
        implements TrafficView {

    @BindView(R.id.tv_city)
    public TextView tvCity;

    @BindView(R.id.tv_type)
    public TextView tvType;

    @BindView(R.id.tv_today)
    public TextView tvToday;

    @BindView(R.id.tv_tomorrow)
    public TextView tvTomorrow;

    @BindView(R.id.tv_rule)
    public TextView tvRule;

    @BindView(R.id.tv_rule_tomorrow)
    public TextView tvRuletomorrow;

    @BindView(R.id.ll_no_result)
    public LinearLayout llNoresult;

    @BindView(R.id.recycle)
    public RecyclerView recycle;
    /**
     * city and cardType are read from the intent in initViews; cardType must be non-null before
     * showTrafficResult runs, since that method calls contains on it.
     */
    public String city;
    public String cardType;
    @BindView(R.id.express_container)
    public FrameLayout express_container;
    public BannerAdManager bannerAd;
    public InterstitialAdManager windowAd;
    public RewardVideoAd rewardAd;
    /**
     * Created on the first onReady and reused after that; onFail dismisses it only if it exists.
     */
    public ToastDialog toastDialog;

    /**
     * Indexed by digit value, so entry n is the character for n; entry 0 is 日, since the weekday labels
     * pass Sunday as 0.
     */
    public static final char[] CHINESE_DIGITS = { '日', '一', '二', '三', '四', '五', '六', '七', '八', '九' };

    /**
     * Accepts 0 to 9 and throws for anything else. The weekday labels pass the weekday value minus
     * one, so a value of 1 gives index 0 and the label 周日, and a value of 7 gives index 6 and 周六.
     */
    public static String toChineseDigit(int number) {
        if (number < 0 || number > 9) {
            throw new IllegalArgumentException("The number to be converted must be between 0 and 9.");
        }
        return String.valueOf(CHINESE_DIGITS[number]);
    }
    /*
     * 初始化展示激励广告
     * */
    public final void initRewardAd() {
        // An earlier ad from a previous tap is released before it is replaced.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        // The download page opens only from onClosed, so with a reward ad the user reaches it
        // after the ad closes.
        rewardAd = new RewardVideoAd(this, 0, new RewardVideoAd.RewardCallback() {
            @Override
            public void onClosed() {
                Toast.makeText(TrafficActivity.this, "请下载交管12123查询更多", Toast.LENGTH_SHORT).show();
                Uri uri = Uri.parse("https://static.122.gov.cn/download/app/download.html");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }

            @Override
            public void onReady() {
                // Built lazily, so repeated taps, each of which makes a new reward ad, still share
                // one dialog.
                if (toastDialog == null) {
                    toastDialog = new ToastDialog(TrafficActivity.this);
                }
                toastDialog.show();
            }

            @Override
            public void onFail() {
                // onFail can come before any onReady, when no dialog exists yet, which is why the
                // null check is needed.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }

            }
        });
    }

    @OnClick({R.id.tv_more})
    public void Click(View v) {
        // Only tv_more is bound to this method, so other ids are ignored.
        switch (v.getId()) {
            case R.id.tv_more:
                // With the reward flag on, the toast and download page wait for the ad's onClosed;
                // with it off they appear at once.
                if (CommonData.getAdFlag("RewardB_bool",false)) {
                    initRewardAd();
                }else {
                    Toast.makeText(this, "请下载交管12123查询更多", Toast.LENGTH_SHORT).show();
                    Uri uri = Uri.parse("https://static.122.gov.cn/download/app/download.html");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }

                break;
        }
    }

    @Override
    public void showError(String msg) {
        // Every error gives the same result, whatever msg says: the list is hidden and the
        // no-result panel is shown, and msg is not displayed.
        recycle.setVisibility(View.GONE);
        llNoresult.setVisibility(View.VISIBLE);

    }

    @Override
    public void showTrafficResult(TrafficBean result) {
        recycle.setVisibility(View.VISIBLE);
        llNoresult.setVisibility(View.GONE);

        // Any card type containing "本地" uses the local-car rules, and all others use the
        // foreign-car rules. Entry 0 fills today and entry 1, when there is one, fills tomorrow.
        if(cardType.contains("本地")) {
            // The size check guards index 1, so a single entry fills today's rule and leaves
            // tomorrow's label unchanged.
            if (!result.getLocalcar().isEmpty()) {
                tvRule.setText(result.getLocalcar().get(0).getWeihao());
                if (result.getLocalcar().size() > 1) {
                    tvRuletomorrow.setText(result.getLocalcar().get(1).getWeihao());
                }
            }
        }else {
            if (!result.getForeigncar().isEmpty()) {
                tvRule.setText(result.getForeigncar().get(0).getWeihao());
                if (result.getForeigncar().size() > 1) {
                    tvRuletomorrow.setText(result.getForeigncar().get(1).getWeihao());
                }
            }
        }
        // A new adapter and layout manager are set for each non-empty limit list; an empty list
        // leaves the recycler with whatever adapter it already had, though it is still made
        // visible.
        if (!result.getLimitinfo().isEmpty()) {
            LimitAdapter mAdapter = new LimitAdapter(this, result.getLimitinfo());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recycle.setLayoutManager(layoutManager);
            recycle.setAdapter(mAdapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each ad is created only when CommonData reports its flag as true; otherwise the field
        // stays null, which onDestroy checks.
        if (CommonData.getAdFlag("BannerAD_bool", false)) {
            bannerAd = new BannerAdManager(this, express_container, 0);
        }
        if (CommonData.getAdFlag("OtherPageWindowB_bool",false)) {
            windowAd = new InterstitialAdManager(this, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (windowAd != null) {
            windowAd.destroyInterstitial();
        }
        // rewardAd exists only after tv_more was tapped with the reward flag set; earlier ones
        // were destroyed as each tap replaced them.
        if(rewardAd != null)
            rewardAd.destroy();
    }

    @Override
    public void initViews() {
        setTitle("限行查询", true);
        city = getIntent().getStringExtra("city");
        // cardType is assigned before the query starts because the result handler reads it.
        cardType = getIntent().getStringExtra("cardType");
        presenter.queryTraffic(city, "YOUR_API_KEY");
        // The weekday is shifted down by one before conversion, so a weekday value outside 1 to 10
        // makes toChineseDigit throw.
        tvToday.setText(DateUtils.getToday() + " 周" + toChineseDigit(DateUtils.getTodayWeekday() - 1));
        tvTomorrow.setText(DateUtils.getTomorrow() + " 周" + toChineseDigit(DateUtils.getTomorrowWeekday() - 1));
        tvCity.setText(city);
        tvType.setText(cardType);

    }


    @Override
    public TrafficPresenter createPresenter() {
        // The presenter is given this activity as its TrafficView.
        return new TrafficPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic;
    }
}
