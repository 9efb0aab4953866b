/*
 * Restarts the app from scratch. It first sets the forced-PIN flag, then starts the package's
 * launch intent as a new, cleared task. After that it finishes the current activity's affinity
 * stack and ends the process. If the package has no launch intent, only the flag is set and the
 * call returns normally.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams

class RestartActivityUseCase @Inject constructor(
    @ApplicationContext context: Context,
    private val activityRegistry: ActivityRegistry,
    private val sessionStorage: SessionStorage
) : UseCaseWithoutParams<Unit>() {

    private val appContext: Context = context

    override fun getContext(): CoroutineContext = Dispatchers.Main

    override suspend fun buildUseCase() {
        restartApp()
    }

    private fun restartApp() {
        // Set before anything else, since the process is ended further down.
        sessionStorage.setForceRequirePinSync(true)
        appContext.packageManager.getLaunchIntentForPackage(
            appContext.packageName
        )?.apply {
            // NEW_TASK is required when starting from the application context, and CLEAR_TASK
            // removes the existing task so the launch activity becomes its root.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )

            appContext.startActivity(this)
            activityRegistry.currentActivity?.finishAffinity()
            // Ends the process, so code after this never runs and buildUseCase does not return on
            // this path.
            exitProcess(status = 0)
        }
    }
}
