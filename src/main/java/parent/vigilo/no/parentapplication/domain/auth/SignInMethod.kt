package parent.vigilo.no.parentapplication.domain.auth

/**
 * Which of these applies is decided per environment by getSignInMethodData.
 */
enum class SignInMethod {
    /**
     * Sign in using Webview
     */
    WEBVIEW,

    /**
     * Sign in using Chrome Custom Tabs
     */
    TABS
}
