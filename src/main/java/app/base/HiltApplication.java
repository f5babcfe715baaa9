/*
 * Provides the application-level Hilt component. The component manager holds a supplier that
 * builds HiltComponents2 with an ApplicationContextModule wrapping this application. onCreate
 * injects this instance as an AppApplication before the superclass's onCreate runs.
 */
package app.base;

import com.lanlalor.nft.AppApplication;

import app.viewmodel.BaseApplication;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt Application
 */
public abstract class HiltApplication extends BaseApplication implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // Runs only when the manager is first asked for the component, not when this
                    // field is initialized.
                    return HiltComponents2.builder()
                            .applicationContextModule(new ApplicationContextModule(HiltApplication.this))
                            .build();
                }
            });

    public boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void inject() {
        // Guards against injecting twice if inject is called again after onCreate.
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).inject(((AppApplication) UnsafeCasts.unsafeCast(this)));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injecting first means injected fields are already set when BaseApplication's onCreate
        // runs.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
