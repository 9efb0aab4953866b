package parent.vigilo.no.parentapplication.domain.base

interface Mapper<In, out Out> {
    /**
     * Maps input to output
     *
     * @param input the thing to map
     * @return the mapped version of the input
     */
    fun map(input: In): Out

    /**
     * Reverse maps
     *
     * @param output the output to map back to input
     * @return the input that made this output
     */
    fun reverse(output: @UnsafeVariance Out): In {
        // Every reverse helper below ends here unless this is overridden.
        throw NotImplementedError("Not implemented")
    }

    // Helper functions
    fun map(from: List<In>): List<Out> = from.map(::map)

    fun mapNullable(input: In?): Out? = input?.let(::map)

    fun mapNullable(list: List<In>?): List<Out>? = list?.let { map(it) }

    /**
     * A null list gives an empty list rather than null.
     */
    fun mapNullableSafe(list: List<In>?): List<Out> = list?.let { map(it) } ?: emptyList()

    fun reverse(from: List<@UnsafeVariance Out>): List<In> = from.map(::reverse)

    fun reverseNullable(output: @UnsafeVariance Out?): In? = output?.let(::reverse)

    fun reverseNullable(output: List<@UnsafeVariance Out>?): List<In>? = output?.let(::reverse)

    fun reverseNullableSafe(list: List<@UnsafeVariance Out>?): List<In> = list?.let { reverse(it) } ?: emptyList()
}
