/*
 * Base for the news tab fragment that ties it to a per-fragment dependency component and injects
 * it. On attach it wraps the host context once, then injectOnce fetches the component from the
 * lazily created component manager, casts it to NewsTabFragment_GeneratedInjector and injects the
 * fragment. getContext returns the same wrapper, the layout inflater is cloned onto a
 * component-aware wrapper, and the default view-model factory is wrapped so injected view models
 * can be built.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news;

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

public abstract class Hilt_NewsTabFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   /**
    * Set once from the context flag. When true, getContext keeps returning the cached wrapper even
    * after the fragment's own context has become null.
    */
   private boolean contextFixNeeded;
   /**
    * Volatile so that a manager created under the lock in getOrCreateComponentManager is seen
    * fully built by threads that read it without locking.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   private boolean injectionDone;

   Hilt_NewsTabFragment() {
      this.componentManagerLock = new Object();
      this.injectionDone = false;
   }

   /**
    * Runs its body at most once per instance, because componentContext is never cleared here, so
    * later attaches reuse the first wrapper.
    */
   private void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      if (super.getContext() == null && !this.contextFixNeeded) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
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
      this.initComponentContext();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // cloneInContext returns a new inflater, so the parent's inflater is left unchanged while
      // this fragment's views are inflated against a wrapper built from the inflater and this
      // fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   protected void injectOnce() {
      if (!this.injectionDone) {
         // The flag is set before injection, so neither a second attach nor a retry after an
         // injection that throws will inject again. The cast of this to NewsTabFragment fails if
         // the runtime object is of another class.
         this.injectionDone = true;
         ((NewsTabFragment_GeneratedInjector)this.generatedComponent())
            .injectNewsTabFragment((NewsTabFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   public final FragmentComponentManager getOrCreateComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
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
      ContextWrapper wrappedActivity = this.componentContext;
      // Rejects a second attach to a different activity: once a wrapper exists, the activity found
      // from it must be the one now passed in.
      Preconditions.checkState(
         wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectOnce();
   }
}
