/*
 * Fills the seven injectable fields of a NotificationActionReceiver from Providers: a notification
 * manager, a message sender, a child lookup and four use cases that enqueue marking a message
 * thread, absence thread, routine or post as read. injectMembers fetches one value per provider
 * and hands each to a static inject method, which writes it straight into the receiver's field, so
 * those fields must be reachable from this package. create builds the injector from the seven
 * providers.
 */
package parent.vigilo.no.parentapplication.core;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.absences.interactor.EnqueueMarkAbsenceThreadReadUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.EnqueueMarkMessageThreadReadUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.SendMessageUseCase;
import parent.vigilo.no.parentapplication.domain.posts.interactor.EnqueueMarkPostReadUseCase;
import parent.vigilo.no.parentapplication.domain.routine.interactor.EnqueueMarkRoutineReadUseCase;
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager;

@QualifierMetadata
@DaggerGenerated
public final class NotificationActionReceiver_MembersInjector implements MembersInjector<NotificationActionReceiver> {
  /**
   * Feeds the vigiloNotificationManager field; like every provider here it is queried only when
   * injectMembers runs, not when the injector is built.
   */
  private final Provider<VigiloNotificationManager> vigiloNotificationManagerProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  /**
   * The four enqueue providers map one to one onto the receiver's four enqueue fields; each has
   * its own type, so swapping two of them would not compile.
   */
  private final Provider<EnqueueMarkMessageThreadReadUseCase> enqueueMarkMessageThreadReadUseCaseProvider;

  private final Provider<EnqueueMarkAbsenceThreadReadUseCase> enqueueMarkAbsenceThreadReadUseCaseProvider;

  private final Provider<EnqueueMarkRoutineReadUseCase> enqueueMarkRoutineReadUseCaseProvider;

  private final Provider<EnqueueMarkPostReadUseCase> enqueueMarkPostReadUseCaseProvider;

