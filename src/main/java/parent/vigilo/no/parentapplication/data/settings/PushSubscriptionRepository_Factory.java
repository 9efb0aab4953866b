/*
 * Builds a PushSubscriptionRepository for Dagger from an RxRestAPIService and AppPreferences held
 * as providers. create stores the providers, and get turns them into a repository through
 * newInstance.
 */
package parent.vigilo.no.parentapplication.data.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.data.RxRestAPIService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushSubscriptionRepository_Factory implements Factory<PushSubscriptionRepository> {
  private final Provider<RxRestAPIService> serviceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public PushSubscriptionRepository_Factory(Provider<RxRestAPIService> serviceProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PushSubscriptionRepository get() {
    // The service provider is read before the preferences provider, matching the parameter order
    // of newInstance. Each call produces a new repository, while the two dependencies are whatever
    // the providers return at that moment.
    return newInstance(serviceProvider.get(), preferencesProvider.get());
  }

  public static PushSubscriptionRepository_Factory create(
      Provider<RxRestAPIService> serviceProvider, Provider<AppPreferences> preferencesProvider) {
    return new PushSubscriptionRepository_Factory(serviceProvider, preferencesProvider);
  }

  public static PushSubscriptionRepository newInstance(RxRestAPIService service,
      AppPreferences preferences) {
    return new PushSubscriptionRepository(service, preferences);
  }
}
