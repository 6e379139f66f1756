/*
 * Checks the driving restriction page. It requests a city's rules from the API and shows today and
 * tomorrow with weekday names and the plate endings for the chosen card type. It also lists the
 * restriction remarks and handles unknown cities, one-day rule lists and failed requests. Answers
 * come from a MockWebServer set as the app's base URL, served in enqueue order, one per page
 * opened. The last test binds the adapters directly to prove a reused row is cleared.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.carillegal.lvdanmei.R;
import com.google.gson.Gson;
import com.velnevio.myapplication.activity.TrafficActivity;
import com.velnevio.myapplication.adapter.LimitAdapter;
import com.velnevio.myapplication.adapter.RemarkAdapter;
import com.velnevio.myapplication.base.BaseViewHolder;
import com.velnevio.myapplication.bean.LimitBean;
import com.velnevio.myapplication.bean.RemarkBean;
import com.velnevio.myapplication.tools.DateUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class TrafficTest {

    /**
     * localcar and foreigncar each list today's endings first and tomorrow's second; limitinfo
     * supplies the remark rows.
     */
    private static final String ANSWER = "{\"code\":200,\"msg\":\"success\",\"result\":{"
            + "\"localcar\":[{\"weihao\":\"1和6\"},{\"weihao\":\"2和7\"}],"
            + "\"foreigncar\":[{\"weihao\":\"3和8\"},{\"weihao\":\"4和9\"}],"
            + "\"limitinfo\":[{\"type\":\"外地车\",\"remark\":[{\"zone\":\"五环内\",\"rule\":\"按尾号限行\",\"time\":\"7:00-20:00\"}]}]}}";
    private final Phone phone = new Phone();
    /**
     * A fresh server for each test, shut down in stop.
     */
    private final MockWebServer api = new MockWebServer();

    @After
    public void stop() throws Exception {
        if (phone.server != null) phone.server.stop();
        api.shutdown();
    }

    @Test
    public void showsTodayAndTomorrowForTheCardTypeWithTheLimitList() throws Exception {
        phone.serve(null);
        api.enqueue(new MockResponse().setBody(ANSWER));
        // Two identical answers, one for each page opened below.
        api.enqueue(new MockResponse().setBody(ANSWER));
        // Points the app's requests at the mock server; it is set after enqueueing but before any
        // page opens.
        GymooApplication.Companion.setWebUrl(api.url("/").toString());
        List<String> log = new ArrayList<>();
        // Collects messages logged under OkHttpClient's logger name, so the request log can be
        // inspected.
        Handler collect = new Handler() {
            @Override public void publish(LogRecord record) { log.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(collect);

        TrafficActivity local = open("北京", "本地车辆");
        // Loggers are process-wide, so the handler is removed straight after the first page to
        // keep it out of everything else.
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(collect);
        // At least one request line must be logged, but no X-Access-Token header and no response
        // text such as weihao.
        assertTrue(log.toString(), log.stream().anyMatch(line -> line.startsWith("--> GET")));
        assertTrue(log.toString(), log.stream().noneMatch(line -> line.contains("X-Access-Token") || line.contains("weihao")));
        // takeRequest returns the first request served; the city appears percent-encoded as UTF-8
        // in the query.
        assertEquals("/vehiclelimit/index?city=%E5%8C%97%E4%BA%AC&key=YOUR_API_KEY", api.takeRequest().getPath());
        String week = "日一二三四五六";
        LocalDate today = LocalDate.now();
        // getDayOfWeek gives 1 for Monday through 7 for Sunday; % 7 turns Sunday's 7 into 0, the
        // first character of week, while Monday's 1 picks the second.
        assertEquals(DateUtils.getToday() + " 周" + week.charAt(today.getDayOfWeek().getValue() % 7), local.tvToday.getText().toString());
        assertEquals(DateUtils.getTomorrow() + " 周" + week.charAt(today.plusDays(1).getDayOfWeek().getValue() % 7), local.tvTomorrow.getText().toString());
        // For local cars, the first entry is today's endings and the second is tomorrow's.
        assertEquals("1和6", local.tvRule.getText().toString());
        assertEquals("2和7", local.tvRuletomorrow.getText().toString());
        String screen = Phone.texts(local.getWindow().getDecorView());
        // Each remark row reads as type, zone, rule and time joined by " | " after a leading dot.
        assertTrue(screen, screen.contains(" · 外地车 | 五环内 | 按尾号限行 | 7:00-20:00"));

        // Uses the second enqueued answer; the foreign card type selects the foreigncar list.
        TrafficActivity foreign = open("北京", "外地车辆");
        assertEquals("3和8", foreign.tvRule.getText().toString());
        assertEquals("4和9", foreign.tvRuletomorrow.getText().toString());
    }

    @Test
    public void unknownCityShowsTheNoResultPanel() throws Exception {
        phone.serve(null);
        // An unmatched city must show the no-result panel and hide the list.
        TrafficActivity activity = open("火星", "本地车辆");
        assertEquals(View.VISIBLE, activity.llNoresult.getVisibility());
        assertEquals(View.GONE, activity.recycle.getVisibility());
    }

    @Test
    public void aOneDayRuleListAndAFailedRequestShowWithoutACrash() throws Exception {
        phone.serve(null);
        // Only one localcar entry, so tomorrow has no data; the page must still show today's
        // value.
        api.enqueue(new MockResponse().setBody("{\"code\":200,\"result\":{\"localcar\":[{\"weihao\":\"5和0\"}],\"foreigncar\":[],\"limitinfo\":[]}}"));
        // Two failures follow, one with plain text and one with a JSON body; both must produce the
        // same retry toast.
        api.enqueue(new MockResponse().setResponseCode(500).setBody("Internal Server Error"));
        api.enqueue(new MockResponse().setResponseCode(500).setBody("{\"code\":500}"));
        GymooApplication.Companion.setWebUrl(api.url("/").toString());

        TrafficActivity oneDay = open("北京", "本地车辆");
        assertEquals("5和0", oneDay.tvRule.getText().toString());
        for (int i = 0; i < 2; i++) {
            // Reset so the toast that is read belongs to this pass.
            ShadowToast.reset();
            open("北京", "本地车辆");
            assertEquals("请求失败,请重试", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aRecycledRowShowsNoTextOfTheItemBoundBefore() {
        Gson gson = new Gson();
        // The second bean has no fields set, so binding it after the first must clear the text
        // rather than keep it.
        List<LimitBean> limits = Arrays.asList(gson.fromJson("{\"type\":\"外地车\"}", LimitBean.class), new LimitBean());
        List<RemarkBean> remarks = Arrays.asList(gson.fromJson("{\"zone\":\"五环内\",\"rule\":\"按尾号限行\",\"time\":\"7:00-20:00\"}", RemarkBean.class), new RemarkBean());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        LimitAdapter limitAdapter = new LimitAdapter(RuntimeEnvironment.getApplication(), limits);
        BaseViewHolder row = limitAdapter.onCreateViewHolder(parent, 0);
        limitAdapter.onBindViewHolder(row, 0);
        // Binding the same holder twice mimics a recycled row.
        limitAdapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.getView(R.id.tv_type)).getText().toString());

        RemarkAdapter remarkAdapter = new RemarkAdapter(RuntimeEnvironment.getApplication(), remarks);
        BaseViewHolder remark = remarkAdapter.onCreateViewHolder(parent, 0);
        remarkAdapter.onBindViewHolder(remark, 0);
        remarkAdapter.onBindViewHolder(remark, 1);
        for (int id : new int[]{R.id.tv_region, R.id.tv_rules, R.id.tv_time}) {
            assertEquals("", ((TextView) remark.getView(id)).getText().toString());
        }
    }

    /**
     * Opens the page with city and card type extras, waits one second for the request and returns
     * the front activity so its fields can be read.
     */
    private TrafficActivity open(String city, String cardType) throws Exception {
        phone.open(new Intent(RuntimeEnvironment.getApplication(), TrafficActivity.class)
                .putExtra("city", city).putExtra("cardType", cardType));
        phone.waitSeconds(1);
        return (TrafficActivity) phone.foreground();
    }
}
