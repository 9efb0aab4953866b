/*
 * In-app update contract: register or unregister listeners for update events, start an update of a
 * given type, postpone its install or complete it.
 */
package parent.vigilo.no.parentapplication.domain.updates

import com.google.android.play.core.install.model.AppUpdateType

interface VigiloUpdateManager {
    fun registerOnUpdateAvailableListener(listener: UpdateStateListener)
    fun unRegisterOnUpdateAvailableListener(listener: UpdateStateListener)
    fun startUpdate(@AppUpdateType updateType: Int)
    fun postponeInstall()
    fun completeUpdate()
}
