// The Compose runtime's DisposableEffectScope (served) under the name the lowered Kotlin code uses:
// the receiver a disposable effect's body gets.
package unnamed

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
