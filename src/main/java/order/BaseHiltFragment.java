/*
 * Gives a BaseFragmentCompat subclass Hilt injection. Attaching wraps the host context, creates
 * the fragment component on first request and injects the fragment once through the
 * FragmentInjector entry point. getContext() and the layout inflater both return the wrapper, so
 * lookups through either reach the same component. initializeComponentContext() runs before
 * injectIfNecessary() in both onAttach overloads.
 */
package order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment extends BaseFragmentCompat implements GeneratedComponentManagerHolder {
    /**
     * Guards injectIfNecessary(), so fields are injected at most once per fragment object.
     */
    public boolean injected;

    public BaseHiltFragment() {
        injected = false;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models in its map and hands others to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        boolean firstAttach = contextWrapper == null;
        // On a reattach the wrapper must lead back to the same activity; if not,
        // IllegalStateException is thrown rather than reuse a component tied to the earlier host.
        Preconditions.checkState(
                firstAttach || FragmentComponentManager.findActivity((Context)contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * Copied from the Hilt flag; when true, getContext() keeps returning the wrapper after detach.
     */
    public boolean contextInitialized;

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both overloads may run for one attach; the second pass finds the wrapper built and
        // injected set, so it changes nothing.
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Null only when detached and the flag left contextInitialized false; otherwise the cached
        // wrapper comes back, created on the first call.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper lets inflated views reach the fragment component through their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Created once; later calls keep the first wrapper even if the host context changes.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * volatile so a manager assigned under componentLock is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: cheap unlocked reads after the first creation, and only one
        // manager even if two threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object componentLock = new Object();

    public void injectIfNecessary() {
        if (!this.injected) {
            // Set before the entry-point call, so an exception during injection does not lead to a
            // second attempt.
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).injectOrderList((OrderListFragment)UnsafeCasts.unsafeCast(this));
        }

    }

}
