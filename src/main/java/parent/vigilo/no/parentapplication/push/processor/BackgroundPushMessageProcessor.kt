/*
 * Routes each incoming push message to the one handler bound to its type and returns that
 * handler's Boolean result unchanged. All handlers arrive through constructor injection, and the
 * class is scoped as a singleton, so one set of handler instances serves every message it
 * processes. processPushMessage keeps no state of its own; it is one type check followed by one
 * handler call. Unlike ForegroundPushMessageProcessor, whose handler set changes at run time, the
 * routing here is fixed at compile time.
 */
package parent.vigilo.no.parentapplication.push.processor

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.push.AbsenceCreatedPushMessage
import parent.vigilo.no.parentapplication.push.AbsenceNotificationCreatedPushNotification
import parent.vigilo.no.parentapplication.push.AbsenceNotificationRepliedPushNotification
import parent.vigilo.no.parentapplication.push.AbsenceRepliedPushMessage
import parent.vigilo.no.parentapplication.push.AbsenceUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.ClearDatabaseRequestedPushNotification
import parent.vigilo.no.parentapplication.push.ConsentFormCreatedPushMessage
import parent.vigilo.no.parentapplication.push.MeetingCreatedPushMessage
import parent.vigilo.no.parentapplication.push.MessageCreatedPushMessage
import parent.vigilo.no.parentapplication.push.MessageRepliedPushMessage
import parent.vigilo.no.parentapplication.push.PedagogicalPlanCreatedPushMessage
import parent.vigilo.no.parentapplication.push.PedagogicalPlanUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.PostCreatedPushMessage
import parent.vigilo.no.parentapplication.push.PostUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.RegistrationCreatedPushMessage
import parent.vigilo.no.parentapplication.push.RoutineCheckInPushMessage
import parent.vigilo.no.parentapplication.push.RoutineCheckOutPushMessage
import parent.vigilo.no.parentapplication.push.RoutineCreatedPushMessage
import parent.vigilo.no.parentapplication.push.RoutineUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.SfoMessageCreatedPushMessage
import parent.vigilo.no.parentapplication.push.SfoMessageRepliedPushMessage
import parent.vigilo.no.parentapplication.push.handler.AbsenceCreatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.AbsenceNotificationCreatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.AbsenceNotificationRepliedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.AbsenceRepliedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.AbsenceUpdatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.CheckInPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.CheckOutPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.ClearDatabasePushNotificationHandler
import parent.vigilo.no.parentapplication.push.handler.ConsentFormCreatedMessageHandler
import parent.vigilo.no.parentapplication.push.handler.MeetingCreatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.MessageThreadCreatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.MessageThreadRepliedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.PedagogicalPlanCreatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.PedagogicalPlanUpdatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.PostCreatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.PostUpdatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.RegistrationCreatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.RoutineCreatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.RoutineUpdatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.SfoMessageThreadCreatedPushMessageHandler
import parent.vigilo.no.parentapplication.push.handler.SfoMessageThreadRepliedPushMessageHandler

/**
 * Adding a message type means adding a constructor parameter here, which the injection graph must
 * be able to supply, and a matching branch in processPushMessage. Some handler names differ from
 * their message names: MessageCreatedPushMessage goes to messageThreadCreatedPushMessageHandler,
 * RoutineCheckInPushMessage to checkInPushMessageHandler, and ConsentFormCreatedPushMessage to
 * consentFormCreatedMessageHandler.
 */
