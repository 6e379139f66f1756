package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velnevio.myapplication.activity.TrafficActivity;
import com.velnevio.myapplication.tools.DateUtils;

import java.time.LocalDate;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class TrafficTest {

    private static final String ANSWER = "{\"code\":200,\"msg\":\"success\",\"result\":{"
            + "\"localcar\":[{\"weihao\":\"1和6\"},{\"weihao\":\"2和7\"}],"
            + "\"foreigncar\":[{\"weihao\":\"3和8\"},{\"weihao\":\"4和9\"}],"
            + "\"limitinfo\":[{\"type\":\"外地车\",\"remark\":[{\"zone\":\"五环内\",\"rule\":\"按尾号限行\",\"time\":\"7:00-20:00\"}]}]}}";
    private final Phone phone = new Phone();
    private final MockWebServer api = new MockWebServer();

    @After
    public void stop() throws Exception {
        phone.server.stop();
        api.shutdown();
    }

    @Test
    public void showsTodayAndTomorrowForTheCardTypeWithTheLimitList() throws Exception {
        phone.serve(null);
        api.enqueue(new MockResponse().setBody(ANSWER));
        api.enqueue(new MockResponse().setBody(ANSWER));
        GymooApplication.Companion.setWebUrl(api.url("/").toString());

        TrafficActivity local = open("北京", "本地车辆");
        assertEquals("/vehiclelimit/index?city=%E5%8C%97%E4%BA%AC&key=YOUR_API_KEY", api.takeRequest().getPath());
        String week = "日一二三四五六";
        LocalDate today = LocalDate.now();
        assertEquals(DateUtils.getToday() + " 周" + week.charAt(today.getDayOfWeek().getValue() % 7), local.tvToday.getText().toString());
        assertEquals(DateUtils.getTomorrow() + " 周" + week.charAt(today.plusDays(1).getDayOfWeek().getValue() % 7), local.tvTomorrow.getText().toString());
        assertEquals("1和6", local.tvRule.getText().toString());
        assertEquals("2和7", local.tvRuletomorrow.getText().toString());
        String screen = Phone.texts(local.getWindow().getDecorView());
        assertTrue(screen, screen.contains(" · 外地车 | 五环内 | 按尾号限行 | 7:00-20:00"));

        TrafficActivity foreign = open("北京", "外地车辆");
        assertEquals("3和8", foreign.tvRule.getText().toString());
        assertEquals("4和9", foreign.tvRuletomorrow.getText().toString());
    }

    @Test
    public void unknownCityShowsTheNoResultPanel() throws Exception {
        phone.serve(null);
        TrafficActivity activity = open("火星", "本地车辆");
        assertEquals(View.VISIBLE, activity.llNoresult.getVisibility());
        assertEquals(View.GONE, activity.recycle.getVisibility());
    }

    private TrafficActivity open(String city, String cardType) throws Exception {
        phone.open(new Intent(RuntimeEnvironment.getApplication(), TrafficActivity.class)
                .putExtra("city", city).putExtra("cardType", cardType));
        phone.waitSeconds(1);
        return (TrafficActivity) phone.foreground();
    }
}
