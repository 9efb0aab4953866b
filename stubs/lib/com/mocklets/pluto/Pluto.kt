// Stand-in for the Pluto on-device debugger (com.mocklets.pluto, served by no registry here). The app
// only initializes it at start; there is no debugger screen to set up here, so this does nothing.
package com.mocklets.pluto

import android.content.Context

object Pluto {
    @Suppress("UNUSED_PARAMETER")
    fun initialize(context: Context) = Unit
}
