// Stand-in for androidx.emoji.text.FontRequestEmojiCompatConfig (the old androidx.emoji library, served
// by no registry here): the emoji font is fetched by androidx.emoji2's FontRequestEmojiCompatConfig.
package androidx.emoji.text

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji2.text.FontRequestEmojiCompatConfig as Emoji2FontRequestConfig

class FontRequestEmojiCompatConfig(context: Context, request: FontRequest) :
    EmojiCompat.Config(Emoji2FontRequestConfig(context, request))
