/*
 * Renders child avatars in Compose as a colored circle showing uppercase initials or a photo.
 * StandardChildView lays out a horizontal row of ChildUiData, and each item goes through
 * ChildView. ChildView wraps AvatarView in one selectable, accessible column with a name label.
 * AvatarView stacks AvatarContent (initials, then a Glide-loaded bitmap that fades in once ready),
 * a check mark when selected, and optional bell and URL badges. The initials' font size comes from
 * their length unless a fixed size is passed.
 */
package parent.vigilo.no.parentapplication.widgets

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.theme.gray
import parent.vigilo.no.parentapplication.ui.theme.inactiveBorderColor
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

/**
 * Low-level call to show the actual avatar view, either with abbreviated child text,
 * or their own picture. Typically called from [ChildView], but it can be directly
 * called by anyone that wishes to use our beautiful avatars.
 */
@ExperimentalAnimationApi
@Composable
fun AvatarView(
    modifier: Modifier = Modifier,
    firstName: String,
    lastName: String,
    @ColorInt avatarColor: Int,
    @ColorInt textColor: Int,
    abbreviation: String?,
    selected: Boolean = false,
    hasBadge: Boolean = false,
    imageUrl: String?,
    size: Dp = 50.dp,
    fontSize: TextUnit? = null,
    badgeUrl: String? = null
) {
    // The outer box only positions its children. The badges are its direct children, so they sit
    // at its corners and are not cut by the circle's clip.
    Box(
        modifier = modifier
    ) {

        // Padding is applied before the clip, so the circle is four dp smaller than size: the
        // default 50dp gives a 46dp circle. The fill is at full opacity when selected and at 0.4
        // alpha otherwise.
        Box(
            modifier = Modifier
                .size(size)
                .padding(2.dp)
                .clip(CircleShape)
                .background(
                    Color(avatarColor).copy(
                        alpha =
                        if (selected) 1f else 0.4f
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // Box stacks children in call order. The initials are drawn first, and a loaded
            // picture then covers them.
            AvatarContent(
                firstName,
                lastName,
                abbreviation,
                imageUrl,
                Color(textColor),
                selected,
                fontSize
            )
            // Added after the content, so the check mark is drawn above both the initials and the
            // picture. ContentScale.Inside keeps the icon from being stretched to the circle's
            // size.
            AnimatedVisibility(
                visible = selected,
                modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.round_check_circle_24),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.White),
                    contentScale = ContentScale.Inside,
                )

            }
        }

        // Shown whenever hasBadge is true, pinned to the top-end corner of the outer box.
        AnimatedVisibility(
            visible = hasBadge,
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .shadow(2.dp, CircleShape)
                .align(Alignment.TopEnd),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Image(
                painter = painterResource(id = R.drawable.bell),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .border(1.dp, inactiveBorderColor, CircleShape)
                    .background(Color.White)
            )
        }

        // Visible only when badgeUrl is neither null nor empty, pinned to the bottom-end corner.
        AnimatedVisibility(
            visible = badgeUrl.isNullOrEmpty().not(),
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .shadow(2.dp, CircleShape)
                .align(Alignment.BottomEnd),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Coil fetches and draws the badge image asynchronously from the given URL.
            AsyncImage(
                model = badgeUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .border(1.dp, inactiveBorderColor, CircleShape)
            )
        }
    }
}

