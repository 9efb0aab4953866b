package parent.vigilo.no.parentapplication.widgets.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import parent.vigilo.no.parentapplication.R

/**
 * A customizable circle avatar view that loads an image using Coil with initials fallback.
 *
 * @param imageUrl The URL of the image to display. If null or blank, shows initials instead.
 * @param name The name used to generate initials when no image is available.
 * @param modifier Modifier for styling and layout.
 * @param size The size of the circle avatar.
 * @param backgroundColor The background color of the circle.
 * @param initials The initials to display. If not provided, will be extracted from name.
 */
@Composable
fun CircleAvatarView(
    imageUrl: String?,
    name: String?,
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    backgroundColor: Int? = null,
    initials: String? = null
) {
    val context = LocalContext.current

    // Generate initials from name if not provided
    val displayInitials = initials ?: getInitialsFromName(name)

    // Clipping before background keeps the fill circular. Without a colour it falls back to
    // primary at 20% alpha.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor?.let { Color(it) }
                ?: MaterialTheme.colors.primary.copy(alpha = 0.2f)),
        contentAlignment = Alignment.Center
    ) {
        // A blank URL counts as no image. While a URL is present the initials are never drawn,
        // even while it loads. Otherwise at most two non-whitespace characters are shown, with the
        // font size a fraction of the avatar: 48dp / 2.5 = 19.2 as sp.
        if (!imageUrl.isNullOrBlank()) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = stringResource(R.string.avatar_content_description),
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        } else {
            // Display initials when no image
            Text(
                text = displayInitials.filterNot { it.isWhitespace() }.take(2).uppercase(),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = with(LocalDensity.current) { (size / 2.5f).toSp() },
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Extracts initials from a name string.
 * - For two or more words: returns first letters from first and last word
 * - For single word: returns first two letters
 * - For single letter: returns that letter
 */
fun getInitialsFromName(name: String?): String {
    if (name.isNullOrBlank()) return ""

    // Trimming first means the split yields no empty words, e.g. "  ola   hansen " gives ["ola",
    // "hansen"].
    val words = name.trim().split("\\s+".toRegex())

    return when {
        // Middle words are ignored: "ola per hansen" gives "OH".
        words.size >= 2 -> {
            val first = words.first().firstOrNull()?.toString() ?: ""
            val last = words.last().firstOrNull()?.toString() ?: ""
            "$first$last"
        }

        // "ola" gives "OL". A one-letter word falls through to the next branch.
        words.size == 1 && words[0].length >= 2 -> {
            words[0].take(2)
        }

        words.size == 1 -> {
            words[0].take(1)
        }

        else -> ""
    }.uppercase()
}
