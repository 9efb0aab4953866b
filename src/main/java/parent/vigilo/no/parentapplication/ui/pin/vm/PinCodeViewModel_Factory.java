/*
 * Builds PinCodeViewModel objects for the dependency graph. The graph supplies fourteen providers,
 * one per constructor argument, through create or the constructor. Each get call pulls one value
 * from every provider and passes them to newInstance in constructor order. Whether a dependency is
 * shared or new on each call depends on that provider, not on this class. newInstance can also be
 * called directly when all the objects are already at hand.
 */
package parent.vigilo.no.parentapplication.ui.pin.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.auth.interactor.AuthenticatePinCodeUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.BiometricsAuthenticationPassedUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.EnqueueRegisterPushNotificationsUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.IsPinRegisteredUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.PerformUserLogoutUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.RegisterPinCodeUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase;
import parent.vigilo.no.parentapplication.domain.pushes.usecase.DetectServicesProviderUseCase;
import parent.vigilo.no.parentapplication.domain.pushes.usecase.GetLastRegisteredPushTokenUseCase;
import parent.vigilo.no.parentapplication.domain.pushes.usecase.GetPushTokenUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.SyncTenantInfoUseCase;

/**
 * No scope is recorded for the view model, and get returns a new PinCodeViewModel on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  // Providers are stored instead of values, so dependencies are resolved only when get runs and
  // can differ between calls; field order follows the view model's constructor.
  private final Provider<PerformUserLogoutUseCase> performUserLogoutUseCaseProvider;

  private final Provider<RegisterPinCodeUseCase> registerPinCodeUseCaseProvider;

  private final Provider<AuthenticatePinCodeUseCase> authenticatePinCodeUseCaseProvider;

  private final Provider<IsPinRegisteredUseCase> isPinRegisteredUseCaseProvider;

  private final Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider;

  private final Provider<EnqueueRegisterPushNotificationsUseCase> enqueueRegisterPushNotificationsUseCaseProvider;

  private final Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider;

  private final Provider<DetectServicesProviderUseCase> detectServicesProviderUseCaseProvider;

  private final Provider<GetLastRegisteredPushTokenUseCase> getLastRegisteredPushTokenUseCaseProvider;

  private final Provider<BiometricsAuthenticationPassedUseCase> biometricsAuthenticationPassedUseCaseProvider;

  private final Provider<SyncTenantInfoUseCase> syncTenantInfoUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // Set from the constructor parameter named resourceProvider, which holds a Provider and not a
  // ResourceProvider itself.
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  // Only stores the fourteen providers and calls none of them, so building the factory creates no
  // use case, preference or session object; a null provider is not rejected here and would only
  // fail once get runs.
  public PinCodeViewModel_Factory(
      Provider<PerformUserLogoutUseCase> performUserLogoutUseCaseProvider,
      Provider<RegisterPinCodeUseCase> registerPinCodeUseCaseProvider,
      Provider<AuthenticatePinCodeUseCase> authenticatePinCodeUseCaseProvider,
      Provider<IsPinRegisteredUseCase> isPinRegisteredUseCaseProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
      Provider<EnqueueRegisterPushNotificationsUseCase> enqueueRegisterPushNotificationsUseCaseProvider,
      Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider,
      Provider<DetectServicesProviderUseCase> detectServicesProviderUseCaseProvider,
      Provider<GetLastRegisteredPushTokenUseCase> getLastRegisteredPushTokenUseCaseProvider,
      Provider<BiometricsAuthenticationPassedUseCase> biometricsAuthenticationPassedUseCaseProvider,
      Provider<SyncTenantInfoUseCase> syncTenantInfoUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SessionKeeper> sessionKeeperProvider) {
    this.performUserLogoutUseCaseProvider = performUserLogoutUseCaseProvider;
    this.registerPinCodeUseCaseProvider = registerPinCodeUseCaseProvider;
    this.authenticatePinCodeUseCaseProvider = authenticatePinCodeUseCaseProvider;
    this.isPinRegisteredUseCaseProvider = isPinRegisteredUseCaseProvider;
    this.enqueueSyncChildrenUseCaseProvider = enqueueSyncChildrenUseCaseProvider;
    this.enqueueRegisterPushNotificationsUseCaseProvider = enqueueRegisterPushNotificationsUseCaseProvider;
    this.getPushTokenUseCaseProvider = getPushTokenUseCaseProvider;
    this.detectServicesProviderUseCaseProvider = detectServicesProviderUseCaseProvider;
    this.getLastRegisteredPushTokenUseCaseProvider = getLastRegisteredPushTokenUseCaseProvider;
    this.biometricsAuthenticationPassedUseCaseProvider = biometricsAuthenticationPassedUseCaseProvider;
    this.syncTenantInfoUseCaseProvider = syncTenantInfoUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    // The parameter and field names differ here, unlike the other thirteen assignments.
    this.resourceProviderProvider = resourceProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
  }

  @Override
  public PinCodeViewModel get() {
    // Calls each provider once, left to right in constructor order. A provider that throws stops
    // the build before any view model exists. All fourteen argument types are distinct, so
    // swapping two arguments would not compile.
    return newInstance(performUserLogoutUseCaseProvider.get(), registerPinCodeUseCaseProvider.get(), authenticatePinCodeUseCaseProvider.get(), isPinRegisteredUseCaseProvider.get(), enqueueSyncChildrenUseCaseProvider.get(), enqueueRegisterPushNotificationsUseCaseProvider.get(), getPushTokenUseCaseProvider.get(), detectServicesProviderUseCaseProvider.get(), getLastRegisteredPushTokenUseCaseProvider.get(), biometricsAuthenticationPassedUseCaseProvider.get(), syncTenantInfoUseCaseProvider.get(), appPreferencesProvider.get(), resourceProviderProvider.get(), sessionKeeperProvider.get());
  }

  // Static entry point for the graph; it does the same as the constructor and returns a new
  // factory on each call, unlike the key-set factory, which shares one instance.
  public static PinCodeViewModel_Factory create(
      Provider<PerformUserLogoutUseCase> performUserLogoutUseCaseProvider,
      Provider<RegisterPinCodeUseCase> registerPinCodeUseCaseProvider,
      Provider<AuthenticatePinCodeUseCase> authenticatePinCodeUseCaseProvider,
      Provider<IsPinRegisteredUseCase> isPinRegisteredUseCaseProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
      Provider<EnqueueRegisterPushNotificationsUseCase> enqueueRegisterPushNotificationsUseCaseProvider,
      Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider,
      Provider<DetectServicesProviderUseCase> detectServicesProviderUseCaseProvider,
      Provider<GetLastRegisteredPushTokenUseCase> getLastRegisteredPushTokenUseCaseProvider,
      Provider<BiometricsAuthenticationPassedUseCase> biometricsAuthenticationPassedUseCaseProvider,
      Provider<SyncTenantInfoUseCase> syncTenantInfoUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SessionKeeper> sessionKeeperProvider) {
    return new PinCodeViewModel_Factory(performUserLogoutUseCaseProvider, registerPinCodeUseCaseProvider, authenticatePinCodeUseCaseProvider, isPinRegisteredUseCaseProvider, enqueueSyncChildrenUseCaseProvider, enqueueRegisterPushNotificationsUseCaseProvider, getPushTokenUseCaseProvider, detectServicesProviderUseCaseProvider, getLastRegisteredPushTokenUseCaseProvider, biometricsAuthenticationPassedUseCaseProvider, syncTenantInfoUseCaseProvider, appPreferencesProvider, resourceProvider, sessionKeeperProvider);
  }

  // Plain construction with no provider lookups, for callers that already hold all fourteen
  // dependencies; the parameter order must match PinCodeViewModel's constructor exactly.
  public static PinCodeViewModel newInstance(PerformUserLogoutUseCase performUserLogoutUseCase,
      RegisterPinCodeUseCase registerPinCodeUseCase,
      AuthenticatePinCodeUseCase authenticatePinCodeUseCase,
      IsPinRegisteredUseCase isPinRegisteredUseCase,
      EnqueueSyncChildrenUseCase enqueueSyncChildrenUseCase,
      EnqueueRegisterPushNotificationsUseCase enqueueRegisterPushNotificationsUseCase,
      GetPushTokenUseCase getPushTokenUseCase,
      DetectServicesProviderUseCase detectServicesProviderUseCase,
      GetLastRegisteredPushTokenUseCase getLastRegisteredPushTokenUseCase,
      BiometricsAuthenticationPassedUseCase biometricsAuthenticationPassedUseCase,
      SyncTenantInfoUseCase syncTenantInfoUseCase, AppPreferences appPreferences,
      ResourceProvider resourceProvider, SessionKeeper sessionKeeper) {
    return new PinCodeViewModel(performUserLogoutUseCase, registerPinCodeUseCase, authenticatePinCodeUseCase, isPinRegisteredUseCase, enqueueSyncChildrenUseCase, enqueueRegisterPushNotificationsUseCase, getPushTokenUseCase, detectServicesProviderUseCase, getLastRegisteredPushTokenUseCase, biometricsAuthenticationPassedUseCase, syncTenantInfoUseCase, appPreferences, resourceProvider, sessionKeeper);
  }
}
