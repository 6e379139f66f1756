/*
 * Hosts three fragments behind a bottom tab row and switches among them with a FragmentSwitcher
 * bound to the fl_layout container. Taps on the three tab containers and a sticky "tab" event both
 * call switchTo, and the switcher reports the new position to the listener from
 * registerTabListener, which marks the matching icon and label. onCreate binds the views, builds
 * the fragments, attaches the listener and then subscribes to EventBus, in that order. Two back
 * presses within two seconds finish the activity.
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
import com.velnevio.myapplication.adapter.FragmentSwitcher;
import com.velnevio.myapplication.base.BaseActivity;
import com.velnevio.myapplication.bean.EventBean;
import com.velnevio.myapplication.fragment.IndexTheme2Fragment;
import com.velnevio.myapplication.fragment.InquiryFragment;
import com.velnevio.myapplication.fragment.MineFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTheme2Activity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_theme2;
    }

    /**
     * ButterKnife.bind in onCreate fills these views, and they are null before it; only tab
     * positions 0 and 2 have an icon and a label.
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
     * Because it is sticky, an EventBean posted before registration still arrives during
     * register() in onCreate and moves to position 1; other types, including a null type, are
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessage(EventBean bean) {
        if ("tab".equals(bean.getType())) {
            fragmentTabAdapter.switchTo(1);
        }
    }

    /**
     * Each container id maps to the fragment index it shows: 0, 1 or 2.
     */
    @OnClick({R.id.ll_tab_one, R.id.ll_tab_three, R.id.ll_tab_five})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_one:
                fragmentTabAdapter.switchTo(0);
                break;
            case R.id.ll_tab_three:
                fragmentTabAdapter.switchTo(1);
                break;
            case R.id.ll_tab_five:
                fragmentTabAdapter.switchTo(2);
                break;
        }
    }

    /**
     * Milliseconds since the epoch of the last back press that showed the prompt; a start value of
     * 0 makes the first press always prompt.
     */
    public long lastBackPressTime = 0;
    public int pressCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede initFragments, which sets the selected state on the bound tab views.
        ButterKnife.bind(this);
        initFragments();
        // Registered after initFragments and the tab listener, because sticky delivery during
        // register() calls fragmentTabAdapter, which then updates the tabs.
        registerTabListener();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops later events from reaching a destroyed activity whose views and
        // switcher are no longer in use.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the BACK key-down is acted on, and returning true consumes it so the default
        // handling does not also close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 5000 ms with a stored 0 gives 5000 > 2000, so the prompt shows
            // and 5000 is stored; a press at 6800 gives 1800 and finish() runs.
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

    public void registerTabListener() {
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
        // List order is the index passed to switchTo: 0 is IndexTheme2Fragment, 1 is
        // InquiryFragment, 2 is MineFragment.
        fragments.add(IndexTheme2Fragment.newInstance());
        fragments.add(InquiryFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        fragmentTabAdapter = new FragmentSwitcher(this, fragments, R.id.fl_layout);

        // Set directly because the listener that normally marks tabs is not attached until
        // registerTabListener runs after this method.
        tvTabOne.setSelected(true);
        ivTabOne.setSelected(true);
    }


}
