// Stand-in for the GroMore mediation SDK (not served here): told on the main thread once the mediation config is loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
