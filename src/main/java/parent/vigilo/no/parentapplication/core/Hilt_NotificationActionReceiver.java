/*
 * Base class for NotificationActionReceiver that fills the receiver's fields from the application
 * component the first time a broadcast arrives.
 */
package parent.vigilo.no.parentapplication.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_NotificationActionReceiver extends BroadcastReceiver {
  /**
   * Volatile, so a thread that reads true without taking the lock also sees the fields written
   * during injection.
   */
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Manually injects this {@link BroadcastReceiver}.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        // Checked again under the lock so two broadcasts racing past the outer check inject only
        // once.
        if (!injected) {
          ((NotificationActionReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationActionReceiver((NotificationActionReceiver) UnsafeCasts.unsafeCast(this));
          // Set only after injection returns, so if it throws the next onReceive tries again.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call this first, as @CallSuper asks, or their fields are still unset.
    inject(context);
  }
}
