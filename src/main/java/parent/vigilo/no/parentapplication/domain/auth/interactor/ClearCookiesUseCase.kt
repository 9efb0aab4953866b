/*
 * Removes the WebView's session cookies through the shared CookieManager; persistent cookies stay,
 * and the null callback means completion is not reported.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import android.webkit.CookieManager
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams

class ClearCookiesUseCase @Inject constructor() : UseCaseWithoutParams<Unit>() {
    override suspend fun buildUseCase() = CookieManager.getInstance().removeSessionCookies(null)
}
