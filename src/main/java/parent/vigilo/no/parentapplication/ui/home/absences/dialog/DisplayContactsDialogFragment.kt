/*
 * Shows a full-screen dialog that lists the contacts passed in and sends no result back.
 * newInstance stores the contacts and the org unit as arguments. onCreateView inflates the
 * binding, and onViewCreated builds the adapter and submits the contacts. onStart then sizes the
 * window to fill its parent with a transparent background. Tapping the root view or the OK button
 * just dismisses.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import parent.vigilo.no.parentapplication.databinding.DialogAbsencesSelectContactBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer

class DisplayContactsDialogFragment : DialogFragment() {

    /**
     * Guards the window setup in onStart so it runs once per instance, even though onStart can run
     * more than once.
     */
    private var config: Boolean = false
    private lateinit var binding: DialogAbsencesSelectContactBinding

    /**
     * Read from arguments on each access; throws IllegalArgumentException if they are absent.
     */
    private val contacts: List<MessageContact>
        get() = arguments?.getParcelableArrayList(ARG_CONTACTS)
            ?: throw IllegalArgumentException("Illegal argument: Contacts are null")

    /**
     * Throws WhatTheHellException when the org unit is missing from arguments.
     */
    private val orgUnit: OrgUnit
        get() = arguments?.getParcelable(ARG_ORG_UNIT)
            ?: throw WhatTheHellException("Org unit is null")


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so onViewCreated relies on this having run first.
        binding = DialogAbsencesSelectContactBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (!config) {
            // The dialog or its window can be null here; then nothing is styled but config is
            // still set.
            dialog?.window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
            }
            config = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contactsRoot.setOnClickListener { onDismissClick(it) }

        val adapter = DisplayContactsDialogAdapter(
            BaseDiffer(),
            orgUnit
        )

        binding.rvContacts.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(activity)
        }

        binding.btnContactsOk.setOnClickListener { onOkClick(it) }

        // Submitted after the adapter is attached; the differ works out the rows from this list.
        adapter.submitList(contacts)
    }

    private fun onDismissClick(v: View) {
        dismiss()
    }

    private fun onOkClick(v: View) {
        dismiss()
    }

    companion object {
        const val DIALOG_TAG = "Display contact dialog fragment"
        private const val ARG_CONTACTS = "contacts"
        private const val ARG_ORG_UNIT = "org unit"

        fun newInstance(
            contacts: List<MessageContact>,
            orgUnit: OrgUnit
        ): DisplayContactsDialogFragment {
            return DisplayContactsDialogFragment().apply {
                arguments = Bundle().apply {
                    // putParcelableArrayList needs an ArrayList, so the list is copied into one.
                    putParcelableArrayList(ARG_CONTACTS, ArrayList(contacts))
                    putParcelable(ARG_ORG_UNIT, orgUnit)
                }
            }
        }
    }
}
