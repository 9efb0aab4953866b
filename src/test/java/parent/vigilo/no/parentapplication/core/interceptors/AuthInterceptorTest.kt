/*
 * Runs a JDK HttpServer on a loopback port with a token endpoint and an API endpoint, and points
 * the vigilo.server.url system property at it. It wires an OkHttp client whose only interceptor is
 * AuthInterceptor, backed by the app's sign-in client and AuthApiProviderImpl. Each test seeds the
 * shared SessionStore with an access token of a chosen expiry and makes one API call through
 * getChildren. It then checks the recorded refresh forms, the recorded API calls and the session
 * left in the store. refuseRefresh decides whether the token endpoint grants or refuses a refresh.
 */
package parent.vigilo.no.parentapplication.core.interceptors

import android.app.Application
import com.google.gson.Gson
import com.mocklets.pluto.PlutoInterceptor
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.auth.SessionStore
import parent.vigilo.no.parentapplication.auth.jwt
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.core.api.ApiConfigFactoryImpl
import parent.vigilo.no.parentapplication.core.api.AuthApiProviderImpl
import parent.vigilo.no.parentapplication.core.di.module.AuthModule
import parent.vigilo.no.parentapplication.core.work.AppPreferencesImpl

/**
 * The API client's interceptor against a sign-in and API server on 127.0.0.1: the token endpoint
 * answers refreshes (or refuses them), the API endpoint records what it was sent.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AuthInterceptorTest {
    private val store = SessionStore()
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address.port; a
     * backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Holds one decoded form per refresh request, in arrival order.
     */
    private val refreshForms = mutableListOf<Map<String, String>>()
    private val apiCalls = mutableListOf<Pair<String?, String?>>()
    private var refuseRefresh = false
    /**
     * Valid for an hour; the token endpoint hands out this token on every granted refresh.
     */
    private val newAccessToken = jwt("person-1", "tenant-1", Instant.now().plusSeconds(3600))

    private val apiClient: OkHttpClient

    init {
        server.createContext("/connect/token") { exchange ->
            refreshForms += exchange.requestBody.reader().readText().split("&")
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val body = if (refuseRefresh) """{"error":"invalid_grant"}"""
            else """{"access_token":"$newAccessToken","refresh_token":"refresh-2"}"""
            // body.length is a char count, which equals the byte count here because the JSON and
            // the JWT are ASCII.
            exchange.sendResponseHeaders(if (refuseRefresh) 400 else 200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.createContext("/api/children") { exchange ->
            apiCalls += exchange.requestHeaders.getFirst("Authorization") to exchange.requestURI.query
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("[]".toByteArray()) }
        }
        server.start()
        // Set after start() so the bound port is known, and before the clients below are built.
        System.setProperty("vigilo.server.url", "http://127.0.0.1:${server.address.port}/")

        val preferences = AppPreferencesImpl(store.context)
        val authModule = AuthModule()
        val authClient = authModule.provideAuthOkHttpClient(
            authModule.provideCache(store.context), authModule.provideLoggingInterceptor(),
            SignInAuthInterceptor(preferences, ApiConfigFactoryImpl()), PlutoInterceptor(),
        )
        val authApiProvider = AuthApiProviderImpl(ApiConfigFactoryImpl(), authClient, Gson())
        apiClient = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(store.keeper, preferences, authApiProvider))
            .build()
    }

    @After
    fun stop() {
        server.stop(0)
        // Cleared so the test server address does not leak into later tests.
        System.clearProperty("vigilo.server.url")
        store.database.close()
    }

    /**
     * Returns only the status code, and use closes the response. The API endpoint records a query
     * of page=1 alone, so the userId parameter is removed before the request reaches the server.
     */
    private fun getChildren(userId: String) = apiClient.newCall(
        Request.Builder().url("http://127.0.0.1:${server.address.port}/api/children?userId=$userId&page=1").build()
    ).execute().use { it.code }

    @Test
    fun freshTokenIsSentAsIs() {
        val access = jwt("person-1", "tenant-1", Instant.now().plusSeconds(3600))
        store.keeper.saveSession(access, "refresh-1")

        assertEquals(200, getChildren("person-1"))

        // An hour of validity left means no refresh request is made.
        assertEquals(listOf<Map<String, String>>(), refreshForms)
        assertEquals(listOf("Bearer $access" to "page=1"), apiCalls)
    }

    @Test
    fun tokenIsRefreshedBeforeExpiry() {
        // Ten seconds left already counts as due for a refresh.
        store.keeper.saveSession(jwt("person-1", "tenant-1", Instant.now().plusSeconds(10)), "refresh-1")

        assertEquals(200, getChildren("person-1"))

        assertEquals(listOf(mapOf("refresh_token" to "refresh-1", "grant_type" to "refresh_token")), refreshForms)
        assertEquals(listOf("Bearer $newAccessToken" to "page=1"), apiCalls)
        val session = store.keeper.getSession("person-1")!!
        assertEquals(newAccessToken to "refresh-2", session.accessToken to session.refreshToken)
    }

    @Test
    fun refusedRefreshBlocksTheSession() {
        refuseRefresh = true
        store.keeper.saveSession(jwt("person-1", "tenant-1", Instant.now().minusSeconds(60)), "refresh-1")

        // A refused refresh ends the call with 403 before the API endpoint is reached.
        assertEquals(403, getChildren("person-1"))

        assertEquals(listOf<Pair<String?, String?>>(), apiCalls)
        assertEquals(SessionState.EXPIRED, store.keeper.getSession("person-1")!!.sessionState)
        // Without a session for the user nothing is sent either.
        assertEquals(403, getChildren("person-2"))
        assertEquals(listOf<Pair<String?, String?>>(), apiCalls)
    }
}
