/*
 * Base class for NewsHostFragment that ties the fragment to its Hilt component. It creates a
 * FragmentComponentManager lazily under a lock and wraps the fragment's context. Both onAttach
 * overloads run initializeContext and then injectOnce, so either path leaves the fragment with a
 * context wrapper and injected fields. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route the context, inflated views and view model creation
 * through Hilt. The type parameters pass straight through to BaseFragment.
 */
package parent.vigilo.no.parentapplication.ui.home.newshost;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import parent.vigilo.no.parentapplication.core.base.BaseFragment;
import parent.vigilo.no.parentapplication.core.base.BaseViewModel;
import parent.vigilo.no.parentapplication.core.base.SideEffect;

public abstract class Hilt_NewsHostFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
  /** Created lazily on first use; see {@link #componentManagerInstance()}. */
  private volatile FragmentComponentManager componentManager;

  /**
   * Created at most once by initializeContext and never cleared, so it stays tied to the first
   * host. onAttach(Activity) relies on this to detect reattachment to another activity.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled. While it is false, getContext
   * returns null whenever the superclass context is null.
   */
  private boolean getContextFixEnabled;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeContext() {
    // The null check means repeat calls from getContext or the second onAttach overload keep the
    // first wrapper.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Inject the Fragment when Fragment is first attached to Activity. */
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a repeat onAttach call, or the other overload, skips
      // injection. Injection runs once per fragment object.
      injected = true;
      ((NewsHostFragment_GeneratedInjector) this.generatedComponent()).injectNewsHostFragment((NewsHostFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initializeContext();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models in its key set and hands any other class to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeContext();

    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapper bound to this fragment instead of
    // the plain host context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  /** Returns the component manager, creating it once under a lock (double-checked). */
  public final FragmentComponentManager componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapperActivity = componentContextWrapper;
    // Passes on the first attach, when no wrapper exists yet, or when the wrapper still points at
    // the same activity. Attaching to a different activity fails with this message, because the
    // wrapper is never rebuilt.
    Preconditions.checkState(
        wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();

    injectOnce();
  }
}
