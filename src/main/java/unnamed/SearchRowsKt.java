/*
 * Builds the search-result rows of a Compose screen. renderSearchRow takes a SearchItem, derives a
 * title, an artist name, the artwork and album detail (each remembered against the item's fields),
 * and passes them to renderTrackInfo, which draws one clipped glass card that may be clickable.
 * renderProviderList lays out provider tiles through renderProvider, either over the fixed
 * providers list checked against a selection and a predicate, or over the normalized selection
 * itself. renderLabelItem forwards to renderQuickActionRow, an animated 32-unit tappable action,
 * and renderSectionTitle stacks an optional muted title over optional content. Each composable
 * computes change flags, then runs or skips its body, then registers a block that re-invokes it
 * with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.SearchItem;

public abstract class SearchRowsKt {
    /**
     * Fixed order of the tiles drawn by renderProviderList's first direction; each name is matched
     * against the caller's selection ignoring case, so the selection's spelling does not matter.
     */
    public static final List<String> providers;
    /**
     * The one shape used three times by renderTrackInfo: for the clip, for the glass background
     * and for the surface, so all three share the same corners.
     */
    public static final CornerShape cardShape;
    public static final Modifier2 contentPadding;

    static {
        providers = ListHelpers.listOf(new String[]{"tidal", "deezer", "soundcloud"});
        cardShape = Dp2.of(20.0f);
        contentPadding = EnumNames.padding(ContentSlot.Default, 6.0f, 4.0f, 6.0f, 1.0f);
    }

    /**
     * Every parameter owns a 3-bit slot in arg1, arg2 or arg3: 2 reads unchanged, 4 changed, 6
     * static, and 0 makes the composer compare the value itself. Each set bit in defaults marks a
     * parameter the caller left out, which then takes the value given in the run branch below.
     */
    public static final void renderTrackInfo(final String title, final String artistName, final String artworkUrl,
                                              final String provider, Modifier2 modifier, boolean hasIcon, boolean enabled,
                                              Function0<Unit> onClick, Alignment2 alignment, boolean isExplicit,
                                              List<String> providerPriority, String searchQuery, Direction listConfig,
                                              Options2 itemPredicate, Function1<? super String, Unit> onListClick,
                                              String detail, ComposableLambda2 leading, ComposableLambda2 actions,
                                              Function0<Unit> onClick2, Function0<Unit> onSecondaryClick,
                                              Composer composer, int arg1, int arg2, int arg3, int defaults) {
        // getClass() on a null title or artistName throws at once, before any group is opened, so
        // both are required to be non-null.
        final String s = title; s.getClass();
        final String s2 = artistName; s2.getClass();

        // The group opened here is closed by endRestartGroup on both the run path and the skip
        // path; the key must stay the same between recompositions.
        composer.startRestartGroup(-54940128);
        int mask0 = arg1;
        if ((arg1 & 6) == 0) mask0 |= (composer.changed(s) ? 4 : 2);
        if ((arg1 & 48) == 0) mask0 |= (composer.changed(s2) ? 32 : 16);
        if ((arg1 & 384) == 0) {
            mask0 |= (composer.changed(artworkUrl) ? 256 : 128);
        }
        if ((arg1 & 3072) == 0) {
            mask0 |= (composer.changed(provider) ? 2048 : 1024);
        }
        // the modifier counts as unchanged
        mask0 |= 24576;
        if ((defaults & 32) != 0) {
            mask0 |= 196608;
        } else if ((arg1 & 196608) == 0) {
            mask0 |= (composer.changedBoolean(hasIcon) ? 131072 : 65536);
        }
        if ((defaults & 64) != 0) {
            mask0 |= 1572864;
        } else if ((arg1 & 1572864) == 0) {
            mask0 |= (composer.changedBoolean(enabled) ? 1048576 : 524288);
        }
        if ((defaults & 128) != 0) {
            mask0 |= 12582912;
        } else if ((arg1 & 12582912) == 0) {
            mask0 |= (composer.changedInstance(onClick) ? 8388608 : 4194304);
        }
        // the alignment counts as unchanged
        mask0 |= 100663296;
        if ((defaults & 512) != 0) {
            mask0 |= 805306368;
        } else if ((arg1 & 805306368) == 0) {
            mask0 |= (composer.changedBoolean(isExplicit) ? 536870912 : 268435456);
        }

        int mask1 = arg2;
        // A set third bit in a slot (8 here, 4096 for itemPredicate) makes the value be compared
        // with changedInstance instead of changed.
        if ((arg2 & 6) == 0) mask1 |= (((arg2 & 8) == 0 ? composer.changed(providerPriority) : composer.changedInstance(providerPriority)) ? 4 : 2);
        if ((arg2 & 48) == 0) mask1 |= (composer.changed(searchQuery) ? 32 : 16);
        if ((defaults & 4096) != 0) {
            mask1 |= 384;
        } else if ((arg2 & 384) == 0) {
            // listConfig is compared by ordinal, with -1 for null, so two distinct null or
            // same-constant values count as equal.
            int i = listConfig == null ? -1 : listConfig.ordinal();
            mask1 |= (!composer.changedInt(i) ? 128 : 256);
        }
        if ((defaults & 8192) != 0) {
            mask1 |= 3072;
        } else if ((arg2 & 3072) == 0) {
            mask1 |= (((arg2 & 4096) == 0 ? composer.changed(itemPredicate) : composer.changedInstance(itemPredicate)) ? 2048 : 1024);
        }
        if ((defaults & 16384) != 0) {
            mask1 |= 24576;
        } else if ((arg2 & 24576) == 0) {
            mask1 |= (composer.changedInstance(onListClick) ? 16384 : 8192);
        }
        if ((defaults & 32768) != 0) {
            mask1 |= 196608;
        } else if ((arg2 & 196608) == 0) {
            mask1 |= (!composer.changed(detail) ? 65536 : 131072);
        }
        if ((defaults & 65536) != 0) {
            mask1 |= 1572864;
        } else if ((arg2 & 1572864) == 0) {
            mask1 |= (composer.changedInstance(leading) ? 1048576 : 524288);
        }
        mask1 |= 12582912;
        if ((defaults & 262144) != 0) {
            mask1 |= 100663296;
        } else if ((arg2 & 100663296) == 0) {
            mask1 |= (composer.changedInstance(actions) ? 67108864 : 33554432);
        }
        if ((arg2 & 805306368) == 0) {
            mask1 |= (composer.changedInstance(onClick2) ? 536870912 : 268435456);
        }

        int mask2 = arg3;
        // arg3 carries a single slot, for onSecondaryClick; its default bit 1048576 marks it
        // static.
        if ((defaults & 1048576) != 0) mask2 |= 6;
        else if ((arg3 & 6) == 0) mask2 |= (composer.changedInstance(onSecondaryClick) ? 4 : 2);

        Function0<Unit> effOnSecondary;
        Function0<Unit> efffonClick;
        Direction effListConfig;
        Options2 effItemPredicate;
        Alignment2 effalignment;
        Modifier2 effModifier;
        boolean effhasIcon;
        Function1 effOnListClick;
        String effDetail;
        ComposableLambda2 effLeading;
        ComposableLambda2 effActions;
        // mask0 & 1 is the force bit. The second test is true unless every checked slot has its
        // low bit set, i.e. reads 2 or 6. For example, a title slot of 4 (changed) leaves bit 1
        // clear, the masked word differs from 306783378, and the body runs.
        if (composer.shouldExecute(mask0 & 1, (mask0 & 306783379) != 306783378 || (mask1 & 306783379) != 306783378 || (mask2 & 3) != 2)) {
            // Left-out parameters take their defaults: hasIcon false, enabled true, listConfig
            // Direction.SupportedPlatforms, and null for the callbacks, predicate, detail and slot
            // lambdas.
            effhasIcon = (defaults & 32) != 0 ? false : hasIcon;
            if ((defaults & 64) != 0) {
                enabled = true;
            }
            efffonClick = (defaults & 128) != 0 ? null : onClick;
            // the alignment always takes its default here
            effalignment = Alignment2.Center;
            if ((defaults & 512) != 0) {
                isExplicit = false;
            }
            effListConfig = (defaults & 4096) != 0 ? Direction.SupportedPlatforms : listConfig;
            effItemPredicate = (defaults & 8192) != 0 ? null : itemPredicate;
            effOnListClick = (defaults & 16384) != 0 ? null : onListClick;
            effDetail = (defaults & 32768) != 0 ? null : detail;
            effLeading = (defaults & 65536) != 0 ? null : leading;
            effActions = (defaults & 262144) != 0 ? null : actions;
            effOnSecondary = (defaults & 1048576) != 0 ? null : onSecondaryClick;

            // The slot test is 4 only when the title or the artist name changed, and either change
            // makes a fresh InteractionEvents; otherwise the remembered instance is kept.
            int keyChanged = ((mask0 & 14) == 4 ? 1 : 0) | ((mask0 & 112) == 32 ? 1 : 0);
            Object obj = composer.rememberedValue();
            InteractionEvents interactionEvents = (InteractionEvents) (keyChanged != 0 || obj == ComposerSlots.Empty
                    ? DiagFormatter.rememberInteractionEvents(composer) : obj);
            // The Indication read from LocalStoreOwner.current is handed to both click modifiers
            // below.
            Indication localPlayer = (Indication) composer.consume(LocalStoreOwner.current);
            ContentSlot modifierBase = ContentSlot.Default;
            Modifier2 interactive;
            // Without onClick2 the card gets no click modifier. With onSecondaryClick as well it
            // takes a combined clickable over both callbacks; otherwise it takes a plain clickable
            // that runs onClick2.
            if (onClick2 != null) {
                if (effOnSecondary != null) {
                    interactive = AnimationFactory.combinedClickable(modifierBase, interactionEvents, localPlayer, effOnSecondary, onClick2, 444);
                } else {
                    interactive = AnimationFactory.clickable(modifierBase, interactionEvents, localPlayer, false, null, onClick2, 28);
                }
            } else {
                interactive = modifierBase;
            }

            GlassStyle glassStyle = GlassEffects.style(composer);
            // A weight of 1 makes the card take the remaining width of a row parent. The clip
            // comes before the glass background in the chain, so that background is bounded by
            // cardShape, and the click modifier is appended after both.
            Modifier2 contentModifier = ModifierFactory.weight(modifierBase, 1.0f);
            CornerShape shape = cardShape;
            // The surface itself is transparent with a 1-wide border in the glass style's content
            // colour. The row's content is a TrackInfoContent built from the effective values, not
            // the raw arguments.
            BoxUtils.surface(
                GlassEffects.glassBackground(SearchRepository.clip(contentModifier, shape), shape, glassStyle, false, composer, 3120, 8)
                    .then(interactive),
                shape,
                HashSeed.Transparent,
                glassStyle.tint,
                0.0f,
                0.0f,
                BatchFileParser.border(1.0f, glassStyle.contentColor),
                LyricsUiHelpers.rememberValueHolder(
                    611552827,
                    new TrackInfoContent(effActions, effDetail, effLeading, artworkUrl, provider, title,
                        effhasIcon, enabled, efffonClick, artistName, effListConfig, providerPriority,
                        searchQuery, effItemPredicate, effOnListClick, isExplicit, effalignment),
                    composer),
                composer, 12583344, 48
            );
            // the modifier always takes its default here
            effModifier = modifierBase;
        } else {
            // When skipped, the caller's own arguments are kept, so the restart block below
            // repeats this call unchanged.
            composer.skipToGroupEnd();
            effModifier = modifier;
            effhasIcon = hasIcon;
            efffonClick = onClick;
            effalignment = alignment;
            effItemPredicate = itemPredicate;
            effDetail = detail;
            effLeading = leading;
            effActions = actions;
            effOnSecondary = onSecondaryClick;
            effListConfig = listConfig;
            effOnListClick = onListClick;
        }

        // A non-null scope gets a block holding every argument and the original flag and default
        // words, so a later recomposition re-enters this method exactly as it was called.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderTrackInfoBlock(
                title, artistName, artworkUrl, provider, effModifier, effhasIcon, enabled, efffonClick,
                effalignment, isExplicit, providerPriority, searchQuery, effListConfig, effItemPredicate,
                effOnListClick, effDetail, effLeading, effActions, onClick2, effOnSecondary,
                arg1, arg2, arg3, defaults
            );
        }
    }

    /**
     * Adds its own restart group around renderQuickActionRow and forwards the same arguments.
     */
    public static final void renderLabelItem(
            LabelStyle style, String text, boolean isSelected, boolean enabled, Function0<Unit> onClick,
            Composer $composer, int $changed) {
        // A null onClick throws here, before any group is started.
        onClick.getClass();

        $composer.startRestartGroup(1007223376);
        int $dirty = ($composer.changed(style) ? 4 : 2) | $changed;
        if (($changed & 48) == 0) $dirty |= ($composer.changed(text) ? 32 : 16);
        $dirty |= ($composer.changedBoolean(isSelected) ? 256 : 128);
        $dirty |= ($composer.changedBoolean(enabled) ? 2048 : 1024);
        $dirty |= ($composer.changedInstance(onClick) ? 16384 : 8192);

        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            // 65534 clears only bit 0, the force bit, and passes every argument slot through
            // unchanged, so the inner call can skip on its own.
            renderQuickActionRow(style, text, isSelected, enabled, onClick, $composer, $dirty & 65534);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderLabelItemBlock(style, text, isSelected, enabled, onClick, $changed);
        }
    }

    public static final void renderProvider(String name, boolean isSelected, boolean isActive,
                                             Function0<Unit> onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(1262551859);
        // The name, isSelected and isActive slots are always compared, whatever $changed holds for
        // them; only onClick's slot honours a value the caller already supplied.
        int $dirty = ($composer.changed(name) ? 4 : 2) | $changed | ($composer.changedBoolean(isSelected) ? 32 : 16) | ($composer.changedBoolean(isActive) ? 256 : 128);
        if (($changed & 3072) == 0) $dirty |= ($composer.changedInstance(onClick) ? 2048 : 1024);

        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            MusicHelpers.ProviderTile(
                name, isSelected, isActive, null, false, ((Boolean) $composer.consume(DimensionKeys.IsCompact)).booleanValue() ? 14.0f : 16.0f, true, onClick, $composer,
                $dirty & 14 | 1572864 | $dirty & 112 | $dirty & 896 | $dirty << 12 & 29360128, 24
            );
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderProviderBlock(name, isSelected, isActive, onClick, $changed, (byte) 1);
        }
    }

    /**
     * Defaults: bit 4 makes itemPredicate null, bit 8 makes exactMatch true, and bit 16 makes
     * listConfig Direction.SupportedPlatforms. selectedProviders must be non-null.
     */
    public static final void renderProviderList(List<String> selectedProviders, String topHighlighted,
                                                 Options2 itemPredicate, boolean exactMatch,
                                                 Direction listConfig, Function1<? super String, Unit> onToggle,
                                                 Modifier2 modifier, Composer $composer, int $changed, int defaults) {
        Options2 effItemPredicate = itemPredicate;
        selectedProviders.getClass();

        $composer.startRestartGroup(124172032);
        int $dirty = $changed;
        if (($changed & 6) == 0) $dirty |= ((($changed & 8) == 0 ? $composer.changed(selectedProviders) : $composer.changedInstance(selectedProviders)) ? 4 : 2);
        if (($changed & 48) == 0) $dirty |= ($composer.changed(topHighlighted) ? 32 : 16);

        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ((($changed & 512) == 0 ? $composer.changed(itemPredicate) : $composer.changedInstance(itemPredicate)) ? 256 : 128);
        }

        if ((defaults & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= ($composer.changedBoolean(exactMatch) ? 2048 : 1024);
        }

        if ((defaults & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            int i = listConfig == null ? -1 : listConfig.ordinal();
            $dirty |= ($composer.changedInt(i) ? 16384 : 8192);
        }

        if (($changed & 196608) == 0) $dirty |= ($composer.changedInstance(onToggle) ? 131072 : 65536);
        if (($changed & 1572864) == 0) $dirty |= ($composer.changed(modifier) ? 1048576 : 524288);

        Direction effListConfig;
        // 599187 keeps bit 0 plus the low bit of the seven argument slots, the same skip rule as
        // in renderTrackInfo applied to this method's seven parameters.
        if ($composer.shouldExecute($dirty & 1, (599187 & $dirty) != 599186)) {
            if ((defaults & 4) != 0) {
                effItemPredicate = null;
            }
            if ((defaults & 8) != 0) {
                exactMatch = true;
            }
            effListConfig = (defaults & 16) != 0 ? Direction.SupportedPlatforms : listConfig;

            boolean isCompact = ((Boolean) $composer.consume(DimensionKeys.IsCompact)).booleanValue();
            // The first argument given to CardShape is 7 in compact mode and 11 otherwise; the
            // resulting policy lays the tiles out with AlignmentTokens.Center.
            float cornerRadius = isCompact ? 7.0f : 11.0f;
            RowPolicy rowPolicy = RowPolicies.create(new CardShape(cornerRadius, true, new SpacingLambda((byte) 19)), AlignmentTokens.Center, $composer, 48);

            int hashCode = Long.hashCode($composer.compositeKeyHash);
            ContextSource compositionLocalContext = $composer.compositionContext();
            Modifier2 resolved = SharedUiUtils.resolveModifier($composer, modifier);

            AppScope.Instance.getClass();
            // Opens the layout node that holds the tiles. It is created when the composer is
            // inserting and reused otherwise, then gets its policy, locals, key hash and modifier
            // in this order. end(true) after the switch closes it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ScopeSupervisor.Constructor);
            } else {
                $composer.useNode();
            }
            ItemFilter.set($composer, rowPolicy, MusicAppHelper.policyFourteen);
            ItemFilter.set($composer, compositionLocalContext, MusicAppHelper.policyThirteen);
            ItemFilter.set($composer, hashCode, MusicAppHelper.neverEqualPolicy);
            ItemFilter.updateKey($composer, MusicAppHelper.structuralEqualityPolicy);
            ItemFilter.set($composer, resolved, MusicAppHelper.policyTwelve);
            int direction = effListConfig.ordinal();

            switch (direction) {
                case 0:
                    $composer.startReplaceableGroup(654189355);
                    // Every fixed provider is drawn, even when the selection is empty; an empty
                    // selection just leaves all of them unlisted, so they are disabled and have no
                    // handler.
                    for (String provider : providers) {
                        boolean isListed = false;
                        if (!selectedProviders.isEmpty()) {
                            for (String selected : selectedProviders) {
                                if (StringUtils2.equalsIgnoreCase(selected, provider, true)) {
                                    isListed = true;
                                    break;
                                }
                            }
                        }

                        // A provider the predicate rejects is greyed out even when it is selected.
                        boolean isFiltered = effItemPredicate != null && !effItemPredicate.accepts(provider);

                        // A tile is selected only under exactMatch, when its name equals
                        // topHighlighted ignoring case, and when it is listed and not filtered.
                        // Example: a selection of ["Deezer"], topHighlighted "deezer" and no
                        // predicate gives a selected, enabled deezer tile, while tidal and
                        // soundcloud are disabled.
                        boolean isSelected = exactMatch && StringUtils2.equalsIgnoreCase(provider, topHighlighted, true) && isListed && !isFiltered;
                        boolean isEnabled = isListed && !isFiltered;

                        Function0<Unit> handler;
                        // The nested replaceable groups give each branch its own slot layout, so
                        // switching between having and lacking a handler does not shift remembered
                        // values.
                        if (onToggle == null) {
                            $composer.startReplaceableGroup(-819936180);
                            $composer.end(false);
                            handler = null;
                        } else {
                            $composer.startReplaceableGroup(-819936179);
                            if (isListed && !isFiltered) {
                                $composer.startReplaceableGroup(-1163049502);
                                // The ProviderClickAction is rebuilt only when onToggle or the
                                // provider name changes; otherwise the remembered one is reused,
                                // so the tile sees the same instance.
                                boolean invalid = $composer.changed(onToggle) | $composer.changed(provider);
                                Object remembered = $composer.rememberedValue();
                                if (invalid || remembered == ComposerSlots.Empty) {
                                    remembered = new ProviderClickAction((byte) 2, provider, onToggle);
                                    $composer.updateRememberedValue(remembered);
                                }
                                handler = (Function0<Unit>) remembered;
                                $composer.end(false);
                            } else {
                                $composer.startReplaceableGroup(-1162958796);
                                $composer.end(false);
                                handler = null;
                            }
                            $composer.end(false);
                        }

                        // Passing 0 leaves every slot uncertain, so renderProvider compares each
                        // argument itself.
                        renderProvider(provider, isSelected, isEnabled, handler, $composer, 0);
                    }
                    $composer.end(false);
                    break;

                case 1:
                    $composer.startReplaceableGroup(653258332);
                    ArrayList<String> selectedList = new ArrayList<>(CollectionUtils2.collectionSize(selectedProviders, 10));
                    // Each selected name is trimmed and lower-cased with Locale.ROOT, so the
                    // result does not depend on the device locale.
                    for (String selected : selectedProviders) {
                        String trimmed = StringUtils.trim(selected).toString();
                        Locale loc = Locale.ROOT;
                        trimmed = trimmed.toLowerCase(loc); trimmed.getClass();
                        selectedList.add(trimmed);
                    }

                    ArrayList<String> filteredList = new ArrayList<>();
                    int size = selectedList.size();
                    for (int index = 0; index < size; index++) {
                        String candidate = selectedList.get(index);
                        if (!StringUtils.isBlank(candidate)) {
                            filteredList.add(candidate);
                        }
                    }
                    // Blank names are dropped, duplicates removed and the rest sorted. Example: ["
                    // Tidal", "tidal", " ", "Deezer"] becomes ["deezer", "tidal"].
                    for (String sortedName : (List<String>) CollectionUtils.sorted(CollectionUtils.distinct(filteredList))) {
                        // topHighlighted is trimmed before the case-insensitive compare, and a
                        // match marks the tile both selected and active; no tile gets a click
                        // handler here.
                        boolean selectedFlag = StringUtils2.equalsIgnoreCase(sortedName, topHighlighted != null ? StringUtils.trim(topHighlighted).toString() : null, true);
                        // 3072 sets slot 3 to 6, marking the null onClick as static so it is never
                        // compared.
                        renderProvider(sortedName, selectedFlag, selectedFlag, null, $composer, 3072);
                    }
                    $composer.end(false);
                    break;

                default:
                    $composer.startReplaceableGroup(713808460);
                    $composer.end(false);
                    CoroutineErrors.reportUnreachable();
                    return;
            }

            $composer.end(true);
        } else {
            // When skipped, the raw listConfig goes to the restart block.
            $composer.skipToGroupEnd();
            effListConfig = listConfig;
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RetryableComposable(selectedProviders, topHighlighted, effItemPredicate, exactMatch, effListConfig, onToggle, modifier, $changed, defaults);
        }
    }

    /**
     * Defaults: bit 8 nulls artworkUrl, 16 artistName, 32 itemPredicate, 64 onListClick, 512
     * onClick, 2048 onSecondaryClick and 4096 leading; bit 128 makes hasIcon false and bit 256
     * makes enabled true. The item, providers and onClick2 must be non-null.
     */
    public static final void renderSearchRow(
            SearchItem searchItem, List<String> providers, String query, String artworkUrl,
            String artistName, Options2 itemPredicate, Function1<? super String, Unit> onListClick,
            boolean hasIcon, boolean enabled, Function0<Unit> onClick, Function0<Unit> onClick2,
            Function0<Unit> onSecondaryClick, ComposableLambda2 leading, Composer $composer,
            int $changed, int $changed1, int $defaults) {
        final SearchItem si = searchItem; si.getClass();
        final List<String> pr = providers; pr.getClass();
        final Function0<Unit> onC2 = onClick2; onC2.getClass();

        $composer.startRestartGroup(79306305);
        int $dirty = $changed;
        if (($changed & 6) == 0) $dirty |= ($composer.changedInstance(si) ? 4 : 2);
        if (($changed & 48) == 0) $dirty |= (((($changed & 64) == 0) ? $composer.changed(pr) : $composer.changedInstance(pr)) ? 32 : 16);
        if (($changed & 384) == 0) $dirty |= ($composer.changed(query) ? 256 : 128);
        if (($defaults & 8) != 0) $dirty |= 3072; else if (($changed & 3072) == 0) $dirty |= ($composer.changed(artworkUrl) ? 2048 : 1024);
        if (($defaults & 16) != 0) $dirty |= 24576; else if (($changed & 24576) == 0) $dirty |= ($composer.changed(artistName) ? 16384 : 8192);
        if (($defaults & 32) != 0) $dirty |= 196608; else if (($changed & 196608) == 0) $dirty |= (((($changed & 262144) == 0) ? $composer.changed(itemPredicate) : $composer.changedInstance(itemPredicate)) ? 131072 : 65536);
        if (($defaults & 64) != 0) $dirty |= 1572864; else if (($changed & 1572864) == 0) $dirty |= ($composer.changedInstance(onListClick) ? 1048576 : 524288);
        if (($defaults & 128) != 0) $dirty |= 12582912; else if (($changed & 12582912) == 0) $dirty |= ($composer.changedBoolean(hasIcon) ? 8388608 : 4194304);
        if (($defaults & 256) != 0) $dirty |= 100663296; else if (($changed & 100663296) == 0) $dirty |= ($composer.changedBoolean(enabled) ? 67108864 : 33554432);
        if (($defaults & 512) != 0) $dirty |= 805306368; else if (($changed & 805306368) == 0) $dirty |= ($composer.changedInstance(onClick) ? 536870912 : 268435456);

        int $dirty1 = $changed1;
        if (($changed1 & 6) == 0) $dirty1 |= ($composer.changedInstance(onC2) ? 4 : 2);
        if (($defaults & 2048) != 0) $dirty1 |= 48; else if (($changed1 & 48) == 0) $dirty1 |= ($composer.changedInstance(onSecondaryClick) ? 32 : 16);
        if (($defaults & 4096) != 0) $dirty1 |= 384; else if (($changed1 & 384) == 0) $dirty1 |= ($composer.changedInstance(leading) ? 256 : 128);

        String evArtwork = artworkUrl;
        String evArtistName = artistName;
        Function1 evOnListClick = onListClick;
        Options2 evItemPredicate;
        Function0<Unit> evClick;
        Function0<Unit> evClick2;
        ComposableLambda2 evLeading;
        // $dirty1 & 147 adds the low bits of onClick2, onSecondaryClick and leading to the skip
        // test.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty1 & 147) != 146)) {
            if (($defaults & 8) != 0) evArtwork = null;
            if (($defaults & 16) != 0) evArtistName = null;
            evItemPredicate = (($defaults & 32) != 0) ? null : itemPredicate;
            if (($defaults & 64) != 0) evOnListClick = null;
            if (($defaults & 128) != 0) hasIcon = false;
            if (($defaults & 256) != 0) enabled = true;
            evClick = (($defaults & 512) != 0) ? null : onClick;
            evClick2 = (($defaults & 2048) != 0) ? null : onSecondaryClick;
            evLeading = (($defaults & 4096) != 0) ? null : leading;

            String type = si.getType();
            String title = si.getTitle();
            String subtitle = si.getSubtitle();
            String provider = si.getProvider();
            // albumInfo is recomputed only when the item's type, title, subtitle or provider
            // changes, so a change to other fields of the same item keeps the remembered value.
            boolean infoChanged = $composer.changed(type) | $composer.changed(title) | $composer.changed(subtitle) | $composer.changed(provider);
            Object rememberedInfo = $composer.rememberedValue();
            Object empty = ComposerSlots.Empty;
            if (infoChanged || rememberedInfo == empty) {
                rememberedInfo = AlbumInfoKt.albumInfo(si);
                $composer.updateRememberedValue(rememberedInfo);
            }
            AlbumInfo albumInfo = (AlbumInfo) rememberedInfo;

            String type1 = si.getType();
            String title1 = si.getTitle();
            String subtitle1 = si.getSubtitle();
            String provider1 = si.getProvider();
            // The title is remembered in its own slot against the same four fields, so both values
            // are rebuilt together.
            boolean titleChanged = $composer.changed(type1) | $composer.changed(title1) | $composer.changed(subtitle1) | $composer.changed(provider1);
            Object rememberedTitle = $composer.rememberedValue();
            if (titleChanged || rememberedTitle == empty) {
                rememberedTitle = TrackUtils.resolveSearchTitle(si);
                $composer.updateRememberedValue(rememberedTitle);
            }
            String resolvedTitle = (String) rememberedTitle;

            // the album info's artist, else the given one, else a placeholder
            String name = albumInfo.artistName;
            // A blank album artist counts as missing. Example: "  " falls through to the
            // artistName argument, and a blank argument falls through too.
            if (name != null && StringUtils.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                name = evArtistName != null && !StringUtils.isBlank(evArtistName) ? evArtistName : null;
                if (name == null) {
                    name = "\u0418\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d";
                }
            }

            String itemArtwork = si.getArtworkUrl();
            String provider2 = si.getProvider();
            // The artwork is also recomputed when the artworkUrl argument's slot reads 2048
            // (changed). A defaulted argument sets that slot to 3072, so it never triggers a
            // recompute.
            boolean artworkChanged = $composer.changed(itemArtwork) | $composer.changed(provider2) | ($dirty & 7168) == 2048;
            Object rememberedArtwork = $composer.rememberedValue();
            if (artworkChanged || rememberedArtwork == empty) {
                rememberedArtwork = resolveArtwork(si, evArtwork);
                $composer.updateRememberedValue(rememberedArtwork);
            }
            String evResolvedArtwork = (String) rememberedArtwork;

            String provider3 = si.getProvider();
            boolean explicit = si.getExplicit();
            String detail = albumInfo.detail;
            ComposableLambda2 leadingValue;
            // Leading content is built only when there is a leading lambda or an album detail;
            // each branch has its own group so the slot layout stays stable.
            if (evLeading == null && detail == null) {
                $composer.startReplaceableGroup(384199557);
                $composer.end(false);
                leadingValue = null;
            } else {
                $composer.startReplaceableGroup(383994771);
                leadingValue = LyricsUiHelpers.rememberValueHolder(-187622818, new ComposeLambda(albumInfo, evLeading, (byte) 17), $composer);
                $composer.end(false);
            }

            // The flags are repacked for renderTrackInfo. Shifting right by 6 moves hasIcon,
            // enabled and onClick two slots down, into bits 16 to 24. providers and query move one
            // slot, into renderTrackInfo's slots 0 and 1. 4096 makes itemPredicate be compared
            // with changedInstance. onClick2 moves up into slot 9 and onSecondaryClick into arg3's
            // slot 0.
            int shifted = $dirty >> 6;
            renderTrackInfo(
                resolvedTitle, name, evResolvedArtwork, provider3, null,
                hasIcon, enabled, evClick, null, explicit, pr, query, null,
                evItemPredicate, evOnListClick, detail, null, leadingValue, onC2, evClick2, $composer,
                shifted & 33488896,
                $dirty >> 3 & 126 | 4096 | shifted & 7168 | shifted & 57344 | $dirty1 << 27 & 1879048192,
                $dirty1 >> 3 & 14,
                200976
            );
        } else {
            $composer.skipToGroupEnd();
            evItemPredicate = itemPredicate;
            evClick = onClick;
            evLeading = leading;
            evClick2 = onSecondaryClick;
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderSearchRowBlock(
                si, pr, query, evArtwork, evArtistName, evItemPredicate, evOnListClick,
                hasIcon, enabled, evClick, onC2, evClick2, evLeading,
                $changed, $changed1, $defaults
            );
        }
    }

    /**
     * The action's scale targets 1.08 when selected and 1.0 otherwise, handed on with a spring
     * spec. The tint is muted at 0.42 alpha when disabled, the accent when selected, else muted,
     * and it is animated as a colour state.
     */
    public static final void renderQuickActionRow(
            LabelStyle style, String text, boolean isSelected, boolean enabled, Function0<Unit> onClick,
            Composer $composer, int $changed) {
        style.getClass();
        onClick.getClass();

        $composer.startRestartGroup(-460773845);
        int $dirty = $changed | ($composer.changed(style) ? 4 : 2);
        if (($changed & 48) == 0) $dirty |= ($composer.changed(text) ? 32 : 16);
        if (($changed & 384) == 0) $dirty |= ($composer.changedBoolean(isSelected) ? 256 : 128);
        if (($changed & 3072) == 0) $dirty |= ($composer.changedBoolean(enabled) ? 2048 : 1024);
        $dirty |= ($composer.changedInstance(onClick) ? 16384 : 8192);

        if ($composer.shouldExecute($dirty & 1, (9363 & $dirty) != 9362)) {
            float scaleVal = isSelected ? 1.08f : 1.0f;
            ComposeState scaleState = ek.b(scaleVal, Objects2.spring(0.62f, 520.0f, null, 4), "track-row-quick-action-scale", $composer, 3120, 20);

            long longVal;
            if (!enabled) {
                // Each tint branch has its own replaceable group because each one reads
                // ColorSchemeLocal inside it.
                $composer.startReplaceableGroup(-422016898);
                longVal = HashSeed.withAlpha(0.42f, ((ColorScheme) $composer.consume(ColorSchemeLocal.key)).muted);
                $composer.end(false);
            } else if (isSelected) {
                $composer.startReplaceableGroup(-422014574);
                longVal = ((ColorScheme) $composer.consume(ColorSchemeLocal.key)).accent;
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-422012837);
                longVal = ((ColorScheme) $composer.consume(ColorSchemeLocal.key)).muted;
                $composer.end(false);
            }

            ComposeState colorState = ColorAnimations.animateColorAsState(longVal, null, "track-row-quick-action-tint", $composer, 384, 10);

            Modifier2 sized = ModifierFactory.size(ContentSlot.Default, 32.0f);

            // The draw lambda is rebuilt only when the scale state object changes, and is applied
            // to a 32-unit sized modifier.
            boolean scaleChanged = $composer.changed(scaleState);
            Object remembered = $composer.rememberedValue();
            if (scaleChanged || remembered == ComposerSlots.Empty) {
                remembered = new ScaleLambda(scaleState, (byte) 12);
                $composer.updateRememberedValue(remembered);
            }

            SharedUiUtils.drawExpandingPanel(onClick, AppUtils.applyCallback(sized, (Function1) remembered), enabled, null, null,
                LyricsUiHelpers.rememberValueHolder(1778667209, new ActionLambda3(style, text, colorState, (byte) 19), $composer),
                $composer, $dirty >> 12 & 14 | 1572864 | $dirty >> 3 & 896, 56);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderQuickActionBlock(style, text, isSelected, enabled, onClick, $changed);
        }
    }

    /**
     * Defaults: bit 2 leaves content out and bit 4 uses ContentSlot.Default as the modifier. The
     * children sit in a column aligned to the start.
     */
    public static final void renderSectionTitle(
            String title, Function2<? super Composer, ? super Integer, Unit> content, Modifier2 modifier,
            Composer $composer, int $changed, int $defaults) {
        $composer.startRestartGroup(-521319644);
        int $dirty = $changed;
        if (($changed & 6) == 0) $dirty |= ($composer.changed(title) ? 4 : 2);
        Function2<? super Composer, ? super Integer, Unit> effcontent = content;
        if (($defaults & 2) != 0) $dirty |= 48;
        else if (($changed & 48) == 0) $dirty |= ($composer.changedInstance(content) ? 32 : 16);
        Modifier2 effmodifier = modifier;
        if (($defaults & 4) != 0) $dirty |= 384;
        else $dirty |= ($composer.changed(modifier) ? 256 : 128);

        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (($defaults & 2) != 0) {
                effcontent = null;
            }
            if (($defaults & 4) != 0) {
                effmodifier = ContentSlot.Default;
            }
            Modifier2 currentModifier = EnumNames.paddingDefault(effmodifier, 0.0f, 0.0f, 2.0f, 0.0f, 11);

            boolean gestureEnabled = true;
            AlignmentToken alignment = AlignmentTokens.Start;
            ColumnPolicy columnPolicy = BoxPolicyFactory.create(new CardShape(2.0f, gestureEnabled, new SpacingLambda((byte) 19)), alignment, $composer, 54);

            int hashCode = Long.hashCode($composer.compositeKeyHash);
            ContextSource compositionLocalContext = $composer.compositionContext();
            Modifier2 resolved = SharedUiUtils.resolveModifier($composer, currentModifier);

            AppScope.Instance.getClass();
            // The same node protocol as in renderProviderList: create or reuse, then set the
            // policy, locals, key hash and modifier; end(true) below closes it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ScopeSupervisor.Constructor);
            } else {
                $composer.useNode();
            }
            ItemFilter.set($composer, columnPolicy, MusicAppHelper.policyFourteen);
            ItemFilter.set($composer, compositionLocalContext, MusicAppHelper.policyThirteen);
            ItemFilter.set($composer, hashCode, MusicAppHelper.neverEqualPolicy);
            ItemFilter.updateKey($composer, MusicAppHelper.structuralEqualityPolicy);
            ItemFilter.set($composer, resolved, MusicAppHelper.policyTwelve);

            // A null title draws nothing but still takes an empty group, so the content's slots do
            // not shift when the title appears or goes.
            if (title == null) {
                $composer.startReplaceableGroup(-1820943776);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-1820943775);
                TextStyle textStyle = ((SessionState) $composer.consume(ThemeColors.LocalColors)).textStyle;
                TextComposable.Text(
                    title, null,
                    ((ColorScheme) $composer.consume(ColorSchemeLocal.key)).muted,
                    0L, Alignment2.Start, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, $composer, 1572864, 0, 131002
                );
                $composer.end(false);
            }

            if (effcontent == null) {
                $composer.startReplaceableGroup(-1820665985);
            } else {
                $composer.startReplaceableGroup(-1305657150);
                // Shifting by 3 moves content's own slot, bits 4 to 6, into slot 0 of the flags
                // content receives.
                int flags = ($dirty >> 3) & 14;
                effcontent.invoke($composer, flags);
            }
            // This closes whichever content group was started, and end(true) then closes the
            // column node.
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderSectionTitleBlock(title, effcontent, effmodifier, $changed, $defaults);
        }
    }

    /**
     * Blank strings count as null. For a tidal item, a non-null fallback that differs from the
     * item's artwork wins; otherwise the item's artwork wins. Examples: tidal with "a" and "b"
     * gives "b", deezer with "a" and "b" gives "a", a blank item with "b" gives "b", and two
     * blanks give null.
     */
    public static final String resolveArtwork(SearchItem searchItem, String fallbackArtwork) {
        searchItem.getClass();

        String itemArtwork = searchItem.getArtworkUrl();
        if (itemArtwork == null || StringUtils.isBlank(itemArtwork)) {
            itemArtwork = null;
        }
        if (fallbackArtwork == null || StringUtils.isBlank(fallbackArtwork)) {
            fallbackArtwork = null;
        }

        // for tidal a distinct given artwork wins over the item's own
        if (StringUtils2.equalsIgnoreCase(searchItem.getProvider(), "tidal", true)
                && fallbackArtwork != null && !StringUtils.isBlank(fallbackArtwork)
                && !Objects2.equal(fallbackArtwork, itemArtwork)) {
            return fallbackArtwork;
        }

        if (itemArtwork != null && !StringUtils.isBlank(itemArtwork)) {
            return itemArtwork;
        }

        return fallbackArtwork;
    }

    /** A result menu's favourite row (SearchFavoriteAction kind 0): the menu row of its icon and label, its third argument whether the track is a favourite. */
    public static final void favoriteButton(IconVector icon, String label, boolean isFavorite, boolean enabled, Function0 onClick, UiComposer $composer, int $changed) {
        MenuRow((LabelStyle) icon, label, isFavorite, enabled, onClick, $composer, $changed);
    }

    /**
     * A menu row (MenuContent kind 12): its icon and text; a tap runs onClick while enabled (the
     * fourth argument). The third is kept on the node as given.
     */
    public static final void MenuRow(LabelStyle icon, String text, boolean flag, boolean enabled, Function0 onClick, UiComposer $composer, int $changed) {
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.ModifierKt.layoutElement(EmptyModifier.INSTANCE, "menuRow", icon, flag);
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf($composer, "MenuItem", ModifierFactory.clickable(modifier, enabled, null, null, onClick, 0), text);
    }

    /**
     * The row's image of url when no leading content is given (TrackInfoContent): one Image node of
     * the url with the modifier, as PreloadImages.ArtworkImage keeps one; bit 2 of defaults leaves
     * the description out. Worked out from its caller; its body is not in the first commit.
     */
    public static final void g(String url, String description, androidx.compose.ui.Modifier modifier,
                               androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PreloadImages.ArtworkImage(url, null, (defaults & 2) != 0 ? null : description, modifier, 0.0f, false, null,
                composer, 0, 0);
    }
}
