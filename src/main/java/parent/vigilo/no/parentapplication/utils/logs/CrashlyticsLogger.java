/*
 * Writes debug, info and warning messages to logcat and, for errors, both logs the throwable's
 * text and reports it to Firebase Crashlytics.
 */
package parent.vigilo.no.parentapplication.utils.logs;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsLogger implements Logger {

    @Override
    public void d(String tag, String message) {
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(tag)) Log.d(tag, message);
    }

    @Override
    public void e(String tag, Throwable throwable) {
        if (throwable != null && !TextUtils.isEmpty(tag)) {
            // Only toString() goes to logcat, so it shows the exception class and message but no
            // stack trace.
            Log.e(tag, throwable.toString());
            // recordException sends the throwable to Crashlytics as a non-fatal event.
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }


    @Override
    public void i(String tag, String message) {
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(tag)) Log.i(tag, message);
    }

    @Override
    public void setUserInfo(String phoneNumber, String isTrackingInfoEnabled, String isChatEchoInfoEnabled) {
    }

    @Override
    public void w(String tag, String message) {
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(tag)) Log.w(tag, message);
    }

}
