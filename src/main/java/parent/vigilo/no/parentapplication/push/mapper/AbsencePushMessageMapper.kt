/*
 * Turns the data map of an incoming remote message into one of five absence push types, chosen by
 * its messageType. The keys messageType, absenceId, a child id and title are required up front,
 * and each built message also requires organizationalUnitId. ABSENCE_UPDATED builds its own title
 * and a single-day or date-range body from the new times. The two notification types build the
 * text from the absence times, or fall back to the raw body. Any other type yields null.
 */
package parent.vigilo.no.parentapplication.push.mapper

import androidx.core.text.HtmlCompat
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.fcm.PushType
import parent.vigilo.no.parentapplication.push.AbsenceCreatedPushMessage
import parent.vigilo.no.parentapplication.push.AbsenceNotificationCreatedPushNotification
import parent.vigilo.no.parentapplication.push.AbsenceNotificationRepliedPushNotification
import parent.vigilo.no.parentapplication.push.AbsenceRepliedPushMessage
import parent.vigilo.no.parentapplication.push.AbsenceUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage
import parent.vigilo.no.parentapplication.utils.format
import parent.vigilo.no.parentapplication.utils.parseUTCTime

class AbsencePushMessageMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateFormatter: DateFormatter
) : Mapper<VigiloRemoteMessage, PushMessage?> {
    override fun map(from: VigiloRemoteMessage): PushMessage? {
        // An unparsable or absent type throws here, before the when below can return null.
        val type = PushType.parseType(from.data["messageType"])
            ?: throw IllegalArgumentException("Required value was null.")

        val absenceId = from.data["absenceId"]
            ?: throw IllegalArgumentException("Required value was null.")

        // childPersonId wins when present, and childId is used only as a fallback.
        val childId = from.data["childPersonId"] ?: from.data["childId"]
            ?: throw IllegalArgumentException("Required value was null.")

        val title = from.data["title"]
            ?: throw IllegalArgumentException("Required value was null.")

        // A missing body becomes an empty string. The compact HTML parse below becomes plain text
        // through toString in the first three branches.
        val rawBody = from.data["body"] ?: ""
        val body = HtmlCompat.fromHtml(rawBody, HtmlCompat.FROM_HTML_MODE_COMPACT)

        // These two are optional at this point. unitId is enforced inside each branch, so a
        // message of an unmapped type with no unit still returns null instead of throwing.
        val unitId = from.data["organizationalUnitId"]

        val threadId = from.data["messageThreadId"]

        // Parsed once here, but only the two absence-notification branches use these times.
        val absenceFromDate = from.data["absenceFromTime"]?.parseUTCTime()
        val absenceToDate = from.data["absenceToTime"]?.parseUTCTime()

        // Only the five absence types below are mapped, and every other PushType returns null.
        return when (type) {
            PushType.ABSENCE_CREATED -> AbsenceCreatedPushMessage(
                childId,
                resourceProvider.getString(R.string.new_absence_push, title),
                body.toString(),
                R.drawable.logo,
                absenceId,
                unitId ?: throw IllegalArgumentException("Required value was null."),
                threadId
            )
            PushType.ABSENCE_REPLIED -> AbsenceRepliedPushMessage(
                childId,
                resourceProvider.getString(R.string.new_reply_push_absences, title, ""),
                body.toString(),
                R.drawable.logo,
                absenceId,
                unitId ?: throw IllegalArgumentException("Required value was null."),
                threadId
            )
            PushType.ABSENCE_UPDATED -> {
                // newFromTime is mandatory for this type: a null from parsing throws
                // WhatTheHellException, not IllegalArgumentException.
                val startDate = (from.data["newFromTime"]
                    .parseUTCTime()
                    ?.let { return@let it.toLocalDate().format("dd.MM.yyyy") }
                    ?: throw WhatTheHellException("Start date is null", null))

                // The end time is exclusive, so the last absent day is the day before it
                val endDate = (from.data["newToTime"]
                    .parseUTCTime()
                    ?.let {
                        return@let it.toLocalDate().minusDays(1).format("dd.MM.yyyy")
                    }
                    ?: throw WhatTheHellException("End date is null", null))

                // Both names are optional and fall into the texts as empty strings when absent.
                // The child name key here is childPersonFirstName, not the childFirstName key used
                // by the notification branches.
                val actorFirstName = from.data["updatedByPersonFirstName"]
                val childFirstName = from.data["childPersonFirstName"]

                val pushTitle = resourceProvider.get(
                    R.string.absence_updated_push_title,
                    actorFirstName ?: ""
                )

                // The two formatted strings are compared, not the instants. A from-time on day D
                // and a to-time at the start of day D+1 both format to D after the minus-one-day
                // step, so the single-date text is chosen.
                val pushBody = if (startDate == endDate) {
                    resourceProvider.get(
                        R.string.absence_updated_push_body_single_date,
                        childFirstName ?: "",
                        startDate,
                        endDate
                    )
                } else {
                    resourceProvider.get(
                        R.string.absence_updated_push_body,
                        childFirstName ?: "",
                        startDate,
                        endDate
                    )
                }

                AbsenceUpdatedPushMessage(
                    childId,
                    pushTitle,
                    pushBody,
                    R.drawable.logo,
                    absenceId,
                    unitId ?: throw IllegalArgumentException("Required value was null."),
                    threadId
                )
            }
            PushType.ABSENCE_NOTIFICATION_CREATED -> {
                // Missing names become empty strings instead of failing the mapping.
                val childFirstName = from.data["childFirstName"].orEmpty()
                var formattedStartDate: String? = null
                var formattedEndDate: String? = null

                // Both times must be present. If either is missing, both formatted values stay
                // null and the text falls back to rawBody.
                if (absenceFromDate != null && absenceToDate != null) {
                    val startDate = dateFormatter.formatDDMMYYYY(absenceFromDate)
                    val endDate = dateFormatter.formatDDMMYYYY(absenceToDate)
                    val startTime = absenceFromDate.format("HH:mm")
                    val endTime = absenceToDate.format("HH:mm")
                    // Each value is the date text, a space, then the HH:mm time; for example, an
                    // 08:30 start gives "<start date> 08:30".
                    formattedStartDate = "$startDate $startTime"
                    formattedEndDate = "$endDate $endTime"
                }

                val pushTitle = resourceProvider.getString(
                    R.string.absence_notification_created_push_title,
                    childFirstName
                )
                val pushText = if (formattedStartDate != null && formattedEndDate != null) {
                    resourceProvider.getString(
                        R.string.absence_notification_note_format,
                        formattedStartDate,
                        formattedEndDate
                    )
                } else {
                    // The fallback is rawBody, the body string as received, which is empty when
                    // the key is absent.
                    rawBody
                }
                // Unlike the first three types, these notification constructors take the title
                // first and childId fifth, so keep the argument order when editing.
                AbsenceNotificationCreatedPushNotification(
                    pushTitle,
                    pushText,
                    R.drawable.logo,
                    absenceId,
                    childId,
                    threadId,
                    unitId ?: throw IllegalArgumentException("Required value was null.")
                )
            }
            // Follows the same steps as ABSENCE_NOTIFICATION_CREATED. Only the title resource and
            // the resulting class differ, so changes to the date text usually belong in both
            // branches.
            PushType.ABSENCE_NOTIFICATION_REPLIED -> {
                val childFirstName = from.data["childFirstName"].orEmpty()
                var formattedStartDate: String? = null
                var formattedEndDate: String? = null

                if (absenceFromDate != null && absenceToDate != null) {
                    val startDate = dateFormatter.formatDDMMYYYY(absenceFromDate)
                    val endDate = dateFormatter.formatDDMMYYYY(absenceToDate)
                    val startTime = absenceFromDate.format("HH:mm")
                    val endTime = absenceToDate.format("HH:mm")
                    formattedStartDate = "$startDate $startTime"
                    formattedEndDate = "$endDate $endTime"
                }


                val pushTitle = resourceProvider.getString(
                    R.string.absence_notification_replied_push_title,
                    childFirstName
                )
                val pushText = if (formattedStartDate != null && formattedEndDate != null) {
                    resourceProvider.getString(
                        R.string.absence_notification_note_format,
                        formattedStartDate,
                        formattedEndDate
                    )
                } else {
                    rawBody
                }
                AbsenceNotificationRepliedPushNotification(
                    pushTitle,
                    pushText,
                    R.drawable.logo,
                    absenceId,
                    childId,
                    threadId,
                    unitId ?: throw IllegalArgumentException("Required value was null.")
                )
            }
            else -> null
        }
    }

    companion object
}
