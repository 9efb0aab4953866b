/*
 * Keeps the server's notification switches and the locally stored notification choices in step,
 * and registers or unregisters this device's push token. Each public setter names one category of
 * PushType values and passes them, with the user id, the on/off value and the token id, to a
 * private helper. The helper sends one switch request per type. Only after every request returns
 * does the setter store the category flag in preferences. Registration reads the device id from
 * preferences and fails if it is missing.
 */
package parent.vigilo.no.parentapplication.data.settings

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.settings.model.NotificationSettingsRequest
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.pushes.PushRepository
import parent.vigilo.no.parentapplication.fcm.PushType

internal class PushSubscriptionRepository @Inject constructor(
    val apiService: RxRestAPIService,
    val preferences: AppPreferences
) : PushRepository {

    /**
     * Requests are sent one after another in list order, each carrying type.type, the given id and
     * the value. If any call throws, the later types are not sent and the exception reaches the
     * caller before its preference write runs. Callers pass their tokenId as deviceId.
     */
    private suspend fun setPushNotificationsEnabled(
        userId: String,
        pushTypes: List<PushType>,
        value: Boolean,
        deviceId: String
    ) {
        pushTypes.forEach { type ->
            apiService.setNotificationSettingsSwitch(
                userId,
                NotificationSettingsRequest(type.type, deviceId, value)
            )
        }
    }

    override suspend fun registerForNotifications(
        userId: String,
        pushToken: String,
        platform: String
    ) {
        // No request is sent unless a device id is already stored in preferences; a null one
        // raises WhatTheHellException.
        apiService.registerForNotifications(
            userId,
            preferences.deviceId ?: throw WhatTheHellException("device id is null", null),
            pushToken,
            platform
        )
    }

    override suspend fun setAbsencePushNotificationsEnabled(
        userId: String,
        value: Boolean,
        tokenId: String
    ) {
        setPushNotificationsEnabled(
            userId,
            listOf(
                PushType.ABSENCE_CREATED,
                PushType.ABSENCE_REPLIED,
                PushType.ABSENCE_UPDATED
            ),
            value,
            tokenId
        )
        // This runs only after all three absence-type requests have returned, so a failed request
        // leaves the local flag unchanged.
        preferences.setReceiveAbsencesPushNotifications(value)
    }

    override suspend fun setMessagePushNotificationsEnabled(
        userId: String,
        value: Boolean,
        tokenId: String
    ) {
        setPushNotificationsEnabled(
            userId,
            listOf(
                PushType.MESSAGE_CREATED,
                PushType.MESSAGE_REPLIED,
                PushType.AFTER_SCHOOL_MESSAGE_CREATED,
                PushType.AFTER_SCHOOL_MESSAGE_REPLIED
            ),
            value,
            tokenId
        )
        // The regular and after-school message types share this single messages flag.
        preferences.setReceiveMessagesPushNotifications(value)
    }

    override suspend fun setPostPushNotificationsEnabled(
        userId: String,
        value: Boolean,
        tokenId: String
    ) {
        setPushNotificationsEnabled(
            userId,
            listOf(
                PushType.POST_CREATED,
                PushType.POST_UPDATED
            ),
            value,
            tokenId
        )
        preferences.setReceivePostsPushNotifications(value)
    }

    override suspend fun setRoutinePushNotificationsEnabled(
        userId: String,
        value: Boolean,
        tokenId: String
    ) {
        setPushNotificationsEnabled(
            userId,
            listOf(
                PushType.ROUTINE_CREATED,
                PushType.ROUTINE_UPDATED,
                PushType.CHECK_IN,
                PushType.CHECK_OUT
            ),
            value,
            tokenId
        )
        // CHECK_IN and CHECK_OUT are switched together with the routine types and stored under the
        // routines flag.
        preferences.setReceiveRoutinesPushNotifications(value)
    }

    /**
     * The token is passed through as given; preferences and the device id are not used.
     */
    override suspend fun unregisterFCMToken(userId: String, token: String) {
        apiService.unregisterFCMToken(userId, token)
    }
}
