/*
 * Tells Hilt which concrete class to supply whenever app code injects one of the repository,
 * manager or push-processing interfaces. Each abstract method is a @Binds declaration. Its
 * parameter type is the implementation Dagger constructs, and its return type is the interface
 * that injection sites request, so no method body or module instance is ever needed. Every binding
 * is installed in SingletonComponent and marked @Singleton, so each interface resolves to one
 * cached object for the life of the application component. PushMessageProcessor is bound three
 * times, and the qualifier annotations are what let Dagger tell those bindings apart.
 */
package parent.vigilo.no.parentapplication.core.di.module

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.LaunchDarklyManagerImpl
import parent.vigilo.no.parentapplication.core.di.qualifier.BackgroundPushMessageProcessorQualifier
import parent.vigilo.no.parentapplication.core.di.qualifier.ForegroundPushMessageProcessorQualifier
import parent.vigilo.no.parentapplication.core.di.qualifier.MainPushMessageProcessorQualifier
import parent.vigilo.no.parentapplication.data.absences.AbsencesRepositoryImpl
import parent.vigilo.no.parentapplication.data.authorization.AuthRepositoryImpl
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManagerImpl
import parent.vigilo.no.parentapplication.data.children.ChildrenRepositoryImpl
import parent.vigilo.no.parentapplication.data.consents.ConsentsRepositoryImpl
import parent.vigilo.no.parentapplication.data.messages.MessagesRepositoryImpl
import parent.vigilo.no.parentapplication.data.plan.PedagogicalPlanRepositoryImpl
import parent.vigilo.no.parentapplication.data.posts.PostsDataRepository
import parent.vigilo.no.parentapplication.data.repository.RoutinesRepositoryImpl
import parent.vigilo.no.parentapplication.data.repository.badges.BadgesRepositoryImpl
import parent.vigilo.no.parentapplication.data.repository.meetings.MeetingsAndRegistrationsRepositoryImpl
import parent.vigilo.no.parentapplication.data.repository.newsfeed.NewsFeedRepositoryImpl
import parent.vigilo.no.parentapplication.data.repository.permissions.PermissionsRepositoryImpl
import parent.vigilo.no.parentapplication.data.settings.PushSubscriptionRepository
import parent.vigilo.no.parentapplication.data.settings.SettingsRepositoryImpl
import parent.vigilo.no.parentapplication.data.user.repository.UserRepositoryImpl
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepositoryImpl
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.consents.ConsentsRepository
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository
import parent.vigilo.no.parentapplication.domain.permissions.PermissionsRepository
import parent.vigilo.no.parentapplication.domain.plan.PedagogicalPlanRepository
import parent.vigilo.no.parentapplication.domain.posts.repository.PostsRepository
import parent.vigilo.no.parentapplication.domain.pushes.PushRepository
import parent.vigilo.no.parentapplication.domain.routine.RoutinesRepository
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository
import parent.vigilo.no.parentapplication.domain.user.UserRepository
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManagerImpl
import parent.vigilo.no.parentapplication.push.processor.BackgroundPushMessageProcessor
import parent.vigilo.no.parentapplication.push.processor.ForegroundPushMessageProcessor
import parent.vigilo.no.parentapplication.push.processor.PushMessageProcessor
import parent.vigilo.no.parentapplication.push.processor.PushMessageProcessorImpl
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager
import parent.vigilo.no.parentapplication.ui.activity.TabStateManagerImpl
import parent.vigilo.no.parentapplication.ui.home.root.HomeScreenControlsManager
import parent.vigilo.no.parentapplication.ui.home.root.HomeScreenControlsManagerImpl
import parent.vigilo.no.parentapplication.ui.base.refresh.ChildFragmentRefreshManager
import parent.vigilo.no.parentapplication.ui.base.refresh.ChildFragmentRefreshManagerImpl
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBusImpl
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManagerImpl
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManagerImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository

    @Binds
    @Singleton
    abstract fun bindBadgesRepository(impl: BadgesRepositoryImpl): BadgesRepository

    /**
     * Every class that injects NavigationBus gets the same instance, so anything held in it is
     * shared across all of them.
     */
    @Binds
    @Singleton
    abstract fun bindNavigationBus(impl: NavigationBusImpl): NavigationBus

    @Binds
    @Singleton
    abstract fun bindLaunchDarklyManager(impl: LaunchDarklyManagerImpl): LaunchDarklyManager

    @Binds
    @Singleton
    abstract fun bindTopBarManager(impl: UiStateManagerImpl): UiStateManager

    @Binds
    @Singleton
    abstract fun bindChildFragmentRefreshManager(impl: ChildFragmentRefreshManagerImpl): ChildFragmentRefreshManager

    @Binds
    @Singleton
    abstract fun provideChildSelectionRepository(impl: ChildSelectionManagerImpl): ChildSelectionManager

    @Binds
    @Singleton
    abstract fun provideAbsencesRepository(impl: AbsencesRepositoryImpl): AbsencesRepository

    @Binds
    @Singleton
    abstract fun provideCheckoutNotesRepository(impl: CheckoutNotesRepositoryImpl): CheckoutNotesRepository

    @Binds
    @Singleton
    abstract fun provideChildrenRepository(impl: ChildrenRepositoryImpl): ChildrenRepository

    @Binds
    @Singleton
    abstract fun provideConsentsRepository(impl: ConsentsRepositoryImpl): ConsentsRepository

    @Binds
    @Singleton
    abstract fun provideMeetingsRepository(impl: MeetingsAndRegistrationsRepositoryImpl): MeetingsAndRegistrationsRepository

    @Binds
    @Singleton
    abstract fun provideMessagesRepository(impl: MessagesRepositoryImpl): MessagesRepository

    @Binds
    @Singleton
    abstract fun provideNewsFeedRepository(impl: NewsFeedRepositoryImpl): NewsFeedRepository

    @Binds
    @Singleton
    abstract fun provideOnActivityResultManager(impl: OnActivityResultManagerImpl): OnActivityResultManager

    @Binds
    @Singleton
    abstract fun providePermissionsRepo(impl: PermissionsRepositoryImpl): PermissionsRepository

    /**
     * The implementation need not follow any naming pattern. It only has to be a subtype of the
     * return type, which Dagger checks at compile time.
     */
    @Binds
    @Singleton
    abstract fun providePostsRepository(impl: PostsDataRepository): PostsRepository

    /**
     * Marked internal, so this binding method cannot be referenced from outside this Kotlin
     * module; the PushRepository binding still goes into the component.
     */
    @Binds
    @Singleton
    internal abstract fun providePushesRepository(impl: PushSubscriptionRepository): PushRepository

    @Binds
    @Singleton
    abstract fun provideRoutinesRepository(impl: RoutinesRepositoryImpl): RoutinesRepository

    @Binds
    @Singleton
    internal abstract fun provideSettingsRepository(impl: SettingsRepositoryImpl): SettingsRepository

    @Binds
    @Singleton
    abstract fun bindPedagogicalPlanRepository(impl: PedagogicalPlanRepositoryImpl): PedagogicalPlanRepository

    // Push Message Processors
    @Binds
    @Singleton
    @MainPushMessageProcessorQualifier
    abstract fun bindPushMessageProcessor(impl: PushMessageProcessorImpl): PushMessageProcessor

    /**
     * Three methods return PushMessageProcessor. Without a distinct qualifier on each, Dagger
     * would report a duplicate binding. Injection sites must carry the same qualifier annotation
     * to get the foreground implementation.
     */
    @Binds
    @Singleton
    @ForegroundPushMessageProcessorQualifier
    abstract fun bindForegroundPushMessageProcessor(impl: ForegroundPushMessageProcessor): PushMessageProcessor

    /**
     * A plain PushMessageProcessor injection point with no qualifier has no binding in this
     * module, since all three processor bindings here are qualified.
     */
    @Binds
    @Singleton
    @BackgroundPushMessageProcessorQualifier
    abstract fun bindBackgroundPushMessageProcessor(impl: BackgroundPushMessageProcessor): PushMessageProcessor

    // Notification manager
    @Binds
    @Singleton
    abstract fun bindNotificationManager(impl: VigiloNotificationManagerImpl): VigiloNotificationManager

    /**
     * ForegroundPushMessageProcessor is bound a second time, here as
     * ForegroundPushMessageHandlerAdapter, so it must implement that interface too. This binding
     * carries no qualifier.
     */
    @Binds
    @Singleton
    abstract fun bindPushHandlerAdapter(impl: ForegroundPushMessageProcessor): ForegroundPushMessageHandlerAdapter

    /**
     * Like the other bindings, this gives one app-wide instance, so any state the manager keeps
     * outlives a single activity or fragment.
     */
    @Binds
    @Singleton
    abstract fun bindTabStateManager(impl: TabStateManagerImpl): TabStateManager

    @Binds
    @Singleton
    abstract fun bindHomeScreenControlsManager(impl: HomeScreenControlsManagerImpl): HomeScreenControlsManager

}