  public NotificationActionReceiver_MembersInjector(
      Provider<VigiloNotificationManager> vigiloNotificationManagerProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<EnqueueMarkMessageThreadReadUseCase> enqueueMarkMessageThreadReadUseCaseProvider,
      Provider<EnqueueMarkAbsenceThreadReadUseCase> enqueueMarkAbsenceThreadReadUseCaseProvider,
      Provider<EnqueueMarkRoutineReadUseCase> enqueueMarkRoutineReadUseCaseProvider,
      Provider<EnqueueMarkPostReadUseCase> enqueueMarkPostReadUseCaseProvider) {
    this.vigiloNotificationManagerProvider = vigiloNotificationManagerProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.enqueueMarkMessageThreadReadUseCaseProvider = enqueueMarkMessageThreadReadUseCaseProvider;
    this.enqueueMarkAbsenceThreadReadUseCaseProvider = enqueueMarkAbsenceThreadReadUseCaseProvider;
    this.enqueueMarkRoutineReadUseCaseProvider = enqueueMarkRoutineReadUseCaseProvider;
    this.enqueueMarkPostReadUseCaseProvider = enqueueMarkPostReadUseCaseProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<NotificationActionReceiver> create(
      Provider<VigiloNotificationManager> vigiloNotificationManagerProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<EnqueueMarkMessageThreadReadUseCase> enqueueMarkMessageThreadReadUseCaseProvider,
      Provider<EnqueueMarkAbsenceThreadReadUseCase> enqueueMarkAbsenceThreadReadUseCaseProvider,
      Provider<EnqueueMarkRoutineReadUseCase> enqueueMarkRoutineReadUseCaseProvider,
      Provider<EnqueueMarkPostReadUseCase> enqueueMarkPostReadUseCaseProvider) {
    return new NotificationActionReceiver_MembersInjector(vigiloNotificationManagerProvider, sendMessageUseCaseProvider, getChildByIdUseCaseProvider, enqueueMarkMessageThreadReadUseCaseProvider, enqueueMarkAbsenceThreadReadUseCaseProvider, enqueueMarkRoutineReadUseCaseProvider, enqueueMarkPostReadUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationActionReceiver instance) {
    injectVigiloNotificationManager(instance, vigiloNotificationManagerProvider.get());
    injectSendMessageUseCase(instance, sendMessageUseCaseProvider.get());
    injectGetChildByIdUseCase(instance, getChildByIdUseCaseProvider.get());
    injectEnqueueMarkMessageThreadReadUseCase(instance, enqueueMarkMessageThreadReadUseCaseProvider.get());
    injectEnqueueMarkAbsenceThreadReadUseCase(instance, enqueueMarkAbsenceThreadReadUseCaseProvider.get());
    injectEnqueueMarkRoutineReadUseCase(instance, enqueueMarkRoutineReadUseCaseProvider.get());
    injectEnqueueMarkPostReadUseCase(instance, enqueueMarkPostReadUseCaseProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so the two must keep matching names;
   * the value is assigned with no check, so null is stored as is.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.NotificationActionReceiver.enqueueMarkAbsenceThreadReadUseCase")
  public static void injectEnqueueMarkAbsenceThreadReadUseCase(
      NotificationActionReceiver instance,
      EnqueueMarkAbsenceThreadReadUseCase enqueueMarkAbsenceThreadReadUseCase) {
    instance.enqueueMarkAbsenceThreadReadUseCase = enqueueMarkAbsenceThreadReadUseCase;
  }

  /**
   * Being public and static, this can set the message-thread field alone without building the
   * whole injector.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.NotificationActionReceiver.enqueueMarkMessageThreadReadUseCase")
  public static void injectEnqueueMarkMessageThreadReadUseCase(
      NotificationActionReceiver instance,
      EnqueueMarkMessageThreadReadUseCase enqueueMarkMessageThreadReadUseCase) {
    instance.enqueueMarkMessageThreadReadUseCase = enqueueMarkMessageThreadReadUseCase;
  }

  /**
   * Writes the post-read use case into its field with no check or copy.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.NotificationActionReceiver.enqueueMarkPostReadUseCase")
  public static void injectEnqueueMarkPostReadUseCase(NotificationActionReceiver instance,
      EnqueueMarkPostReadUseCase enqueueMarkPostReadUseCase) {
    instance.enqueueMarkPostReadUseCase = enqueueMarkPostReadUseCase;
  }

  /**
   * Writes the routine-read use case into its field with no check or copy.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.NotificationActionReceiver.enqueueMarkRoutineReadUseCase")
  public static void injectEnqueueMarkRoutineReadUseCase(NotificationActionReceiver instance,
      EnqueueMarkRoutineReadUseCase enqueueMarkRoutineReadUseCase) {
    instance.enqueueMarkRoutineReadUseCase = enqueueMarkRoutineReadUseCase;
  }

  /**
   * Writes the child lookup use case into its field with no check or copy.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.NotificationActionReceiver.getChildByIdUseCase")
  public static void injectGetChildByIdUseCase(NotificationActionReceiver instance,
      GetChildByIdUseCase getChildByIdUseCase) {
    instance.getChildByIdUseCase = getChildByIdUseCase;
  }

  /**
   * Writes the message-sending use case into its field with no check or copy.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.NotificationActionReceiver.sendMessageUseCase")
  public static void injectSendMessageUseCase(NotificationActionReceiver instance,
      SendMessageUseCase sendMessageUseCase) {
    instance.sendMessageUseCase = sendMessageUseCase;
  }

  /**
   * Writes the notification manager, the first field injectMembers sets.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.NotificationActionReceiver.vigiloNotificationManager")
  public static void injectVigiloNotificationManager(NotificationActionReceiver instance,
      VigiloNotificationManager vigiloNotificationManager) {
    instance.vigiloNotificationManager = vigiloNotificationManager;
  }
}
