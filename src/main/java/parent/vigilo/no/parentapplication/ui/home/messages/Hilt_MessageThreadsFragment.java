/*
 * Base fragment that wires MessageThreadsFragment into Hilt on top of BaseFragment. On attach it
 * wraps the host context once, then injects the fragment's fields once through the fragment-scoped
 * component, which the component manager builds lazily. getContext and the layout inflater hand
 * out the Hilt context wrapper, and the default ViewModel factory is routed through Hilt, so
 * children must not bypass these overrides.
 */
package parent.vigilo.no.parentapplication.ui.home.messages;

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

public abstract class Hilt_MessageThreadsFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
  /**
   * The cached ContextWrapper for this Fragment.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  /**
   * The ComponentManager created per Fragment instance.
   */
  private volatile FragmentComponentManager componentManagerField;

  /**
   * The lock for lazily initializing the {@link #componentManagerField}.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Whether the Hilt Fragment injection has occurred yet for this Fragment.
   */
  private boolean injected = false;

  /**
   * Builds the wrapper only once per fragment, so the context does not change after the first
   * attach; the flag is read at the same moment and then gates getContext.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Creates a new component manager that should be returned by
   * {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
   * and the lock means createComponentManager runs only once even if two threads race.
   */
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManagerField == null) {
      synchronized (componentManagerLock) {
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with the given message if an earlier attach wrapped a different Activity, because the
    // cached wrapper and component would then belong to the old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    // The flag is set before injecting, so a repeat call from either onAttach overload does
    // nothing; the cast in the next line assumes this object is a MessageThreadsFragment.
    if (!injected) {
      injected = true;
      ((MessageThreadsFragment_GeneratedInjector) generatedComponent()).injectMessageThreadsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated for this fragment see the Hilt wrapper rather
    // than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Nullable
  @Override
  public Context getContext() {
    // Before the first attach, and while the flag read from FragmentGetContextFix is false, a
    // detached fragment reports no context, as a plain fragment would; otherwise the cached
    // wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt can build view models registered in its key set.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
