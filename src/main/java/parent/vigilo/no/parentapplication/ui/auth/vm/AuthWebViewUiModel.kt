package parent.vigilo.no.parentapplication.ui.auth.vm

/*
UiModel should contain the UI elements for this feature.
 */
class AuthWebViewUiModel
