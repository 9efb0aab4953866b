/*
 * Sets up the Android application process. attachBaseContext first attaches a context carrying any
 * saved language. onCreate then runs Hilt's injection through super.onCreate before starting emoji
 * support, Pluto and Crashlytics collection. The injected HTTP client and worker factory feed the
 * image loader and the WorkManager configuration, so both depend on injection having finished.
 */
package parent.vigilo.no.parentapplication

import android.content.Context
import android.util.Log
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.Pluto
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import okhttp3.OkHttpClient
import parent.vigilo.no.parentapplication.core.di.component.qualifier.ApiQualifier
import parent.vigilo.no.parentapplication.core.locale.AppLocales
import parent.vigilo.no.parentapplication.core.work.AppPreferencesImpl

@HiltAndroidApp
class ParentApplication : Hilt_ParentApplication(), Configuration.Provider, ImageLoaderFactory {

    /**
     * The qualifier selects which OkHttpClient binding is injected; newImageLoader routes image
     * requests through this client.
     */
    @ApiQualifier
    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    private fun initEmojiCompat() {
        // The certificate array lets the system check the font provider's signature before using
        // the downloaded emoji font.
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )

        val config = FontRequestEmojiCompatConfig(applicationContext, fontRequest)
            .b(true)
            .a(object : EmojiCompat.InitCallback() {
                override fun onInitialized() {

                }

                override fun onFailed(throwable: Throwable?) {
                }
            })

        EmojiCompat.f(config)
    }

    override fun attachBaseContext(base: Context) {
        // Preferences are built straight from base because this runs before onCreate, when
        // injected fields are not yet set.
        val preferences = AppPreferencesImpl(base)
        val locale: AppLocales? = preferences.locale
        // With no saved locale, base is attached unchanged. For a hypothetical sysName of "en-GB",
        // the new locale has language en and region GB.
        locale?.let {
            val newLocale = Locale.forLanguageTag(it.sysName)
            val config = base.resources.configuration
            config.setLocale(newLocale)
            super.attachBaseContext(base.createConfigurationContext(config))
        } ?: super.attachBaseContext(base)
    }

    /**
     * Routing worker creation through workerFactory lets workers receive injected dependencies;
     * WorkManager's own logging is kept to INFO and above.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.INFO)
            .build()

    override fun onCreate() {
        super.onCreate()
        initEmojiCompat()

        Pluto.initialize(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader(this)
            .newBuilder()
            .okHttpClient(okHttpClient)
            .build()
    }
}
