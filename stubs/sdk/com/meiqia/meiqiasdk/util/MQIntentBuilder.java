// A stand-in for the Meiqia customer-service SDK, which no registry serves.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

/** Builds the intent that opens the chat, with the app's own id for the visitor. */
public final class MQIntentBuilder {
    public static final String CUSTOMIZED_ID = "customizedId";

    private final Context context;
    private String customizedId;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        this.customizedId = customizedId;
        return this;
    }

    public Intent build() {
        return new Intent(context, MQConversationActivity.class).putExtra(CUSTOMIZED_ID, customizedId);
    }
}
