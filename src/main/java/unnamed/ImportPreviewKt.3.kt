package unnamed

import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import music.aoi.shared.api.ImportPreviewVariantDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.content.VkImportUrlSupport

/**
 * The row holds an 18-wide number label and a title that takes the remaining width via ke3(1.0f,
 * true).
 */
fun renderStepHeader(number: Int, title: String, composer: xm2, changed: Int) {
    composer.b0(-225655711)
    // The body is skipped only when bit 0 is clear and the 0x13 bits of changed read exactly 18.
    if (composer.R(changed and 1, (changed and 0x13) != 18)) {
        val base = si4.a
        val rowModifier = w18.G(wv6.e(base, 1.0f), 2.0f, 6.0f)
        val verticalAlignment = t16.H
        val measurePolicy = i86.a(vc0(10.0f, true, SpacingAlignLambda(19.toByte())), verticalAlignment, composer, 54)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = s53.y(composer, rowModifier)
        composer.d0()
        if (composer.S) {
            composer.k(vd3.p0)
        } else {
            composer.m0()
        }
        j05.t(composer, measurePolicy, m19.I)
        j05.t(composer, localMap, m19.H)
        j05.t(composer, compositeKeyHash, m19.J)
        j05.r(composer, m19.K)
        j05.t(composer, materialized, m19.G)
        // A number of 3 is shown as "3.".
        val numberLabel = "$number."
        val colorScheme = u81.a
        val numberColor = (composer.j(colorScheme) as s81).a
        val typography = mm7.a
        val numberStyle = (composer.j(typography) as km7).n
        val numberWeight = rh2.C
        ud7.b(numberLabel, wv6.p(base, 18.0f), numberColor, 0L, numberWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
            numberStyle, composer, 1572912, 0, 131000)
        val titleWeight = ke3(1.0f, true)
        val titleStyle = (composer.j(typography) as km7).l
        ud7.b(title, titleWeight, (composer.j(colorScheme) as s81).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 6, 0, 131064)
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda gets the caller's changed flags, not a recomputed set.
        scope.d = StepHeaderRestart(number, changed, title)
    }
}

/**
 * Input order and duplicates are kept, so " Tidal" and "tidal" both survive as "tidal". An empty
 * list gives an empty list.
 */
fun filterKnownProviders(providers: List<String>): List<String> {
    val normalized = providers.map {
        it.trim().lowercase(Locale.ROOT)
    }
    val result = ArrayList<String>()
    for (provider in normalized) {
        if (provider in knownProviders) {
            result.add(provider)
        }
    }
    return result.toList()
}

