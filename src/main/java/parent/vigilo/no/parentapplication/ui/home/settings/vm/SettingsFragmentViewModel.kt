/*
 * Backs the settings screen. It turns taps into side effects the fragment acts on (dialogs, links,
 * restart prompts) and exposes flows of tenants, children, users and notification settings
 * filtered by the ids passed in. A profile picture moves through a fixed chain: pickFile or
 * takePicture first checks the storage permission, then hands the chosen Uri to onFilePicked. That
 * method crops the image, uploads it and reloads the user. Logout results reach the fragment
 * through the single logoutEvents flow, which only endSession feeds, while most other failures go
 * to reportError from the base class.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.vm

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.locale.AppLocales
import parent.vigilo.no.parentapplication.domain.FilePickCancelledException
import parent.vigilo.no.parentapplication.domain.auth.interactor.GetSignInMethodDataUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.PerformUserLogoutUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickFileAttachmentUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickImagesUseCase
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.domain.permissions.models.PermissionsDeniedException
import parent.vigilo.no.parentapplication.domain.settings.UserNotificationSettings
import parent.vigilo.no.parentapplication.domain.settings.interactor.ClearDatabaseUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.ConvertUserSettingsDataToUiModelUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.GetCurrentAppLocaleUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.GetInitialSettingsDataUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.GetUserSettingsUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.RequestCropImageUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.RequestTakePictureUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.RestartActivityUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.SetAbsenceNotificationsEnabledUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.SetLocaleUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.SetMessagesNotificationsEnabledUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.SetPostNotificationsEnabledUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.SetRoutineNotificationsEnabledUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.ToggleMessageLimitSwitchUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.ToggleUseBiometricsSwitchUseCase
import parent.vigilo.no.parentapplication.domain.settings.interactor.UploadProfilePictureUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantsFlowUseCase
import parent.vigilo.no.parentapplication.domain.tenant.interactor.RefreshUserNotificationSettingsUseCase
import parent.vigilo.no.parentapplication.domain.user.User
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByIdUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByTenantIdUseCase
import parent.vigilo.no.parentapplication.ui.home.settings.SettingsOverviewUiDataItem
import parent.vigilo.no.parentapplication.ui.home.settings.SettingsUiData
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds one injected use case per screen action. All are private except the four notification
 * setters and the refresh use case, which are public vals. It derives from BaseViewModel, typed
 * with this screen's UI model and side-effect classes.
 */
