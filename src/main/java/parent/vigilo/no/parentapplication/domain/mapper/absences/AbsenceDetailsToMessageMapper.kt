/*
 * Turns an absence details entity into a standalone absence message so the details can appear as
 * the opening message of their thread. The child id comes from Params and feeds only the message
 * key. The title falls back to a localized default when the details carry no absence code name.
 * The result is always wrapped with an empty attachment list.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.data.mapper.absence.AbsenceItemTypeMapper
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceItemType
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class AbsenceDetailsToMessageMapper @Inject constructor(
    private val absenceItemTypeMapper: AbsenceItemTypeMapper,
    private val resourceProvider: ResourceProvider,
) : MapperWithParams<AbsenceDetailsEntity, AbsenceMessageWithAttachmentsEntity, AbsenceDetailsToMessageMapper.Params> {

    override fun map(from: AbsenceDetailsEntity, params: Params): AbsenceMessageWithAttachmentsEntity {
        // Afterschool absences fall back to the SFO-specific default title, and every other type
        // falls back to the general one. A non-null absenceCodeName is kept as is for any type.
        val absenceCodeName = if (from.type == "afterschool") {
            from.absenceCodeName ?: resourceProvider.getString(R.string.absence_item_sfo_default_type)
        } else {
            from.absenceCodeName ?: resourceProvider.getString(R.string.absence_item_default_type)
        }

        // The details become the first message of their own thread, so the id fills both the
        // message id and the thread id. The key is therefore built from childId plus that id
        // twice. The details' own key goes into parentKey, and the item type is always
        // ABSENCE_CREATED.
        val entity = AbsenceMessageEntity(
            key = AbsenceMessageEntity.computeKey(params.childId, from.id, from.id),
            id = from.id,
            threadId = from.id,
            text = from.text,
            createdAt = from.createdAt,
            senderId = from.senderId,
            senderFirstName = from.senderFirstName,
            senderLastName = from.senderLastName,
            senderAlias = from.senderAlias,
            senderAvatarColor = from.senderAvatarColor,
            fromTime = from.fromDate,
            toTime = from.toDate,
            isSeen = from.isSeen,
            parentKey = from.key,
            pageId = null,
            type = absenceItemTypeMapper.reverse(AbsenceItemType.ABSENCE_CREATED),
            title = absenceCodeName,
            senderProfilePictureUrl = from.senderProfilePictureUrl,
        )

        // No attachments are ever attached here; the wrapper always receives an empty list.
        return AbsenceMessageWithAttachmentsEntity(entity, emptyList())
    }

    /**
     * The child id is used only in computeKey, so it changes the message key but no other field of
     * the message.
     */
    class Params(
        val childId: String,
    )
}
