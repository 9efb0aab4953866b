// Stand-in for androidx.emoji.widget.EmojiAppCompatEditText (the old androidx.emoji library, served by
// no registry here): the AppCompat edit text, which already handles emoji through androidx.emoji2.
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class EmojiAppCompatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
