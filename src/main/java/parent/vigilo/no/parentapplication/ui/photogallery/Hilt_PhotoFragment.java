/*
 * Base class for PhotoFragment, which receives its dependencies from a per-fragment component;
 * injectFragment passes this where a PhotoFragment is expected. Either onAttach overload wraps the
 * host context in a ContextWrapper tied to this fragment, then injects members once through
 * PhotoFragment_GeneratedInjector. That injector is the component that componentManagerInternal
 * creates lazily, cast to the injector type. getContext and onGetLayoutInflater hand out
 * fragment-bound contexts instead of the raw host context, and the default ViewModel factory is
 * routed through DefaultViewModelFactories.
 */
package parent.vigilo.no.parentapplication.ui.photogallery;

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

public abstract class Hilt_PhotoFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel extends Object, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then kept and reused for the life of this fragment object.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  /**
   * Lock for the one-time creation in componentManagerInternal.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated onAttach through either overload does not inject a
   * second time.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before injection. Both calls do nothing on a repeat attach, because
    // the wrapper stays non-null and injected stays true.
    initContextWrapper();
    injectFragment();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the unwrapped host context, and only at the moment the wrapper is
      // first made.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, for example before attach, a false flag gives null. Otherwise the
    // wrapper is returned, and an earlier wrapper is handed out even when the host context is now
    // gone.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone takes a wrapper built around the inflater, so views inflated for this fragment see
    // a context bound to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach must be to the same activity as the stored wrapper, because the wrapper is
    // never rebuilt. For example, attaching to activity A and then to B fails here, while
    // attaching to A again passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before generatedComponent is called, so an exception thrown by the
      // injector still leaves this fragment marked as injected.
      injected = true;
      ((PhotoFragment_GeneratedInjector) generatedComponent()).injectPhotoFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Subclasses may override this to supply another manager. It runs at most once per fragment,
   * under componentManagerLock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework's default factory on to DefaultViewModelFactories, which returns the
    // factory used for ViewModels requested without an explicit one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check stops two racing threads from each creating one.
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
