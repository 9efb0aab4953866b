package parent.vigilo.no.parentapplication.ui.home.settings.vm

/**
 * What the settings overview shows besides the tenants: the app version and the language name.
 */
data class SettingsFragmentUiModel(
    val version: String,
    val language: String,
)
