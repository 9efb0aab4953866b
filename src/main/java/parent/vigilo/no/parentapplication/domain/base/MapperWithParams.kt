package parent.vigilo.no.parentapplication.domain.base

/**
 * Works like Mapper, but every call carries a Params value. The list helpers pass the same params
 * to each element.
 */
interface MapperWithParams<In, out Out, Params> {
    /**
     * Maps input to output
     *
     * @param input the thing to map
     * @return the mapped version of the input
     */
    fun map(input: In, params: Params): Out

    /**
     * Reverse maps
     *
     * @param output the output to map back to input
     * @return the input that made this output
     */
    fun reverse(output: @UnsafeVariance Out, params: Params): In {
        // The reverse helpers below throw NotImplementedError unless this is overridden.
        throw NotImplementedError("Not implemented")
    }

    // Helper functions
    fun map(from: List<In>, params: Params): List<Out> {
        return from.map { map(it, params) }
    }

    fun mapNullable(input: In?, params: Params): Out? {
        return input?.let { map(it, params) }
    }

    fun mapNullable(list: List<In>?, params: Params): List<Out>? {
        return list?.let { map(it, params) }
    }

    /**
     * A null list gives an empty list, never null.
     */
    fun mapNullableSafe(list: List<In>?, params: Params): List<Out> {
        return list?.let { map(it, params) } ?: emptyList()
    }

    fun reverse(from: List<@UnsafeVariance Out>, params: Params): List<In> {
        return from.map { reverse(it, params) }
    }

    /**
     * A null output returns null without calling reverse.
     */
    fun reverseNullable(output: @UnsafeVariance Out?, params: Params): In? {
        return output?.let { reverse(it, params) }
    }

    fun reverseNullable(output: List<@UnsafeVariance Out>?, params: Params): List<In>? {
        return output?.let { reverse(it, params) }
    }

    fun reverseNullableSafe(list: List<@UnsafeVariance Out>?, params: Params): List<In> {
        return list?.let { reverse(it, params) } ?: emptyList()
    }
}
