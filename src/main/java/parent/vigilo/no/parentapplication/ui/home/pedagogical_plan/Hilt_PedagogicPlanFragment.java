/*
 * Attaches PedagogicPlanFragment to a Hilt fragment component and injects its fields. On attach,
 * initContext wraps the host context once, then injectMembers casts the lazily built component to
 * PedagogicPlanFragment_GeneratedInjector and fills the fragment's fields. Both onAttach overloads
 * run these two steps in that order. getContext and onGetLayoutInflater hand out wrappers built
 * from this fragment, so code using them reaches the same component. The default ViewModel factory
 * is swapped for Hilt's, so Hilt-bound ViewModels can be created for this fragment.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan;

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

public abstract class Hilt_PedagogicPlanFragment<ViewModel extends BaseViewModel<UiModel,SE>,UiModel,SE extends SideEffect> extends BaseFragment<ViewModel,UiModel,SE> implements GeneratedComponentManagerHolder {

  /**
   * Built by initContext and never reset in this class, so a later attach reuses the first
   * wrapper; onAttach(Activity) checks that the wrapper still belongs to the new activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context only while the wrapper is first built; getContext uses it to decide
   * what to return when the fragment has no host context.
   */
  private boolean contextFixEnabled;

  /**
   * Volatile so that the unlocked first read in lazyComponentManager sees a fully assigned
   * manager, or null, and never a half-published reference.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so a second attach, or both onAttach overloads running,
   * never injects twice, and an injection that throws is not retried.
   */
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Only lazyComponentManager calls this, inside its lock, so at most one manager is created per
   * fragment instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment's dependencies only once, on the first attach.
  protected void injectMembers() {
    // The cast works only if the fragment component implements the injector interface;
    // generatedComponent() builds that component on its first call.
    if (!injected) {
      injected = true;
      ((PedagogicPlanFragment_GeneratedInjector) generatedComponent())
          .injectPedagogicPlanFragment((PedagogicPlanFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  // Creates the component manager on first use, guarded by a double-checked lock.
  public final FragmentComponentManager lazyComponentManager() {
    // If two threads both see null here, only the first to take the lock creates the manager; the
    // second finds it set on the inner check and returns the same one.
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
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, null is returned before initContext can wrap a
    // missing base context; otherwise the wrapper is built or reused.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory gets the default factory as its delegate, so it can build ViewModels bound in
    // Hilt's map and pass other ViewModel classes to the delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectMembers();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on a first attach (no wrapper yet) or on a reattach to the same activity;
    // reattaching to a different activity fails with this message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater lets views inflated for this fragment get a context tied to the
    // fragment's component rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
