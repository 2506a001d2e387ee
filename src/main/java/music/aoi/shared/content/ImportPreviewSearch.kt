/*
 * Decides, for each row of an import preview, whether its source track is already in a target
 * playlist, filters rows by free-text search, and formats reasons, artists and durations for
 * display. Matching uses one shared key space: a playlist's key set holds track ids, ISRC keys and
 * artist/title keys built by buildImportPlaylistOverlapKeys, and each item or variant is compared
 * through the same key builders. applyImportPreviewTargetPlaylistExclusions passes items to
 * importPreviewAlreadyInTargetSourceTrackIds, which asks isAlreadyInImportTargetPlaylist about
 * each one. Keys only meet when both sides come from the same normalizers.
 */
package music.aoi.shared.content

import java.util.regex.Pattern

import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.ImportPreviewVariantDto

fun applyImportPreviewTargetPlaylistExclusions(
    keys: Set<String>,
    items: List<ImportPreviewItemDto>,
    targetPlaylistId: String?,
    targetKeys: Set<String>,
    variantsByTrackId: Map<String, List<ImportPreviewVariantDto>> = emptyMap(),
): Set<String> {
    // With no target playlist nothing is added, so the input set comes back unchanged.
    if (targetPlaylistId == null) return keys
    val alreadyIn = importPreviewAlreadyInTargetSourceTrackIds(items, targetPlaylistId, targetKeys, variantsByTrackId)
    // Takes the union, so existing exclusions are kept and the same set is returned when no item
    // matched.
    return if (alreadyIn.isEmpty()) keys else keys + alreadyIn
}

/**
 * Each key is added only when it can be built, so a blank trackId with no usable ISRC or
 * artist/title pair gives an empty set.
 */
fun buildImportPlaylistOverlapKeys(
    trackId: String,
    isrc: String? = null,
    artistName: String? = null,
    title: String? = null,
): Set<String> = buildSet {
    if (trackId.isNotBlank()) add(trackId)
    importPreviewIsrcKey(isrc)?.let(::add)
    importPreviewTitleArtistKey(artistName, title)?.let(::add)
}

fun formatImportPreviewDisplayReason(reason: String): String {
    // Matching uses the lowercased text, but the fallback branch returns the original reason
    // trimmed, with its case kept.
    val normalized = reason.ifBlank { reason }.lowercase()
    return when (normalized) {
        "уже есть в целевом плейлисте" -> "Уже есть в целевом плейлисте"
        "" -> "Трек не найден"
        "уже есть в вашей медиатеке" -> "Уже есть в вашей медиатеке"
        else -> reason.trim()
    }
}

fun importPreviewAlreadyInTargetSourceTrackIds(
    items: Collection<ImportPreviewItemDto>,
    targetPlaylistId: String?,
    targetKeys: Set<String>,
    variantsByTrackId: Map<String, List<ImportPreviewVariantDto>> = emptyMap(),
): Set<String> = items
    .mapNotNull { item ->
        val variants = variantsByTrackId[item.sourceTrackId].orEmpty()
        // Collects the item's own sourceTrackId, and variants are looked up by that same id. Items
        // that share a source id collapse into one entry of the set.
        item.sourceTrackId.takeIf { isAlreadyInImportTargetPlaylist(item, targetPlaylistId, targetKeys, variants) }
    }
    .toSet()

/**
 * Takes the first piece, trimmed, and returns null when it is blank or the subtitle is null.
 */
fun importPreviewArtistNameFromSubtitle(subtitle: String?): String? =
    subtitle?.split(*charArrayOf())?.firstOrNull()?.trim()?.takeIf { it.isNotBlank() }

/**
 * Uppercases the ISRC and strips non-alphanumerics, so "us-abc-12-34567" and "USABC1234567" give
 * the same key. Fewer than 8 remaining characters yields null.
 */
fun importPreviewIsrcKey(isrc: String?): String? =
    isrc?.uppercase()?.filter(Char::isLetterOrDigit)?.takeIf { it.length >= 8 }?.let { "" + it }

fun importPreviewReasonRedundantWithStatusMeta(statusMeta: String?, reason: String?): Boolean {
    val meta = statusMeta?.trim().orEmpty()
    val reasonRaw = reason?.trim().orEmpty()
    // A blank meta or blank reason never counts as redundant.
    if (meta.isBlank() || reasonRaw.isBlank()) return false
    val reasonDisplay = formatImportPreviewDisplayReason(reasonRaw)
    // Both the raw and the formatted reason are compared, so meta in either form makes the reason
    // redundant.
    return meta.equals(reasonRaw, ignoreCase = true) ||
        meta.equals(reasonDisplay, ignoreCase = true)
}

fun importPreviewTitleArtistKey(artistName: String?, title: String?): String? {
    val artist = normalizeImportPreviewOverlapText(artistName)
    val trackTitle = normalizeImportPreviewOverlapText(title)
    // Both parts are required. They pass through the same normalizer that builds the playlist
    // keys.
    if (artist.isBlank() || trackTitle.isBlank()) return null
    return "titleart:" + artist + "|" + trackTitle
}

