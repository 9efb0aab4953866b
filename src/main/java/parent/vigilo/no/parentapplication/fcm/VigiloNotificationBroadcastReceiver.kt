/*
 * Handles a notification tap broadcast by choosing which screen to launch and copying the
 * notification's payload extras onto the launch intent. If the app's task is on top and no PIN
 * code view is showing, HomeActivity opens directly; otherwise MainActivity opens with the login
 * extra set to false. Afterwards childId is copied, and then the extras for the first
 * notification-type flag that is set, so each broadcast forwards at most one type's payload. Each
 * step is logged through the shared helper.
 */
package parent.vigilo.no.parentapplication.fcm

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import pincode.PinCodeViewHolder

import logging.AppLog

import parent.vigilo.no.parentapplication.ui.home.HomeActivity
import parent.vigilo.no.parentapplication.ui.main.MainActivity

// writes the message to the app log, Pluto and the Crashlytics log
private fun String.log() {
    AppLog.debug(this)
    PlutoLog.d("debug", this)
    FirebaseCrashlytics.getInstance().log(this)
}

class VigiloNotificationBroadcastReceiver : BroadcastReceiver() {

    /**
     * Looks only at the first task returned and treats the app as foreground when that task's top
     * activity is in a package starting with the hard-coded prefix; no task or no top activity
     * counts as background.
     */
    private fun isAppInForeground(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // get the info from the currently running task
        val myPackageName = "parent.vigilo.no"
        val topActivity = activityManager.getRunningTasks(20).firstOrNull()?.topActivity
            ?: return false
        return topActivity.packageName.startsWith(myPackageName)
    }

    override fun onReceive(context: Context, intent: Intent) {
        "Notification started".log()
        val i: Intent
        // if the app is in foreground (the user can see-it) and no pin code view is open
        if (isAppInForeground(context) && PinCodeViewHolder.currentPinCodeView() == null) {
            "onReceive: inForeground() and no pincode view".log()

            // open the Home screen directly, the app is already open
            i = Intent(context, HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK replaces the existing task with the new activity;
            // NEW_TASK is also required when starting an activity from a receiver's non-activity
            // context.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            "onReceive: not inForeground()".log()

            // open the main activity
            i = Intent(context, MainActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // Only the MainActivity path sets this extra; HomeActivity never receives it.
            i.putExtra("no.vigilo.parent.login", false)
        }
        // set the childId no matter what was opened (MainActivity or HomeActivity)
        i.putExtra("childId", intent.getStringExtra("childId"))
        // forward the extras of the notification type
        if (intent.getBooleanExtra("Receiving practical message was created notification home 2", false)) {
            i.putExtra("Receiving practical message was created notification home 2", true)
            i.putExtra("notification message thread id", intent.getStringExtra(
                    "notification message thread id"))
        } else if (intent.getBooleanExtra("Receiving post notification home2", false)) {
            i.putExtra("Receiving post notification home2", true)
            i.putExtra("Post id form push home2", intent.getStringExtra(
                    "Post id form push home2"))
        } else if (intent.getBooleanExtra("Receiving routine push notification home", false)) {
            i.putExtra("Receiving routine push notification home", true)
            i.putExtra("routine_id", intent.getStringExtra(
                    "routine_id"))
            i.putExtra("routine_type", intent.getStringExtra(
                    "routine_type"))
        } else if (intent.getBooleanExtra("From absence notification", false)) {
            i.putExtra("From absence notification", true)
            val absenceId = intent.getStringExtra("notification absence id")
            val orgUnitId = intent.getStringExtra("notification org unit id")
            val ownerId = intent.getStringExtra("childId")
            val threadId = intent.getStringExtra("notification absence message thread id")
            i.putExtra("notification absence id", absenceId)
            i.putExtra("notification org unit id", orgUnitId)
            i.putExtra("childId", ownerId)
            i.putExtra("notification absence message thread id", threadId)
        } else if (intent.getBooleanExtra("pedoplan push", false)) {
            i.putExtra("pedoplan push", true)
            i.putExtra("pedo_plan_id", intent.getStringExtra(
                    "pedo_plan_id"))
        } else if (intent.getBooleanExtra("from consent forms", false)) {
            i.putExtra("from consent forms", true)
            i.putExtra("notification org unit id", intent.getStringExtra("notification org unit id"))
        }
        // Runs on whichever intent was built above, and the log line after it is written once the
        // start has been requested.
        context.startActivity(i)
        "onReceive: starting main activity...".log()
    }
}
