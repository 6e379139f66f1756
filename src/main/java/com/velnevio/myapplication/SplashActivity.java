/*
 * Runs the startup screen: it shows a loading image, clears the agreement-viewed flag when the app
 * version changes, then initializes analytics and the ad SDK, at once on later launches or only
 * after the user agrees in a non-cancelable dialog on first open. When the ad mediation config
 * reports loaded, loadConfig starts the device-id lookup and fetches a remote switch list. It
 * rewrites the ad flags kept in CommonData, which other screens read later. The result then
 * decides between a splash ad and goToMain. goToMain itself picks an ad-hosting activity or
 * MainActivity from two of those stored flags.
 */
package com.velnevio.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.carillegal.lvdanmei.R;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.umeng.commonsdk.UMConfigure;
import com.velnevio.myapplication.ad.AdSdkInit;
import com.velnevio.myapplication.ad.CommonData;
import com.velnevio.myapplication.ad.OaidHelper;
import com.velnevio.myapplication.ad.SplashAd;
import com.velnevio.myapplication.ad.SplashUtilsAdvertisementActivity;
import com.velnevio.myapplication.ad.http.api.SwitchJieKo;
import com.velnevio.myapplication.ad.http.bean.XuanzeBean;
import com.velnevio.myapplication.ad.http.model.HttpData;
import com.velnevio.myapplication.ad.http.util.AdReporter;
import com.velnevio.myapplication.base.BaseActivity;
import com.velnevio.myapplication.dialog.AgreeDialogFragment;
import com.velnevio.myapplication.tools.AppUtils;

import java.util.List;

/**
 * 启动页面
 */
public class SplashActivity extends BaseActivity implements OaidHelper.OaidCallback {
    /**
     * Container the splash ad is placed into; it is filled by SplashActivity_ViewBinding, not in
     * this class.
     */
    @BindView(R.id.fl_ad)
    public FrameLayout fl_ad;
    /**
     * Created only by showSplashAd, so it stays null whenever the full-screen flag is off or
     * config failed, which is why onDestroy checks it.
     */
    public SplashAd splashAd;
    /**
     * Placeholder image that stays visible until the splash ad reports onReady.
     */
    public ImageView loadingView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载闪屏图片
        loadingView = findViewById(R.id.loading);
        Glide.with(this).asBitmap().load(R.drawable.splash_loading).into(loadingView);
        //获取版本号（版本变化时重置是否查看协议）
        int ver = AppUtils.getVersionCode(SplashActivity.this);
        // A stored code different from the running one means a new install or upgrade, so
        // is_look_xieyi is forced back to false; for example a stored 5 with running 6 resets it.
        if (CommonData.getInt("version_code", 0)!=ver){
            CommonData.putBoolean("is_look_xieyi",false);
        }
        // Must run after the comparison above; writing first would make the check always equal.
        CommonData.putInt("version_code", ver);

