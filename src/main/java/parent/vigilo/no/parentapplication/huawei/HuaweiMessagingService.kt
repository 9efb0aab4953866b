/*
 * Receives Huawei push callbacks and passes them to the app's shared push pipeline. onCreate fills
 * the lateinit fields through the application component, and both callbacks rely on that. Each
 * incoming message runs through two mappers and then the processor on a coroutine, and the
 * processor's result is logged to three log sinks. A refreshed token is registered for Huawei
 * services only while a session auth token is stored. Errors in both paths are caught and logged,
 * and cancellation is not reported to Crashlytics.
 */
package parent.vigilo.no.parentapplication.huawei

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.mocklets.pluto.PlutoLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import logging.AppLog
import mappers.HuaweiRemoteMessageMapper
import mappers.PushMessageMapper
import notification.RegisterForNotificationUseCase
import parent.vigilo.no.parentapplication.ParentApplication
import platform.MobileServices
import preferences.SessionManager
import processing.PushMessageProcessor

class HuaweiMessagingService : HmsMessageService() {

    /**
     * These collaborators are injected in onCreate, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var huaweiRemoteMessageMapper: HuaweiRemoteMessageMapper
    lateinit var pushMessageMapper: PushMessageMapper
    lateinit var pushMessageProcessor: PushMessageProcessor
    lateinit var registerForNotificationUseCase: RegisterForNotificationUseCase
    lateinit var preferences: SessionManager
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate() {
        super.onCreate()
        // Injection must run before onMessageReceived or onNewToken touches the fields, so it
        // follows super.onCreate here.
        ParentApplication.getComponent().inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Launching in GlobalScope lets the callback return at once, but the work is not tied to
        // the service's lifecycle.
        GlobalScope.launch {
            supervisorScope {
                // Both mapping and processing run on the main thread.
                withContext(Dispatchers.Main) {
                    try {
                        val mappedRemoteMessage = huaweiRemoteMessageMapper.map(remoteMessage)
                        // A null mapping ends handling quietly, with no success or failure log.
                        val pushMessage = pushMessageMapper.map(mappedRemoteMessage) ?: return@withContext
                        // The processor's boolean result only chooses which log lines are written
                        // below.
                        val pushMessageHandled = pushMessageProcessor.process(pushMessage)

                        if (pushMessageHandled) {
                            AppLog.debug("Push message handled successfully")
                            PlutoLog.d("debug", "Push message handled successfully")
                            FirebaseCrashlytics.getInstance().log("Push message handled successfully")
                        } else {
                            AppLog.error("Push message wasn`t handled")
                            PlutoLog.e("exception", "Push message wasn`t handled")
                            FirebaseCrashlytics.getInstance().log("Push message wasn`t handled")
                        }
                    } catch (e: Throwable) {
                        val logMessage = ""
                        if (logMessage.isEmpty()) {
                            AppLog.logException(e)
                        } else {
                            AppLog.logExceptionWithMessage(e, logMessage)
                        }
                        // On the JVM, coroutine cancellation throws this same
                        // CancellationException type, so cancelled work is logged locally but not
                        // recorded in Crashlytics.
                        if (e !is CancellationException) {
                            FirebaseCrashlytics.getInstance().apply {
                                log(logMessage)
                                e.message?.let { log(it) }
                                recordException(e)
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onNewToken(token: String) {
        // A null or empty stored auth token skips registration.
        if (preferences.getAuthToken().isNullOrEmpty()) return
        GlobalScope.launch {
            try {
                // The new token is sent together with HUAWEI_MOBILE_SERVICES so it is registered
                // as a Huawei token.
                registerForNotificationUseCase.execute(
                    RegisterForNotificationUseCase.RegisterForNotification(token, MobileServices.HUAWEI_MOBILE_SERVICES)
                )
            } catch (e: Throwable) {
                val logMessage = ""
                if (logMessage.isEmpty()) {
                    AppLog.logException(e)
                } else {
                    AppLog.logExceptionWithMessage(e, logMessage)
                }
                if (e !is CancellationException) {
                    FirebaseCrashlytics.getInstance().apply {
                        log(logMessage)
                        e.message?.let { log(it) }
                        recordException(e)
                    }
                }
            }
        }
    }
}
