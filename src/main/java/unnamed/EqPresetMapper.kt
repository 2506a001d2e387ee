package unnamed

/** The equalizer preset stored by its code (audio_equalizer_preset). */
object EqPresetMapper {
    /** The preset with the stored code; Flat for none or an unknown code. */
    @JvmStatic
    fun fromCode(code: Int?): ProtocolType = ProtocolType.entries.find { it.code == code } ?: ProtocolType.Flat
}
