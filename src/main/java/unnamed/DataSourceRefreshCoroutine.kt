/*
 * Dispatches a mode byte to one of four SheetHolder refresh calls, with several modes sharing a
 * target.
 */
package unnamed

suspend fun SheetHolder.dataSourceRefresh(mode: Byte) {
    // Any unlisted mode, including negative bytes, falls back to refreshPrimary.
    when (mode.toInt()) {
        0 -> refreshPrimary()
        1 -> refreshSecondary()
        2 -> refreshTertiary()
        3 -> refreshSecondary()
        4 -> refreshQuaternary()
        5 -> refreshTertiary()
        6 -> refreshQuaternary()
        else -> refreshPrimary()
    }
}
