/*
 * Provides a shared bitmap memory cache sized to an eighth of the heap limit, plus a single
 * ImageProcessor for the app.
 */
package parent.vigilo.no.parentapplication.core.di.module

import android.graphics.Bitmap

import androidx.collection.LruCache

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import parent.vigilo.no.parentapplication.data.image.ImageProcessor

@Module
@InstallIn(SingletonComponent::class)
class ImageModule {
    @Provides
    @Singleton
    fun provideImageProcessor(cache: LruCache<String, Bitmap>): ImageProcessor = ImageProcessor()

    @Provides
    @Singleton
    fun provideMemoryCache(): LruCache<String, Bitmap> {
        // Values are in kilobytes: with a 256 MiB heap limit, maxMemory is 262144 KB and cacheSize
        // is 32768 KB.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cacheSize = maxMemory / 8

        return object : LruCache<String, Bitmap>(cacheSize) {
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                // Each entry is weighed in KB, the same unit as cacheSize. A 1000×1000 ARGB_8888
                // bitmap is 4,000,000 bytes and counts as 3906.
                return bitmap.byteCount / 1024
            }
        }
    }
}