// Resolved variants come first; the item's own variants are only added when they are not
// already resolved and, if anything was resolved, not from the "yandex" provider.
private fun importPreviewVariantsForTargetCheck(
    dto: ImportPreviewItemDto,
    variants: List<ImportPreviewVariantDto> = emptyList(),
): List<ImportPreviewVariantDto> {
    // Variants with a blank trackId are dropped, and only the first variant for each trackId is
    // kept.
    val resolved = variants.filter { it.trackId.isNotBlank() }.distinctBy(ImportPreviewVariantDto::trackId)
    val resolvedIds = resolved.map { it.trackId }.toSet()
    val candidates = if (resolved.isNotEmpty()) {
        dto.variants.filter { it.trackId !in resolvedIds && !it.provider.equals("yandex", ignoreCase = true) }
    } else {
        dto.variants
    }
    // The final distinctBy also removes duplicate trackIds that come from dto.variants itself.
    return (resolved + candidates).distinctBy(ImportPreviewVariantDto::trackId)
}

fun isAlreadyInImportTargetPlaylist(
    dto: ImportPreviewItemDto,
    targetPlaylistId: String?,
    targetKeys: Set<String>,
    variants: List<ImportPreviewVariantDto> = emptyList(),
): Boolean {
    // With no target, the result is false even if keys would match.
    if (targetPlaylistId == null) return false
    // The source ISRC and then the source artist/title are checked before any variant, and the
    // first hit returns.
    importPreviewIsrcKey(dto.sourceIsrc)?.let { if (it in targetKeys) return true }
    importPreviewTitleArtistKey(dto.sourceArtistName, dto.sourceTitle)?.let { if (it in targetKeys) return true }
    // A variant counts if it is already flagged "already_in_playlist" or if any of its keys is in
    // the target set.
    importPreviewVariantsForTargetCheck(dto, variants).forEach { variant ->
        if (variant.state == "already_in_playlist" || matchesImportPlaylistKeys(variant, targetKeys)) return true
    }
    return false
}

fun matchesImportPlaylistKeys(dto: ImportPreviewVariantDto, keys: Set<String>): Boolean {
    // The raw trackId is compared as is, while ISRC and artist/title go through their key
    // builders.
    if (dto.trackId in keys) return true
    importPreviewIsrcKey(dto.isrc)?.let { if (it in keys) return true }
    importPreviewTitleArtistKey(dto.artistName, dto.title)?.let { if (it in keys) return true }
    return false
}

fun matchesImportPreviewSearchQuery(
    dto: ImportPreviewItemDto,
    searchText: String,
    variants: List<ImportPreviewVariantDto> = emptyList(),
): Boolean {
    val query = searchText.trim().lowercase()
    // A blank query matches every item.
    if (query.isEmpty()) return true
    val parts = buildList {
        dto.sourceTitle.trim().takeIf(String::isNotBlank)?.let(::add)
        dto.sourceArtistName?.trim()?.takeIf(String::isNotBlank)?.let(::add)
        dto.variants.forEach { add(it.searchableText()) }
        variants.forEach { add(it.searchableText()) }
    }
    // All fields are joined into one lowercase string, so a token can match in any field.
    val haystack = parts.joinToString(" ").lowercase()
    // Every token must appear as a substring, so a single missing token rejects the item.
    query.split(Regex("")).forEach { token ->
        if (!haystack.contains(token)) {
            return false
        }
    }
    return true
}

fun normalizeImportPreviewOverlapText(text: String?): String {
    // Trimming, lowercasing and replacing 'ё' with 'е' let "Ёлка" and "елка" normalize alike.
    val lowered = text
        ?.trim()
        .orEmpty()
        .lowercase()
        .replace('ё', 'е')
    return Pattern.compile("")
        .matcher("" + lowered + " ")
        .replaceAll(" ")
        .trim()
}

/**
 * Prefers artistName and uses the fallback only when artistName is null or blank. Returns null if
 * neither is usable.
 */
fun resolveImportPreviewDisplayArtist(artistName: String?, fallbackArtist: String?): String? =
    artistName?.trim()?.takeIf(String::isNotBlank) ?: fallbackArtist?.trim()?.takeIf(String::isNotBlank)

/**
 * A zero or negative duration is treated as missing. Lookup order is the source duration, then the
 * item's variants, then the passed variants.
 */
fun resolveImportPreviewSourceDurationSeconds(
    dto: ImportPreviewItemDto,
    variants: List<ImportPreviewVariantDto> = emptyList(),
): Int? =
    dto.sourceDurationSeconds?.takeIf { it > 0 }
        ?: (dto.variants + variants).firstNotNullOfOrNull { it.durationSeconds?.takeIf { seconds -> seconds > 0 } }

/**
 * Keeps only non-blank fields, joined with spaces. Gives an empty string when all fields are
 * blank.
 */
private fun ImportPreviewVariantDto.searchableText(): String =
    listOfNotNull(
        title.trim().takeIf(String::isNotBlank),
        artistName?.trim()?.takeIf(String::isNotBlank),
        subtitle?.trim()?.takeIf(String::isNotBlank),
        albumTitle?.trim()?.takeIf(String::isNotBlank),
    ).joinToString(" ")
