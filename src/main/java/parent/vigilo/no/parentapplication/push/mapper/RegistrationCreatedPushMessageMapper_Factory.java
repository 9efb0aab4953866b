/*
 * Supplies RegistrationCreatedPushMessageMapper objects from one stored ResourceProvider provider,
 * resolving it in get() and delegating construction to newInstance.
 */
package parent.vigilo.no.parentapplication.push.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

/**
 * Singleton scope is recorded only as metadata here; get() constructs a new mapper per call, so a
 * single shared instance exists only if the component caches this factory's output.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationCreatedPushMessageMapper_Factory implements Factory<RegistrationCreatedPushMessageMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public RegistrationCreatedPushMessageMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RegistrationCreatedPushMessageMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static RegistrationCreatedPushMessageMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new RegistrationCreatedPushMessageMapper_Factory(resourceProvider);
  }

  public static RegistrationCreatedPushMessageMapper newInstance(
      ResourceProvider resourceProvider) {
    // The mapper receives the resolved ResourceProvider, not its provider, so it cannot resolve it
    // again later.
    return new RegistrationCreatedPushMessageMapper(resourceProvider);
  }
}
