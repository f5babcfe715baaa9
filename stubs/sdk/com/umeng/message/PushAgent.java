// A stand-in for the Umeng push SDK, which no registry serves.
package com.umeng.message;

import android.content.Context;
import com.umeng.message.entity.UMessage;
import java.util.HashMap;
import java.util.Map;

public final class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    private UmengNotificationClickHandler clickHandler;
    private final Map<String, String> aliases = new HashMap<>();

    private PushAgent() {}

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    /** The SDK side: a tapped notification goes to the registered handler. */
    public void onNotificationClick(Context context, UMessage msg) {
        if (clickHandler != null) {
            clickHandler.launchApp(context, msg);
        }
    }

    /** Aliases are kept in memory, one per type. */
    public synchronized void setAlias(String alias, String type) {
        aliases.put(type, alias);
    }

    public synchronized void deleteAlias(String alias, String type) {
        if (alias != null && alias.equals(aliases.get(type))) {
            aliases.remove(type);
        }
    }

    public synchronized String getAlias(String type) {
        return aliases.get(type);
    }
}
