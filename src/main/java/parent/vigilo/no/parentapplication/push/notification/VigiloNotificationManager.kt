package parent.vigilo.no.parentapplication.push.notification

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm

/**
 * Contract for posting, updating and cancelling the app's notifications. The absence methods
 * accept a null notificationId, but the routine methods require one, so routine callers must
 * always supply an id.
 */
interface VigiloNotificationManager {
    /**
     * id identifies the chat notification to extend. The reply arrives as a MessagingStyle
     * message, so it can be added to that conversation.
     */
    fun addReplyToExistingChatNotification(id: Int, child: Child, message: NotificationCompat.MessagingStyle.Message)

    fun cancelNotification(id: Int)

    fun clearAllNotifications()

    /**
     * Ends the progress shown by startProgressNotification. success selects which outcome is
     * reported for photoUri.
     */
    fun completeProgressNotification(success: Boolean, photoUri: Uri)

    fun displayAbsenceCreatedNotification(
        title: String,
        content: String,
        collectionId: String,
        notificationId: String?,
        childName: String,
        selectedChildId: String,
        absenceType: AbsenceType,
        isSfoNotification: Boolean,
    )

    fun displayAbsenceRepliedNotification(
        title: String,
        content: String,
        collectionId: String,
        notificationId: String?,
        childName: String,
        selectedChildId: String,
        absenceType: AbsenceType,
        isSfoNotification: Boolean,
    )

    fun displayAbsenceUpdatedNotification(
        title: String,
        content: String,
        collectionId: String,
        notificationId: String?,
        childName: String,
        selectedChildId: String,
        absenceType: AbsenceType,
        isSfoNotification: Boolean,
    )

    fun displayConsentFormCreatedNotification(
        title: String,
        content: String,
        selectedChild: Child,
        consentForm: ConsentForm?,
        consentFormId: String,
    )

    fun displayMeetingCreatedNotification(title: String, content: String, childName: String, selectedChildId: String)

    fun displayMessageThreadCreatedNotification(
        title: String,
        content: String,
        threadId: String,
        isSfoNotification: Boolean,
        child: Child,
        isSelectedChild: Boolean,
    )

    fun displayMessageThreadRepliedNotification(
        title: String,
        content: String,
        chatId: String,
        child: Child,
        isSfoNotification: Boolean,
        isSelectedChild: Boolean,
    )

    fun displayPedagogicalPlanCreatedNotification(title: String, content: String, childName: String, selectedChildId: String)

    fun displayPedagogicalPlanUpdatedNotification(title: String, content: String, childName: String, selectedChildId: String)

    fun displayPostCreatedNotification(
        title: String,
        content: String,
        childName: String,
        selectedChildId: String,
        isSfoNotification: Boolean,
    )

    fun displayPostUpdatedNotification(
        title: String,
        content: String,
        childName: String,
        selectedChildId: String,
        isSfoNotification: Boolean,
    )

    fun displayRegistrationCreatedNotification(title: String, content: String, childName: String, selectedChildId: String)

    fun displayRoutineCreatedNotification(
        title: String,
        content: String,
        childName: String,
        collectionId: String,
        notificationId: String,
        @DrawableRes
        icon: Int,
        isSfoNotification: Boolean,
    )

    fun displayRoutineUpdatedNotification(
        title: String,
        content: String,
        childName: String,
        collectionId: String,
        notificationId: String,
        @DrawableRes
        icon: Int,
        isSfoNotification: Boolean,
    )

    /**
     * On Android 8.0 and later, a notification posted to a channel that does not exist is not
     * shown, so this should run before any display method.
     */
    fun setUpChannels()

    fun startProgressNotification(childName: String)
}
