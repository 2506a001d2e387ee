package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.ImportPreviewVariantDto
import music.aoi.shared.content.formatImportPreviewDisplayReason
import music.aoi.shared.content.importPreviewReasonRedundantWithStatusMeta
import music.aoi.shared.content.matchesImportPlaylistKeys
import music.aoi.shared.content.resolveImportPreviewDisplayArtist

@Composable
fun ImportPreviewItem(
    item: ImportPreviewItemDto,
    importing: String?,
    variants: List<ImportPreviewVariantDto>,
    importLocked: Boolean,
    providersWithMatch: Map<String, List<String>>,
    selectedPreviewProviderLabel: String?,
    providerSelectionLabels: Set<String>,
    allowPlayableSearchWithoutSourceArtist: Boolean,
    onSwitchProvider: (Boolean) -> Unit,
    onSearchForProvider: (String, String) -> Unit,
    onSearchAll: () -> Unit,
    artworkVariant: Int?
) {
    val orderedVariants = remember(item.variants, variants) { orderVariants(item, variants) }
    val previewLead = remember(orderedVariants, importing, variants) { pickVariant(item, importing, variants) }
    val canImport = remember(orderedVariants) { isImportable(item, variants) && !importLocked }
    // Prefers artwork from the passed variants, then from the item's ordered variants, and falls
    // back to the variant picked with no importing status.
    val previewArtworkUrl = remember(orderedVariants, variants) {
        variants.firstOrNull { !it.artworkUrl.isNullOrBlank() }
            ?: orderedVariants.firstOrNull { !it.artworkUrl.isNullOrBlank() }
            ?: pickVariant(item, null, variants)
    }
    // Note about where the track already exists; otherwise the formatted reason when no usable non-Yandex variant exists
    val statusNote = remember(item, orderedVariants, importLocked, providersWithMatch, selectedPreviewProviderLabel, providerSelectionLabels) {
        // Checks variants in display order and takes the first that is already placed; the branch
        // below re-tests that one variant so named playlists win over the target-playlist note,
        // which wins over the library note.
        val providersAlreadyInPlaylist = orderedVariants.firstOrNull {
            it.state == "already_in_playlist" || it.state == "existing_library" ||
                matchingPlaylists(providersWithMatch, it).isNotEmpty() ||
                (selectedPreviewProviderLabel != null && matchesImportPlaylistKeys(it, providerSelectionLabels))
        }
        if (providersAlreadyInPlaylist != null) {
            val mine = matchingPlaylists(providersWithMatch, providersAlreadyInPlaylist)
            if (mine.isNotEmpty()) {
                // With four names [A, B, C, D] this reads "A, B и ещё 2"; two or fewer names are
                // listed in full.
                val preview = mine.take(2).joinToString(", ")
                if (mine.size > 2) {
                    "Уже в плейлистах: $preview и ещё " + (mine.size - 2)
                } else {
                    "Уже в плейлисте: $preview"
                }
            } else if (selectedPreviewProviderLabel != null && matchesImportPlaylistKeys(providersAlreadyInPlaylist, providerSelectionLabels) || providersAlreadyInPlaylist.state == "already_in_playlist") {
                "Уже есть в целевом плейлисте"
            } else {
                "Уже есть в вашей медиатеке"
            }
        } else if (orderedVariants.any { it.provider.trim().lowercase() != "yandex" && isUsableVariant(it) }) {
            // The reason is shown only when every variant is either Yandex or unusable; a reason
            // that formats to blank becomes null.
            null
        } else {
            item.reason?.let { formatImportPreviewDisplayReason(it) }?.takeIf { !it.isBlank() }
        }
    }
    val chipVariants = remember(orderedVariants) {
        val highPriority = setOf("tidal", "deezer", "soundcloud")
        val lowPriority = setOf("yandex", "youtube", "youtubemusic", "ytmusic")
        // An unusable Tidal, Deezer or SoundCloud variant does not count, so low-priority chips
        // stay visible in that case.
        val hasHighPriority = orderedVariants.any { highPriority.contains(it.provider.trim().lowercase()) && isUsableVariant(it) }
        val displayOrderedVariants = orderedVariants.filterNot { hasHighPriority && lowPriority.contains(it.provider.trim().lowercase()) }
        // Example: usable tidal, yandex, youtube, deezer leaves tidal and deezer. Providers with
        // no key are dropped after sorting, and at most four chips remain.
        displayOrderedVariants.sortedWith(IndexedComparator(19)).filter { providerKeyOrNull(it.provider) != null }.take(4)
    }
    val previewTitle = previewLead?.title?.takeIf { it.isNotBlank() } ?: item.sourceTitle
    val previewArtist = resolveImportPreviewDisplayArtist(item.sourceArtistName, previewLead?.artistName)
    val colors = LocalColorScheme.current
    // Dark theme is inferred from the surface color, below half luminance.
    val isDarkTheme = luminance(colors.surface) < 0.5f
    // The elvis inside the else binds first: lead provider, then the provider of the artwork
    // variant, and only without either, selectedProvider and then sourceProvider.
    val previewProvider = previewLead?.provider
        ?: if (previewArtworkUrl != null) previewArtworkUrl.provider else item.selectedProvider ?: item.sourceProvider
    val providerAccent = providerAccentColor(previewProvider)
    // Both flags must hold for the accented outline and main styling.
    val isMain = allowPlayableSearchWithoutSourceArtist && canImport
    val sketchStyle = remember(isMain, isDarkTheme, providerAccent) {
        val sketchBackground = if (isDarkTheme) Color2.withAlpha(0.88f, colors.surfaceVariant) else Color2.withAlpha(0.86f, colors.surface)
        val sketchOutline = if (isMain) Color2.withAlpha(if (isDarkTheme) 0.56f else 0.34f, providerAccent) else Color2.withAlpha(if (isDarkTheme) 0.56f else 0.34f, colors.outline)
        // A null or out-of-range artworkVariant uses the else style with radius 14 and no extra
        // effects.
        when (artworkVariant) {
            0 -> PlaylistImportText(Dp2.rounded(16f), sketchBackground, sketchOutline, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            1 -> PlaylistImportText(Dp2.rounded(18f), Color2.withAlpha(if (isMain) 0.13f else 0.08f, providerAccent), Color2.withAlpha(if (isMain) 0.44f else 0.22f, providerAccent), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            2 -> PlaylistImportText(Dp2.rounded(16f), sketchBackground, sketchOutline, if (isMain) 0.9f else 0.42f, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            3 -> PlaylistImportText(Dp2.rounded(999f), Color2.withAlpha(0.56f, colors.surfaceVariant), Color2.withAlpha(if (isMain) 0.42f else 0.2f, providerAccent), 0.0f, 0.0f, 50.0f, 16.0f, 12.0f, 9.0f, 9.0f, 0.0f, 0.0f, 13.0f)
            4 -> PlaylistImportText(Dp2.rounded(20f), sketchBackground, sketchOutline, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, if (isDarkTheme) 0.36f else 0.6f, 14.0f, 0.0f)
            5 -> PlaylistImportText(Dp2.roundedCorners(12f, 22f, 12f, 22f), Color2.withAlpha(if (isMain) 0.1f else 0.05f, providerAccent), Color2.withAlpha(if (isMain) 0.4f else 0.18f, providerAccent), 0.0f, 0.0f, 56.0f, 18.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            6 -> PlaylistImportText(Dp2.rounded(14f), Color2.withAlpha(0.74f, colors.surface), Color2.withAlpha(if (isMain) 0.52f else 0.26f, colors.secondary), 0.0f, 0.0f, 48.0f, 12.0f, 8.0f, 8.0f, 8.0f, 0.0f, 0.0f, 13.0f)
            7 -> PlaylistImportText(Dp2.rounded(18f), if (isDarkTheme) Color2.withAlpha(0.94f, colors.surface) else Color2.withAlpha(0.5f, colors.surfaceVariant), sketchOutline, if (isMain) 0.26f else 0.14f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, if (isDarkTheme) 0.22f else 0.42f, 0.0f, 13.0f)
            8 -> PlaylistImportText(Dp2.rounded(18f), Color2.withAlpha(0.92f, colors.surface), Color2.withAlpha(if (isMain) 0.36f else 0.18f, providerAccent), 0.0f, 0.0f, 75.0f, 16.0f, 8.0f, 7.0f, 8.0f, if (isDarkTheme) 0.14f else 0.2f, 10.0f, 12.0f)
            9 -> PlaylistImportText(Dp2.roundedCorners(20f, 10f, 20f, 10f), Color2.withAlpha(if (isMain) 0.12f else 0.06f, providerAccent), Color2.withAlpha(if (isMain) 0.48f else 0.2f, providerAccent), 0.0f, 0.0f, 54.0f, 14.0f, 0.0f, 0.0f, 0.0f, if (isDarkTheme) 0.2f else 0.32f, 0.0f, 0.0f)
            else -> PlaylistImportText(Dp2.rounded(14f), sketchBackground, sketchOutline, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
        }
    }
    // True when every variant comes from Yandex
    val showStatusNote = remember(orderedVariants) {
        orderedVariants.isNotEmpty() && orderedVariants.all { it.provider.trim().lowercase() == "yandex" }
    }
    // The retry control is shown only with style 8.
    val showRetry = artworkVariant == 8
    val rowModifier = Modifier2Factory.fillWidth(ContentSlot, 1.0f)
    val cardModifier = AnimationFactory.clickable(modifier = rowModifier, enabled = canImport, onClick = { onSwitchProvider(!allowPlayableSearchWithoutSourceArtist) })
    val textColor = sketchStyle.shape
    // Tidal borders use the contrast color instead of the style's border, dimmed to 0.32 alpha
    // when the row is not main.
    val resolvedGlyphColor = if (previewProvider.equals("tidal", ignoreCase = true)) {
        if (isMain) Color2.contrast else Color2.withAlpha(0.32f, Color2.contrast)
    } else {
        sketchStyle.borderColor
    }
    SketchSurface(
        modifier = Modifier2Factory.fillWidth(ContentSlot, 1.0f),
        shape = textColor,
        border = borderStroke(1.0f, resolvedGlyphColor)
    ) {
        SketchSurfaceContent(modifier = cardModifier, style = sketchStyle, accent = providerAccent, previewArtworkUrl = previewArtworkUrl, item = item, importing = importing, variants = variants, previewTitle = previewTitle, showRetry = showRetry, importLocked = importLocked, isMain = isMain, canImport = canImport, onSwitchProvider = onSwitchProvider, previewArtist = previewArtist, chipVariants = chipVariants, allowPlayableSearchWithoutSourceArtist = allowPlayableSearchWithoutSourceArtist, onSearchForProvider = onSearchForProvider, statusNote = statusNote, previewLead = previewLead, onSearchAll = onSearchAll, showStatusNote = showStatusNote)
    }
}

@Composable
fun ImportPreviewStatus(
    item: ImportPreviewItemDto,
    importing: String?,
    variantsEmpty: Boolean,
    canImport: Boolean,
    collapsed: Boolean,
    hasPendingSwitch: ImportPreviewVariantDto?,
    onSearchAll: () -> Unit,
    showRetrySearch: Boolean
) {
    val rowAlignment = Alignments.rowAlignment
    val rawReason = item.reason?.let { formatImportPreviewDisplayReason(it) }
    // A reason that formats to blank is treated as absent.
    val statusText = if (rawReason.isNullOrBlank()) null else rawReason
    // A reason that only repeats the importing status is not shown again.
    val reasonRedundant = importPreviewReasonRedundantWithStatusMeta(importing, item.reason)
    SketchRow(
        horizontalArrangement = SpacedArrangement(4.0f, true, AlignmentFunctions(19)),
        verticalAlignment = rowAlignment
    ) {
        // The importing status is hidden for unavailable items.
        importing?.takeUnless { item.state == "unavailable" }?.let { status ->
            SketchText(text = status, color = LocalColorScheme.current.onSurface, textAlign = TextAlignment(5), overflow = 2, maxLines = 2, style = LocalTextStyles.current.secondaryText)
        }
        if (variantsEmpty) {
            SketchText(text = "Повтор в исходном плейлисте", color = LocalColorScheme.current.onSurface, textAlign = TextAlignment(5), style = LocalTextStyles.current.secondaryText)
        }
        // Branch order matters: the not-imported note wins, then the reason when no switch is
        // pending; the third branch still shows the reason for a non-importable item with a
        // pending switch.
        if (canImport && !collapsed) {
            SketchText(text = "Трек не будет импортирован.", color = LocalColorScheme.current.onSurface, textAlign = TextAlignment(5), style = LocalTextStyles.current.secondaryText)
        } else if (statusText != null && statusText.isNotBlank() && hasPendingSwitch == null && !reasonRedundant) {
            SketchText(text = statusText, color = LocalColorScheme.current.onSurface, textAlign = TextAlignment(5), style = LocalTextStyles.current.secondaryText)
        } else if (!canImport && statusText != null && statusText.isNotBlank() && !reasonRedundant) {
            SketchText(text = statusText, color = LocalColorScheme.current.onSurface, textAlign = TextAlignment(5), style = LocalTextStyles.current.secondaryText)
        }
        // Same as: show the button unless variants are empty or the item can be imported with no
        // retry search requested.
        if (!(canImport && !showRetrySearch || variantsEmpty)) {
            SketchTextButton(onClick = onSearchAll, modifier = AlignedModifier(rowAlignment), content = StatusLambdas.buttonContent)
        }
    }
}
