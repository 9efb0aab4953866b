/*
 * Shows an error dialog for the ReportableException carried in a SessionInfo argument. It offers a
 * close button, a support button that emails a report, and a details area that copies the
 * exception's pretty message to the clipboard. Callers go through the companion's show, which
 * checks and sets a process-wide showing flag before adding the fragment under TAG, and
 * onDestroyView clears that flag again. Session data and the optional title travel in the
 * arguments bundle, so they persist across fragment recreation. If no mail app can take the
 * report, a support web link opens instead.
 */
package parent.vigilo.no.parentapplication.ui.base.errors

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.errors.SessionInfo

@AndroidEntryPoint
class ReportableExceptionDialogFragment : Hilt_ReportableExceptionDialogFragment() {
    @Inject
    lateinit var linkOpener: LinkOpener

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Applies the rounded background only on the first onStart of this instance. Later starts,
     * such as returning from the mail app, skip it.
     */
    private var windowStyled = false

    /**
     * Read from the arguments on every access. It throws WhatTheHellException when the arguments
     * or the parcel are missing, so instances must get their arguments from newInstance or
     * buildArgs.
     */
    private val sessionInfo: SessionInfo
        get() {
            return arguments?.getParcelable(ARGS_SESSION_DATA) ?: throw WhatTheHellException("Dialog is null", null)
        }

    /**
     * Null when no title was passed; the layout's own title text then stays.
     */
    private val dialogTitle: String?
        get() {
            return arguments?.getString(ARGS_TITLE)
        }

    /**
     * Builds the body line by line from localized templates. A null orgUnitCategory prints "?" and
     * a missing correlation id prints an empty string. The error type line reads "errorCode
     * (code)", for example "X (500)".
     */
    private fun sendErrorReport(info: SessionInfo) {
        val emailText = StringBuilder()
                .appendLine(resourceProvider.getString(R.string.error_report_top_disclaimer))
                .appendLine()
                .appendLine(resourceProvider.get(R.string.error_report_title, info.message))
                .appendLine(resourceProvider.get(R.string.error_report_user_name, info.userFullName))
                .appendLine(resourceProvider.get(R.string.error_report_org_unit_type, info.orgUnitCategory ?: "?"))
                .appendLine(resourceProvider.get(R.string.error_report_device_model, info.deviceModel))
                .appendLine(resourceProvider.get(R.string.error_report_os_version, info.osVersion))
                .appendLine(
                        resourceProvider.get(
                                R.string.error_report_error_type,
                                "${info.reportableException?.errorCode} (${info.reportableException?.code})"
                        )
                )
                .appendLine(resourceProvider.get(R.string.error_report_app_version, info.appVersion))
                .appendLine(resourceProvider.get(R.string.error_report_correlation_id, info.reportableException?.correlationId ?: ""))
                .appendLine()
                .appendLine(resourceProvider.getString(R.string.error_report_bottom_disclaimer))
                .toString()
        // The subject reads "Title - [Unit]", or "Title - [-]" when orgUnitName is null.
        val emailTitle = StringBuilder()
                .append(resourceProvider.getString(R.string.error_report_email_title))
                .append(" - [")
                .append(info.orgUnitName ?: "-")
                .append(']')
                .toString()

        // ACTION_SENDTO with a mailto: URI restricts resolution to email clients. The recipient,
        // subject and body go in as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            type = "*/*"
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
            putExtra(Intent.EXTRA_SUBJECT, emailTitle)
            putExtra(Intent.EXTRA_TEXT, emailText)
        }
        // The analytics event is logged before the launch. If no activity handles the intent, the
        // ActivityNotFoundException skips dismiss, so the dialog stays open while the support link
        // opens.
        try {
            Firebase.analytics.logEvent("ReportableError", info.asBundle())
            startActivityForResult(emailIntent, REQUEST_EMAIL)
            dismiss()
        } catch (e: ActivityNotFoundException) {
            linkOpener.openExternalLink(getString(R.string.support_link_error_report))
        }
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    private fun onSupportClicked(v: View) {
        sendErrorReport(sessionInfo)
    }

