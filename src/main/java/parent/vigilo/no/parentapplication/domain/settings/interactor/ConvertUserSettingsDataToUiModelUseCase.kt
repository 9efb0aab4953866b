/*
 * Turns the user's profile and push-notification settings into the ordered list of rows shown on
 * the settings screen: avatar, contact info, notification switches, the about section, clear
 * database, support, privacy and log out. Most row text comes from ResourceProvider. Each
 * notification switch is on only when every stored setting of its push types is enabled. Two rows
 * are conditional: the routines switch depends on the children read from ChildrenRepository, and
 * the biometrics switch depends on device support. Rows that are not built are null and are
 * dropped by listOfNotNull.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.BuildConfig
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.locale.AppLocales
import parent.vigilo.no.parentapplication.data.settings.model.NotificationSettingsRequest
import parent.vigilo.no.parentapplication.data.settings.model.SettingsUserData
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.fcm.PushType
import parent.vigilo.no.parentapplication.ui.home.settings.SettingsOverviewUiDataItem
import parent.vigilo.no.parentapplication.ui.home.settings.SettingsUiData
import parent.vigilo.no.parentapplication.utils.getAbbreviation

class ConvertUserSettingsDataToUiModelUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val childrenRepository: ChildrenRepository,
    private val getCurrentAppLocaleUseCase: GetCurrentAppLocaleUseCase,
    private val preferences: AppPreferences,
    private val launchDarklyManager: LaunchDarklyManager
) : UseCase<List<SettingsUiData>, ConvertUserSettingsDataToUiModelUseCase.Params>() {

    /**
     * Reads children and org units from the repository and the current locale from another use
     * case. The order of the returned list is the order the rows are displayed in.
     */
    override suspend fun buildUseCase(params: Params): List<SettingsUiData> {
        val user = params.data.user
        val pushNotificationSettings = params.data.pushNotificationSettings

        // Avatar
        val avatarData = SettingsUiData.AvatarData(
            user.fullName,
            getAbbreviation(
                user.firstName,
                user.lastName
            ),
            resourceProvider.getAvatarColor(user.fullName),
            null,
            profilePictureUrl = params.data.user.avatarUrl
        )

        // Contact Info
        val contactInfoHeader = SettingsUiData.HeaderData(resourceProvider.get(R.string.contact_info))
        val phoneNumberData = SettingsUiData.TextData(
            title = user.phoneNumber.orEmpty(),
            item = SettingsOverviewUiDataItem.PHONE,
            description = resourceProvider.get(R.string.settings_phone_number_description)
        )
        val emailData = SettingsUiData.TextData(
            title = user.email.orEmpty(),
            item = SettingsOverviewUiDataItem.EMAIL,
            description = resourceProvider.get(R.string.settings_email_description)

        )

        // Allow Notifications
        val allowNotificationsHeader =
            SettingsUiData.HeaderData(resourceProvider.get(R.string.allow_notifications))
        // Four push types share this one switch. If any stored setting of these types has push
        // disabled, the switch is shown as off.
        val messageSwitch = SettingsUiData.SwitchData(
            resourceProvider.get(R.string.messages),
            pushNotificationSettings.areAllMatchingSettingsEnabled(
                listOf(
                    PushType.MESSAGE_CREATED,
                    PushType.MESSAGE_REPLIED,
                    PushType.AFTER_SCHOOL_MESSAGE_REPLIED,
                    PushType.AFTER_SCHOOL_MESSAGE_CREATED
                )
            ),
            true,
            SettingsOverviewUiDataItem.MESSAGES_SWITCH,
            resourceProvider.get(R.string.settings_messages_toggle_description)
        )
        val postsSwitch = SettingsUiData.SwitchData(
            resourceProvider.get(R.string.news_posts),
            pushNotificationSettings.areAllMatchingSettingsEnabled(
                listOf(
                    PushType.POST_CREATED,
                    PushType.POST_UPDATED
                )
            ),
            true,
            SettingsOverviewUiDataItem.POSTS_SWITCH,
            resourceProvider.get(R.string.settings_news_toggle_description)
        )
        val absencesSwitch = SettingsUiData.SwitchData(
            resourceProvider.get(R.string.settings_absences),
            pushNotificationSettings.areAllMatchingSettingsEnabled(
                listOf(
                    PushType.ABSENCE_CREATED,
                    PushType.ABSENCE_REPLIED,
                    PushType.ABSENCE_UPDATED,
                    PushType.ABSENCE_NOTIFICATION_CREATED,
                    PushType.ABSENCE_NOTIFICATION_REPLIED
                )
            ),
            true,
            SettingsOverviewUiDataItem.ABSENCES_SWITCH,
            resourceProvider.get(R.string.settings_absences_toggle_description)
        )
        // The routines switch applies if any child has isChildCare set. Otherwise it applies if
        // any org unit of any child has isSfo set. With no children at all, both checks are false
        // and the switch is left out.
        val childrenWithRoutinesExists = run {
            val children = childrenRepository.getChildren()
            val childWithRoutinesExists = children.any { it.isChildCare }
            if (childWithRoutinesExists) {
                true
            } else {
                // Org units are loaded only when no child-care child was found, with one
                // repository call per child. Their lists are merged before the isSfo check.
                val orgUnitsForChildren = mutableListOf<OrgUnit>()
                children.forEach { orgUnitsForChildren.addAll(childrenRepository.getOrgUnits(it.id)) }
                orgUnitsForChildren.any { it.isSfo }
            }
        }
        // When it is null, this row is dropped by listOfNotNull below, and the notification
        // section then ends with the absences switch.
        val routineSwitch = if (childrenWithRoutinesExists) {
            SettingsUiData.SwitchData(
                resourceProvider.get(R.string.routines),
                pushNotificationSettings.areAllMatchingSettingsEnabled(
                    listOf(
                        PushType.ROUTINE_CREATED,
                        PushType.ROUTINE_UPDATED,
                        PushType.CHECK_IN,
                        PushType.CHECK_OUT
                    )
                ),
                true,
                SettingsOverviewUiDataItem.ROUTINES_SWITCH,
                resourceProvider.get(R.string.settings_routines_toggle_description)
            )
        } else {
            null
        }

        // About
        val aboutHeader = SettingsUiData.HeaderData(resourceProvider.get(R.string.about))
        // The displayed value joins the version name and the version code with a dash. For
        // example, name 2.1 and code 57 give "2.1-57".
        val version = SettingsUiData.VersionData(
            resourceProvider.get(R.string.settings_version),
            "${BuildConfig.VERSION_NAME}-${BuildConfig.VERSION_CODE}"
        )
        val supportData = SettingsUiData.TextData(
            resourceProvider.get(R.string.settings_support_btn),
            SettingsOverviewUiDataItem.SUPPORT,
            resourceProvider.get(R.string.settings_support_description)
        )
        val privacyData = SettingsUiData.TextData(
            resourceProvider.get(R.string.settings_privacy_btn),
            SettingsOverviewUiDataItem.PRIVACY,
            resourceProvider.get(R.string.settings_privacy_policy_description)
        )
        // This when is used as a value, so it must cover every AppLocales entry. A new locale
        // would not compile until a string for it is added here.
        val locale = when (getCurrentAppLocaleUseCase.execute()) {
            AppLocales.EN -> resourceProvider.get(R.string.locale_en)
            AppLocales.NB_NO -> resourceProvider.get(R.string.locale_nb_no)
            AppLocales.NN_NO -> resourceProvider.get(R.string.locale_nn_no)
        }
        // This row is built only when the device supports biometric auth. Its state is the stored
        // preference, and it has no description.
        val biometricSwitch = if (resourceProvider.isBiometricAuthPossible()) {
            SettingsUiData.SwitchData(
                resourceProvider.getString(R.string.settings_use_biometrics),
                preferences.isBiometricsEnabled,
                true,
                SettingsOverviewUiDataItem.BIOMETRIC_AUTH
            )
        } else null
        // The title is a format string filled in with the display name of the current locale
        // chosen above.
        val language = SettingsUiData.TextData(
            resourceProvider.get(R.string.settings_language, locale),
            SettingsOverviewUiDataItem.LANGUAGE,
            resourceProvider.get(R.string.settings_language_description)
        )

        // Logout
        val logoutBtn = SettingsUiData.ButtonData(
            resourceProvider.get(R.string.log_out),
            SettingsOverviewUiDataItem.LOGOUT
        )

        val clearDatabaseData = SettingsUiData.TextData(
            title = resourceProvider.get(R.string.settings_clear_database),
            item = SettingsOverviewUiDataItem.CLEAR_DATABASE,
            description = resourceProvider.get(R.string.settings_clear_database_description),
        )

        // listOfNotNull removes routineSwitch and biometricSwitch when they are null. Language,
        // biometrics and version sit under the About header, and the clear database row comes
        // between version and support.
        return listOfNotNull(
            avatarData,
            contactInfoHeader,
            phoneNumberData,
            emailData,
            allowNotificationsHeader,
            messageSwitch,
            postsSwitch,
            absencesSwitch,
            routineSwitch,
            aboutHeader,
            language,
            biometricSwitch,
            version,
            clearDatabaseData,
            supportData,
            privacyData,
            logoutBtn
        )
    }

    /**
     * Wraps the loaded user data and its list of push-notification settings.
     */
    class Params(val data: SettingsUserData)
}

/**
 * Matches settings to the given push types by comparing each type's string with messageType. If no
 * setting matches, the result is true, so missing settings count as enabled. For example, with
 * POST_CREATED enabled and POST_UPDATED disabled the result is false; with no post settings stored
 * at all it is true.
 */
fun List<NotificationSettingsRequest>.areAllMatchingSettingsEnabled(types: List<PushType>): Boolean {
    val listApplicableTypes = types.map { it.type }
    val filteredSettings = filter { listApplicableTypes.contains(it.messageType) }
    return filteredSettings.isEmpty() ||
        filteredSettings.all { it.pushEnabled }
}
