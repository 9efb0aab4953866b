package parent.vigilo.no.parentapplication;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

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
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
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

import javax.inject.Singleton;

import parent.vigilo.no.parentapplication.core.NotificationActionReceiver_GeneratedInjector;
import parent.vigilo.no.parentapplication.fcm.ParentFirebaseMessagingService_GeneratedInjector;
import parent.vigilo.no.parentapplication.push.LocaleChangedReceiver_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.absences.create.details.CreateAbsenceFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.allergies.AllergyWebViewFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.auth.AuthWebViewFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.CheckoutNotesCreateFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.CheckoutNotesListFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.consents.ConsentFormsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.consents.ConsentInformationFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.consents.details.ConsentDetailsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.absences.AbsenceThreadFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.absences.EditAbsenceBottomSheetFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.PedagogicPlanFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.home.settings.SettingsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.login.SignInFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.meetings.MeetingDetailsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.messages.contacts.ContactsPickerFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.messages.details.CreateMessageFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.messagethread.MessageThreadFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.photogallery.PhotoFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.photogallery.PhotoGalleryFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.pin.PinCodeFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.posts.PostDetailsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.recipients.RecipientsDialogFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.registrations.RegistrationDetailsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.routines.RoutineDetailsFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.splash.SplashFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.tabs.absences.AbsencesTabFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.tabs.messages.MessagesTabFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.ui.tabs.news.NewsTabFragment_GeneratedInjector;
import parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView_GeneratedInjector;

public final class ParentApplication_HiltComponents {
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The View passed to view() becomes injectable in this component. It must be set before
     * build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
      @Override
      ViewWithFragmentComponent build();

      @Override
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Every fragment injected through this component needs its injector interface in this list. A
   * fragment missing here cannot be cast to its injector when it is injected.
   */
  @Subcomponent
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
      NewsTabFragment_GeneratedInjector {
    /**
     * Lets fragments build their default ViewModel factory from fragment-scoped bindings.
     * ActivityC declares the same method for activities.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Exposed so views created inside a fragment can get a ViewWithFragmentC that also sees the
     * fragment's bindings.
     */
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  /**
   * Only CircleAvatarView is injected here. Other injected views need their injector interface
   * added to this list.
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

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The map is raw to match the interface's declared return type. The qualifier decides which
     * multibound map Dagger returns, so changing it returns a different binding.
     */
    @Override
    @HiltViewModelMap
    public abstract Map getHiltViewModelMap();

    @Override
    @HiltViewModelAssistedMap
    public abstract Map getHiltViewModelAssistedMap();

    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Each ViewModelC is built with its own SavedStateHandle and lifecycle. Bindings in this
       * scope are therefore per ViewModel.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      MainActivityCompose_GeneratedInjector {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Activities reach the ViewModel builder through this entry point. It feeds the factory
     * returned by getHiltInternalFactoryFactory.
     */
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Returns only the keys of the ViewModel map, selected by the KeySet qualifier. This is not
     * the ViewModelC map itself.
     */
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();

    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponent build();

      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * The holder is bound once per retained component. It lives across configuration changes,
       * unlike the ActivityC built from it.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(@BindsInstance SavedStateHandleHolder holder);
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      ParentFirebaseMessagingService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, ParentApplication_GeneratedInjector,
      NotificationActionReceiver_GeneratedInjector,
      LocaleChangedReceiver_GeneratedInjector {
    /**
     * Qualified set read to decide whether the fragment getContext fix is turned off. The raw Set
     * matches the interface's return type.
     */
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  @DisableInstallInCheck
  @dagger.Module
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @DisableInstallInCheck
  @dagger.Module
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @DisableInstallInCheck
  @dagger.Module
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @DisableInstallInCheck
  @dagger.Module
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @DisableInstallInCheck
  @dagger.Module
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @DisableInstallInCheck
  @dagger.Module
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @DisableInstallInCheck
  @dagger.Module
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
