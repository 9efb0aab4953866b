package parent.vigilo.no.parentapplication.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt_LocaleChangedReceiver class provides members injection functionality that
 * injects the member fields of LocaleChangedReceiver.
 */
@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_LocaleChangedReceiver extends BroadcastReceiver {
  /**
   * Volatile, and paired with the lock below, so concurrent onReceive calls on one instance inject
   * at most once.
   */
  private volatile boolean injected = false;

  private final Object lock = new Object();

  /**
   * Injects the members of the {@link LocaleChangedReceiver}. This can be called directly
   * if the Hilt BroadcastReceiver is needed to be used in contexts other than the {@code
   * onReceive} event.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized(lock) {
        if (!injected) {
          ((LocaleChangedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectLocaleChangedReceiver(UnsafeCasts.<LocaleChangedReceiver>unsafeCast(this));
          // Set only after injection succeeds, so a failed injection is tried again on the next
          // call.
          injected = true;
        }
      }
    }
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive first so their fields are set before use.
    inject(context);
  }
}
