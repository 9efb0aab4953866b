/*
 * Builds NewsFeedPostMapper objects for Dagger's object graph. The constructor or create() stores
 * two providers, and each get() takes one NewsPostAttachmentMapper and one ResourceProvider from
 * them and hands both to newInstance, which calls the mapper's constructor.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsFeedPostMapper_Factory implements Factory<NewsFeedPostMapper> {
  /**
   * Both providers are stored without a null check, so a null one only shows up as a
   * NullPointerException when get() runs.
   */
  private final Provider<NewsPostAttachmentMapper> attachmentMapperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public NewsFeedPostMapper_Factory(Provider<NewsPostAttachmentMapper> attachmentMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public NewsFeedPostMapper get() {
    // The providers are read again on every call, so each get() builds a fresh mapper. Whether its
    // dependencies are shared depends on what the providers return.
    return newInstance(attachmentMapperProvider.get(), resourceProviderProvider.get());
  }

  public static NewsFeedPostMapper_Factory create(
      Provider<NewsPostAttachmentMapper> attachmentMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new NewsFeedPostMapper_Factory(attachmentMapperProvider, resourceProviderProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the mapper directly, without going
   * through providers. The argument order matches the mapper constructor.
   */
  public static NewsFeedPostMapper newInstance(NewsPostAttachmentMapper attachmentMapper,
      ResourceProvider resourceProvider) {
    return new NewsFeedPostMapper(attachmentMapper, resourceProvider);
  }
}
