/*
 * Gives the More-host fragment Hilt dependency injection on top of BaseFragment. On attach it
 * wraps the host context in a Hilt-aware ContextWrapper, then asks the fragment component to
 * inject the fragment once, through the MoreHostFragment_GeneratedInjector entry point. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views resolve through
 * the fragment component. The default ViewModel factory is routed through Hilt's fragment factory.
 * The component manager is built lazily under a lock, while the wrapper and the injected flag are
 * set on the attach path.
 */
package parent.vigilo.no.parentapplication.ui.home.morehost;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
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

public abstract class Hilt_MoreHostFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureContextWrapper first runs, then reused for the rest of this instance's life.
   */
  private ContextWrapper componentContext;

  /**
   * While false, getContext returns null whenever the fragment has no base context, instead of the
   * wrapper kept from an earlier attach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injectFragment run the injection at most once per instance, even if both onAttach
   * overloads fire or the fragment attaches again.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Both values come from the first base context and are never refreshed, because the null
      // check skips every later call.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply its own manager; getComponentManager calls this at most
   * once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Detached case: report no context rather than the stale wrapper, unless the fix flag read at
    // attach time disables this.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory supplies the ViewModels it has bindings for, and it is also given
    // the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The wrapper is set up before injection, so getContext already returns it while members are
    // being injected.
    ensureContextWrapper();
    injectFragment();
  }

  @CallSuper
  @MainThread
  @Override
 @SuppressWarnings("deprecation")
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // On a repeated attach, the existing wrapper must belong to the same activity; a different
    // activity fails the state check, because the wrapper would still point at the old one.
    ContextWrapper wrapperActivity = componentContext;
    Preconditions.checkState(
        wrapperActivity == null
            || FragmentComponentManager.findActivity(wrapperActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the injector call, so a nested call made during injection cannot
      // inject a second time.
      injected = true;
      ((MoreHostFragment_GeneratedInjector) generatedComponent()).injectMoreHostFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment see the
    // fragment component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @NonNull
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read lets the fast path skip the lock, and the second
    // check inside stops two threads from each creating a manager.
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
