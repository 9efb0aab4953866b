/*
 * Draws a child picker with a header row for the selected child and a dropdown of the other
 * children. The header's click flips a locally remembered open flag and reports it through
 * onDropdownToggle. Picking a dropdown row hands that child to onAvatarClick and closes the list.
 * The caller owns selection through each ChildUiData's isSelected flag; this code never changes
 * those flags. Every row, in the header, the list and the preview, is drawn by
 * HorizontalChildViewItem as an avatar, a name, an optional subtitle and, on the selected row
 * only, an expand arrow.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData
import timber.log.Timber

/**
 * Header plus dropdown for choosing a child. It returns without drawing anything when the list is
 * null or empty, and it keeps the dropdown's open state inside itself.
 */
@Composable
fun HorizontalChildSelectorView(
    childList: List<ChildUiData>?,
    resourceProvider: ResourceProvider,
    onDropdownToggle: (Boolean) -> Unit = {},
    onAvatarClick: (Child) -> Unit
) {
    // An empty or null list is logged to three sinks and nothing is drawn; the early return also
    // keeps childList.first() below from throwing on an empty list.
    if (childList.isNullOrEmpty()) {
        Timber.d("No children")
        FirebaseCrashlytics.getInstance().log("No children")
        PlutoLog.d("Pluto", "No children")
        return
    }
    // Remembered so the open state survives recomposition; the caller only learns of changes
    // through onDropdownToggle.
    var isDropdownShown by remember { mutableStateOf(false) }
    // The first flagged child wins, so flags [false, true, true] pick index 1. When no child is
    // flagged, the first child is shown, and the filter below still lists that same child in the
    // dropdown.
    val selectedChild = childList.firstOrNull { it.isSelected } ?: childList.first()

    // zIndex 5 raises this column above its siblings in the same parent, so the open dropdown
    // draws over them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(5f),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arrow shows only when there are at least two children. With a single child the row
        // is still clickable and toggles an empty dropdown.
        Card(modifier = Modifier.fillMaxWidth(), shape = RectangleShape, elevation = 4.dp) {
            // This row is always styled as selected, whatever its isSelected flag says. Its click
            // flips the flag first and then reports the new value.
            HorizontalChildViewItem(
                firstName = selectedChild.child.firstName,
                lastName = selectedChild.child.lastName,
                avatarColor = selectedChild.child.avatarColor,
                avatarTextColor = resourceProvider.getAvatarTextColor(
                    selectedChild.child.avatarColor,
                    true
                ),
                selected = true,
                hasBadge = selectedChild.hasBadge,
                profilePictureUrl = selectedChild.profilePictureUrl,
                showArrow = childList.size > 1,
                expanded = isDropdownShown,
                subtitle = selectedChild.tenantInfo?.name,
                tenantLogoUrl = selectedChild.tenantInfo?.logoUrl,
                onClick = {
                    isDropdownShown = !isDropdownShown
                    onDropdownToggle(isDropdownShown)
                }
            )
        }

        // The dropdown card is only composed while open; closing it removes the list from
        // composition entirely.
        if (isDropdownShown) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .background(Color.White),
                shape = RectangleShape,
                elevation = 8.dp
            ) {
                // The bottom content padding adds 80dp of scrollable empty space after the last
                // row.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxSize()
                        .background(Color.White),
                    contentPadding = PaddingValues(bottom = 80.dp)
                ) {
                    // The dropdown only lists the children that are not currently selected
                    val filteredChildList = childList.filter { !it.isSelected }
                    // Items are produced by index so each row can compare its position with
                    // lastIndex when placing dividers.
                    items(filteredChildList.size) { index ->
                        val childData = filteredChildList[index]

                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // expanded is true here, but these rows pass the isSelected flag as
                            // selected, so for unflagged children no arrow appears. The click
                            // reports the child, then closes the dropdown and notifies the caller
                            // with false.
                            HorizontalChildViewItem(
                                firstName = childData.child.firstName,
                                lastName = childData.child.lastName,
                                avatarColor = childData.child.avatarColor,
                                avatarTextColor = resourceProvider.getAvatarTextColor(
                                    childData.child.avatarColor,
                                    childData.isSelected
                                ),
                                selected = childData.isSelected,
                                hasBadge = childData.hasBadge,
                                profilePictureUrl = childData.profilePictureUrl,
                                expanded = true,
                                subtitle = childData.tenantInfo?.name,
                                tenantLogoUrl = childData.tenantInfo?.logoUrl,
                                onClick = {
                                    onAvatarClick(childData.child)
                                    isDropdownShown = false
                                    onDropdownToggle(false)
                                }
                            )
                            // Dividers go only between rows: three children give two dividers, and
                            // a single row gets none.
                            if (index != filteredChildList.lastIndex) {
                                Divider()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One row showing an avatar, a first name, an optional subtitle and, when selected and showArrow
 * are both true, a down arrow that flips while expanded. The whole row becomes one accessibility
 * node whose description is built from the name and state. Passing a null onClick disables
 * selection.
 */
@Suppress("LongParameterList")
@OptIn(ExperimentalAnimationApi::class)
@Composable
public fun HorizontalChildViewItem(
    firstName: String,
    lastName: String,
    avatarColor: Int,
    avatarTextColor: Int,
    badgeText: String? = null,
    selected: Boolean = false,
    hasBadge: Boolean = false,
    profilePictureUrl: String? = null,
    showArrow: Boolean = true,
    expanded: Boolean = false,
    subtitle: String? = null,
    tenantLogoUrl: String? = null,
    onClick: (() -> Unit)? = null
) {
    // Both strings are read during composition, because stringResource cannot be called inside the
    // semantics lambda below.
    val selectedStateText = stringResource(id = R.string.selected_state_content_description)
    val hasNewNotificationsText = stringResource(id = R.string.has_unread_notifications)

    // selectable is enabled only when onClick is non-null. The semantics block further down sets
    // the role to RadioButton, replacing the Button role given here.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                enabled = onClick != null,
                role = Role.Button,
                onClick = { onClick?.invoke() }
            )

            .padding(horizontal = 16.dp, vertical = 4.dp)
            .semantics(mergeDescendants = true) {
                // The parts are joined without separators after the trailing space. Dora Pomidora,
                // selected, with a badge, becomes "Dora Pomidora " followed directly by the
                // selected text and then the notification text.
                val contentDescription = StringBuilder()
                contentDescription.append("$firstName $lastName ")
                if (selected) contentDescription.append(selectedStateText)
                if (hasBadge) contentDescription.append(hasNewNotificationsText)

                this.contentDescription = contentDescription.toString()
                role = Role.RadioButton
                this.selected = selected
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // badgeText is passed through as the avatar's abbreviation, and the tenant logo URL as its
        // badge image.
        AvatarView(
            firstName = firstName,
            lastName = lastName,
            avatarColor = avatarColor,
            textColor = avatarTextColor,
            abbreviation = badgeText,
            selected = selected,
            hasBadge = hasBadge,
            imageUrl = profilePictureUrl,
            badgeUrl = tenantLogoUrl
        )
        // An 8dp gap separates the avatar from the text column. The column's weight(1f) takes the
        // remaining width, so long names wrap or ellipsize before the arrow.
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The visible name's own semantics are cleared because the row's merged description
            // already includes the full name.
            Text(
                text = firstName,
                modifier = Modifier.clearAndSetSemantics { },
                color = primaryBlue,
                fontSize = 16.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The non-null assertion holds because this branch excludes both null and empty
            // subtitles.
            if (subtitle.isNullOrEmpty().not()) {
                Text(text = subtitle!!, overflow = TextOverflow.Ellipsis, maxLines = 2)
            }
        }
        // The non-short-circuit and evaluates both flags. The arrow turns 180 degrees when
        // expanded, and its description switches between the collapse and expand strings.
        if (selected and showArrow) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = stringResource(
                    id = if (expanded) R.string.action_collapse_content_description
                    else R.string.action_expand_content_description
                ),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(16.dp)
                    .rotate(if (expanded) 180f else 0f)
            )
        }
    }
}

