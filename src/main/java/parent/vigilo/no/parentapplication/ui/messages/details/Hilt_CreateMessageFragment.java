/*
 * Connects CreateMessageFragment to a fragment-level dependency component, layered over
 * BaseFragment with its view model, UI model and side effect type parameters. On attach, it wraps
 * the host context once, creates the component manager on first demand, and injects the fragment a
 * single time through CreateMessageFragment_GeneratedInjector. getContext and the layout inflater
 * both expose a component-aware wrapper, so code using them can reach the component. The default
 * view model factory is routed through Hilt's fragment factory.
 */
package parent.vigilo.no.parentapplication.ui.messages.details;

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

public abstract class Hilt_CreateMessageFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  /**
   * volatile makes the double-checked read in componentManagerOrCreate see a fully constructed
   * manager from any thread; the lock is taken only while the field is still null.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that field injection runs at most once, even though both onAttach overloads
   * call it.
   */
  private boolean injected = false;

  private void initComponentContext() {
    // The wrapper is built once and kept for the fragment's lifetime, so later attaches reuse the
    // first host context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object generatedComponent() {
    return componentManagerOrCreate().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManagerOrCreate() {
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
  public GeneratedComponentManager componentManager() {
    return componentManagerOrCreate();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateMessageFragment_GeneratedInjector) generatedComponent()).injectCreateMessageFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Attaching again to a different activity fails with IllegalStateException, because the cached
    // wrapper and component belong to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null. Afterwards, when super.getContext() is null, the
    // cached wrapper is returned only if contextFixApplied, which holds the result of
    // isFragmentGetContextFixDisabled, is true.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a component wrapper, so views inflated for this fragment can
    // resolve the same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
