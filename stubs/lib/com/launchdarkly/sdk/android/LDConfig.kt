// Stand-in for the LaunchDarkly Android client's configuration (com.launchdarkly.sdk.android.LDConfig,
// served by no registry here). It keeps the builder members the shrunk app calls: c(mobileKey) sets
// the mobile key, a() builds the configuration.
package com.launchdarkly.sdk.android

class LDConfig private constructor(
    val mobileKey: String?,
    val autoEnvAttributes: Builder.AutoEnvAttributes
) {

    class Builder(private val autoEnvAttributes: AutoEnvAttributes) {
        private var mobileKey: String? = null

        enum class AutoEnvAttributes { Enabled, Disabled }

        fun c(mobileKey: String): Builder {
            this.mobileKey = mobileKey
            return this
        }

        fun a(): LDConfig = LDConfig(mobileKey, autoEnvAttributes)
    }
}
