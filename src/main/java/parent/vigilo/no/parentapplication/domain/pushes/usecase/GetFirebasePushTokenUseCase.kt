/*
 * Fetches the current Firebase Cloud Messaging token, turning the token task's success, cancel and
 * failure callbacks into one suspending result.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import timber.log.Timber

class GetFirebasePushTokenUseCase @Inject constructor() : UseCase<String, GetFirebasePushTokenUseCase.Params>() {

    class Params(val context: Context)

    override suspend fun buildUseCase(params: Params): String = suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener {
                // The handler given to resume runs only if the coroutine was already cancelled
                // when the token arrived, and then it just logs.
                continuation.resume(it) { t: Throwable ->
                    Timber.e(t)
                }
            }.addOnCanceledListener {
                // A cancelled task cancels the waiting caller instead of returning a value.
                continuation.cancel()
            }.addOnFailureListener {
                continuation.resumeWithException(it)
            }
    }
}
