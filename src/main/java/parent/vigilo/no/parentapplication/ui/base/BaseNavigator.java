package parent.vigilo.no.parentapplication.ui.base;

/**
 * Base navigator for the application
 */
public interface BaseNavigator {
    /**
     * Logs the user out.
     */
    void logOut();

    /**
     * Processes the logout action and clears the session.
     */
    void processLogoutAndClearSession();
}
