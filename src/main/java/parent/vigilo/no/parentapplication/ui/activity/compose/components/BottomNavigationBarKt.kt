/*
 * Draws the bottom tab bar: a Material bottom app bar holding a transparent navigation row at 80%
 * of its width, with a background-colored spacer below it sized to the system navigation bar
 * inset. BottomNavigationBar walks the available tabs, works out each one's selection and badge
 * count, and hands the drawing to BottomNavItem, which renders an icon with an optional count
 * badge and a one-line label. Each label's layout result flows back up through onTextLayout, so
 * one label that overflows hides every label on the next recomposition. A tap only calls
 * onTabSelected; the caller owns the selected tab and must pass the new value back in.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.activity.model.BottomBadgeData
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.theme.gray

/**
 * A null shape gives the app bar no cutout; any other shape is used as the cutout outline.
 */
@Composable
fun BottomNavigationBar(
    selectedTab: MainTabItem,
    badges: List<BottomBadgeData>,
    onTabSelected: (MainTabItem) -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape? = null
) {

    val backgroundColor = MaterialTheme.colors.background
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        BottomAppBar(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = backgroundColor,
            cutoutShape = shape,
        ) {
            // The transparent background and zero elevation let the app bar's color and cutout
            // show through this row.
            BottomNavigation(
                modifier = Modifier.fillMaxWidth(0.8f),
                backgroundColor = Color.Transparent,
                elevation = 0.dp,
            ) {

                // Latches to false once any label does not fit on one line, hiding every
                // tab's label. It never turns back to true while this composition lives.
                var showText by remember { mutableStateOf(true) }

                // Remembered without keys, so the tab list is read once per composition; later
                // changes to the available tabs show only after this composable leaves and
                // re-enters composition.
                val tabs = remember { MainTabItem.getAvailableTabs() }

                tabs.forEach { item ->
                    val isSelected = item == selectedTab
                    // The first badge entry for the tab wins and any duplicates are ignored. A
                    // missing entry gives 0, which hides the badge: with badges [(A, 3)], tab A
                    // shows 3 and every other tab shows none.
                    val badgeCount = badges.find { it.tab == item }?.count ?: 0
                    // The row scope is passed down because BottomNavigationItem can only be called
                    // inside a RowScope. The callback uses &&, so a label that fits can never set
                    // showText back to true once it is false.
                    BottomNavItem(
                        this,
                        item,
                        isSelected,
                        showText,
                        badgeCount,
                        onTextLayout = {
                            showText = showText && !it.hasVisualOverflow
                        }
                    ) { onTabSelected(item) }
                }
            }
        }

        // Spacer covering the navigation bar inset
        Spacer(
            Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .navigationBarsPadding()
        )
    }
}

@Composable
fun BottomNavItem(
    scope: RowScope,
    item: MainTabItem,
    isSelected: Boolean,
    showText: Boolean,
    badgeCount: Int,
    onTextLayout: (TextLayoutResult) -> Unit,
    onClick: () -> Unit
) {
    val label = stringResource(item.titleRes)
    val icon = if (isSelected) item.selectedIconRes else item.iconRes
    with(scope) {
        // With alwaysShowLabel false, the item shows its label only while it is selected, and only
        // if showText is still true.
        BottomNavigationItem(
            selected = isSelected,
            onClick = onClick,
            icon = {
                BadgedBox(
                    badge = {
                        if (badgeCount > 0) {
                            // This string is built only for a positive count; zero or negative
                            // counts draw no badge at all.
                            val content =
                                stringResource(id = R.string.notifications_badge_content_description, badgeCount)
                            Badge(
                                backgroundColor = MaterialTheme.colors.error,
                                contentColor = MaterialTheme.colors.onError,
                            ) {
                                // The semantics modifier attaches the formatted description to the
                                // number, so accessibility services get a phrase rather than a
                                // bare digit.
                                Text(
                                    modifier = Modifier.semantics {
                                        contentDescription = content
                                    },
                                    text = badgeCount.toString(),
                                    color = Color.White,
                                    fontWeight = FontWeight
                                        .Bold
                                )
                            }
                        }
                    }
                ) {
                    // The icon carries the tab label as its description, so the tab can still be
                    // identified when the visible label is hidden.
                    Icon(
                        painterResource(id = icon),
                        contentDescription = label,
                        tint = if (isSelected) MaterialTheme.colors.primary else gray
                    )
                }
            },
            label = {
                if (showText) {
                    // Semantics are cleared so the label is not announced twice next to the icon's
                    // description. With maxLines 1 and ellipsis, a truncated label reports
                    // hasVisualOverflow, and that trips the parent's latch.
                    Text(
                        modifier = Modifier.clearAndSetSemantics { },
                        text = label,
                        color = if (isSelected) MaterialTheme.colors.primary else gray,
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        onTextLayout = onTextLayout
                    )
                }
            },
            alwaysShowLabel = false
        )
    }

}
