package parent.vigilo.no.parentapplication.core.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Supplies a VigiloCallAdapter for service methods that return a parameterized Call, using its
 * first type argument as the response body type (the upper bound for a wildcard). Any other return
 * type gets null, so Retrofit tries its other factories.
 */
class VigiloCallAdapterFactory @Inject constructor(
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        if (returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        return VigiloCallAdapter<Any>(callType)
    }

}
