package app;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test configuration (named in robolectric.properties): a SharedPreferences write runs at once on the
 * thread that queues it, so none is left in QueuedWork when Robolectric resets it between tests. A
 * dropped write kept the X5 SDK's thread, which outlives the test, waiting on it with the X5 config
 * locked, and the next test's application start waited on that lock for ever.
 */
@Implements(className = "android.app.QueuedWork", isInAndroidSdk = false)
public class SyncQueuedWork {
    @Implementation
    protected static void queue(Runnable work, boolean shouldDelay) {
        work.run();
    }
}
