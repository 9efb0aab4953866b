/*
 * Sets up dependency injection for the post-details fragment and sits between BaseFragment and
 * PostDetailsFragment. When attached, it wraps the host context, creates one
 * FragmentComponentManager on demand, and has that component's injector fill the fragment's fields
 * exactly once. Both onAttach overloads follow the same order: superclass, then context wrapper,
 * then injection. getContext and onGetLayoutInflater return wrappers bound to this fragment.
 * ViewModels come from a DefaultViewModelFactories factory that falls back to the superclass
 * factory.
 */
package parent.vigilo.no.parentapplication.ui.posts;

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

public abstract class Hilt_PostDetailsFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
  /**
   * Created once and then kept; a second attach reuses it, which is why onAttach(Activity) insists
   * that the activity is the same one.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set with contextWrapper from FragmentGetContextFix.isFragmentGetContextFixDisabled; while it
   * is false, getContext with no attached context returns null.
   */
  private boolean contextFixApplied;

  /**
   * volatile so the lock-free first read in getOrCreateComponentManager cannot see a partly built
   * manager.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops the second onAttach overload from injecting again after the first has done so.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A null wrapper means this is the first attach; otherwise the wrapper's activity must be the
    // one passed in, or the call fails with the given message.
    Preconditions.checkState(wrapper == null||FragmentComponentManager.findActivity(wrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Without an attached context, only hand out the wrapper when the flag allows it
    if(super.getContext() == null&&!contextFixApplied) {
      return null;
    }
    // Reached when a host context exists or the flag is set, and always yields the wrapper rather
    // than the host context.
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if(contextWrapper == null) {
      // Reads super.getContext() directly; this class's getContext would call back into this
      // method before the wrapper exists.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if(!injected) {
      // Setting the flag before the call means a nested attach during injection does nothing. The
      // casts require the component to implement PostDetailsFragment_GeneratedInjector and this
      // object to be a PostDetailsFragment.
      injected = true;
      ((PostDetailsFragment_GeneratedInjector)generatedComponent()).injectPostDetailsFragment(UnsafeCasts.<PostDetailsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for ViewModels that the Hilt factory
    // does not handle.
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    // Double-checked locking so the component manager is created only once
    if(fragmentComponentManager == null) {
      synchronized(componentManagerLock) {
        if(fragmentComponentManager == null) {
          // Checked again under the lock, so two threads that both saw null do not each build a
          // manager.
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a fresh wrapper bound to this fragment, so inflated views
    // see the fragment's context instead of the bare host.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater,this));
  }

  @Override
  public final Object generatedComponent() {
    // Goes through the single manager, so every caller gets the same component.
    return getOrCreateComponentManager().generatedComponent();
  }
}
