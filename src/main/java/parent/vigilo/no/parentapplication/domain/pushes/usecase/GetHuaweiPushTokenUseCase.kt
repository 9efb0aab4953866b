/*
 * Returns a null Huawei push token on every call, since this lookup is not supported, so callers
 * choosing Huawei services must handle a missing token.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase

import android.content.Context
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase

@Suppress("UNUSED_PARAMETER")
class GetHuaweiPushTokenUseCase @Inject constructor() : UseCase<String?, GetHuaweiPushTokenUseCase.Params>() {

    class Params(val context: Context)

    override suspend fun buildUseCase(params: Params): String? {
        // Huawei push tokens are not supported
        return null
    }
}
