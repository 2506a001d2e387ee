package unnamed

/** The settings' stored codes as the enums they stand for (SettingsFlow reads the quality and colour preset through it). */
object EnumCodeMapper {
    /** The quality with the stored code; High for none or an unknown code (AudioQuality: missing means 1). */
    @JvmStatic
    fun audioQualityFromCode(code: Int?): AudioQuality =
        AudioQuality.entries.find { it.code.toInt() == code } ?: AudioQuality.High

    /** The colour preset stored by its ordinal (AuthSessionManager.setColorMode); Monochrome for an unknown one. */
    @JvmStatic
    fun colorModeFromCode(code: Int): ColorMode = ColorMode.entries.getOrElse(code) { ColorMode.Monochrome }
}
