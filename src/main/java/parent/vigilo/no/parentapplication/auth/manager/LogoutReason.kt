/*
 * Why a session ends; blockSession turns each value into its matching SessionState.
 */
package parent.vigilo.no.parentapplication.auth.manager

enum class LogoutReason {
    USER_ACTION,
    TOKEN_EXPIRED,
    ACCESS_RESTRICTED
}
