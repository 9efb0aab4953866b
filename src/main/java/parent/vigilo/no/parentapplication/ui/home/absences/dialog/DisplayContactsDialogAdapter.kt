/*
 * Binds message contacts to rows that show an avatar, the full name and a role line. ListAdapter
 * compares items with the injected differ. onCreateViewHolder inflates one row binding per holder,
 * and onBindViewHolder passes the contact at that position to the holder's bindModel. The holder
 * fills the avatar from the contact's alias, colour and picture URL, and chooses the role line by
 * contact subtype.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.AbsencesSelectContactListItemBinding
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.LegalGuardianContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.TeacherContact
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder

class DisplayContactsDialogAdapter @Inject constructor(
    differ: BaseDiffer<MessageContact>,
    private val orgUnit: OrgUnit
) : ListAdapter<MessageContact, DisplayContactsDialogAdapter.ContactViewHolder>(differ) {

    /**
     * getItem reads from the list the differ last settled on, so the position must lie within that
     * list.
     */
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val recipient = getItem(position)
        holder.bindModel(recipient)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = AbsencesSelectContactListItemBinding.inflate(parent.inflater(), parent, false)
        return ContactViewHolder(binding)
    }

    inner class ContactViewHolder(
        private val binding: AbsencesSelectContactListItemBinding
    ) : BaseViewHolder<MessageContact>(binding.root) {

        /**
         * Fetched once per holder rather than on every bind; its placeholder takes the teacher's
         * title.
         */
        private val roleTemplate = itemView.context.getString(R.string.absence_select_contact_dialog_role_tmplt)

        override fun bindModel(model: MessageContact) {
            binding.apply {
                // The avatar takes the alias and the colour, then loads the picture URL with the
                // full name passed along.
                cavContactAvatar.setText(model.alias)
                cavContactAvatar.setColor(model.avatarColor)
                cavContactAvatar.load(model.profilePictureUrl, model.fullName)

                tvContactName.text = model.fullName
                // A teacher gets the role template filled with its title. A guardian gets a fixed
                // parent label. Only these two types set the position text.
                if (model is TeacherContact) {
                    tvContactPosition.text = String.format(roleTemplate, model.title)
                }
                if (model is LegalGuardianContact) {
                    tvContactPosition.text = itemView.context.getString(R.string.recipients_list_position_parent)
                }
            }
        }
    }
}
