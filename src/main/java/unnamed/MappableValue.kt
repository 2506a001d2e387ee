package unnamed

/**
 * A value that TransformingFlowCollector's kind 2 hands on mapped: it applies the transform to
 * itself and the result is emitted in its place. Nothing but that call names it.
 */
interface MappableValue {
    suspend fun mapWith(transform: suspend (Any?) -> Any?): Any?
}
