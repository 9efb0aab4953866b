/*
 * Converts a routine push payload into a typed message for check-in, check-out, routine created or
 * routine updated, and returns null for any other push type. map reads string fields from the
 * payload's data map and parses timestamps into the device zone. It then builds one time label and
 * picks the title text and icon from the routine key. Only the updated type uses the separate
 * "updated" strings. A malformed timestamp is logged and reported and becomes null, but a payload
 * with neither id key throws instead of returning null.
 */
package parent.vigilo.no.parentapplication.push.mapper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import java.util.concurrent.CancellationException

import javax.inject.Inject

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.fcm.PushType
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.RoutineCheckInPushMessage
import parent.vigilo.no.parentapplication.push.RoutineCheckOutPushMessage
import parent.vigilo.no.parentapplication.push.RoutineCreatedPushMessage
import parent.vigilo.no.parentapplication.push.RoutineUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage

import timber.log.Timber

class RoutinePushMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateFormatter: DateFormatter
) : Mapper<VigiloRemoteMessage, PushMessage?> {

    override fun map(from: VigiloRemoteMessage): PushMessage? {
        // The "id" key wins over "clientCheckInId". If both are absent, requireNotNull throws
        // IllegalArgumentException, which propagates to the caller of map.
        val id = requireNotNull(from.data[ID_KEY] ?: from.data[CLIENT_CHECKED_IN_ID_KEY])
        val type = PushType.parseType(from.data["messageType"])
        // With no "routineTypeKey", a check-in payload falls back to the CHECK_IN type string,
        // which getRoutineIconRes, getRoutineMessage and getRoutineTypeKey all match on. If the
        // type is also unparsed, the key ends up empty.
        val routineTypeKey = from.data["routineTypeKey"] ?: type?.type ?: ""
        val comment = from.data["comment"] ?: ""
        val startTime = parseDateTime(from.data["startTime"])
        val endTime = parseDateTime(from.data["endTime"])
        val occurredOn = parseDateTime(from.data["occuredOn"])
        val createdAt = parseDateTime(from.data["createdAt"])

        // This time is used only when startTime is missing. Check-in and check-out fall back to
        // when the event occurred, and every other type falls back to creation time.
        val checkInOutTime = if (type == PushType.CHECK_IN || type == PushType.CHECK_OUT) {
            occurredOn
        } else {
            createdAt
        }
        // With both start and end present, the label is the time-range template filled with both
        // times. With no start and no end, it is the formatted fallback time alone, or empty if
        // that is also missing.
        val formattedTime = formatTimeRange(startTime, endTime, checkInOutTime)
        val childId = from.data["childId"] ?: ""
        val childName = from.data["childFirstName"] ?: ""
        // Only the created and updated messages carry this value; the check-in and check-out
        // messages ignore it.
        val routineTypeKeyValue = getRoutineTypeKey(routineTypeKey)
        // A null or unlisted push type reaches else, so map yields null. All the work above is
        // still done first.
        return when (type) {
            PushType.CHECK_IN -> RoutineCheckInPushMessage(
                childId = childId,
                title = getMessageForType(type, routineTypeKey, formattedTime, childName),
                text = comment,
                iconRes = getRoutineIconRes(routineTypeKey),
                routineId = id
            )
            PushType.CHECK_OUT -> RoutineCheckOutPushMessage(
                childId = childId,
                title = getMessageForType(type, routineTypeKey, formattedTime, childName),
                text = comment,
                iconRes = getRoutineIconRes(routineTypeKey),
                routineId = id
            )
            PushType.ROUTINE_CREATED -> RoutineCreatedPushMessage(
                childId = childId,
                title = getMessageForType(type, routineTypeKey, formattedTime, childName),
                text = comment,
                iconRes = getRoutineIconRes(routineTypeKey),
                routineId = id,
                routineType = routineTypeKeyValue
            )
            PushType.ROUTINE_UPDATED -> RoutineUpdatedPushMessage(
                childId = childId,
                title = getMessageForType(type, routineTypeKey, formattedTime, childName),
                text = comment,
                iconRes = getRoutineIconRes(routineTypeKey),
                routineId = id,
                routineType = routineTypeKeyValue
            )
            else -> null
        }
    }

    private fun formatTimeRange(
        startTime: ZonedDateTime?,
        endTime: ZonedDateTime?,
        checkInOutTime: ZonedDateTime?
    ): String {
        // The fallback time can itself be null and is passed to formatRoutineTime as is. The
        // result is treated as possibly null, hence the later empty-string defaults.
        val start = startTime?.let { dateFormatter.formatRoutineTime(it) } ?: dateFormatter.formatRoutineTime(checkInOutTime)
        val end = endTime?.let { dateFormatter.formatRoutineTime(it) }

        return if (end != null) {
            // If the resource lookup returns null, the label degrades to the start time alone,
            // then to an empty string.
            resourceProvider.getString(R.string.routine_details_time_template, start ?: "", end) ?: start ?: ""
        } else {
            start ?: ""
        }
    }

    private fun parseDateTime(dateTime: String?): ZonedDateTime? {
        if (dateTime.isNullOrEmpty()) return null
        return try {
            // Drops fractional seconds and the "Z" marker, then converts from UTC to the local zone
            val dateTimeSplit = dateTime.split(".").first()
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            // The pattern requires seconds and no offset. A value carrying a numeric offset
            // instead of Z fails to parse and ends in the catch branch, so this method returns
            // null.
            val localDateTime = LocalDateTime.parse(dateTimeSplit.replace("Z", ""), formatter)
            // The cleaned value is read as UTC wall-clock time and shifted to the device's default
            // zone, so the formatted labels show local time.
            localDateTime.atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault())
        } catch (ex: Exception) {
            Timber.e(ex)
            // A CancellationException is still logged through Timber and still returns null, but
            // it skips crash reporting and the Pluto log.
            if (ex !is CancellationException) {
                FirebaseCrashlytics.getInstance().apply {
                    log(ex.message ?: "")
                    recordException(ex)
                }
                PlutoLog.c("Pluto", "", ex)
            }
            null
        }
    }

    /**
     * The key is matched case-sensitively. Any unlisted key, including the CHECK_OUT type string
     * and the empty string, gets the check-out icon.
     */
    private fun getRoutineIconRes(routineTypeKey: String): Int {
        return when (routineTypeKey) {
            "Meals" -> R.drawable.ic_routine_meal
            "Sleeping" -> R.drawable.ic_routine_sleeping
            "Creams" -> R.drawable.ic_routine_creams
            "Nappies" -> R.drawable.ic_routine_nappies
            "PottyTraining" -> R.drawable.ic_routine_potty_training
            "Laundry" -> R.drawable.ic_routine_laundry
            PushType.CHECK_IN.type -> R.drawable.ic_routine_checkin
            else -> R.drawable.ic_routine_checkout
        }
    }

    /**
     * Every template receives the formatted time first and the child's name second. An unknown key
     * reuses the check-out wording, so a message always has a title.
     */
    private fun getRoutineMessage(
        routineTypeKey: String,
        formattedTime: String,
        childName: String
    ): String {
        return when (routineTypeKey) {
            "Meals" -> resourceProvider.getString(R.string.routine_push_meal, formattedTime, childName)
            "Sleeping" -> resourceProvider.getString(R.string.routine_push_sleeping, formattedTime, childName)
            "Creams" -> resourceProvider.getString(R.string.routine_push_creams, formattedTime, childName)
            "Nappies" -> resourceProvider.getString(R.string.routine_push_nappies, formattedTime, childName)
            "PottyTraining" -> resourceProvider.getString(R.string.routine_push_potty_training, formattedTime, childName)
            "Laundry" -> resourceProvider.getString(R.string.routine_push_laundry, formattedTime, childName)
            PushType.CHECK_IN.type -> resourceProvider.getString(R.string.routine_push_checkin, formattedTime, childName)
            PushType.CHECK_OUT.type -> resourceProvider.getString(R.string.routine_push_checkout, formattedTime, childName)
            else -> resourceProvider.getString(R.string.routine_push_checkout, formattedTime, childName)
        }
    }

    /**
     * This mirrors getRoutineMessage key for key, differing only in using the "updated" string
     * resources. A key added to one method needs adding to the other.
     */
    private fun getRoutineUpdatedMessage(
        routineTypeKey: String,
        formattedTime: String,
        childName: String
    ): String {
        return when (routineTypeKey) {
            "Meals" -> resourceProvider.getString(R.string.routine_updated_push_meal, formattedTime, childName)
            "Sleeping" -> resourceProvider.getString(R.string.routine_updated_push_sleeping, formattedTime, childName)
            "Creams" -> resourceProvider.getString(R.string.routine_updated_push_creams, formattedTime, childName)
            "Nappies" -> resourceProvider.getString(R.string.routine_updated_push_nappies, formattedTime, childName)
            "PottyTraining" -> resourceProvider.getString(R.string.routine_updated_push_potty_training, formattedTime, childName)
            "Laundry" -> resourceProvider.getString(R.string.routine_updated_push_laundry, formattedTime, childName)
            PushType.CHECK_IN.type -> resourceProvider.getString(R.string.routine_updated_push_checkin, formattedTime, childName)
            PushType.CHECK_OUT.type -> resourceProvider.getString(R.string.routine_updated_push_checkout, formattedTime, childName)
            else -> resourceProvider.getString(R.string.routine_updated_push_checkout, formattedTime, childName)
        }
    }

    /**
     * Only ROUTINE_UPDATED gets the updated wording. Created, check-in and check-out titles all
     * come from getRoutineMessage.
     */
    private fun getMessageForType(
        type: PushType?,
        routineTypeKey: String,
        formattedTime: String,
        childName: String
    ): String {
        return when (type) {
            PushType.ROUTINE_UPDATED -> getRoutineUpdatedMessage(routineTypeKey, formattedTime, childName)
            else -> getRoutineMessage(routineTypeKey, formattedTime, childName)
        }
    }

    /**
     * The result depends only on the routine key, not the push type. For example, a created push
     * whose key is the CHECK_IN type string is tagged "checkIn", and any other key is tagged
     * "routine".
     */
    private fun getRoutineTypeKey(routineTypeKey: String): String {
        return when (routineTypeKey) {
            PushType.CHECK_IN.type -> "checkIn"
            PushType.CHECK_OUT.type -> "checkOut"
            else -> "routine"
        }
    }

    companion object {
        /**
         * map reads these two keys in this order to obtain the routine id.
         */
        const val ID_KEY = "id"
        const val CLIENT_CHECKED_IN_ID_KEY = "clientCheckInId"
    }
}
