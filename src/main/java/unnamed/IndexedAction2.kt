package unnamed

/**
 * The one-byte merged lambda LyricsUiHelpers.kt keeps as indexedAction (kind 10); IndexedAction.java
 * is another class of that name. Nothing runs or tells its body, so it does nothing.
 */
class IndexedAction2(@JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {}
}
