/*
 * Builds MeetingDetailsViewModel from seven dependencies, each supplied through a javax.inject
 * Provider. The constructor and create store the providers. Each get() call reads one value from
 * every provider and passes them to newInstance, which calls the view model constructor. The class
 * keeps no state besides the seven final provider references, and each get() returns a new view
 * model.
 */
package parent.vigilo.no.parentapplication.ui.meetings.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.date.DateFormatter;
import parent.vigilo.no.parentapplication.domain.attachments.GetAttachmentStateUseCase;
import parent.vigilo.no.parentapplication.domain.attachments.GetAttachmentUseCase;
import parent.vigilo.no.parentapplication.domain.meetings.interactor.AbortMeetingSelectionUseCase;
import parent.vigilo.no.parentapplication.domain.meetings.interactor.ObserveMeetingByIdUseCase;
import parent.vigilo.no.parentapplication.domain.meetings.interactor.RefreshMeetingUseCase;
import parent.vigilo.no.parentapplication.domain.meetings.interactor.SaveMeetingResponseUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingDetailsViewModel_Factory implements Factory<MeetingDetailsViewModel> {
  /**
   * One provider per constructor argument of the view model; these are stored as given, with no
   * null checks.
   */
  private final Provider<ObserveMeetingByIdUseCase> observeMeetingByIdUseCaseProvider;

  private final Provider<SaveMeetingResponseUseCase> saveMeetingResponseUseCaseProvider;

  private final Provider<GetAttachmentStateUseCase> getAttachmentStateUseCaseProvider;

  private final Provider<GetAttachmentUseCase> getAttachmentUseCaseProvider;

  private final Provider<AbortMeetingSelectionUseCase> abortMeetingSelectionUseCaseProvider;

  private final Provider<RefreshMeetingUseCase> refreshMeetingUseCaseProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * A null provider is not caught here; it fails only when get() calls it, with a
   * NullPointerException.
   */
  public MeetingDetailsViewModel_Factory(
      Provider<ObserveMeetingByIdUseCase> observeMeetingByIdUseCaseProvider,
      Provider<SaveMeetingResponseUseCase> saveMeetingResponseUseCaseProvider,
      Provider<GetAttachmentStateUseCase> getAttachmentStateUseCaseProvider,
      Provider<GetAttachmentUseCase> getAttachmentUseCaseProvider,
      Provider<AbortMeetingSelectionUseCase> abortMeetingSelectionUseCaseProvider,
      Provider<RefreshMeetingUseCase> refreshMeetingUseCaseProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.observeMeetingByIdUseCaseProvider = observeMeetingByIdUseCaseProvider;
    this.saveMeetingResponseUseCaseProvider = saveMeetingResponseUseCaseProvider;
    this.getAttachmentStateUseCaseProvider = getAttachmentStateUseCaseProvider;
    this.getAttachmentUseCaseProvider = getAttachmentUseCaseProvider;
    this.abortMeetingSelectionUseCaseProvider = abortMeetingSelectionUseCaseProvider;
    this.refreshMeetingUseCaseProvider = refreshMeetingUseCaseProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MeetingDetailsViewModel get() {
    // Providers are queried left to right in the same order as the newInstance parameters, so if
    // one provider throws, the view model is never built. Reordering these arguments without
    // reordering newInstance would pass values into the wrong slots.
    return newInstance(observeMeetingByIdUseCaseProvider.get(), saveMeetingResponseUseCaseProvider.get(), getAttachmentStateUseCaseProvider.get(), getAttachmentUseCaseProvider.get(), abortMeetingSelectionUseCaseProvider.get(), refreshMeetingUseCaseProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on every call rather than a
   * shared one.
   */
  public static MeetingDetailsViewModel_Factory create(
      Provider<ObserveMeetingByIdUseCase> observeMeetingByIdUseCaseProvider,
      Provider<SaveMeetingResponseUseCase> saveMeetingResponseUseCaseProvider,
      Provider<GetAttachmentStateUseCase> getAttachmentStateUseCaseProvider,
      Provider<GetAttachmentUseCase> getAttachmentUseCaseProvider,
      Provider<AbortMeetingSelectionUseCase> abortMeetingSelectionUseCaseProvider,
      Provider<RefreshMeetingUseCase> refreshMeetingUseCaseProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new MeetingDetailsViewModel_Factory(observeMeetingByIdUseCaseProvider, saveMeetingResponseUseCaseProvider, getAttachmentStateUseCaseProvider, getAttachmentUseCaseProvider, abortMeetingSelectionUseCaseProvider, refreshMeetingUseCaseProvider, dateFormatterProvider);
  }

  /**
   * Lets callers build the view model from ready values, without providers; argument order matches
   * the view model constructor exactly.
   */
  public static MeetingDetailsViewModel newInstance(
      ObserveMeetingByIdUseCase observeMeetingByIdUseCase,
      SaveMeetingResponseUseCase saveMeetingResponseUseCase,
      GetAttachmentStateUseCase getAttachmentStateUseCase,
      GetAttachmentUseCase getAttachmentUseCase,
      AbortMeetingSelectionUseCase abortMeetingSelectionUseCase,
      RefreshMeetingUseCase refreshMeetingUseCase, DateFormatter dateFormatter) {
    return new MeetingDetailsViewModel(observeMeetingByIdUseCase, saveMeetingResponseUseCase, getAttachmentStateUseCase, getAttachmentUseCase, abortMeetingSelectionUseCase, refreshMeetingUseCase, dateFormatter);
  }
}
