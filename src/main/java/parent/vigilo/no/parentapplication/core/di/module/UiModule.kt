/*
 * Tells Hilt to supply a HomeComposeViewFactory wherever a HomeViewFactory is requested inside a
 * fragment, with one shared instance for each fragment.
 */
package parent.vigilo.no.parentapplication.core.di.module

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import parent.vigilo.no.parentapplication.ui.home.root.ui.HomeComposeViewFactory
import parent.vigilo.no.parentapplication.ui.home.root.ui.HomeViewFactory

@Module
@InstallIn(FragmentComponent::class)
abstract class UiModule {
    /**
     * A Binds method needs no body, but HomeComposeViewFactory must itself be injectable.
     */
    @Binds
    @FragmentScoped
    abstract fun bindHomeViewFactory(homeComposeViewFactory: HomeComposeViewFactory): HomeViewFactory
}
