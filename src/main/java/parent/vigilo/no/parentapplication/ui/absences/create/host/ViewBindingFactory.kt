/*
 * Wraps the generated binding's bind call as a (View) -> binding function, so it can serve as the
 * factory for the fragment's viewBinding delegate.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.host

import android.view.View
import parent.vigilo.no.parentapplication.databinding.FragmentCreateAbsenceHostBinding

internal object ViewBindingFactory : (View) -> FragmentCreateAbsenceHostBinding {
    override fun invoke(view: View): FragmentCreateAbsenceHostBinding {
        return FragmentCreateAbsenceHostBinding.bind(view)
    }
}
