/*
 * Sets a messaging service's sessionKeeper and gson fields from two providers. injectMembers takes
 * one value from each provider and passes it to the matching static setter, which writes the field
 * directly.
 */
package parent.vigilo.no.parentapplication.fcm;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;

@DaggerGenerated
@QualifierMetadata
public final class ParentFirebaseMessagingService_MembersInjector implements MembersInjector<ParentFirebaseMessagingService> {
  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<Gson> gsonProvider;

  public ParentFirebaseMessagingService_MembersInjector(
      Provider<SessionKeeper> sessionKeeperProvider, Provider<Gson> gsonProvider) {
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ParentFirebaseMessagingService> create(
      Provider<SessionKeeper> sessionKeeperProvider, Provider<Gson> gsonProvider) {
    return new ParentFirebaseMessagingService_MembersInjector(sessionKeeperProvider, gsonProvider);
  }

  /**
   * Calls get() on each provider every time it runs, in a fixed order: session keeper first, then
   * Gson. Whether the values are shared instances depends on how the providers are bound.
   */
  @Override
  public void injectMembers(ParentFirebaseMessagingService instance) {
    injectSessionKeeper(instance, sessionKeeperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Static and public so injection code can set the field without an injector instance; the direct
   * write needs the field to be at least package-visible.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.fcm.ParentFirebaseMessagingService.sessionKeeper")
  public static void injectSessionKeeper(ParentFirebaseMessagingService instance,
      SessionKeeper sessionKeeper) {
    instance.sessionKeeper = sessionKeeper;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.fcm.ParentFirebaseMessagingService.gson")
  public static void injectGson(ParentFirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }
}
