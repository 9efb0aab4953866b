/*
 * Reports which mobile services provider the device can use. Only Google Play services are
 * checked, through GoogleApiAvailability with the application context. The result is Google Play
 * services when the check succeeds and null otherwise.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.ServicesProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams

/**
 * Use case to detect whether we should be using HMS or GMS services
 * currently-only supporting GMS.
 * */
class DetectServicesProviderUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) : UseCaseWithoutParams<ServicesProvider?>() {

    override suspend fun buildUseCase(): ServicesProvider? {

        // Try detecting GMS

        val apiAvailability = GoogleApiAvailability.getInstance()
        // Any result other than ConnectionResult.SUCCESS, such as services missing or needing an
        // update, falls through to null.
        if (apiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            return ServicesProvider.GOOGLE_PLAY_SERVICES
        }

        return null
    }
}
