/*
 * Routes the app's entry intent and turns view model events into navigation. A login intent runs
 * account authentication. A logout deep link clears the session and restarts at the splash screen.
 * Any other intent passes the stored login state to MainViewModel. After that, the view models
 * drive the screen: PIN states open the PIN fragment, logout requests clear the session, and home
 * requests forward notification extras to HomeActivity and finish this activity.
 */
package parent.vigilo.no.parentapplication.ui.main

import accounts.AccountIdentity
import android.accounts.Account
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import auth.AuthTokenProvider
import autherrors.AuthCancelException
import autherrors.AuthFailureException
import callbacks.DialogHost
import callbacks.RefreshListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import d4.q_2
import dialogs.DialogUtils
import logging.AppLog
import logout.LogoutViewModel
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.authenticator.AccountAuthenticator
import parent.vigilo.no.parentapplication.authenticator.AccountAuthenticatorHolder
import parent.vigilo.no.parentapplication.session.TokenSession
import parent.vigilo.no.parentapplication.ui.base.BaseActivity2
import parent.vigilo.no.parentapplication.ui.home.HomeActivity
import parent.vigilo.no.parentapplication.ui.main.pin.PinCodeState
import parent.vigilo.no.parentapplication.ui.splash.SplashActivity
import parent.vigilo.no.parentapplication.utils.TokenDecoder
import tracking.ActionLogger
import tracking.TaggedActionLogger
import viewmodel.MainViewModel
import java.util.concurrent.CancellationException

