/*
 * An OkHttp interceptor, built with a PinManager, that forwards each request down the chain and
 * returns the response as received, without reading or changing either.
 */
package parent.vigilo.no.parentapplication.core.interceptors

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import parent.vigilo.no.parentapplication.auth.pin.PinManager

class PinAuthenticationInterceptor @Inject constructor(private val pinManager: PinManager) :
    Interceptor {
    private val lock: ReentrantLock = ReentrantLock()
    private val lockCondition: Condition = lock.newCondition()

    /**
     * Runs on the thread making the call, and any IOException from proceed goes back to the
     * caller.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        // The request is passed on unchanged.
        var response = chain.proceed(originalRequest)
        return response
    }
}