fun renderSearchResultCard(
    item: SearchItem,
    selected: Boolean,
    onClick: () -> Unit,
    onAction: () -> Unit,
    actionEnabled: Boolean,
    composer: xm2,
    changed: Int,
) {
    composer.b0(-1509592336)
    // Each parameter adds its higher flag (4, 32, 256, 2048, 16384) when composer reports it
    // changed, and its lower flag otherwise.
    val dirty = changed or (if (composer.h(item)) 4 else 2) or (if (composer.g(selected)) 32 else 16) or
        (if (composer.h(onClick)) 256 else 128) or (if (composer.h(onAction)) 2048 else 1024) or
        (if (composer.g(actionEnabled)) 16384 else 8192)
    // The body is skipped only when bit 0 is clear and all five lower flags (2, 16, 128, 1024,
    // 8192) are set, which makes the masked value equal 9362.
    if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        val palette = AppPaletteAccess.current(composer)
        val colorScheme = u81.a
        val scheme = composer.j(colorScheme) as s81
        val providerName = item.provider ?: ""
        val parts = SearchItemUi.displayParts(item)
        val detail = SearchItemUi.detailLine(item)
        // Prefer the parsed line, fall back to the raw subtitle; blank values count as missing
        val subtitle = parts.subtitleLine?.takeUnless { it.isBlank() }
            ?: item.subtitle?.takeUnless { it.isBlank() }
        val darkSurface = dz7.T((composer.j(colorScheme) as s81).p) < 0.5f
        // Matching is on the trimmed, lowercased name, but the else branch passes the raw
        // providerName to providerAccentColor.
        val providerKey = providerName.trim().lowercase(Locale.ROOT)
        var borderColor: Long
        when (providerKey) {
            "tidal" -> {
                // Each branch opens and closes its own keyed group, so the group nesting stays
                // balanced whichever provider matches.
                composer.a0(311740525)
                composer.p(false)
                borderColor = h81.c
            }
            "soundcloud" -> {
                composer.a0(311742418)
                composer.p(false)
                borderColor = ProviderBrand.SoundCloud.color
            }
            "deezer" -> {
                composer.a0(311744210)
                composer.p(false)
                borderColor = ProviderBrand.Deezer.color
            }
            else -> {
                composer.a0(311745092)
                borderColor = providerAccentColor(providerName, composer)
                composer.p(false)
            }
        }
        // The idle border is more opaque on a dark surface (0.56) than on a light one (0.34).
        val idleBorder = h81.b(if (darkSurface) 0.56f else 0.34f, (composer.j(colorScheme) as s81).B)
        val shape = z76.a(16.0f)
        val base = si4.a
        var borderWidth = 1.0f
        val cardModifier = wv6.e(base, 1.0f)
        // Only a selected card keeps the provider color, with a thicker border
        if (selected) {
            borderWidth = 1.5f
        } else {
            borderColor = idleBorder
        }
        // (dirty shl 6) and 0xe000 moves onClick's flags from bits 7–9 to bits 13–15.
        CardSurfaces.clickableCard(cardModifier, shape, 0.0f, dz7.f(borderWidth, borderColor), onClick, false,
            im0.W(-1697554453,
                SearchResultCardContent(item, providerName, detail, onAction, palette, actionEnabled, scheme, subtitle, parts),
                composer),
            composer, ((dirty shl 6) and 0xe000) or 0x180006, 36)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SearchResultCardRestart(item, selected, onClick, onAction, actionEnabled, changed)
    }
}

fun matchesServiceUrl(service: ImportProviderEnum, url: String): Boolean {
    val normalized = url.trim().lowercase(Locale.ROOT)
    return when (service) {
        ImportProviderEnum.TIDAL -> normalized.contains("tidal.com") || normalized.startsWith("tidal:")
        ImportProviderEnum.SPOTIFY -> normalized.contains("spotify.com/playlist") || normalized.startsWith("spotify:playlist:")
        ImportProviderEnum.DEEZER -> normalized.contains("deezer.com") || normalized.contains("deezer.fr")
        ImportProviderEnum.SOUNDCLOUD -> normalized.contains("soundcloud.com")
        // && binds tighter than ||, so a youtube.com/watch URL counts only when it also carries
        // list=.
        ImportProviderEnum.YOUTUBE -> normalized.contains("music.youtube.com/playlist") || normalized.contains("youtube.com/playlist") || normalized.contains("youtube.com/watch") && normalized.contains("list=")
        ImportProviderEnum.YANDEX -> normalized.contains("music.yandex")
        // VK gets the original url, not the trimmed, lowercased copy.
        ImportProviderEnum.VK -> VkImportUrlSupport.serviceMatchesUrl(url)
    }
}

fun renderSectionHeader(title: String, step: Int?, onTap: () -> Unit, composer: xm2, changed: Int) {
    composer.b0(-1976549923)
    val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(step)) 32 else 16) or
        (if (composer.h(onTap)) 256 else 128)
    // The body is skipped only when bit 0 is clear and title, step and onTap all carry their
    // unchanged flags (2, 16, 128).
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val measurePolicy = zr0.c(t16.x, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val base = si4.a
        val materialized = s53.y(composer, base)
        composer.d0()
        if (composer.S) {
            composer.k(vd3.p0)
        } else {
            composer.m0()
        }
        j05.t(composer, measurePolicy, m19.I)
        j05.t(composer, localMap, m19.H)
        j05.t(composer, compositeKeyHash, m19.J)
        j05.r(composer, m19.K)
        j05.t(composer, materialized, m19.G)
        // The chip is marked selected only when a step is present. onTap's flags are shifted from
        // bits 7–9 to bits 22–24.
        ChipButtons.chipButton(title, step != null, true, null, false, 18.0f, true, onTap, composer,
            (dirty and 0xe) or 0x1b0180 or ((dirty shl 15) and 0x1c00000), 24)
        // A badge is drawn only when step is non-null.
        if (step == null) {
            composer.a0(211187058)
            composer.p(false)
        } else {
            composer.a0(211187059)
            val count = step
            val topEnd = t16.z
            // Count badge pinned to the top end corner
            s77.a(vn5.I(ks0.a.a(base, topEnd), 4.0f, -4.0f), z76.a, (composer.j(u81.a) as s81).a, 0L, 0.0f, 0.0f, null,
                im0.W(545543624, BadgeCountContent(count), composer), composer, 12582912, 120)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = RestartLambdaGroup(title, step, onTap, changed, 20.toByte())
    }
}

