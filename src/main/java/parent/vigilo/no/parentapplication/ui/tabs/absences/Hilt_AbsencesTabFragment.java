/*
 * Serves as the base of AbsencesTabFragment and connects it to a Hilt fragment component. On
 * attach, it wraps the host context and then injects the fragment once through the component, cast
 * to AbsencesTabFragment_GeneratedInjector. The component manager is created lazily and shared
 * behind a lock. The wrapped context is returned by getContext and used to clone the layout
 * inflater. The default view-model factory is routed through Hilt so that view models with
 * injected dependencies can be created.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AbsencesTabFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * This field is volatile so that the unlocked null test in getComponentManager sees a fully
   * built manager set by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNeeded so that injection runs once per fragment instance, even though both
   * onAttach overloads call it.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean hasFragmentContextFix;

  Hilt_AbsencesTabFragment() {
  }

  /**
   * Builds the wrapper only the first time; later calls keep the existing one. This is why
   * onAttach(Activity) checks that a second attach goes to the same activity.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  @Override
  public Context getContext() {
    // With no base context, this returns null unless hasFragmentContextFix is true.
    // hasFragmentContextFix can only be true after an earlier attach built the wrapper, and in
    // that case the earlier wrapper is returned.
    if (super.getContext() == null && !hasFragmentContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created from the component, and other view models fall back to the
    // Fragment's own default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper so that views inflated for this fragment can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNeeded() {
    // The flag is set before the injection call, so a second attach cannot inject twice. If
    // injection throws, the flag stays true and injection is never retried.
    if (!injected) {
      injected = true;
      ((AbsencesTabFragment_GeneratedInjector) generatedComponent()).injectAbsencesTabFragment(UnsafeCasts.<AbsencesTabFragment>unsafeCast(this));
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The unlocked test skips the lock once the manager exists. The second test inside the lock
    // stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet. Fails if the fragment is attached
    // again to a different activity, because the kept wrapper would still point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
