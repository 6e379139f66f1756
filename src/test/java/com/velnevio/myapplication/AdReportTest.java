package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;

import com.velnevio.myapplication.ad.CommonData;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class AdReportTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.server.stop();
    }

    @Test
    public void oaidArrivalIsStoredAndReportedWithIt() throws Exception {
        phone.start(null);
        ((SplashActivity) phone.foreground()).onOaidValid("oaid-1234");
        phone.waitSeconds(1);
        assertEquals("oaid-1234", CommonData.getString("local_oaid", ""));
        Map<String, String> report = phone.server.reports.get(phone.server.reports.size() - 1);
        assertEquals("oaid-1234", report.get("oaid"));
        assertEquals("0", report.get("priorityType"));
        assertEquals(String.valueOf(-1), report.get("adType"));
    }
}
