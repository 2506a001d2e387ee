// Further kind-byte classes whose instances MusicAppHelper's companion holds (SharedHandler,
// IndexedOption, KeyPolicy, LazyHolderType); no line of the app uses a member of them, so each
// keeps only its kind. LocalColorScheme and LocalColors: Material 3's colour-scheme and typography
// composition locals, read through the AppLogTag locals that u81.a and ThemeColors.LocalColors hold.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

class SharedHandler(@JvmField val type: Byte)

class IndexedOption(@JvmField val type: Byte)

class KeyPolicy(@JvmField val type: Byte)

class LazyHolderType

@Suppress("UNCHECKED_CAST")
val LocalColorScheme: ProvidableCompositionLocal<ColorScheme>
    get() = u81.a.tag.local as ProvidableCompositionLocal<ColorScheme>

@Suppress("UNCHECKED_CAST")
val LocalColors: ProvidableCompositionLocal<SessionState>
    get() = ThemeColors.LocalColors.local as ProvidableCompositionLocal<SessionState>
