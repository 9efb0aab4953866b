/*
 * Saves the chosen app locale through AppPreferences; there is no return value, and Params just
 * wraps the AppLocales value.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.locale.AppLocales

class SetLocaleUseCase @Inject constructor(
    private val preferences: AppPreferences
) : UseCase<Unit, SetLocaleUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        preferences.setLocale(params.locale)
    }

    class Params(val locale: AppLocales)
}
