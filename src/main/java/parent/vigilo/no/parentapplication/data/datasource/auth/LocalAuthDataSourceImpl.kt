/*
 * Implements the local auth operations by handing PIN work to PinManager, session work to
 * SessionKeeper and SessionDao, and flags to AppPreferences. Sign-in stores the chosen
 * environment, and on the Chrome path sign-out reads it back to build its logout URL. Redirect
 * URLs are recognised by plain substring checks, and extractCode pulls out the code query
 * parameter. cleanUp wipes the session, PIN and preferences before deleting the messaging token.
 */
package parent.vigilo.no.parentapplication.data.datasource.auth

import android.net.Uri
import android.webkit.CookieManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.mocklets.pluto.PlutoLog
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.auth.manager.AccessRestrictedException
import parent.vigilo.no.parentapplication.auth.manager.LogoutReason
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.auth.pin.PinManager
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.api.ApiConfigFactory
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.data.authorization.AuthUrlBuilder
import parent.vigilo.no.parentapplication.domain.auth.SignInMethod
import parent.vigilo.no.parentapplication.domain.auth.SignInMethodData
import parent.vigilo.no.parentapplication.domain.auth.SignOutMethodData
import timber.log.Timber

class LocalAuthDataSourceImpl @Inject constructor(
    private val preferences: AppPreferences,
    private val apiConfigFactory: ApiConfigFactory,
    private val sessionKeeper: SessionKeeper,
    private val authUrlBuilder: AuthUrlBuilder,
    private val pinManager: PinManager,
    private val sessionDao: SessionDao,
) : LocalAuthDataSource {

    override fun isPinRegistered(): Boolean {
        return pinManager.isPinRegistered()
    }

    /**
     * Resets the PinManager flag that forces PIN entry, so a successful biometric login lifts that
     * requirement.
     */
    override fun biometricLoginSucceeded() {
        pinManager.resetForceRequirePin()
    }

    override fun validatePinCode(pin: String): Boolean {
        return pinManager.authenticatePin(pin)
    }

    override fun registerPinCode(pin: String): Boolean {
        return pinManager.registerPin(pin)
    }

    override fun saveSessionData(accessToken: String, refreshToken: String): Session {
        // The user id is read before saving so that it is still at hand to block the session if
        // saving fails.
        val userId = sessionKeeper.getUserIdFromAccessToken(accessToken)
        try {
            return sessionKeeper.saveSession(accessToken, refreshToken)
        } catch (e: AccessRestrictedException) {
            // On AccessRestrictedException the session is blocked with ACCESS_RESTRICTED and the
            // exception is rethrown, so callers still see the failure.
            sessionKeeper.blockSession(userId, LogoutReason.ACCESS_RESTRICTED)
            throw e
        }
    }

    override suspend fun blockSession(userId: String, reason: LogoutReason) {
        sessionKeeper.blockSession(userId, reason)
    }

    override fun clearSessionRelatedData(userId: String) {
        // Removes the user's sessions and their child and org unit references in three separate
        // DAO calls. Nothing here wraps the three calls in one transaction.
        sessionDao.deleteSessionsForUserId(userId = userId)
        sessionDao.deleteSessionChildRefsForUserId(userId = userId)
        sessionDao.deleteSessionOrgUnitRefsForUserId(userId = userId)
    }

    override fun getSignInMethodData(environment: Environment): SignInMethodData {
        // Stored first because getSignOutMethodData later reads preferences.environment to build
        // the logout URL.
        preferences.environment = environment
        val apiConfig = apiConfigFactory.getApiConfig(environment)
        val url = authUrlBuilder.buildSignInUrl(
            connectUrl = apiConfig.openIdConnectUrl,
            clientId = apiConfig.clientId,
            redirect = apiConfig.loginRedirectUri
        )
        // Marked as started only after the URL is built. extractCode marks the login as finished.
        preferences.loginStarted()
        // The Chrome flag picks TABS; otherwise the sign-in page opens in a WEBVIEW.
        val signInMethod = if (preferences.loginWithChromeFlag) {
            SignInMethod.TABS
        } else {
            SignInMethod.WEBVIEW
        }
        return SignInMethodData(method = signInMethod, url = url)
    }

    override fun getSignOutMethodData(): SignOutMethodData {
        val signOutMethodData = if (preferences.logoutWithChromeFlag) {
            val environment = preferences.environment
            val apiConfig = apiConfigFactory.getApiConfig(environment)
            val logoutUrl = authUrlBuilder.buildSignOutUrl(
                connectUrl = apiConfig.openIdConnectUrl,
                redirect = apiConfig.logoutRedirectUri
            )
            SignOutMethodData.LegacyLogout(logoutUrl = logoutUrl)
        } else {
            // Without the Chrome flag, the WebView's session cookies are dropped. The null
            // argument means no completion callback is passed.
            CookieManager.getInstance().removeSessionCookies(null)
            SignOutMethodData.WebViewLogout
        }
        return signOutMethodData
    }

    override fun observeSessions(): Flow<List<Session>> {
        return sessionKeeper.getSessionsFlow()
    }

    override fun isSignInUrl(url: String): Boolean {
        // A plain, case-sensitive substring test, so any URL containing code anywhere in its text
        // matches.
        return url.contains("code")
    }

    override fun extractCode(url: String): String? {
        // Login is marked as finished before parsing, even when the URL has no code and null is
        // returned. For example, a query of code=abc&state=1 yields abc.
        preferences.loginSuccessfullyFinished()
        val uri = Uri.parse(url)
        return uri.getQueryParameter("code")
    }

    override fun isLogoutUrl(url: String): Boolean {
        return url.contains("logout")
    }

    override suspend fun cleanUp() {
        // The local session, PIN and preferences are cleared first, so they are gone even if the
        // token deletion below fails.
        sessionKeeper.clearSession()
        pinManager.clearPin()
        preferences.clearPreferences()
        try {
            // An IOException here is logged to Timber, Crashlytics and Pluto and then swallowed,
            // so cleanUp still returns normally.
            FirebaseMessaging.getInstance().deleteToken()
        } catch (e: IOException) {
            val logMessage = ""
            if (logMessage.isEmpty()) {
                Timber.e(e)
            } else {
                Timber.e(e, logMessage)
            }
            FirebaseCrashlytics.getInstance().apply {
                log(e.message.orEmpty())
                recordException(e)
            }
            PlutoLog.e("Pluto", "", e)
        }
    }
}
