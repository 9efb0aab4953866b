/*
 * Room relation result for one registration together with every choice, selection and attachment
 * whose registration_id matches its id. Room reads the embedded registration row and then fills
 * each list with its own query, leaving a list empty when no rows match.
 */
package parent.vigilo.no.parentapplication.data.entity.registrations

import androidx.room.Embedded
import androidx.room.Relation

data class RegistrationWithChoicesEntity(
    @Embedded val registration: RegistrationEntity,
    @Relation(
        entity = RegistrationChoiceEntity::class,
        parentColumn = RegistrationEntity.COLUMN_ID,
        entityColumn = RegistrationChoiceEntity.COLUMN_REGISTRATION_ID
    )
    val choices: List<RegistrationChoiceEntity>,
    @Relation(
        entity = RegistrationChoiceSelectionEntity::class,
        parentColumn = RegistrationEntity.COLUMN_ID,
        entityColumn = RegistrationChoiceSelectionEntity.COLUMN_REGISTRATION_ID
    )
    val selectedChoices: List<RegistrationChoiceSelectionEntity>,
    @Relation(
        entity = RegistrationAttachmentEntity::class,
        parentColumn = RegistrationEntity.COLUMN_ID,
        entityColumn = RegistrationAttachmentEntity.COLUMN_REGISTRATION_ID
    )
    val attachments: List<RegistrationAttachmentEntity>,
)
