/*
 * Creates SettingsFragmentViewModel instances from twenty-nine providers, one per constructor
 * argument of the view model. The constructor of this factory only stores the providers, so
 * nothing is resolved until get runs. get then asks each provider for its value, in the same order
 * as the fields are declared, and hands the results to newInstance. newInstance calls the view
 * model constructor with them in that same order. create and newInstance are static, so the
 * factory, or the view model itself, can be built without an existing factory instance.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.auth.interactor.GetSignInMethodDataUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.PerformUserLogoutUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickFileAttachmentUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickImagesUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.ClearDatabaseUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.ConvertUserSettingsDataToUiModelUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.GetCurrentAppLocaleUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.GetInitialSettingsDataUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.GetUserSettingsUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.RequestCropImageUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.RequestTakePictureUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.RestartActivityUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.SetAbsenceNotificationsEnabledUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.SetLocaleUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.SetMessagesNotificationsEnabledUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.SetPostNotificationsEnabledUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.SetRoutineNotificationsEnabledUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.ToggleMessageLimitSwitchUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.ToggleUseBiometricsSwitchUseCase;
import parent.vigilo.no.parentapplication.domain.settings.interactor.UploadProfilePictureUseCase;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase;
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantsFlowUseCase;
import parent.vigilo.no.parentapplication.domain.tenant.interactor.RefreshUserNotificationSettingsUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByIdUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByTenantIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SettingsFragmentViewModel_Factory implements Factory<SettingsFragmentViewModel> {
    // First constructor argument; the four Set...NotificationsEnabled providers fill positions one
    // to four, in the order declared here.
    private final Provider<SetPostNotificationsEnabledUseCase> setPostNotificationsEnabledUseCaseProvider;

    private final Provider<SetRoutineNotificationsEnabledUseCase> setRoutineNotificationsEnabledUseCaseProvider;

    private final Provider<SetAbsenceNotificationsEnabledUseCase> setAbsenceNotificationsEnabledUseCaseProvider;

    private final Provider<SetMessagesNotificationsEnabledUseCase> setMessagesNotificationsEnabledUseCaseProvider;

    // Fifth argument. Every parameter type in this factory is distinct, so putting two providers
    // in the wrong slot fails to compile rather than silently swapping dependencies.
    private final Provider<ToggleUseBiometricsSwitchUseCase> toggleUseBiometricsSwitchUseCaseProvider;

    // Sixth argument; the converter provider below is the seventh.
    private final Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider;

    private final Provider<ConvertUserSettingsDataToUiModelUseCase> convertUserSettingsDataToUiModelUseCaseProvider;

    // Eighth argument, the last before the picker and camera group.
    private final Provider<GetInitialSettingsDataUseCase> getInitialSettingsDataUseCaseProvider;

    // Positions nine to fourteen run from this provider through
    // uploadProfilePictureUseCaseProvider; their relative order must match the view model
    // constructor.
    private final Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider;

    private final Provider<RequestCropImageUseCase> requestCropImageUseCaseProvider;

    private final Provider<RequestTakePictureUseCase> requestTakePictureUseCaseProvider;

    private final Provider<PickImagesUseCase> pickImagesUseCaseProvider;

    private final Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider;

    // Fourteenth argument, closing the group that starts at pickFileAttachmentUseCaseProvider.
    private final Provider<UploadProfilePictureUseCase> uploadProfilePictureUseCaseProvider;

    // Fifteenth argument; the logout provider below is the sixteenth.
    private final Provider<ClearDatabaseUseCase> clearDatabaseUseCaseProvider;

    private final Provider<PerformUserLogoutUseCase> performUserLogoutUseCaseProvider;

    // Positions seventeen to nineteen hold this provider, the restart provider and the
    // current-locale provider.
    private final Provider<SetLocaleUseCase> setLocaleUseCaseProvider;

    private final Provider<RestartActivityUseCase> restartActivityUseCaseProvider;

    private final Provider<GetCurrentAppLocaleUseCase> getCurrentAppLocaleUseCaseProvider;

    // Twentieth argument, and one of only two dependencies here, with sessionKeeperProvider, whose
    // type name does not end in UseCase.
    private final Provider<ResourceProvider> resourceProviderProvider;

    // Twenty-first argument; the providers from here to getSignInMethodDataUseCaseProvider fill
    // positions twenty-one to twenty-nine.
    private final Provider<ToggleMessageLimitSwitchUseCase> toggleMessageLimitSwitchUseCaseProvider;

    private final Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider;

    // Twenty-third argument; like every other dependency it is passed through untouched, and this
    // factory calls no method on it.
    private final Provider<GetTenantsFlowUseCase> getTenantsFlowUseCaseProvider;

    // Twenty-fourth argument.
    private final Provider<RefreshUserNotificationSettingsUseCase> refreshUserNotificationSettingsUseCaseProvider;

    // Twenty-fifth argument.
    private final Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider;

    // Twenty-sixth argument; getUserByIdUseCaseProvider below is the twenty-seventh.
    private final Provider<GetUserByTenantIdUseCase> getUserByTenantIdUseCaseProvider;

    private final Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider;

    // Twenty-eighth argument; resolved in the same get call as the use cases, so a failure here
    // prevents the view model from being built at all.
    private final Provider<SessionKeeper> sessionKeeperProvider;

    // Last, twenty-ninth argument. Appending a dependency means adding a field, a constructor
    // parameter, a create parameter, a get call and a newInstance parameter, each at the same
    // position.
    private final Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider;

    // Stores the providers exactly as given; a null provider is accepted here and only fails with
    // NullPointerException when get is called.
    public SettingsFragmentViewModel_Factory(
            Provider<SetPostNotificationsEnabledUseCase> setPostNotificationsEnabledUseCaseProvider,
            Provider<SetRoutineNotificationsEnabledUseCase> setRoutineNotificationsEnabledUseCaseProvider,
            Provider<SetAbsenceNotificationsEnabledUseCase> setAbsenceNotificationsEnabledUseCaseProvider,
            Provider<SetMessagesNotificationsEnabledUseCase> setMessagesNotificationsEnabledUseCaseProvider,
            Provider<ToggleUseBiometricsSwitchUseCase> toggleUseBiometricsSwitchUseCaseProvider,
            Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider,
            Provider<ConvertUserSettingsDataToUiModelUseCase> convertUserSettingsDataToUiModelUseCaseProvider,
            Provider<GetInitialSettingsDataUseCase> getInitialSettingsDataUseCaseProvider,
            Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider,
            Provider<RequestCropImageUseCase> requestCropImageUseCaseProvider,
            Provider<RequestTakePictureUseCase> requestTakePictureUseCaseProvider,
            Provider<PickImagesUseCase> pickImagesUseCaseProvider,
            Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
            Provider<UploadProfilePictureUseCase> uploadProfilePictureUseCaseProvider,
            Provider<ClearDatabaseUseCase> clearDatabaseUseCaseProvider,
            Provider<PerformUserLogoutUseCase> performUserLogoutUseCaseProvider,
            Provider<SetLocaleUseCase> setLocaleUseCaseProvider,
            Provider<RestartActivityUseCase> restartActivityUseCaseProvider,
            Provider<GetCurrentAppLocaleUseCase> getCurrentAppLocaleUseCaseProvider,
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<ToggleMessageLimitSwitchUseCase> toggleMessageLimitSwitchUseCaseProvider,
            Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
            Provider<GetTenantsFlowUseCase> getTenantsFlowUseCaseProvider,
            Provider<RefreshUserNotificationSettingsUseCase> refreshUserNotificationSettingsUseCaseProvider,
            Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider,
            Provider<GetUserByTenantIdUseCase> getUserByTenantIdUseCaseProvider,
            Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
            Provider<SessionKeeper> sessionKeeperProvider,
            Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider) {
        // Assignments follow parameter order one to one; none of them calls a provider, so
        // building the factory does not touch any dependency.
        this.setPostNotificationsEnabledUseCaseProvider = setPostNotificationsEnabledUseCaseProvider;
        this.setRoutineNotificationsEnabledUseCaseProvider = setRoutineNotificationsEnabledUseCaseProvider;
        this.setAbsenceNotificationsEnabledUseCaseProvider = setAbsenceNotificationsEnabledUseCaseProvider;
        this.setMessagesNotificationsEnabledUseCaseProvider = setMessagesNotificationsEnabledUseCaseProvider;
        this.toggleUseBiometricsSwitchUseCaseProvider = toggleUseBiometricsSwitchUseCaseProvider;
        this.getUserSettingsUseCaseProvider = getUserSettingsUseCaseProvider;
        this.convertUserSettingsDataToUiModelUseCaseProvider = convertUserSettingsDataToUiModelUseCaseProvider;
        this.getInitialSettingsDataUseCaseProvider = getInitialSettingsDataUseCaseProvider;
        this.pickFileAttachmentUseCaseProvider = pickFileAttachmentUseCaseProvider;
        this.requestCropImageUseCaseProvider = requestCropImageUseCaseProvider;
        this.requestTakePictureUseCaseProvider = requestTakePictureUseCaseProvider;
        this.pickImagesUseCaseProvider = pickImagesUseCaseProvider;
        this.requestPermissionsUseCaseProvider = requestPermissionsUseCaseProvider;
        this.uploadProfilePictureUseCaseProvider = uploadProfilePictureUseCaseProvider;
        this.clearDatabaseUseCaseProvider = clearDatabaseUseCaseProvider;
        this.performUserLogoutUseCaseProvider = performUserLogoutUseCaseProvider;
        this.setLocaleUseCaseProvider = setLocaleUseCaseProvider;
        this.restartActivityUseCaseProvider = restartActivityUseCaseProvider;
        this.getCurrentAppLocaleUseCaseProvider = getCurrentAppLocaleUseCaseProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.toggleMessageLimitSwitchUseCaseProvider = toggleMessageLimitSwitchUseCaseProvider;
        this.enqueueFeedSyncUseCaseProvider = enqueueFeedSyncUseCaseProvider;
        this.getTenantsFlowUseCaseProvider = getTenantsFlowUseCaseProvider;
        this.refreshUserNotificationSettingsUseCaseProvider = refreshUserNotificationSettingsUseCaseProvider;
        this.getChildrenPickerFlowUseCaseProvider = getChildrenPickerFlowUseCaseProvider;
        this.getUserByTenantIdUseCaseProvider = getUserByTenantIdUseCaseProvider;
        this.getUserByIdUseCaseProvider = getUserByIdUseCaseProvider;
        this.sessionKeeperProvider = sessionKeeperProvider;
        this.getSignInMethodDataUseCaseProvider = getSignInMethodDataUseCaseProvider;
    }

    // Each call builds a new view model; whether the dependencies inside are shared between calls
    // depends on the scope of each provider's binding, not on this factory.
    @Override
    public SettingsFragmentViewModel get() {
        // Providers are resolved left to right, first to twenty-ninth; if one throws, those before
        // it have already been resolved and the view model is not created.
        return newInstance(setPostNotificationsEnabledUseCaseProvider.get(), setRoutineNotificationsEnabledUseCaseProvider.get(), setAbsenceNotificationsEnabledUseCaseProvider.get(), setMessagesNotificationsEnabledUseCaseProvider.get(), toggleUseBiometricsSwitchUseCaseProvider.get(), getUserSettingsUseCaseProvider.get(), convertUserSettingsDataToUiModelUseCaseProvider.get(), getInitialSettingsDataUseCaseProvider.get(), pickFileAttachmentUseCaseProvider.get(), requestCropImageUseCaseProvider.get(), requestTakePictureUseCaseProvider.get(), pickImagesUseCaseProvider.get(), requestPermissionsUseCaseProvider.get(), uploadProfilePictureUseCaseProvider.get(), clearDatabaseUseCaseProvider.get(), performUserLogoutUseCaseProvider.get(), setLocaleUseCaseProvider.get(), restartActivityUseCaseProvider.get(), getCurrentAppLocaleUseCaseProvider.get(), resourceProviderProvider.get(), toggleMessageLimitSwitchUseCaseProvider.get(), enqueueFeedSyncUseCaseProvider.get(), getTenantsFlowUseCaseProvider.get(), refreshUserNotificationSettingsUseCaseProvider.get(), getChildrenPickerFlowUseCaseProvider.get(), getUserByTenantIdUseCaseProvider.get(), getUserByIdUseCaseProvider.get(), sessionKeeperProvider.get(), getSignInMethodDataUseCaseProvider.get());
    }

    // Equivalent to calling the constructor with the same twenty-nine providers in the same order;
    // it resolves none of them.
    public static SettingsFragmentViewModel_Factory create(
            Provider<SetPostNotificationsEnabledUseCase> setPostNotificationsEnabledUseCaseProvider,
            Provider<SetRoutineNotificationsEnabledUseCase> setRoutineNotificationsEnabledUseCaseProvider,
            Provider<SetAbsenceNotificationsEnabledUseCase> setAbsenceNotificationsEnabledUseCaseProvider,
            Provider<SetMessagesNotificationsEnabledUseCase> setMessagesNotificationsEnabledUseCaseProvider,
            Provider<ToggleUseBiometricsSwitchUseCase> toggleUseBiometricsSwitchUseCaseProvider,
            Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider,
            Provider<ConvertUserSettingsDataToUiModelUseCase> convertUserSettingsDataToUiModelUseCaseProvider,
            Provider<GetInitialSettingsDataUseCase> getInitialSettingsDataUseCaseProvider,
            Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider,
            Provider<RequestCropImageUseCase> requestCropImageUseCaseProvider,
            Provider<RequestTakePictureUseCase> requestTakePictureUseCaseProvider,
            Provider<PickImagesUseCase> pickImagesUseCaseProvider,
            Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
            Provider<UploadProfilePictureUseCase> uploadProfilePictureUseCaseProvider,
            Provider<ClearDatabaseUseCase> clearDatabaseUseCaseProvider,
            Provider<PerformUserLogoutUseCase> performUserLogoutUseCaseProvider,
            Provider<SetLocaleUseCase> setLocaleUseCaseProvider,
            Provider<RestartActivityUseCase> restartActivityUseCaseProvider,
            Provider<GetCurrentAppLocaleUseCase> getCurrentAppLocaleUseCaseProvider,
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<ToggleMessageLimitSwitchUseCase> toggleMessageLimitSwitchUseCaseProvider,
            Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
            Provider<GetTenantsFlowUseCase> getTenantsFlowUseCaseProvider,
            Provider<RefreshUserNotificationSettingsUseCase> refreshUserNotificationSettingsUseCaseProvider,
            Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider,
            Provider<GetUserByTenantIdUseCase> getUserByTenantIdUseCaseProvider,
            Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
            Provider<SessionKeeper> sessionKeeperProvider,
            Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider) {
        // Argument order here must match the constructor, which in turn matches the field order
        // used by get.
        return new SettingsFragmentViewModel_Factory(setPostNotificationsEnabledUseCaseProvider, setRoutineNotificationsEnabledUseCaseProvider, setAbsenceNotificationsEnabledUseCaseProvider, setMessagesNotificationsEnabledUseCaseProvider, toggleUseBiometricsSwitchUseCaseProvider, getUserSettingsUseCaseProvider, convertUserSettingsDataToUiModelUseCaseProvider, getInitialSettingsDataUseCaseProvider, pickFileAttachmentUseCaseProvider, requestCropImageUseCaseProvider, requestTakePictureUseCaseProvider, pickImagesUseCaseProvider, requestPermissionsUseCaseProvider, uploadProfilePictureUseCaseProvider, clearDatabaseUseCaseProvider, performUserLogoutUseCaseProvider, setLocaleUseCaseProvider, restartActivityUseCaseProvider, getCurrentAppLocaleUseCaseProvider, resourceProviderProvider, toggleMessageLimitSwitchUseCaseProvider, enqueueFeedSyncUseCaseProvider, getTenantsFlowUseCaseProvider, refreshUserNotificationSettingsUseCaseProvider, getChildrenPickerFlowUseCaseProvider, getUserByTenantIdUseCaseProvider, getUserByIdUseCaseProvider, sessionKeeperProvider, getSignInMethodDataUseCaseProvider);
    }

    // Builds the view model straight from resolved dependencies, without providers; get delegates
    // here, so both paths construct it the same way.
    public static SettingsFragmentViewModel newInstance(
            SetPostNotificationsEnabledUseCase setPostNotificationsEnabledUseCase,
            SetRoutineNotificationsEnabledUseCase setRoutineNotificationsEnabledUseCase,
            SetAbsenceNotificationsEnabledUseCase setAbsenceNotificationsEnabledUseCase,
            SetMessagesNotificationsEnabledUseCase setMessagesNotificationsEnabledUseCase,
            ToggleUseBiometricsSwitchUseCase toggleUseBiometricsSwitchUseCase,
            GetUserSettingsUseCase getUserSettingsUseCase,
            ConvertUserSettingsDataToUiModelUseCase convertUserSettingsDataToUiModelUseCase,
            GetInitialSettingsDataUseCase getInitialSettingsDataUseCase,
            PickFileAttachmentUseCase pickFileAttachmentUseCase,
            RequestCropImageUseCase requestCropImageUseCase,
            RequestTakePictureUseCase requestTakePictureUseCase, PickImagesUseCase pickImagesUseCase,
            RequestPermissionsUseCase requestPermissionsUseCase,
            UploadProfilePictureUseCase uploadProfilePictureUseCase,
            ClearDatabaseUseCase clearDatabaseUseCase,
            PerformUserLogoutUseCase performUserLogoutUseCase, SetLocaleUseCase setLocaleUseCase,
            RestartActivityUseCase restartActivityUseCase,
            GetCurrentAppLocaleUseCase getCurrentAppLocaleUseCase,
            ResourceProvider resourceProvider,
            ToggleMessageLimitSwitchUseCase toggleMessageLimitSwitchUseCase,
            EnqueueFeedSyncUseCase enqueueFeedSyncUseCase, GetTenantsFlowUseCase getTenantsFlowUseCase,
            RefreshUserNotificationSettingsUseCase refreshUserNotificationSettingsUseCase,
            GetChildrenPickerFlowUseCase getChildrenPickerFlowUseCase,
            GetUserByTenantIdUseCase getUserByTenantIdUseCase, GetUserByIdUseCase getUserByIdUseCase,
            SessionKeeper sessionKeeper, GetSignInMethodDataUseCase getSignInMethodDataUseCase) {
        // Arguments are passed in parameter order, which must match SettingsFragmentViewModel's
        // constructor; nothing is validated or transformed on the way.
        return new SettingsFragmentViewModel(setPostNotificationsEnabledUseCase, setRoutineNotificationsEnabledUseCase, setAbsenceNotificationsEnabledUseCase, setMessagesNotificationsEnabledUseCase, toggleUseBiometricsSwitchUseCase, getUserSettingsUseCase, convertUserSettingsDataToUiModelUseCase, getInitialSettingsDataUseCase, pickFileAttachmentUseCase, requestCropImageUseCase, requestTakePictureUseCase, pickImagesUseCase, requestPermissionsUseCase, uploadProfilePictureUseCase, clearDatabaseUseCase, performUserLogoutUseCase, setLocaleUseCase, restartActivityUseCase, getCurrentAppLocaleUseCase, resourceProvider, toggleMessageLimitSwitchUseCase, enqueueFeedSyncUseCase, getTenantsFlowUseCase, refreshUserNotificationSettingsUseCase, getChildrenPickerFlowUseCase, getUserByTenantIdUseCase, getUserByIdUseCase, sessionKeeper, getSignInMethodDataUseCase);
    }
}
