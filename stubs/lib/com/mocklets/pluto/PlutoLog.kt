// Stand-in for the logger of the Pluto on-device debugger (com.mocklets.pluto, served by no registry here).
// It keeps the member names the shrunk app calls (b, c, d, e, w) and writes each message through
// android.util.Log: b and d at debug level, c and e at error level, w at warning level.
package com.mocklets.pluto

import android.util.Log

class PlutoLog private constructor() {

    companion object {
        @JvmStatic
        fun b(tag: String, message: String?) {
            Log.d(tag, message.orEmpty())
        }

        @JvmStatic
        @JvmOverloads
        fun c(tag: String, message: String?, throwable: Throwable? = null) {
            Log.e(tag, message.orEmpty(), throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun d(tag: String, message: String?, tr: Throwable? = null) {
            Log.d(tag, message.orEmpty(), tr)
        }

        @JvmStatic
        @JvmOverloads
        fun e(tag: String, message: String?, throwable: Throwable? = null) {
            Log.e(tag, message.orEmpty(), throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun w(tag: String, message: String?, throwable: Throwable? = null) {
            Log.w(tag, message.orEmpty(), throwable)
        }
    }
}
