/*
 * Connects the more-menu fragment to Hilt dependency injection. On attach, it wraps the host
 * context in a wrapper bound to this fragment and then injects the fragment once through a
 * fragment component. That component comes from a component manager created lazily and shared by
 * componentManager and generatedComponent. Afterwards getContext, the layout inflater and the
 * default view-model factory all go through Hilt-aware wrappers instead of the raw host objects.
 */
package parent.vigilo.no.parentapplication.ui.home.more;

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
 * The type parameters pass straight through to BaseFragment; this class adds only injection and
 * context handling, no view-model logic.
 */
public abstract class Hilt_MoreMenuFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {

    /**
     * The ContextWrapper for FragmentComponentManager.
     */
    private ContextWrapper contextWrapper;

    /**
     * Result of {@link FragmentGetContextFix} for the base context; when set, {@link #getContext()}
     * returns the wrapper even if the base context is null.
     */
    private boolean hasFragmentGetContextFix;

    /**
     * Child component manager that builds the components.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Lock guarding the lazy creation of {@link #componentManager}.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Whether or not the fragment is injected, used to prevent multiple injections.
     */
    private boolean injected = false;

    /**
     * Creates the ContextWrapper.
     */
    private void ensureContextWrapper() {
        // Both the wrapper and the flag are computed together on the first call and then kept, so
        // the flag reflects the base context seen at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector runs, so when both onAttach overloads run for
            // one attach, only the first one injects.
            injected = true;
            ((MoreMenuFragment_GeneratedInjector) generatedComponent())
                    .injectMoreMenuFragment((MoreMenuFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return componentManagerOrCreate();
    }

    /**
     * Returns the generated component for Hilt.
     */
    @Override
    public final Object generatedComponent() {
        return componentManagerOrCreate().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, this returns null unless the flag is set; otherwise the wrapper is
        // built on demand and returned in place of the raw host context.
        if (super.getContext() == null) {
            if (!hasFragmentGetContextFix) {
                return null;
            }
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory, so view models registered
        // with Hilt can be built with their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper is set up before injection; a repeat call leaves the existing wrapper alone
        // and the injected flag skips a second injection.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater get a context that wraps the inflater together
        // with this fragment, so they can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager using double-checked locking.
     */
    public final FragmentComponentManager componentManagerOrCreate() {
        // The first check avoids the lock once the manager exists, and the second check, made
        // under the lock, stops two racing threads from each creating a manager. The field is
        // volatile so the stored reference is visible to other threads.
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

        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, the new activity must be the one it wraps; attaching this
        // same instance to a different activity fails the check with the given message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectIfNeeded();
    }
}
