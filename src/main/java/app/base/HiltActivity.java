/*
 * Wires Hilt injection into an activity built on AppBarActivity. The constructor registers a
 * listener that calls inject once the activity's context is available. inject then gets the
 * generated component through a lazily created component manager and injects this instance as an
 * AppActivity. The default ViewModel factory is also wrapped by Hilt's activity factory.
 */
package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.AppBarActivity;

import com.lanlalor.nft.AppActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Set;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt Activity
 */
public abstract class HiltActivity extends AppBarActivity implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager;
     * componentLock makes sure only one is created.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public HiltActivity(int contentLayoutId, Set<Integer> topLevelDestinationIds) {
        super(contentLayoutId, topLevelDestinationIds);
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        registerInjectListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried first for ViewModels, and the superclass factory is kept as the
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag turns repeated calls into no-ops, so the component injects this activity at
        // most once.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectAppActivity(((AppActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