fun toImportPreviewVariant(item: SearchItem): ImportPreviewVariantDto {
    val provider = (item.provider ?: "").trim().lowercase(Locale.ROOT)
    val providerId = (item.providerId ?: "").trim()
    // Provider " Tidal " with providerId "123" gives "tidal:track:123". If either is blank,
    // item.id is used instead.
    val variantId: String =
        if (!provider.isBlank() && !providerId.isBlank()) "$provider:track:$providerId" else item.id
    val displayTitle = item.title
    // The artist is the first "•" segment of the subtitle, trimmed. A blank segment or a null
    // subtitle gives null.
    val artistParts = item.subtitle?.let { subtitle ->
        subtitle.split("•").firstOrNull()?.let {
            it.trim()
        }?.takeIf {
            it.isNotBlank()
        }
    }
    val albumTitle = item.subtitle
    val isrc = item.metadata?.isrc
    val artworkUrl = item.artworkUrl
    val externalUrl = item.externalUrl
    val streamId = item.streamId
    val qualityLabel = item.qualityLabel
    // Duration comes from an m:ss or h:mm:ss segment of the subtitle
    val durationSeconds = item.subtitle?.let { subtitle ->
        val timeText = subtitle.split("•").map { it.trim() }.firstOrNull { part ->
            val match = part.trim()
            Pattern.compile("^\\d{1,2}:\\d{2}(:\\d{2})?$").matcher(match).matches()
        }
        if (timeText == null) {
            return@let null
        }
        // The pattern already limits the segment to two or three groups of ASCII digits, so every
        // part parses.
        val parts = timeText.trim().split(":").mapNotNull { part ->
            part.toIntOrNull()
        }
        return@let if (parts.size in 2..3) parts.size.let { size ->
            if (2 != size) {
                // "1:02:03" gives 1·3600 + 2·60 + 3 = 3723.
                if (3 == size) parts.get(0) * 3600 + parts.get(1) * 60 + parts.get(2) else null
            } else {
                parts.get(0) * 60 + parts.get(1)
            }
        } else null
    }
    val explicit = item.explicit
    val playable = item.playable
    return ImportPreviewVariantDto(
        variantId,
        provider,
        providerId,
        displayTitle,
        artistParts,
        albumTitle,
        null,
        isrc,
        artworkUrl,
        externalUrl,
        streamId,
        qualityLabel,
        durationSeconds,
        explicit,
        playable,
        "addable",
    )
}

