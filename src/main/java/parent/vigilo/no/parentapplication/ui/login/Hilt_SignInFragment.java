/*
 * Hooks dependency injection into the fragment lifecycle for SignInFragment. On attach, it wraps
 * the host context and then fills the fragment's fields through the
 * SignInFragment_GeneratedInjector entry point, at most once per instance. The component behind
 * that entry point comes from one lazily built FragmentComponentManager, which both
 * generatedComponent and componentManager share. getContext, onGetLayoutInflater and the default
 * view-model factory all route through Hilt wrappers, so views and view models made from this
 * fragment resolve dependencies from that same component.
 */
package parent.vigilo.no.parentapplication.ui.login;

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

public abstract class Hilt_SignInFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
   /**
    * Built on the first attach, or on the first getContext with a host, and then kept.
    * onAttach(Activity) checks its activity against any later host.
    */
   private ContextWrapper contextWrapper;
   /**
    * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the context seen when the
    * wrapper was built. getContext reads it once the host context is gone.
    */
   private boolean contextFixApplied;
   /**
    * Volatile so that the unlocked first read in getOrCreateComponentManager sees a fully
    * constructed manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   /**
    * Only the first call builds the wrapper. Later calls keep it, even if the host context has
    * changed since.
    */
   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Both onAttach overloads call this method. Setting the flag before injecting makes the second
    * call a no-op. The cast to SignInFragment fails at runtime if the subclass is anything else.
    */
   protected void injectMembersOnce() {
      if (!this.injected) {
         this.injected = true;
         ((SignInFragment_GeneratedInjector)this.generatedComponent()).injectSignInFragment((SignInFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   public GeneratedComponentManager componentManager() {
      return this.getOrCreateComponentManager();
   }

   @Override
   public final Object generatedComponent() {
      return this.getOrCreateComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no host context and the flag is false. Otherwise it
      // returns the wrapper, building it first if needed.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the inherited factory to Hilt, which supplies the factory used when a view model is
      // requested without an explicit one.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // Calls super first so that super.getContext() is set before the wrapper is built. Injection
      // runs after the wrapper exists.
      super.onAttach(context);
      this.initContextWrapper();
      this.injectMembersOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater over a wrapper of its own context, so views inflated through it can
      // reach this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager using double-checked locking
   public final FragmentComponentManager getOrCreateComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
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
      ContextWrapper wrapper = this.contextWrapper;
      // Passes when no wrapper exists yet, or when the wrapper's activity is this one. For
      // example, if the wrapper was built over activity A and the fragment then attaches to
      // activity B, findActivity returns A, A is not B, and the check fails.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectMembersOnce();
   }
}
