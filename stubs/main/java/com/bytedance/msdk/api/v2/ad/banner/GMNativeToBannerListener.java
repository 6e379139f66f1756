// Stand-in for the GroMore mediation SDK (not served here): hook for drawing native ads as banners; unused here.
package com.bytedance.msdk.api.v2.ad.banner;

public interface GMNativeToBannerListener {
}
