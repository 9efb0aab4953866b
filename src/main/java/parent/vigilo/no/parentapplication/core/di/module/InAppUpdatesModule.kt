/*
 * Supplies the Play in-app update objects per activity, because these bindings live in
 * ActivityComponent and depend on the hosting activity.
 */
package parent.vigilo.no.parentapplication.core.di.module

import androidx.appcompat.app.AppCompatActivity

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import parent.vigilo.no.parentapplication.data.updates.VigiloUpdateManagerImpl
import parent.vigilo.no.parentapplication.domain.updates.VigiloUpdateManager

@Module
@InstallIn(ActivityComponent::class)
class InAppUpdatesModule {

    /**
     * This binding is unscoped, so each injection creates a new AppUpdateManager tied to the
     * current activity.
     */
    @Provides
    fun provideUpdateManager(activity: AppCompatActivity): AppUpdateManager =
        AppUpdateManagerFactory.create(activity)

    /**
     * Exposes the implementation as the domain interface. The binding is unscoped, so each
     * consumer gets a new instance unless VigiloUpdateManagerImpl carries its own scope.
     */
    @Provides
    fun provideVigiloUpdateManager(impl: VigiloUpdateManagerImpl): VigiloUpdateManager = impl
}
