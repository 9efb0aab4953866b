package parent.vigilo.no.parentapplication.domain.settings.interactor

import parent.vigilo.no.parentapplication.data.settings.model.NotificationSettingsRequest
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * Returns true when no setting matches the given types. For example, an empty types list or no
 * matching messageType gives true. Otherwise every matching setting must have push enabled.
 */
fun List<NotificationSettingsRequest>.areAllMatchingSettingsEnabled(types: List<PushType>): Boolean {
    val listApplicableTypes = types.map { it.type }
    val filteredSettings = filter { listApplicableTypes.contains(it.messageType) }
    return filteredSettings.isEmpty() ||
        filteredSettings.all { it.pushEnabled }
}
