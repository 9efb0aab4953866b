/*
 * Shows up to eight typed characters as a dotted date without changing the stored text, so
 * "01022020" appears as "01.02.2020".
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Characters past the eighth are not shown, and a dot follows the second and fourth
        // characters even when nothing comes after them, so "01" shows as "01.".
        val trimmed = if (text.text.length >= 8) text.text.substring(0..7) else text.text
        var out = ""
        for (i in trimmed.indices) {
            out += trimmed[i]
            if (i == 1 || i == 3) out += "."
        }

        return TransformedText(
            AnnotatedString(out),
            object : OffsetMapping {
                // Offsets 2–3 shift by one dot and 4–8 by two, so cursor 4 maps to 6, just after
                // "01.02.". Beyond the end, offsets clamp to 10 here and to 8 in the reverse
                // mapping.
                override fun originalToTransformed(offset: Int): Int {
                    if (offset <= 1) return offset
                    if (offset <= 3) return offset + 1
                    if (offset <= 8) return offset + 2
                    return 10
                }

                override fun transformedToOriginal(offset: Int): Int {
                    if (offset <= 2) return offset
                    if (offset <= 5) return offset - 1
                    if (offset <= 10) return offset - 2
                    return 8
                }
            }
        )
    }
}
