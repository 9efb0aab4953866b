/*
 * Shows a dialog listing the recipients of a message thread, grouped into sections the user can
 * toggle. newInstance packs the thread, child, org unit and announcement flag into the arguments
 * bundle, and the getters read them back on each access. onCreateDialog inflates the content view,
 * onCreateView hands that same view to the fragment, and onViewCreated then wires the list, starts
 * observing the view model and calls init last.
 */
package parent.vigilo.no.parentapplication.ui.recipients

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

@AndroidEntryPoint
class RecipientsDialogFragment : Hilt_RecipientsDialogFragment() {
    /**
     * Kept so onCreateView can return the view built in onCreateDialog. It is cleared in
     * onDestroyView so the fragment stops holding the destroyed view.
     */
    private var contentView: View? = null
    private val viewModel by viewModels<RecipientsListViewModel>()

    /**
     * Throws if the arguments or the key are missing, so the fragment must be created through
     * newInstance.
     */
    private val threadId get() = arguments?.getString("thread_id")!!
    private val childId get() = arguments?.getString("child_id")!!
    /**
     * The comparison with true turns a missing bundle into false instead of throwing.
     */
    private val isAnnouncement get() = arguments?.getBoolean("is_announcement") == true
    private val orgUnit get() = arguments?.getParcelable<OrgUnit>("org_unit")!!

    private val adapter = RecipientsAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        contentView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_message_recipients, null, false)

        // The header text is styled in place through apply before the header becomes the dialog's
        // custom title.
        val customTitle = layoutInflater.inflate(R.layout.dialog_header_text, null, false)
        val title = customTitle.findViewById<TextView>(R.id.headerText)?.apply {
            setText(R.string.recipients_dialog_title)
            isAllCaps = false
            textSize = 16f
        }

        return AlertDialog.Builder(requireContext())
            .setCustomTitle(customTitle)
            .setPositiveButton(R.string.button_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .setView(contentView)
            .create()
    }

    /**
     * Returning the dialog's content view makes the fragment call onViewCreated with it, and the
     * list setup depends on that call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = contentView

    override fun onDestroyView() {
        contentView = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        contentView?.findViewById<RecyclerView>(R.id.rvRecipients)?.apply {
            adapter = this@RecipientsDialogFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Registered before init runs. Each emitted list hides the progress bar and replaces the
        // adapter's contents.
        viewModel.getRecipientsData().observe(viewLifecycleOwner) { data ->
            contentView?.findViewById<ProgressBar>(R.id.progressBar)?.isGone = true
            adapter.submitList(data)
        }
        // Section header taps are forwarded to toggleSection on the view model.
        adapter.setOnToggleSectionRequestedCallback(::onToggleSection)

        viewModel.init(
            threadId = threadId,
            childId = childId,
            orgUnit = orgUnit,
            isReply = isAnnouncement,
        )
    }

    private fun onToggleSection(item: RecipientTypeItem) {
        viewModel.toggleSection(item)
    }

    companion object {
        /**
         * Use this to create the dialog, because the getters throw when the bundle lacks the
         * thread, child or org unit.
         */
        fun newInstance(
            threadId: String,
            childId: String,
            orgUnit: OrgUnit,
            isAnnouncement: Boolean,
        ): RecipientsDialogFragment =
            RecipientsDialogFragment().apply {
                arguments = createArguments(threadId, childId, orgUnit, isAnnouncement)
            }

        private fun createArguments(
            threadId: String,
            childId: String,
            ou: OrgUnit,
            isAnnouncement: Boolean,
        ) = bundleOf(
            "thread_id" to threadId,
            "child_id" to childId,
            "org_unit" to ou,
            "is_announcement" to isAnnouncement,
        )
    }
}
