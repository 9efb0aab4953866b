/*
 * Hilt base for AbsenceThreadFragment that injects it on attach and routes its context, inflater
 * and view-model factory through Hilt. On attach it builds a wrapped component context once, then
 * injects once through the generated entry point. It reaches that entry point through a component
 * manager that is created lazily under a lock.
 */
package parent.vigilo.no.parentapplication.ui.home.absences;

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

/**
 * Hilt base class that injects {@link AbsenceThreadFragment} when it is attached.
 */
public abstract class Hilt_AbsenceThreadFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
  /**
   * Lazily created component manager, guarded by {@link #componentManagerLock}.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Wrapper around the host context, built on first use and kept afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is built; getContext consults it once the
   * host context is gone.
   */
  private boolean usesContextFix;

  private void initializeComponentContext() {
    // Runs once: later calls keep the first wrapper, so a later attach does not replace it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Provides the {@link FragmentComponentManager} for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the injection call, so even if injection throws, a later attach
      // will not try again.
      injected = true;
      ((AbsenceThreadFragment_GeneratedInjector) generatedComponent()).injectAbsenceThreadFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return ensureComponentManager();
  }

  /**
   * Hilt generated implementation.
   */
  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  /**
   * Hilt generated implementation
   */
  @Override
  public Context getContext() {
    // With no host context, null is returned unless the flag is set, in which case the wrapper
    // from the first attach is returned.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's fragment factory, which is then used to create this
    // fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater get a context wrapping this fragment, not the bare
    // host.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  /** Hilt generated implementation. */
  public final FragmentComponentManager ensureComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // inner check stops two threads from each creating a manager.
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
    ContextWrapper wrapper = componentContext;
    // A reattach is allowed only to the activity behind the existing wrapper; a different activity
    // fails the check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  private boolean injected = false;
}
