/*
 * Converts one combined absence feed entity into a domain Absence, choosing the concrete model
 * from the entity's type string. "childcare" gives a ChildcareAbsence, "school" and "afterSchool"
 * give a StudentAbsence, and any other value throws. Each sender Employee gets an avatar colour
 * from the injected ResourceProvider, computed from the alias and the first and last names. Params
 * carries caller flags that only affect whether a student absence is editable.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.absences.old.model.student.Student
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntityCombined
import parent.vigilo.no.parentapplication.domain.absences.messages.Message
import parent.vigilo.no.parentapplication.domain.absences.model.Absence
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.ChildcareAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.routine.Employee

/**
 * Holds no state besides the injected ResourceProvider, so one instance can map any number of
 * entities independently and in any order.
 */
class AbsencesFeedItemMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : MapperWithParams<AbsenceFeedItemEntityCombined, Absence, AbsencesFeedItemMapper.Params> {

    /**
     * Reads only from.absenceEntity. A childcare result ignores params entirely; a student result
     * uses params only for isEditable.
     */
    override fun map(
        from: AbsenceFeedItemEntityCombined,
        params: Params
    ): Absence {
        // Computed once before the branch because the student result uses it twice: as its own
        // isAbsenceNotification field and to force isEditable false. The match is exact and
        // case-sensitive, so any other thread type string gives false.
        val isAbsenceNotification =
            from.absenceEntity.messageThreadType == "absenceNotificationMessage"
        // The type is bound in the subject so the inner absenceType choice can reuse it. That
        // inner else only ever sees "afterSchool", because the outer branch admits no other value.
        // For example, a student absence with isEditable true, both params flags true and a thread
        // type other than "absenceNotificationMessage" ends up editable. Setting any one of the
        // four inputs the other way makes it not editable.
        return when (val type: String = from.absenceEntity.type) {
            "childcare" -> {
                // Both a missing reasonId and a missing reasonName give an AbsenceCode with empty
                // strings, so the code is never null. The department name is always null here.
                ChildcareAbsence(
                    id = from.absenceEntity.id,
                    fromDate = from.absenceEntity.startDate,
                    toDate = from.absenceEntity.endDate,
                    childId = from.absenceEntity.childId,
                    note = from.absenceEntity.text,
                    absenceCode = AbsenceCode(
                        id = from.absenceEntity.reasonId ?: "",
                        name = from.absenceEntity.reasonName ?: "",
                    ),
                    orgUnitId = from.absenceEntity.orgUnitId,
                    sender = Employee(
                        id = from.absenceEntity.senderId,
                        firstName = from.absenceEntity.senderFirstName,
                        lastName = from.absenceEntity.senderLastName,
                        alias = from.absenceEntity.senderAlias,
                        profilePictureUrl = from.absenceEntity.senderProfilePictureUrl,
                        avatarColor = resourceProvider.getAvatarColor(
                            fullName = from.absenceEntity.senderAlias,
                            firstName = from.absenceEntity.senderFirstName,
                            lastName = from.absenceEntity.senderLastName,
                        )
                    ),
                    createdAt = from.absenceEntity.createdAt,
                    isAuthor = from.absenceEntity.isAuthor,
                    departmentName = null,
                    isDeleteAvailable = from.absenceEntity.isDeletable,
                )
            }
            "school", "afterSchool" -> StudentAbsence(
                id = from.absenceEntity.id,
                fromDate = from.absenceEntity.startDate,
                toDate = from.absenceEntity.endDate,
                childId = from.absenceEntity.childId,
                note = from.absenceEntity.text,
                orgUnitId = from.absenceEntity.orgUnitId,
                sender = Employee(
                    id = from.absenceEntity.senderId,
                    firstName = from.absenceEntity.senderFirstName,
                    lastName = from.absenceEntity.senderLastName,
                    alias = from.absenceEntity.senderAlias,
                    profilePictureUrl = from.absenceEntity.senderProfilePictureUrl,
                    avatarColor = resourceProvider.getAvatarColor(
                        fullName = from.absenceEntity.senderAlias,
                        firstName = from.absenceEntity.senderFirstName,
                        lastName = from.absenceEntity.senderLastName,
                    ),
                ),
                registeredAt = from.absenceEntity.createdAt,
                hasAttachment = from.absenceEntity.hasAttachments,
                lastReplyDate = from.absenceEntity.lastReplyDate,
                lastMessage = if (from.absenceEntity.lastMessageId != null) {
                    // A last message is built only when lastMessageId is present. A missing text
                    // becomes an empty body, while the creation date is passed through as it
                    // stands.
                    Message(
                        id = from.absenceEntity.lastMessageId ?: "",
                        body = from.absenceEntity.lastMessageText ?: "",
                        createdAt = from.absenceEntity.lastMessageCreationDate,
                        sender = if (from.absenceEntity.lastMessageSenderId != null) {
                            // The sender's id and names fall back to empty strings for the
                            // Employee itself. getAvatarColor, however, receives the raw
                            // last-message sender fields, missing values included.
                            Employee(
                                id = from.absenceEntity.lastMessageSenderId ?: "",
                                firstName = from.absenceEntity.lastMessageSenderFirstName
                                    ?: "",
                                lastName = from.absenceEntity.lastMessageSenderLastName
                                    ?: "",
                                alias = from.absenceEntity.lastMessageSenderAlias,
                                profilePictureUrl = from.absenceEntity.lastSenderProfilePictureUrl,
                                avatarColor = resourceProvider.getAvatarColor(
                                    fullName = from.absenceEntity.lastMessageSenderAlias,
                                    firstName = from.absenceEntity.lastMessageSenderFirstName,
                                    lastName = from.absenceEntity.lastMessageSenderLastName,
                                )
                            )
                        } else {
                            // A message with no sender id keeps its body and date but has no
                            // sender.
                            null
                        }
                    )
                } else {
                    // Without a lastMessageId there is no message at all, even if last-message
                    // text or date fields are filled.
                    null
                },
                isSeen = from.absenceEntity.isSeen,
                isInformational = from.absenceEntity.isInformational,
                absenceCode = null,
                absenceType = when (type) {
                    "school" -> AbsenceType.SCHOOL
                    else -> AbsenceType.AFTERSCHOOL
                },
                isAuthor = from.absenceEntity.isAuthor,
                relatedMessageThreadId = from.absenceEntity.relatedMessageThreadId,
                updatedAt = from.absenceEntity.updatedDate,
                isEditable = from.absenceEntity.isEditable &&
                        params.isEditAbsenceEnabled &&
                        params.isFresh &&
                        !isAbsenceNotification,
                isDeletable = from.absenceEntity.isDeletable,
                isReplyAvailable = false,
                student = if (from.absenceEntity.studentId != null) {
                    // A Student is attached only when studentId is present. A missing first name,
                    // last name or group becomes an empty string rather than dropping the student.
                    Student(
                        id = from.absenceEntity.studentId,
                        firstName = from.absenceEntity.studentFirstName ?: "",
                        lastName = from.absenceEntity.studentLastName ?: "",
                        currentGroup = from.absenceEntity.studentGroup ?: "",
                    )
                } else {
                    // No studentId means no student, whatever the name and group fields hold.
                    null
                },
                isAbsenceNotification = isAbsenceNotification,
                deletedAt = from.absenceEntity.deletedAt,
            )
            else -> {
                // The message carries the raw type and the absence id, so the failing entity can
                // be identified.
                val message = "unrecognized absence type " +
                        "${from.absenceEntity.type} id ${from.absenceEntity.id}"
                // The exception leaves map directly; no fallback Absence is produced for unknown
                // types.
                throw IllegalArgumentException("Illegal argument: $message")
            }
        }
    }

    /**
     * isFresh and isEditAbsenceEnabled must both be true for a student absence to be editable.
     * currentUserId is not read by map.
     */
    class Params (
        val currentUserId: String?,
        val isFresh: Boolean,
        val isEditAbsenceEnabled: Boolean,
    )
}
