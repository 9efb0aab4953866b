/*
 * Shows one registration's details in a Compose view and reacts to one-off events from the view
 * model. Callers build the arguments with buildArgs. When the view is created, both IDs are read
 * back from those arguments and passed to the view model's init before the screen content is set.
 * Side effects then drive what happens next: going back, opening a file in an external app,
 * opening the photo gallery at the tapped attachment, or showing a toast and popping the back
 * stack after a save.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.databinding.FragmentRegistrationDetailsBinding
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams
import parent.vigilo.no.parentapplication.ui.photogallery.PhotoGalleryFragment
import parent.vigilo.no.parentapplication.ui.registrations.vm.RegistrationDetailsSideEffect
import parent.vigilo.no.parentapplication.ui.registrations.vm.RegistrationDetailsUiModel
import parent.vigilo.no.parentapplication.ui.registrations.vm.RegistrationDetailsViewModel
import parent.vigilo.no.parentapplication.utils.toast
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class RegistrationDetailsFragment : Hilt_RegistrationDetailsFragment<RegistrationDetailsViewModel,
        RegistrationDetailsUiModel, RegistrationDetailsSideEffect>() {

    override val viewModel: RegistrationDetailsViewModel by viewModels()

    private val binding by viewBinding { FragmentRegistrationDetailsBinding.bind(it) }

    companion object {
        private const val KEY_REGISTRATION_ID = "registration_id"
        private const val KEY_CHILD_ID = "child_id"

        /**
         * Both keys are required, because the registrationId and childId getters use !! and throw
         * if the fragment was created without these arguments.
         */
        fun buildArgs(registrationId: String, childId: String) =
            bundleOf(
                KEY_REGISTRATION_ID to registrationId,
                KEY_CHILD_ID to childId,
            )
    }

    /**
     * Calls the pin manager's resetForceRequirePin whenever the launched activity returns,
     * whatever its result.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        pinManager.resetForceRequirePin()
    }

    private val registrationId: String get() = requireArguments().getString(KEY_REGISTRATION_ID)!!

    private val childId: String get() = requireArguments().getString(KEY_CHILD_ID)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so init is called again whenever the view is
        // recreated.
        viewModel.init(registrationId, childId)

        with(binding.composeView) {
            setContent {
                RegistrationDetailsScreen(viewModel)
            }
        }
    }

    override val contentView: Int = R.layout.fragment_registration_details

    override fun onUiModelUpdated(newModel: RegistrationDetailsUiModel) {}

    override fun onSideEffectReceived(sideEffect: RegistrationDetailsSideEffect) {
        when (sideEffect) {
            RegistrationDetailsSideEffect.BackPressedSideEffect -> onBackPressed()
            is RegistrationDetailsSideEffect.OpenFileAttachmentSideEffect -> openFile(sideEffect.uri)
            is RegistrationDetailsSideEffect.OpenImageAttachmentSideEffect -> {
                // The gallery receives every attachment in list order, each as its URL and name.
                val params = sideEffect.allAttachments.map {
                    GalleryParams(it.url, it.name)
                }

                findNavController().navigate(
                    R.id.photoGalleryFragment,
                    PhotoGalleryFragment.buildArgs(
                        params,
                        sideEffect.allAttachments.indexOf(sideEffect.attachment)
                            .coerceAtLeast(0)
                    ),
                    NavOptions.Builder().applyAnimations().build()
                )
            }
            RegistrationDetailsSideEffect.SavedSideEffect -> {
                toast(R.string.registration_saved)
                findNavController().popBackStack()
            }
        }
    }

    private fun openFile(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // This assignment replaces any other flags. Read permission lets the receiving app open
        // the URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // The intent goes through the result launcher rather than startActivity so that the
        // callback above runs on return.
        resultLauncher.launch(intent)
    }
}
