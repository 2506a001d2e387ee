// Stands in for Compose Foundation's LocalIndication (not served for Android) under the names the settings
// rows read it by: LocalStoreOwner.current is the local, StoreOwner the indication it holds. The stand-in
// tree draws no press feedback, so nothing provides one and it reads null (a clickable then remembers its
// own interaction source).
package unnamed

interface StoreOwner : androidx.compose.foundation.Indication

object LocalStoreOwner {
    @JvmField val current = AppLogTag(androidx.compose.runtime.staticCompositionLocalOf<StoreOwner?> { null })
}
