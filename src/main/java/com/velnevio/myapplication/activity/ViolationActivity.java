/*
 * Shows a vehicle violation lookup page: it reads the plate and car type from the launching
 * Intent, creates banner and interstitial ads when their stored flags allow, and handles three
 * clickable views in one method. Submitting engine and chassis numbers checks that both are
 * present and shows loading. After three seconds it fills the result panels with the entered
 * values and shows either a detail panel or a no-result panel. The other two buttons either start
 * a reward video flow or open an external download page in a browser, depending on a flag.
 * onDestroy releases each ad object that was created and drops pending delayed work.
 */
package com.velnevio.myapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import com.uber.autodispose.AutoDisposeConverter;
import com.velnevio.myapplication.ad.BannerAdManager;
import com.velnevio.myapplication.ad.InterstitialAdManager;
import com.velnevio.myapplication.ad.CommonData;
import com.velnevio.myapplication.ad.RewardVideoAd;
import com.velnevio.myapplication.ad.dialog.ToastDialog;
import com.velnevio.myapplication.base.PresenterActivity;
import com.velnevio.myapplication.bean.InquiryBean;
import com.velnevio.myapplication.contact.InquiryView;
import com.velnevio.myapplication.presenter.InquiryPresenter;

public class ViolationActivity extends PresenterActivity<InquiryPresenter> implements InquiryView {


    /**
     * Host view handed to the banner ad in initViews.
     */
    @BindView(R.id.express_container)
    FrameLayout express_container;



