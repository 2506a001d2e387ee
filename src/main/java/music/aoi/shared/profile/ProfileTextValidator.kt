/*
 * Checks user-entered profile display names and bios and returns a Result holding ok and a Russian
 * message for the first rule that fails. The two public entry points trim the input and check
 * length, then pass the trimmed text to validateText. That method runs the shared content checks
 * in a fixed order: hidden characters, HTML-like markup, links or contacts, profanity,
 * impersonation, letters or digits (names only), repeated characters and emoji count. The
 * profanity and impersonation word lists come from TextModerationMarkers. The regexes are compiled
 * once as fields of the object.
 */
package music.aoi.shared.profile

import music.aoi.shared.content.TextModerationMarkers

object ProfileTextValidator {
    const val DISPLAY_NAME_MAX_LENGTH = 64
    const val DISPLAY_NAME_MIN_LENGTH = 2
    const val BIO_MAX_LENGTH = 160

    private const val DISPLAY_NAME_MAX_EMOJIS = 2
    private const val BIO_MAX_EMOJIS = 8

    /**
     * Each entry is matched as a plain substring of the lowercased text, so a marker anywhere in
     * the text rejects it.
     */
    private val urlMarkers = listOf(
        "http://",
        "https://",
        "www.",
        "t.me/",
        "t.me",
        "telegram.me",
        "discord.gg",
        "wa.me",
        "vk.com/",
        "vk.ru/",
        "instagram.com",
        "youtube.com",
        "youtu.be"
    )

    private val domainRegex = Regex(
        "\\b[a-z0-9][a-z0-9-]{0,62}\\.(ru|com|org|net|io|me|gg|app|dev|shop|store|link|xyz|info|biz|online|site|tech|pro|club|live|tv|co)\\b"
    )

    private val emailRegex = Regex(
        "[\\w.+-]+@[\\w-]+\\.[\\w.-]{2,}"
    )

    /**
     * An optional plus sign and a digit, then eight or more digits or separators, then a digit, so
     * the match is at least ten characters long. "1234567890" matches and "123456789" does not.
     */
    private val phoneRegex = Regex(
        "(?:\\+?\\d[\\d\\s().-]{8,}\\d)"
    )

    private val controlCharRegex = Regex(
        "[\\u0000-\\u0008\\u000B\\u000C\\u000E-\\u001F\\u007F-\\u009F\\u200B-\\u200F\\u202A-\\u202E\\uFEFF]"
    )

    private val htmlLikeRegex = Regex(
        "<[^>]+>|javascript:"
    )

    /**
     * Matches seven or more identical characters in a row, so "aaaaaa" passes and "aaaaaaa" fails.
     * The dot does not cross line breaks.
     */
    private val repeatedCharRegex = Regex(
        "(.)\\1{6,}"
    )

    private val letterOrDigitRegex = Regex(
        "[\\p{L}\\p{N}]",
        setOf(RegexOption.DOT_MATCHES_ALL)
    )

    private val emojiRegex = Regex(
        "[\\uD83C-\\uDBFF\\uDC00-\\uDFFF]|[\\u2600-\\u27BF]|[\\uFE00-\\uFE0F]",
        setOf(RegexOption.DOT_MATCHES_ALL)
    )

    /**
     * Chooses the label used in messages and the emoji limit. It also decides whether the
     * letter-or-digit rule applies.
     */
    enum class Field {
        DisplayName,
        Bio
    }

    /**
     * A passing Result has a null message. A failing Result carries the text to show to the user.
     */
    data class Result(
        val ok: Boolean,
        val message: String? = null
    )

    /**
     * Builds a compact key for fuzzy marker matching: lowercases, strips
     * `@`, `_`, whitespace, `.` and `-`, and folds lookalike digits into
     * letters (`0->o`, `1->i`, `3->e`, `4->a`, `5->s`, `7->t`).
     *
     * Only used for *marker matching* — the raw input is never mutated.
     */
    private fun compactImpersonationKey(value: String): String {
        /**
         * Worked example: "A.d_m1n 7eam" becomes "adminteam".
         */
        return value
            .lowercase()
            .replace(Regex("[@_\\s.\\-]+"), "")
            .replace('0', 'o')
            .replace('1', 'i')
            .replace('3', 'e')
            .replace('4', 'a')
            .replace('5', 's')
            .replace('7', 't')
    }

