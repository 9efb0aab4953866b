/*
 * Provides MessageThreadPushMessageMapper objects: the factory keeps one ResourceProvider
 * provider, and each get() resolves it and passes the value to newInstance to construct a new,
 * uncached mapper.
 */
package parent.vigilo.no.parentapplication.push.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

/**
 * No scope is recorded here, so each get() yields a distinct mapper and callers should not expect
 * a shared instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageThreadPushMessageMapper_Factory implements Factory<MessageThreadPushMessageMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public MessageThreadPushMessageMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MessageThreadPushMessageMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static MessageThreadPushMessageMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new MessageThreadPushMessageMapper_Factory(resourceProvider);
  }

  public static MessageThreadPushMessageMapper newInstance(ResourceProvider resourceProvider) {
    return new MessageThreadPushMessageMapper(resourceProvider);
  }
}
