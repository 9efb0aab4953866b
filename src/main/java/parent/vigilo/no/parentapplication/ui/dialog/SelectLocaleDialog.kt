/*
 * Dialog that lets the user pick an app locale from the AppLocales values passed in arguments,
 * showing each value as a localized label. The initial locale is preselected and taps update
 * selectedLocale. Confirm publishes that locale under the fixed REQUEST_KEY, while cancel
 * publishes an empty bundle.
 */
package parent.vigilo.no.parentapplication.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.locale.AppLocales

class SelectLocaleDialog : DialogFragment() {

    private fun getLocales(): List<AppLocales> {
        return arguments?.getParcelableArrayList(ARG_LOCALES) ?: listOf()
    }

    private fun getInitialLocale(): AppLocales? {
        return arguments?.getParcelable(ARG_SELECTED)
    }

    private var selectedLocale: AppLocales? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val possibleLocales = getLocales()
        // The when is used as an expression, so it must cover every AppLocales value. A new enum
        // value will not compile until it gets a label here.
        val locales = possibleLocales.map {
            when (it) {
                AppLocales.EN -> getString(R.string.locale_en)
                AppLocales.NB_NO -> getString(R.string.locale_nb_no)
                AppLocales.NN_NO -> getString(R.string.locale_nn_no)
            }
        }.toTypedArray()

        val checkedItem = if (getInitialLocale() == null) {
            0
        } else {
            // This gives -1 when the initial locale is not among the options, which leaves nothing
            // checked.
            possibleLocales.indexOf(getInitialLocale())
        }
        // Seeding the selection means Confirm without a tap returns the preselected locale. With
        // -1 or an empty list the value stays null, and Confirm then sends a null item.
        selectedLocale = possibleLocales.getOrNull(checkedItem)

        // The title layout is inflated without a parent because the builder attaches it as the
        // custom title.
        val titleView = layoutInflater.inflate(R.layout.dialog_header_text, null, false)
        with(titleView) {
            // This throws if the header layout has no headerText view.
            findViewById<TextView>(R.id.headerText)!!.apply {
                setText(R.string.select_locale_title)
            }
        }

        return AlertDialog.Builder(requireContext(), R.style.RoundedCornersDialog)
            .setSingleChoiceItems(locales, checkedItem, this::onLocaleSelected)
            .setCustomTitle(titleView)
            .setPositiveButton(R.string.btn_confirm_text, this::onConfirmClicked)
            .setNegativeButton(R.string.button_cancel, this::onCancelClicked)
            .create()
    }

    private fun onLocaleSelected(dialog: DialogInterface, which: Int) {
        // Re-reading the list keeps which aligned with the labels, which were built in the same
        // order.
        selectedLocale = getLocales()[which]
    }

    private fun onConfirmClicked(dialog: DialogInterface, which: Int) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_ITEM to selectedLocale)
        )
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {
        setFragmentResult(REQUEST_KEY, bundleOf())
    }

    companion object {

        // Arguments
        private const val ARG_LOCALES = "locales"
        private const val ARG_SELECTED = "selected_locale"

        // Results
        const val REQUEST_KEY = "select_locale_request_key"
        const val RESULT_ITEM = "locale_selection_result"

        /**
         * The request key is fixed, unlike in the absence code dialog, so every caller listens on
         * the same key.
         */
        fun newInstance(
            items: List<AppLocales>,
            defaultLocale: AppLocales? = null
        ) = SelectLocaleDialog().apply {
            arguments = bundleOf(ARG_LOCALES to items, ARG_SELECTED to defaultLocale)
        }
    }
}