fun renderSelectableCard(option: SourceOption, selected: Boolean, onTap: () -> Unit, composer: xm2, changed: Int) {
    composer.b0(580584826)
    val dirty = changed or (if (composer.f(option)) 4 else 2) or (if (composer.g(selected)) 32 else 16) or
        (if (composer.h(onTap)) 256 else 128)
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val palette = AppPaletteAccess.current(composer)
        val colorScheme = u81.a
        val scheme = composer.j(colorScheme) as s81
        val cardModifier = wv6.p(si4.a, 130.0f)
        val shape = z76.a(16.0f)
        val baseColor: Long
        val alpha: Float
        // A selected card uses scheme color a at alpha 0.6. Otherwise it uses B at alpha 0.45.
        if (selected) {
            composer.a0(-403717620)
            baseColor = (composer.j(colorScheme) as s81).a
            alpha = 0.6f
        } else {
            composer.a0(-403715539)
            baseColor = (composer.j(colorScheme) as s81).B
            alpha = 0.45f
        }
        val borderColor = h81.b(alpha, baseColor)
        // This closes whichever keyed group the branch above opened, so it must stay after both
        // branches.
        composer.p(false)
        CardSurfaces.clickableCard(cardModifier, shape, 0.0f, dz7.f(1.0f, borderColor), onTap, false,
            im0.W(-1835729419, SelectableCardContent(option, palette, selected, scheme), composer), composer,
            ((dirty shl 6) and 0xe000) or 0x180006, 36)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ToggleRestartLambdaGroup(option, selected, onTap, changed, 9.toByte())
    }
}

