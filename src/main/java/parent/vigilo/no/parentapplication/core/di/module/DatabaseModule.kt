/*
 * Builds the app's single Room database and its session store for the app-wide component.
 * provideSessionStorage takes the session DAO, two mappers and the preferences from the graph. It
 * passes them to SessionStorageImpl, so the store lives as long as the application.
 */
package parent.vigilo.no.parentapplication.core.di.module

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.auth.cache.SessionStorageImpl
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.db.MIGRATION_10_11
import parent.vigilo.no.parentapplication.core.db.MIGRATION_16_17
import parent.vigilo.no.parentapplication.core.db.MIGRATION_1_2
import parent.vigilo.no.parentapplication.core.db.MIGRATION_2_3
import parent.vigilo.no.parentapplication.core.db.MIGRATION_3_4
import parent.vigilo.no.parentapplication.core.db.MIGRATION_4_5
import parent.vigilo.no.parentapplication.core.db.MIGRATION_5_6
import parent.vigilo.no.parentapplication.core.db.MIGRATION_6_7
import parent.vigilo.no.parentapplication.core.db.MIGRATION_7_8
import parent.vigilo.no.parentapplication.core.db.MIGRATION_8_9
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.datasource.auth.SessionDao
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionFromAccessTokenMapper
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionMapper

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing. The listed
     * migrations run in sequence when the stored schema is older. If Room finds no chain of
     * migrations to the current version, fallbackToDestructiveMigration drops and recreates all
     * tables, so cached data is lost instead of the app crashing. The string is the on-disk file
     * name, so changing it starts a new empty database.
     */
    @Provides
    @Singleton
    fun provideRoomDatabase(
        @ApplicationContext context: Context,
    ): VigiloDatabase = Room.databaseBuilder(
        context,
        VigiloDatabase::class.java,
        "parent.vigilo.no.parentapplication.db",
    ).allowMainThreadQueries().fallbackToDestructiveMigration().addMigrations(
        MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5,
        MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9,
        MIGRATION_10_11, MIGRATION_16_17
    ).build()

    @Provides
    @Singleton
    fun provideSessionStorage(
        @ApplicationContext context: Context,
        sessionDao: SessionDao,
        sessionMapper: SessionMapper,
        accessTokenMapper: SessionFromAccessTokenMapper,
        appPreferences: AppPreferences,
    ): SessionStorage = SessionStorageImpl(
        context,
        sessionDao,
        sessionMapper,
        accessTokenMapper,
        appPreferences,
    )
}
