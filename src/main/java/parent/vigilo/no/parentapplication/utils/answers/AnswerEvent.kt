/*
 * Base for every event here: a name plus a parameter bundle, which is empty unless a subclass
 * passes one.
 */
package parent.vigilo.no.parentapplication.utils.answers

import android.os.Bundle
import androidx.core.os.bundleOf

sealed class AnswerEvent(name: String, private val bundle: Bundle = bundleOf()) {

    open fun log() {
    }
}
