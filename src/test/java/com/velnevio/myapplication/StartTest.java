package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.carillegal.lvdanmei.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.server.stop();
    }

    @Test
    public void firstLaunchAsksForAgreementThenOpensHomeTabAndSecondLaunchDoesNot() throws Exception {
        phone.start(null);
        assertTrue(phone.foreground() instanceof SplashActivity);
        assertNotNull(phone.dialog());

        phone.tap("同意");
        phone.waitSeconds(2);
        MainActivity main = (MainActivity) phone.foreground();
        assertTrue(((TextView) main.findViewById(R.id.tv_tab_one)).isSelected());
        assertTrue(main.findViewById(R.id.ll_chaxun).isShown());

        Phone again = new Phone();
        again.start(null);
        assertNull(again.dialog() == null ? null : Phone.texts(again.dialog().getWindow().getDecorView()), again.dialog());
        again.waitSeconds(2);
        assertEquals(MainActivity.class, again.foreground().getClass());
        again.server.stop();
    }
}
