// Stand-in for Pluto's OkHttp interceptor (com.mocklets.pluto, served by no registry here). Pluto
// records each call for its debugger screen; without that screen the call passes through unchanged.
package com.mocklets.pluto

import okhttp3.Interceptor
import okhttp3.Response

class PlutoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
