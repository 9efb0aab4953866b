/*
 * Converts absence feed items into display-ready UI models for the absences tab, formatting dates,
 * periods, sender avatar data and the created or edited line. map picks the conversion by the
 * item's concrete type. Both conversions share the injected DateFormatter and ResourceProvider and
 * the private colour formatter, and do not call each other. Null results from the date formatter
 * become empty strings, so the formatted date fields are never null.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.mapper

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.ChildcareAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model.AbsenceItemUiModel
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model.ChildcareAbsenceUiModel
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model.StudentAbsenceUiModel

/**
 * Maps [AbsenceFeedItem] domain models to [AbsenceItemUiModel] for display
 * in the Absences tab.
 *
 * Handles two cases:
 * - [StudentAbsence] → [StudentAbsenceUiModel]
 * - [ChildcareAbsence] → [ChildcareAbsenceUiModel]
 *
 * Any other item maps to null.
 */
class AbsenceToUiMapper @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val resourceProvider: ResourceProvider
) {

    fun map(item: AbsenceFeedItem): AbsenceItemUiModel? = when (item) {
        is StudentAbsence     -> mapStudentAbsence(item)
        is ChildcareAbsence -> mapChildcareAbsence(item)
        else                  -> null
    }

    /**
     * A null sender is allowed: every sender-derived field falls back to an empty string or null.
     */
    fun mapStudentAbsence(absence: StudentAbsence): StudentAbsenceUiModel {
        val sender = absence.sender
        // This one flag drives the type label, whether deletion is offered, and the isAfterSchool
        // flag.
        val isSfo = absence.absenceType == AbsenceType.AFTERSCHOOL

        // Order matters: an absence notification gets the notification title even when its type is
        // AFTERSCHOOL; only then does the after-school default apply, then the absence code name,
        // then the generic default.
        val typeName = when {
            absence.isAbsenceNotification -> {
                var title = resourceProvider.get(R.string.absence_notification_title)
                // A deleted notification keeps its title with the deletion label appended after a
                // space.
                if (absence.isDeleted) {
                    title += " " + resourceProvider.get(R.string.feed_absence_item_deleted)
                }
                title
            }
            isSfo -> resourceProvider.get(R.string.absence_item_sfo_default_type)
            else -> absence.absenceCode?.name ?: resourceProvider.get(R.string.absence_item_default_type)
        }
        // Only notifications can count as single-day; ordinary absences with equal dates take the
        // else branch.
        val isSingleDay = absence.isAbsenceNotification &&
            absence.fromDate == absence.toDate
        // For a single-day notification the end date is pushed one day later, so a notification
        // from 3 May to 3 May is formatted as 3 May to 4 May; isOneDayAbsence is false in both
        // branches.
        val period = if (isSingleDay) {
            dateFormatter.formatAbsencePeriodString(
                fromDate = absence.fromDate,
                toDate = absence.toDate.plusDays(1),
                isOneDayAbsence = false
            )
        } else {
            dateFormatter.formatAbsencePeriodString(
                fromDate = absence.fromDate,
                toDate = absence.toDate,
                isOneDayAbsence = false
            )
        }

        // For notifications the stored note is ignored and replaced by a formatted string built
        // from the start and end dates.
        val note = if (absence.isAbsenceNotification) {
            val startFormatted = dateFormatter.formatDDMMYYYY(absence.fromDate) ?: ""
            val endFormatted = dateFormatter.formatDDMMYYYY(absence.toDate) ?: ""
            resourceProvider.getString(
                R.string.absence_notification_note_format, startFormatted, endFormatted
            )
        } else {
            absence.note
        }

        // An edit time wins over the registration time. Without one, a sender "Ann" with a
        // registration date gives "Ann - <date>", with none just "Ann", and with no sender and no
        // date an empty string.
        val creationTimestamp = if (absence.updatedAt != null) {
            val who = resourceProvider.getString(
                R.string.absence_edited,
                sender?.fullName ?: "",
                dateFormatter.formatAbsenceCreationDate(absence.updatedAt) ?: ""
            )
            who
        } else {
            val who = sender?.fullName ?: ""
            when {
                absence.registeredAt != null ->
                    "$who - ${dateFormatter.formatAbsenceCreationDate(absence.registeredAt) ?: ""}"
                else -> who
            }
        }

        // An empty note becomes null. The alias is preferred over the abbreviation for the avatar
        // text, and deletion is offered only for after-school items that are also deletable.
        return StudentAbsenceUiModel(
            id = absence.id,
            absenceType = typeName,
            fromDate = dateFormatter.formatDDMMYYYY(absence.fromDate) ?: "",
            toDate = dateFormatter.formatDDMMYYYY(absence.toDate) ?: "",
            period = period,
            note = note.ifEmpty { null },
            avatarText = sender?.alias ?: sender?.abbreviation,
            avatarColor = sender?.avatarColor?.let { formatAvatarColor(it) },
            avatarImageUrl = sender?.profilePictureUrl,
            senderName = sender?.fullName ?: "",
            createdAtText = creationTimestamp,
            isDeleteAvailable = isSfo && absence.isDeletable,
            orgUnitId = absence.orgUnitId,
            childId = absence.childId,
            hasAttachment = absence.hasAttachment,
            isSeen = absence.isSeen,
            isEditable = absence.isEditable,
            isAfterSchool = isSfo,
            isAbsenceNotification = absence.isAbsenceNotification,
            isDeleted = absence.isDeleted,
            messageThreadId = absence.relatedMessageThreadId,
            domainAbsenceType = absence.absenceType
        )
    }

    /**
     * Childcare items have no notification or edit handling: the absence code name is the type and
     * the period is always formatted from the stored dates.
     */
    fun mapChildcareAbsence(absence: ChildcareAbsence): ChildcareAbsenceUiModel {
        val period = dateFormatter.formatAbsencePeriodString(
            fromDate = absence.fromDate,
            toDate = absence.toDate,
            isOneDayAbsence = false
        )

        // Always uses createdAt and always contains the " - " separator, so a missing sender
        // yields " - <date>" and a null formatted date leaves a trailing " - ".
        val creationTimestamp = "${absence.sender?.fullName ?: ""} - " +
            "${dateFormatter.formatAbsenceCreationDate(absence.createdAt) ?: ""}"

        return ChildcareAbsenceUiModel(
            id = absence.id,
            absenceType = absence.absenceCode.name,
            fromDate = dateFormatter.formatDDMMYYYY(absence.fromDate) ?: "",
            toDate = dateFormatter.formatDDMMYYYY(absence.toDate) ?: "",
            period = period,
            note = absence.note.ifEmpty { null },
            avatarText = absence.sender?.alias ?: absence.sender?.abbreviation,
            avatarColor = absence.sender?.avatarColor?.let { formatAvatarColor(it) },
            avatarImageUrl = absence.sender?.profilePictureUrl,
            senderName = absence.sender?.fullName ?: "",
            createdAtText = creationTimestamp,
            isDeleteAvailable = absence.isDeleteAvailable,
            orgUnitId = absence.orgUnitId,
            childId = absence.childId,
            departmentName = absence.departmentName
        )
    }

    /**
     * Writes the Int as eight uppercase hex digits after '#', for example 0xFF3366CC gives
     * "#FF3366CC"; negative Ints are printed as their unsigned 32-bit hex, so alpha stays in
     * front.
     */
    private fun formatAvatarColor(colorLong: Int): String =
        String.format("#%08X", colorLong)
}
