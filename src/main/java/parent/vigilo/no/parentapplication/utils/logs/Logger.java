/*
 * Logging contract with per-level tag-and-message methods, an error method taking a Throwable, and
 * a user-info setter.
 */
package parent.vigilo.no.parentapplication.utils.logs;

public interface Logger {

    void setUserInfo(String phoneNumber, String isTrackingInfoEnabled, String isChatEchoInfoEnabled);

    void i(String tag, String message);

    void w(String tag, String message);

    void d(String tag, String message);

    void e(String tag, Throwable throwable);
}
