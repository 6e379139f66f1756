/*
 * Application entry point that, in onCreate, stores the application context, installs a crash
 * handler and reads URL settings. It then pre-initialises analytics and MMKV, registers activity
 * lifecycle tracking, configures the HTTP client and loads a native library. The static context
 * must be assigned first, because initConfig and isAllowed both read it. The lifecycle callbacks
 * count started activities, so a return from the background can relaunch the splash ad screen.
 */
package com.velnevio.myapplication

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.multidex.MultiDex

import com.hjq.http.EasyConfig
import com.dormetia.direct.tools.ConfigLoader
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.velnevio.myapplication.ad.CommonData
import com.velnevio.myapplication.ad.SplashUtilsAdvertisementActivity
import com.velnevio.myapplication.ad.http.model.RequestHandler
import com.velnevio.myapplication.ad.http.yuming.ResourceApiConfig
import com.velnevio.myapplication.crash.CrashHandler
import com.velnevio.myapplication.tools.AccessChecker
import com.velnevio.myapplication.tools.FileLogger

import okhttp3.OkHttpClient

class GymooApplication : Application(), Thread.UncaughtExceptionHandler {

    /**
     * Number of activities that are started but not yet stopped; it is 0 only while no activity is
     * visible, which is how a return to the foreground is detected.
     */
    var activityCount = 0
    /**
     * Starts true so the first foreground entry at cold start shows no full-screen ad; after that
     * entry it stays false for the rest of the process.
     */
    var fullScreenAdShown = true

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
            private set

        val instance: GymooApplication by lazy {
            GymooApplication()
        }

        /**
         * These three are filled by initConfig during onCreate; reading any of them before then
         * throws UninitializedPropertyAccessException.
         */
        lateinit var webUrl: String

        lateinit var webUrlV2: String

        lateinit var fileUrl: String

        /**
         * Computed on each read from the shared context, so it works only after onCreate has
         * assigned that context.
         */
        val isAllowed: Boolean
            get() = AccessChecker.isAllowed(context)
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // once app code starts running.
        MultiDex.install(base)
    }

    fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                // Example: the app goes to the background (count 1 -> 0 on stop), then an activity
                // starts with count 0 and the first-entry flag already false, so the ad screen
                // opens if FullScreenAD_bool is set (default false).
                if (activityCount == 0) {
                    if (!fullScreenAdShown && CommonData.getAdFlag("FullScreenAD_bool", false)) {
                        SplashUtilsAdvertisementActivity.launch(context, 1)
                    }
                    fullScreenAdShown = false
                }
                activityCount++
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // Paired with the increment in onActivityStarted; the count returns to 0 when the
                // last visible activity stops.
                activityCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    fun initHttp() {
        val resourceApiConfig = ResourceApiConfig()
        // Requests made through EasyConfig use a default OkHttpClient, logging on, the server from
        // ResourceApiConfig, RequestHandler for responses and a retry count of 3.
        EasyConfig.with(OkHttpClient.Builder().build())
            .setLogEnabled(true)
            .setServer(resourceApiConfig)
            .setHandler(RequestHandler(this))
            .setRetryCount(3)
            .into()
    }

    fun loadSecurityLibrary() {
        // 加载安全库
        System.loadLibrary("msaoaidsec")
    }

    fun initConfig() {
        // The !! throws if getExternalFilesDir returns null, for example when external storage is
        // unavailable, which aborts onCreate.
        val dir = context.getExternalFilesDir("healthyUser")!!

        FileLogger.logDirectory = dir.path + "/Log/"

        // A key missing from the loaded config map becomes an empty string, so later readers get
        // "" rather than an uninitialized property.
        webUrl = ConfigLoader.readUrlConfig(context)["webUrl"] ?: ""
        webUrlV2 = ConfigLoader.readUrlConfig(context)["webUrlV2"] ?: ""
        fileUrl = ConfigLoader.readUrlConfig(context)["fileUrl"] ?: ""
    }

    override fun onCreate() {
        super.onCreate()

        // Must run before initConfig and before any lifecycle callback, since both read the
        // companion context.
        context = applicationContext

        CrashHandler.getInstance().init(this)

        // 初始化一些库配置之类的
        initConfig()

        // 友盟统计
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "vivo")

        // MMKV
        MMKV.initialize(this)

        // 注册 Activity 的生命周期回调
        registerActivityLifecycle()

        initHttp()

        loadSecurityLibrary()
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        TODO("Not yet implemented")
    }
}
