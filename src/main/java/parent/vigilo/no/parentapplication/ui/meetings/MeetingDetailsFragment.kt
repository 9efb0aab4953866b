/*
 * Shows one meeting's details for one child by hosting a Compose screen bound to the view model.
 * It turns the view model's side effects into navigation, toasts and external viewers. Callers
 * must build its arguments with buildArgs, because the id getters read those exact keys. The view
 * model is initialised with both ids each time the view is created, before the Compose content is
 * set. File attachments open in another app through an activity-result launcher whose callback
 * relaxes the PIN requirement on return.
 */
package parent.vigilo.no.parentapplication.ui.meetings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.FragmentMeetingDetailsBinding
import parent.vigilo.no.parentapplication.ui.meetings.vm.MeetingDetailsSideEffect
import parent.vigilo.no.parentapplication.ui.meetings.vm.MeetingDetailsUiModel
import parent.vigilo.no.parentapplication.ui.meetings.vm.MeetingDetailsViewModel
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams
import parent.vigilo.no.parentapplication.ui.photogallery.PhotoGalleryFragment
import parent.vigilo.no.parentapplication.utils.toast
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class MeetingDetailsFragment :
    Hilt_MeetingDetailsFragment<MeetingDetailsViewModel, MeetingDetailsUiModel, MeetingDetailsSideEffect>() {

    override val contentView: Int = R.layout.fragment_meeting_details

    private val binding by viewBinding(FragmentMeetingDetailsBinding::bind)
    override val viewModel: MeetingDetailsViewModel by viewModels()

    companion object {
        fun buildArgs(meetingId: String, childId: String): Bundle = bundleOf("meeting_id" to meetingId, "child_id" to childId)
    }

    /**
     * The double-bang makes a missing key throw as soon as the view is created, so arguments not
     * built by buildArgs crash here.
     */
    private val meetingId get() = requireArguments().getString("meeting_id")!!
    private val childId get() = requireArguments().getString("child_id")!!

    // Returning from the external viewer must not trigger the PIN prompt
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { pinManager.resetForceRequirePin() }

    override fun onUiModelUpdated(newModel: MeetingDetailsUiModel) {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(meetingId, childId)

        binding.composeView.setContent {
            MeetingDetailsScreen(viewModel = viewModel)
        }
    }

    /**
     * For an image, the gallery gets every attachment and starts at the tapped one's position.
     * indexOf gives -1 when the attachment is not in the list, so coerceAtLeast(0) falls back to
     * the first image.
     */
    override fun onSideEffectReceived(sideEffect: MeetingDetailsSideEffect) {
        when (sideEffect) {
            MeetingDetailsSideEffect.BackPressedSideEffect -> onBackPressed()
            MeetingDetailsSideEffect.MeetingSavedSideEffect -> {
                toast(R.string.meeting_saved)
                // The screen is left only after the save is confirmed, returning to the fragment
                // below it.
                parentFragmentManager.popBackStack()
            }
            is MeetingDetailsSideEffect.OpenFileAttachmentSideEffect -> openUri(sideEffect.uri)
            is MeetingDetailsSideEffect.OpenImageAttachmentSideEffect -> navController.navigate(
                R.id.photoGalleryFragment,
                PhotoGalleryFragment.buildArgs(
                    sideEffect.allAttachments.map { GalleryParams(it.url, it.name) },
                    sideEffect.allAttachments.indexOf(sideEffect.attachment).coerceAtLeast(0)
                )
            )
        }
    }

    private fun openUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .apply { flags += Intent.FLAG_GRANT_READ_URI_PERMISSION }
        // Launching through intentLauncher rather than startActivity makes its callback run when
        // the viewer returns.
        intentLauncher.launch(intent)
    }
}
