// Stand-in for androidx.emoji.text.EmojiCompat (the old androidx.emoji library, served by no registry
// here). It keeps the shrunk names the app calls and hands the work on to its served successor,
// androidx.emoji2: f(config) is init(config), and the Config members b(replaceAll) and
// a(initCallback) are setReplaceAll and registerInitCallback.
package androidx.emoji.text

import androidx.emoji2.text.EmojiCompat as Emoji2Compat

class EmojiCompat private constructor(private val delegate: Emoji2Compat) {

    abstract class InitCallback {
        open fun onInitialized() {}

        open fun onFailed(throwable: Throwable?) {}
    }

    abstract class Config protected constructor(internal val delegate: Emoji2Compat.Config) {

        fun b(replaceAll: Boolean): Config {
            delegate.setReplaceAll(replaceAll)
            return this
        }

        fun a(initCallback: InitCallback): Config {
            delegate.registerInitCallback(object : Emoji2Compat.InitCallback() {
                override fun onInitialized() = initCallback.onInitialized()

                override fun onFailed(throwable: Throwable?) = initCallback.onFailed(throwable)
            })
            return this
        }
    }

    companion object {
        @JvmStatic
        fun f(config: Config): EmojiCompat = EmojiCompat(Emoji2Compat.init(config.delegate))
    }
}
