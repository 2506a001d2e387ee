// Stands in for Compose UI's ImageVector (not served for Android): a named picture; the screen
// shows an icon's description, not its paths.
package androidx.compose.ui.graphics.vector

data class ImageVector(val name: String)
