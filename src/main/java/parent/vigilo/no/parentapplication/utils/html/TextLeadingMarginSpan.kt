package parent.vigilo.no.parentapplication.utils.html

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Span that puts a bullet or number at the beginning of a list item.
 */
class TextLeadingMarginSpan(
    private val margin: Int, // margin left from the left side of the screen
    private val level: Int, // nested level
    private val string: String // bullet or number
) : LeadingMarginSpan {

    /**
     * Only the line where this span starts gets the marker, so wrapped lines of the same item are
     * indented but show no bullet or number.
     */
    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, l: Layout) {
        if ((text as Spanned).getSpanStart(this) == start) {
            // The marker moves right one margin per nesting level, for example 50 * 2 = 100 px for
            // a list nested twice.
            val spacing = margin * level
            c.drawText(string, spacing.toFloat(), baseline.toFloat(), p)
        }
    }

    /**
     * First and later lines get the same margin, so wrapped text lines up under the first line.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return margin
    }
}