@Singleton
class BackgroundPushMessageProcessor @Inject constructor(
    private val launchDarklyManager: LaunchDarklyManager,
    private val routineCreatedPushMessageHandler: RoutineCreatedPushMessageHandler,
    private val routineUpdatedPushMessageHandler: RoutineUpdatedPushMessageHandler,
    private val postCreatedPushMessageHandler: PostCreatedPushMessageHandler,
    private val postUpdatedPushMessageHandler: PostUpdatedPushMessageHandler,
    private val absenceCreatedPushMessageHandler: AbsenceCreatedPushMessageHandler,
    private val absenceRepliedPushMessageHandler: AbsenceRepliedPushMessageHandler,
    private val absenceNotificationCreatedPushMessageHandler: AbsenceNotificationCreatedPushMessageHandler,
    private val absenceNotificationRepliedPushMessageHandler: AbsenceNotificationRepliedPushMessageHandler,
    private val messageThreadCreatedPushMessageHandler: MessageThreadCreatedPushMessageHandler,
    private val messageThreadRepliedPushMessageHandler: MessageThreadRepliedPushMessageHandler,
    private val sfoMessageThreadCreatedPushMessageHandler: SfoMessageThreadCreatedPushMessageHandler,
    private val sfoMessageThreadRepliedPushMessageHandler: SfoMessageThreadRepliedPushMessageHandler,
    private val checkInPushMessageHandler: CheckInPushMessageHandler,
    private val checkOutPushMessageHandler: CheckOutPushMessageHandler,
    private val pedagogicalPlanCreatedPushMessageHandler: PedagogicalPlanCreatedPushMessageHandler,
    private val pedagogicalPlanUpdatedPushMessageHandler: PedagogicalPlanUpdatedPushMessageHandler,
    private val consentFormCreatedMessageHandler: ConsentFormCreatedMessageHandler,
    private val absenceUpdatedPushMessageHandler: AbsenceUpdatedPushMessageHandler,
    private val meetingCreatedPushMessageHandler: MeetingCreatedPushMessageHandler,
    private val registrationCreatedPushMessageHandler: RegistrationCreatedPushMessageHandler,
    private val clearDatabasePushNotificationHandler: ClearDatabasePushNotificationHandler,
) : PushMessageProcessor {
    // No branch adds logic, catches failures or converts the result. An exception thrown by a
    // handler therefore propagates to whoever called this suspend function.
    // ForegroundPushMessageProcessor treats a true result from a handler as the signal to stop
    // offering the message to further handlers.
    override suspend fun processPushMessage(message: PushMessage): Boolean {
        // The when is the return value and has no else branch, so Kotlin accepts it only when
        // every subtype of PushMessage is listed. Adding a new subtype makes this a compile error
        // until a branch is added here. Each is check smart-casts message, so every handler
        // receives its own concrete type. Branch order has no effect as long as no listed type
        // extends another. Sfo message threads and the AbsenceNotification types go to their own
        // handlers, separate from the ordinary message and absence handlers.
        return when (message) {
            is RoutineCreatedPushMessage -> routineCreatedPushMessageHandler.handlePushMessage(message)

            is RoutineUpdatedPushMessage -> routineUpdatedPushMessageHandler.handlePushMessage(message)

            is PostCreatedPushMessage -> postCreatedPushMessageHandler.handlePushMessage(message)

            is PostUpdatedPushMessage -> postUpdatedPushMessageHandler.handlePushMessage(message)

            is AbsenceCreatedPushMessage -> absenceCreatedPushMessageHandler.handlePushMessage(message)

            is AbsenceRepliedPushMessage -> absenceRepliedPushMessageHandler.handlePushMessage(message)

            is MessageCreatedPushMessage -> messageThreadCreatedPushMessageHandler.handlePushMessage(message)

            is MessageRepliedPushMessage -> messageThreadRepliedPushMessageHandler.handlePushMessage(message)

            is SfoMessageCreatedPushMessage -> sfoMessageThreadCreatedPushMessageHandler.handlePushMessage(message)

            is SfoMessageRepliedPushMessage -> sfoMessageThreadRepliedPushMessageHandler.handlePushMessage(message)

            is RoutineCheckInPushMessage -> checkInPushMessageHandler.handlePushMessage(message)

            is RoutineCheckOutPushMessage -> checkOutPushMessageHandler.handlePushMessage(message)

            is PedagogicalPlanCreatedPushMessage -> pedagogicalPlanCreatedPushMessageHandler.handlePushMessage(message)

            is PedagogicalPlanUpdatedPushMessage -> pedagogicalPlanUpdatedPushMessageHandler.handlePushMessage(message)

            is ConsentFormCreatedPushMessage -> consentFormCreatedMessageHandler.handlePushMessage(message)

            is AbsenceUpdatedPushMessage -> absenceUpdatedPushMessageHandler.handlePushMessage(message)

            is MeetingCreatedPushMessage -> meetingCreatedPushMessageHandler.handlePushMessage(message)

            is RegistrationCreatedPushMessage -> registrationCreatedPushMessageHandler.handlePushMessage(message)

            is ClearDatabaseRequestedPushNotification -> clearDatabasePushNotificationHandler.handlePushMessage(message)

            is AbsenceNotificationCreatedPushNotification -> absenceNotificationCreatedPushMessageHandler.handlePushMessage(message)

            is AbsenceNotificationRepliedPushNotification -> absenceNotificationRepliedPushMessageHandler.handlePushMessage(message)
        }
    }
}
