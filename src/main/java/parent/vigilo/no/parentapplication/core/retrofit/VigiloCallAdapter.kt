package parent.vigilo.no.parentapplication.core.retrofit

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Retrofit adapter that reports the given body type and wraps each created Call in a VigiloCall so
 * responses go through its error mapping.
 */
class VigiloCallAdapter<T: Any>(
    private val type: Type,
) : CallAdapter<T, VigiloCall<T>> {
    override fun responseType() = type
    override fun adapt(call: Call<T>): VigiloCall<T> {
        return VigiloCall(call)
    }
}
