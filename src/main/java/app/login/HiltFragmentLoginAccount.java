/*
 * Connects FragmentLoginAccount to Hilt. On attach it wraps the host context once and then injects
 * the fragment once, by casting the fragment component to PasswordFragmentInjector. The component
 * manager is created lazily under a lock and backs generatedComponent(). getContext() and
 * onGetLayoutInflater() hand out context wrappers bound to this fragment, and view models are
 * created through Hilt's fragment factory. ensureContext() must run before componentContext is
 * read; getContext() and both onAttach overloads call it first.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.lanlalor.nft.account.FragmentLoginAccount;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseFragment;

public abstract class HiltFragmentLoginAccount extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Stays null until the first componentManager() call. It is volatile so that a thread skipping
   * the lock still sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Holds isFragmentGetContextFixDisabled for the first host context. When true, getContext()
   * keeps returning the wrapper after the host context has gone null.
   */
  public boolean isParentHilt;

  /**
   * Makes inject() one-shot, because both onAttach overloads call it and the fragment may be
   * attached again.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // The host context is null before attach and after detach, so null is returned. The only
    // exception is when isParentHilt is true, which lets the old wrapper be returned instead.
    if (super.getContext() == null && !isParentHilt) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models bound in Hilt's view-model map come from
    // Hilt, and others fall back to the wrapped factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Reattaching to a different activity would leave the wrapper and injected objects tied to the
    // old one, so this throws IllegalStateException. A first attach (null wrapper) or the same
    // activity passes.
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
          // The second null check, done inside the lock, ensures createComponentManager() runs at
          // most once even with racing callers.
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
      // Uses super.getContext() because this class's getContext() calls ensureContext(), so using
      // it here would recurse while componentContext is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isParentHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so if injection throws it is not retried. The cast
      // requires the component to implement PasswordFragmentInjector, and unsafeCast assumes this
      // object is a FragmentLoginAccount.
      injected = true;
      ((PasswordFragmentInjector) generatedComponent()).injectLoginAccount(UnsafeCasts.<FragmentLoginAccount>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a wrapper bound to this fragment rather than the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through the same lazily created manager, which builds the fragment component
    // on demand.
    return componentManager().generatedComponent();
  }
}
