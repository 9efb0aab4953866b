/*
 * Builds MeetingMapper objects for Dagger from three dependencies: an occurrence mapper, an
 * attachment mapper and a ResourceProvider. Each has its own provider field. get() reads all three
 * providers once per call and passes the results to newInstance(), which calls the constructor in
 * the same parameter order. The scope metadata names javax.inject.Singleton, but nothing in this
 * factory caches the result.
 */
package parent.vigilo.no.parentapplication.domain.mapper.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MeetingMapper_Factory implements Factory<MeetingMapper> {
  private final Provider<MeetingOccurrenceMapper> occurrenceMapperProvider;

  private final Provider<MeetingAttachmentMapper> attachmentMapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MeetingMapper_Factory(Provider<MeetingOccurrenceMapper> occurrenceMapperProvider,
      Provider<MeetingAttachmentMapper> attachmentMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.occurrenceMapperProvider = occurrenceMapperProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MeetingMapper get() {
    // Java evaluates arguments left to right, so the occurrence mapper is fetched first, then the
    // attachment mapper, then the ResourceProvider. If any provider throws, no MeetingMapper is
    // built.
    return newInstance(occurrenceMapperProvider.get(), attachmentMapperProvider.get(), resourceProvider.get());
  }

  public static MeetingMapper_Factory create(
      Provider<MeetingOccurrenceMapper> occurrenceMapperProvider,
      Provider<MeetingAttachmentMapper> attachmentMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MeetingMapper_Factory(occurrenceMapperProvider, attachmentMapperProvider, resourceProvider);
  }

  /**
   * The parameter order here must match the MeetingMapper constructor and the order get() uses.
   * All three are passed through unchanged.
   */
  public static MeetingMapper newInstance(MeetingOccurrenceMapper occurrenceMapper,
      MeetingAttachmentMapper attachmentMapper, ResourceProvider resourceProvider) {
    return new MeetingMapper(occurrenceMapper, attachmentMapper, resourceProvider);
  }
}
