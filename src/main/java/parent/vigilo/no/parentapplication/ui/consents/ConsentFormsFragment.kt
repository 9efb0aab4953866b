/*
 * Shows a child's consent forms for one org unit, which the user picks from a spinner. The child
 * and starting org unit id come from the fragment arguments, and onContentReady asks the view
 * model to set up the org units. Side effects then drive the spinner, the placeholder and
 * navigation to details, while ui-model updates fill the list. Picking a spinner entry reloads the
 * forms and shows the progress bar until the next side effect or error. A consent-form push
 * reloads the list only when it is for the org unit currently selected.
 */
package parent.vigilo.no.parentapplication.ui.consents

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.FragmentConsentFormsBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentInformation
import parent.vigilo.no.parentapplication.domain.routine.Employee
import parent.vigilo.no.parentapplication.push.ConsentFormCreatedPushMessage
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.ui.consents.adapter.ConsentFormsAdapter
import parent.vigilo.no.parentapplication.ui.consents.adapter.OrgUnitSpinnerAdapter
import parent.vigilo.no.parentapplication.ui.consents.details.ConsentDetailsFragment
import parent.vigilo.no.parentapplication.ui.consents.vm.ConsentFormsUiModel
import parent.vigilo.no.parentapplication.ui.consents.vm.ConsentFormsViewModel
import parent.vigilo.no.parentapplication.ui.consents.vm.ConsentsListSideEffects
import parent.vigilo.no.parentapplication.ui.consents.vm.HidePlaceHolderSideEffect
import parent.vigilo.no.parentapplication.ui.consents.vm.OpenConsentDetailsSideEffect
import parent.vigilo.no.parentapplication.ui.consents.vm.OrgUnitsSetSideEffect
import parent.vigilo.no.parentapplication.ui.consents.vm.ShowPlaceHolderSideEffect
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class ConsentFormsFragment : Hilt_ConsentFormsFragment<ConsentFormsViewModel, ConsentFormsUiModel, ConsentsListSideEffects>(),
    ConsentFormsAdapter.ClickListener {

    @Inject
    lateinit var adapter: ConsentFormsAdapter

    override val viewModel: ConsentFormsViewModel by viewModels()

    private val binding by viewBinding(FragmentConsentFormsBinding::bind)

    /**
     * Read from the arguments on every access, and throws when missing, so the fragment must be
     * created with arguments from buildArgs.
     */
    private val child: Child
        get() = arguments?.getParcelable<Child>("child")
            ?: throw WhatTheHellException("Child is not provided", null)

    private val orgUnitId: String
        get() = arguments?.getString("org_unit_id")
            ?: throw WhatTheHellException("OrgUnitId is not provided", null)

    companion object {

        // The keys must match the ones read by the child and orgUnitId getters.
        fun buildArgs(child: Child, orgUnitId: String) = bundleOf(
            "child" to child,
            "org_unit_id" to orgUnitId
        )

    }

    override val contentView: Int = R.layout.fragment_consent_forms

    override fun onContentReady() {
        val model = currentUiModel
        // The org unit kept in the current ui model wins over the argument, so a recreated
        // fragment reopens the unit last chosen. The argument is used only when there is no model
        // or it has no org unit.
        viewModel.initOrgUnits(child, model?.orgUnit?.id ?: orgUnitId)
    }

    override suspend fun handlePushMessage(message: PushMessage): Boolean {
        if (message is ConsentFormCreatedPushMessage) {
            // Compares the id of the unit selected in the spinner with the id in the message, so
            // pushes for other units leave the list alone.
            if ((binding.spinnerOrgUnits.selectedItem as ConsentOrgUnitSelectorData).orgUnit.id == message.orgUnitId) {
                viewModel.loadConsentForms(child, message.orgUnitId)
            }
        }
        // Always reports the message as not consumed, even when it triggered a reload.
        return false
    }

    override fun onConsentFormClick(consentForm: ConsentForm) {
        viewModel.onConsentFormClicked(consentForm)
    }

    override fun onConsentInformationClick(consentInformation: ConsentInformation) {
        navController.navigate(
            R.id.action_consentFormsFragment_to_consentInformationFragment,
            ConsentInformationFragment.buildArgs(consentInformation),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun handleError(error: Throwable): Boolean {
        // Hides the progress bar so a failed load does not leave it spinning, then falls back to
        // the base handling.
        binding.progressBar.hide()
        return super.handleError(error)
    }

    override fun onSideEffectReceived(sideEffect: ConsentsListSideEffects) {
        // Every side effect marks the end of a load, so the spinner is revealed and the progress
        // bar hidden before dispatching.
        binding.layoutSpinner.visibility = View.VISIBLE
        binding.progressBar.hide()
        when (sideEffect) {
            is OrgUnitsSetSideEffect -> showOrgUnits(
                sideEffect.orgUnits,
                sideEffect.selectedOrgUnit,
                sideEffect.skipSelection
            )

            is ShowPlaceHolderSideEffect -> showPlaceholder(sideEffect.userName, sideEffect.childName)
            is HidePlaceHolderSideEffect -> hidePlaceholder()
            is OpenConsentDetailsSideEffect -> openConsentDetails(sideEffect.currentUser, sideEffect.consentForm)
        }
    }

    override fun onUiModelUpdated(newModel: ConsentFormsUiModel) {
        // The list contents come only from the ui model, while side effects decide whether the
        // list or the placeholder is visible.
        adapter.setConsentForms(newModel.consentForms)
    }

    private fun setupViews() {
        // Stays visible until the first side effect or error arrives.
        binding.progressBar.show()

        binding.toolbar.setLeftActionCallback { activity?.onBackPressed() }

        adapter.setClickListener(this)
        binding.recyclerViewConsentForms.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewConsentForms.adapter = adapter

        binding.cavConsentsChildAvatar.setColor(child.avatarColor)
        binding.cavConsentsChildAvatar.setText(child.abbreviation)
    }

    private fun openConsentDetails(currentUser: Employee, consentForm: ConsentForm) {
        navController.navigate(
            R.id.consentDetailsFragment,
            ConsentDetailsFragment.buildArgs(
                child,
                currentUser,
                consentForm
            )
        )
    }

    private fun showOrgUnits(orgUnits: List<ConsentOrgUnitSelectorData>, selectedOrgUnit: OrgUnit?, skipSelection: Boolean) {
        // A new adapter is built on each call, replacing the previous org unit list.
        val adapter = OrgUnitSpinnerAdapter(requireActivity(), orgUnits)
        binding.spinnerOrgUnits.adapter = adapter

        if (selectedOrgUnit != null) {
            // Matches by OrgUnit equality, and gives -1 when the unit is not in the list.
            val pos = orgUnits.indexOfFirst {
                it.orgUnit == selectedOrgUnit
            }
            binding.spinnerOrgUnits.setSelection(pos)
        }

        // When requested, the first selection event of the spinner is ignored
        var ignoreNextSelection = skipSelection

        // The listener is attached after setSelection, yet the spinner reports its initial
        // selection later, so the first callback may be that programmatic selection. With
        // skipSelection true that callback is dropped, and only a later pick reloads the forms.
        binding.spinnerOrgUnits.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                if (ignoreNextSelection) {
                    ignoreNextSelection = false
                    return
                }

                // Only non-negative positions are looked up in the adapter.
                if (pos >= 0) {
                    val orgUnit = binding.spinnerOrgUnits.adapter.getItem(pos) as ConsentOrgUnitSelectorData
                    viewModel.loadConsentForms(child, orgUnit.orgUnit.id)
                    // The list is hidden and the progress bar shown while loading. A later
                    // HidePlaceHolderSideEffect makes the list visible again.
                    binding.recyclerViewConsentForms.visibility = View.GONE
                    binding.progressBar.show()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    private fun showPlaceholder(userName: String, childName: String?) {
        binding.layoutPlaceholder.root.visibility = View.VISIBLE
        binding.recyclerViewConsentForms.visibility = View.GONE

        binding.layoutPlaceholder.textViewUserFirstName.text = getString(
            R.string.consent_forms_placeholder_user_first_name,
            userName
        )
        // A null child name shows the message about no consent forms before registration instead
        // of the child's name.
        if (childName != null) {
            binding.layoutPlaceholder.textViewSecondaryPlaceholder.text = getString(
                R.string.consent_forms_placeholder_child_full_name,
                childName
            )
        } else {
            binding.layoutPlaceholder.textViewSecondaryPlaceholder.text = getString(
                R.string.no_consent_forms_until_registration
            )
        }
    }

    /**
     * Reverses showPlaceholder, showing the list in its place.
     */
    private fun hidePlaceholder() {
        binding.layoutPlaceholder.root.visibility = View.GONE
        binding.recyclerViewConsentForms.visibility = View.VISIBLE
    }

}
