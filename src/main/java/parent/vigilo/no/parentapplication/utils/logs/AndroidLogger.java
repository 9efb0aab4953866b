/*
 * Implements the Logger contract on top of Android's Log class, writing debug, info, warning and
 * error entries to logcat under the caller's tag.
 */
package parent.vigilo.no.parentapplication.utils.logs;

import android.text.TextUtils;
import android.util.Log;

public class AndroidLogger implements Logger {

    @Override
    public void d(String tag, String message) {
        // TextUtils.isEmpty treats null as empty, so a call with a null or blank tag or message is
        // dropped before it reaches Log.
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(tag)) Log.d(tag, message);
    }

    @Override
    public void e(String tag, Throwable throwable) {
        if (throwable != null && !TextUtils.isEmpty(tag))
            Log.e(tag, "Error", throwable);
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
