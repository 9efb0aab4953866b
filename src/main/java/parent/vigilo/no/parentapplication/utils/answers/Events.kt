/*
 * Holds the event names, each passed by one AnswerEvent subclass as its name; the strings are free
 * text with spaces, not identifiers.
 */
package parent.vigilo.no.parentapplication.utils.answers

/**
 * Being internal, these names are visible only inside this module, and each const val is inlined
 * where it is used.
 */
internal object Events {

    const val EVENT_LOGGED_IN = "Logged in successfully"

    const val EVENT_LOGGED_OUT = "Logged out successfully"
    /**
     * Used by LogoutRequestedEvent, whose reason parameter explains why logout began.
     */
    const val EVENT_LOGOUT_STARTED = "Logout process started"
    const val EVENT_WEB_LOGIN_STARTED = "Web login started"
    const val EVENT_WEB_LOGIN_FAILED = "Web login failed"

    /**
     * Each account event pairs its name with the current number of accounts.
     */
    const val EVENT_ACCOUNT_ADDED_SUCCESSFULLY = "Android account added successfully"
    const val EVENT_ACCOUNT_REMOVE_SUCCESS = "Android account removed"
    const val EVENT_ACCOUNT_REMOVE_FAILED = "Android account removal failed"

    const val EVENT_ID_TOKEN_REQUESTED = "Id token requested"
    const val EVENT_ID_TOKEN_REQUEST_FAILED = "Id token request failed"

    const val EVENT_TOKEN_REFRESH_FAILED = "Token refresh failed"
    const val EVENT_TOKEN_REFRESH_STARTED = "Token refresh started"
    const val EVENT_TOKEN_REFRESH_SUCCESS = "Token refreshed successfully"

    const val EVENT_TOKEN_INVALIDATED = "Token invalidated"
    const val EVENT_TOKEN_INVALIDATE_REQUESTED = "Token invalidate requested"

    /**
     * These session and preference names are lower case, unlike the rest.
     */
    const val EVENT_CLEAR_SESSION = "clear session"
    const val EVENT_SAVE_TOKEN_PREFS = "save token to prefs"
    const val EVENT_CLEAR_TOKEN_PREFS = "clear token from prefs"
    const val EVENT_SESSION_IS_EMPTY = "Session is empty"
    const val EVENT_SET_SESSION = "set session"
}
