/*
 * Shows consent items in a RecyclerView, with an optional information entry above the consent
 * forms. setConsentForms builds the list and submits it to ListAdapter, which diffs it through
 * BaseDiffer. getItemViewType picks the holder kind for each item, and onBindViewHolder casts the
 * item to the model that matches that holder. Row clicks go to the ClickListener given to
 * setClickListener. The listener is read when the click happens, so a listener set after binding
 * still receives clicks.
 */
package parent.vigilo.no.parentapplication.ui.consents.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.FontProvider
import parent.vigilo.no.parentapplication.core.extensions.toSpanned
import parent.vigilo.no.parentapplication.databinding.ItemConsentFormBinding
import parent.vigilo.no.parentapplication.databinding.ItemConsentInformationBinding
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentFormStatus
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForms
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentInformation
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder
import parent.vigilo.no.parentapplication.utils.formatConsentDate

class ConsentFormsAdapter @Inject constructor(
    val fontProvider: FontProvider
) : ListAdapter<BaseConsentForm, RecyclerView.ViewHolder>(BaseDiffer()) {
    /**
     * Null until setClickListener is called; clicks before then do nothing.
     */
    private var clickListener: ClickListener? = null

    /**
     * Any item that is not ConsentInformation gets the form view type, and onCreateViewHolder uses
     * the same fallback.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ConsentInformation -> VIEW_TYPE_CONSENT_INFORMATION
        else -> VIEW_TYPE_CONSENT_FORM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created for this position's view type, so each cast matches the item; a
        // holder of any other type is left unbound.
        when (holder) {
            is ConsentInformationViewHolder -> holder.bindModel(getItem(position) as ConsentInformation)
            is ConsentFormViewHolder -> holder.bindModel(getItem(position) as ConsentForm)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_CONSENT_INFORMATION -> ConsentInformationViewHolder(
            ItemConsentInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> ConsentFormViewHolder(
            ItemConsentFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Example: information with empty text and two forms gives a two-item list; with non-empty
     * text it gives three items, with the information first.
     */
    fun setConsentForms(consentForms: ConsentForms) {
        submitList(mutableListOf<BaseConsentForm>().apply {
            // Null or empty text leaves out the information row entirely.
            if (!consentForms.consentInformation.text.isNullOrEmpty())
                add(consentForms.consentInformation)
            addAll(consentForms.consentForms)
        })
    }

    companion object {
        const val VIEW_TYPE_CONSENT_INFORMATION = 0
        const val VIEW_TYPE_CONSENT_FORM = 1
    }

    interface ClickListener {
        fun onConsentInformationClick(consentInformation: ConsentInformation)
        fun onConsentFormClick(consentForm: ConsentForm)
    }

    inner class ConsentInformationViewHolder(
            private val binding: ItemConsentInformationBinding
    ) : BaseViewHolder<ConsentInformation>(binding.root) {
        override fun bindModel(model: ConsentInformation) {
            // Listeners are set again on every bind because holders are reused for other items.
            itemView.setOnClickListener {
                clickListener?.onConsentInformationClick(model)
            }

            with(binding.textViewDate) {
                text = model.updatedAt?.formatConsentDate()
            }

            with(binding.textViewText) {
                text = model.text?.toSpanned()
            }
        }
    }

    inner class ConsentFormViewHolder(
            private val binding: ItemConsentFormBinding
    ) : BaseViewHolder<ConsentForm>(binding.root) {
        override fun bindModel(model: ConsentForm) {
            itemView.setOnClickListener {
                clickListener?.onConsentFormClick(model)
            }
            with(binding.textViewDescription) {
                // The description gets its own listener as well, so taps on the text also open the
                // form.
                setOnClickListener {
                    clickListener?.onConsentFormClick(model)
                }
                // Read forms use the light face and unread ones the extra bold face, matching the
                // unread indicator below.
                typeface =
                        if (model.isRead) fontProvider.carterOneFontLight else fontProvider.carterOneFontExtraBold
                text = model.description.toSpanned()
            }
            with(binding.imageViewStatus) {
                setImageResource(
                    when (model.status) {
                        ConsentFormStatus.PARTLY_CONSENTS_ACCEPTED -> R.drawable.ic_consent_form_status_partly_consents_accepted
                        ConsentFormStatus.NO_RESPONSE -> R.drawable.ic_consent_form_status_no_response
                        ConsentFormStatus.ALL_CONSENTS_ACCEPTED -> R.drawable.ic_consent_form_status_all_consents_accepted
                    }
                )
            }
            with(binding.imageViewUnreadIndicator) {
                isVisible = !model.isRead
            }
        }
    }
}
