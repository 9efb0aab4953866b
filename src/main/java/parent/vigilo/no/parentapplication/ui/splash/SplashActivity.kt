/*
 * Routes app launch by the stored session: with a session it opens MainActivity, otherwise
 * AuthProcessingActivity. In both cases it finishes itself, so Back does not return here.
 */
package parent.vigilo.no.parentapplication.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import parent.vigilo.no.parentapplication.ui.login.activities.AuthProcessingActivity
import parent.vigilo.no.parentapplication.ui.main.MainActivity
import session.SessionStore

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = SessionStore.getSession(this)
        if (user != null) {
            navigateToMain()
        } else {
            navigateToAuthProcessing()
        }
    }

    private fun navigateToAuthProcessing() {
        val intent = Intent(this, AuthProcessingActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // The login extra is set to false on this path, which is the one taken when a session
        // already exists.
        intent.putExtra("no.vigilo.parent.login", false)
        startActivity(intent)
        finish()
    }
}
