/*
 * Names each kind of settings row; SettingsUiData rows carry one of these values, and their
 * itemIdentifier returns it.
 */
package parent.vigilo.no.parentapplication.ui.home.settings

@Deprecated("")
enum class SettingsOverviewUiDataItem {
    AVATAR,
    HEADER,
    PHONE,
    EMAIL,
    MESSAGES_SWITCH,
    ABSENCES_SWITCH,
    POSTS_SWITCH,
    ROUTINES_SWITCH,
    BIOMETRIC_AUTH,
    LANGUAGE,
    VERSION,
    SUPPORT,
    MESSAGE_LIMIT_SWITCH,
    PRIVACY,
    CLEAR_DATABASE,
    LOGOUT
}
