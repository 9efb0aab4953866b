/*
 * Compose UI for a person row: a round avatar that shows an image loaded with Glide, or initials
 * when there is none, next to a bold name line and a subtitle line. Person2LinesView lays out the
 * text and takes the avatar as a slot, so callers can pass CircleAvatar or any other view.
 * CircleAvatar keeps the loaded drawable in state keyed by the image URL. Glide callbacks write to
 * that state, and the initials text is drawn whenever the state is null.
 */
package parent.vigilo.no.parentapplication.ui.meetings

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import kotlin.math.min
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.textColor

/**
 * Valor máximo a mostrar para ler o alias de un usuario.
 */
const val MAX_ALIAS_LENGTH = 5

/**
 * Imaxe para a da vista dun usuario.
 */
@Composable
fun CircleAvatar(
    name: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    imageUrl: String? = null,
    modifier: Modifier = Modifier,
    color: Color,
) {
    // With matchHeightConstraintsFirst the square side is taken from the height constraints first,
    // and the circular background fills that square.
    Box(
        modifier = modifier
            .aspectRatio(1f, matchHeightConstraintsFirst = true)
            .background(color, CircleShape)
    ) {
        // Because remember is keyed on imageUrl, a new URL resets this to null, so the initials
        // show until the new image arrives.
        val avatarDrawable: MutableState<Drawable?> = remember(imageUrl) { mutableStateOf(null) }
        val initials by derivedStateOf { buildInitials(name, firstName, lastName) }

        if (imageUrl != null) {
            // Success stores the drawable. Failure and clear both reset it to null, which brings
            // the initials back.
            val target = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    avatarDrawable.value = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    avatarDrawable.value = null
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    avatarDrawable.value = null
                }
            }
            val context = LocalContext.current
            // The load starts once for each imageUrl value, using the context read during
            // composition.
            LaunchedEffect(imageUrl) {
                Glide.with(context)
                    .load(imageUrl)
                    .into(target)
            }

            val painter = rememberDrawablePainter(drawable = avatarDrawable.value)

            // This is remembered per firstName and lastName, so it follows the current names.
            // With both parts null it is a single space.
            val fullName = remember(firstName, lastName) { "${firstName ?: ""} ${lastName ?: ""}" }
            // The full name is formatted into the string resource as the image's accessibility
            // label.
            val contentDescription =
                stringResource(R.string.avatar_content_description, fullName)
            // Crop with a circle clip fills the whole square without letterboxing.
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.clip(CircleShape).fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // This runs with no URL, while loading, after a failure or after a clear. When a URL is
        // set, this text sits over the Image because later Box children draw on top. Example: name
        // "John Smith" gives "JOHN SMITH", cut to "JOHN " by MAX_ALIAS_LENGTH. Empty initials give
        // an empty text.
        if (avatarDrawable.value == null) {
            Text(
                initials.substring(0, min(MAX_ALIAS_LENGTH, initials.length)),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Sección coa información dun usuario. Os datos son o nome completo, o alias, a descripción e unha imaxe. Ou, se [name] foi definido,
 * a liña do nome será [name].
 */
@Composable
fun Person2LinesView(
    name: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    alias: String? = null,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    avatarView: @Composable RowScope.() -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The avatar slot is called first in the row, so it sits left of the text column.
            avatarView()

            Column(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = buildString {
                        // A non-null name wins even when it is empty. Otherwise the first and last
                        // names are joined and trimmed, so firstName "Ana" with no lastName gives
                        // "Ana".
                        append(name ?: "${firstName ?: ""} ${lastName ?: ""}".trim())
                        // The alias is added only when it is non-null and non-empty, giving for
                        // example "Ana (A)".
                        alias?.let { alias1 ->
                            if (alias1.isNotEmpty()) {
                                append(" (").append(alias1).append(")")
                            }
                        }
                    },
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // A null subtitle still renders an empty text rather than removing the second
                // line.
                Text(
                    text = subtitle ?: "",
                    color = textColor,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Obter as iniciais. Se non se indica un nome, devolve a primeira letra do nome e a do apelido de forma
 * separada.
 * @param nameis Nome para mostrar, en lugar do resto dos parámetros se ten algún valor.
 * @param firstName Nome.
 * @param lastName Apelidos.
 */
private fun buildInitials(
    nameis: String?,
    firstName: String?,
    lastName: String?,
): String = if (nameis != null) {
    // The whole name is uppercased, not only its first letters. The length cut happens in
    // CircleAvatar.
    nameis.uppercase()
} else {
    // First letters are joined by a space and then trimmed: "Ana" and "Berg" give "A B", only
    // "Ana" gives "A", and both null give "".
    buildString {
        append(firstName?.firstOrNull()?.toString() ?: "")
        append(' ')
        append(lastName?.firstOrNull()?.toString() ?: "")
    }.trim()
}

@Preview
@Composable
fun buildPreview() {
    // No imageUrl is passed, so the preview avatar shows the initials "F L" on gray.
    Person2LinesView(
        firstName = "FirstName",
        lastName = "LastName",
        subtitle = "Admin",
        avatarView = {
            CircleAvatar(firstName = "FirstName", lastName = "LastName", color = Color.Gray)
        },
    )
}