    /**
     * Copies prettyMessage as plain text. When the clipboard service lookup yields null, nothing
     * is copied.
     */
    private fun onDetailsClicked(backendException: ReportableException?, v: View) {
        val clipboard = (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
        clipboard?.let {
            val clip = ClipData("Acme error data", arrayOf("text/plain"), ClipData.Item(backendException?.prettyMessage))
            it.setPrimaryClip(clip)
        }
        Toast.makeText(requireActivity(), R.string.backend_error_dialog_copy_success, Toast.LENGTH_SHORT).show()
    }

    /**
     * Inflates a custom layout and wires its views. Every lookup tolerates a missing view except
     * Close and Support, where the !! throws if the layout lacks them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val backendException = sessionInfo.reportableException

        val dialog = with(LayoutInflater.from(requireActivity())) {
            val view = inflate(R.layout.backend_error_dialog, null, false)
            dialogTitle?.let {
                view.findViewById<TextView>(R.id.errorDialogTitle)?.text = it
            }
            // A null exception or code sets null text, which leaves these fields empty.
            view.findViewById<TextView>(R.id.errorDialogCorrelationId)?.text = backendException?.correlationId
            view.findViewById<TextView>(R.id.errorDialogErrorCode)?.text = backendException?.code?.toString()
            view.findViewById<TextView>(R.id.errorDialogMessage)?.text = backendException?.message
            view.findViewById<Button>(R.id.errorDialogClose)!!.setOnClickListener(this@ReportableExceptionDialogFragment::onCloseClicked)
            view.findViewById<Button>(R.id.errorDialogSupport)!!.setOnClickListener(this@ReportableExceptionDialogFragment::onSupportClicked)
            view.findViewById<ImageView>(R.id.errorDialogLogo)
            // Tapping the details area passes the same exception captured above to the copy
            // handler.
            view.findViewById<ScrollView>(R.id.errorDialogDetails)?.setOnClickListener {
                onDetailsClicked(backendException, it)
            }
            AlertDialog.Builder(requireActivity())
                    .setView(view)
                    .setCancelable(false)
                    .create()
        }
        return dialog
    }

    /**
     * Clears the shared flag so that a later show call can add a dialog again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setShowing(false)
    }

    /**
     * The styling runs here because the dialog's window exists by onStart.
     */
    override fun onStart() {
        super.onStart()
        if (!windowStyled) {
            dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.white_bg_rounded_corners))
            windowStyled = true
        }
    }

    companion object {
        /**
         * Used both to add the fragment and to look it up in show.
         */
        const val TAG = "Backend exception dialog"
        const val FAILED_ATTEMPTS_BEFORE_SHOWING_DIALOG = 2

        private const val ARGS_SESSION_DATA = "session data"
        private const val ARGS_TITLE = "title"
        private const val REQUEST_EMAIL = 102

        @Volatile
        private var dialogShowing = false

        /**
         * The keys match the sessionInfo and dialogTitle getters above; title may be null.
         */
        fun buildArgs(title: String?, sessionInfo: SessionInfo) =
                bundleOf(
                        ARGS_SESSION_DATA to sessionInfo,
                        ARGS_TITLE to title
                )

        fun isShowing(): Boolean = dialogShowing

        fun newInstance(
                title: String? = null,
                sessionInfo: SessionInfo,
        ): ReportableExceptionDialogFragment {
            val instance = ReportableExceptionDialogFragment()
            instance.arguments = buildArgs(title, sessionInfo)
            return instance
        }

        fun setShowing(showing: Boolean) {
            dialogShowing = showing
        }

        fun show(
                title: String? = null,
                sessionInfo: SessionInfo,
                fragmentManager: FragmentManager,
                skipIfShowing: Boolean = true
        ) {
            // Avoid stacking a second dialog while one is already shown
            if (skipIfShowing) {
                // The flag covers the gap before the asynchronous fragment commit runs. The tag
                // lookup catches a dialog already in the manager while the flag reads false, such
                // as one restored after the process restarted.
                if (isShowing() || fragmentManager.findFragmentByTag(TAG) != null) return
            }
            // Set before adding. With skipIfShowing false, a second dialog can stack on top of the
            // first.
            setShowing(true)
            newInstance(title, sessionInfo).show(fragmentManager, TAG)
        }
    }
}
