// Stand-in for the GroMore mediation SDK (not served here): which ad network and slot a splash load falls back to.
package com.bytedance.msdk.api.v2;

public class GMNetworkRequestInfo {
}
