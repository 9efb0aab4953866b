/*
 * Obtains a push token for the services provider the caller passes in, delegating to the Firebase
 * or Huawei token use case with the injected application context. The Google path yields the
 * Firebase token, while the Huawei path always yields null.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.ServicesProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase

/**
 * Use case for getting push token regardless to the underlying service provider.
 * */
class GetPushTokenUseCase @Inject constructor(
    private val getFirebasePushTokenUseCase: GetFirebasePushTokenUseCase,
    private val getHuaweiPushTokenUseCase: GetHuaweiPushTokenUseCase,
    @ApplicationContext private val context: Context
) : UseCase<String?, GetPushTokenUseCase.Params>() {

    class Params(val servicesProvider: ServicesProvider)

    private suspend fun getGoogleToken(context: Context): String? {
        /**
         * The Firebase use case returns a non-null String, widened here to the nullable type
         * shared with the Huawei path.
         */
        return getFirebasePushTokenUseCase.execute(GetFirebasePushTokenUseCase.Params(context))
    }

    private suspend fun getHuaweiToken(context: Context): String? {
        return getHuaweiPushTokenUseCase.execute(GetHuaweiPushTokenUseCase.Params(context))
    }

    override suspend fun buildUseCase(params: Params): String? {
        // The when has no else branch, so it must cover every ServicesProvider value; adding a
        // provider stops this compiling until a branch is added.
        return when (params.servicesProvider) {
            ServicesProvider.GOOGLE_PLAY_SERVICES -> getGoogleToken(context)
            ServicesProvider.HUAWEI_MOBILE_SERVICES -> getHuaweiToken(context)
        }
    }
}
