/*
 * Looks up a traffic-violation code through InquiryPresenter and shows either a result panel or a
 * not-found panel via the InquiryView callbacks. Three preset codes fill the field and query
 * immediately, while the query button and the more-info link are gated behind a reward ad when
 * RewardB_bool is set. Banner and interstitial ads follow the same stored flags as other screens.
 * rewardAd and toastDialog are shared between both reward flows.
 */
package com.velnevio.myapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.ad.BannerAdManager;
import com.velnevio.myapplication.ad.CommonData;
import com.velnevio.myapplication.ad.InterstitialAdManager;
import com.velnevio.myapplication.ad.RewardVideoAd;
import com.velnevio.myapplication.ad.dialog.ToastDialog;
import com.velnevio.myapplication.base.PresenterActivity;
import com.velnevio.myapplication.bean.InquiryBean;
import com.velnevio.myapplication.contact.InquiryView;
import com.velnevio.myapplication.presenter.InquiryPresenter;

/**
 * 违章代码查询
 */
public class InquiryActivity extends PresenterActivity<InquiryPresenter> implements InquiryView {
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_code1)
    public TextView tvCode1;
    @BindView(R.id.tv_code2)
    public TextView tvCode2;
    @BindView(R.id.tv_code3)
    public TextView tvCode3;
    @BindView(R.id.ll_chaxun)
    public LinearLayout llChaxun;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.tv_behavior)
    public TextView tvBehavior;
    @BindView(R.id.tv_fine)
    public TextView tvFine;
    @BindView(R.id.tv_deduct)
    public TextView tvDeduct;
    @BindView(R.id.tv_others)
    public TextView tvOthers;
    @BindView(R.id.ll_no_result)
    public LinearLayout llNoResult;
    @BindView(R.id.ll_result_detail)
    public LinearLayout llResultDetail;
    @BindView(R.id.ll_result_bottom)
    public LinearLayout llResultBottom;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    @BindView(R.id.express_container)
    public FrameLayout express_container;//广告容器

    /**
     * Null unless BannerAD_bool was true in onCreate.
     */
    public BannerAdManager bannerAd;
    /**
     * Null unless OtherPageWindowB_bool was true in onCreate.
     */
    public InterstitialAdManager windowAd;
    /**
     * Holds the reward ad from whichever of showDownloadDialog or queryWithDialog ran last; each
     * destroys the one before.
     */
    public RewardVideoAd rewardAd;
    /**
     * Created lazily by the first onReady and reused by both reward flows.
     */
    public ToastDialog toastDialog;//等待提示框

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry;
    }

    @Override
    public void initViews() {
        // The second argument enables the back control shown by the base activity.
        setTitle("违章代码查询", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载广告
        if (CommonData.getAdFlag("BannerAD_bool",false)) {
            bannerAd = new BannerAdManager(this, express_container, 0);
        }
        if (CommonData.getAdFlag("OtherPageWindowB_bool",false)) {
            windowAd = new InterstitialAdManager(this, 1);//加载插屏广告
        }
    }

    @OnClick({R.id.tv_code1, R.id.tv_code2, R.id.tv_code3, R.id.btn_chaxun, R.id.tv_more})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.tv_code1:
                // Preset codes skip the reward gate and the empty check; the field is filled only
                // so the user sees what was queried.
                etCode.setText("10391");
                presenter.queryInquiry("10391", "YOUR_API_KEY");
                break;
            case R.id.tv_code2:
                etCode.setText("10481");
                presenter.queryInquiry("10481", "YOUR_API_KEY");
                break;
            case R.id.tv_code3:
                etCode.setText("1074");
                presenter.queryInquiry("1074", "YOUR_API_KEY");
                break;
            case R.id.btn_chaxun:
                // With the reward flag on, the empty-field check moves into onClosed, so an empty
                // field still plays the ad and only then shows the toast.
                if (CommonData.getAdFlag("RewardB_bool",false)) {
                    queryWithDialog();
                }
                else {
                    String code = etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        Toast.makeText(this, "请输入违章代码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    presenter.queryInquiry(code, "YOUR_API_KEY");
                }
                break;
            case R.id.tv_more:
                if (CommonData.getAdFlag("RewardB_bool",false)) {
                    showDownloadDialog();
                }
                else {
                        // Without the reward flag the download page opens right away in whatever
                        // app handles ACTION_VIEW.
                        Toast.makeText(this, "请下载交管12123查询更多", Toast.LENGTH_SHORT).show();

                        // 跳转到下载页面
                        String url = "https://static.122.gov.cn/download/app/download.html";
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                }

                break;
        }
    }

    @Override
    public InquiryPresenter createPresenter() {
        return new InquiryPresenter(this);
    }

    @Override
    public void showInquiryResult(InquiryBean inquiryBean) {
        // Success shows the detail panel and hides the not-found panel; showError flips these two
        // while keeping the bottom area and more link visible in both.
        llResultBottom.setVisibility(View.VISIBLE);
        llResultDetail.setVisibility(View.VISIBLE);
        llNoResult.setVisibility(View.GONE);
        tvMore.setVisibility(View.VISIBLE);
        tvBehavior.setText(inquiryBean.getBehavior());
        tvCode.setText(inquiryBean.getCode());
        tvDeduct.setText(inquiryBean.getDeduct());
        tvFine.setText(inquiryBean.getFine());
        tvOthers.setText(inquiryBean.getOthers());
    }

    @Override
    public void showError(String msg) {
        llResultBottom.setVisibility(View.VISIBLE);
        llResultDetail.setVisibility(View.GONE);
        llNoResult.setVisibility(View.VISIBLE);
        tvMore.setVisibility(View.VISIBLE);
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
        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }
    // 看完激励广告后跳转到下载页面
    public final void showDownloadDialog() {
        // The previous reward ad is destroyed first so only one exists at a time.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = new RewardVideoAd(this,0,new RewardVideoAd.RewardCallback() {
            @Override
            public void onClosed() {

                // The download page opens only after the ad closes.
                Toast.makeText(InquiryActivity.this, "请下载交管12123查询更多", Toast.LENGTH_SHORT).show();

                // 跳转到下载页面
                String url = "https://static.122.gov.cn/download/app/download.html";
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void onReady() {
                // The wait dialog is created once and then reused by both reward flows.
                if (toastDialog == null) {
                    toastDialog = new ToastDialog(InquiryActivity.this);
                }
                toastDialog.show();
            }

            @Override
            public void onFail() {
                // It may still be null if no ad ever reported ready.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }

    // 看完激励广告后查询输入的违章代码
    public final void queryWithDialog() {
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = new RewardVideoAd(this,0,new RewardVideoAd.RewardCallback() {
            @Override
            public void onClosed() {
                // The code is read when the ad closes, not when the button was pressed.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(InquiryActivity.this, "请输入违章代码", Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.queryInquiry(code, "YOUR_API_KEY");
            }

            @Override
            public void onReady() {
                if (toastDialog == null) {
                    toastDialog = new ToastDialog(InquiryActivity.this);
                }
                toastDialog.show();
            }

            @Override
            public void onFail() {
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }
}
