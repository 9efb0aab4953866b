/*
 * Exposes each DAO of VigiloDatabase as an injectable singleton, so classes can depend on a DAO
 * type without touching the database. Each provider needs a VigiloDatabase binding from the graph
 * and calls the matching abstract accessor once. The result is reused for every later injection in
 * the application component.
 */
package parent.vigilo.no.parentapplication.core.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.datasource.FeedUpdateTimeDao
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesDao
import parent.vigilo.no.parentapplication.data.datasource.auth.SessionDao
import parent.vigilo.no.parentapplication.data.datasource.badges.HomeBadgesDao
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesDao
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenDao
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedDao
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsDao
import parent.vigilo.no.parentapplication.data.datasource.user.UserDao
import parent.vigilo.no.parentapplication.data.messages.MessagesDao

@InstallIn(SingletonComponent::class)
@Module
class DaoModule {

    /**
     * A new accessor in VigiloDatabase needs a provider here before its DAO type can be injected.
     */
    @Provides
    @Singleton
    fun provideAbsencesDao(database: VigiloDatabase): AbsencesDao = database.absencesDao()

    @Provides
    @Singleton
    fun provideBadgesDao(database: VigiloDatabase): HomeBadgesDao = database.badgesDao()

    @Provides
    @Singleton
    fun provideCheckoutNotesDao(database: VigiloDatabase): CheckoutNotesDao =
        database.checkoutNotesDao()

    @Provides
    @Singleton
    fun provideChildrenDao(database: VigiloDatabase): ChildrenDao = database.childrenDao()

    @Provides
    @Singleton
    fun provideFeedUpdateTimeDao(database: VigiloDatabase): FeedUpdateTimeDao =
        database.feedUpdateTimeDao()

    @Provides
    @Singleton
    fun provideMeetingsDao(database: VigiloDatabase): MeetingsDao = database.meetingsDao()

    @Provides
    @Singleton
    fun provideMessagesDao(database: VigiloDatabase): MessagesDao = database.messagesDao()

    @Provides
    @Singleton
    fun provideNewsFeedDao(database: VigiloDatabase): NewsFeedDao = database.newsFeedDao()

    @Provides
    @Singleton
    fun provideSessionDao(database: VigiloDatabase): SessionDao = database.sessionDao()

    @Provides
    @Singleton
    fun provideUserDao(database: VigiloDatabase): UserDao = database.userDao()
}
