// Kotlin's Function4 under the name the code gives it (a composable destination's body, a suspend
// lambda of three values).
package unnamed

interface QuadFunction : Function4<Any?, Any?, Any?, Any?, Any?>