/** Put an actual Avatar view in Compose */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ChildView(
    firstName: String,
    lastName: String,
    @ColorInt avatarColor: Int,
    @ColorInt textColor: Int,
    abbreviation: String? = null,
    selected: Boolean = false,
    hasBadge: Boolean = false,
    imageUrl: String? = null,
    onClick: (() -> Unit)? = null
) {
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the non-composable semantics block below.
    val hasNewNotificationsText = stringResource(R.string.has_unread_notifications)
    val selectedStateText = stringResource(R.string.selected_state_content_description)
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // The column is disabled when onClick is null, so it gets no click or ripple. semantics(true)
    // merges the children into a single accessibility node.
    Column(
        modifier = Modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                enabled = onClick != null,
                role = Role.Button,
                onClick = { onClick?.invoke() }
            )
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
            .semantics(true) {
                // Add all accessibility metadata
                contentDescription = StringBuilder("$firstName $lastName ").also {
                    // The parts are appended without separators. For "Ann" "Lee", selected with a
                    // badge, the result is "Ann Lee " + selectedStateText +
                    // hasNewNotificationsText.
                    if (selected) it.append(selectedStateText)
                    if (hasBadge) it.append(hasNewNotificationsText)
                }.toString()
                // The semantics block reports the item as a switch and exposes its selected state
                // to accessibility services.
                role = Role.Switch
                this.selected = selected
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No size or fontSize is passed, so the avatar uses the 50dp default and the length-based
        // text size.
        AvatarView(
            firstName = firstName,
            lastName = lastName,
            avatarColor = avatarColor,
            textColor = textColor,
            abbreviation = abbreviation,
            selected = selected,
            hasBadge = hasBadge,
            imageUrl = imageUrl
        )
        // Width is kept between 50 and 100dp. With softWrap off, a long name stays on one line and
        // ends in an ellipsis.
        Text(
            text = firstName,
            modifier = Modifier
                .widthIn(min = 50.dp, max = 100.dp)
                .clearAndSetSemantics {
                    // Hide AvatarView from A11Y, it is handled in the main view
                },
            color = if (selected) Color.Black else gray,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2
        )
    }

}

/**
 * Draws the initials and the photo layer inside the circle. The caller's Box supplies centering
 * and clipping.
 */
@ExperimentalAnimationApi
@Composable
fun AvatarContent(
    firstName: String?,
    lastName: String?,
    abbreviation: String?,
    imageUrl: String?,
    textColor: Color,
    selected: Boolean = false,
    fontSize: TextUnit? = null
) {
    // The abbreviation is recomputed only when one of its three inputs changes.
    val abbr = remember(abbreviation, firstName, lastName) {
        getAbbreviation(abbreviation, firstName, lastName)
    }
    // Describes the photo only. It uses the abbreviation, falls back to the first name, and then
    // to an empty argument.
    val contentDescription =
        stringResource(R.string.avatar_content_description, abbreviation ?: firstName ?: "")
    // Hidden from accessibility because ChildView describes the whole item. The size is in dp and
    // converted through the current density, so it does not follow the user's font scale: "AL"
    // renders at 22dp.
    Text(
        text = abbr,
        modifier = Modifier
            .clearAndSetSemantics {
                // Hide AvatarView from A11Y, it is handled in the main view
            },
        color = textColor,
        fontSize =
        fontSize ?: with(LocalDensity.current) { abbr.textSizeForLength().dp.toSp() },
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
    // enabled is always true here, so a loaded picture is drawn at full opacity.
    loadAvatarImage(
        modifier = Modifier.fillMaxSize(),
        imageUrl = imageUrl,
        contentDescription = contentDescription,
        enabled = true
    )
}

/**
 * Four avatars cover the main cases: initials from names, a selected alias, a badge, and a long
 * name that is both selected and badged.
 */
@Preview
@ExperimentalAnimationApi
@Composable
fun composePreview() {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top
    ) {
        // No abbreviation and an empty last name, so the initials are just "D".
        ChildView("Dora", "", Color.Red.toArgb(), Color.White.toArgb())
        ChildView(
            "first",
            "last",
            Color.Green.toArgb(),
            Color.White.toArgb(),
            "Alias1",
            true
        )
        ChildView("first", "last", Color.Gray.toArgb(), Color.White.toArgb(), "ali", hasBadge = true)
        ChildView(
            "long first",
            "lastname",
            Color.Yellow.toArgb(),
            Color.White.toArgb(),
            "alias",
            true,
            true
        )
    }
}

