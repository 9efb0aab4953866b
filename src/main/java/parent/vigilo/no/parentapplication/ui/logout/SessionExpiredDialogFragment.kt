/*
 * Shows a session-expired dialog that names a tenant and offers Log in and Cancel buttons. Callers
 * create it through newInstance, which stores the tenant name in the fragment arguments. They then
 * register callbacks through the setters and show it. Each button runs its callback if one is set
 * and then dismisses the dialog. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package parent.vigilo.no.parentapplication.ui.logout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.DialogSessionExpiredBinding

/**
 * Dialog showing when sessions expires.
 *
 */
class SessionExpiredDialogFragment : DialogFragment() {

    /**
     * Holds a value only while the view exists; bin throws if it is read before onCreateView or
     * after onDestroyView.
     */
    private var binding: DialogSessionExpiredBinding? = null
    private val bin get() = binding!!

    /**
     * These are plain fields, not saved in the arguments, so a fragment recreated by the system
     * starts with both set to null.
     */
    private var onLoginClickListener: (() -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null

    companion object {
        const val TAG = "LoginDialogFragment"
        private const val TENANT_NAME_KEY = "tenant_name"

        /**
         * New instance of the dialog
         *
         * @param tenantName
         */
        fun newInstance(tenantName: String): SessionExpiredDialogFragment {
            // The tenant name goes into the arguments so that it survives recreation, which uses
            // the no-argument constructor.
            val fragment = SessionExpiredDialogFragment()
            val args = Bundle().apply {
                putString(TENANT_NAME_KEY, tenantName)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sets on log in click listener.
     *
     * @param listener
     */
    fun setOnLoginClickListener(listener: () -> Unit) {
        onLoginClickListener = listener
    }

    /**
     * Sets on cancel click listener.
     *
     * @param listener
     */
    fun setOnCancelClickListener(listener: () -> Unit) {
        onCancelClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the title bar because the layout supplies its own title view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogSessionExpiredBinding.inflate(inflater, container, false)
        return bin.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance stays
        // alive.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the window exists: full width, with height fitted to the content.
        dialog?.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument gives an empty name, so the title becomes just "#".
        val tenantName = arguments?.getString(TENANT_NAME_KEY).orEmpty()

        bin.tvTitle.text = "#$tenantName"
        bin.tvMessage.text = getString(R.string.session_expired_single_tenant_text, tenantName)

        setupClickListeners()
    }

    private fun setupClickListeners() {
        bin.btnLogIn.setOnClickListener {
            // The callback runs before dismiss; with no listener set, the click only closes the
            // dialog.
            onLoginClickListener?.invoke()
            dismiss()
        }

        bin.btnCancel.setOnClickListener {
            onCancelClickListener?.invoke()
            dismiss()
        }
    }
}
