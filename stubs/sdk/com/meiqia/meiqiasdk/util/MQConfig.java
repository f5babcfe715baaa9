// A stand-in for the Meiqia customer-service SDK, which no registry serves.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import com.meiqia.core.callback.OnInitCallback;

public final class MQConfig {
    private MQConfig() {}

    /** No Meiqia service can be reached from here, so init always reports failure. */
    public static void init(Context context, String appKey, OnInitCallback callback) {
        callback.onFailure(-1, "Meiqia service is not reachable");
    }
}
