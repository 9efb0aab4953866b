/*
 * Resolves the signed-in account and hands it to MainActivity, or closes itself on failure.
 * onCreate starts a chain seeded with true whose success goes to onAuthRequested and whose error
 * goes to handleAuthError; its disposable is kept in compositeDisposable. onAuthRequested asks
 * AuthTokenProvider for the account. Each of these paths ends by finishing this activity.
 */
package parent.vigilo.no.parentapplication.ui.login.activities

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import h7.AuthTokenProvider
import java.util.concurrent.CancellationException
import oh.AppLog
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.base.BaseActivity2
import parent.vigilo.no.parentapplication.ui.main.MainActivity
import u7.addTo

class AuthProcessingActivity : BaseActivity2() {

    override fun getLayoutResId(): Int = R.layout.activity_auth_processing_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startAuthFlow()
    }

    private fun startAuthFlow() {
        val disposable = d4.j_2.y(true)
            .H(x4.a_2.c())
            .A(f4.a_2.a())
            .E({ onAuthRequested(authRequested = it) }, { handleAuthError(e = it) })
        addTo(compositeDisposable, disposable)
    }

    private fun AuthProcessingActivity.onAuthRequested(authRequested: Boolean) {
        AuthTokenProvider.requestAccount(this) { it ->
            runCatching {
                // Reading result or building the Account can throw; runCatching sends any such
                // failure to hiding the loading dialog and finishing without opening MainActivity.
                with(it.result) {
                    openMainActivity(
                        Account(
                            getString(AccountManager.KEY_ACCOUNT_NAME),
                            getString(AccountManager.KEY_ACCOUNT_TYPE)
                        )
                    )
                }
            }.onFailure {
                hideLoadingDialog()
                finish()
            }
        }
    }

    private fun openMainActivity(account: Account) {
        // The account goes under the no.vigilo.parent.ACCOUNT key, and KEY_ORIGIN is set to true.
        startActivity(
            Intent(this, MainActivity::class.java)
                .putExtra("no.vigilo.parent.ACCOUNT", account)
                .putExtra(LoginActivity.KEY_ORIGIN, true)
        )

        finish()
    }

    private fun handleAuthError(e: Throwable?) {
        if (e != null) {
            AppLog.logError(e)

            // Cancellations are logged locally only; any other error also goes to Crashlytics with
            // its message and the exception.
            if (e !is CancellationException) {
                with(FirebaseCrashlytics.getInstance()) {
                    log("")
                    e.message?.run { log(this) }
                    recordException(e)
                }
            }
        } else {
            // A null error still leaves a marker line in all three logs before the activity
            // closes.
            AppLog.loginfo("Logging null value")
            PlutoLog.d("debug", "Logging null value")
            FirebaseCrashlytics.getInstance().log("Logging null value")
        }

        hideLoadingDialog()
        finish()
    }

    override fun onStop() {
        if (!compositeDisposable.g()) {
            compositeDisposable.c()
        }

        super.onStop()
    }
}
