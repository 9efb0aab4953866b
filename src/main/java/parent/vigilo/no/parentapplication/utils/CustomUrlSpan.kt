package parent.vigilo.no.parentapplication.utils

import android.text.style.URLSpan

/**
 * The link span the app puts on message and post texts; a tap opens the url.
 */
class CustomUrlSpan(url: String?) : URLSpan(url)
