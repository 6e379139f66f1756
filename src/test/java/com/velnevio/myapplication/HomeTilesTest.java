/*
 * Checks the home screen tiles. On MainActivity, each of three labelled tiles opens its own page,
 * and back returns to the same main instance. Two tiles switch to the query fragment at index 1,
 * and two open guide links that are recorded in phone.opened. The second test hosts each alternate
 * theme's home fragment in a bare FragmentActivity, clicks the tiles directly and reads the
 * started intents from the shadow. It also registers the test on EventBus to collect the tab
 * events those fragments post.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.activity.GuaranteeActivity;
import com.velnevio.myapplication.activity.InquiryActivity;
import com.velnevio.myapplication.activity.StandardActivity;
import com.velnevio.myapplication.bean.EventBean;
import com.velnevio.myapplication.fragment.IndexTheme2Fragment;
import com.velnevio.myapplication.fragment.IndexTheme3Fragment;
import com.velnevio.myapplication.fragment.IndexTheme4Fragment;
import com.velnevio.myapplication.fragment.IndexTheme5Fragment;
import com.velnevio.myapplication.fragment.IndexTheme6Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    /**
     * Shared sign guide link; every theme home except the sixth must open this one and GESTURE.
     */
    private static final String SIGN = "https://docs.example/doc/sign-guide";
    private static final String GESTURE = "https://docs.example/doc/gesture-guide";
    private final Phone phone = new Phone();
    /**
     * Filled by onEvent, which with the default thread mode runs on the thread that posts.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBean bean) {
        events.add(bean.getType());
    }

    @After
    public void stop() {
        if (phone.server != null) phone.server.stop();
        // The default EventBus is process-wide, so without unregistering, later posts would still
        // reach this finished test instance.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void homeTilesOpenTheirPagesSwitchToQueryAndOpenTheGuideLinks() throws Exception {
        phone.start(null);
        phone.tap("同意");
        phone.waitSeconds(2);
        MainActivity main = (MainActivity) phone.foreground();

        // Each pair is the tile's visible label and the simple class name expected in front after
        // tapping it.
        String[][] pages = {{"违章代码查询", "InquiryActivity"}, {"扣分标准", "StandardActivity"}, {"保证书", "GuaranteeActivity"}};
        for (String[] page : pages) {
            phone.tap(page[0]);
            assertEquals(page[1], phone.foreground().getClass().getSimpleName());
            phone.back();
            assertEquals(main, phone.foreground());
        }
        // The violation and restriction tiles must both land on fragment 1; tab one is tapped
        // between them to bring the home fragment back first.
        phone.tap("ll_weizhang");
        assertTrue(main.fragments.get(1).isVisible());
        phone.tap("ll_tab_one");
        phone.tap("ll_xianxing");
        assertTrue(main.fragments.get(1).isVisible());
        phone.tap("ll_tab_one");
        phone.tap("交通标志");
        phone.tap("交警手势");
        // The links are compared in tap order, so the list must hold exactly these two and nothing
        // else.
        assertEquals(Arrays.asList(SIGN, GESTURE), phone.opened);
    }

    @Test
    public void everyThemeHomeHandlesTheTilesLikeTheFirst() {
        EventBus.getDefault().register(this);
        Fragment[] homes = {IndexTheme2Fragment.newInstance(), IndexTheme3Fragment.newInstance(),
                IndexTheme4Fragment.newInstance(), IndexTheme5Fragment.newInstance(), IndexTheme6Fragment.newInstance()};
        for (Fragment home : homes) {
            // A plain FragmentActivity has no tab bar, so the only sign of a tab request is the
            // event the fragment posts.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow attaches the fragment synchronously, so its views can be found on the next
            // lines.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            String name = home.getClass().getSimpleName();

            assertEquals(name, InquiryActivity.class.getName(), started(host, R.id.ll_chaxun).getComponent().getClassName());
            assertEquals(name, StandardActivity.class.getName(), started(host, R.id.ll_biaozhun).getComponent().getClassName());
            assertEquals(name, GuaranteeActivity.class.getName(), started(host, R.id.ll_baozhengshu).getComponent().getClassName());
            Intent sign = started(host, R.id.ll_biaozhi);
            Intent gesture = started(host, R.id.ll_shoushi);
            assertEquals(name, Intent.ACTION_VIEW, sign.getAction());
            assertEquals(name, Intent.ACTION_VIEW, gesture.getAction());
            // The sixth theme carries its own pair of document links instead of the shared ones.
            boolean own = home instanceof IndexTheme6Fragment;
            assertEquals(name, own ? "https://docs.qq.com/doc/DRkhqUXdKYk1LRGFq" : SIGN, sign.getDataString());
            assertEquals(name, own ? "https://docs.qq.com/doc/DRkx0YUpMQ0RQVldT" : GESTURE, gesture.getDataString());

            // Cleared for each fragment, so every theme must post both tab events itself.
            events.clear();
            host.findViewById(R.id.ll_weizhang).performClick();
            // Idling runs any work the click posted to the main looper before the next click.
            shadowOf(Looper.getMainLooper()).idle();
            host.findViewById(R.id.ll_xianxing).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(name, Arrays.asList("tab", "tab"), events);
        }
    }

    /**
     * Clicks a tile, drains the main looper, then takes the next recorded started intent. Taking
     * it removes it, so each call sees only what its own click started. A click that starts
     * nothing yields null, and the caller then fails with a NullPointerException.
     */
    private static Intent started(FragmentActivity host, int tile) {
        host.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }
}
