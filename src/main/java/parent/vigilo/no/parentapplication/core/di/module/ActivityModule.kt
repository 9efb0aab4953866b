/*
 * Gives activity-level code typed views of the hosting activity by casting the activity context.
 * When one of these bindings is requested, the activity must be an AppCompatActivity, or a
 * NavControllerProvider, or the cast throws ClassCastException.
 */
package parent.vigilo.no.parentapplication.core.di.module

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.navigation.NavControllerProvider
import parent.vigilo.no.parentapplication.core.rate.RateMyAppManager
import parent.vigilo.no.parentapplication.core.rate.RateMyAppManagerImpl

@InstallIn(ActivityComponent::class)
@Module
class ActivityModule {

    /**
     * Supplies the AppCompatActivity that ConnectivityStateNotifier takes in its constructor.
     */
    @Provides
    fun provideAppCompatActivity(@ActivityContext context: Context) =
        context as AppCompatActivity

    @Provides
    fun provideNavControllerProvider(@ActivityContext context: Context) =
        context as NavControllerProvider

    /**
     * Unscoped, so each injection builds a new RateMyAppManagerImpl around the same activity and
     * preferences.
     */
    @Provides
    fun provideRaMyAppManager(
        @ActivityContext context: Context,
        preferences: AppPreferences
    ): RateMyAppManager =
        RateMyAppManagerImpl(context as AppCompatActivity, preferences)
}
