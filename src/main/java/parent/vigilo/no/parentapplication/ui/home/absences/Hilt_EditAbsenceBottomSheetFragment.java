/*
 * Hilt base class for EditAbsenceBottomSheetFragment that builds on BaseBottomSheetFragment and
 * performs injection when the sheet attaches. Attaching wraps the host context once and then
 * injects at most once through the generated entry point. It gets that entry point from a
 * component manager that is created lazily, at most once. The wrapped context is what getContext
 * and the layout inflater expose.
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

import parent.vigilo.no.parentapplication.core.base.BaseBottomSheetFragment;
import parent.vigilo.no.parentapplication.core.base.BaseViewModel;
import parent.vigilo.no.parentapplication.core.base.SideEffect;

/**
 * Hilt base class that injects {@link EditAbsenceBottomSheetFragment} when it is attached.
 */
public abstract class Hilt_EditAbsenceBottomSheetFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseBottomSheetFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
  /**
   * Lazily created component manager, guarded by {@link #componentManagerLock}.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Created on first attach or getContext call and never cleared in this class.
   */
  private ContextWrapper componentContext;

  /**
   * Value from FragmentGetContextFix captured along with the wrapper; lets getContext keep
   * returning the wrapper once the host context is gone.
   */
  private boolean usesContextFix;

  private void initializeComponentContext() {
    // The null check makes this idempotent, so repeated attaches and getContext calls reuse one
    // wrapper.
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
      // Marking before injecting means a failed injection is not attempted again on a later
      // attach.
      injected = true;
      ((EditAbsenceBottomSheetFragment_GeneratedInjector) generatedComponent()).injectEditAbsenceBottomSheetFragment(UnsafeCasts.unsafeCast(this));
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
    // Returns null after detach only when the flag is false; otherwise initializeComponentContext
    // does nothing and the stored wrapper comes back.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Cloning the inflater with a component-aware wrapper makes inflated views resolve against
    // this fragment's context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  /** Hilt generated implementation. */
  public final FragmentComponentManager ensureComponentManager() {
    // The first check avoids locking on later calls; the second, inside the lock, keeps a racing
    // thread from creating a second manager; volatile makes the result visible to all threads.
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
    // If a wrapper already exists, the new activity must be the one it was built from, otherwise
    // the check fails.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  /**
   * Starts false, so the first attach triggers injection.
   */
  private boolean injected = false;
}
