// Kotlin's Function3 under the name the code gives it.
package unnamed

interface ThreeArgFunction : Function3<Any?, Any?, Any?, Any?>
