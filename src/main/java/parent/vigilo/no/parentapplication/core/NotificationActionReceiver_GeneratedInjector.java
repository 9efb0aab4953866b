/*
 * Entry point installed in the singleton component, so Hilt_NotificationActionReceiver can cast
 * that component to this type and fill the receiver through injectNotificationActionReceiver.
 */
package parent.vigilo.no.parentapplication.core;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationActionReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NotificationActionReceiver_GeneratedInjector {
  void injectNotificationActionReceiver(NotificationActionReceiver notificationActionReceiver);
}
