// Stand-in for the LaunchDarkly Android client (com.launchdarkly.sdk.android.LDClient, served by no
// registry here). Like the real client it fetches the flag values of its context from the flag
// service when it starts (init, waiting up to startWaitSeconds) and on identify (in the background):
// GET {service}/msdk/evalx/contexts/{the context's JSON, base64url}, answered with {flagKey: {"value": v}}.
// The service is the Java system property vigilo.flags.url (the stand-in server serves the "flags"
// section of its data file there); without it there is no flag service to reach and every variation
// answers the caller's default. A flag a test sets with LDClient.setFlag answers before the served
// one. C() is the shrunk isInitialized().
package com.launchdarkly.sdk.android

import android.app.Application
import android.util.Log
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.json.JsonSerialization
import java.io.Closeable
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future

class LDClient private constructor(
    val config: LDConfig,
    @Volatile var context: LDContext
) : Closeable {

    @Volatile
    private var initialized = true

    /** The values the flag service last answered. */
    @Volatile
    private var served: Map<String, Any> = emptyMap()

    fun C(): Boolean = initialized

    fun identify(context: LDContext): Future<Void?> {
        this.context = context
        return CompletableFuture.supplyAsync { fetch(context, 5); null }
    }

    fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean =
        value(flagKey) as? Boolean ?: defaultValue

    fun stringVariation(flagKey: String, defaultValue: String?): String? =
        value(flagKey) as? String ?: defaultValue

    fun intVariation(flagKey: String, defaultValue: Int): Int =
        (value(flagKey) as? Number)?.toInt() ?: defaultValue

    override fun close() {
        initialized = false
    }

    private fun value(flagKey: String): Any? = flags[flagKey] ?: served[flagKey]

    /** Asks the flag service for the context's values; on failure the values of before stay. */
    private fun fetch(context: LDContext, waitSeconds: Int) {
        val service = System.getProperty(FLAGS_PROPERTY) ?: return
        val encoded = Base64.getUrlEncoder().encodeToString(JsonSerialization.serialize(context).toByteArray())
        try {
            val connection = URL("${service.trimEnd('/')}/msdk/evalx/contexts/$encoded").openConnection() as HttpURLConnection
            connection.connectTimeout = waitSeconds * 1000
            connection.readTimeout = waitSeconds * 1000
            connection.setRequestProperty("Authorization", config.mobileKey)
            val answer = LDValue.parse(connection.inputStream.bufferedReader().use { it.readText() })
            served = answer.keys().mapNotNull { key ->
                val value = answer.get(key).get("value")
                when (value.type) {
                    LDValueType.BOOLEAN -> value.booleanValue()
                    LDValueType.NUMBER -> value.doubleValue()
                    LDValueType.STRING -> value.stringValue()
                    else -> null
                }?.let { key to it }
            }.toMap()
        } catch (e: IOException) {
            Log.w("LDClient", "No flags from $service", e)
        }
    }

    companion object {
        /** The Java system property naming the flag service's address. */
        const val FLAGS_PROPERTY = "vigilo.flags.url"

        private val flags = ConcurrentHashMap<String, Any>()

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun init(application: Application, config: LDConfig, context: LDContext, startWaitSeconds: Int): LDClient =
            LDClient(config, context).also { it.fetch(context, startWaitSeconds) }

        /** Sets a flag's value for every client; null removes it, so the served value or default answers again. */
        @JvmStatic
        fun setFlag(flagKey: String, value: Any?) {
            if (value == null) flags.remove(flagKey) else flags[flagKey] = value
        }

        /** Removes every flag set with setFlag. */
        @JvmStatic
        fun clearFlags() = flags.clear()
    }
}
