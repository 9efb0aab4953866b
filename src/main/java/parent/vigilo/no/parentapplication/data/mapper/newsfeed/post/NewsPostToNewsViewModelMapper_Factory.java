/*
 * Produces NewsPostToNewsViewModelMapper instances, each built around an
 * AttachmentToAttachmentVMMapper drawn from a stored provider. The constructor and create() only
 * store that provider, and the building happens in get() through newInstance.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.newsfeed.AttachmentToAttachmentVMMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsPostToNewsViewModelMapper_Factory implements Factory<NewsPostToNewsViewModelMapper> {
  private final Provider<AttachmentToAttachmentVMMapper> attachmentMapperProvider;

  public NewsPostToNewsViewModelMapper_Factory(
      Provider<AttachmentToAttachmentVMMapper> attachmentMapperProvider) {
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  @Override
  public NewsPostToNewsViewModelMapper get() {
    // The attachment mapper is requested when get() runs, not when the factory is built. A factory
    // made before its dependency is ready still works, as long as the provider can deliver by the
    // first get().
    return newInstance(attachmentMapperProvider.get());
  }

  public static NewsPostToNewsViewModelMapper_Factory create(
      Provider<AttachmentToAttachmentVMMapper> attachmentMapperProvider) {
    return new NewsPostToNewsViewModelMapper_Factory(attachmentMapperProvider);
  }

  public static NewsPostToNewsViewModelMapper newInstance(AttachmentToAttachmentVMMapper attachmentMapper) {
    return new NewsPostToNewsViewModelMapper(attachmentMapper);
  }
}
