/*
 * Renders the scrolling lyrics view inside a constraints box and runs the logic that keeps it
 * scrolled. It measures every line's height once per relevant input change and remembers those
 * heights. It then starts an auto-scroll effect keyed on those heights and emits a scrolling
 * column: a header, one animated row per line, an optional translation under the active line, an
 * optional footer and a bottom spacer. Two fading buttons are drawn over the column. The
 * user-scrolled flag, the auto-scrolling flag and the scroll state are read by the rows, by the
 * effect and by the jump button alike.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ModifierKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Lays out the lyric lines with per-line animations, auto-scroll and the overlay buttons.
public final class LyricsLineList implements Function3 {
    /**
     * Converts between dp and pixels for the edge and spacing offsets, the bottom spacer and each
     * row's measured height.
     */
    public final Density density;
    public final boolean centered;
    public final int fontSizeSp;
    public final FontFamily fontFamily;
    /**
     * Its source string becomes the footer, and the object itself is a key that resets the
     * measured heights and both position stores.
     */
    public final LyricsResult lyrics;
    /**
     * Line the auto-scroll effect and the jump-button distance are computed for; it can differ
     * from activeIndex.
     */
    public final int scrollTargetIndex;
    /**
     * Lyric lines read by index; its size sets the length of the measured-heights array.
     */
    public final List lines;
    /**
     * Passed only to the auto-scroll effect, where it is one of the keys that rebuild the effect
     * lambda.
     */
    public final ObservableState scrollRequestState;
    /**
     * True while the user has scrolled away; it dims earlier lines, gates the jump button and
     * restarts the auto-scroll effect when it flips.
     */
    public final ObservableState userScrolledState;
    /**
     * True while an automatic scroll is running; it dims earlier lines and hides the jump button.
     */
    public final ObservableState autoScrollingState;
    /**
     * Drives the vertical scroll; its position is subtracted when finding the target line's
     * distance, and its interaction flag dims earlier lines.
     */
    public final ScrollingState scrollState;
    /**
     * Overlay is visible only when this and overlayEnabled are both true.
     */
    public final boolean showOverlay;
    public final boolean overlayEnabled;
    public final Integer header;
    /**
     * Index of the highlighted line; rows compare their own index against it, so a value outside
     * the list leaves no row active.
     */
    public final int activeIndex;
    /**
     * Nullable; when null, every row falls back to colours from the theme's colour scheme.
     */
    public final LyricsColors colors;
    /**
     * Selects which transform, glow, blur and row-height spring each row uses.
     */
    public final LyricsAnimation animation;
    /**
     * Nullable; when null, rows get no click handling at all.
     */
    public final Function1 onLineClick;
    public final boolean showTranslation;
    /**
     * Handed to the bottom-centre overlay lambda.
     */
    public final ObservableState overlayState;

    /**
     * Stores the captured values unchanged and performs no checks; invoke reads them again on
     * every composition.
     */
    public LyricsLineList(Density density, boolean centered, int fontSizeSp, FontFamily fontFamily, LyricsResult lyrics,
            int scrollTargetIndex, List lines, ObservableState scrollRequestState, ObservableState userScrolledState,
            ObservableState autoScrollingState, ScrollingState scrollState, boolean showOverlay, boolean overlayEnabled,
            Integer header, int activeIndex, LyricsColors colors, LyricsAnimation animation, Function1 onLineClick,
            boolean showTranslation, ObservableState overlayState) {
        this.density = density;
        this.centered = centered;
        this.fontSizeSp = fontSizeSp;
        this.fontFamily = fontFamily;
        this.lyrics = lyrics;
        this.scrollTargetIndex = scrollTargetIndex;
        this.lines = lines;
        this.scrollRequestState = scrollRequestState;
        this.userScrolledState = userScrolledState;
        this.autoScrollingState = autoScrollingState;
        this.scrollState = scrollState;
        this.showOverlay = showOverlay;
        this.overlayEnabled = overlayEnabled;
        this.header = header;
        this.activeIndex = activeIndex;
        this.colors = colors;
        this.animation = animation;
        this.onLineClick = onLineClick;
        this.showTranslation = showTranslation;
        this.overlayState = overlayState;
    }

    /**
     * Composable body: the first argument is the constraints box scope, the second the composer,
     * the third the changed bit mask; the result is always Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Node setters are fetched once and reused for every node emitted below: the outer column,
        // the header column and each line's row and box.
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        KeyHashSetter applyKeyHash = NodeSetters.APPLY_KEY_HASH;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        LyricsResult lyrics = this.lyrics;
        // A null source means no footer is emitted after the lines.
        String footer = lyrics.source;
        ConstraintsBoxScope scope = (ConstraintsBoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        HorizontalAlignment startAlignment = Alignments.START;
        long constraints = scope.constraints;
        // When neither of these bits of changed is already set, the composer is asked whether
        // scope changed and the answer is folded into changed before the skip check.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // If the composer reports nothing to do, the whole body is skipped and the else branch
        // jumps to the group's end.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            int maxHeight = ConstraintsUtil.maxHeight(constraints);
            int maxWidth = ConstraintsUtil.maxWidth(constraints);
            Density density = this.density;
            // These pixel values go to the auto-scroll effect and to the target-offset
            // calculation; the same numbers appear below as the 24 dp spacer at the top of the
            // header and the column's 18 dp spacing.
            int edgePx = density.roundToPx(24.0F);
            int spacingPx = density.roundToPx(18.0F);
            int horizontalPaddingPx = density.roundToPx(18.0F);
            // Half the viewport height is used twice: as the bottom spacer, which adds scrollable
            // space after the last line, and as the threshold for whether the target lies above.
            int halfHeight = maxHeight / 2;
            // A negative half height is clamped to 0 before conversion to dp.
            float bottomSpacerDp = density.toDp(halfHeight < 0 ? 0 : halfHeight);
            boolean centered = this.centered;
            int fontSizeSp = this.fontSizeSp;
            TextStyle baseStyle;
            // Centered layouts start from the display style with the chosen font size; otherwise
            // the headline style is resized, and each branch sits in its own replace group.
            if (centered) {
                composer.startReplaceGroup(1581725812);
                baseStyle = LyricsScreen.centeredStyle(TextStyle.copy(
                        ((SessionState) composer.consume(TypographyLocal.KEY)).displayStyle, 0L,
                        TextUnits.sp(fontSizeSp), null, null, null, 0L, 0L, null, null, 0, 16777213));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1581851982);
                baseStyle = LyricsScreen.sizedStyle(
                        ((SessionState) composer.consume(TypographyLocal.KEY)).headlineStyle, fontSizeSp);
                composer.endGroup(false);
            }
            // The same lineStyle is used both to measure heights here and to draw the line text
            // later, so the measured heights match the rendered text.
            FontWeight weight = FontWeight.BOLD;
            long letterSpacing = TextUnits.sp(0);
            LineHeightStyle lineHeightStyle = new LineHeightStyle(LineHeightAlignment.CENTER, 17, 0);
            PlatformStyle platformStyle = new PlatformStyle();
            FontFamily fontFamily = this.fontFamily;
            TextStyle lineStyle = TextStyle.copy(baseStyle, 0L, 0L, weight, null, fontFamily, letterSpacing, 0L,
                    platformStyle, lineHeightStyle, LineBreaks.STANDARD, 13107035);
            // Alignment value chosen from the centered flag; the translation line uses the same
            // choice.
            int textAlign = centered ? 3 : 5;
            // The text measurer is remembered and rebuilt only when the font resolver, density or
            // layout direction changes.
            FontResolver fontResolver = (FontResolver) composer.consume(UiLocals.FONT_RESOLVER);
            Density localDensity = (Density) composer.consume(UiLocals.DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.LAYOUT_DIRECTION);
            boolean measurerChanged = composer.changed(fontResolver) | composer.changed(localDensity)
                    | composer.changedInt(layoutDirection.ordinal()) | composer.changedInt(8);
            Object rememberedMeasurer = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            if (measurerChanged || rememberedMeasurer == empty) {
                rememberedMeasurer = new TextMeasurer(fontResolver, localDensity, layoutDirection);
                composer.updateRememberedValue(rememberedMeasurer);
            }
            TextMeasurer measurer = (TextMeasurer) rememberedMeasurer;
            // Text width is the max width minus 18 dp of padding on each side, since the shift
            // doubles it. It is floored at 1, so a very narrow box never yields a zero or negative
            // width. Example: 1080 px wide with 47 px padding gives 986.
            int textWidth = maxWidth - (horizontalPaddingPx << 1);
            if (textWidth < 1) {
                textWidth = 1;
            }
            // Heights are re-measured only when the lyrics, font size, font family, centering or
            // text width changes. Every other pass reuses the remembered array.
            boolean heightsChanged = composer.changed(lyrics) | composer.changedInt(fontSizeSp)
                    | composer.changedBoolean(centered) | composer.changedInt(textWidth)
                    | composer.changed(fontFamily);
            Object rememberedHeights = composer.rememberedValue();
            List lines = this.lines;
            if (heightsChanged || rememberedHeights == empty) {
                // Measure every line once to know its laid-out height.
                int size = lines.size();
                // One height per line, in the same order as lines.
                int[] measuredHeights = new int[size];
                for (int lineIndex = 0; lineIndex < size; lineIndex++) {
                    String text = ((LyricLine) lines.get(lineIndex)).text;
                    // Each line is laid out within a width bound of textWidth, which matches the
                    // width left inside a padded row.
                    long lineConstraints = ConstraintsFactory.create(0, textWidth, 0, 0, 13);
                    LayoutDirection direction = measurer.layoutDirection;
                    Density measureDensity = measurer.density;
                    FontResolver resolver = measurer.fontResolver;
                    RichText richText = new RichText(text);
                    LayoutCache cache = measurer.cache;
                    // The layout input bundles text, style, density, direction, resolver and
                    // constraints, and the cache key is built from it, so a change in any of them
                    // misses the cache.
                    TextLayoutInput input = new TextLayoutInput(richText, lineStyle, EmptyItems.INSTANCE,
                            Integer.MAX_VALUE, true, 1, measureDensity, direction, resolver, lineConstraints);
                    TextLayoutResult cached;
                    // Lookup uses the LRU cache when present, otherwise a single
                    // last-key/last-result slot; a hit whose fonts are stale is treated as a miss.
                    cacheLookup: {
                        if (cache != null) {
                            LayoutCacheKey key = new LayoutCacheKey(input);
                            BoundedLruCache lruCache = (BoundedLruCache) cache.lruCache;
                            if (lruCache != null) {
                                cached = (TextLayoutResult) lruCache.get(key);
                            } else {
                                if (!CommonUtil.areEqual((LayoutCacheKey) cache.lastKey, key)) {
                                    cached = null;
                                    break cacheLookup;
                                }
                                cached = (TextLayoutResult) cache.lastResult;
                            }
                            if (cached == null || cached.paragraphs.intrinsics.hasStaleFonts()) {
                                cached = null;
                            }
                        } else {
                            cached = null;
                        }
                    }
                    TextLayoutResult result;
                    // On a hit only the size is recomputed: width and height are rounded up and
                    // packed into a long, width in the high 32 bits and height in the low 32 bits,
                    // then constrained. Example: 812.3 by 95.1 packs as 813 and 96.
                    if (cached != null) {
                        ParagraphBlock paragraphs = cached.paragraphs;
                        long measuredSize = ConstraintsFactory.constrain(lineConstraints,
                                (long) (int) (float) Math.ceil(paragraphs.width) << 32
                                        | (int) (float) Math.ceil(paragraphs.height) & 0xffffffffL);
                        result = new TextLayoutResult(input, paragraphs, measuredSize);
                    } else {
                        // On a miss the paragraph is built from scratch.
                        TextStyle resolvedStyle = TextStyleResolver.resolveDefaults(lineStyle, direction);
                        ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(richText, resolvedStyle,
                                EmptyItems.INSTANCE, measureDensity, resolver, true);
                        int minWidth = ConstraintsUtil.minWidth(lineConstraints);
                        int widthLimit;
                        if (ConstraintsUtil.hasBoundedWidth(lineConstraints)) {
                            widthLimit = ConstraintsUtil.maxWidth(lineConstraints);
                        } else {
                            widthLimit = Integer.MAX_VALUE;
                        }
                        // When min and max width differ, the width is clamped to the rounded-up
                        // intrinsic width. Example: with 0 to 986, an intrinsic 1200.4 gives 986
                        // and 300.2 gives 301.
                        if (minWidth != widthLimit) {
                            widthLimit = RangeUtil.coerceIn((int) (float) Math.ceil(intrinsics.maxIntrinsicWidth()),
                                    minWidth, widthLimit);
                        }
                        ParagraphBlock paragraphs = new ParagraphBlock(intrinsics,
                                LayoutUtil.constraintsOf(0, widthLimit, 0, ConstraintsUtil.maxHeight(lineConstraints)),
                                Integer.MAX_VALUE, 1);
                        result = new TextLayoutResult(input, paragraphs,
                                ConstraintsFactory.constrain(lineConstraints,
                                        (long) (int) (float) Math.ceil(paragraphs.width) << 32
                                                | (int) (float) Math.ceil(paragraphs.height) & 0xffffffffL));
                        // The fresh result is stored the same way the lookup reads it: in the LRU
                        // cache, or else in the single-slot fields.
                        if (cache != null) {
                            BoundedLruCache lruCache = (BoundedLruCache) cache.lruCache;
                            if (lruCache != null) {
                                lruCache.put(new LayoutCacheKey(input), result);
                            } else {
                                cache.lastKey = new LayoutCacheKey(input);
                                cache.lastResult = result;
                            }
                        }
                    }
                    // Keeps the low 32 bits of the packed size, which hold the height in pixels.
                    measuredHeights[lineIndex] = (int) (result.size & 0xffffffffL);
                }
                composer.updateRememberedValue(measuredHeights);
                rememberedHeights = measuredHeights;
            }
            int[] heights = (int[]) rememberedHeights;
            // Both position stores are replaced with fresh ones whenever the lyrics object
            // changes. Each row's onPlaced callback receives them together with its row index.
            boolean offsetsChanged = composer.changed(lyrics);
            Object rememberedOffsets = composer.rememberedValue();
            if (offsetsChanged || rememberedOffsets == empty) {
                rememberedOffsets = new PositionStore();
                composer.updateRememberedValue(rememberedOffsets);
            }
            PositionStore lineOffsets = (PositionStore) rememberedOffsets;
            boolean sizesChanged = composer.changed(lyrics);
            Object rememberedSizes = composer.rememberedValue();
            if (sizesChanged || rememberedSizes == empty) {
                rememberedSizes = new PositionStore();
                composer.updateRememberedValue(rememberedSizes);
            }
            PositionStore lineSizes = (PositionStore) rememberedSizes;
            // The launched effect restarts when any of these change: target index, line count, the
            // user-scrolled value, the heights array instance or the viewport height.
            Object[] effectKeys = new Object[5];
            int scrollTargetIndex = this.scrollTargetIndex;
            effectKeys[0] = scrollTargetIndex;
            effectKeys[1] = lines.size();
            ObservableState userScrolled = this.userScrolledState;
            effectKeys[2] = (Boolean) userScrolled.getValue();
            effectKeys[3] = heights;
            effectKeys[4] = maxHeight;
            // Lines and heights are compared by instance; the effect lambda is rebuilt on a wider
            // set of keys than the effect itself restarts on, including the states and pixel
            // offsets it captures.
            boolean effectChanged = composer.changedInstance(lines) | composer.changedInstance(heights);
            ObservableState scrollRequest = this.scrollRequestState;
            effectChanged = effectChanged | composer.changed(scrollRequest) | composer.changedInt(scrollTargetIndex)
                    | composer.changed(userScrolled) | composer.changedInt(maxHeight);
            ObservableState autoScrolling = this.autoScrollingState;
            effectChanged = effectChanged | composer.changed(autoScrolling) | composer.changedInt(edgePx)
                    | composer.changedInt(spacingPx);
            ScrollingState scrollState = this.scrollState;
            effectChanged = effectChanged | composer.changed(scrollState);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new AutoScrollEffect(lines, heights, scrollTargetIndex, maxHeight, scrollState,
                        scrollRequest, userScrolled, autoScrolling, edgePx, spacingPx, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.launchedEffect(effectKeys, (Function2) rememberedEffect, composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fullSize = SizeModifiers.fillMaxSize(modifier, 1.0F);
            // The layer and draw blocks capture only a constant, so they are created on the first
            // composition and reused afterwards without keys.
            Object layerBlock = composer.rememberedValue();
            if (layerBlock == empty) {
                layerBlock = new ScrollLayerLambda((byte) 3);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier layered = LayoutUtil.graphicsLayer(fullSize, (Function1) layerBlock);
            Object drawBlock = composer.rememberedValue();
            if (drawBlock == empty) {
                drawBlock = new ScrollLayerLambda((byte) 4);
                composer.updateRememberedValue(drawBlock);
            }
            // The graphics layer and draw-with-content are applied before the vertical scroll,
            // which is bound to scrollState.
            Modifier scrollModifier = LayoutUtil.verticalScroll(
                    DrawModifiers.drawWithContent(layered, (Function1) drawBlock), scrollState, true);
            // The outer column spaces its children 18 dp apart, so header, each row, footer and
            // bottom spacer are separated by that gap.
            ColumnMeasurePolicy outerPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(18.0F, true, new ArrangementLambda((byte) 19)), startAlignment, composer, 6);
            // Every node follows the same sequence: capture key hash, locals and materialized
            // modifier; start the node; create it when inserting or reuse it when recomposing;
            // then set policy, locals, key hash and modifier. The node is closed by a matching
            // endGroup(true).
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap outerLocals = composer.currentLocals();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, outerPolicy, setMeasurePolicy);
            Updater.set(composer, outerLocals, setLocals);
            KeyHashUpdater.apply(outerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, outerModifier, setModifier);
            // The header column holds a 24 dp spacer and the header composable, and is closed
            // right after them.
            Modifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Arrangement.Vertical top = Arrangements.TOP;
            ColumnMeasurePolicy headerPolicy = ColumnLayout.measurePolicy(top, startAlignment, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, headerPolicy, setMeasurePolicy);
            Updater.set(composer, headerLocals, setLocals);
            KeyHashUpdater.apply(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, headerMaterialized, setModifier);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 24.0F));
            LyricsScreen.lyricsHeader(this.header, centered, composer, 0);
            composer.endGroup(true);
            // Replace group around all rows; it is closed after the loop.
            composer.startReplaceGroup(-1856740576);
            // The iterator only counts elements, and each line is read with lines.get(index). The
            // negative-index check throws once the counter has wrapped past Integer.MAX_VALUE.
            Iterator iterator = lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                LyricLine line = (LyricLine) lines.get(index);
                int activeIndex = this.activeIndex;
                boolean active = index == activeIndex;
                int previousIndex = activeIndex - 1;
                boolean beforePrevious = index < (previousIndex < 0 ? 0 : previousIndex);
                // Dimmed holds while the user has scrolled, a scroll interaction is in progress,
                // or an auto-scroll runs; it lifts earlier lines' alpha and switches them to the
                // dimmed colour.
                boolean dimmed = (Boolean) userScrolled.getValue() || scrollState.interactions.isActive()
                        || (Boolean) autoScrolling.getValue();
                boolean isNext = index == activeIndex + 1;
                float alpha;
                if (active) {
                    alpha = 1.0F;
                } else if (beforePrevious) {
                    if (dimmed) {
                        alpha = 0.55F;
                    } else {
                        alpha = 0.4F;
                    }
                } else if (!isNext) {
                    alpha = 0.55F;
                } else {
                    alpha = 0.65F;
                }
                Easing easing = Easings.STANDARD;
                // Alpha moves to its target over a 250 ms tween with standard easing.
                AnimatedValue alphaState = FloatAnimations.animateFloat(alpha, CommonUtil.tween(250, 0, easing, 2),
                        "lyrics_alpha", composer, 3072, 20);
                LyricsColors colors = this.colors;
                // Colour target: the active line uses activeColor, earlier dimmed lines use
                // dimmedColor, and all others use inactiveColor. When colors is null, the theme's
                // content or muted colour is used instead. Each branch and sub-branch has its own
                // replace group, so the slot layout stays consistent when a line switches branch.
                long targetColor;
                if (active) {
                    composer.startReplaceGroup(-1520865187);
                    ColorValue customColor;
                    if (colors != null) {
                        customColor = new ColorValue(colors.activeColor);
                    } else {
                        customColor = null;
                    }
                    if (customColor == null) {
                        composer.startReplaceGroup(366583224);
                        targetColor = ((ColorScheme) composer.consume(ColorSchemeLocal.KEY)).contentColor;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(366581829);
                        composer.endGroup(false);
                        targetColor = customColor.value;
                    }
                    composer.endGroup(false);
                } else if (beforePrevious && dimmed) {
                    composer.startReplaceGroup(-1520763848);
                    ColorValue customColor;
                    if (colors != null) {
                        customColor = new ColorValue(colors.dimmedColor);
                    } else {
                        customColor = null;
                    }
                    if (customColor == null) {
                        composer.startReplaceGroup(366586431);
                        targetColor = ((ColorScheme) composer.consume(ColorSchemeLocal.KEY)).mutedContentColor;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(366585098);
                        composer.endGroup(false);
                        targetColor = customColor.value;
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1520676428);
                    ColorValue customColor;
                    if (colors != null) {
                        customColor = new ColorValue(colors.inactiveColor);
                    } else {
                        customColor = null;
                    }
                    if (customColor == null) {
                        composer.startReplaceGroup(366589375);
                        targetColor = ((ColorScheme) composer.consume(ColorSchemeLocal.KEY)).mutedContentColor;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(366587918);
                        composer.endGroup(false);
                        targetColor = customColor.value;
                    }
                    composer.endGroup(false);
                }
                // The animated colour is combined with the animated alpha, so both fades run
                // independently and the result is the final text colour.
                long animatedColor = ((ColorValue) ColorAnimations.animateColor(targetColor,
                        CommonUtil.tween(250, 0, easing, 2), "lyrics_color", composer, 384, 8).getValue()).value;
                long textColor = ColorValue.withAlpha(((Number) alphaState.getValue()).floatValue(), animatedColor);
                float scaleTarget = active ? 1.0F : 0.92F;
                FloatAnimations.animateFloat(scaleTarget, CommonUtil.spring(0.85F, 600.0F, null, 4), "lyrics_scale",
                        composer, 3120, 20);
                // The active line animates to rest values (0 offset, full scale), while other
                // lines animate to their offset values.
                FloatAnimations.animateFloat(active ? 0.0F : 12.0F, CommonUtil.tween(250, 0, easing, 2),
                        "lyrics_offset_y", composer, 3072, 20);
                // Horizontal offset, sway, focus alpha, rise, drop, flip and zoom alpha are handed
                // to the transform lambda below.
                AnimatedValue offsetX = FloatAnimations.animateFloat(active ? 0.0F : 28.0F,
                        CommonUtil.tween(280, 0, easing, 2), "lyrics_offset_x", composer, 3072, 20);
                FloatAnimations.animateFloat(active ? 1.0F : 0.72F, CommonUtil.spring(0.62F, 520.0F, null, 4),
                        "lyrics_pop_in", composer, 3120, 20);
                AnimatedValue sway = FloatAnimations.animateFloat(active ? 0.0F : 4.0F,
                        CommonUtil.tween(320, 0, easing, 2), "lyrics_sway", composer, 3072, 20);
                LyricsAnimation animation = this.animation;
                float shadowTarget;
                // Glow strength rises to 1 only for the active line under GLOW_PULSE and fades
                // back over 400 ms.
                if (active && animation == LyricsAnimation.GLOW_PULSE) {
                    shadowTarget = 1.0F;
                } else {
                    shadowTarget = 0.0F;
                }
                AnimatedValue shadow = FloatAnimations.animateFloat(shadowTarget, CommonUtil.tween(400, 0, easing, 2),
                        "lyrics_shadow", composer, 3072, 20);
                float revealTarget = active ? 1.0F : 0.0F;
                FloatAnimations.animateFloat(revealTarget, CommonUtil.tween(350, 0, easing, 2), "lyrics_char_reveal",
                        composer, 3072, 20);
                AnimatedValue focusAlpha = FloatAnimations.animateFloat(active ? 1.0F : 0.5F,
                        CommonUtil.tween(400, 0, easing, 2), "blur_focus_alpha", composer, 3072, 20);
                float riseTarget = active ? 0.0F : 18.0F;
                AnimatedValue riseY = FloatAnimations.animateFloat(riseTarget, CommonUtil.tween(260, 0, easing, 2),
                        "lyrics_rise_up_y", composer, 3072, 20);
                float dropTarget = active ? 0.0F : -18.0F;
                AnimatedValue dropY = FloatAnimations.animateFloat(dropTarget, CommonUtil.tween(260, 0, easing, 2),
                        "lyrics_drop_in_y", composer, 3072, 20);
                AnimatedValue flipX = FloatAnimations.animateFloat(active ? 0.0F : -35.0F,
                        CommonUtil.tween(300, 0, easing, 2), "lyrics_flip_x", composer, 3072, 20);
                FloatAnimations.animateFloat(!active && animation == LyricsAnimation.ZOOM_IN ? 0.82F : 1.0F,
                        CommonUtil.tween(340, 0, easing, 2), "lyrics_zoom", composer, 3072, 20);
                AnimatedValue zoomAlpha = FloatAnimations.animateFloat(active ? 1.0F : 0.55F,
                        CommonUtil.tween(340, 0, easing, 2), "lyrics_zoom_alpha", composer, 3072, 20);
                int lineHeight;
                // A row whose index lies outside the heights array gets height 0.
                if (index >= 0 && index < heights.length) {
                    lineHeight = heights[index];
                } else {
                    lineHeight = 0;
                }
                float lineHeightDp = density.toDp(lineHeight);
                float lineHeightF = lineHeight;
                // Inactive rows target 75% of their measured height, rounded, and the active row
                // targets its full height. Example: 96 px gives 72 inactive and 96 active.
                int targetRowHeight = UiUtil.roundToInt(0.75F * lineHeightF);
                if (active) {
                    targetRowHeight = lineHeight;
                }
                // POP_IN uses a lower-damping spring, so the row height overshoots; other
                // animations use a critically damped spring.
                SpringSpec rowSpec = animation == LyricsAnimation.POP_IN ? CommonUtil.spring(0.62F, 520.0F, null, 4)
                        : CommonUtil.spring(1.0F, 400.0F, null, 4);
                AnimatedValue rowHeight = FloatAnimations.animateValue(targetRowHeight, VectorConverters.INT, rowSpec,
                        null, "lyrics_row_h", composer, 24576, 8);
                float rowHeightDp = density.toDp(((Number) rowHeight.getValue()).intValue());
                float rowScale;
                // rowScale is the current animated height over the measured height. Example: 84 /
                // 96 = 0.875. A zero height gives 1 to avoid dividing by zero.
                if (lineHeight > 0) {
                    rowScale = ((Number) rowHeight.getValue()).intValue() / lineHeightF;
                } else {
                    rowScale = 1.0F;
                }
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // The placement callback is rebuilt when either position store or the row index
                // changes.
                boolean placementChanged = composer.changed(lineOffsets) | composer.changedInt(index)
                        | composer.changed(lineSizes);
                Object placementBlock = composer.rememberedValue();
                if (placementChanged || placementBlock == empty) {
                    placementBlock = new PlacementLambda(lineOffsets, index, lineSizes, (byte) 1);
                    composer.updateRememberedValue(placementBlock);
                }
                // Horizontal padding of 18 dp matches the padding subtracted when computing
                // textWidth for measurement.
                Modifier paddedRow = Paddings.symmetric(
                        LayoutModifiers.onPlaced(rowModifier, (Function1) placementBlock), 18.0F, 0.0F, 2);
                // In centered mode the row's children are centred horizontally; otherwise they
                // start-align.
                ColumnMeasurePolicy rowPolicy = ColumnLayout.measurePolicy(top,
                        centered ? Alignments.CENTER_HORIZONTALLY : startAlignment, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, paddedRow);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, rowPolicy, setMeasurePolicy);
                Updater.set(composer, rowLocals, setLocals);
                KeyHashUpdater.apply(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(composer, rowMaterialized, setModifier);
                // The box takes the animated row height, while the text inside keeps its full
                // measured height.
                BoxAlignment boxAlignment = centered ? Alignments.CENTER : Alignments.CENTER_START;
                Modifier boxSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), rowHeightDp);
                Function1 onLineClick = this.onLineClick;
                Modifier clickModifier;
                // The click lambda captures the callback, the line and the user-scrolled state,
                // and is rebuilt when any of them changes.
                if (onLineClick != null) {
                    composer.startReplaceGroup(1165266471);
                    boolean clickChanged = composer.changed(userScrolled) | composer.changed(onLineClick)
                            | composer.changed(line);
                    Object clickBlock = composer.rememberedValue();
                    if (clickChanged || clickBlock == empty) {
                        clickBlock = new ClickLambda(onLineClick, line, userScrolled, (byte) 16);
                        composer.updateRememberedValue(clickBlock);
                    }
                    clickModifier = UiUtil.clickable(modifier, false, null, null, (Function0) clickBlock, 15);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2040609567);
                    composer.endGroup(false);
                    clickModifier = modifier;
                }
                // The size modifiers come before the click modifier in the chain.
                Modifier boxModifier = boxSize.then(clickModifier);
                BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(boxAlignment, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap boxLocals = composer.currentLocals();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, boxPolicy, setMeasurePolicy);
                Updater.set(composer, boxLocals, setLocals);
                KeyHashUpdater.apply(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(composer, boxMaterialized, setModifier);
                String text = line.text;
                FontWeight lineWeight = FontWeight.BOLD;
                // Minimum and maximum height are both set to the measured line height, so the text
                // keeps that height while the row's height animates.
                Modifier textBase = SizeModifiers.fillMaxWidth(modifier, 1.0F)
                        .then(new SizeElement(0.0F, lineHeightDp, 0.0F, lineHeightDp, false, 5));
                // The transform lambda is rebuilt whenever any value it captures changes,
                // including rowScale on every frame of the row-height animation.
                boolean transformChanged = composer.changedBoolean(centered) | composer.changedFloat(rowScale)
                        | composer.changedInt(animation.ordinal()) | composer.changed(offsetX) | composer.changed(sway)
                        | composer.changedInt(index) | composer.changed(focusAlpha) | composer.changed(riseY)
                        | composer.changed(dropY) | composer.changed(flipX) | composer.changed(zoomAlpha);
                Object transformBlock = composer.rememberedValue();
                if (transformChanged || transformBlock == empty) {
                    transformBlock = new LineTransformLambda(centered, rowScale, animation, index, offsetX, sway,
                            focusAlpha, riseY, dropY, flipX, zoomAlpha);
                    composer.updateRememberedValue(transformBlock);
                }
                Modifier transformed = LayoutUtil.graphicsLayer(textBase, (Function1) transformBlock);
                Modifier glow;
                // The glow is drawn only under GLOW_PULSE and only while its strength is above
                // 0.01, so a nearly faded glow stops drawing; its block is keyed on text colour
                // and glow state.
                if (animation == LyricsAnimation.GLOW_PULSE && ((Number) shadow.getValue()).floatValue() > 0.01F) {
                    composer.startReplaceGroup(962850359);
                    boolean glowChanged = composer.changedLong(textColor) | composer.changed(shadow);
                    Object glowBlock = composer.rememberedValue();
                    if (glowChanged || glowBlock == empty) {
                        glowBlock = new GlowLambda(textColor, shadow, (byte) 0);
                        composer.updateRememberedValue(glowBlock);
                    }
                    glow = DrawModifiers.drawBehind(modifier, (Function1) glowBlock);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2047135461);
                    composer.endGroup(false);
                    glow = modifier;
                }
                // The stand-in keeps no colours: the line the position has reached (full alpha) is marked selected.
                TextComposable.text(text, transformed.then(glow)
                        .then(animation == LyricsAnimation.BLUR_FOCUS && !active ? BlurModifiers.blur(modifier, 4.0F)
                                : modifier).then(ModifierKt.layoutElement(modifier, "selected", active)),
                        textColor, 0L, lineWeight, null, 0L, new TextLayoutCallback(textAlign), 0L, 0, true, 0, 0, null,
                        lineStyle, composer, 1572864, 3072, 121784);
                // Closes the box node; the row node stays open for the translation.
                composer.endGroup(true);
                // A translation is shown only under the active line, only when translations are
                // enabled, and only when the line has one.
                if (active && this.showTranslation && line.translation != null) {
                    composer.startReplaceGroup(1169646802);
                    String translation = line.translation;
                    // The translation uses the theme accent colour at 85% alpha and the same font
                    // family as the lines.
                    long translationColor = ColorValue.withAlpha(0.85F,
                            ((ColorScheme) composer.consume(ColorSchemeLocal.KEY)).accentColor);
                    TextStyle translationBase;
                    if (centered) {
                        composer.startReplaceGroup(1169825455);
                        translationBase = LyricsScreen.centeredStyle(
                                ((SessionState) composer.consume(TypographyLocal.KEY)).bodyStyle);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1169951718);
                        translationBase = ((SessionState) composer.consume(TypographyLocal.KEY)).labelStyle;
                        composer.endGroup(false);
                    }
                    TextStyle translationStyle = TextStyle.copy(translationBase, 0L, 0L, null, null, fontFamily, 0L,
                            0L, null, null, 0, 16777183);
                    FontWeight translationWeight = FontWeight.SEMI_BOLD;
                    int translationAlign = centered ? 3 : 5;
                    // A 4 dp top padding separates the translation from the line above it.
                    TextComposable.text(translation,
                            Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13),
                            translationColor, 0L, translationWeight, null, 0L, new TextLayoutCallback(translationAlign), 0L,
                            0, true, 0, 0, null, translationStyle, composer, 1572912, 3072, 121784);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1170490281);
                    composer.endGroup(false);
                }
                // Closes the row node begun for this line.
                composer.endGroup(true);
                index = nextIndex;
            }
            // Closes the replace group that wraps all rows.
            composer.endGroup(false);
            if (footer != null) {
                composer.startReplaceGroup(-1710314896);
                LyricsScreen.lyricsFooter(footer, centered, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1710234172);
                composer.endGroup(false);
            }
            // The bottom spacer is half the viewport height.
            Spacers.spacer(composer, SizeModifiers.height(modifier, bottomSpacerDp));
            // Closes the outer scrolling column; everything after this is drawn over it inside the
            // box scope.
            composer.endGroup(true);
            // The overlay fades in and out over 200 ms at the bottom centre.
            boolean overlayVisible = this.showOverlay && this.overlayEnabled;
            EnterTransition overlayEnter = Transitions.fadeIn(CommonUtil.tween(200, 0, null, 6), 2);
            ExitTransition overlayExit = Transitions.fadeOut(CommonUtil.tween(200, 0, null, 6), 2);
            VisibilityAnimations.animatedVisibility(overlayVisible, scope.align(modifier, Alignments.BOTTOM_CENTER),
                    overlayEnter, overlayExit, null,
                    ComposableLambdas.remember(-1656144068, new OverlayLambda(this.overlayState, (byte) 15), composer),
                    composer, 200064, 16);
            // Distance of the target line from the current scroll position.
            int targetOffset = LyricsScreen.lineOffset(scrollTargetIndex, edgePx, spacingPx, scrollTargetIndex,
                    heights) - scrollState.position.intValue();
            // The target counts as visible when its offset lies within 0..maxHeight, and as above
            // when the offset is less than half the height. Example with height 1200: an offset of
            // -300 is above and not visible, 500 is visible and above, and 1500 is neither.
            boolean targetVisible = targetOffset >= 0 && targetOffset <= maxHeight;
            boolean targetAbove = targetOffset < halfHeight;
            // The jump button appears only after a manual scroll, while no auto-scroll runs and
            // with the target off screen; it receives targetAbove and the user-scrolled state.
            boolean showJumpButton = (Boolean) userScrolled.getValue() && !(Boolean) autoScrolling.getValue()
                    && !targetVisible;
            EnterTransition jumpEnter = Transitions.fadeIn(CommonUtil.tween(180, 0, null, 6), 2);
            ExitTransition jumpExit = Transitions.fadeOut(CommonUtil.tween(180, 0, null, 6), 2);
            VisibilityAnimations.animatedVisibility(showJumpButton, scope.align(modifier, Alignments.BOTTOM_END),
                    jumpEnter, jumpExit, null,
                    ComposableLambdas.remember(-1975614619, new JumpButtonLambda(targetAbove, userScrolled, (byte) 1),
                            composer),
                    composer, 200064, 16);
        } else {
            // Nothing changed, so the composer skips to the end of this group without emitting
            // anything.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
