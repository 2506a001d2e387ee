// Stands in for the Kotlin standard library's spilled-variable hook of suspend functions
// (kotlin.coroutines.jvm.internal.SpillingKt.nullOutSpilledVariable, internal there) under the name
// the lowered suspend lambdas call it by: it gives back the value it is handed.
package unnamed

object SpillUtils {
    @JvmStatic fun nullOutSpilledVariable(value: Any?): Any? = value
}
