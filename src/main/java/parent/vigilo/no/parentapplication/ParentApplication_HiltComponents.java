/*
 * Defines the application's dependency-injection component tree for Dagger and Hilt. SingletonC is
 * the only root @Component; the other components are subcomponents linked into it. Each parent
 * installs a small builder module: the module's `subcomponents` attribute names the child, and its
 * @Binds exposes the child's Builder as Hilt's library builder type. The links run SingletonC →
 * ActivityRetainedC and ServiceC, ActivityRetainedC → ActivityC and ViewModelC, ActivityC →
 * FragmentC and ViewC, and FragmentC → ViewWithFragmentC. A child can only be built from a live
 * parent, and its builder must receive its @BindsInstance object first.
 */
package parent.vigilo.no.parentapplication;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

import parent.vigilo.no.parentapplication.core.NotificationActionReceiver_GeneratedInjector;
import parent.vigilo.no.parentapplication.core.di.module.ActivityModule;
import parent.vigilo.no.parentapplication.core.di.module.AppModule;
import parent.vigilo.no.parentapplication.core.di.module.AuthModule;
import parent.vigilo.no.parentapplication.core.di.module.DaoModule;
import parent.vigilo.no.parentapplication.core.di.module.DataSourceModule;
import parent.vigilo.no.parentapplication.core.di.module.DatabaseModule;
import parent.vigilo.no.parentapplication.core.di.module.ImageModule;
import parent.vigilo.no.parentapplication.core.di.module.InAppUpdatesModule;
import parent.vigilo.no.parentapplication.core.di.module.NetModule;
import parent.vigilo.no.parentapplication.core.di.module.RepositoryModule;
import parent.vigilo.no.parentapplication.core.di.module.UiModule;
import parent.vigilo.no.parentapplication.core.work.ClearDatabaseWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.MarkAbsenceThreadAsReadWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.MarkMessageThreadAsReadWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.MarkPostAsReadWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.MarkRoutineAsReadWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.PushMessageProcessingWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.RefreshAbsenceMessageThreadWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.RegisterForPushNotificationsWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.SyncAbsencesWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.SyncBadgesWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.SyncChildrenWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.SyncMessagesWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.SyncNewsWorker_HiltModule;
import parent.vigilo.no.parentapplication.core.work.TokenRegistrationWorker_HiltModule;
import parent.vigilo.no.parentapplication.fcm.ParentFirebaseMessagingService_GeneratedInjector;
import parent.vigilo.no.parentapplication.push.LocaleChangedReceiver_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.absences.create.details.CreateAbsenceFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.CreateAbsenceViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.activity.MainActivity_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.activity.vm.MainActivityComposeViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.activity.vm.MainActivityViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.allergies.AllergyWebViewFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.allergies.vm.AllergyWebViewViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.auth.AuthWebViewFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.auth.vm.AuthWebViewViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.CheckoutNotesCreateFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.CheckoutNotesListFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm.CheckoutNotesListViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.consents.ConsentFormsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.consents.ConsentInformationFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.consents.details.ConsentDetailsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.consents.details.viewmodel.ConsentDetailsViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.consents.vm.ConsentFormsViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.consents.vm.ConsentInformationViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.home.absences.AbsenceThreadFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.absences.AbsencesFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.absences.EditAbsenceBottomSheetFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceThreadViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsencesViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.home.absences.vm.EditAbsenceBottomSheetViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.home.messages.MessageThreadsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.messages.vm.MessageThreadsViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.home.more.MoreMenuFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.more.vm.MoreMenuViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.home.morehost.MoreHostFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.morehost.viewmodel.MoreHostViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.home.news.NewsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.news.vm.NewsViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.home.newshost.NewsHostFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.newshost.viewmodel.NewsHostViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.PedagogicPlanFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.root.ui.HomeFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.root.viewmodel.HomeViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm.PedagogicPlanViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.home.settings.SettingsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.settings.vm.SettingsFragmentViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.login.SignInFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.login.vm.SignInViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.meetings.MeetingDetailsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.meetings.vm.MeetingDetailsViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.messages.contacts.ContactsPickerFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.messages.contacts.vm.ContactsPickerViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.messages.details.CreateMessageFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.messages.details.vm.CreateMessageViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.messagethread.MessageThreadFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.photogallery.PhotoFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.photogallery.PhotoGalleryFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.photogallery.vm.PhotoGalleryViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.photogallery.vm.PhotoViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.pin.PinCodeFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.pin.vm.PinCodeViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.posts.PostDetailsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.posts.vm.PostDetailsViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.recipients.RecipientsDialogFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.recipients.RecipientsListViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.registrations.RegistrationDetailsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.registrations.vm.RegistrationDetailsViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.routines.RoutineDetailsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.routines.vm.RoutineDetailsViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.splash.SplashFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.splash.vm.SplashViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.tabs.absences.AbsenceTabViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.tabs.absences.AbsencesTabFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.tabs.messages.MessageTabViewModel_HiltModules;
import parent.vigilo.no.parentapplication.ui.tabs.messages.MessagesTabFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.tabs.news.NewsTabFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.tabs.news.NewsTabViewModel_HiltModules;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView_GeneratedInjector;

