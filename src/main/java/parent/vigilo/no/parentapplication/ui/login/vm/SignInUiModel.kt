package parent.vigilo.no.parentapplication.ui.login.vm

/**
 * Sign in Ui model
 *
 */
class SignInUiModel
