/*
 * Base fragment that lazily creates its FragmentComponentManager, wraps the host context, and
 * injects ContactsPickerFragment's fields once, on attach. resolveComponentManager builds the
 * manager on first use. injectFragment casts the resulting component to
 * ContactsPickerFragment_GeneratedInjector and passes this fragment in. getContext and
 * onGetLayoutInflater return wrapped contexts, so code running inside the fragment sees the
 * fragment's component. The Activity overload of onAttach also checks that a re-attach targets the
 * same activity.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts;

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

/**
 * A fragment that is injectable using Hilt.
 */
public abstract class Hilt_ContactsPickerFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread reading it outside the lock in resolveComponentManager sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection runs and never reset, so later attaches skip injection.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ContactsPickerFragment() {
  }

  public GeneratedComponentManager componentManager() {
    return resolveComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return resolveComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: the first null check avoids the lock once the manager exists, and the
   * second check stops two threads that both saw null from creating two managers.
   */
  public final FragmentComponentManager resolveComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the call, so an injection that re-enters this method does not
      // inject twice.
      injected = true;
      ((ContactsPickerFragment_GeneratedInjector) generatedComponent()).injectContactsPickerFragment((ContactsPickerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Built from the first base context seen and then reused; it is not rebuilt on a later attach.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only once, together with the wrapper; getContext relies on this saved result.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no base context and contextFixApplied is false, this returns null.
    // Otherwise it returns the wrapper, which after a detach may be the one built on the earlier
    // attach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware context, so views inflated by this fragment
    // resolve the fragment's component rather than only the activity's.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before injection, so getContext already returns the wrapped context
    // while fields are being injected.
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean readyForInjection;
    // On a first attach there is no wrapper yet, so injection proceeds. On a re-attach, for
    // example after attaching to activity A and then to activity B, the activity found through the
    // existing wrapper is A, B differs from it, and checkState throws.
    if (contextWrapper == null) {
      readyForInjection = true;
    } else {
      Context activityFromContext = FragmentComponentManager.findActivity(contextWrapper);
      readyForInjection = activity == activityFromContext;
    }
    Preconditions.checkState(readyForInjection, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models requested by this fragment can be resolved
    // through Hilt, falling back to the platform default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
