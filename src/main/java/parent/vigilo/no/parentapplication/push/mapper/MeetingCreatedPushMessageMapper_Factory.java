/*
 * Supplies MeetingCreatedPushMessageMapper objects from a stored ResourceProvider provider: get()
 * resolves it and delegates to newInstance, which calls the mapper's constructor.
 */
package parent.vigilo.no.parentapplication.push.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

/**
 * The singleton scope is only recorded as metadata; get() below still constructs a new mapper on
 * every call, so keeping one instance depends on the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCreatedPushMessageMapper_Factory implements Factory<MeetingCreatedPushMessageMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public MeetingCreatedPushMessageMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MeetingCreatedPushMessageMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static MeetingCreatedPushMessageMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new MeetingCreatedPushMessageMapper_Factory(resourceProvider);
  }

  public static MeetingCreatedPushMessageMapper newInstance(ResourceProvider resourceProvider) {
    return new MeetingCreatedPushMessageMapper(resourceProvider);
  }
}
