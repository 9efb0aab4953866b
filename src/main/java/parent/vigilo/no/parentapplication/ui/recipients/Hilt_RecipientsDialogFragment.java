/*
 * Base class for RecipientsDialogFragment that ties dependency injection into the fragment
 * lifecycle. On attach it wraps the host context in a component-aware ContextWrapper. It then
 * injects the fragment once, through RecipientsDialogFragment_GeneratedInjector obtained from a
 * lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views see the fragment's component.
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 * The wrapper, the injected flag and the manager last for the life of the fragment instance.
 */
package parent.vigilo.no.parentapplication.ui.recipients;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecipientsDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * ensureContext sets this once and reuses it afterwards. A non-null value also lets
   * onAttach(Activity) detect an attach to a different activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Guards injectOnce. AndroidX's onAttach(Context) calls onAttach(Activity) when the host is an
   * activity, so both overrides below run for one attach, and this flag keeps injection to a
   * single time.
   */
  private boolean injected = false;

  /**
   * Holds whether FragmentGetContextFix reports the fix disabled for the host. It stays false
   * until the first ensureContext call.
   */
  private boolean getContextFixApplied;

  /**
   * Marked volatile so that the double-checked locking in componentManagerInstance hands other
   * threads a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_RecipientsDialogFragment() {
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both assignments happen only on the first call, so the wrapper and the flag keep the
      // context from the first attach.
      getContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a null base context returns null here,
    // as a plain DialogFragment would. When the flag is true, a detached fragment keeps getting
    // the old wrapper.
    if (super.getContext() == null && !getContextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that classes in the Hilt key set are built by Hilt and all
    // other view models by the wrapped default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // For a first attach the wrapper is null and this check passes. On a later attach, the check
    // throws if the wrapper's activity is not the new one, because the old wrapper and component
    // would otherwise be reused.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of its own context, so views inflated for the dialog
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager componentManager() {
    return this.componentManagerInstance();
  }

  /**
   * Creates the component manager for this {@code Fragment} instance.
   */
  protected FragmentComponentManager createComponentManager() {
    // componentManagerInstance calls this at most once per instance. A subclass may override it to
    // supply another manager.
    return new FragmentComponentManager(this);
  }

  /**
   * Called to inject the {@code Fragment} if it has not yet been injected.
   */
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before the injection call, so an injection that throws is not retried on a
      // later attach.
      injected = true;
      ((RecipientsDialogFragment_GeneratedInjector) generatedComponent()).injectRecipientsDialogFragment((RecipientsDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final FragmentComponentManager componentManagerInstance() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }
}
