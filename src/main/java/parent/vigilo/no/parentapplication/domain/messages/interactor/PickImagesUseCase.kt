/*
 * Lets the user pick images from the Android photo picker and returns their Uris. A one-off
 * launcher is registered on the current activity's ActivityResultRegistry under a random key. The
 * single-item contract is used when exactly one attachment is requested and the multiple-item
 * contract otherwise. Each launcher unregisters itself in its result callback before resuming the
 * coroutine, so a cancelled pick yields an empty list.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase

@Singleton
class PickImagesUseCase @Inject constructor(
    private val activityRegistry: ActivityRegistry
) : UseCase<List<Uri>, PickImagesUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): List<Uri> {
        // A count of zero returns immediately and never touches the activity.
        if (params.attachmentsCount == 0) {
            return emptyList()
        }
        // Throws if no activity is current when images are requested.
        val activity = activityRegistry.currentActivity!!
        return suspendCoroutine { continuation ->
            val key = "PickImagesUseCase_" + UUID.randomUUID()
            lateinit var launcher: ActivityResultLauncher<PickVisualMediaRequest>
            launcher = if (params.attachmentsCount == 1) {
                activity.activityResultRegistry.register(key, ActivityResultContracts.PickVisualMedia()) {
                    launcher.unregister()
                    // A cancelled single pick gives null, which listOfNotNull turns into an empty
                    // list.
                    continuation.resume(listOfNotNull(it))
                }
            } else {
                activity.activityResultRegistry.register(key, ActivityResultContracts.PickMultipleVisualMedia()) {
                    launcher.unregister()
                    continuation.resume(it ?: emptyList())
                }
            }
            launcher.launch(PickVisualMediaRequest())
        }
    }

    data class Params(
        val attachmentsCount: Int
    )
}
