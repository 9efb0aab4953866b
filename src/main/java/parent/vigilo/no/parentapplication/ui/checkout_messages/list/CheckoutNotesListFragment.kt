/*
 * Shows the checkout notes list as a Compose screen inside a view-based fragment and turns view
 * model side effects into navigation. The injected date formatter and resource provider reach the
 * screen both as composition locals and as direct arguments. The view model drives the screen, and
 * its side effects come back through onSideEffectReceived. Both side effects open the same create
 * destination, with different arguments.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.databinding.FragmentComposeRootBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.CheckoutNotesCreateFragment
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm.CheckoutNotesListSideEffect
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm.CheckoutNotesListUiModel
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm.CheckoutNotesListViewModel
import parent.vigilo.no.parentapplication.utils.viewBinding
import parent.vigilo.no.parentapplication.widgets.VigiloTheme
import parent.vigilo.no.parentapplication.widgets.localDateFormatter
import parent.vigilo.no.parentapplication.widgets.localResourceProvider

@AndroidEntryPoint
class CheckoutNotesListFragment :
    Hilt_CheckoutNotesListFragment<CheckoutNotesListViewModel, CheckoutNotesListUiModel, CheckoutNotesListSideEffect>() {

    override val contentView: Int
        get() = R.layout.fragment_compose_root

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var resourceProvider: ResourceProvider

    override val viewModel: CheckoutNotesListViewModel by viewModels()

    /**
     * Binds the inflated contentView layout, so the binding is usable only once the view exists.
     */
    private val binding by viewBinding(FragmentComposeRootBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, when the binding's root view is available to host
        // the Compose content.
        binding.root.setContent {
            VigiloTheme {
                // Composables below this point can read the same formatter and provider instances
                // that are passed to the screen explicitly.
                CompositionLocalProvider(
                    localDateFormatter provides dateFormatter,
                    localResourceProvider provides resourceProvider,
                ) {
                    // The trailing lambda is the screen's back action, and it forwards to the
                    // fragment's onBackPressed.
                    CheckoutNotesListScreen(viewModel, dateFormatter, resourceProvider) {
                        onBackPressed()
                    }
                }
            }
        }
    }

    override fun onUiModelUpdated(newModel: CheckoutNotesListUiModel) {
    }

    override fun onSideEffectReceived(sideEffect: CheckoutNotesListSideEffect) {
        when (sideEffect) {
            is CheckoutNotesListSideEffect.CreateCheckoutNoteSideEffect -> {
                // Creating a note passes only the date from the side effect, with no note id.
                navController.navigate(
                    R.id.checkoutNotesCreateFragment,
                    CheckoutNotesCreateFragment.buildArgs(date = sideEffect.date),
                    NavOptions.Builder().applyAnimations().build()
                )
            }
            is CheckoutNotesListSideEffect.UpdateCheckoutNoteSideEffect -> {
                // Editing reuses the create destination with the note id, and canUpdateToDateOnly
                // is passed as editEndDate.
                navController.navigate(
                    R.id.checkoutNotesCreateFragment,
                    CheckoutNotesCreateFragment.buildArgs(
                        checkoutNoteId = sideEffect.checkoutNoteId,
                        editEndDate = sideEffect.canUpdateToDateOnly
                    ),
                    NavOptions.Builder().applyAnimations().build()
                )
            }
        }
    }

}
