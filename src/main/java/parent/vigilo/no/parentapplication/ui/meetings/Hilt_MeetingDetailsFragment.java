/*
 * Gives MeetingDetailsFragment its injection wiring. When the fragment attaches, it wraps the host
 * context once, then obtains the fragment component and passes itself to
 * MeetingDetailsFragment_GeneratedInjector. The component comes from a FragmentComponentManager
 * created lazily under a lock and shared by generatedComponent and componentManager. Context,
 * layout inflation and the default view-model factory are all redirected through Hilt, so anything
 * built from this fragment sees the same component.
 */
package parent.vigilo.no.parentapplication.ui.meetings;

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

public abstract class Hilt_MeetingDetailsFragment<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> extends BaseFragment<ViewModel, UiModel, SE> implements GeneratedComponentManagerHolder {
   /**
    * Stays null until the first attach, or until getContext runs while a host exists. After that
    * it is never replaced.
    */
   private ContextWrapper contextWrapper;
   /**
    * Records whether FragmentGetContextFix is disabled for the context used when the wrapper was
    * created. It is only consulted once the host context is gone.
    */
   private boolean contextFixApplied;
   /**
    * Marked volatile because getOrCreateComponentManager reads it outside the lock before deciding
    * to synchronize.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Prevents a second injection when both attach overloads run.
    */
   private boolean injected = false;

   /**
    * The null check makes this idempotent: the wrapper and flag come from the first context seen.
    */
   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Overridable hook that supplies the manager; getOrCreateComponentManager calls it at most
    * once.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * The flag flips before the injector runs, so the later of the two attach callbacks does
    * nothing. The cast to MeetingDetailsFragment throws if a different subclass extends this
    * class.
    */
   protected void injectMembersOnce() {
      if (!this.injected) {
         this.injected = true;
         ((MeetingDetailsFragment_GeneratedInjector)this.generatedComponent()).injectMeetingDetailsFragment((MeetingDetailsFragment)UnsafeCasts.unsafeCast(this));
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
      // With no host context, it returns null unless the flag is true. In that case, and whenever
      // a host exists, it returns the wrapper, creating it if needed.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt build the default factory around the one inherited from the base fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // The superclass attaches first, so super.getContext() is non-null when the wrapper is
      // built, and members are injected only after that.
      super.onAttach(context);
      this.initContextWrapper();
      this.injectMembersOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Replaces the inflater's context with a wrapper tied to this fragment, so inflated views
      // can look up the fragment's component.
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
      // A fragment whose wrapper belongs to an earlier activity fails here. For example, a wrapper
      // built while attached to activity A, followed by an attach to activity B, makes
      // findActivity return A, which is not B.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectMembersOnce();
   }
}
