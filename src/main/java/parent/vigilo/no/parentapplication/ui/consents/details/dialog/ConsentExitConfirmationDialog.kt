/*
 * A full-screen, two-button confirmation dialog that reports the user's choice back to a target
 * fragment. newInstance stores the target and the request code. onCreateView inflates the layout,
 * onViewCreated sets the message and wires both buttons, and onStart stretches the window once.
 * Each button dismisses the dialog and then calls the target's onActivityResult with the stored
 * request code: RESULT_OK for send, RESULT_CANCELED for cancel.
 */
package parent.vigilo.no.parentapplication.ui.consents.details.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.toSpanned

class ConsentExitConfirmationDialog : DialogFragment() {

    /**
     * This flag lives only in the instance and is not saved in state. onStart runs on every start,
     * so the flag makes the window setup happen once per instance.
     */
    private var windowConfigured = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_consent_exit_confirmation, container, false)

    override fun onStart() {
        super.onStart()

        if (!windowConfigured) {
            dialog?.window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A transparent window background drops the default dialog frame, so only the
                // inflated layout shows across the full-screen window.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            windowConfigured = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a missing view id throw at once instead of leaving a view silently unset or
        // unwired.
        view.findViewById<TextView>(R.id.tvConsentExitMessage)!!
            .text = getString(R.string.dialog_consent_exit_message).toSpanned()

        view.findViewById<Button>(R.id.btnConsentExitCancel)!!
            .setOnClickListener(this::onCancelClicked)

        view.findViewById<Button>(R.id.btnConsentExitSend)!!
            .setOnClickListener(this::onSendClicked)
    }

    private fun onCancelClicked(v: View) {
        dismiss()
        // With no target fragment, nothing is reported. Dismissal by back press or an outside tap
        // never reaches these handlers, so it sends no result.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
    }

    private fun onSendClicked(v: View) {
        dismiss()
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
    }

    companion object {
        const val DIALOG_TAG = "Consent exit dialog fragment"

        /**
         * The request code comes back unchanged as targetRequestCode, which lets the target tell
         * this dialog's result apart from others.
         */
        fun newInstance(
            target: Fragment,
            requestCode: Int
        ): ConsentExitConfirmationDialog {
            val dialog = ConsentExitConfirmationDialog()
            dialog.setTargetFragment(target, requestCode)
            return dialog
        }
    }
}
