/*
 * Creates or fetches a Fragment-scoped ViewModel of type T through the given factory, using the
 * reified class as the key.
 */
package parent.vigilo.no.parentapplication.core.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

inline fun <reified T: ViewModel> Fragment.injectViewModel(factory: ViewModelProvider.Factory): T =
        ViewModelProviders.of(this, factory)[T::class.java]
