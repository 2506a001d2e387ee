/*
 * Turns a search string into a numeric public id query or a lowercased handle query, or null for
 * blank input or an invalid handle.
 */
package music.aoi.shared.social

import java.util.Locale

object UserSearchQueryParser {
    sealed class Query {
        data class Handle(val value: String) : Query()
        data class PublicId(val value: String) : Query()
    }

    private val handleRegex =
        Regex("^[a-z0-9_]{1,32}$")

    fun parse(query: String): Query? {
        val trimmed = query.trim()

        if (trimmed.isEmpty()) return null

        // All-digit text like "0042" is a public id, unchecked for length.
        val isPublicId = trimmed.all { it.isDigit() }

        return if (isPublicId) {
            Query.PublicId(trimmed)
        } else {
            val handle =
                trimmed
                    .trimStart('@')
                    .lowercase(Locale.ROOT)

            if (!handleRegex.matches(handle)) return null

            Query.Handle(handle)
        }
    }
}
