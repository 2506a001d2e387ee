package music.aoi.shared.content

/**
 * Words that profile texts may not hold (ProfileTextValidator): names that pose as the service's
 * own staff, and obscene stems. Matched lowercased as substrings.
 */
object TextModerationMarkers {
    val impersonation: List<String> = listOf(
        "aoi support",
        "aoi music",
        "support team",
        "official",
        "administrator",
        "moderator",
        "поддержка",
        "администратор",
        "администрация",
        "модератор",
        "официальный",
    )

    val profanity: List<String> = listOf(
        "fuck",
        "shit",
        "bitch",
        "хуй",
        "хуе",
        "пизд",
        "ебат",
        "ебан",
        "бляд",
        "сука",
    )
}
