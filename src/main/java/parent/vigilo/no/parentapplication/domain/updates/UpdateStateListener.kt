/*
 * Callbacks for an available app update and for one ready to install.
 */
package parent.vigilo.no.parentapplication.domain.updates

import com.google.android.play.core.install.model.AppUpdateType

interface UpdateStateListener {
    fun onUpdateAvailable(@AppUpdateType updateType: Int)
    fun onUpdateReadyToInstall()
}
