/*
 * Declares the one method the Hilt service component offers, so the base service class can cast
 * its component to this type and hand itself over for field injection.
 */
package parent.vigilo.no.parentapplication.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injection entry point for injecting into the service ParentFirebaseMessagingService
@OriginatingElement(
    topLevelClass = ParentFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ParentFirebaseMessagingService_GeneratedInjector {
  void injectParentFirebaseMessagingService(ParentFirebaseMessagingService parentFirebaseMessagingService);
}
