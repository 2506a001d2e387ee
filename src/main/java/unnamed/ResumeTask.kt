package unnamed

class ResumeTask(
    private val kind: Byte,
    private val host: AuthSessionManager,
    private val payload: ColorMode,
) {
    suspend fun run() {
        // Kind 0 stores the app's colour preset; any other kind the lyrics palette.
        when (kind.toInt()) {
            0 -> host.setColorMode(payload)
            else -> host.setLyricsPalette(payload)
        }
    }
}
