// Stands in for Tink's internal primitive registry under the merged code's short names, as jm4
// (MutablePrimitiveRegistry) keeps it: it5 is PrimitiveRegistry (a read-only snapshot of the
// registered constructors and wrappers), qn0 its Builder, et5 a PrimitiveConstructor (key class to
// primitive class), y6 a PrimitiveWrapper (its kind picks the primitive class it wraps), and o6, w51,
// r14 primitive classes used as keys. The served Tink keeps its registry's constructors private.
package unnamed

import java.security.GeneralSecurityException

class et5(@JvmField val primitiveClass: Class<*>, @JvmField val keyClass: Class<*>, @JvmField val factory: Any?)

open class y6(@JvmField val a: Int)

class o6 private constructor()

class w51 private constructor()

class r14 private constructor()

class qn0 {
    @JvmField val a: HashMap<Pair<Class<*>, Class<*>>, et5>
    @JvmField val b: HashMap<Class<*>, y6>

    constructor(unused: Byte) {
        a = HashMap()
        b = HashMap()
    }

    constructor(registry: it5) {
        a = HashMap(registry.constructors)
        b = HashMap(registry.wrappers)
    }

    fun a(constructor: et5) {
        val index = Pair<Class<*>, Class<*>>(constructor.keyClass, constructor.primitiveClass)
        val existing = a[index]
        if (existing != null) {
            if (existing != constructor || constructor != existing) {
                throw GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: $index")
            }
        } else {
            a[index] = constructor
        }
    }
}

class it5(builder: qn0) {
    @JvmField val constructors: Map<Pair<Class<*>, Class<*>>, et5> = HashMap(builder.a)
    @JvmField val wrappers: Map<Class<*>, y6> = HashMap(builder.b)
}