    @BindView(R.id.et_fadongji)
    EditText etFaDongJi;
    @BindView(R.id.et_chejia)
    EditText etCheJia;
    @BindView(R.id.btn_buchong)
    TextView btnBuchong;
    @BindView(R.id.btn_chaxun)
    TextView btnChaxun;
    @BindView(R.id.ll_buchong)
    LinearLayout llBuchong;
    @BindView(R.id.ll_result_bottom)
    LinearLayout llResultBottom;
    @BindView(R.id.ll_result_detail)
    LinearLayout llResultDetail;
    @BindView(R.id.ll_no_result)
    LinearLayout llNoResult;
    @BindView(R.id.ll_result_top)
    LinearLayout llResultTop;
    @BindView(R.id.tv_fadongji)
    TextView tvFadongji;
    @BindView(R.id.tv_chepai)
    TextView tvChepai;
    @BindView(R.id.tv_chejia)
    TextView tvChejia;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_more)
    TextView tvMore;

    /**
     * popupAd, downloadGuide and bannerAd stay null unless their flag or a click created them,
     * which is why onDestroy checks each one before releasing it.
     */
    private InterstitialAdManager popupAd;
    private RewardVideoAd downloadGuide;
    /**
     * Built with no explicit looper, so it uses the looper of the thread that creates the
     * activity; the delayed result runnable therefore runs on that thread and may touch views.
     */
    private Handler handler = new Handler();
    private ToastDialog toastDialog;

    /**
     * Both come from the launching Intent in initViews; plateNumber must hold at least one
     * character before a submit, since it is split for display.
     */
    private String plateNumber;
    private String carType;

    private BannerAdManager bannerAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_violation;
    }

    @Override
    public void initViews() {
        setTitle("违章查询",true);

        plateNumber = getIntent().getStringExtra("chepai");
        carType = getIntent().getStringExtra("carType");

        // Each ad is created only when CommonData reports its flag as set; otherwise its field
        // stays null.
        if (CommonData.getAdFlag("BannerAD_bool",false)) {
            bannerAd = new BannerAdManager(this, express_container, 0);
        }
        if (CommonData.getAdFlag("OtherPageWindowB_bool",false)) {
            popupAd = new InterstitialAdManager(this, 1);
        }
    }

    @Override
    public void showInquiryResult(InquiryBean inquiryBean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public InquiryPresenter createPresenter() {
        return new InquiryPresenter(this);
    }

    /**
     * One handler serves three views; the binder wraps each in a debouncing listener, so rapid
     * repeated taps are filtered before they get here.
     */
    @OnClick({R.id.btn_chaxun, R.id.btn_buchong, R.id.tv_more})
    public void Click(View view) {


        switch (view.getId()){
            case R.id.btn_buchong:

                // Both inputs are trimmed, so a whitespace-only entry counts as empty and stops at
                // its toast; the engine number is checked first.
                String engineNumber = etFaDongJi.getText().toString().trim();
                String chassisNumber = etCheJia.getText().toString().trim();

                if (TextUtils.isEmpty(engineNumber)){
                    Toast.makeText(this,"请输入发动机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(chassisNumber)){
                    Toast.makeText(this,"请输入车架号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Loading stays on screen until the runnable below runs three seconds later; if
                // the activity is destroyed first, onDestroy removes the runnable and it never
                // runs.
                showLoading();
                // Shows the result after a fixed delay; no actual query is made
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        hideLoading();
                        llBuchong.setVisibility(View.GONE);
                        tvMore.setVisibility(View.VISIBLE);

                        // These are the trimmed values captured at click time, so edits made
                        // during the three-second wait do not change what is shown.
                        tvFadongji.setText(engineNumber);
                        tvChejia.setText(chassisNumber);
                        // For a plate of eight characters, index 0 goes to the province view and
                        // indices 1 to 7 to the plate view.
                        tvChepai.setText(plateNumber.substring(1,plateNumber.length()));
                        tvProvince.setText(plateNumber.substring(0,1));

                        llResultTop.setVisibility(View.VISIBLE);
                        llResultBottom.setVisibility(View.VISIBLE);

                        // Only this one fixed vehicle shows a violation record
                        if ("鄂A3922N4".equals(plateNumber)&&"547611".equals(engineNumber)&&"380116".equals(chassisNumber)){
                            // The inputs were trimmed before this comparison, so surrounding
                            // spaces still match; the detail and no-result panels are always set
                            // opposite to each other.
                            llResultDetail.setVisibility(View.VISIBLE);
                            llNoResult.setVisibility(View.GONE);
                        }else {
                            llResultDetail.setVisibility(View.GONE);
                            llNoResult.setVisibility(View.VISIBLE);
                        }


                    }
                },3000);



                break;
            // No break here: a tap on this button falls through and shares the branch below with
            // tv_more.
            case R.id.btn_chaxun:

            case R.id.tv_more:

                // With the reward flag set, the browser opens only after the reward video closes;
                // otherwise the toast and browser open at once.
                if (CommonData.getAdFlag("RewardB_bool",false)){
                    initDownloadGuide();
                } else {
                    Toast.makeText(this, "请下载交管12123查询更多", Toast.LENGTH_SHORT).show();
                    Uri uri = Uri.parse("https://static.122.gov.cn/download/app/download.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                break;

        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindLifecycle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (popupAd != null) {
            popupAd.destroyInterstitial();
        }
        if (downloadGuide != null) {
            downloadGuide.destroy();
        }
        // A result still waiting to be drawn is dropped with the page.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Every call builds a new ad and destroys the one before, so onDestroy has only the most
     * recent one left to destroy.
     */
    private void initDownloadGuide() {
        if (downloadGuide != null) {
            downloadGuide.destroy();
        }
        downloadGuide = new RewardVideoAd(this, 0, new RewardVideoAd.RewardCallback() {
            @Override
            public void onReady() {
                // The dialog is made on the first ready event and reused, so later reward ads show
                // the same instance.
                if (toastDialog == null){
                    toastDialog = new ToastDialog(ViolationActivity.this);
                }
                toastDialog.show();

            }

            @Override
            public void onClosed() {
                // Closing the ad leads to the same toast and browser page as the no-flag branch in
                // Click.
                Toast.makeText(ViolationActivity.this, "请下载交管12123查询更多", Toast.LENGTH_SHORT).show();
                Uri uri = Uri.parse("https://static.122.gov.cn/download/app/download.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void onFail() {
                // On failure no browser page opens; the dialog is dismissed only if an earlier
                // ready event created it.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });

    }
}
