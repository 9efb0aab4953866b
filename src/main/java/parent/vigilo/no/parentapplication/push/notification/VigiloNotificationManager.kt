/*
 * Declares the notification operations, with no implementation here. There is one display method
 * per kind of event, each taking a ready title and text plus the ids of the item concerned. It
 * also covers channel setup, cancelling one or all notifications, and a progress notification that
 * is started with a file name and later completed with a success flag and a Uri.
 */
package parent.vigilo.no.parentapplication.push.notification

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm

/**
 * Contract for posting, updating and cancelling the app's notifications. The absence methods
 * accept a null threadId; every other id is required.
 */
interface VigiloNotificationManager {
    /**
     * notificationId identifies the chat notification to extend. The reply arrives as a
     * MessagingStyle message, so it can be added to that conversation.
     */
    fun addReplyToExistingChatNotification(notificationId: Int, child: Child, newMessage: NotificationCompat.MessagingStyle.Message)

    fun cancelNotification(id: Int)

    fun clearAllNotifications()

    /**
     * Ends the progress shown by startProgressNotification. success selects which outcome is
     * reported for uri.
     */
    fun completeProgressNotification(success: Boolean, uri: Uri)

    /**
     * The three absence methods take an identical parameter list in the same order, including
     * absenceType and the canMarkAsRead flag.
     */
    fun displayAbsenceCreatedNotification(
        title: String,
        text: String,
        absenceId: String,
        threadId: String?,
        orgUnitId: String,
        childId: String,
        absenceType: AbsenceType,
        canMarkAsRead: Boolean,
    )

    fun displayAbsenceRepliedNotification(
        title: String,
        text: String,
        absenceId: String,
        threadId: String?,
        orgUnitId: String,
        childId: String,
        absenceType: AbsenceType,
        canMarkAsRead: Boolean,
    )

    fun displayAbsenceUpdatedNotification(
        title: String,
        text: String,
        absenceId: String,
        threadId: String?,
        orgUnitId: String,
        childId: String,
        absenceType: AbsenceType,
        canMarkAsRead: Boolean,
    )

    /**
     * form is nullable, and the child is passed as a whole Child, whereas most display methods
     * here take only a childId string.
     */
    fun displayConsentFormCreatedNotification(
        title: String,
        text: String,
        child: Child,
        form: ConsentForm?,
        orgUnitId: String,
    )

    /**
     * Meeting, pedagogical plan, registration and consent form notifications take no canMarkAsRead
     * flag, unlike the absence, post, routine and message thread ones.
     */
    fun displayMeetingCreatedNotification(title: String, text: String, childId: String, meetingId: String)

    /**
     * The parameter order differs from displayMessageThreadRepliedNotification: here
     * isQuickReplyEnabled comes before child, and there it comes after, so positional calls must
     * not be copied between the two.
     */
    fun displayMessageThreadCreatedNotification(
        title: String,
        text: String,
        threadId: String,
        isQuickReplyEnabled: Boolean,
        child: Child,
        canMarkAsRead: Boolean,
    )

    fun displayMessageThreadRepliedNotification(
        title: String,
        text: String,
        threadId: String,
        child: Child,
        isQuickReplyEnabled: Boolean,
        canMarkAsRead: Boolean,
    )

    /**
     * planId comes before childId here, whereas the meeting and registration methods take childId
     * first, so named arguments avoid swapped ids.
     */
    fun displayPedagogicalPlanCreatedNotification(title: String, text: String, planId: String, childId: String)

    fun displayPedagogicalPlanUpdatedNotification(title: String, text: String, planId: String, childId: String)

    fun displayPostCreatedNotification(
        title: String,
        text: String,
        postId: String,
        childId: String,
        canMarkAsRead: Boolean,
    )

    fun displayPostUpdatedNotification(
        title: String,
        text: String,
        postId: String,
        childId: String,
        canMarkAsRead: Boolean,
    )

    fun displayRegistrationCreatedNotification(title: String, text: String, childId: String, registrationId: String)

    /**
     * routineType is a plain String, and iconRes must be a drawable resource id, which the
     * DrawableRes annotation lets lint check at call sites.
     */
    fun displayRoutineCreatedNotification(
        title: String,
        text: String,
        routineId: String,
        routineType: String,
        childId: String,
        @DrawableRes
        iconRes: Int,
        canMarkAsRead: Boolean,
    )

    fun displayRoutineUpdatedNotification(
        title: String,
        text: String,
        routineId: String,
        routineType: String,
        childId: String,
        @DrawableRes
        iconRes: Int,
        canMarkAsRead: Boolean,
    )

    fun setUpChannels()

    fun startProgressNotification(fileName: String)
}
