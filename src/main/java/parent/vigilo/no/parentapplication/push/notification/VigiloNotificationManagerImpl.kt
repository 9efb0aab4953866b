/*
 * Builds and posts Android system notifications for app content events (posts, routines, absences,
 * consent forms, message threads, meetings, registrations and pedagogical plans) and for file
 * download progress. Each public display method does the same steps. It derives an integer
 * notification id from hash codes of its ids and texts, builds a PendingIntent that opens
 * MainActivityCompose with a destination id and an argument bundle, and hands both to the shared
 * createNotificationBuilder. It then adds mark-as-read or quick-reply actions where allowed and
 * posts the result with NotificationManager.notify. Channels are registered in init, so on Android
 * O and later every channel id the builders use exists before the first post. Message
 * notifications with quick reply carry a MessagingStyle and extras from buildMessageExtras. The
 * code reads these back from the system's active notifications to add messages to the same
 * notification.
 */
package parent.vigilo.no.parentapplication.push.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.MessagingStyle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.NotificationActionReceiver
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose
import parent.vigilo.no.parentapplication.ui.consents.ConsentFormsFragment
import parent.vigilo.no.parentapplication.ui.home.absences.AbsenceThreadFragment
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.PedagogicPlanFragment
import parent.vigilo.no.parentapplication.ui.meetings.MeetingDetailsFragment
import parent.vigilo.no.parentapplication.ui.messagethread.MessageThreadFragment
import parent.vigilo.no.parentapplication.ui.posts.PostDetailsFragment
import parent.vigilo.no.parentapplication.ui.registrations.RegistrationDetailsFragment
import parent.vigilo.no.parentapplication.ui.routines.RoutineDetailsFragment
import parent.vigilo.no.parentapplication.utils.getBitmapFromVectorDrawable

/**
 * Built by injection with the application context, which every builder, PendingIntent, string
 * lookup and channel below uses; the notification service and the channels are set up during
 * construction.
 */
class VigiloNotificationManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val launchDarklyManager: LaunchDarklyManager
) : VigiloNotificationManager {

    /**
     * Resolved once while the object is built; if the system returns no NotificationManager,
     * construction fails with WhatTheHellException, so a constructed instance always has a
     * non-null manager.
     */
    private val notificationManager =
        ContextCompat.getSystemService(context, NotificationManager::class.java)
            ?: throw WhatTheHellException("Failed to get notification service", null)

    /**
     * The status-bar icon passed as smallIcon by every notification this class posts.
     */
    @DrawableRes
    private val smallIconRes = R.drawable.ic_hands
    /**
     * The logo is decoded on the first getLogoBitmap call and the same Bitmap is reused after
     * that; Kotlin's default lazy is synchronized, so concurrent first calls decode it only once.
     */
    private val logoBitmap = lazy { loadLogoBitmap() }

    /**
     * Runs after the fields above are set, because setUpChannels needs both context and
     * notificationManager; on Android O and later, a post to a channel id that was never created
     * is not shown.
     */
    init {
        setUpChannels()
    }

    private fun loadLogoBitmap(): Bitmap {
        // Decodes the raster logo resource into a Bitmap that serves as the default large icon and
        // as the fallback when a vector icon cannot be rendered.
        return BitmapFactory.decodeResource(context.resources, R.drawable.logo)
    }

    private fun getLogoBitmap() = logoBitmap.value

    // Returns the currently shown notification with the given id, if any
    private fun findActiveNotification(manager: NotificationManager, id: Int): Notification? {
        // Searches only this app's notifications that are still on screen and matches by id alone,
        // which fits the untagged notify(id, ...) posts in this class; once the user dismisses a
        // notification this returns null.
        return manager.activeNotifications.firstOrNull { it.id == id }?.notification
    }

    /**
     * The id is fileName.hashCode(), so completeProgressNotification replaces this notification
     * only when the URI's last path segment equals the same name; for example, "report.pdf"
     * started here and a URI ending in "/report.pdf" share one id.
     */
    override fun startProgressNotification(fileName: String) {
        // A progress of 0 of 0 with indeterminate set to true draws a running bar without a
        // percentage; the channel literal equals CHANNEL_LOADING_FILES, which setUpChannels
        // registers.
        val notification =
            createStyledNotificationBuilder(
                "CHANNEL LOADING FILES",
                fileName,
                "",
                null,
                0,
                0,
                getLogoBitmap(),
                true,
                null,
                smallIconRes,
                true,
                null
            )
                .build()
        notificationManager.notify(fileName.hashCode(), notification)
    }

    override fun completeProgressNotification(success: Boolean, uri: Uri) {
        // A URI with no path segments gives an empty title here and, further below, notification
        // id 0.
        val fileName = uri.lastPathSegment.orEmpty()
        // Only the message text depends on the outcome; the title stays the file name in both
        // cases.
        val text = context.resources.getString(if (success) R.string.download_complete_message_success else R.string.download_complete_message_fail)

        // Posting progress 0 of 0 with indeterminate set to false removes the bar from the
        // replaced notification, and only a successful download gets a tap action that opens the
        // file.
        val notification =
            createStyledNotificationBuilder(
                "CHANNEL LOADING FILES",
                fileName,
                text,
                if (success) createViewPendingIntent(uri) else null,
                0,
                0,
                getLogoBitmap(),
                false,
                null,
                smallIconRes,
                true,
                null
            )
                .build()
        // Uses the same hash as startProgressNotification's fileName.hashCode(), falling back to 0
        // when there is no last segment.
        notificationManager.notify(uri.lastPathSegment?.hashCode() ?: 0, notification)
    }

    /**
     * Wraps an ACTION_VIEW intent for the downloaded file, so tapping the notification opens it in
     * whichever app handles that URI.
     */
    private fun createViewPendingIntent(fileUri: Uri): PendingIntent {
        val viewIntent =
            Intent(Intent.ACTION_VIEW, fileUri).apply {
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity starts from a
                // notification, outside any existing task; the read grant lets the viewing app
                // open a content URI it has no permission of its own for.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent that has the same request code
        // and an equal intent before this one is created; FLAG_IMMUTABLE stops the receiving side
        // from filling in the intent.
        return PendingIntent.getActivity(
            context,
            101,
            viewIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Expects the hash-derived ids that the display methods compute; cancel(id) removes only
     * untagged notifications, and every post in this class is untagged.
     */
    override fun cancelNotification(id: Int) {
        notificationManager.cancel(id)
    }

    /**
     * Removes every notification this app has posted, including download progress notifications.
     */
    override fun clearAllNotifications() {
        notificationManager.cancelAll()
    }

    /**
     * The notification id is postId.hashCode() + title.hashCode(). A repeat with the same post and
     * title replaces the shown notification, while a new title adds a second one. Int addition
     * wraps on overflow, so the sum is always a usable id; for example, "a" and "b" give 97 + 98 =
     * 195.
     */
    override fun displayPostCreatedNotification(
        title: String,
        text: String,
        postId: String,
        childId: String,
        canMarkAsRead: Boolean
    ) {
        // The mark-as-read intent carries this id, so it has to match the id passed to notify
        // further below for the action to refer to this notification.
        val notificationId = postId.hashCode() + title.hashCode()
        val notificationBuilder =
            createNotificationBuilder(
                channelId = CHANNEL_POST,
                title = title,
                text = text,
                intent = createPostDetailsPendingIntent(childId, postId),
                largeIconBitmap = getLogoBitmap(),
                color = null,
                smallIcon = smallIconRes,
                isSilent = true,
                tag = postId
            )

        // The action has no icon; its PendingIntent comes from NotificationActionReceiver with the
        // notification id, post id and child id.
        if (canMarkAsRead) {
            val action =
                NotificationCompat.Action.Builder(
                        null,
                        context.getString(R.string.notification_action_mark_as_read),
                        NotificationActionReceiver.buildMarkPostReadIntent(notificationId, postId, childId, context)
                    )
                    .build()
            notificationBuilder.addAction(action)
        }

        val notification = notificationBuilder.build()

        // Recomputes the same sum as notificationId, so the posted id and the id in the action
        // intent agree.
        notificationManager.notify(postId.hashCode() + title.hashCode(), notification)
    }

    /**
     * Uses the same id, channel and action scheme as displayPostCreatedNotification, so an update
     * for a post with an unchanged title replaces the created notification in place.
     */
    override fun displayPostUpdatedNotification(
        title: String,
        text: String,
        postId: String,
        childId: String,
        canMarkAsRead: Boolean
    ) {
        val notificationId = postId.hashCode() + title.hashCode()
        val notificationBuilder =
            createNotificationBuilder(
                channelId = CHANNEL_POST,
                title = title,
                text = text,
                intent = createPostUpdatePendingIntent(childId, postId),
                largeIconBitmap = getLogoBitmap(),
                color = null,
                smallIcon = smallIconRes,
                isSilent = true,
                tag = postId
            )

        if (canMarkAsRead) {
            val action =
                NotificationCompat.Action.Builder(
                        null,
                        context.getString(R.string.notification_action_mark_as_read),
                        NotificationActionReceiver.buildMarkPostReadIntent(notificationId, postId, childId, context)
                    )
                    .build()
            notificationBuilder.addAction(action)
        }

        val notification = notificationBuilder.build()

        notificationManager.notify(notificationId, notification)
    }

    /**
     * The id is routineId.hashCode() + title.hashCode(). The request code hashes the joined
     * string, so routine "r1" of type "daily" hashes "r1daily", and each type of the same routine
     * gets its own PendingIntent.
     */
    override fun displayRoutineCreatedNotification(
        title: String,
        text: String,
        routineId: String,
        routineType: String,
        childId: String,
        @DrawableRes iconRes: Int,
        canMarkAsRead: Boolean
    ) {
        val notificationId = routineId.hashCode() + title.hashCode()
        val intent =
            createActivityPendingIntent(
                destinationId = R.id.routineDetailsFragment,
                arguments = RoutineDetailsFragment.buildArgs(routineId, childId, routineType),
                requestCode = (routineId + routineType).hashCode()
            )
        // getBitmapFromVectorDrawable may return null for the given resource, and then the decoded
        // logo is used instead.
        val largeIcon = getBitmapFromVectorDrawable(context, iconRes) ?: getLogoBitmap()

        val notificationBuilder =
            createNotificationBuilder(
                channelId = CHANNEL_ROUTINE,
                title = title,
                text = text,
                intent = intent,
                largeIconBitmap = largeIcon,
                color = null,
                smallIcon = smallIconRes,
                isSilent = true,
                tag = routineId
            )

        // Adds a routine-specific mark-as-read action, carrying the same notification id as the
        // notify call below.
        if (canMarkAsRead) {
            val action =
                NotificationCompat.Action.Builder(
                        null,
                        context.getString(R.string.notification_action_mark_as_read),
                        NotificationActionReceiver.buildMarkRoutineReadIntent(notificationId, routineId, childId, context)
                    )
                    .build()
            notificationBuilder.addAction(action)
        }

        val notification = notificationBuilder.build()

        notificationManager.notify(notificationId, notification)
    }

    /**
     * Builds the same notification as the created variant, but its request code is
     * routineId.hashCode() alone rather than the hash of routineId + routineType, so the two
     * variants hold different PendingIntents for the same routine.
     */
    override fun displayRoutineUpdatedNotification(
        title: String,
        text: String,
        routineId: String,
        routineType: String,
        childId: String,
        @DrawableRes iconRes: Int,
        canMarkAsRead: Boolean
    ) {
        // The id matches the created variant's, so an update with an unchanged title replaces that
        // notification.
        val notificationId = routineId.hashCode() + title.hashCode()
        val intent =
            createActivityPendingIntent(
                destinationId = R.id.routineDetailsFragment,
                arguments = RoutineDetailsFragment.buildArgs(routineId, childId, routineType),
                requestCode = routineId.hashCode()
            )
        val largeIcon = getBitmapFromVectorDrawable(context, iconRes) ?: getLogoBitmap()

        val notificationBuilder =
            createNotificationBuilder(
                channelId = CHANNEL_ROUTINE,
                title = title,
                text = text,
                intent = intent,
                largeIconBitmap = largeIcon,
                color = null,
                smallIcon = smallIconRes,
                isSilent = true,
                tag = routineId
            )

        if (canMarkAsRead) {
            val action =
                NotificationCompat.Action.Builder(
                        null,
                        context.getString(R.string.notification_action_mark_as_read),
                        NotificationActionReceiver.buildMarkRoutineReadIntent(notificationId, routineId, childId, context)
                    )
                    .build()
            notificationBuilder.addAction(action)
        }

        val notification = notificationBuilder.build()

        notificationManager.notify(notificationId, notification)
    }

    /**
     * The id is absenceId.hashCode() + title.hashCode(), and the tap intent opens the absence
     * thread with the child, absence, org unit, optional thread id and absence type.
     */
    override fun displayAbsenceCreatedNotification(
        title: String,
        text: String,
        absenceId: String,
        threadId: String?,
        orgUnitId: String,
        childId: String,
        absenceType: AbsenceType,
        canMarkAsRead: Boolean
    ) {
        // The action intent and notify use this same id.
        val notificationId = absenceId.hashCode() + title.hashCode()
        val notificationBuilder =
            createNotificationBuilder(
                channelId = CHANNEL_ABSENCE,
                title = title,
                text = text,
                intent =
                    createActivityPendingIntent(
                        destinationId = R.id.absenceThreadFragment,
                        arguments =
                            AbsenceThreadFragment.buildArgs(
                                childId,
                                absenceId,
                                orgUnitId,
                                threadId,
                                absenceType
                            ),
                        requestCode = absenceId.hashCode()
                    ),
                largeIconBitmap = getLogoBitmap(),
                color = null,
                smallIcon = smallIconRes,
                isSilent = true,
                tag = absenceId
            )

        // The mark-as-read action appears only when both conditions hold; any AbsenceType other
        // than SCHOOL never gets an action here, whatever canMarkAsRead says.
        if (absenceType == AbsenceType.SCHOOL && canMarkAsRead) {
            val action =
                NotificationCompat.Action.Builder(
                        null,
                        context.getString(R.string.notification_action_mark_as_read),
                        NotificationActionReceiver.buildMarkAbsenceReadIntent(
                            notificationId,
                            absenceId,
                            orgUnitId,
                            childId,
                            context
                        )
                    )
                    .build()
            notificationBuilder.addAction(action)
        }

        val notification = notificationBuilder.build()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Same as the created variant except for the request code, which uses the thread id when there
     * is one. With a null threadId it falls back to absenceId.hashCode(), matching the created
     * variant, so FLAG_UPDATE_CURRENT rewrites that shared PendingIntent's extras.
     */
    override fun displayAbsenceUpdatedNotification(
        title: String,
        text: String,
        absenceId: String,
        threadId: String?,
        orgUnitId: String,
        childId: String,
        absenceType: AbsenceType,
        canMarkAsRead: Boolean
    ) {
        // With an unchanged title this id equals the created notification's, so the update
        // replaces it on screen.
        val notificationId = absenceId.hashCode() + title.hashCode()
        val notificationBuilder =
            createNotificationBuilder(
                channelId = CHANNEL_ABSENCE,
                title = title,
                text = text,
                intent =
                    createActivityPendingIntent(
                        destinationId = R.id.absenceThreadFragment,
                        arguments =
                            AbsenceThreadFragment.buildArgs(
                                childId,
                                absenceId,
                                orgUnitId,
                                threadId,
                                absenceType
                            ),
                        requestCode = (threadId ?: absenceId).hashCode()
                    ),
                largeIconBitmap = getLogoBitmap(),
                color = null,
                smallIcon = smallIconRes,
                isSilent = true,
                tag = absenceId
            )

        // The same SCHOOL-only rule as the created variant.
        if (absenceType == AbsenceType.SCHOOL && canMarkAsRead) {
            val action =
                NotificationCompat.Action.Builder(
                        null,
                        context.getString(R.string.notification_action_mark_as_read),
                        NotificationActionReceiver.buildMarkAbsenceReadIntent(
                            notificationId,
                            absenceId,
                            orgUnitId,
                            childId,
                            context
                        )
                    )
                    .build()
            notificationBuilder.addAction(action)
        }

        val notification = notificationBuilder.build()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Identical in id, request code, channel and action rules to
     * displayAbsenceUpdatedNotification; only the caller's title and text differ.
     */
    override fun displayAbsenceRepliedNotification(
        title: String,
        text: String,
        absenceId: String,
        threadId: String?,
        orgUnitId: String,
        childId: String,
        absenceType: AbsenceType,
        canMarkAsRead: Boolean
    ) {
        // A reply with the same title as an earlier absence notification replaces it, while a
        // different title posts alongside it.
        val notificationId = absenceId.hashCode() + title.hashCode()
        val notificationBuilder =
            createNotificationBuilder(
                channelId = CHANNEL_ABSENCE,
                title = title,
                text = text,
                intent =
                    createActivityPendingIntent(
                        destinationId = R.id.absenceThreadFragment,
                        arguments =
                            AbsenceThreadFragment.buildArgs(
                                childId,
                                absenceId,
                                orgUnitId,
                                threadId,
                                absenceType
                            ),
                        requestCode = (threadId ?: absenceId).hashCode()
                    ),
                largeIconBitmap = getLogoBitmap(),
                color = null,
                smallIcon = smallIconRes,
                isSilent = true,
                tag = absenceId
            )

        if (absenceType == AbsenceType.SCHOOL && canMarkAsRead) {
            val action =
                NotificationCompat.Action.Builder(
                        null,
                        context.getString(R.string.notification_action_mark_as_read),
                        NotificationActionReceiver.buildMarkAbsenceReadIntent(
                            notificationId,
                            absenceId,
                            orgUnitId,
                            childId,
                            context
                        )
                    )
                    .build()
            notificationBuilder.addAction(action)
        }

        val notification = notificationBuilder.build()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * The request code is the form id's hash, or the title's hash when form is null. The
     * notification id adds the text's hash to both, so with a null form it is title.hashCode() +
     * text.hashCode().
     */
    override fun displayConsentFormCreatedNotification(
        title: String,
        text: String,
        child: Child,
        form: ConsentForm?,
        orgUnitId: String
    ) {
        // The arguments carry only the child and the org unit, so tapping opens the consent forms
        // list rather than a single form.
        val args = ConsentFormsFragment.buildArgs(child, orgUnitId)
        val notificationPendingIntent =
            createActivityPendingIntent(
                R.id.consentFormsFragment,
                args,
                form?.id?.hashCode() ?: title.hashCode()
            )
        // Uses the consent placeholder vector as the large icon when it renders, otherwise the
        // logo.
        val largeIcon =
            getBitmapFromVectorDrawable(context, R.drawable.ic_consent_forms_placeholder)
                ?: getLogoBitmap()

        val notification =
            createNotificationBuilder(
                    channelId = CHANNEL_CONSENT,
                    title = title,
                    text = text,
                    intent = notificationPendingIntent,
                    largeIconBitmap = largeIcon,
                    color = null,
                    smallIcon = smallIconRes,
                    isSilent = true,
                    tag = form?.id
                )
                .build()
        // Because the text's hash is part of the id, two consent notifications that differ only in
        // text appear as separate entries.
        notificationManager.notify(
            (form?.id?.hashCode() ?: 0) + title.hashCode() + text.hashCode(),
            notification
        )
    }

    /**
     * The id is threadId.hashCode() alone, so every notification for one thread, whatever its
     * title or text, replaces the same entry, and with quick reply the entry accumulates messages.
     */
    override fun displayMessageThreadCreatedNotification(
        title: String,
        text: String,
        threadId: String,
        isQuickReplyEnabled: Boolean,
        child: Child,
        canMarkAsRead: Boolean
    ) {
        // The reply and mark-as-read intents carry this id, and so does the notify call at the
        // end.
        val notificationId = threadId.hashCode()
        val args = MessageThreadFragment.buildArgs(threadId, child)
        val notificationPendingIntent =
            createActivityPendingIntent(R.id.messageThreadFragment, args, threadId.hashCode())

        val notificationBuilder =
            createNotificationBuilder(
                channelId = CHANNEL_MESSAGE,
                title = title,
                text = text,
                intent = notificationPendingIntent,
                largeIconBitmap = getLogoBitmap(),
                color = null,
                smallIcon = smallIconRes,
                isSilent = true,
                tag = threadId
            )

        // The reply action attaches a RemoteInput, so the user can type a reply from the
        // notification shade; its intent carries the "message" tag, this id, the thread id and the
        // child id.
        if (isQuickReplyEnabled) {
            val action =
                NotificationCompat.Action.Builder(
                        android.R.drawable.ic_input_add,
                        context.getString(R.string.push_notification_message_action_reply),
                        NotificationActionReceiver.buildReplyActionIntent(
                            actionType = NOTIFICATION_TAG_MESSAGE,
                            notificationId = notificationId,
                            entityId = threadId,
                            childId = child.id,
                            context = context
                        )
                    )
                    .addRemoteInput(
                        NotificationActionReceiver.getRemoteInput(
                            context.getString(
                                R.string.push_notification_message_action_reply_input_hint
                            )
                        )
                    )
                    .build()
            notificationBuilder.addAction(action)

            val currentNotification =
                findActiveNotification(notificationManager, notificationId)
            // Reads back the shown notification for this thread, if there is one, so earlier
            // messages are kept. If none is shown, a new style starts with the title as the user
            // name. If the shown notification has no MessagingStyle, extraction returns null, no
            // message is added and setStyle(null) leaves the builder unstyled.
            var messagingStyle =
                if (currentNotification != null) {
                    MessagingStyle.extractMessagingStyleFromNotification(currentNotification)
                } else {
                    MessagingStyle(title)
                }
            // Called directly: Style has a member apply(builder) that would take the place of
            // Kotlin's apply here.
            messagingStyle?.addMessage(MessagingStyle.Message(text, System.currentTimeMillis(), title))
            notificationBuilder.setStyle(messagingStyle)
            // Adds the thread id, title and text to the extras. addReplyToExistingChatNotification
            // reads these three keys with !! and throws if a notification with that id was posted
            // without them, which is what happens when quick reply is off.
            notificationBuilder.addExtras(buildMessageExtras(threadId, title, text))
        }

        // Mark-as-read can appear alongside the reply action; the two are added in that order.
        if (canMarkAsRead) {
            val action =
                NotificationCompat.Action.Builder(
                        null,
                        context.getString(R.string.notification_action_mark_as_read),
                        NotificationActionReceiver.buildMarkMessageReadIntent(notificationId, threadId, child.id, context)
                    )
                    .build()
            notificationBuilder.addAction(action)
        }

        val notification = notificationBuilder.build()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Follows the same flow as displayMessageThreadCreatedNotification, with the same id, channel,
     * style and extras. Its parameter order puts child before isQuickReplyEnabled, and both
     * booleans are adjacent to it, so positional callers must watch the order.
     */
    override fun displayMessageThreadRepliedNotification(
        title: String,
        text: String,
        threadId: String,
        child: Child,
        isQuickReplyEnabled: Boolean,
        canMarkAsRead: Boolean
    ) {
        // A reply shares its thread's id, so it updates the thread's existing notification instead
        // of adding one.
        val notificationId = threadId.hashCode()
        val args = MessageThreadFragment.buildArgs(threadId, child)
        val notificationPendingIntent =
            createActivityPendingIntent(R.id.messageThreadFragment, args, threadId.hashCode())

        val notificationBuilder =
            createNotificationBuilder(
                channelId = CHANNEL_MESSAGE,
                title = title,
                text = text,
                intent = notificationPendingIntent,
                largeIconBitmap = getLogoBitmap(),
                color = null,
                smallIcon = smallIconRes,
                isSilent = true,
                tag = threadId
            )

        if (isQuickReplyEnabled) {
            val action =
                NotificationCompat.Action.Builder(
                        android.R.drawable.ic_input_add,
                        context.getString(R.string.push_notification_message_action_reply),
                        NotificationActionReceiver.buildReplyActionIntent(
                            actionType = NOTIFICATION_TAG_MESSAGE,
                            notificationId = notificationId,
                            entityId = threadId,
                            childId = child.id,
                            context = context
                        )
                    )
                    .addRemoteInput(
                        NotificationActionReceiver.getRemoteInput(
                            context.getString(
                                R.string.push_notification_message_action_reply_input_hint
                            )
                        )
                    )
                    .build()
            notificationBuilder.addAction(action)

            val currentNotification =
                findActiveNotification(notificationManager, notificationId)
            // As in the created variant, the style is continued from the shown notification, so a
            // reply becomes a new line in the same conversation.
            var messagingStyle =
                if (currentNotification != null) {
                    MessagingStyle.extractMessagingStyleFromNotification(currentNotification)
                } else {
                    MessagingStyle(title)
                }
            // Called directly: Style has a member apply(builder) that would take the place of
            // Kotlin's apply here.
            messagingStyle?.addMessage(MessagingStyle.Message(text, System.currentTimeMillis(), title))
            notificationBuilder.setStyle(messagingStyle)
            notificationBuilder.addExtras(buildMessageExtras(threadId, title, text))
        }

        if (canMarkAsRead) {
            val action =
                NotificationCompat.Action.Builder(
                        null,
                        context.getString(R.string.notification_action_mark_as_read),
                        NotificationActionReceiver.buildMarkMessageReadIntent(notificationId, threadId, child.id, context)
                    )
                    .build()
            notificationBuilder.addAction(action)
        }

        val notification = notificationBuilder.build()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * The id adds the text's hash, so meeting notifications with the same meeting and title but
     * different texts appear separately; the pedagogical plan vector serves as the large icon,
     * with the logo as fallback.
     */
    override fun displayMeetingCreatedNotification(
        title: String,
        text: String,
        childId: String,
        meetingId: String
    ) {
        val notificationPendingIntent =
            createActivityPendingIntent(
                R.id.meetingDetailsFragment,
                MeetingDetailsFragment.buildArgs(meetingId, childId),
                meetingId.hashCode()
            )
        val notification =
            createNotificationBuilder(
                    channelId = CHANNEL_MEETING_AND_REGISTRATION,
                    title = title,
                    text = text,
                    largeIconBitmap =
                        getBitmapFromVectorDrawable(context, R.drawable.ic_pedagogical_plan)
                            ?: getLogoBitmap(),
                    intent = notificationPendingIntent,
                    color = null,
                    smallIcon = smallIconRes,
                    isSilent = true,
                    tag = meetingId
                )
                .build()
        // Worked example: with ids, titles and texts that hash to 10, 20 and 30, the id is 60, and
        // the sum wraps if it overflows Int.
        notificationManager.notify(meetingId.hashCode() + title.hashCode() + text.hashCode(), notification)
    }

    /**
     * Shares the meetings-and-registrations channel and the three-hash id scheme with
     * displayMeetingCreatedNotification, but opens registration details.
     */
    override fun displayRegistrationCreatedNotification(
        title: String,
        text: String,
        childId: String,
        registrationId: String
    ) {
        val notificationPendingIntent =
            createActivityPendingIntent(
                R.id.registrationDetailsFragment,
                RegistrationDetailsFragment.buildArgs(registrationId, childId),
                registrationId.hashCode()
            )
        val notification =
            createNotificationBuilder(
                    channelId = CHANNEL_MEETING_AND_REGISTRATION,
                    title = title,
                    text = text,
                    largeIconBitmap =
                        getBitmapFromVectorDrawable(context, R.drawable.ic_pedagogical_plan)
                            ?: getLogoBitmap(),
                    intent = notificationPendingIntent,
                    color = null,
                    smallIcon = smallIconRes,
                    isSilent = true,
                    tag = registrationId
                )
                .build()
        notificationManager.notify(
            registrationId.hashCode() + title.hashCode() + text.hashCode(),
            notification
        )
    }

    /**
     * The tap opens the plan screen with the plan and child ids and the fixed extra arguments
     * shown here; the id again sums the plan id, title and text hashes.
     */
    override fun displayPedagogicalPlanCreatedNotification(
        title: String,
        text: String,
        planId: String,
        childId: String
    ) {
        val notificationPendingIntent =
            createActivityPendingIntent(
                R.id.pedagogicalPlanFragment,
                PedagogicPlanFragment.buildArgs(planId, childId, null, true),
                planId.hashCode()
            )
        val notification =
            createNotificationBuilder(
                    channelId = CHANNEL_PEDAGOGICAL_PLAN,
                    title = title,
                    text = text,
                    largeIconBitmap =
                        getBitmapFromVectorDrawable(context, R.drawable.ic_pedagogical_plan)
                            ?: getLogoBitmap(),
                    intent = notificationPendingIntent,
                    color = null,
                    smallIcon = smallIconRes,
                    isSilent = true,
                    tag = planId
                )
                .build()
        notificationManager.notify(planId.hashCode() + title.hashCode() + text.hashCode(), notification)
    }

    /**
     * Builds exactly what the created variant builds, so an update with the same title and text
     * replaces the created notification, and any difference in either posts a new one.
     */
    override fun displayPedagogicalPlanUpdatedNotification(
        title: String,
        text: String,
        planId: String,
        childId: String
    ) {
        val notificationPendingIntent =
            createActivityPendingIntent(
                R.id.pedagogicalPlanFragment,
                PedagogicPlanFragment.buildArgs(planId, childId, null, true),
                planId.hashCode()
            )
        val notification =
            createNotificationBuilder(
                    channelId = CHANNEL_PEDAGOGICAL_PLAN,
                    title = title,
                    text = text,
                    largeIconBitmap =
                        getBitmapFromVectorDrawable(context, R.drawable.ic_pedagogical_plan)
                            ?: getLogoBitmap(),
                    intent = notificationPendingIntent,
                    color = null,
                    smallIcon = smallIconRes,
                    isSilent = true,
                    tag = planId
                )
                .build()
        notificationManager.notify(planId.hashCode() + title.hashCode() + text.hashCode(), notification)
    }

    /**
     * Adds a message to a chat notification that is still shown and returns without doing anything
     * once it has been dismissed. The shown notification's extras must hold the keys written by
     * buildMessageExtras, or the !! lookups throw NullPointerException.
     */
    override fun addReplyToExistingChatNotification(
        notificationId: Int,
        child: Child,
        newMessage: MessagingStyle.Message
    ) {
        val currentNotification = findActiveNotification(notificationManager, notificationId)
        if (currentNotification == null) return
        // The stored value is the thread id, used both in the fragment arguments and as the
        // request code, which match the ones the thread methods used, so the existing
        // PendingIntent is reused and updated.
        val messageId = currentNotification.extras.getString(EXTRA_MESSAGE_ID)!!
        val title = currentNotification.extras.getString(EXTRA_TITLE)!!
        val text = currentNotification.extras.getString(EXTRA_TEXT)!!

        val notificationBuilder =
            createNotificationBuilder(
                channelId = CHANNEL_MESSAGE,
                title = title,
                text = text,
                intent =
                    createActivityPendingIntent(
                        R.id.messageThreadFragment,
                        MessageThreadFragment.buildArgs(messageId, child),
                        messageId.hashCode()
                    ),
                largeIconBitmap = getLogoBitmap(),
                color = null,
                smallIcon = smallIconRes,
                isSilent = true,
                tag = messageId
            )

        // A fresh builder keeps nothing from the old notification, so the reply action is added
        // again here; no mark-as-read action is added on this path, even if the earlier
        // notification had one.
        val action =
            NotificationCompat.Action.Builder(
                    android.R.drawable.ic_input_add,
                    context.getString(R.string.push_notification_message_action_reply),
                    NotificationActionReceiver.buildReplyActionIntent(
                        NOTIFICATION_TAG_MESSAGE,
                        notificationId,
                        messageId,
                        child.id,
                        context
                    )
                )
                .addRemoteInput(
                    NotificationActionReceiver.getRemoteInput(
                        context.getString(R.string.push_notification_message_action_reply_input_hint)
                    )
                )
                .build()
        notificationBuilder.addAction(action)

        // The extracted style holds every earlier message, and the new one is appended after them;
        // if extraction returns null, no message is added.
        val messagingStyle = MessagingStyle.extractMessagingStyleFromNotification(currentNotification)
        messagingStyle?.addMessage(newMessage)
        notificationBuilder.setStyle(messagingStyle)
        // setExtras replaces the builder's extras with the old notification's whole bundle, so the
        // three keys survive for the next reply to this same id.
        notificationBuilder.setExtras(currentNotification.extras)

        // Posting under the same id replaces the notification in place with the longer
        // conversation.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * This is the single base for every notification here. It sets the title, text, both icons,
     * silence and the tap intent. A color is applied only when it is non-null, and every caller in
     * this class passes null.
     */
    private fun createNotificationBuilder(
        channelId: String,
        title: String,
        text: String,
        intent: PendingIntent?,
        largeIconBitmap: Bitmap?,
        color: Int?,
        @DrawableRes smallIcon: Int,
        isSilent: Boolean,
        tag: String? = null
    ): NotificationCompat.Builder {
        // channelId must match a channel created in setUpChannels for the notification to show on
        // Android O and later; before O the channel id has no effect.
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(text)
            .setLargeIcon(largeIconBitmap)
            .setSmallIcon(smallIcon)
            .setSilent(isSilent)
            .setSilent(true)
            .setContentIntent(intent)
            .also { builder ->
                color?.let {
                    builder.setColor(it)
                }
            }
    }

    /**
     * Adds a progress bar to the base builder. setProgress takes the maximum first, then the
     * current value, then the indeterminate flag, which differs from this method's parameter
     * order.
     */
    private fun createStyledNotificationBuilder(
        channelId: String,
        title: String,
        text: String,
        intent: PendingIntent?,
        currentProgress: Int,
        maxProgress: Int,
        largeIconBitmap: Bitmap?,
        hasIndeterminateStatus: Boolean,
        color: Int?,
        @DrawableRes smallIcon: Int,
        isSilent: Boolean,
        tag: String? = null
    ): NotificationCompat.Builder {
        return createNotificationBuilder(
            channelId,
            title,
            text,
            intent,
            largeIconBitmap,
            color,
            smallIcon,
            isSilent,
            tag
        )
            .setProgress(maxProgress, currentProgress, hasIndeterminateStatus)
    }

    /**
     * Creates all nine channels in one call, each with high importance. Recreating a channel that
     * already exists keeps its importance and user settings and only updates its name, so the call
     * from init on each construction leaves existing channels in place. Before API 26 it does
     * nothing.
     */
    override fun setUpChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannels(
                listOfNotNull(
                    NotificationChannel(
                        CHANNEL_ROUTINE,
                        context.getString(R.string.channel_name_routines),
                        NotificationManager.IMPORTANCE_HIGH
                    ),
                    NotificationChannel(
                        CHANNEL_POST,
                        context.getString(R.string.channel_name_posts),
                        NotificationManager.IMPORTANCE_HIGH
                    ),
                    NotificationChannel(
                        CHANNEL_ABSENCE,
                        context.getString(R.string.channel_name_absences),
                        NotificationManager.IMPORTANCE_HIGH
                    ),
                    NotificationChannel(
                        CHANNEL_CONSENT,
                        context.getString(R.string.channel_name_consents),
                        NotificationManager.IMPORTANCE_HIGH
                    ),
                    NotificationChannel(
                        CHANNEL_MESSAGE,
                        context.getString(R.string.channel_name_messages),
                        NotificationManager.IMPORTANCE_HIGH
                    ),
                    NotificationChannel(
                        CHANNEL_OTHER,
                        context.getString(R.string.channel_name_other),
                        NotificationManager.IMPORTANCE_HIGH
                    ),
                    NotificationChannel(
                        CHANNEL_PEDAGOGICAL_PLAN,
                        context.getString(R.string.channel_name_pedagogical_plan),
                        NotificationManager.IMPORTANCE_HIGH
                    ),
                    NotificationChannel(
                        CHANNEL_LOADING_FILES,
                        context.getString(R.string.channel_name_loading_files),
                        NotificationManager.IMPORTANCE_HIGH
                    ),
                    NotificationChannel(
                        CHANNEL_MEETING_AND_REGISTRATION,
                        context.getString(R.string.channel_name_meetings_and_registrations),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            )
        }
    }

    /**
     * Every tap intent opens MainActivityCompose with a destination id and an argument bundle.
     * Android treats PendingIntents with the same request code and an equal Intent (extras not
     * compared) as one, and FLAG_UPDATE_CURRENT overwrites its extras with the newest ones. So
     * request codes derived from entity ids keep taps apart: posts "p1" and "p2" get separate
     * intents, while a second notification for "p1" refreshes the first's extras.
     */
    private fun createActivityPendingIntent(
        @IdRes destinationId: Int,
        arguments: Bundle,
        requestCode: Int
    ): PendingIntent {
        val activityIntent =
            Intent(context, MainActivityCompose::class.java).apply {
                // The activity reads these extras under the public keys EXTRA_ARGS and
                // EXTRA_DESTINATION, which this class exposes in its companion.
                putExtra(EXTRA_ARGS, arguments)
                putExtra(EXTRA_DESTINATION, destinationId)
            }
        // From API 31 every PendingIntent must state whether it is mutable, so FLAG_MUTABLE is
        // given there; older versions accept FLAG_UPDATE_CURRENT alone.
        val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(
            context,
            requestCode,
            activityIntent,
            pendingIntentFlags
        )
    }

    /**
     * Opens post details, with the post id's hash as the request code.
     */
    private fun createPostDetailsPendingIntent(childId: String, postUid: String): PendingIntent {
        return createActivityPendingIntent(
            R.id.postDetailsFragment,
            PostDetailsFragment.buildArgs(postUid, childId),
            postUid.hashCode()
        )
    }

    /**
     * Produces the same intent and request code as createPostDetailsPendingIntent, so an update
     * notification for a post refreshes the extras of the created notification's tap intent.
     */
    private fun createPostUpdatePendingIntent(childId: String, postUid: String): PendingIntent {
        return createActivityPendingIntent(
            R.id.postDetailsFragment,
            PostDetailsFragment.buildArgs(postUid, childId),
            postUid.hashCode()
        )
    }

    /**
     * The channel ids are stored by the system with the user's settings; changing one of these
     * strings creates a new channel and leaves the old one in place.
     */
    companion object {
        private const val CHANNEL_ROUTINE = "ROUTINES"
        private const val CHANNEL_POST = "POSTS"
        private const val CHANNEL_PEDAGOGICAL_PLAN = "PEDAGOGICAL PLAN"
        private const val CHANNEL_MEETING_AND_REGISTRATION = "MEETINGS AND REGISTRATIONS"
        private const val CHANNEL_ABSENCE = "ABSENCES"
        private const val CHANNEL_CONSENT = "CONSENTS"
        private const val CHANNEL_MESSAGE = "MESSAGES"
        private const val CHANNEL_OTHER = "OTHER"
        /**
         * The progress methods pass this same string as a literal.
         */
        private const val CHANNEL_LOADING_FILES = "CHANNEL LOADING FILES"

        /**
         * Passed as the action type to NotificationActionReceiver.buildReplyActionIntent for
         * message replies.
         */
        private const val NOTIFICATION_TAG_MESSAGE = "message"

        /**
         * This key holds the thread id, which addReplyToExistingChatNotification reads back as
         * messageId.
         */
        private const val EXTRA_MESSAGE_ID = "thread_id"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_TEXT = "text"

        /**
         * These two keys are public, unlike the extras keys above, so code outside this class can
         * read the destination and arguments that createActivityPendingIntent stores.
         */
        const val EXTRA_DESTINATION = "destination"
        const val EXTRA_ARGS = "arguments"

        /**
         * The bundle goes into the notification's extras through addExtras and is read back from
         * Notification.extras by addReplyToExistingChatNotification, so both places must use these
         * three keys.
         */
        fun buildMessageExtras(threadId: String, title: String, text: String): Bundle {
            return bundleOf(EXTRA_MESSAGE_ID to threadId, EXTRA_TITLE to title, EXTRA_TEXT to text)
        }
    }
}
