// Stands in for Flogger's metadata pieces (its backend's Metadata, MetadataKey, MetadataProcessor
// and MetadataHandler) under the names GroupedValues, the merged copy of its simple processor, gives
// them: LogMetadata (size v, key x and value y at an index), g58 (a key: its value class b and
// whether it repeats, c), t68 (a processor: process a, keyCount b, keySet c), j68 (a handler:
// handle a, handleRepeated b, which hands each value to a) and c68 (the context handed through).
package unnamed

abstract class LogMetadata {
    abstract fun v(): Int

    abstract fun x(index: Int): g58

    abstract fun y(index: Int): Any?
}

class g58(@JvmField val b: Class<*>, @JvmField val c: Boolean)

abstract class t68 {
    abstract fun a(handler: j68, context: c68)

    abstract fun b(): Int

    abstract fun c(): Set<*>
}

abstract class j68 {
    abstract fun a(key: g58, value: Any?, context: c68)

    open fun b(key: g58, values: Iterator<*>, context: c68) {
        while (values.hasNext()) a(key, values.next(), context)
    }
}

interface c68
