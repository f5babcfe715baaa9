// A stand-in for the Meiqia customer-service SDK, which no registry serves.
package com.meiqia.core;

import android.content.Context;
import com.meiqia.core.callback.OnClientOnlineCallback;

public final class MQManager {
    private static final MQManager INSTANCE = new MQManager();

    private MQManager() {}

    public static MQManager getInstance(Context context) {
        return INSTANCE;
    }

    /** No Meiqia service can be reached, so the client never comes online. */
    public void setCurrentClientOnline(OnClientOnlineCallback callback) {
        callback.onFailure(-1, "Meiqia service is not reachable");
    }

    /** Nothing was opened, so there is nothing to close. */
    public void closeMeiqiaService() {
    }
}
