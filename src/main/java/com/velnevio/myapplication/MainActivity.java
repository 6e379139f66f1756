/*
 * Hosts three fragments behind a bottom tab row and, when the ad flags allow it, interstitial ad
 * managers. initFragments builds the fragment list and a FragmentSwitcher that shows them in the
 * fl_layout container. Taps on the tab containers and a sticky "tab" event both go through
 * switchTo, and the switcher calls back into the listener set by registerTabListener to mark the
 * chosen tab's icon and label. onCreate fixes the call order: bind the views, build the fragments,
 * attach the listener, subscribe to EventBus, then load the main-page ad. Two back presses within
 * two seconds finish the activity.
 */
package com.velnevio.myapplication;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.ad.CommonData;
import com.velnevio.myapplication.ad.InterstitialAdManager;
import com.velnevio.myapplication.adapter.FragmentSwitcher;
import com.velnevio.myapplication.base.BaseActivity;
import com.velnevio.myapplication.bean.EventBean;
import com.velnevio.myapplication.fragment.IndexFragment;
import com.velnevio.myapplication.fragment.InquiryFragment;
import com.velnevio.myapplication.fragment.MineFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these four views, and they stay null before that call;
     * only tab positions 0 and 2 have an icon and a label here.
     */
    @BindView(R.id.iv_tab_one)
    public ImageView ivTabOne;
    @BindView(R.id.tv_tab_one)
    public TextView tvTabOne;
    @BindView(R.id.iv_tab_five)
    public ImageView ivTabFive;
    @BindView(R.id.tv_tab_five)
    public TextView tvTabFive;

    public ArrayList<Fragment> fragments;
    public FragmentSwitcher fragmentTabAdapter;

    /**
     * Created by loadMainPageAd and loadOtherPageAd; the integer passed to each constructor is the
     * only thing that sets them apart.
     */
    public InterstitialAdManager mainPageAd;
    public InterstitialAdManager otherPageAd;

    /**
     * Because the subscription is sticky, an EventBean posted before this activity registered is
     * still delivered during register() in onCreate; a type other than "tab" is ignored, and a
     * null type fails the equals check rather than throwing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessage(EventBean bean) {
        if ("tab".equals(bean.getType())) {
            fragmentTabAdapter.switchTo(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Tapping position 0 or 1 also reloads the other-page ad; position 2 does not.
     */
    @OnClick({R.id.ll_tab_one, R.id.ll_tab_three, R.id.ll_tab_five})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_one:
                fragmentTabAdapter.switchTo(0);
                // Runs on every click, so a new manager replaces the last one while the flag is on.
                loadOtherPageAd();
                break;
            case R.id.ll_tab_three:
                fragmentTabAdapter.switchTo(1);
                loadOtherPageAd();
                break;
            case R.id.ll_tab_five:
                fragmentTabAdapter.switchTo(2);
                break;
        }
    }

    /**
     * Time in milliseconds since the epoch of the last back press that showed the prompt; because
     * it starts at 0, the first press always prompts.
     */
    public long lastBackPressTime = 0;
    public int selectedTab = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initFragments, which sets the selected state on the bound tab views and
        // would hit null fields otherwise.
        ButterKnife.bind(this);
        initFragments();
        // Registered after initFragments and the tab listener: a sticky event is delivered during
        // register() and calls fragmentTabAdapter.switchTo, which then updates the tabs.
        registerTabListener();
        EventBus.getDefault().register(this);
        loadMainPageAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 销毁广告
        if (mainPageAd != null) {
            mainPageAd.destroyInterstitial();
        }
        if (otherPageAd != null) {
            otherPageAd.destroyInterstitial();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of BACK is handled, and returning true consumes it so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a first press at 10000 ms gives 10000 - 0 > 2000, so the prompt shows and
            // 10000 is stored; a press at 11500 gives 1500 and finish() runs; a press at exactly
            // 12000 gives 2000, which is not greater, so it also finishes.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 主页弹窗广告
     */
    public final void loadMainPageAd() {
        // The flag is read with false as the fallback, and the manager is created only when the
        // flag is on; onCreate is the only caller.
        if (CommonData.getAdFlag("MainPageWindowA_bool", false)){
            mainPageAd = new InterstitialAdManager(this, 0);
        }
    }

    /**
     * 其他页弹窗广告
     */
    public final void loadOtherPageAd() {
        if (CommonData.getAdFlag("OtherPageWindowC_bool", false)){
            // The manager of an earlier click is released before it is replaced.
            if (otherPageAd != null) {
                otherPageAd.destroyInterstitial();
            }
            otherPageAd = new InterstitialAdManager(this, 2);
        }
    }

    public void registerTabListener() {
        // All four views are cleared first, then the chosen position is marked; position 1, or any
        // position outside 0 to 2, leaves all four unselected.
        fragmentTabAdapter.setOnTabSelectedListener(new FragmentSwitcher.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                tvTabOne.setSelected(false);
                tvTabFive.setSelected(false);
                ivTabOne.setSelected(false);
                ivTabFive.setSelected(false);
                switch (position) {
                    case 0:
                        tvTabOne.setSelected(true);
                        ivTabOne.setSelected(true);
                        break;
                    case 1:
                        break;
                    case 2:
                        tvTabFive.setSelected(true);
                        ivTabFive.setSelected(true);
                        break;
                }
            }
        });
    }

    public final void initFragments() {
        fragments = new ArrayList<>();
        // The add order fixes the indices that switchTo uses: 0 is IndexFragment, 1 is
        // InquiryFragment, 2 is MineFragment.
        fragments.add(IndexFragment.newInstance());
        fragments.add(InquiryFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        fragmentTabAdapter = new FragmentSwitcher(this, fragments, R.id.fl_layout);

        // Tab one is marked by hand because the switcher's listener is attached only later, by
        // registerTabListener.
        tvTabOne.setSelected(true);
        ivTabOne.setSelected(true);
    }


}
