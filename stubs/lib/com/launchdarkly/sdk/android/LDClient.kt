// Stand-in for the LaunchDarkly Android client (com.launchdarkly.sdk.android.LDClient, served by no
// registry here). There is no flag service to reach: every variation answers the caller's default,
// unless a test has set the flag with LDClient.setFlag. C() is the shrunk isInitialized().
package com.launchdarkly.sdk.android

import android.app.Application
import com.launchdarkly.sdk.LDContext
import java.io.Closeable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future

class LDClient private constructor(
    val config: LDConfig,
    @Volatile var context: LDContext
) : Closeable {

    @Volatile
    private var initialized = true

    fun C(): Boolean = initialized

    fun identify(context: LDContext): Future<Void?> {
        this.context = context
        return CompletableFuture.completedFuture(null)
    }

    fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean =
        flags[flagKey] as? Boolean ?: defaultValue

    fun stringVariation(flagKey: String, defaultValue: String?): String? =
        flags[flagKey] as? String ?: defaultValue

    fun intVariation(flagKey: String, defaultValue: Int): Int =
        (flags[flagKey] as? Number)?.toInt() ?: defaultValue

    override fun close() {
        initialized = false
    }

    companion object {
        private val flags = ConcurrentHashMap<String, Any>()

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun init(application: Application, config: LDConfig, context: LDContext, startWaitSeconds: Int): LDClient =
            LDClient(config, context)

        /** Sets a flag's value for every client; null removes it, so its default answers again. */
        @JvmStatic
        fun setFlag(flagKey: String, value: Any?) {
            if (value == null) flags.remove(flagKey) else flags[flagKey] = value
        }

        /** Removes every flag set with setFlag. */
        @JvmStatic
        fun clearFlags() = flags.clear()
    }
}
