/*
 * Attaches a routine-details fragment to Hilt's fragment component. It keeps a wrapped host
 * context, creates one FragmentComponentManager lazily, and injects members on attach. Each
 * onAttach overload sets up the wrapper first and then injects. The wrapped context is also what
 * getContext and the layout inflater expose, so views and code share one component. Repeated
 * attaches reuse the wrapper and skip injection.
 */
package parent.vigilo.no.parentapplication.ui.routines;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import parent.vigilo.no.parentapplication.core.base.BaseFragment;
import parent.vigilo.no.parentapplication.core.base.BaseViewModel;
import parent.vigilo.no.parentapplication.core.base.SideEffect;

public abstract class Hilt_RoutineDetailsFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
    /**
     * Kept across detach so onAttach(Activity) can detect a change of host activity.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper after the base context is gone.
     */
    private boolean contextFixApplied;
    /**
     * Read without the lock on the fast path, so it must stay volatile.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, and this flag lets only the first one inject.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Later calls leave the existing wrapper untouched.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Subclasses may override this; componentManager calls it at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (this.injected) {
            return;
        }
        // Flag is set first, so re-entry during injection cannot inject again.
        this.injected = true;
        ((RoutineDetailsFragment_GeneratedInjector) generatedComponent()).injectRoutineDetailsFragment((RoutineDetailsFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-bound view models go through the component; anything else falls back to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a fragment-aware wrapper, so inflated views reach this
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Once detached, return null unless the fix-disabled flag was recorded as true.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Check, lock, then check again, so the manager is created once even under concurrent
        // first calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails only when a wrapper exists and belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}
