/*
 * Shows three fragments in a MyViewpager whose page is chosen from a BottomNavigationView.
 * initPager attaches the bar's listener and fills a ListPagerAdapter with the fragments, whose
 * list order gives pages 0, 1 and 2. Picking a bar item resets the bar icons and moves the pager
 * to the matching page. A sticky "tab" event moves to page 1 and checks the second bar item
 * directly. Two back presses within two seconds finish the activity.
 */
package com.velnevio.myapplication;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.carillegal.lvdanmei.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velnevio.myapplication.adapter.ListPagerAdapter;
import com.velnevio.myapplication.base.BaseActivity;
import com.velnevio.myapplication.bean.EventBean;
import com.velnevio.myapplication.fragment.IndexTheme3Fragment;
import com.velnevio.myapplication.fragment.InquiryFragment;
import com.velnevio.myapplication.fragment.MineFragment;
import com.velnevio.myapplication.view.MyViewpager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTheme3Activity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_theme3;
    }

    /**
     * Both views are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.main_fragment)
    public MyViewpager mainFragment;
    @BindView(R.id.bottomBar)
    public BottomNavigationView bottomView;

    public ListPagerAdapter fragmentAdapter;

    /**
     * Delivered during register() in onCreate when the event is sticky, after initPager has set
     * the adapter; the pager and the bar's checked item are set separately because no page-change
     * listener here moves the bar.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessage(EventBean bean) {
        if ("tab".equals(bean.getType())) {
            mainFragment.setCurrentItem(1);
            bottomView.getMenu().getItem(1).setChecked(true);
        }
    }

    /**
     * Last back press that showed the prompt, in milliseconds since the epoch; the initial 0 makes
     * the first press always prompt.
     */
    public long lastBackPressTime = 0;
    public int selectedTab = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initPager();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only BACK key-down is handled and consumed. Example: a press at 8000 ms with 0 stored
        // shows the prompt, and a press at 9900 (1900 apart) finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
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

    public final void initPager() {
        // Passing null clears the bar's tint so the icons show in their own drawable colours.
        bottomView.setItemIconTintList(null);
        bottomView.setOnNavigationItemSelectedListener(navigationListener);

        fragmentAdapter = new ListPagerAdapter(getSupportFragmentManager());
        mainFragment.setAdapter(fragmentAdapter);
        // With three pages, a limit of 2 keeps both other pages within reach of any current page.
        mainFragment.setOffscreenPageLimit(2); // 缓存所有
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(IndexTheme3Fragment.newInstance());
        fragments.add(InquiryFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        fragmentAdapter.setFragments(fragments);

    }

    /**
     * A field initializer, so it already exists when initPager passes it to the bar in onCreate.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @SuppressLint("NonConstantResourceId")
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Every selection first resets all three bar icons through the static helper.
            refreshTabIcons(MainTheme3Activity.this);
            switch (item.getItemId()) {
                case R.id.tab1:
                    mainFragment.setCurrentItem(0);
                    // Returning true lets the bar show the item as selected; an unknown id returns
                    // false and leaves the pager where it was.
                    return true;
                case R.id.tab2:
                    mainFragment.setCurrentItem(1);
                    return true;
                case R.id.tab3:
                    mainFragment.setCurrentItem(2);
                    return true;
                default:
                    return false;
            }
        }

    };


    public final void updateTabIcons() {
        bottomView.getMenu().findItem(R.id.tab1).setIcon(R.drawable.bar_home_theme3);
        bottomView.getMenu().findItem(R.id.tab2).setIcon(R.drawable.bar_index_theme3);
        bottomView.getMenu().findItem(R.id.tab3).setIcon(R.drawable.bar_mine_theme3);
    }

    /**
     * Passes straight through to updateTabIcons on the given activity.
     */
    public static void refreshTabIcons(MainTheme3Activity activity) {
        activity.updateTabIcons();
    }

}
