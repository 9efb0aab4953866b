/*
 * Base class for MessageThreadFragment (injectFragment casts itself to that type) that lets Hilt
 * inject the fragment. On attach it wraps the host context once. It then fills the fragment's
 * fields through MessageThreadFragment_GeneratedInjector, taken from a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out context wrappers tied to
 * this fragment, so lookups made through them reach the fragment's component. The injected flag
 * keeps injection to at most one run even if both onAttach overloads execute.
 */
package parent.vigilo.no.parentapplication.ui.messagethread;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_MessageThreadFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeContext and then reused; getContext returns this wrapper instead of
   * the host context.
   */
  private ContextWrapper contextWrapper;

  /**
   * When false, getContext returns null once the host context is gone. When true, it keeps
   * returning the wrapper built at the first attach.
   */
  private boolean getContextFixApplied;

  /**
   * volatile, so a thread that sees a non-null value in the unlocked check of
   * obtainComponentManager also sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second onAttach on the same instance does not inject the
   * fields again.
   */
  private boolean injected = false;

  /**
   * Does work only while contextWrapper is null, so both the wrapper and the flag reflect the
   * first attach and are never rebuilt.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
      // A repeated attach is allowed only to the same activity. Attaching to a different one fails
      // this check because the existing wrapper still points at the first activity.
      Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeContext();
    injectFragment();
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((MessageThreadFragment_GeneratedInjector) generatedComponent()).injectMessageThreadFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a fragment-bound context wrapper, so views inflated for this
    // fragment can reach its component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Nullable
  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this returns null;
    // with it true it falls through and returns the stored wrapper.
    if (super.getContext() == null && !getContextFixApplied) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are created with their bindings, while other
    // view models fall back to the factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Protected so a subclass can supply a different manager. It is called at most once per
   * instance, from obtainComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return obtainComponentManager();
  }

  /**
   * Double-checked locking: the unlocked null check avoids taking the lock after the first
   * creation, and the second check inside the lock stops two threads from each creating a manager.
   */
  public final FragmentComponentManager obtainComponentManager() {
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