    private fun containsImpersonation(text: String): Boolean {
        val normalized = text
            .lowercase()
            .replace("@", " ")
            .replace("_", " ")
            .replace(Regex("\\s+"), " ")
            .trim()
        // The compact key catches markers that are split by separators or that use lookalike
        // digits, which the direct match below misses.
        val compact = compactImpersonationKey(text)
        for (marker in TextModerationMarkers.impersonation) {
            val markerLowered = marker.lowercase().trim()
            // Direct substring match on the lightly-normalised text.
            if (normalized.contains(markerLowered)) return true
            // Compact match on keys of at least four characters.
            val markerCompact = compactImpersonationKey(marker)
            // The minimum of four characters keeps short markers from matching inside unrelated
            // compacted text. Shorter markers rely only on the direct match.
            if (markerCompact.length >= 4 && compact.contains(markerCompact)) {
                return true
            }
        }
        return false
    }

    private fun containsLinksOrContacts(text: String): Boolean {
        val lowered = text.lowercase()
        if (urlMarkers.any { lowered.contains(it) }) return true
        // The domain and URL checks run on lowercased text. The email and phone regexes do not
        // depend on case.
        if (domainRegex.containsMatchIn(lowered)) return true
        if (emailRegex.containsMatchIn(text)) return true
        if (phoneRegex.containsMatchIn(text)) return true
        return false
    }

    private fun containsProfanity(text: String): Boolean {
        val lowered = text.lowercase()
        return TextModerationMarkers.profanity.any { lowered.contains(it) }
    }

    /**
     * Checks run in a fixed order and the first failure returns at once, so only one message is
     * ever reported.
     */
    private fun validateText(text: String, field: Field): Result {
        val label = if (field == Field.DisplayName) "Имя" else "Описание"
        if (controlCharRegex.containsMatchIn(text)) {
            return Result(false, "$label содержит недопустимые скрытые символы.")
        }
        if (htmlLikeRegex.containsMatchIn(text)) {
            return Result(false, "$label не может содержать HTML или ссылки javascript:.")
        }
        if (containsLinksOrContacts(text)) {
            return Result(false, "$label не может содержать ссылки, email или телефон.")
        }
        if (containsProfanity(text)) {
            return Result(false, "$label содержит недопустимую лексику.")
        }
        if (containsImpersonation(text)) {
            return Result(false, "$label не может имитировать официальный аккаунт или поддержку.")
        }
        // A name made only of symbols, such as "__", passes the length checks but fails here.
        if (field == Field.DisplayName && !letterOrDigitRegex.containsMatchIn(text)) {
            return Result(false, "Имя должно содержать буквы или цифры.")
        }
        if (repeatedCharRegex.containsMatchIn(text)) {
            return Result(false, "$label содержит слишком длинное повторение символов.")
        }

        val maxEmojis = if (field == Field.DisplayName) DISPLAY_NAME_MAX_EMOJIS else BIO_MAX_EMOJIS
        val emojiCount = emojiRegex.findAll(text).count()
        if (emojiCount > maxEmojis) {
            return Result(false, "$label: слишком много эмодзи (максимум $maxEmojis).")
        }
        return Result(true)
    }

    fun validateDisplayName(text: String): Result {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) {
            return Result(false, "Имя профиля не может быть пустым.")
        }
        // Length is counted in UTF-16 characters of the trimmed text.
        if (trimmed.length < DISPLAY_NAME_MIN_LENGTH) {
            return Result(false, "Имя должно содержать минимум 2 символа.")
        }
        if (trimmed.length > DISPLAY_NAME_MAX_LENGTH) {
            return Result(false, "Имя не может быть длиннее $DISPLAY_NAME_MAX_LENGTH символов.")
        }
        // The line-break check uses the untrimmed input, so "Bob\n" is rejected even though its
        // trimmed form is valid.
        if ('\n' in text || '\r' in text) {
            return Result(false, "Имя не может содержать переносы строк.")
        }
        return validateText(trimmed, Field.DisplayName)
    }

    fun validateBio(text: String): Result {
        val trimmed = text.trim()
        // An empty or all-whitespace bio is accepted without any content checks. Line breaks are
        // allowed in a bio.
        if (trimmed.isEmpty()) return Result(true)
        if (trimmed.length > BIO_MAX_LENGTH) {
            return Result(false, "Описание не может быть длиннее $BIO_MAX_LENGTH символов.")
        }
        return validateText(trimmed, Field.Bio)
    }
}
