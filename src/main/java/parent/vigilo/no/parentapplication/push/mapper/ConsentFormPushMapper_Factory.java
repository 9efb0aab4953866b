/*
 * Builds ConsentFormPushMapper objects for Dagger from a single ResourceProvider provider held
 * since construction. get() resolves that provider on each call and passes the result to
 * newInstance, so each call yields a new mapper rather than a cached one.
 */
package parent.vigilo.no.parentapplication.push.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentFormPushMapper_Factory implements Factory<ConsentFormPushMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public ConsentFormPushMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ConsentFormPushMapper get() {
    // The provider is read here and not in the constructor, so its value is only needed once a
    // mapper is actually requested.
    return newInstance(resourceProvider.get());
  }

  public static ConsentFormPushMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ConsentFormPushMapper_Factory(resourceProvider);
  }

  public static ConsentFormPushMapper newInstance(ResourceProvider resourceProvider) {
    return new ConsentFormPushMapper(resourceProvider);
  }
}