/**
 * IDE preview of four rows on a white background, covering selected and unselected rows, badge on
 * and off, and different subtitles.
 */
@ExperimentalAnimationApi
@Composable
@Preview
fun spinnerPreview() {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 100dp top gap leaves room above the rows in the preview frame.
            Spacer(modifier = Modifier.height(100.dp))
            HorizontalChildViewItem("Dora", "Pomidora", android.graphics.Color.RED, android.graphics.Color.WHITE, selected = true, hasBadge = true, subtitle = "School 1")
            HorizontalChildViewItem("Dora", "Pomidora", android.graphics.Color.RED, android.graphics.Color.WHITE, selected = false, hasBadge = false, subtitle = "School 2")
            HorizontalChildViewItem("Dora", "Pomidora", android.graphics.Color.RED, android.graphics.Color.WHITE, selected = false, hasBadge = true, subtitle = "School 3")
            // Very long names check that the first name stops at two lines with an ellipsis while
            // the row stays selected with a badge.
            HorizontalChildViewItem("Dora Dora Dora Dora Dora Dora Dora Dora", "Pomidora Pomidora Pomidora Pomidora", android.graphics.Color.RED, android.graphics.Color.WHITE, selected = true, hasBadge = true, subtitle = "School 3")
        }
    }
}
