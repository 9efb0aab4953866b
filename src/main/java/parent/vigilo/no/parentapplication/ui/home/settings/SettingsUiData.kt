/*
 * Models settings screen rows as a sealed hierarchy, one subtype per row layout, each tagged with
 * a SettingsOverviewUiDataItem. Every subtype returns that item as its itemIdentifier for
 * BaseDifferItem, so rows with the same enum value share an identity even when their titles or
 * other fields differ. The data-class fields hold the content that can change for a row.
 */
package parent.vigilo.no.parentapplication.ui.home.settings

import android.net.Uri
import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem

@Deprecated("")
sealed class SettingsUiData(open val title: String, open val item: SettingsOverviewUiDataItem) :
    BaseDifferItem {

    /**
     * The title is left blank and the item is fixed to AVATAR; the row's content comes from the
     * name, alias, colour and the optional local uri or remote picture URL.
     */
    data class AvatarData(
        val name: String,
        val alias: String,
        val backgroundColor: Int,
        val uri: Uri?,
        val profilePictureUrl: String?
    ) : SettingsUiData("", SettingsOverviewUiDataItem.AVATAR) {

        override val itemIdentifier: Any
            get() = item

    }

    data class HeaderData(override val title: String) :
        SettingsUiData(title, SettingsOverviewUiDataItem.HEADER) {

        override val itemIdentifier: Any
            get() = item

    }

    /**
     * The item comes from the caller, so several toggle rows share this type. Their identities
     * stay apart only when each row passes a different item.
     */
    data class SwitchData(
        override val title: String,
        val isChecked: Boolean,
        val isEnabled: Boolean,
        override val item: SettingsOverviewUiDataItem,
        val description: String? = null
    ) :
        SettingsUiData(title, item) {

        override val itemIdentifier: Any
            get() = item

    }

    data class ButtonData(override val title: String, override val item: SettingsOverviewUiDataItem) :
        SettingsUiData(title, item) {

        override val itemIdentifier: Any
            get() = item

    }

    data class TextData(
        override val title: String,
        override val item: SettingsOverviewUiDataItem,
        val description: String? = null
    ) :
        SettingsUiData(title, item) {

        override val itemIdentifier: Any
            get() = item

    }

    /**
     * The item is fixed to VERSION, so any two VersionData rows have the same identity.
     */
    data class VersionData(override val title: String, val version: String) :
        SettingsUiData(title, SettingsOverviewUiDataItem.VERSION) {

        override val itemIdentifier: Any
            get() = item

    }

}
