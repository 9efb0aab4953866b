/*
 * Supplies dependency injection for a Firebase messaging service. A Hilt service component manager
 * is built lazily and yields the component, and onCreate casts that component to the service
 * injector interface so it can fill the subclass's fields before the Firebase base class starts.
 */
package parent.vigilo.no.parentapplication.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ParentFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that the double-checked lazy creation in componentManager() publishes a fully
   * built manager to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private boolean injected = false;

  Hilt_ParentFirebaseMessagingService() {
  }

  protected ServiceComponentManager createServiceComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createServiceComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate() so the fields are set before base-class startup
    // begins; the injected flag makes any repeat call a no-op.
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ParentFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectParentFirebaseMessagingService(UnsafeCasts.<ParentFirebaseMessagingService>unsafeCast(this));
    }
  }
}
