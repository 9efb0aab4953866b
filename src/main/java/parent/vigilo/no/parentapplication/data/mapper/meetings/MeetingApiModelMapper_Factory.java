/*
 * Supplies MeetingApiModelMapper from three mappers: meeting occurrence, selected occurrences and
 * meeting attachment. The three providers are stored at construction. get() resolves them in that
 * order and passes the results to newInstance, which calls the mapper's constructor. The Singleton
 * value in ScopeMetadata only records the binding's scope. This class keeps no instance, so each
 * direct get() call builds a new mapper and asks all three providers again.
 */
package parent.vigilo.no.parentapplication.data.mapper.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingApiModelMapper_Factory implements Factory<MeetingApiModelMapper> {
  private final Provider<MeetingOccurrenceApiModelMapper> meetingOccurrenceMapperProvider;

  private final Provider<SelectedOccurrencesApiModelMapper> selectedOccurrencesMapperProvider;

  private final Provider<MeetingAttachmentApiModelMapper> meetingAttachmentMapperProvider;

  public MeetingApiModelMapper_Factory(
      Provider<MeetingOccurrenceApiModelMapper> meetingOccurrenceMapperProvider,
      Provider<SelectedOccurrencesApiModelMapper> selectedOccurrencesMapperProvider,
      Provider<MeetingAttachmentApiModelMapper> meetingAttachmentMapperProvider) {
    this.meetingOccurrenceMapperProvider = meetingOccurrenceMapperProvider;
    this.selectedOccurrencesMapperProvider = selectedOccurrencesMapperProvider;
    this.meetingAttachmentMapperProvider = meetingAttachmentMapperProvider;
  }

  @Override
  public MeetingApiModelMapper get() {
    // Arguments are evaluated left to right, so the providers are queried in this order:
    // occurrence, selected occurrences, attachment. If one throws, the later ones are never asked
    // and no mapper is built.
    return newInstance(meetingOccurrenceMapperProvider.get(), selectedOccurrencesMapperProvider.get(), meetingAttachmentMapperProvider.get());
  }

  public static MeetingApiModelMapper_Factory create(
      Provider<MeetingOccurrenceApiModelMapper> meetingOccurrenceMapperProvider,
      Provider<SelectedOccurrencesApiModelMapper> selectedOccurrencesMapperProvider,
      Provider<MeetingAttachmentApiModelMapper> meetingAttachmentMapperProvider) {
    return new MeetingApiModelMapper_Factory(meetingOccurrenceMapperProvider, selectedOccurrencesMapperProvider, meetingAttachmentMapperProvider);
  }

  // Lets callers that already hold the three mappers build one directly. They are forwarded in the
  // same order the constructor takes them: occurrence, selected occurrences, attachment.
  public static MeetingApiModelMapper newInstance(
      MeetingOccurrenceApiModelMapper meetingOccurrenceMapper,
      SelectedOccurrencesApiModelMapper selectedOccurrencesMapper,
      MeetingAttachmentApiModelMapper meetingAttachmentMapper) {
    return new MeetingApiModelMapper(meetingOccurrenceMapper, selectedOccurrencesMapper, meetingAttachmentMapper);
  }
}
