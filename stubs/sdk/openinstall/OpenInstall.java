// A stand-in for the OpenInstall install-attribution SDK, which no registry serves.
package openinstall;

import android.content.Intent;
import android.net.Uri;
import listener.WakeUpAdapter;
import model.AppData;

public final class OpenInstall {
    private OpenInstall() {}

    /**
     * No attribution service can be reached, so the wake-up data is only what the intent's link
     * carries: its channelCode query parameter and the link itself; null when it has no link.
     */
    public static void getWakeUp(Intent intent, WakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            adapter.onWakeUp(null);
        } else {
            adapter.onWakeUp(new AppData(uri.getQueryParameter("channelCode"), uri.toString()));
        }
    }
}
