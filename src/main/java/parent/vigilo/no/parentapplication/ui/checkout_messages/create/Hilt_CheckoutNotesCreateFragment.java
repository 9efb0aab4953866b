/*
 * Base class for CheckoutNotesCreateFragment that ties the fragment to a fragment-scoped component
 * and injects it when it attaches. On attach it wraps the host context and then injects once
 * through the entry-point interface. getContext and the layout inflater hand out contexts wrapped
 * for this fragment. The component manager is created lazily on first use and shared by all of
 * these paths.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import parent.vigilo.no.parentapplication.core.base.BaseFragment;
import parent.vigilo.no.parentapplication.core.base.BaseViewModel;
import parent.vigilo.no.parentapplication.core.base.SideEffect;

public abstract class Hilt_CheckoutNotesCreateFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean fragmentGetContextFix;

  /**
   * Volatile so that the double-checked lazy creation below publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Builds the wrapper and reads the flag only on the first call; a later attach keeps the first
   * wrapper.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a fragment with no host returns null.
    // Once the flag has been set to true, the stored wrapper is returned even after the host
    // context is gone.
    if (super.getContext() == null && !fragmentGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested from this fragment can be built with their
    // injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with the given message when a wrapper from an earlier attach belongs to a different
    // activity, since that first wrapper is kept for the fragment's lifetime.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The flag is set before the injection call, so a second attach, or both onAttach overloads
   * running, injects only once; an injection that throws is not retried.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((CheckoutNotesCreateFragment_GeneratedInjector) this.generatedComponent()).injectCheckoutNotesCreateFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
