package parent.vigilo.no.parentapplication.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

/**
 * Registered in the manifest for LOCALE_CHANGED. Creating the channels again renames them in the
 * new language; their importance and the user's settings stay as they are.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class LocaleChangedReceiver : Hilt_LocaleChangedReceiver() {

    @Inject
    lateinit var notificationManager: VigiloNotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            notificationManager.setUpChannels()
        }
    }
}
