/*
 * Creates PostPushMessageMapper objects: create() or the constructor stores a ResourceProvider
 * provider, and get() resolves it and calls newInstance, producing a new mapper on every call.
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
public final class PostPushMessageMapper_Factory implements Factory<PostPushMessageMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public PostPushMessageMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PostPushMessageMapper get() {
    // Resolving the provider on each get() means the mapper gets whatever ResourceProvider the
    // provider returns at that moment, not one captured at construction.
    return newInstance(resourceProvider.get());
  }

  public static PostPushMessageMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PostPushMessageMapper_Factory(resourceProvider);
  }

  public static PostPushMessageMapper newInstance(ResourceProvider resourceProvider) {
    return new PostPushMessageMapper(resourceProvider);
  }
}
