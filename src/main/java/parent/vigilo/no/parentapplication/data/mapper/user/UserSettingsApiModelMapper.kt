/*
 * Turns a settings response into a UserSettingsEntity by collapsing per-type push notification
 * settings into four group flags for news, routines, absences and messages, which
 * UserSettingsEntity.buildFlags combines. areAllPushEnabled decides each group's flag from the
 * response's settings. The tenant id is not taken from the response, so the caller must supply it
 * through Params.
 */
package parent.vigilo.no.parentapplication.data.mapper.user

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.user.UserSettingsEntity
import parent.vigilo.no.parentapplication.data.settings.model.NotificationSettingsRequest
import parent.vigilo.no.parentapplication.data.settings.model.SettingsUserData
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.fcm.PushType

class UserSettingsApiModelMapper @Inject constructor() : MapperWithParams<SettingsUserData, UserSettingsEntity, UserSettingsApiModelMapper.Params> {

    /**
     * Returns true when no setting matches the given types, so a group the response never mentions
     * counts as enabled; otherwise it returns true only if every matching setting has pushEnabled
     * set.
     */
    private fun areAllPushEnabled(list: List<NotificationSettingsRequest>, messageTypes: List<PushType>): Boolean {
        // A setting matches when its messageType equals the type value of one of the given
        // PushTypes, and duplicates in either list do not change the result.
        val list = list.filter { it.messageType in messageTypes.map { it.type } }
        // Example: POST_CREATED enabled and POST_UPDATED disabled give false, POST_CREATED enabled
        // alone gives true, and an empty list gives true.
        return if (list.isEmpty()) true else list.map { it.pushEnabled }.none { it.not() }
    }

    /**
     * Each flag covers a group of push types, and one disabled type turns off the whole group's
     * flag. userId is the person id, while tenantId comes from params rather than the
     * response.
     */
    override fun map(from: SettingsUserData, params: Params): UserSettingsEntity = UserSettingsEntity(
        userId = from.user.personId,
        tenantId = params.tenantId,
        flags = UserSettingsEntity.buildFlags(
            areNewsEnabled =
            areAllPushEnabled(from.pushNotificationSettings, listOf(PushType.POST_CREATED, PushType.POST_UPDATED)),
            areRoutinesEnabled =
            areAllPushEnabled(from.pushNotificationSettings, listOf(PushType.ROUTINE_CREATED,
                                                                    PushType.ROUTINE_UPDATED,
                                                                    PushType.CHECK_IN,
                                                                    PushType.CHECK_OUT)),
            areAbsencesEnabled =
            areAllPushEnabled(from.pushNotificationSettings, listOf(PushType.ABSENCE_CREATED,
                                                                    PushType.ABSENCE_REPLIED,
                                                                    PushType.ABSENCE_UPDATED,
                                                                    PushType.ABSENCE_NOTIFICATION_CREATED,
                                                                    PushType.ABSENCE_NOTIFICATION_REPLIED)),
            areMessagesEnabled =
            areAllPushEnabled(from.pushNotificationSettings, listOf(PushType.MESSAGE_CREATED,
                                                                    PushType.MESSAGE_REPLIED,
                                                                    PushType.AFTER_SCHOOL_MESSAGE_REPLIED,
                                                                    PushType.AFTER_SCHOOL_MESSAGE_CREATED))

        )
    )

    /**
     * map copies this tenant id into the entity unchanged.
     */
    class Params(val tenantId: String)
}
