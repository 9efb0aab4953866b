/*
 * Shows a list of consents, one row each, with a guardian name, the last-updated date and a status
 * icon. The ListAdapter diffs submitted lists through BaseDiffer. onCreateViewHolder inflates a
 * row binding and gives every holder the same currentUser. onBindViewHolder passes the item at
 * that position to bindModel, which sets every view on each bind, so a recycled row keeps nothing
 * from its previous item.
 */
package parent.vigilo.no.parentapplication.ui.consents.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.ConsentDetailsListItemBinding
import parent.vigilo.no.parentapplication.domain.consents.model.Consent
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentStatus
import parent.vigilo.no.parentapplication.domain.routine.Employee
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder
import parent.vigilo.no.parentapplication.utils.formatConsentDate

class ConsentDetailsAdapter(
    private val currentUser: Employee
) : ListAdapter<Consent, ConsentDetailsAdapter.ConsentViewHolder>(
    BaseDiffer()
) {

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
        val binding = ConsentDetailsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ConsentViewHolder(binding, currentUser)
    }

    class ConsentViewHolder(
        private val binding: ConsentDetailsListItemBinding,
        private val currentUser: Employee
    ) : BaseViewHolder<Consent>(binding.root) {

        /**
         * Looked up once per holder on first use and then reused, since the fallback text is the
         * same for every row.
         */
        private val noResponseText by lazy {
            itemView.context.getString(R.string.consent_details_item_no_response)
        }

        override fun bindModel(model: Consent) {
            // Checks equality against the employee given to the adapter; a match shows the fixed
            // current-user label instead of the guardian's full name.
            if (model.legalGuardian == currentUser) {
                binding.tvConsentItemName.setText(R.string.consent_details_list_current_user)
            } else {
                binding.tvConsentItemName.text = model.legalGuardian.fullName
            }
            // A null updatedAt skips formatting and shows the no-response text; otherwise the
            // formatted date is put into the updated-date template.
            binding.tvConsentItemDate.text = model
                .updatedAt
                ?.formatConsentDate()
                ?.let { date ->
                    itemView.context.getString(
                        R.string.consent_details_item_updated_date,
                        date
                    )
                }
                ?: noResponseText
            // Only ACCEPTED gets the accepted icon; every other status falls through to the
            // no-response icon.
            binding.ivConsentItemStatus.setImageResource(
                when (model.status) {
                    ConsentStatus.ACCEPTED -> R.drawable.ic_consent_form_status_all_consents_accepted
                    else -> R.drawable.ic_consent_form_status_no_response
                }
            )
        }
    }
}
