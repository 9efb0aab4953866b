/*
 * Shows the settings screen as a RecyclerView list of six kinds of rows (headers, an avatar, text
 * entries, switches, buttons and a version line) built from SettingsUiData items submitted to this
 * ListAdapter. getItemViewType turns each item's subtype into an integer code, onCreateViewHolder
 * inflates the layout binding for that code, and onBindViewHolder casts the item back and passes
 * it to the holder's bindModel. The holders are inner classes, so their click listeners reach the
 * adapter's callback properties, which the host assigns. User actions are reported only through
 * those callbacks; the adapter never changes its own list.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.LayoutSettingsAvatarBinding
import parent.vigilo.no.parentapplication.databinding.LayoutSettingsButtonBinding
import parent.vigilo.no.parentapplication.databinding.LayoutSettingsHeaderBinding
import parent.vigilo.no.parentapplication.databinding.LayoutSettingsSwitchBinding
import parent.vigilo.no.parentapplication.databinding.LayoutSettingsTextBinding
import parent.vigilo.no.parentapplication.databinding.LayoutSettingsVersionBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder
import parent.vigilo.no.parentapplication.ui.home.settings.SettingsOverviewUiDataItem
import parent.vigilo.no.parentapplication.ui.home.settings.SettingsUiData

/**
 * ListAdapter over SettingsUiData whose item diffing is delegated to the injected BaseDiffer.
 * resourceProvider is read only by the text rows, to build spoken link announcements.
 */
