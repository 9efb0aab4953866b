/*
 * Draws the icon for one bottom navigation tab. The class holds a tab item, a selection flag and a
 * label. Its BoxScope Content composable maps the item and the selection flag to a drawable, picks
 * a tint and draws an Icon with the label as its content description.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem
import parent.vigilo.no.parentapplication.ui.theme.gray

internal class HomeScreenBottomItemIcon(
    private val item: HomeTabItem,
    private val selected: Boolean,
    private val label: String
) {

    // Icon shown inside the bottom bar's badged box; selected tabs use the solid variant
    @Composable
    fun BoxScope.Content() {
        // Each of the four handled tabs maps to an outline drawable, or to its solid variant when
        // selected; for example, MESSAGES when selected gives ic_messages_solid. Any other item
        // value throws, so a new tab fails here until it gets its own branch.
        val iconRes = when (item) {
            HomeTabItem.NEWS -> if (selected) R.drawable.ic_news_solid else R.drawable.ic_news
            HomeTabItem.ABSENCES -> if (selected) R.drawable.ic_absence_solid else R.drawable.ic_absence
            HomeTabItem.MESSAGES -> if (selected) R.drawable.ic_messages_solid else R.drawable.ic_messages
            HomeTabItem.MORE -> if (selected) R.drawable.ic_menu_solid else R.drawable.ic_menu
            else -> throw WhatTheHellException("Unknown menu item $item", null)
        }

        // Unselected icons use the fixed gray, so only the selected tint follows the MaterialTheme
        // palette.
        val tint = if (selected) MaterialTheme.colors.primary else gray

        // The label goes to contentDescription, which accessibility services read for the icon.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = label,
            tint = tint
        )
    }
}
