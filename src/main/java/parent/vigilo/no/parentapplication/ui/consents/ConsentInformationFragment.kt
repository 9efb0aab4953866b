/*
 * Displays one consent's text and its last-update date, both taken from a ConsentInformation that
 * callers put into the fragment arguments with buildArgs. Once the view exists, onViewCreated
 * calls setupViews, which wires the toolbar's left action to the activity's back handling and
 * fills the two text views. The view model holds no UI state because the model type is Unit, so
 * the base-class hooks do nothing.
 */
package parent.vigilo.no.parentapplication.ui.consents

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.base.BaseFragment
import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.core.extensions.toSpanned
import parent.vigilo.no.parentapplication.databinding.FragmentConsentInformationBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentInformation
import parent.vigilo.no.parentapplication.ui.consents.vm.ConsentInformationViewModel
import parent.vigilo.no.parentapplication.utils.formatConsentDate
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class ConsentInformationFragment :
    Hilt_ConsentInformationFragment<ConsentInformationViewModel, Unit, SideEffect>() {

    companion object {
        /**
         * The key must match the one that requireConsentInformation reads, or view setup throws.
         */
        fun buildArgs(consentInformation: ConsentInformation): Bundle {
            return bundleOf("consent_information" to consentInformation)
        }
    }

    override val contentView: Int get() = R.layout.fragment_consent_information
    override val viewModel by viewModels<ConsentInformationViewModel>()

    private val binding by viewBinding(FragmentConsentInformationBinding::bind)

    override fun onContentReady() = Unit
    override fun onUiModelUpdated(newModel: Unit) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.toolbar.setLeftActionCallback {
            navigateBack()
        }

        val consentInformation = requireConsentInformation()
        // A null updatedAt leaves the date view empty.
        binding.textViewDate.text = consentInformation.updatedAt?.formatConsentDate()
        // The text is converted to spanned markup before display, and null text leaves the body
        // empty.
        binding.textViewBody.setText(consentInformation.text?.toSpanned())
    }

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * Runs during view setup, so missing arguments fail as soon as the screen is created rather
     * than later.
     */
    private fun requireConsentInformation(): ConsentInformation {
        return arguments?.getParcelable("consent_information")
            ?: throw (WhatTheHellException("ConsentInformation is not provided", null))
    }
}