@Deprecated("")
class SettingsAdapter @Inject constructor(
    differ: BaseDiffer<SettingsUiData>,
    private val resourceProvider: ResourceProvider,
) : ListAdapter<SettingsUiData, RecyclerView.ViewHolder>(differ) {
    /**
     * Each callback defaults to a no-op, so a click that arrives before the host assigns it does
     * nothing. Listeners read these properties when the click happens rather than when the row is
     * bound, so a reassignment also affects rows already on screen.
     */
    var onAvatarClicked: () -> Unit = {}
    /**
     * Receives the bound model unchanged, still holding the isChecked value the row was drawn
     * with; the receiver decides the new state.
     */
    var onSwitchToggleRequested: (SettingsUiData.SwitchData) -> Unit = {}
    var onSupportLinkClicked: () -> Unit = {}
    var onPrivacyLinkClicked: () -> Unit = {}
    var onLogoutClicked: () -> Unit = {}
    var onClearDatabaseClicked: () -> Unit = {}
    var onChangeLocaleClicked: () -> Unit = {}

    /**
     * Codes must match the cases in onCreateViewHolder: Header 0, Text 1, Switch 2, Button 3,
     * Version 4, Avatar 5. The when has no else branch, so adding a SettingsUiData subtype stops
     * this from compiling until it is given a code here and a case there.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SettingsUiData.HeaderData -> 0
            is SettingsUiData.AvatarData -> 5
            is SettingsUiData.TextData -> 1
            is SettingsUiData.SwitchData -> 2
            is SettingsUiData.VersionData -> 4
            is SettingsUiData.ButtonData -> 3
        }
    }

    /**
     * The holder class was chosen from the view type of this same position, so each cast below
     * matches the item's subtype. A holder type not listed here would be left unbound, with no
     * error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // Rejects any position at or past the end of the list. For example, with 4 items,
                // position 4 throws, while position 3 is bound.
                if (position > itemCount - 1) {
                    throw ArrayIndexOutOfBoundsException(
                        "List size is $itemCount, and you`re requesting $position. Something is no right.",
                    )
                }
                holder.bindModel(getItem(position) as SettingsUiData.HeaderData)
            }
            is TextViewHolder -> {
                if (position > itemCount - 1) {
                    throw ArrayIndexOutOfBoundsException(
                        "List size is $itemCount, and you`re requesting $position. Something is no right.",
                    )
                }
                holder.bindModel(getItem(position) as SettingsUiData.TextData)
            }
            is SwitchViewHolder -> {
                if (position > itemCount - 1) {
                    throw ArrayIndexOutOfBoundsException(
                        "List size is $itemCount, and you`re requesting $position. Something is no right.",
                    )
                }
                holder.bindModel(getItem(position) as SettingsUiData.SwitchData)
            }
            is AvatarViewHolder -> {
                if (position > itemCount - 1) {
                    throw ArrayIndexOutOfBoundsException(
                        "List size is $itemCount, and you`re requesting $position. Something is no right.",
                    )
                }
                holder.bindModel(getItem(position) as SettingsUiData.AvatarData)
            }
            is ButtonViewHolder -> {
                if (position > itemCount - 1) {
                    throw ArrayIndexOutOfBoundsException(
                        "List size is $itemCount, and you`re requesting $position. Something is no right.",
                    )
                }
                holder.bindModel(getItem(position) as SettingsUiData.ButtonData)
            }
            is VersionViewHolder -> {
                if (position > itemCount - 1) {
                    throw ArrayIndexOutOfBoundsException(
                        "List size is $itemCount, and you`re requesting $position. Something is no right.",
                    )
                }
                holder.bindModel(getItem(position) as SettingsUiData.VersionData)
            }
        }
    }

    /**
     * Each binding is inflated with attachToParent false because RecyclerView attaches the row
     * itself. The parent is still passed so the layout params from the row's XML are applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A code with no case here (anything outside 0 to 5) throws WhatTheHellException, so this
        // when and getItemViewType must be changed together.
        return when (viewType) {
            0 -> {
                val binding = LayoutSettingsHeaderBinding.inflate(
                    parent.inflater(),
                    parent,
                    false,
                )
                return HeaderViewHolder(binding)
            }

            1 -> {
                val binding = LayoutSettingsTextBinding.inflate(
                    parent.inflater(),
                    parent,
                    false,
                )
                return TextViewHolder(binding)
            }

            2 -> {
                val binding = LayoutSettingsSwitchBinding.inflate(
                    parent.inflater(),
                    parent,
                    false,
                )
                return SwitchViewHolder(binding)
            }

            3 -> {
                val binding = LayoutSettingsButtonBinding.inflate(
                    parent.inflater(),
                    parent,
                    false,
                )
                return ButtonViewHolder(binding)
            }

            4 -> {
                val binding = LayoutSettingsVersionBinding.inflate(
                    parent.inflater(),
                    parent,
                    false,
                )
                return VersionViewHolder(binding)
            }

            5 -> {
                val binding = LayoutSettingsAvatarBinding.inflate(
                    parent.inflater(),
                    parent,
                    false,
                )
                return AvatarViewHolder(binding)
            }

            else -> throw WhatTheHellException("View type not recognized $viewType", null)
        }
    }

    /**
     * Row with the user's name and a picture view tinted with backgroundColor and labelled with
     * alias.
     */
    inner class AvatarViewHolder(
        private val binding: LayoutSettingsAvatarBinding,
    ) : BaseViewHolder<SettingsUiData.AvatarData>(binding.root) {
        private fun onAvatarClick(adapter: SettingsAdapter, it: View) {
            adapter.onAvatarClicked()
        }

        override fun bindModel(model: SettingsUiData.AvatarData) {
            binding.tvSettingUserName.text = model.name
            with(binding.cavSettingsAvatar) {
                setColor(model.backgroundColor)
                setText(model.alias)
                // A local uri takes priority; profilePictureUrl is loaded only when uri is null,
                // with the name passed alongside it.
                if (model.uri != null) {
                    setPhoto(model.uri)
                } else {
                    load(
                        model.profilePictureUrl,
                        model.name,
                    )
                }
                contentDescription = context.getString(
                    R.string.avatar_content_description,
                    model.name,
                )
                // The click goes to onAvatarClicked on the outer adapter; the bound model is not
                // passed on.
                setOnClickListener { onAvatarClick(this@SettingsAdapter, it) }
            }
        }
    }

    /**
     * Row holding a single button whose label is the model's title.
     */
    inner class ButtonViewHolder(
        private val binding: LayoutSettingsButtonBinding,
    ) : BaseViewHolder<SettingsUiData.ButtonData>(binding.root) {
        private fun onButtonClick(model: SettingsUiData.ButtonData, adapter: SettingsAdapter, it: View) {
            // Only LOGOUT is reported. Buttons for any other item stay clickable but have no
            // effect.
            when (model.item) {
                SettingsOverviewUiDataItem.LOGOUT -> {
                    adapter.onLogoutClicked()
                }

                else -> {}
            }
        }

        override fun bindModel(model: SettingsUiData.ButtonData) {
            with(binding.btnSettingsButton) {
                text = model.title
                setOnClickListener { onButtonClick(model, this@SettingsAdapter, it) }
            }
        }
    }

    companion object

    inner class HeaderViewHolder(
        private val binding: LayoutSettingsHeaderBinding,
    ) : BaseViewHolder<SettingsUiData.HeaderData>(binding.root) {
        override fun bindModel(model: SettingsUiData.HeaderData) {
            binding.tvSettingsHeader.text = model.title
        }
    }

    /**
     * Row with a title, a switch, and an optional description. Clicks are handled on the whole
     * container, not on the switch alone.
     */
    inner class SwitchViewHolder(
        private val binding: LayoutSettingsSwitchBinding,
    ) : BaseViewHolder<SettingsUiData.SwitchData>(binding.root) {
        private fun onSwitchClick(holder: SwitchViewHolder, model: SettingsUiData.SwitchData, adapter: SettingsAdapter, it: View) {
            // Flips the switch on screen right away as feedback, inverting the model's value
            // rather than the switch's current state. For example, a model with isChecked false
            // shows the switch on. The next bind from a submitted list draws model.isChecked
            // again, so the row ends up showing whatever state the host submits.
            holder.binding.swSettingSwitch.isChecked = model.isChecked.not()
            adapter.onSwitchToggleRequested(model)
        }

        override fun bindModel(model: SettingsUiData.SwitchData) {
            binding.tvSettingsSwitchTitle.text = model.title
            binding.swSettingSwitch.isChecked = model.isChecked
            binding.description.text = model.description
            // A null description hides its view so it takes no space; any non-null text, even
            // empty, keeps it visible.
            binding.description.isVisible = model.description != null
            // A disabled container does not dispatch clicks, so a row with isEnabled false neither
            // flips the switch nor calls onSwitchToggleRequested.
            binding.llSettingsSwitchContainer.isEnabled = model.isEnabled
            binding.llSettingsSwitchContainer.setOnClickListener {
                onSwitchClick(this@SwitchViewHolder, model, this@SettingsAdapter, it)
            }
        }
    }

    /**
     * General text row. Depending on the item it can be a link (SUPPORT, PRIVACY), an action
     * (CLEAR_DATABASE, LANGUAGE) or plain read-only info (EMAIL, PHONE).
     */
    inner class TextViewHolder(private val binding: LayoutSettingsTextBinding) :
        BaseViewHolder<SettingsUiData.TextData>(binding.root) {
        /**
         * Builds a fresh listener for each bind, capturing that bind's model, so a recycled row
         * reports the item it now shows. Items without a case here produce a listener that does
         * nothing.
         */
        private fun onTextClick(model: SettingsUiData.TextData, adapter: SettingsAdapter) =
            View.OnClickListener {
                when (model.item) {
                    SettingsOverviewUiDataItem.SUPPORT -> {
                        adapter.onSupportLinkClicked()
                    }

                    SettingsOverviewUiDataItem.PRIVACY -> {
                        adapter.onPrivacyLinkClicked()
                    }

                    SettingsOverviewUiDataItem.CLEAR_DATABASE -> {
                        adapter.onClearDatabaseClicked()
                    }

                    SettingsOverviewUiDataItem.LANGUAGE -> {
                        adapter.onChangeLocaleClicked()
                    }

                    else -> {}
                }
            }

        override fun bindModel(model: SettingsUiData.TextData) {
            // Only an empty title becomes "-". A title of spaces is shown as it is, yet still
            // counts as blank for the PHONE and EMAIL descriptions below.
            val title = if (model.title.isEmpty()) "-" else model.title
            binding.tvSettingsText.text = title
            binding.description.text = model.description
            binding.description.isVisible = model.description != null
            // For PRIVACY and SUPPORT, the spoken description is rebuilt from resourceProvider
            // each time accessibility services ask for the node's info. The link string is placed
            // into the announcement template.
            if (model.item in
                arrayOf(
                    SettingsOverviewUiDataItem.PRIVACY,
                    SettingsOverviewUiDataItem.SUPPORT,
                )
            ) {
                // Announce the link target for accessibility services
                ViewCompat.setAccessibilityDelegate(
                    binding.tvSettingsText,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.setContentDescription(
                                if (model.item == SettingsOverviewUiDataItem.PRIVACY) {
                                    resourceProvider.getString(
                                        R.string.settings_privacy_policy_announcement,
                                        resourceProvider.getString(R.string.privacy_link),
                                    )
                                } else {
                                    resourceProvider.getString(
                                        R.string.settings_support_announcement,
                                        resourceProvider.getString(R.string.support_link),
                                    )
                                },
                            )
                        }
                    },
                )
            } else {
                // Clears any delegate left from an earlier item, since holders are recycled
                // between rows.
                ViewCompat.setAccessibilityDelegate(binding.tvSettingsText, null)
            }
            // EMAIL and PHONE rows are informational and get no click action. Every other item
            // gets a listener built from the current model.
            if (model.item in arrayOf(SettingsOverviewUiDataItem.EMAIL, SettingsOverviewUiDataItem.PHONE)) {
                itemView.isClickable = false
            } else {
                itemView.isClickable = true
                itemView.setOnClickListener(onTextClick(model, this@SettingsAdapter))
            }
            // Reset on every bind so a description set for a blank phone or email is not kept when
            // the holder is reused for another row.
            binding.tvSettingsText.contentDescription = null
            // Gives a spoken label to an empty PHONE or EMAIL entry. For example, PHONE with title
            // "" is displayed as "-" but announced with phone_empty_content_description.
            if (model.item == SettingsOverviewUiDataItem.PHONE && model.title.isBlank()) {
                binding.tvSettingsText.contentDescription =
                    itemView.context.getString(R.string.phone_empty_content_description)
            }
            if (model.item == SettingsOverviewUiDataItem.EMAIL && model.title.isBlank()) {
                binding.tvSettingsText.contentDescription =
                    itemView.context.getString(R.string.email_empty_content_description)
            }
        }
    }

    /**
     * Row showing a title next to the version string, both taken from the model as they are.
     */
    inner class VersionViewHolder(
        private val binding: LayoutSettingsVersionBinding,
    ) : BaseViewHolder<SettingsUiData.VersionData>(binding.root) {
        override fun bindModel(model: SettingsUiData.VersionData) {
            binding.tvSettingsVersionTitle.text = model.title
            binding.tvSettingsVersion.text = model.version
        }
    }
}
