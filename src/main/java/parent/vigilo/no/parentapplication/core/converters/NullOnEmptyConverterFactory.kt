/*
 * Wraps the next Retrofit converter for the requested type so that a zero-length response body
 * becomes null instead of reaching that converter.
 */
package parent.vigilo.no.parentapplication.core.converters

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, Any?> {
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        // A length of -1 means unknown, and such a body still goes to the delegate.
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) null
            else delegate.convert(body)
        }
    }
}