fun renderProgressPreview(
    progress: Float?,
    color: Long,
    leadIcon: String,
    primaryText: String,
    secondaryText: String,
    progressText: String?,
    modifier: vi4,
    composer: xm2,
    changed: Int,
) {
    composer.b0(1640924267)
    var dirty: Int
    // A parameter is compared only when the caller left its two flag bits at zero. Otherwise the
    // caller's flags are kept as they are.
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(progress)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(leadIcon)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(primaryText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(secondaryText)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(progressText)) 131072 else 65536)
    }
    val dirtyFlags = if ((changed and 0x180000) == 0) dirty or (if (composer.f(modifier)) 1048576 else 524288) else dirty
    if (composer.R(dirtyFlags and 1, (dirtyFlags and 0x92493) != 599186)) {
        // Out-of-range values are clamped, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
        val normalizedProgress = progress?.coerceIn(0.0f, 1.0f)
        // A null progress animates toward 0, but the fill below ignores the animation in that
        // case.
        val animatedProgress = ek.b(normalizedProgress ?: 0.0f, hu1.i0(550, 0, null, 6),
            "import-preview-progress-compact", composer, 3120, 20)
        // Without a known progress a short placeholder fill is shown
        val fillFraction = if (normalizedProgress == null) 0.18f
        else (animatedProgress.value as Number).toFloat().coerceIn(0.0f, 1.0f)
        val dark = n44.D(composer)
        val palette = AppPaletteAccess.current(composer)
        val progressTrack = if (dark) h81.b(0.15f, palette.onDark) else h81.b(0.06f, palette.onLight)
        val columnModifier = wv6.e(modifier, 1.0f)
        val columnPolicy = b91.a(vc0(6.0f, true, SpacingAlignLambda(19.toByte())), t16.J, composer, 6)
        val columnHash = composer.T.hashCode()
        val columnLocalMap = composer.l()
        val columnMaterialized = s53.y(composer, columnModifier)
        composer.d0()
        val inserting = composer.S
        val nodeFactory = vd3.p0
        // A new node is made when composer.S is set. Otherwise the current one is reused, and then
        // the setters below update it.
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = m19.I
        j05.t(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = m19.H
        j05.t(composer, columnLocalMap, setLocalMap)
        val setCompositeKeyHash = m19.J
        j05.t(composer, columnHash, setCompositeKeyHash)
        val reuseUpdate = m19.K
        j05.r(composer, reuseUpdate)
        val setModifier = m19.G
        j05.t(composer, columnMaterialized, setModifier)

        val base = si4.a
        val headerModifier = wv6.e(base, 1.0f)
        val centered = t16.K
        val headerPolicy = b91.a(vc0(2.0f, true, SpacingAlignLambda(19.toByte())), centered, composer, 54)
        val headerHash = composer.T.hashCode()
        val headerLocalMap = composer.l()
        val headerMaterialized = s53.y(composer, headerModifier)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        j05.t(composer, headerPolicy, setMeasurePolicy)
        j05.t(composer, headerLocalMap, setLocalMap)
        j05.t(composer, headerHash, setCompositeKeyHash)
        j05.r(composer, reuseUpdate)
        j05.t(composer, headerMaterialized, setModifier)
        val typography = mm7.a
        val primaryStyle = (composer.j(typography) as km7).m
        val colorScheme = u81.a
        // (dirtyFlags shr 9) and 0xe moves primaryText's flags (bits 9–11) into the text's own
        // slot.
        ud7.b(primaryText, null, (composer.j(colorScheme) as s81).q, 0L, rh2.C, null, 0L, na7(3), 0L, 0, false, 0, 0,
            null, primaryStyle, composer, ((dirtyFlags shr 9) and 0xe) or 0x180000, 0, 129978)
        val leadStyle = (composer.j(typography) as km7).n
        // leadIcon's flags come from bits 6–8, and color's flags move from bits 4–6 up to bits
        // 7–9.
        ud7.b(leadIcon, null, color, 0L, rh2.D, null, 0L, na7(3), 0L, 0, false, 0, 0, null, leadStyle, composer,
            ((dirtyFlags shr 6) and 0xe) or 0x180000 or ((dirtyFlags shl 3) and 0x380), 0, 129978)
        composer.p(true)

        // A 999 corner radius rounds both ends of the 4-high track fully.
        val rowShape = z76.a(999.0f)
        val trackModifier = q73.s(wv6.g(wv6.e(base, 1.0f), 4.0f), rowShape)
        val rectangle = s53.t
        val trackBackground = jf0.u(trackModifier, progressTrack, rectangle)
        val trackPolicy = zr0.c(t16.x, false)
        val trackHash = composer.T.hashCode()
        val trackLocalMap = composer.l()
        val trackMaterialized = s53.y(composer, trackBackground)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        j05.t(composer, trackPolicy, setMeasurePolicy)
        j05.t(composer, trackLocalMap, setLocalMap)
        j05.t(composer, trackHash, setCompositeKeyHash)
        j05.r(composer, reuseUpdate)
        j05.t(composer, trackMaterialized, setModifier)
        // The fill child is emitted only for a positive fraction, so an animated value of 0 leaves
        // the track empty.
        if (fillFraction > 0.0f) {
            composer.a0(1256761370)
            zr0.a(jf0.u(q73.s(wv6.e(base, fillFraction.coerceIn(0.0f, 1.0f)).d(wv6.b), z76.a(999.0f)), color, rectangle),
                composer, 0)
            composer.p(false)
        } else {
            composer.a0(1257062163)
            composer.p(false)
        }
        composer.p(true)

        val footerModifier = wv6.e(base, 1.0f)
        val footerPolicy = b91.a(vc0(2.0f, true, SpacingAlignLambda(19.toByte())), centered, composer, 54)
        val footerHash = composer.T.hashCode()
        val footerLocalMap = composer.l()
        val footerMaterialized = s53.y(composer, footerModifier)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        j05.t(composer, footerPolicy, setMeasurePolicy)
        j05.t(composer, footerLocalMap, setLocalMap)
        j05.t(composer, footerHash, setCompositeKeyHash)
        j05.r(composer, reuseUpdate)
        j05.t(composer, footerMaterialized, setModifier)
        val secondaryStyle = (composer.j(typography) as km7).o
        // secondaryText's flags come from bits 12–14.
        ud7.b(secondaryText, null, (composer.j(colorScheme) as s81).s, 0L, null, null, 0L, na7(3), 0L, 0, false, 0, 0,
            null, secondaryStyle, composer, (dirtyFlags shr 12) and 0xe, 0, 130042)
        // The progress text is optional and drawn at 0.6 alpha of the secondary color.
        if (progressText == null) {
            composer.a0(652873285)
            composer.p(false)
        } else {
            composer.a0(652873286)
            val progressStyle = (composer.j(typography) as km7).o
            ud7.b(progressText, null, h81.b(0.6f, (composer.j(colorScheme) as s81).s), 0L, null, null, 0L, na7(3), 0L,
                0, false, 0, 0, null, progressStyle, composer, 0, 0, 130042)
            composer.p(false)
        }
        // These two calls close the footer row and then the outer column, in that order.
        composer.p(true)
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ProgressPreviewRestart(progress, color, leadIcon, primaryText, secondaryText, progressText, modifier,
            changed)
    }
}