/**
 * Serves only as a namespace; every component, builder and builder module is a static nested type,
 * so none of them needs an outer instance.
 */
public final class ParentApplication_HiltComponents {
  /**
   * Is the child of FragmentC, because only FragmentC installs ViewWithFragmentCBuilderModule, so
   * views built here can see fragment-scoped bindings. It lists no modules and implements no
   * injector interfaces, so it adds no bindings of its own and injects no view class.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Requires the view to be set before build(); that View then becomes injectable inside this
     * component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
      @Override
      ViewWithFragmentComponent build();

      /**
       * Returns the library builder type rather than this Builder, so callers holding only the
       * Hilt interface can chain to build().
       */
      @Override
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  @Subcomponent(
      modules = {
        ViewWithFragmentCBuilderModule.class,
        UiModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent, CreateAbsenceFragment_GeneratedInjector,
      AllergyWebViewFragment_GeneratedInjector, AuthWebViewFragment_GeneratedInjector,
      ReportableExceptionDialogFragment_GeneratedInjector,
      CheckoutNotesCreateFragment_GeneratedInjector,
      CheckoutNotesListFragment_GeneratedInjector,
      ConsentFormsFragment_GeneratedInjector,
      ConsentInformationFragment_GeneratedInjector,
      ConsentDetailsFragment_GeneratedInjector, AbsenceThreadFragment_GeneratedInjector,
      EditAbsenceBottomSheetFragment_GeneratedInjector,
      PedagogicPlanFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector, MeetingDetailsFragment_GeneratedInjector,
      ContactsPickerFragment_GeneratedInjector, CreateMessageFragment_GeneratedInjector,
      MessageThreadFragment_GeneratedInjector, PhotoFragment_GeneratedInjector,
      PhotoGalleryFragment_GeneratedInjector, PinCodeFragment_GeneratedInjector,
      PostDetailsFragment_GeneratedInjector, RecipientsDialogFragment_GeneratedInjector,
      RegistrationDetailsFragment_GeneratedInjector,
      RoutineDetailsFragment_GeneratedInjector, SplashFragment_GeneratedInjector,
      AbsencesTabFragment_GeneratedInjector, MessagesTabFragment_GeneratedInjector,
      NewsTabFragment_GeneratedInjector,
      AbsencesFragment_GeneratedInjector,
      MessageThreadsFragment_GeneratedInjector,
      MoreMenuFragment_GeneratedInjector,
      MoreHostFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      NewsHostFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector {
    // Lets a fragment reach the factory that DefaultViewModelFactories uses to wrap its default
    // ViewModel factory, so Hilt ViewModels can be created from inside the fragment.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Is satisfied by ViewWithFragmentCBuilderModule above; ViewComponentManager calls it to start
    // a ViewWithFragmentC for a view tied to this fragment.
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // A fragment must be supplied before build(); one FragmentC serves exactly the fragment it was
    // built with.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  /**
   * Is the child of ActivityC through ViewCBuilderModule, so views injected here see
   * activity-scoped bindings but not fragment ones. CircleAvatarView is the only class it can
   * inject, and it has no modules of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent,
      CircleAvatarView_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
      @Override
      ViewComponent build();

      @Override
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  @Subcomponent(
      modules = {
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        CreateAbsenceViewModel_HiltModules.BindsModule.class,
        MainActivityComposeViewModel_HiltModules.BindsModule.class,
        MainActivityViewModel_HiltModules.BindsModule.class,
        AllergyWebViewViewModel_HiltModules.BindsModule.class,
        AuthWebViewViewModel_HiltModules.BindsModule.class,
        CheckoutNotesCreateViewModel_HiltModules.BindsModule.class,
        CheckoutNotesListViewModel_HiltModules.BindsModule.class,
        ConsentDetailsViewModel_HiltModules.BindsModule.class,
        ConsentFormsViewModel_HiltModules.BindsModule.class,
        ConsentInformationViewModel_HiltModules.BindsModule.class,
        AbsenceThreadViewModel_HiltModules.BindsModule.class,
        AbsencesViewModel_HiltModules.BindsModule.class,
        EditAbsenceBottomSheetViewModel_HiltModules.BindsModule.class,
        MessageThreadsViewModel_HiltModules.BindsModule.class,
        MoreMenuViewModel_HiltModules.BindsModule.class,
        MoreHostViewModel_HiltModules.BindsModule.class,
        NewsViewModel_HiltModules.BindsModule.class,
        NewsHostViewModel_HiltModules.BindsModule.class,
        HomeViewModel_HiltModules.BindsModule.class,
        PedagogicPlanViewModel_HiltModules.BindsModule.class,
        SettingsFragmentViewModel_HiltModules.BindsModule.class,
        SignInViewModel_HiltModules.BindsModule.class,
        MeetingDetailsViewModel_HiltModules.BindsModule.class,
        ContactsPickerViewModel_HiltModules.BindsModule.class,
        CreateMessageViewModel_HiltModules.BindsModule.class,
        MessageThreadViewModel_HiltModules.BindsModule.class,
        PhotoGalleryViewModel_HiltModules.BindsModule.class,
        PhotoViewModel_HiltModules.BindsModule.class,
        PinCodeViewModel_HiltModules.BindsModule.class,
        PostDetailsViewModel_HiltModules.BindsModule.class,
        RecipientsListViewModel_HiltModules.BindsModule.class,
        RegistrationDetailsViewModel_HiltModules.BindsModule.class,
        RoutineDetailsViewModel_HiltModules.BindsModule.class,
        SplashViewModel_HiltModules.BindsModule.class,
        AbsenceTabViewModel_HiltModules.BindsModule.class,
        MessageTabViewModel_HiltModules.BindsModule.class,
        NewsTabViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The qualifier decides which multibound map Dagger returns, so changing it returns a
     * different binding.
     */
    @Override
    @HiltViewModelMap
    public abstract Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap();

    // Maps a ViewModel class to an assisted-injection factory instead of a Provider. The value
    // type is Object because each such factory has its own interface, so the reader must cast it
    // to the type it expects.
    @Override
    @HiltViewModelAssistedMap
    public abstract Map<Class<?>, Object> getHiltViewModelAssistedMap();

    // Both savedStateHandle and viewModelLifecycle must be set before build(). Together they tie
    // the component to the single ViewModel being created.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * The handle passed here is the one injected into whichever ViewModel this component builds.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

      /**
       * Binds the lifecycle of that one ViewModel, so bindings in this component can register work
       * to run when that ViewModel is cleared.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
    }
  }

  @Subcomponent(
      modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        ActivityModule.class,
        InAppUpdatesModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      MainActivityCompose_GeneratedInjector, MainActivity_GeneratedInjector {
    // Plays the activity-side role of the fragment method of the same name, giving the activity's
    // default ViewModel factory the Hilt wrapper.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Is bound in the parent ActivityRetainedC, which installs ViewModelCBuilderModule; it is
    // exposed here so that code starting from an activity can build a ViewModelC.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the key set filled by the KeyModules in ActivityRetainedC. A ViewModel class present
    // as a key, for example SplashViewModel, is created through a new ViewModelC and its map
    // provider. A class absent from the keys is left to the default factory.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    // Is satisfied by FragmentCBuilderModule; FragmentComponentManager calls it to make each
    // fragment's component from this activity's component.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Is satisfied by ViewCBuilderModule; ViewComponentManager uses it for views that are attached
    // to the activity rather than to a fragment.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // The activity must be bound before build(); that Activity is then injectable in this
    // component and all of its children.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponent build();

      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);
    }
  }

  @Subcomponent(
      modules = {
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_ActivitySavedStateHandleModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        CreateAbsenceViewModel_HiltModules.KeyModule.class,
        MainActivityComposeViewModel_HiltModules.KeyModule.class,
        MainActivityViewModel_HiltModules.KeyModule.class,
        AllergyWebViewViewModel_HiltModules.KeyModule.class,
        AuthWebViewViewModel_HiltModules.KeyModule.class,
        CheckoutNotesCreateViewModel_HiltModules.KeyModule.class,
        CheckoutNotesListViewModel_HiltModules.KeyModule.class,
        ConsentDetailsViewModel_HiltModules.KeyModule.class,
        ConsentFormsViewModel_HiltModules.KeyModule.class,
        ConsentInformationViewModel_HiltModules.KeyModule.class,
        AbsenceThreadViewModel_HiltModules.KeyModule.class,
        AbsencesViewModel_HiltModules.KeyModule.class,
        EditAbsenceBottomSheetViewModel_HiltModules.KeyModule.class,
        MessageThreadsViewModel_HiltModules.KeyModule.class,
        MoreMenuViewModel_HiltModules.KeyModule.class,
        MoreHostViewModel_HiltModules.KeyModule.class,
        NewsViewModel_HiltModules.KeyModule.class,
        NewsHostViewModel_HiltModules.KeyModule.class,
        HomeViewModel_HiltModules.KeyModule.class,
        PedagogicPlanViewModel_HiltModules.KeyModule.class,
        SettingsFragmentViewModel_HiltModules.KeyModule.class,
        SignInViewModel_HiltModules.KeyModule.class,
        MeetingDetailsViewModel_HiltModules.KeyModule.class,
        ContactsPickerViewModel_HiltModules.KeyModule.class,
        CreateMessageViewModel_HiltModules.KeyModule.class,
        MessageThreadViewModel_HiltModules.KeyModule.class,
        PhotoGalleryViewModel_HiltModules.KeyModule.class,
        PhotoViewModel_HiltModules.KeyModule.class,
        PinCodeViewModel_HiltModules.KeyModule.class,
        PostDetailsViewModel_HiltModules.KeyModule.class,
        RecipientsListViewModel_HiltModules.KeyModule.class,
        RegistrationDetailsViewModel_HiltModules.KeyModule.class,
        RoutineDetailsViewModel_HiltModules.KeyModule.class,
        SplashViewModel_HiltModules.KeyModule.class,
        AbsenceTabViewModel_HiltModules.KeyModule.class,
        MessageTabViewModel_HiltModules.KeyModule.class,
        NewsTabViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Is satisfied by ActivityCBuilderModule; ActivityComponentManager calls it to build a fresh
    // ActivityC for each activity instance.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Exposes the retained lifecycle so callers can react when this retained scope ends.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // The holder must be supplied before build(); it is then bound for this component and its
    // children.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * Binds the given holder as-is; the saved-state module installed in this component can then
       * depend on it.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(@BindsInstance SavedStateHandleHolder holder);
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      ParentFirebaseMessagingService_GeneratedInjector {
    /**
     * A service must be bound before build(); the Service instance is then injectable inside this
     * component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  @Component(
      modules = {
        ApplicationContextModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        HiltWrapper_WorkerFactoryModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        AppModule.class,
        AuthModule.class,
        DaoModule.class,
        DataSourceModule.class,
        DatabaseModule.class,
        ImageModule.class,
        NetModule.class,
        RepositoryModule.class,
        ClearDatabaseWorker_HiltModule.class,
        MarkAbsenceThreadAsReadWorker_HiltModule.class,
        MarkMessageThreadAsReadWorker_HiltModule.class,
        MarkPostAsReadWorker_HiltModule.class,
        MarkRoutineAsReadWorker_HiltModule.class,
        PushMessageProcessingWorker_HiltModule.class,
        RefreshAbsenceMessageThreadWorker_HiltModule.class,
        RegisterForPushNotificationsWorker_HiltModule.class,
        SyncAbsencesWorker_HiltModule.class,
        SyncBadgesWorker_HiltModule.class,
        SyncChildrenWorker_HiltModule.class,
        SyncMessagesWorker_HiltModule.class,
        SyncNewsWorker_HiltModule.class,
        TokenRegistrationWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, ParentApplication_GeneratedInjector,
      NotificationActionReceiver_GeneratedInjector,
      LocaleChangedReceiver_GeneratedInjector {
    /**
     * Qualified set read to decide whether the fragment getContext fix is turned off.
     */
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    // Is satisfied by ActivityRetainedCBuilderModule and is the only path from the root to the
    // activity branch.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Is satisfied by ServiceCBuilderModule; ServiceComponentManager calls it once for each
    // service instance.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Is installed only in ActivityC, which makes FragmentC its child.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Is installed only in ActivityC, so ViewC is a sibling of FragmentC rather than nested under
   * it.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Is installed only in ActivityRetainedC, which places ViewModelC beside ActivityC and not
   * beneath it.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Is installed only in ActivityRetainedC, which makes ActivityC its child.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Is installed only in SingletonC, linking the activity branch to the root.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Is installed only in SingletonC, linking ServiceC to the root.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
