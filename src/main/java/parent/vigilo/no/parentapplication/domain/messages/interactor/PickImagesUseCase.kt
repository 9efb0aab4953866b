package parent.vigilo.no.parentapplication.domain.messages.interactor

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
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
        // A zero count returns without launching any picker.
        if (params.attachmentsCount == 0) {
            return emptyList()
        }
        // Throws if no activity is currently registered.
        val activity = activityRegistry.currentActivity!!
        return suspendCoroutine { continuation ->
            (if (params.attachmentsCount == 1) {
                activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
                    // A cancelled single pick resumes with an empty list.
                    continuation.resume(listOfNotNull(it))
                }
            } else {
                activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) {
                    continuation.resume(it ?: emptyList())
                }
            })
                .launch(PickVisualMediaRequest())
        }
    }

    data class Params(
        val attachmentsCount: Int
    )
}
