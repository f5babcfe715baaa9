/*
 * Base class that adds Hilt injection to PersonalFragment. On attach, ensureContext wraps the host
 * context once. inject then gets the fragment component from a lazily built
 * FragmentComponentManager and fills the fragment's fields through PersonalFragmentComponent.
 * getContext, onGetLayoutInflater and the view-model factory all go through that wrapper or
 * component, and the injected flag and the null check on componentContext keep repeated attaches
 * from redoing work.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.lanlalor.nft.setting.PersonalFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseFragment;

public abstract class HiltPersonalFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Built on first use by componentManager, and volatile so that the double-checked read outside
   * the lock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set when the wrapper is built; while false, getContext returns null once the fragment has no
   * host.
   */
  public boolean isParentHilt;

  public boolean injected = false;

  // Hands out the Hilt-wrapped context instead of the plain one.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !isParentHilt) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models in Hilt's key set are created by Hilt, and any
    // others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach to a different activity fails here, because the cached wrapper would still
    // point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isParentHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The flag is set before the call, so any later call, such as one from the other onAttach
   * overload, skips injection. The cast needs this object to really be a PersonalFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PersonalFragmentComponent) generatedComponent()).injectPersonal(UnsafeCasts.<PersonalFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater see the Hilt-wrapped context, so they can reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
