/*
 * Connects MessagesTabFragment to Hilt's fragment component. On attach it builds a context wrapper
 * around the host context once, then runs member injection once through the component, which is
 * created lazily under a lock. getContext returns that same wrapper, the layout inflater is cloned
 * with its own wrapper, and view models get Hilt's factory wrapped around the default one.
 * getContext returns null until a host context exists, unless a wrapper was already made.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages;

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

public abstract class Hilt_MessagesTabFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Set once by ensureComponentContext and never reset. A later attach to another activity would
    * still see the old wrapper, which onAttach(Activity) rejects.
    */
   private ContextWrapper componentContext;
   /**
    * Becomes meaningful only after a wrapper exists, because it is assigned in the same step.
    * getContext reads it to decide whether to return null once the host context is gone.
    */
   private boolean contextFixed;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Guards injectFragment so that injection runs once per instance even though both onAttach
    * overloads call it.
    */
   private boolean injected = false;

   /**
    * Package-private, so only classes in this package, such as MessagesTabFragment, can extend it.
    */
   Hilt_MessagesTabFragment() {
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public GeneratedComponentManager componentManager() {
      return this.lazyComponentManager();
   }

   @Override
   public final Object generatedComponent() {
      return this.lazyComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Example: after detach, super.getContext() is null. With the flag false this returns null;
      // with it true it falls through and returns the wrapper kept from the earlier attach.
      if (super.getContext() == null && !this.contextFixed) {
         return null;
      }
      this.ensureComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // Runs on every attach. After the first time, the wrapper and injection steps do nothing
      // because of their null and flag checks.
      this.ensureComponentContext();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater get a component wrapper built around the base
      // inflater, separate from componentContext.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   protected void injectFragment() {
      if (!this.injected) {
         // The flag is set before injecting, so if injection throws it is not retried on a later
         // attach.
         this.injected = true;
         ((MessagesTabFragment_GeneratedInjector)this.generatedComponent()).injectMessagesTabFragment((MessagesTabFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   public final FragmentComponentManager lazyComponentManager() {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and the second check inside the lock stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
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
      ContextWrapper wrapper = this.componentContext;
      // On a repeat attach, the kept wrapper must belong to the new activity. A different activity
      // fails the check, because componentContext still wraps the old host.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.injectFragment();
   }
}
