/*
 * Robolectric tests that drive the whole app through a simulated phone: the splash and second
 * splash ads, returning from the background, banners on each page, interstitials, reward gates, ad
 * show reports and the agreement switch-off. Each test starts the app with a temporary switch
 * config file. GMMediationAdSdk.failLoads is turned on to exercise the failure paths, and the
 * phone's server collects the report maps. Teardown resets the flag and stops the server, so tests
 * do not leak into each other.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.activity.InquiryActivity;
import com.velnevio.myapplication.activity.StandardActivity;
import com.velnevio.myapplication.activity.TrafficActivity;
import com.velnevio.myapplication.activity.ViolationActivity;
import com.velnevio.myapplication.ad.BannerAdManager;
import com.velnevio.myapplication.ad.CommonData;
import com.velnevio.myapplication.ad.InterstitialAdManager;
import com.velnevio.myapplication.ad.SplashAd;
import com.velnevio.myapplication.ad.SplashUtilsAdvertisementActivity;
import com.velnevio.myapplication.fragment.IndexFragment;
import com.velnevio.myapplication.fragment.InquiryFragment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {

    /**
     * The page that every "more" or query tap behind a reward gate is expected to open.
     */
    private static final String DOWNLOAD = "https://static.122.gov.cn/download/app/download.html";
    private Phone phone = new Phone();

    @After
    public void stop() {
        // Resets the failure switch on GMMediationAdSdk, which is static, so a test that fails
        // midway cannot leave later tests with failing loads.
        GMMediationAdSdk.failLoads = false;
        if (phone.server != null) phone.server.stop();
    }

    /** A switch config answer with the given codes on for the app's channel. */
    private static String config(String... on) throws Exception {
        StringBuilder json = new StringBuilder("[");
        for (String code : on) {
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"channel\":\"vivo\",\"configCode\":\"").append(code).append("\",\"openFlag\":true}");
        }
        Path file = Files.createTempFile("config", ".json");
        Files.write(file, json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        return file.toString();
    }

    /**
     * Agrees to the dialog and waits 4 s, which covers the splash flow, so the activity in front
     * is expected to be MainActivity.
     */
    private MainActivity startToMain(String config) throws Exception {
        phone.start(config);
        phone.tap("同意");
        phone.waitSeconds(4);
        return (MainActivity) phone.foreground();
    }

    private int bannerViews() {
        return ((ViewGroup) phone.foreground().findViewById(R.id.express_container)).getChildCount();
    }

    /** The ad show reports of the type, once there are at least the expected number or 5 s have passed. */
    private long shows(String adType, long expected) throws InterruptedException {
        // Polls for up to 50 × 100 ms until the expected count is reached. The extra 100 ms
        // afterwards lets a surplus report arrive, so asserting the exact count also catches too
        // many shows.
        for (int i = 0; i < 50 && count(adType) < expected; i++) Thread.sleep(100);
        Thread.sleep(100);
        return count(adType);
    }

    private long count(String adType) {
        return phone.server.reports.stream().filter(r -> adType.equals(r.get("adType"))).count();
    }

    interface Check {
        void on(String tap) throws Exception;
    }

    /** From the home tab: the query tab, its two queries, the home tab and its three pages; the last page stays open. */
    private void visitPages(Check check) throws Exception {
        phone.tap("ll_tab_three");
        check.on("ll_tab_three");
        phone.type("et_chepai", "京A12345");
        phone.tap("tv_city");
        phone.tap("深圳");
        for (String tap : new String[]{"查询违章", "查询限行", "ll_tab_one", "ll_chaxun", "ll_baozhengshu", "ll_biaozhun"}) {
            phone.tap(tap);
            phone.waitSeconds(1);
            check.on(tap);
            // Back is pressed after each sub-page, but not after the home tab and not after the
            // last page, which the caller still uses.
            if (!tap.equals("ll_tab_one") && !tap.equals("ll_biaozhun")) phone.back();
        }
    }

    @Test
    public void splashAdShowsThenDoubleAdSplashThenMainAlsoWhenLoadsFail() throws Exception {
        // First pass: both splash ads are enabled and loads succeed, so each splash screen should
        // hold exactly one ad view.
        phone.start(config("FullScreenAD", "DoubleAD"));
        phone.tap("同意");
        phone.waitSeconds(1);
        SplashActivity splash = (SplashActivity) phone.foreground();
        assertEquals(1, splash.fl_ad.getChildCount());
        assertFalse(splash.loadingView.isShown());
        phone.waitSeconds(3);
        SplashUtilsAdvertisementActivity second = (SplashUtilsAdvertisementActivity) phone.foreground();
        assertEquals(1, second.fl_ad.getChildCount());
        phone.waitSeconds(3);
        assertEquals(MainActivity.class, phone.foreground().getClass());

        phone.server.stop();
        GMMediationAdSdk.failLoads = true;
        // Second pass on a new phone with failing loads: both splash screens must give up quickly
        // and still end in MainActivity.
        phone = new Phone();
        phone.start(config("FullScreenAD", "DoubleAD"));
        phone.waitSeconds(1);
        assertEquals(MainActivity.class, phone.foreground().getClass());
        Activity ad = Robolectric.buildActivity(SplashUtilsAdvertisementActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());

        GMMediationAdSdk.failLoads = false;
        // One-element array, so the anonymous callback can count the failures.
        int[] failed = {0};
        // A null container makes the splash ad fail once; the timeout callback that follows counts
        // as a second failure.
        SplashAd noRoom = new SplashAd(phone.foreground(), null, new SplashAd.SplashCallback() {
            @Override public void onReady() {}
            @Override public void onClosed() {}
            @Override public void onFail() { failed[0]++; }
        });
        phone.settle();
        assertEquals(1, failed[0]);
        noRoom.loadCallback.onAdLoadTimeout();
        assertEquals(2, failed[0]);
    }

    @Test
    public void comingBackFromTheBackgroundOpensTheSplashAdButLeavingASubPageDoesNot() throws Exception {
        // Opening and closing a sub-page must not count as returning from the background; only a
        // trip to the home screen brings up the splash ad.
        startToMain(config("FullScreenAD"));
        phone.tap("违章代码查询");
        phone.tap("lay_back");
        assertEquals(MainActivity.class, phone.foreground().getClass());

        phone.home();
        assertEquals(SplashUtilsAdvertisementActivity.class, phone.foreground().getClass());
        phone.waitSeconds(3);
        assertEquals(MainActivity.class, phone.foreground().getClass());
    }

    @Test
    public void bannerShowsOnEachPageStaysEmptyOnFailAndGoesWithThePage() throws Exception {
        MainActivity main = startToMain(config("BannerAD"));
        IndexFragment home = (IndexFragment) main.fragments.get(0);
        InquiryFragment query = (InquiryFragment) main.fragments.get(1);
        assertEquals(1, home.express_container.getChildCount());
        // Each stop must hold one banner view: in the query fragment on the query tab, in the home
        // fragment on the home tab, and otherwise in the sub-page's own container.
        visitPages(tap -> assertEquals(tap, 1, tap.equals("ll_tab_three") ? query.express_container.getChildCount()
                : tap.equals("ll_tab_one") ? home.express_container.getChildCount() : bannerViews()));
        BannerAdManager banner = ((StandardActivity) phone.foreground()).bannerAd;
        phone.back();
        // Leaving the page must clear the manager's ad reference.
        assertNull(banner.bannerAd);

        // With failing loads a newly opened page keeps its container empty.
        GMMediationAdSdk.failLoads = true;
        phone.tap("ll_biaozhun");
        phone.waitSeconds(1);
        assertEquals(0, bannerViews());
    }

    @Test
    public void interstitialsShowOnMainTabsAndSubPagesWaitUnderForceloadAndRetryThreeTimes() throws Exception {
        startToMain(config("MainPageWindowA", "OtherPageWindowC", "OtherPageWindowB"));
        // The main tab shows one interstitial right after start.
        assertEquals(1, shows("2", 1));
        long[] n = {1};
        // Each of the seven stops adds one more show, so the count runs from 1 up to 8.
        visitPages(tap -> assertEquals(tap, ++n[0], shows("2", n[0])));
        assertEquals(8, n[0]);

        CommonData.putBoolean("ForceloadAD_bool", true);
        // With forced loading switched on, the manager shows its loading dialog until the ad
        // arrives and then closes it, which brings the total to 9.
        InterstitialAdManager ad = new InterstitialAdManager(phone.foreground(), 1);
        assertTrue(ad.loadingDialog.isShowing());
        phone.settle();
        assertFalse(ad.loadingDialog.isShowing());
        assertEquals(9, shows("2", 9));

        GMMediationAdSdk.failLoads = true;
        ad = new InterstitialAdManager(phone.foreground(), 1);
        phone.waitSeconds(1);
        // The first try plus three retries gives 4, and with every load failing no dialog may be
        // left open.
        assertEquals(4, ad.retryCount);
        assertNull(phone.dialog());
    }

    @Test
    public void rewardGatesRunTheirActionOnlyAfterTheAdCloses() throws Exception {
        // No config file is given; the reward switches are written straight into CommonData
        // instead.
        MainActivity main = startToMain(null);
        CommonData.putBoolean("RewardA_bool", true);
        CommonData.putBoolean("RewardB_bool", true);
        phone.tap("ll_tab_three");
        phone.tap("查询违章");
        // An empty plate is rejected with a toast before any ad starts.
        assertEquals("请输入车牌号码", ShadowToast.getTextOfLatestToast());
        phone.type("et_chepai", "京A12345");
        main.findViewById(R.id.btn_voliation).performClick();
        InquiryFragment query = (InquiryFragment) main.fragments.get(1);
        // While the reward ad runs, the waiting dialog shows and the app stays on main. The
        // violation page opens only after the ad closes.
        assertTrue(query.toastDialog.isShowing());
        assertSame(main, phone.foreground());
        phone.settle();
        assertFalse(query.toastDialog.isShowing());
        assertEquals(ViolationActivity.class, phone.foreground().getClass());
        phone.back();
        main.findViewById(R.id.btn_voliation).performClick();
        // Detaching the fragment while its ad runs must keep the gated action from running.
        main.getSupportFragmentManager().beginTransaction().detach(query).commitNow();
        phone.settle();
        assertSame(main, phone.foreground());
        main.getSupportFragmentManager().beginTransaction().attach(query).commitNow();
        phone.tap("查询违章");
        phone.tap("btn_chaxun");
        assertEquals(DOWNLOAD, phone.opened.remove(0));
        phone.back();

        phone.tap("查询限行");
        assertEquals("请选择限行城市", ShadowToast.getTextOfLatestToast());
        phone.tap("tv_city");
        phone.tap("深圳");
        phone.tap("查询限行");
        assertEquals(TrafficActivity.class, phone.foreground().getClass());
        phone.waitSeconds(1);
        phone.tap("tv_more");
        assertEquals(DOWNLOAD, phone.opened.remove(0));
        phone.back();

        phone.tap("ll_tab_one");
        phone.tap("ll_chaxun");
        phone.type("et_code", "10391");
        phone.tap("btn_chaxun");
        phone.waitSeconds(2);
        InquiryActivity codes = (InquiryActivity) phone.foreground();
        assertEquals("10391", codes.tvCode.getText().toString());
        phone.tap("tv_more");
        assertEquals(DOWNLOAD, phone.opened.remove(0));

        GMMediationAdSdk.failLoads = true;
        phone.tap("tv_more");
        // With failing loads the gate shows no waiting dialog and opens nothing.
        assertFalse(codes.toastDialog.isShowing());
        assertTrue(phone.opened.isEmpty());
    }

    @Test
    public void eachShownAdAndASplashTapIsReportedWithTheStoredOaid() throws Exception {
        phone.start(config("FullScreenAD", "BannerAD", "MainPageWindowA", "RewardA"));
        phone.tap("同意");
        phone.waitSeconds(1);
        phone.tap("广告");
        phone.waitSeconds(3);
        phone.tap("ll_tab_three");
        phone.type("et_chepai", "京A12345");
        phone.tap("查询违章");
        assertEquals(ViolationActivity.class, phone.foreground().getClass());
        // Waits up to 5 s for at least six reports.
        for (int i = 0; i < 50 && phone.server.reports.size() < 6; i++) Thread.sleep(100);

        Set<String> seen = new HashSet<>();
        for (Map<String, String> r : phone.server.reports) {
            // Every report must carry the OAID stored locally, and that value must not be empty.
            assertEquals(CommonData.getString("local_oaid", ""), r.get("oaid"));
            seen.add(r.get("priorityType") + "/" + r.get("adType") + "/" + r.get("adEcpm"));
        }
        assertFalse(CommonData.getString("local_oaid", "").isEmpty());
        // Each string is priorityType/adType/adEcpm, and all six combinations must occur among the
        // reports.
        for (String show : new String[]{"0/-1/", "-1/1/0", "4/-1/", "-1/2/0", "-1/3/0", "-1/5/0"}) {
            assertTrue(show + " in " + seen, seen.contains(show));
        }
    }

    @Test
    public void agreementLookedAtTurnsEveryAdSwitchOffUntilTheVersionChanges() throws Exception {
        CommonData.putBoolean("FullScreenAD_bool", true);
        CommonData.putBoolean("is_look_xieyi", true);
        // With the agreement flag set, the ad switches read as off even when they are stored as
        // true; keys outside the ad set keep their defaults.
        assertFalse(CommonData.getAdFlag("FullScreenAD_bool", true));
        assertFalse(CommonData.getAdFlag("RewardB_bool", true));
        assertTrue(CommonData.getAdFlag("other_bool", true));

        // A stored version that differs from the app's own makes start clear the agreement flag,
        // so the switches follow their stored values again.
        CommonData.putInt("version_code", 99);
        phone.start(null);
        assertFalse(CommonData.getBoolean("is_look_xieyi", true));
        assertTrue(CommonData.getAdFlag("FullScreenAD_bool", false));
    }
}
