/*
 * Base class that connects ReportableExceptionDialogFragment to Hilt. On attach it wraps the host
 * context, lazily builds a FragmentComponentManager, and asks the resulting component to inject
 * the subclass's fields. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment, so inflated views and lookups resolve through the fragment's component.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt. The injected flag
 * and the double-checked manager field keep injection and component creation to once per fragment
 * instance.
 */
package parent.vigilo.no.parentapplication.ui.base.errors;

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

public abstract class Hilt_ReportableExceptionDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked first check in getOrCreateComponentManager sees a fully
   * published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * True when FragmentGetContextFix is disabled for this context; getContext then keeps returning
   * the wrapper after detach instead of null.
   */
  private boolean contextFixApplied;

  private ContextWrapper contextWrapper;

  private boolean injected = false;

  Hilt_ReportableExceptionDialogFragment() {
  }

  private void initContextWrapper() {
    // Built only once; later calls reuse the wrapper made from the first attached context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment reattached to another activity would keep a wrapper for the old one, so
    // this check fails fast instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  protected void injectFragment() {
    // Both onAttach overloads can run for a single attach, so the flag stops a second injection.
    if (!injected) {
      injected = true;
      ((ReportableExceptionDialogFragment_GeneratedInjector) generatedComponent()).injectReportableExceptionDialogFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone see the fragment's wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    // The outer check skips the lock once the manager exists, and the inner check stops two
    // threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
