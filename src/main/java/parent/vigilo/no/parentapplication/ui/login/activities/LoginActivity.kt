/*
 * Lets the user start a web login, then fires the caller's redirection PendingIntent. onCreate
 * reads the redirection, client id and prompt flag from the launching intent. With the prompt flag
 * false, login starts at once; otherwise the login button starts it. startLogin picks an API
 * environment, records it in SessionManager, builds the authorize intent for LoginWebActivity and
 * starts it for result with request code 1. onActivityResult sends the redirection only on success
 * and finishes either way.
 */
package parent.vigilo.no.parentapplication.ui.login.activities

import android.accounts.AccountAuthenticatorActivity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import d7.AuthConfig
import i7.SessionManager
import javax.inject.Inject
import parent.vigilo.no.parentapplication.BuildConfig
import parent.vigilo.no.parentapplication.ParentApplication
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.authenticator.activities.LoginWebActivity
import parent.vigilo.no.parentapplication.data.ApiConfig
import u7.applyStyle
import x6.ViewIds

class LoginActivity : AccountAuthenticatorActivity() {
    private var redirectionIntent: PendingIntent? = null
    private var clientId: String? = null

    @Inject
    lateinit var preferences: SessionManager
    /**
     * Not injected: startLogin assigns it from the build type, the incoming KEY_API_CONFIG extra
     * or the checked radio button, and then AuthConfig reads it.
     */
    lateinit var apiConfig: ApiConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so preferences is ready for anything that follows,
        // including an immediate startLogin.
        ParentApplication.component().inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        redirectionIntent = intent.getParcelableExtra(KEY_REDIRECTION)
        clientId = intent.getStringExtra(KEY_CLIENT_ID)
        // The flag defaults to true, so login starts here only when the caller passed false
        // explicitly; the views are still set up afterwards.
        if (!intent.getBooleanExtra(KEY_PROMPT_SPLASH, true)) {
            startLogin(false)
        }

        setupViews()
    }

    private fun setupViews() {
        findViewById<RadioGroup>(ViewIds.radioGroupViewId).apply {
            // The environment picker is shown only in builds other than release and staging, the
            // only builds where startLogin can read it.
            visibility = if (BuildConfig.BUILD_TYPE == "release" || BuildConfig.BUILD_TYPE == "staging") {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        findViewById<AppCompatButton>(ViewIds.loginBtnViewId).apply {
            applyStyle()
            setOnClickListener {
                startLogin(true)
            }
        }
    }

    private fun startLogin(promptSplash: Boolean) {
        val loginActivityIntent = Intent(this, LoginWebActivity::class.java)

        // Release and staging builds always use their own environment, whatever the extras or the
        // picker say.
        when {
            BuildConfig.BUILD_TYPE == "release" -> {
                preferences.setProductionServer(true)
                preferences.setStagingServer(false)
                apiConfig = ApiConfig.Environments.createProductionConfig()
                loginActivityIntent.putExtra(
                    KEY_API_CONFIG,
                    "production"
                )
            }
            BuildConfig.BUILD_TYPE == "staging" -> {
                preferences.setProductionServer(false)
                preferences.setStagingServer(true)
                apiConfig = ApiConfig.Environments.createStagingConfig()
                loginActivityIntent.putExtra(
                    KEY_API_CONFIG,
                    "staging"
                )
            }
            else -> {
                val apiConfigId = findViewById<RadioGroup>(ViewIds.radioGroupViewId).checkedRadioButtonId
                if (!promptSplash) {
                    // When login starts without the prompt, the environment comes from the
                    // caller's extra: test, staging or production. Any other or missing value
                    // throws. Preferences are left as they were, and the label still reaches
                    // LoginWebActivity because the incoming extras are copied in later.
                    val environmentLabel = intent.getStringExtra(KEY_API_CONFIG) ?: throw IllegalArgumentException(
                        "Illegal argument: " + "API config value is null! " + "(promptSplash == false)."
                    )
                    when (environmentLabel) {
                        "test" -> apiConfig = ApiConfig.Environments.createTestConfig()
                        "staging" -> apiConfig = ApiConfig.Environments.createStagingConfig()
                        "production" -> apiConfig = ApiConfig.Environments.createProductionConfig()
                        else -> throw IllegalArgumentException("Illegal argument: " + "Unknown API config value!")
                    }
                } else {
                    // Picker choices set the server flags (production, staging) as follows:
                    // production gives (true, false), staging gives (false, true) and test gives
                    // (false, false).
                    when (apiConfigId) {
                        R.id.radio_button_server_production -> {
                            apiConfig = ApiConfig.Environments.createProductionConfig()
                            preferences.setProductionServer(true)
                            preferences.setStagingServer(false)
                            loginActivityIntent.putExtra(
                                KEY_API_CONFIG,
                                "production"
                            )
                        }
                        R.id.radio_button_server_staging -> {
                            apiConfig = ApiConfig.Environments.createStagingConfig()
                            loginActivityIntent.putExtra(
                                KEY_API_CONFIG,
                                "staging"
                            )
                            preferences.setProductionServer(false)
                            preferences.setStagingServer(true)
                        }
                        R.id.radio_button_server_test -> {
                            apiConfig = ApiConfig.Environments.createTestConfig()
                            loginActivityIntent.putExtra(
                                KEY_API_CONFIG,
                                "test"
                            )
                            preferences.setProductionServer(false)
                            preferences.setStagingServer(false)
                        }
                    }
                }
            }
        }
        val config = AuthConfig(apiConfig)

        // A client id passed by the caller takes precedence over the one from the service
        // configuration.
        if (clientId == null) {
            clientId = config.serviceConfig.clientId
        }

        loginActivityIntent.putExtra(
            KEY_AUTH_URL,
            "https://auth.dev.example/connect/authorize?client_id=YOUR_CLIENT_ID&redirect_uri=app://parent-android.example&response_type=code&scope=openid%20vigiloprofile%20offline_access&prompt=login&display=touch"
        )
        loginActivityIntent.putExtra(KEY_CLIENT_ID, clientId)
        // Incoming extras overwrite same-named keys set above, so the client id is written again
        // afterwards to keep the resolved value.
        loginActivityIntent.putExtras(intent.extras ?: Bundle())
        loginActivityIntent.putExtra(KEY_CLIENT_ID, clientId)
        startActivityForResult(loginActivityIntent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1 sends the redirection. A cancelled
        // PendingIntent is printed and ignored, and the activity finishes in every case.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try {
                redirectionIntent?.send()
            } catch (e: PendingIntent.CanceledException) {
                e.printStackTrace()
            }
        }
        finish()
    }

    /**
     * KEY_CLIENT_ID, KEY_API_CONFIG and KEY_ORIGIN are public, and AuthProcessingActivity uses
     * KEY_ORIGIN; the other keys are private to this class.
     */
    companion object {
        const val KEY_CLIENT_ID = "no.vigilo.parent.api.CLIENT_ID"
        const val KEY_API_CONFIG = "no.vigilo.parent.api.API_CONFIG"
        private const val KEY_PROMPT_SPLASH = "no.vigilo.parent.api.PROMPT"
        const val KEY_ORIGIN = "no.vigilo.parent.login"
        private const val KEY_REDIRECTION = "no.vigilo.parent.api.ARG_REDIRECTION"
        private const val KEY_AUTH_URL = "no.vigilo.parent.api.KEY_AUTH_URL"
    }
}
