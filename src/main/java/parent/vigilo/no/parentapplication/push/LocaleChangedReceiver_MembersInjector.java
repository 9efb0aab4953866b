/*
 * Fills a locale-change receiver's notificationManager field. injectMembers asks the single
 * provider for a value and passes it to the static setter, which writes the field.
 */
package parent.vigilo.no.parentapplication.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager;

@DaggerGenerated
@QualifierMetadata
public final class LocaleChangedReceiver_MembersInjector implements MembersInjector<LocaleChangedReceiver> {
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  public LocaleChangedReceiver_MembersInjector(
      Provider<VigiloNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<LocaleChangedReceiver> create(
      Provider<VigiloNotificationManager> notificationManagerProvider) {
    return new LocaleChangedReceiver_MembersInjector(notificationManagerProvider);
  }

  /**
   * Calls get() every time it runs. The receiver base class checks its injected flag first, so one
   * receiver instance is injected only once.
   */
  @Override
  public void injectMembers(LocaleChangedReceiver instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Writes the field directly, so the receiver's field must be at least package-visible; a null
   * argument is stored as it is.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.push.LocaleChangedReceiver.notificationManager")
  public static void injectNotificationManager(LocaleChangedReceiver instance,
      VigiloNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
