// A stand-in for the Meiqia customer-service SDK, which no registry serves.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

/** The chat screen: no Meiqia service is reachable, so it says so, naming the visitor. */
public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Customer service is not reachable (visitor "
                + getIntent().getStringExtra(MQIntentBuilder.CUSTOMIZED_ID) + ")");
        setContentView(text);
    }
}
