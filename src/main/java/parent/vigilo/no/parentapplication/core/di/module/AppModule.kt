/*
 * Provides app-wide bindings. Most of them (activity registry, preferences, fonts, logger, time
 * zones, WorkManager, date formatting and resources) are created once per application component.
 * Gson and LinkOpener are unscoped and resolved again for each injection. The bindings that take
 * an impl parameter simply return the implementation obtained from the graph under its interface
 * type.
 */
package parent.vigilo.no.parentapplication.core.di.module

import android.content.Context

import androidx.work.WorkManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.core.ActivityRegistryImpl
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.FontProvider
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.ResourceProviderImpl
import parent.vigilo.no.parentapplication.core.TimeZoneIdProvider
import parent.vigilo.no.parentapplication.core.TimeZoneIdProviderImpl
import parent.vigilo.no.parentapplication.core.work.AppPreferencesImpl
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener
import parent.vigilo.no.parentapplication.data.tabs.LinkOpenerImpl
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.date.DateFormatterImpl
import parent.vigilo.no.parentapplication.utils.logs.CrashlyticsLogger
import parent.vigilo.no.parentapplication.utils.logs.Logger

@InstallIn(SingletonComponent::class)
@Module
open class AppModule {

    companion object {
        /**
         * Used by provideGson. SSS gives milliseconds, and Z writes the offset as a sign and four
         * digits, such as +0100 with no colon. Date strings must follow this shape to parse.
         */
        const val DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    }

    @Provides
    @Singleton
    open fun provideActivityRegistry(): ActivityRegistry = ActivityRegistryImpl()

    @Provides
    @Singleton
    fun provideAppPreferences(@ApplicationContext context: Context): AppPreferences =
        AppPreferencesImpl(context)

    @Provides
    @Singleton
    open fun provideFontProvider(@ApplicationContext context: Context) = FontProvider(context)

    /**
     * Unscoped, so every injection gets a new Gson; setDateFormat applies to java.util.Date
     * fields.
     */
    @Provides
    fun provideGson(): Gson =
        GsonBuilder()
            .setDateFormat(DATE_FORMAT_STRING)
            .create()

    @Provides
    @Singleton
    open fun provideLogger(): Logger = CrashlyticsLogger()

    @Provides
    @Singleton
    open fun provideTimeZoneIdProvider(): TimeZoneIdProvider = TimeZoneIdProviderImpl()

    @Provides
    @Singleton
    open fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)

    @Provides
    @Singleton
    open fun provideDateFormatter(impl: DateFormatterImpl): DateFormatter = impl

    @Provides
    fun provideLinkOpener(impl: LinkOpenerImpl): LinkOpener = impl

    @Provides
    @Singleton
    open fun provideResourceProvider(impl: ResourceProviderImpl): ResourceProvider = impl
}