class MainActivity : BaseActivity2(), RefreshListener,
    DialogHost {

    /**
     * Taken from the launching intent's extra and null when absent. startLoginFlow throws if it is
     * null.
     */
    private var account: Account? = null

    private lateinit var mainViewModel: MainViewModel
    private lateinit var logoutViewModel: LogoutViewModel
    /**
     * Receives the login chain built in startLoginFlow, and onStop calls c() on it.
     */
    private val disposables = g4.a_2()

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        account = intent.getParcelableExtra("no.vigilo.parent.ACCOUNT")
        /** Retrieve the device unique ID */
        preferences.setDeviceId(Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID))

        // Must run before the routing below because it assigns the lateinit view models.
        // navigateToSplash and setLoggedIn would throw UninitializedPropertyAccessException
        // without it.
        observeViewModels()

        if ("release" == "release") {
            preferences.setDebugMode(true)
        }

        // The login check comes first, so an intent that carries the login flag and also has a
        // logout data path runs the login flow.
        if (isLoginIntent()) {
            startLoginFlow()
        } else if (isLogoutIntent()) {
            navigateToSplash()
        } else {
            mainViewModel.setLoggedIn(preferences.isLoggedIn())
        }
    }

    override fun onStop() {
        disposables.c()
        // Detaches the listener that showPinCodeScreen registers on every stop. It is set again
        // only when another PIN state arrives.
        notificationManager.setListener(null)
        super.onStop()
    }

    override fun getLayoutResId() = R.layout.activity_main

    override fun showDialog(msgResId: Int, onPositiveBtnClickListener: (Any?, Any?) -> Unit) {
        DialogUtils.show(this, msgResId, onPositiveBtnClickListener)
    }

    private fun observeViewModels() {
        logoutViewModel = ViewModelProviders.of(this, viewModelFactory).get(LogoutViewModel::class.java)
        logoutViewModel.logoutState().observe(this) { onLogoutStateChanged(it) }

        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)

        observeViewModel(mainViewModel)

        mainViewModel.pinCodeState().observe(this) { onPinCodeStateChanged(it) }

        mainViewModel.logoutRequests().observe(this) { onLogoutRequested(it) }

        mainViewModel.homeRequests().observe(this) { onHomeRequested(it) }
    }

    /**
     * Only an explicit true unregisters push messages; false and null are ignored.
     */
    private fun onLogoutStateChanged(logout: Boolean?) {
        if (logout == true) {
            unregisterPushMessages()
        }
    }

    /**
     * Null states are ignored, so the PIN screen opens only for a real state.
     */
    private fun onPinCodeStateChanged(pinViewState: PinCodeState?) {
        if (pinViewState != null) {
            showPinCodeScreen(pinViewState)
        }
    }

    /**
     * The Unit payload carries no data. Each emission logs the action and then clears the session.
     */
    private fun onLogoutRequested(ignore: Unit?) {
        ActionLogger("ProcessLogoutAndClearSessionAction").log()
        processLogoutAndClearSession()
    }

    private fun onHomeRequested(ignored: kotlin.Unit?) {
        navigateToHome()
    }

    private fun isLoginIntent(): Boolean {
        return intent.getBooleanExtra("no.vigilo.parent.login", false)
    }

    /**
     * True for any data URI whose path contains "logout", for example /account/logout/done. A URI
     * without a path gives a null path, and the == true check turns that into false.
     */
    private fun isLogoutIntent(): Boolean {
        return intent.data != null
                && intent.data?.path?.contains("logout") == true
    }

    /**
     * Copies childId, then checks the notification flags in the order written. Only the first flag
     * that is set forwards its own extras. When no flag is set, the new task replaces the current
     * one through NEW_TASK and CLEAR_TASK. Launches from a notification leave the task as it is.
     */
    private fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("childId", this.intent.getStringExtra("childId"))

        if (this.intent.getBooleanExtra("Receiving practical message was created notification home 2", false)) {
            intent.putExtra("Receiving practical message was created notification home 2", true)
            intent.putExtra("notification message thread id", this.intent.getStringExtra("notification message thread id"))
        } else if (this.intent.getBooleanExtra("Receiving post notification home2", false)) {
            intent.putExtra("Receiving post notification home2", true)
            intent.putExtra("Post id form push home2", this.intent.getStringExtra("Post id form push home2"))
        } else if (this.intent.getBooleanExtra("From absence notification", false)) {
            intent.putExtra("From absence notification", true)
            val notificationAbsenceId = this.intent.getStringExtra("notification absence id")
            val notificationOrgUnitId = this.intent.getStringExtra("notification org unit id")
            val childId = this.intent.getStringExtra("childId")
            val notificationAbsenceMessageThreadId = this.intent.getStringExtra("notification absence message thread id")
            intent.putExtra("notification absence id", notificationAbsenceId)
            intent.putExtra("notification org unit id", notificationOrgUnitId)
            intent.putExtra("childId", childId)
            intent.putExtra("notification absence message thread id", notificationAbsenceMessageThreadId)
        } else if (this.intent.getBooleanExtra("Receiving routine push notification home", false)) {
            intent.putExtra("Receiving routine push notification home", true)
            intent.putExtra("routine_id", this.intent.getStringExtra("routine_id"))
            intent.putExtra("routine_type", this.intent.getStringExtra("routine_type"))
        } else if (this.intent.getBooleanExtra("pedoplan push", false)) {
            val pedoPlanId = this.intent.getStringExtra("pedo_plan_id")
            intent.putExtra("pedoplan push", true)
            intent.putExtra("pedo_plan_id", pedoPlanId)
        } else if (this.intent.getBooleanExtra("from consent details", false)) {
            intent.putExtra("from consent details", true)
            intent.putExtra("notification consent form", this.intent.getParcelableExtra<Parcelable>("notification consent form"))
            intent.putExtra("notification current user", this.intent.getParcelableExtra<Parcelable>("notification current user"))
        } else if (this.intent.getBooleanExtra("from consent forms", false)) {
            intent.putExtra("from consent forms", true)
            intent.putExtra("notification org unit id", this.intent.getStringExtra("notification org unit id"))
        } else {
            // Assigning flags replaces any flags on this new Intent instead of adding to them.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(intent)
        finish()
    }

    private fun startLoginFlow() {
        // The dialog is shown before the account check, so a null account throws while the dialog
        // is still showing.
        showLoadingDialog()
        if (account == null) {
            throw IllegalArgumentException("Illegal argument: Account is null")
        }

        // The lambda gets the token session, a new AccountAuthenticatorHolder and a one-slot null
        // String array as clientId. The success callback ignores the Boolean that
        // authenticateAccount returns, so onAuthComplete runs even when that result is false. The
        // second callback receives a Throwable for onAuthError.
        disposables.a(
            q_2.j(
                q_2.e(AuthTokenProvider.getTokenSingle(this, account!!)),
                q_2.e(AccountAuthenticatorHolder(this)),
                q_2.e(arrayOfNulls<String>(1)))
            { newAuthToken, accountAuthenticator, clientId ->
                authenticateAccount(accountAuthenticator, clientId, newAuthToken)
            }
                .i(x4.a_2.c())
                .f(f4.a_2.a())
                .g({ onAuthComplete() }, { onAuthError(it) })
        )
    }

    /**
     * Runs inside the login chain. It decodes the access token, selects the account by its name,
     * saves the fetched session's access token and the account name, then returns true. An
     * AuthFailureException from the inner block returns false, and other exceptions propagate. The
     * finally hides the dialog on every exit.
     */
    private fun authenticateAccount(accountAuthenticator: AccountAuthenticator, clientId: Array<String?>, newAuthToken: TokenSession): Boolean {
        showLoadingDialog()
        try {
            try {
                val accessToken = newAuthToken.accessToken
                // Runs before any account is selected, so an exception from TokenDecoder leaves
                // the method without selecting or saving anything.
                val tenantId = TokenDecoder.decode(accessToken)["tenantId"].toString()
                val accountVigilo = AccountIdentity(account?.name ?: throw IllegalArgumentException("Illegal argument: Account name"))
                TaggedActionLogger("MainActivity: doAuth()").log()
                accountAuthenticator.select(accountVigilo)
                try {
                    val session = accountAuthenticator.fetchSession(accountVigilo)
                    preferences.saveAccessToken(session.accessToken)
                } catch (e: AuthCancelException) {
                    throw NullPointerException()
                }

                // Reached only after the access token is saved. If the fetch fails, the previously
                // stored account name stays in place.
                preferences.setAccountName(account?.name ?: throw IllegalArgumentException("Illegal argument: Account name"))
                return true
            } catch (ex: AuthFailureException) {
                ex.printStackTrace()
                return false
            }

        } finally {
            hideLoadingDialog()
        }
    }

    private fun navigateToSplash() {
        // The session is cleared first. The splash screen then starts in a fresh task, and
        // finish() removes this activity.
        mainViewModel.clearSession()
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * A null error is only logged as a message. A java.util.concurrent.CancellationException is
     * logged locally but not sent to Crashlytics. Every other error is recorded there together
     * with its message. The dialog is hidden in every case.
     */
    private fun onAuthError(error: Throwable?) {
        if (error == null) {
            AppLog.logMessage("Logging null value")
            PlutoLog.d("debug", "Logging null value")
            FirebaseCrashlytics.getInstance().log("Logging null value")
        } else {
            AppLog.logError(error)
            if (error !is CancellationException) {
                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                firebaseCrashlytics.log("")
                error.message?.let { firebaseCrashlytics.log(it) }
                firebaseCrashlytics.recordException(error)
            }
        }
        hideLoadingDialog()
    }

    private fun showPinCodeScreen(pinViewState: PinCodeState) {
        val bundle = Bundle()
        // putSerializable requires PinCodeState to be Serializable. The fragment reads the state
        // under this key.
        bundle.putSerializable("pincode view state", pinViewState)
        getNavController3().navigate(R.id.pinCodeFragment, bundle)
        // The activity acts as the notification listener only while a PIN screen has been shown
        // since the last onStop.
        notificationManager.setListener(this)
    }

    /**
     * Looked up again on each call. It requires R.id.mainNavHostFragment to be present in the
     * activity layout.
     */
    fun getNavController3(): NavController = Navigation.findNavController(this, R.id.mainNavHostFragment)

    private fun onAuthComplete() {
        hideLoadingDialog()
        // Sets the logged-in state to false before telling the view model that authentication has
        // finished, whatever authenticateAccount returned.
        mainViewModel.setLoggedIn(false)
        mainViewModel.onAuthComplete()
    }

    /**
     * Part of the RefreshListener callback; the refresh work itself happens in the view model.
     */
    override fun onRefreshRequested() {
        mainViewModel.refresh()
    }
}