@HiltViewModel
class SettingsFragmentViewModel @Inject constructor(
    val setPostNotificationsUseCase: SetPostNotificationsEnabledUseCase,
    val setRoutineNotificationsUseCase: SetRoutineNotificationsEnabledUseCase,
    val setAbsenceNotificationsUseCase: SetAbsenceNotificationsEnabledUseCase,
    val setMessagesNotificationsUseCase: SetMessagesNotificationsEnabledUseCase,
    private val toggleBiometricsUseCase: ToggleUseBiometricsSwitchUseCase,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val convertUserSettingsUseCase: ConvertUserSettingsDataToUiModelUseCase,
    private val getInitialSettingsUseCase: GetInitialSettingsDataUseCase,
    private val pickFileAttachmentUseCase: PickFileAttachmentUseCase,
    private val requestCropImageUseCase: RequestCropImageUseCase,
    private val requestTakePictureUseCase: RequestTakePictureUseCase,
    private val pickImagesUseCase: PickImagesUseCase,
    private val requestPermissionsUseCase: RequestPermissionsUseCase,
    private val uploadProfilePictureUseCase: UploadProfilePictureUseCase,
    private val clearDatabaseUseCase: ClearDatabaseUseCase,
    private val performLogoutUseCase: PerformUserLogoutUseCase,
    private val setLocaleUseCase: SetLocaleUseCase,
    private val restartActivityUseCase: RestartActivityUseCase,
    private val getCurrentLocaleUseCase: GetCurrentAppLocaleUseCase,
    private val resourceProvider: ResourceProvider,
    private val toggleMessageLimitUseCase: ToggleMessageLimitSwitchUseCase,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val getTenantsFlowUseCase: GetTenantsFlowUseCase,
    val refreshNotificationSettingsUseCase: RefreshUserNotificationSettingsUseCase,
    private val getChildrenPickerFlowUseCase: GetChildrenPickerFlowUseCase,
    private val getUserByTenantIdUseCase: GetUserByTenantIdUseCase,
    private val getUserByIdUseCase: GetUserByIdUseCase,
    private val sessionKeeper: SessionKeeper,
    private val getSignInMethodDataUseCase: GetSignInMethodDataUseCase
) : BaseViewModel<SettingsFragmentUiModel, SettingsFragmentSideEffect>() {

    // Picks which of the four notification setters updateNotificationSettings calls, one constant
    // per setter.
    enum class PushNotificationSettingsType {
        NEWS,
        ROUTINES,
        ABSENCES,
        MESSAGES;
    }

    // It has no replay and no extra buffer, so a Unit emitted while nothing collects getLogoutFlow
    // is dropped rather than delivered later. Only endSession emits into it.
    private val logoutEvents = MutableSharedFlow<Unit>()

    // Runs once, when the view model is created.
    init {
        // The version and language rows of the overview read this model.
        launchLocal { updateUiModel(getInitialSettingsUseCase.execute()) }
    }

    // The progress dialog is posted before the clear starts. The finally block enqueues a feed
    // sync and hides the dialog whether the clear succeeded or threw, so a failed clear still
    // leaves the dialog closed.
    fun clearDatabase() {
        viewModelScope.launch {
            try {
                postNullableSideEffectSticky(SettingsFragmentSideEffect.DisplayProgressDialogSideEffect)
                clearDatabaseUseCase.execute()
            } catch (e: Throwable) {
                reportError(e)
            } finally {
                // The sync is requested with an empty targets array.
                enqueueFeedSyncUseCase.execute(EnqueueFeedSyncUseCase.Params(targets = emptyArray()))
                postNullableSideEffectSticky(SettingsFragmentSideEffect.HideProgressDialogSideEffect)
            }
        }
    }

    // Both ids are required. If either is null, the failure is written to Timber, Pluto and
    // Crashlytics and the method returns without launching anything, so no logout event is
    // emitted.
    fun endSession(userId: String?, tenantId: String?) {
        if (userId == null) {
            Timber.e("User id is null, failed to end session")
            PlutoLog.e("Pluto", "User id is null, failed to end session")
            FirebaseCrashlytics.getInstance().log("User id is null, failed to end session")
            return
        }

        if (tenantId == null) {
            Timber.e("Tenant id is null, failed to end session")
            PlutoLog.e("Pluto", "Tenant id is null, failed to end session")
            FirebaseCrashlytics.getInstance().log("Tenant id is null, failed to end session")
            return
        }

        viewModelScope.launch {
            try {
                performLogoutUseCase.execute(PerformUserLogoutUseCase.Params(userId, tenantId))
                // Reached only if the logout use case returned without throwing, so collectors of
                // getLogoutFlow never see a failed logout.
                logoutEvents.emit(Unit)
            } catch (e: Throwable) {
                Timber.e(e)
                // Every failure goes to Timber first. A CancellationException stops there. A
                // ReportableException flagged as a server error adds a Crashlytics log line with
                // its code but is not recorded as an exception. Any other ReportableException, and
                // every other Throwable, gets its message logged and the exception recorded in
                // Crashlytics and Pluto. The same block appears in observeSettings and
                // refreshUser.
                when (e) {
                    is CancellationException -> {}
                    is ReportableException -> when (e.isServerError) {
                        true -> {
                            FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                            PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                        }
                        else -> {
                            FirebaseCrashlytics.getInstance().log(e.message.orEmpty())
                            FirebaseCrashlytics.getInstance().recordException(e)
                            PlutoLog.e("Pluto", "", e)
                        }
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().log(e.message.orEmpty())
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PlutoLog.e("Pluto", "", e)
                    }
                }
            }
        }
    }

    // Filters each emitted list by comparing ids with ==, so a null tenantId keeps only children
    // whose tenantInfo or tenantInfo.id is null. For example, with tenantId "a", a child of tenant
    // "a" is kept and a child with no tenantInfo is dropped.
    fun getChildrenForTenant(tenantId: String?): Flow<List<ChildUiData>> {
        return getChildrenPickerFlowUseCase.execute().map { data ->
            data.filter { child -> tenantId == child.tenantInfo?.id }
        }
    }

    // Exposes the flow read-only, so callers cannot emit into it.
    fun getLogoutFlow(): SharedFlow<Unit> = logoutEvents

    // Emits null whenever no tenant in the current list matches, including when the list is empty.
    // Otherwise it emits the first match.
    fun getTenantInfoByIdFlow(tenantId: String?): Flow<TenantInfo?> =
        getTenantsFlowUseCase.execute().map { tenants ->
            tenants.firstOrNull { tenant ->
                tenant.id == tenantId
            }
        }

    // Returns the use case's flow unfiltered.
    fun getTenantsFlow(): Flow<List<TenantInfo>> = getTenantsFlowUseCase.execute()

    // A null tenantId is logged and answered with a flow that emits a single null and completes,
    // so collectors always receive a value.
    fun getUserDetailsForTenantId(tenantId: String?): Flow<User?> {
        tenantId ?: run {
            Timber.w("Failed to get user by tenant id, tenant id is null")
            FirebaseCrashlytics.getInstance().log("Failed to get user by tenant id, tenant id is null")
            PlutoLog.d("Pluto", "Failed to get user by tenant id, tenant id is null")
            return flowOf(null)
        }

        return getUserByTenantIdUseCase.execute(GetUserByTenantIdUseCase.Params(tenantId))
    }

    // Each call starts another refresh and returns the settings flow at once, without waiting for
    // it. A failed refresh is only logged, and the returned flow is handed back either way.
    fun observeSettings(): Flow<List<UserNotificationSettings>> {
        viewModelScope.launch {
            try {
                refreshNotificationSettingsUseCase.execute()
            } catch (e: Throwable) {
                Timber.e(e)
                when (e) {
                    is CancellationException -> {}
                    is ReportableException -> when (e.isServerError) {
                        true -> {
                            FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                            PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                        }
                        else -> {
                            FirebaseCrashlytics.getInstance().log(e.message.orEmpty())
                            FirebaseCrashlytics.getInstance().recordException(e)
                            PlutoLog.e("Pluto", "", e)
                        }
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().log(e.message.orEmpty())
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PlutoLog.e("Pluto", "", e)
                    }
                }
            }
        }
        return getUserSettingsUseCase.execute()
    }

    // The exception is thrown on the caller's thread, outside any coroutine, so it reaches the
    // click handler directly instead of reportError.
    fun onAvatarClicked(userId: String?) {
        if (userId == null) {
            throw IllegalArgumentException("Illegal argument: User id is null")
        }
        postNullableSideEffect(SettingsFragmentSideEffect.ShowAvatarPickerDialogSideEffect(userId))
    }

    // The current locale is read first so the dialog can receive it.
    fun onChangeLocaleClicked() {
        viewModelScope.launch {
            val locale = getCurrentLocaleUseCase.execute()
            postNullableSideEffect(SettingsFragmentSideEffect.ShowChangeLocaleDialog(locale))
        }
    }

    fun onClearDatabaseRequested() {
        postNullableSideEffect(SettingsFragmentSideEffect.ShowClearDatabaseDialog)
    }

    // When cropping yields null, the let block is skipped: no progress dialog is shown, nothing is
    // uploaded and the user is not reloaded, yet the finally block still posts the hide side
    // effect. When cropping succeeds, both the original and the cropped Uri are passed to the
    // upload.
    fun onFilePicked(uri: Uri, userId: String) {
        viewModelScope.launch {
            try {
                requestCropImageUseCase.execute(RequestCropImageUseCase.Params(uri))
                    ?.let { croppedImageUri ->
                        postNullableSideEffectSticky(SettingsFragmentSideEffect.DisplayProgressDialogSideEffect)
                        uploadProfilePictureUseCase.execute(UploadProfilePictureUseCase.Params(uri, croppedImageUri, userId))
                        // Reloads the user after the upload, passing only the id, whereas
                        // refreshUser also passes true.
                        getUserByIdUseCase.execute(GetUserByIdUseCase.Params(userId))
                    }
            } catch (e: Throwable) {
                reportError(e)
            } finally {
                postNullableSideEffectSticky(SettingsFragmentSideEffect.HideProgressDialogSideEffect)
            }
        }
    }

    // No try/catch here, so a failure while reading the environment or fetching sign-in data skips
    // the side effect.
    fun onLogInClicked() {
        viewModelScope.launch {
            val environment = sessionKeeper.getEnvironment()
            // The sign-in data is fetched for the environment the session keeper reports.
            val loginData = getSignInMethodDataUseCase.execute(GetSignInMethodDataUseCase.Params(environment))

            postNullableSideEffect(SettingsFragmentSideEffect.OnLogInClicked(loginData))
        }
    }

    // Sessions are logged out one at a time with only their userId. If one logout throws, the loop
    // stops and the sessions after it are not processed.
    fun onLogoutClicked() {
        viewModelScope.launch {
            try {
                sessionKeeper.getAllActiveSessions().forEach {
                    performLogoutUseCase.execute(PerformUserLogoutUseCase.Params(it.userId))
                }
            } catch (e: Throwable) {
                reportError(e)
            } finally {
                // Posted on every outcome, after reportError when a logout failed.
                postNullableSideEffectSticky(SettingsFragmentSideEffect.HideProgressDialogSideEffect)
            }
        }
    }

    fun onPrivacyClicked() {
        postNullableSideEffect(SettingsFragmentSideEffect.OpenPrivacyLinkSideEffect)
    }

    fun onSupportClicked() {
        postNullableSideEffect(SettingsFragmentSideEffect.OpenSupportSideEffect)
    }

    // Both a denied permission and a cancelled pick end as exceptions passed to reportError. A
    // picked Uri is handed to onFilePicked, which launches its own coroutine, so crop and upload
    // failures are handled there rather than in this catch.
    fun pickFile(userId: String) {
        viewModelScope.launch {
            try {
                requestPermissionsUseCase.execute(RequestPermissionsUseCase.Params(Permission.WRITE_STORAGE)).apply {
                    // Every requested permission must be granted. The exception carries the whole
                    // result for reportError.
                    if (!isAllGranted()) {
                        throw PermissionsDeniedException(this)
                    }
                }

                // onFilePicked returns Unit, which is never null, so the elvis throw fires only
                // when the picker returned null.
                pickFileAttachmentUseCase
                    .execute(PickFileAttachmentUseCase.Params("image/*"))
                    ?.let { uri -> onFilePicked(uri, userId) }
                    ?: throw FilePickCancelledException
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    // Passes true as the second parameter, unlike the reload in onFilePicked. Failures are only
    // logged, with no side effect for the screen.
    fun refreshUser(userId: String) {
        viewModelScope.launch {
            try {
                getUserByIdUseCase.execute(GetUserByIdUseCase.Params(userId, true))
            } catch (e: Throwable) {
                Timber.e(e)
                when (e) {
                    is CancellationException -> {}
                    is ReportableException -> when (e.isServerError) {
                        true -> {
                            FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                            PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                        }
                        else -> {
                            FirebaseCrashlytics.getInstance().log(e.message.orEmpty())
                            FirebaseCrashlytics.getInstance().recordException(e)
                            PlutoLog.e("Pluto", "", e)
                        }
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().log(e.message.orEmpty())
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PlutoLog.e("Pluto", "", e)
                    }
                }
            }
        }
    }

    // Launched in viewModelScope with no error handling.
    fun restartActivity() {
        viewModelScope.launch {
            restartActivityUseCase.execute()
        }
    }

    // Stores the new locale, reads back the current one and resolves its display name. It then
    // asks the fragment to show the restart dialog.
    fun setLocale(locale: AppLocales) {
        viewModelScope.launch {
            setLocaleUseCase.execute(SetLocaleUseCase.Params(locale))
            val newLocale = getCurrentLocaleUseCase.execute()
            // This when is used as an expression, so it must cover every AppLocales constant.
            // Adding a locale means adding a branch here, or this file fails to compile.
            val language = when (newLocale) {
                AppLocales.EN -> resourceProvider.get(R.string.locale_en)
                AppLocales.NB_NO -> resourceProvider.get(R.string.locale_nb_no)
                AppLocales.NN_NO -> resourceProvider.get(R.string.locale_nn_no)
            }

            SettingsUiData.TextData(
                title = resourceProvider.get(R.string.settings_language, language),
                item = SettingsOverviewUiDataItem.LANGUAGE,
                description = "Description example"
            )

            postNullableSideEffect(SettingsFragmentSideEffect.ShowRestartAppDialog)
        }
    }

    // Follows the same path as pickFile, but gets the Uri from the camera use case. The storage
    // permission is checked before the camera is requested, and a null Uri becomes
    // FilePickCancelledException.
    fun takePicture(userId: String) {
        viewModelScope.launch {
            try {
                requestPermissionsUseCase.execute(RequestPermissionsUseCase.Params(Permission.WRITE_STORAGE)).apply {
                    if (!isAllGranted()) {
                        throw PermissionsDeniedException(this)
                    }
                }

                requestTakePictureUseCase.execute()
                    ?.let { uri -> onFilePicked(uri, userId) }
                    ?: throw FilePickCancelledException
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    // Sends the new value through the setter selected by type. It then refreshes the notification
    // settings so the flows from observeSettings can pick up the change.
    fun updateNotificationSettings(
        enabled: Boolean,
        type: SettingsFragmentViewModel.PushNotificationSettingsType,
        userId: String
    ) {
        viewModelScope.launch {
            try {
                // Covers all four constants of PushNotificationSettingsType, so a new constant
                // needs a branch here.
                when (type) {
                    PushNotificationSettingsType.NEWS -> setPostNotificationsUseCase.execute(
                        SetPostNotificationsEnabledUseCase.Params(
                            isEnabled = enabled,
                            userId = userId
                        )
                    )
                    PushNotificationSettingsType.ROUTINES -> setRoutineNotificationsUseCase.execute(
                        SetRoutineNotificationsEnabledUseCase.Params(
                            isEnabled = enabled,
                            userId = userId
                        )
                    )
                    PushNotificationSettingsType.ABSENCES -> setAbsenceNotificationsUseCase.execute(
                        SetAbsenceNotificationsEnabledUseCase.Params(
                            isEnabled = enabled,
                            userId = userId
                        )
                    )
                    PushNotificationSettingsType.MESSAGES -> setMessagesNotificationsUseCase.execute(
                        SetMessagesNotificationsEnabledUseCase.Params(
                            isEnabled = enabled,
                            userId = userId
                        )
                    )
                }
                // Reached only when the setter returned normally. If the setter throws, the
                // refresh is skipped and reportError receives the exception.
                refreshNotificationSettingsUseCase.execute()
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }
}