/**
 * A null list is treated as empty and renders an empty row.
 */
@Composable
fun StandardChildView(
    list: List<ChildUiData>?,
    resourceProvider: ResourceProvider,
    onAvatarClick: (Child) -> Unit
) {
    val listState = rememberLazyListState()
    // The result is null for a null list and -1 when nothing is selected. In both cases no scroll
    // happens.
    val selectedIndex = list?.indexOfFirst { it.isSelected }
    if (selectedIndex != null && selectedIndex > 0) {
        // Index 0 is already at the start, so only later indices scroll. Keyed on the index, so a
        // new selection scrolls again.
        LaunchedEffect(selectedIndex) {
            listState.scrollToItem(selectedIndex)
        }
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        horizontalArrangement = Arrangement.Center
    ) {
        // The text color depends on the avatar color and the selection state. No abbreviation is
        // passed, so initials always come from the names.
        itemsIndexed(list.orEmpty()) { _, item ->
            ChildView(
                firstName = item.child.firstName,
                lastName = item.child.lastName,
                avatarColor = item.child.avatarColor,
                textColor = resourceProvider.getAvatarTextColor(
                    item.child.avatarColor,
                    item.isSelected
                ),
                selected = item.isSelected,
                hasBadge = item.hasBadge,
                imageUrl = item.profilePictureUrl,
                onClick = { onAvatarClick(item.child) },
            )
        }
    }
}

/**
 * Shorter strings get larger text: one or two letters give 22, "ALIAS" (5) gives 14, and nine or
 * more letters (or an empty string) give 11.
 */
@Stable
private fun String.textSizeForLength(): Int {
    return when (length) {
        1, 2 -> 22
        3 -> 20
        4 -> 18
        5 -> 14
        6, 7, 8 -> 13
        else -> 11
    }
}

/**
 * Loads imageUrl with Glide into local state and fades the bitmap in over the content beneath it.
 * Until a bitmap arrives, nothing is drawn, so the initials stay visible.
 */
@Composable
private fun loadAvatarImage(
    modifier: Modifier = Modifier, imageUrl: String?, contentDescription: String? = null,
    enabled: Boolean
) {
    // Starts null on each new call site, so the initials show until a load succeeds.
    var loadedBitmap by remember { mutableStateOf<Bitmap?>(null) }
    val context = LocalContext.current

    // This load is issued only when the address changes. The previous request is cleared first,
    // so the image shown always belongs to the current address.
    DisposableEffect(imageUrl) {
        // Every callback writes the same state. A failure or a clear resets it to null, which
        // hides the picture and reveals the initials again.
        val target = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                loadedBitmap = null
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                loadedBitmap = null
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                loadedBitmap = resource
            }

        }
        // The load runs once per distinct imageUrl, because the effect is keyed on it.
        Glide.with(context).asBitmap().load(imageUrl).into(target)
        // Runs when the URL changes or the avatar leaves composition, and stops further results
        // from reaching this target.
        onDispose {
            Glide.with(context).clear(target)
        }
    }

    // Visibility follows the bitmap state, so a cleared or failed load fades the picture out.
    AnimatedVisibility(
        visible = loadedBitmap != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        loadedBitmap?.let {
            // The white fill stops transparent pixels in the picture from letting the avatar color
            // and initials show through.
            Box(modifier = modifier.background(Color.White)) {
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = contentDescription,
                    alpha = if (enabled) 1f else 0.4f
                )
            }
        }
    }
}

/**
 * A non-null abbreviation is used whole. Otherwise the first character of each available name is
 * joined: ("ali", …) gives "ALI", and (null, "dora", "") gives "D". The result is always
 * uppercased.
 */
fun getAbbreviation(
    abbreviation: String?,
    firstName: String?,
    lastName: String?
): String = (abbreviation ?: run {
    (firstName?.firstOrNull()?.toString() ?: "") + (lastName?.firstOrNull()?.toString() ?: "")
}).uppercase()
