package unnamed

/**
 * The lyrics colour preset by its stored code, as ModeSwitchCollector mode 0 maps a code of zero or
 * more (AuthSessionManager.paletteFlow reads it the same way): the preset of that ordinal, Monochrome
 * past the last. Worked out from its caller.
 */
object AudioQualityMapper {
    @JvmStatic
    fun colorModeOf(code: Int): ColorMode = ColorMode.entries.getOrElse(code) { ColorMode.Monochrome }
}
