/*
 * Unregisters this device's push token for a user. It reads the stored device id from the app
 * preferences and passes it to the push repository together with the user id from Params.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.pushes.PushRepository

class UnregisterFCMTokenUseCase @Inject constructor(
    private val preferences: AppPreferences,
    private val pushRepository: PushRepository,
): UseCase<Unit, UnregisterFCMTokenUseCase.Params>() {

    class Params(val userId: String)

    override suspend fun buildUseCase(params: Params) {
        /**
         * A null device id throws WhatTheHellException, so no unregister request is sent without
         * one.
         */
        val deviceId = preferences.deviceId ?: throw WhatTheHellException("Device id is null", null)

        pushRepository.unregisterFCMToken(params.userId, deviceId)
    }

}
