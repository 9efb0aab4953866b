/*
 * Shows the menu rows for the child that the parent fragment's host view model has selected, and
 * routes row taps to this fragment's own view model. onViewCreated wires the injected adapter and
 * its click listener, and onContentReady starts watching the host's selection, forwarding each new
 * child to viewModel.setChild. Each ui model update is submitted to the adapter. An
 * OpenConsentDetailsSideEffect from the view model is turned into a NewsActions.OpenConsent
 * navigation action.
 */
package parent.vigilo.no.parentapplication.ui.home.more

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.FragmentMoreMenuBinding
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.home.more.vm.MoreMenuSideEffects
import parent.vigilo.no.parentapplication.ui.home.more.vm.MoreMenuUiModel
import parent.vigilo.no.parentapplication.ui.home.more.vm.MoreMenuViewModel
import parent.vigilo.no.parentapplication.ui.home.more.vm.OpenConsentDetailsSideEffect
import parent.vigilo.no.parentapplication.ui.home.morehost.viewmodel.MoreHostViewModel
import parent.vigilo.no.parentapplication.ui.navigation.NewsActions
import parent.vigilo.no.parentapplication.utils.viewBinding

/**
 * The "more" menu of one page of the more host: allergies and consents for the selected child.
 * The child is the one the host's view model has selected.
 */
@AndroidEntryPoint
class MoreMenuFragment : Hilt_MoreMenuFragment<MoreMenuViewModel, MoreMenuUiModel, MoreMenuSideEffects>() {

    @Inject
    lateinit var adapter: MoreMenuAdapter

    override val viewModel: MoreMenuViewModel by viewModels()

    /**
     * Created with the parent fragment as owner, so this reads the host's instance and its
     * selection rather than a private copy.
     */
    private val hostViewModel: MoreHostViewModel by viewModels({ requireParentFragment() })

    private val binding by viewBinding(FragmentMoreMenuBinding::bind)

    /**
     * The last child forwarded to the view model. It stays null until the host reports a
     * selection, and menu taps are ignored until then.
     */
    private var child: Child? = null

    override val contentView: Int = R.layout.fragment_more_menu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewMoreMenu.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewMoreMenu.adapter = adapter
        adapter.setListener(::onMenuItemClicked)
    }

    override fun onContentReady() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again when the view is recreated.
        hostViewModel.uiModelData.observe(viewLifecycleOwner) { hostModel ->
            val selected = hostModel.selectedChild ?: return@observe
            // Compares by id, so host updates that keep the same child do not call setChild again.
            if (selected.id != child?.id) {
                child = selected
                viewModel.setChild(selected)
            }
        }
    }

    override fun onUiModelUpdated(uiModel: MoreMenuUiModel) {
        adapter.submitList(uiModel.items)
    }

    override fun onSideEffectReceived(sideEffect: MoreMenuSideEffects) {
        when (sideEffect) {
            is OpenConsentDetailsSideEffect ->
                send(NewsActions.OpenConsent(sideEffect.child, sideEffect.orgUnit.id))
        }
    }

    private fun onMenuItemClicked(type: MoreMenuItemType) {
        val child = child ?: return
        when (type) {
            MoreMenuItemType.CONSENTS -> viewModel.onConsentsMenuClicked(child)
            // Allergies taps have no action here.
            MoreMenuItemType.ALLERGIES -> Unit
        }
    }

    companion object {
        fun newInstance() = MoreMenuFragment()
    }
}
