/*
 * Checks the main screen and its two alternate themes. Tab clicks show the fragment for that tab
 * and mark its text and icon as selected. A posted tab event moves to index 1. Pressing back needs
 * two presses within two seconds to finish the screen. The second theme keeps a fragment list,
 * while the third uses a pager fed by an adapter whose list can be replaced. The back test sets
 * the public lastBackPressTime field by reflection to simulate time passing.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.bean.EventBean;
import com.velnevio.myapplication.fragment.MineFragment;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        if (phone.server != null) phone.server.stop();
    }

    /**
     * Posts the same event type the home tiles send; idling lets a subscriber that hands off to
     * the main thread act before the assertions.
     */
    private static void postTab() {
        EventBean tab = new EventBean();
        tab.setType("tab");
        EventBus.getDefault().post(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsShowTheirFragments() throws Exception {
        phone.start(null);
        phone.tap("同意");
        phone.waitSeconds(2);
        MainActivity main = (MainActivity) phone.foreground();

        phone.tap("ll_tab_five");
        // Index 2 holds the mine fragment shown by the fifth tab.
        assertTrue(main.fragments.get(2) instanceof MineFragment && main.fragments.get(2).isVisible());
        assertTrue(main.tvTabFive.isSelected() && main.ivTabFive.isSelected());
        assertFalse(main.tvTabOne.isSelected());

        phone.tap("ll_tab_one");
        assertTrue(main.fragments.get(0).isVisible());
        assertTrue(main.tvTabOne.isSelected() && !main.tvTabFive.isSelected());
    }

    @Test
    public void alternateMainScreensSwitchTabsAndFollowTheTabEvent() {
        MainTheme2Activity theme2 = Robolectric.buildActivity(MainTheme2Activity.class).setup().get();
        // The first fragment shows without any tap.
        assertTrue(theme2.fragments.get(0).isVisible());
        theme2.findViewById(R.id.ll_tab_five).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(theme2.fragments.get(2).isVisible());
        assertTrue(theme2.tvTabFive.isSelected() && !theme2.tvTabOne.isSelected());
        postTab();
        // The tab event lands on index 1 even when the fifth tab was active.
        assertTrue(theme2.fragments.get(1).isVisible());

        ActivityController<MainTheme3Activity> controller = Robolectric.buildActivity(MainTheme3Activity.class).setup();
        MainTheme3Activity theme3 = controller.get();
        assertEquals(0, theme3.mainFragment.getCurrentItem());
        theme3.findViewById(R.id.tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, theme3.mainFragment.getCurrentItem());
        assertTrue(theme3.fragmentAdapter.getItem(2) instanceof MineFragment);
        postTab();
        assertEquals(1, theme3.mainFragment.getCurrentItem());
        // The bottom menu follows the pager, so its item 1 must be checked as well.
        assertTrue(theme3.bottomView.getMenu().getItem(1).isChecked());
        // Replacing the adapter's list must show the new fragment at the current item 1 without
        // any change of page.
        List<Fragment> others = Arrays.asList(new MineFragment(), new MineFragment(), new MineFragment());
        theme3.fragmentAdapter.setFragments(others);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(others.get(1).isVisible());
        controller.pause().stop().destroy();
    }

    @Test
    public void aSecondBackAfterMoreThanTwoSecondsWarnsAgainOnEveryMainScreen() throws Exception {
        // For each screen, the first back press warns. The stored time is then pushed 2001 ms into
        // the past, so the second press also warns. The third press comes within two seconds of
        // the second and finishes the activity.
        for (Class<? extends Activity> type : new Class[]{MainActivity.class, MainTheme2Activity.class, MainTheme3Activity.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Activity main = controller.get();
            int toasts = ShadowToast.shownToastCount();
            pressBack(main);
            // 2001 ms is one millisecond past the two-second window, so the second press counts as
            // late.
            type.getField("lastBackPressTime").setLong(main, System.currentTimeMillis() - 2001);
            pressBack(main);
            // Two new toasts, one for each warned press; counting from the saved total ignores
            // toasts from earlier screens in the loop.
            assertEquals(type.getSimpleName(), toasts + 2, ShadowToast.shownToastCount());
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            pressBack(main);
            assertTrue(type.getSimpleName(), main.isFinishing());
            controller.pause().stop().destroy();
        }
    }

    /**
     * Sends both halves of a press, so the screen sees it whichever half it handles, then drains
     * the looper for any posted work.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
