package parent.vigilo.no.parentapplication.utils.html

import android.text.Html
import android.text.Spanned

/**
 * Parses the HTML of posts and messages. List tags are renamed first, so that ListTagHandler
 * draws them instead of the framework.
 */
object HtmlUtils {
    private val listTags = mapOf("ul" to "unordered", "ol" to "ordered", "li" to "listitem")
    private val listTagPattern = Regex("<(/?)(ul|ol|li)\\b", RegexOption.IGNORE_CASE)

    fun fromHtml(html: String): Spanned {
        val source = listTagPattern.replace(html) { match ->
            "<" + match.groupValues[1] + listTags.getValue(match.groupValues[2].lowercase())
        }
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, null, ListTagHandler())
    }
}
