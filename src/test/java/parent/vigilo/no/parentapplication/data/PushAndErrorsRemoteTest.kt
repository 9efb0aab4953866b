/*
 * Checks how push registration and the absence push switch are sent for the stored device, and how
 * the service turns failed responses into exceptions. The second test reuses one path and swaps
 * its canned reply between calls, reading the thrown exception each time instead of the recorded
 * requests.
 */
package parent.vigilo.no.parentapplication.data

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.work.AppPreferencesImpl
import parent.vigilo.no.parentapplication.data.settings.PushSubscriptionRepository
import retrofit2.HttpException

/**
 * Push registration and switches for this device, and how failed responses reach the callers
 * (core/retrofit's VigiloCall).
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PushAndErrorsRemoteTest {
    private val server = RecordingServer()
    private val context = RuntimeEnvironment.getApplication()
    private val service = server.service(context)
    /**
     * Reads and writes the same stored settings as the service's own AppPreferencesImpl on this
     * context.
     */
    private val preferences = AppPreferencesImpl(context)

    @After
    fun stop() = server.stop()

    @Test
    fun deviceIsRegisteredAndItsAbsencePushesSwitchedOff() = runBlocking {
        // Saved first because registration is not handed a device id; the asserted deviceId can
        // only come from storage.
        preferences.saveDeviceId("device-1")
        val push = PushSubscriptionRepository(service, preferences)

        push.registerForNotifications("p1", "token-1", "Android")
        // One switch-off call produces three notification-settings requests, one per absence
        // message type, in the order asserted below.
        push.setAbsencePushNotificationsEnabled("p1", false, "device-1")

        assertEquals(
            mapOf("userId" to listOf("p1"), "deviceId" to listOf("device-1"), "registrationToken" to listOf("token-1"), "platform" to listOf("Android")),
            server.single("POST /api/push/recipient").query
        )
        // Filtered by path only, since several requests share it and single would throw.
        val switches = server.requests.filter { it.path == "/api/push/notification-settings" }
        assertEquals(listOf("p1"), switches.map { it.q("userId") }.distinct())
        assertEquals(
            listOf("MESSAGE_RELATION_ABSENCE_CREATED", "MESSAGE_RELATION_ABSENCE_REPLIED", "ABSENCE_MESSAGE_THREAD_UPDATED").map {
                """{"messageType":"$it","deviceId":"device-1","pushEnabled":false}"""
            },
            switches.map { it.body }
        )
    }

    @Test
    fun failedResponsesBecomeReportableExceptionsExceptUnauthorized() = runBlocking {
        val path = "/api/consent-forms/counts"
        server.reply("GET $path", """{"errorCode":"NOT_FOUND","message":"No forms"}""", 404, mapOf("X-Correlation-Id" to "corr-1"))
        // The cast fails the test if nothing is thrown or the exception has another type. A 404
        // with a JSON body keeps its status, the X-Correlation-Id header, and the body's errorCode
        // and message; isServerError is false for this 4xx.
        val notFound = runCatching { service.getUnreadConsentFormsStats() }.exceptionOrNull() as ReportableException
        assertEquals(listOf<Any?>(404, "corr-1", "NOT_FOUND", "No forms", false), notFound.run { listOf(code, correlationId, errorCode, message, isServerError) })

        server.reply("GET $path", "Bad gateway", 502)
        // A 5xx with a plain-text body has no errorCode; the raw text becomes the message and
        // isServerError is true.
        val serverError = runCatching { service.getUnreadConsentFormsStats() }.exceptionOrNull() as ReportableException
        assertEquals(listOf<Any?>(502, null, "Bad gateway", true), serverError.run { listOf(code, errorCode, message, isServerError) })

        server.reply("GET $path", """{"type":"validation","validationErrors":[]}""", 400)
        // A validation body is kept whole, as text, under EXTRA_SERIALIZED_ERROR.
        val invalid = runCatching { service.getUnreadConsentFormsStats() }.exceptionOrNull() as ReportableException
        assertEquals("""{"type":"validation","validationErrors":[]}""", invalid.extras[ReportableException.EXTRA_SERIALIZED_ERROR])

        server.reply("GET $path", "", 401)
        // A 401 is not wrapped: the caller gets retrofit's HttpException with code 401.
        val unauthorized = runCatching { service.getUnreadConsentFormsStats() }.exceptionOrNull()
        assertTrue(unauthorized is HttpException && unauthorized.code() == 401)
    }
}
