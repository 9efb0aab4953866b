/*
 * Tells Hilt which concrete class to supply for each data-source, file and storage interface in
 * the app-wide singleton component. Each @Binds method maps an implementation to its interface
 * without a hand-written factory. Dagger builds that implementation through its own @Inject
 * constructor and keeps one instance for the application's lifetime. Local and remote sources
 * carry the LocalDataSource and RemoteDataSource qualifiers. Every consumer must repeat the same
 * qualifier at its injection point, or Dagger fails the build with a missing binding.
 */
package parent.vigilo.no.parentapplication.core.di.module

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import parent.vigilo.no.parentapplication.core.di.component.qualifier.LocalDataSource
import parent.vigilo.no.parentapplication.core.di.component.qualifier.RemoteDataSource
import parent.vigilo.no.parentapplication.core.storage.StorageAccessFrameworkManager
import parent.vigilo.no.parentapplication.core.storage.StorageAccessFrameworkManagerImpl
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesLocalDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesRemoteDataSource
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.auth.LocalAuthDataSource
import parent.vigilo.no.parentapplication.data.datasource.auth.LocalAuthDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.auth.RemoteAuthDataSource
import parent.vigilo.no.parentapplication.data.datasource.auth.RemoteAuthDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesLocalDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesRemoteDataSource
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenLocalDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenRemoteDataSource
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedLocalDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedRemoteDataSource
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsLocalDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsRemoteDataSource
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.user.LocalUserDataSource
import parent.vigilo.no.parentapplication.data.datasource.user.RemoteUserDataSource
import parent.vigilo.no.parentapplication.data.datasource.user.RemoteUserDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.user.UserLocalDataSourceImpl
import parent.vigilo.no.parentapplication.data.files.FileManager
import parent.vigilo.no.parentapplication.data.files.FileManagerImpl
import parent.vigilo.no.parentapplication.data.messages.MessagesLocalDataSource
import parent.vigilo.no.parentapplication.data.messages.MessagesLocalDataSourceImpl
import parent.vigilo.no.parentapplication.data.messages.MessagesRemoteDataSource
import parent.vigilo.no.parentapplication.data.messages.MessagesRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.plan.PedagogicPlanLocalDataSource
import parent.vigilo.no.parentapplication.data.plan.PedagogicPlanLocalDataSourceImpl
import parent.vigilo.no.parentapplication.data.plan.PedagogicPlanRemoteDataSource
import parent.vigilo.no.parentapplication.data.plan.PedagogicPlanRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.posts.PostsDataSource
import parent.vigilo.no.parentapplication.data.posts.PostsLocalDataSource
import parent.vigilo.no.parentapplication.data.posts.PostsRemoteDataSource

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {

    @Binds
    @Singleton
    @LocalDataSource
    abstract fun bindChildrenLocalDataSource(impl: ChildrenLocalDataSourceImpl): ChildrenLocalDataSource

    /**
     * Remote sources are bound the same way as local ones. A repository reads from one or the
     * other only through the qualifier on its constructor parameter.
     */
    @Binds
    @Singleton
    @RemoteDataSource
    abstract fun bindChildrenRemoteDataSource(impl: ChildrenRemoteDataSourceImpl): ChildrenRemoteDataSource

    @Binds
    @Singleton
    @LocalDataSource
    internal abstract fun bindLocalAbsencesDataSource(impl: AbsencesLocalDataSourceImpl): AbsencesLocalDataSource

    @Binds
    @Singleton
    @RemoteDataSource
    abstract fun bindRemoteAbsencesDataSource(impl: AbsencesRemoteDataSourceImpl): AbsencesRemoteDataSource

    @Binds
    @Singleton
    @LocalDataSource
    abstract fun bindLocalAuthDataSource(impl: LocalAuthDataSourceImpl): LocalAuthDataSource

    @Binds
    @Singleton
    @RemoteDataSource
    abstract fun bindRemoteAuthDataSource(impl: RemoteAuthDataSourceImpl): RemoteAuthDataSource

    @Binds
    @Singleton
    @LocalDataSource
    abstract fun bindLocalBadgesDataSource(impl: LocalBadgesDataSourceImpl): LocalBadgesDataSource

    @Binds
    @Singleton
    @RemoteDataSource
    abstract fun bindRemoteBadgesDataSource(impl: RemoteBadgesDataSourceImpl): RemoteBadgesDataSource

    @Binds
    @Singleton
    @LocalDataSource
    abstract fun bindLocalCheckoutNotesDataSource(impl: CheckoutNotesLocalDataSourceImpl): CheckoutNotesLocalDataSource

    @Binds
    @Singleton
    @RemoteDataSource
    abstract fun bindRemoteCheckoutNotesDataSource(impl: CheckoutNotesRemoteDataSourceImpl): CheckoutNotesRemoteDataSource

    @Binds
    @Singleton
    @LocalDataSource
    abstract fun bindLocalMeetingsDataSource(impl: MeetingsLocalDataSourceImpl): MeetingsLocalDataSource

    @Binds
    @Singleton
    @RemoteDataSource
    abstract fun bindRemoteMeetingsDataSource(impl: MeetingsRemoteDataSourceImpl): MeetingsRemoteDataSource

    @Binds
    @Singleton
    @LocalDataSource
    abstract fun bindLocalNewsFeedDataSource(impl: NewsFeedLocalDataSourceImpl): NewsFeedLocalDataSource

    @Binds
    @Singleton
    @RemoteDataSource
    abstract fun bindRemoteNewsFeedDataSource(impl: NewsFeedRemoteDataSourceImpl): NewsFeedRemoteDataSource

    @Binds
    @Singleton
    @LocalDataSource
    abstract fun bindLocalPedagogicPlanDataSource(impl: PedagogicPlanLocalDataSourceImpl): PedagogicPlanLocalDataSource

    @Binds
    @Singleton
    @RemoteDataSource
    abstract fun bindRemotePedagogicPlanDataSource(impl: PedagogicPlanRemoteDataSourceImpl): PedagogicPlanRemoteDataSource

    /**
     * The implementation class puts User before Local, while the interface puts Local before User.
     * Only the parameter type decides which class Dagger builds, so renaming either side must keep
     * this signature in step.
     */
    @Binds
    @Singleton
    @LocalDataSource
    abstract fun bindLocalUserDataSource(impl: UserLocalDataSourceImpl): LocalUserDataSource

    @Binds
    @Singleton
    @RemoteDataSource
    abstract fun bindRemoteUserDataSource(impl: RemoteUserDataSourceImpl): RemoteUserDataSource

    @Binds
    @Singleton
    @LocalDataSource
    abstract fun bindMessagesLocalDataSource(impl: MessagesLocalDataSourceImpl): MessagesLocalDataSource

    @Binds
    @Singleton
    @RemoteDataSource
    abstract fun bindMessagesRemoteDataSource(impl: MessagesRemoteDataSourceImpl): MessagesRemoteDataSource

    @Binds
    @Singleton
    @LocalDataSource
    abstract fun bindPostsLocalDataSource(impl: PostsLocalDataSource): PostsDataSource

    /**
     * This is the remote counterpart of the binding above. A class that needs both sources injects
     * two PostsDataSource parameters, each with its own qualifier.
     */
    @Binds
    @Singleton
    @RemoteDataSource
    abstract fun bindPostsRemoteDataSource(impl: PostsRemoteDataSource): PostsDataSource

    @Binds
    @Singleton
    abstract fun provideFileManager(impl: FileManagerImpl): FileManager

    /**
     * This binding is also unqualified and scoped, so every injection of
     * StorageAccessFrameworkManager receives the same StorageAccessFrameworkManagerImpl instance.
     */
    @Binds
    @Singleton
    abstract fun provideStorageAccessFrameworkManager(impl: StorageAccessFrameworkManagerImpl): StorageAccessFrameworkManager

}
