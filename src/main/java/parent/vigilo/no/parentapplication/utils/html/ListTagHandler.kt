package parent.vigilo.no.parentapplication.utils.html

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import org.xml.sax.XMLReader
import java.util.Stack

/**
 * Handler class to support displaying HTML list tags in text view.
 * Supports only ordered and unordered lists, the most common, and skips other ones.
 */

class ListTagHandler : Html.TagHandler {

    /**
     * Interface for creating span marks for list markers.
     */
    private interface ListTag {
        fun openItem(text: Editable)

        fun closeItem(text: Editable, indentation: Int)
    }

    /**
     * Object to create new span type for unordered list marker.
     */
    private class Ul : ListTag {
        override fun openItem(text: Editable) {
            appendNewlineIfNeeded(text)
            attachSpanAtEnd(text, BulletListItem())
        }

        override fun closeItem(text: Editable, indentation: Int) {
            appendNewlineIfNeeded(text)
            val item = text.getSpans(0, text.length, BulletListItem::class.java).lastOrNull()
            item?.let {
                replaceSpan(
                    text,
                    it,
                    TextLeadingMarginSpan(
                        50,
                        indentation,
                        "\u2022"
                    )
                )
            }
        }
    }

    /**
     * Object to create new span type for ordered list marker.
     */
    private class Ol : ListTag {
        /**
         * A new Ol is pushed for each opening tag, so every list, nested ones included, counts
         * from 1.
         */
        private var nextNumber = 1

        override fun openItem(text: Editable) {
            appendNewlineIfNeeded(text)
            attachSpanAtEnd(text, NumberListItem(nextNumber))
            nextNumber++
        }

        override fun closeItem(text: Editable, indentation: Int) {
            appendNewlineIfNeeded(text)
            val item = text.getSpans(0, text.length, NumberListItem::class.java).lastOrNull()
            item?.let {
                replaceSpan(
                    text,
                    it,
                    TextLeadingMarginSpan(
                        50,
                        indentation,
                        "${it.number}."
                    )
                )
            }
        }
    }

    private val listStack: Stack<ListTag> = Stack()

    /**
     * Handler for HTML list tags.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Only these three tag names are handled, and any other tag is ignored.
        when (tag) {
            "unordered" -> {
                if (opening) {
                    listStack.push(Ul())
                } else {
                    listStack.pop()
                }
            }
            "ordered" -> {
                if (opening) {
                    listStack.push(Ol())
                } else {
                    listStack.pop()
                }
            }
            "listitem" -> {
                if (opening) {
                    // This needs an enclosing list tag, because Stack.peek throws on an empty
                    // stack.
                    listStack.peek().openItem(output)
                } else {
                    // A top-level list gets indentation 0, and a list inside one other list gets
                    // 1.
                    listStack.peek().closeItem(output, listStack.size - 1)
                }
            }
            else -> { }
        }
    }

    companion object {
        /**
         * Check if editable object needs a line break at the end of a text added to it,
         * and append line separator if there is no one.
         */
        private fun appendNewlineIfNeeded(editable: Editable) {
            // An empty editable gets no newline, so the first item does not start with a blank
            // line.
            if (editable.isNotEmpty() && editable.last() != '\n') {
                editable.append("\n")
            }
        }

        /**
         * Replace old text markup with new text markup created by span.
         */
        private fun replaceSpan(spannable: Spannable, mark: Mark, span: Any) {
            val start = spannable.getSpanStart(mark)
            spannable.removeSpan(mark)
            // The end is taken after closeItem adds its newline, so the span covers the item text
            // plus that newline.
            val end = spannable.length

            // A zero-length SPAN_EXCLUSIVE_EXCLUSIVE span is rejected by Android, so an item with
            // no text gets no marker.
            if (start != end) {
                spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Add new span to mark text part from a cursor position to the end of a text.
         */
        private fun attachSpanAtEnd(spannable: Spannable, mark: Mark) {
            val end = spannable.length
            // A zero-length SPAN_MARK_MARK stays in place as text is appended, so it records where
            // the item's text began.
            spannable.setSpan(mark, end, end, Spanned.SPAN_MARK_MARK)
        }
    }
}