        // Called last so the version bookkeeping is done before any dialog or SDK work starts.
        checkFirstOpen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the splash ad if one was created; without this the ad would outlive the
        // activity.
        if (splashAd != null) splashAd.destroy();
    }

    /**
     * 进入主页面
     */
    public final void goToMain() {
        // Both flags must be true for the ad activity. They come from the last successful
        // loadConfig, so after a failed request the values stored on an earlier run still decide
        // the route.
        if (CommonData.getAdFlag("DoubleAD_bool",false)&&CommonData.getAdFlag("FullScreenAD_bool",false)){
            SplashUtilsAdvertisementActivity.launch(GymooApplication.Companion.getContext(), 1);
            // finish keeps the back button from returning to the splash screen.
            finish();
        }else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 首次打开时先显示协议弹窗，同意后再初始化
     */
    public final void checkFirstOpen() {
        // A missing key reads as true, so a fresh install always sees the agreement dialog.
        if (CommonData.getAdFlag("fristopen_bool",true)) {
            AgreeDialogFragment dialog = AgreeDialogFragment.newInstance();
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
            // Non-cancelable, so back or outside touches cannot skip it; from here the SDKs are
            // initialized only through onAgree.
            dialog.setCancelable(false);
            dialog.setListener(new AgreeDialogFragment.OnAgreeListener() {
                @Override
                public void onAgree() {
                    //初始化友盟
                    initUmeng();
                    //初始化广告
                    initAdSdk();
                }
            });
            dialog.show(getSupportFragmentManager(), "disclaimer");
        } else {
            //初始化友盟
            initUmeng();
            //初始化广告
            initAdSdk();
        }
    }

    /**
     * AdSdkInit.init must come before the callback registration; the rest of startup (config fetch
     * and navigation) waits on configLoad.
     */
    public final void initAdSdk() {
        // 初始化广告SDK
        AdSdkInit.init(this);

        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

            @Override
            public void configLoad() {
                //获取app配置
                loadConfig();
            }
        });
    }

    public final void initUmeng() {
        // The last argument is the push secret, passed empty; the channel string here is the same
        // one loadConfig filters the switch list by.
        UMConfigure.init(getBaseContext(), "YOUR_UMENG_APPKEY", "vivo",
                UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true);
    }

    /**
     * 获取app配置
     */
    public final void loadConfig() {
        //获取设备唯一id
        OaidHelper oaidHelper = new OaidHelper(this, "msaoaidsec");
        // The id arrives asynchronously through onOaidValid, since this activity is the callback;
        // the HTTP request below does not wait for it.
        oaidHelper.getDeviceIds(this,true,false,false);

        EasyHttp.get(this).api(new SwitchJieKo()).request(new OnHttpListener<HttpData<List<XuanzeBean>>>() {
            @Override
            public void onSucceed(HttpData<List<XuanzeBean>> data) {
                // Only code 200 with a body applies the config; any other code or a null response
                // goes to main and leaves the stored flags untouched.
                if (data != null&&data.getCode()==200) {
                    // All nine flags are cleared first, so a config code absent from the response
                    // ends up disabled instead of keeping last run's value.
                    CommonData.putBoolean("FullScreenAD_bool",false);
                    CommonData.putBoolean("MainPageWindowA_bool",false);
                    CommonData.putBoolean("OtherPageWindowB_bool",false);
                    CommonData.putBoolean("OtherPageWindowC_bool",false);
                    CommonData.putBoolean("BannerAD_bool",false);
                    CommonData.putBoolean("DoubleAD_bool",false);
                    CommonData.putBoolean("RewardA_bool",false);
                    CommonData.putBoolean("RewardB_bool",false);
                    CommonData.putBoolean("ForceloadAD_bool",false);

                    List<XuanzeBean> xuanzeBeans = data.getData();
                    // Only entries for the matching channel are applied, unknown config codes are
                    // ignored, and a repeated code takes its last entry's value. Example:
                    // [FullScreenAD=true, BannerAD=false] leaves FullScreenAD_bool true and the
                    // other eight false.
                    for (int i = 0; i < xuanzeBeans.size(); i++) {
                        if (xuanzeBeans.get(i).getChannel().equals("vivo")) {
                            if (xuanzeBeans.get(i).getConfigCode().equals("FullScreenAD"))
                                CommonData.putBoolean("FullScreenAD_bool",xuanzeBeans.get(i).isOpenFlag());
                            else if (xuanzeBeans.get(i).getConfigCode().equals("MainPageWindowA"))
                                CommonData.putBoolean("MainPageWindowA_bool",xuanzeBeans.get(i).isOpenFlag());
                            else if (xuanzeBeans.get(i).getConfigCode().equals("OtherPageWindowB"))
                                CommonData.putBoolean("OtherPageWindowB_bool",xuanzeBeans.get(i).isOpenFlag());
                            else if (xuanzeBeans.get(i).getConfigCode().equals("OtherPageWindowC"))
                                CommonData.putBoolean("OtherPageWindowC_bool",xuanzeBeans.get(i).isOpenFlag());
                            else if (xuanzeBeans.get(i).getConfigCode().equals("BannerAD"))
                                CommonData.putBoolean("BannerAD_bool",xuanzeBeans.get(i).isOpenFlag());
                            else if (xuanzeBeans.get(i).getConfigCode().equals("DoubleAD"))
                                CommonData.putBoolean("DoubleAD_bool",xuanzeBeans.get(i).isOpenFlag());
                            else if (xuanzeBeans.get(i).getConfigCode().equals("RewardA"))
                                CommonData.putBoolean("RewardA_bool",xuanzeBeans.get(i).isOpenFlag());
                            else if (xuanzeBeans.get(i).getConfigCode().equals("RewardB"))
                                CommonData.putBoolean("RewardB_bool",xuanzeBeans.get(i).isOpenFlag());
                            else if (xuanzeBeans.get(i).getConfigCode().equals("ForceloadAD"))
                                CommonData.putBoolean("ForceloadAD_bool",xuanzeBeans.get(i).isOpenFlag());
                        }
                    }

                    // When the splash ad is shown, navigation is deferred to its callbacks instead
                    // of happening here.
                    if (CommonData.getAdFlag("FullScreenAD_bool",false)) {
                        showSplashAd();
                    }
                    else
                        goToMain();
                }
                else
                    goToMain();
            }
            @Override
            public void onFail(Exception e) {
                // A network failure skips the flag reset, so the previously stored flags remain in
                // effect.
                goToMain();
            }
        });

    }

    @Override
    public void onOaidValid(String oaid) {
        // An empty id is not stored, keeping whatever local_oaid held before.
        if (!TextUtils.isEmpty(oaid)) {
            CommonData.putString("local_oaid", oaid);
        }
        Log.e("1111111", "onIdsValid: "+oaid );
        // The report is sent on every callback, including when the id was empty.
        AdReporter.reportAd(0, AdReporter.defaultPriority, "");
    }

    public void showSplashAd() {
        // Navigation to main happens from onClosed or onFail; onReady only hides the placeholder.
        splashAd = new SplashAd(this, fl_ad, new SplashAd.SplashCallback() {
            @Override
            public void onClosed() {
                //   关闭启动页后进入主界面
                goToMain();

            }

            @Override
            public void onReady() {
                //   广告加载成功后隐藏loadingView
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onFail() {
                //   广告加载失败直接进入主界面
                goToMain();
            }
        });
    }
}
