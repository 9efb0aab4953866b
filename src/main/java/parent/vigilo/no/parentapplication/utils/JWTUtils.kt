/*
 * Reads a JWT's payload by Base64-URL decoding its second dot-separated segment into a JSONObject.
 */
package parent.vigilo.no.parentapplication.utils

import android.util.Base64

import org.json.JSONObject

object JWTUtils {

        fun decoded(JWTEncoded: String): JSONObject {
            val split = JWTEncoded.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // A token with fewer than two segments makes split[1] throw.
            return JSONObject(decodeBase64(split[1]))
        }

        private fun decodeBase64(str: String): String =
             Base64.decode(str, Base64.URL_SAFE).toString(Charsets.UTF_8)


}
