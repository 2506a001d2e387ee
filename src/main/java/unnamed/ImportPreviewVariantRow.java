/*
 * Draws one import-preview row as Compose UI nodes: an optional accent stripe, then a padded body
 * that holds the artwork card, a details column and, to its right, either a duplicate notice or a
 * selection control. The captured fields are read once per composition by invoke, which the
 * composer calls with itself and a change mask. Artwork comes from the first usable candidate in
 * this order: the accepted variant, the fallback variants, then the item's own variants. YouTube
 * candidates without usable artwork can still get a thumbnail URL built from a video id taken from
 * provider id, external URL or stream id. Node creation and group start/end calls must stay
 * balanced and in the same order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.ImportPreviewItemDto;
import music.aoi.shared.api.ImportPreviewVariantDto;

/**
 * Holds every input the row needs, captured at construction; none of the fields change afterwards,
 * so invoke gives the same tree for the same inputs.
 */
public final class ImportPreviewVariantRow implements Function2 {
    public final Modifier2 $modifier;
    public final ArtworkStyle $style;
    public final long $accentColor;
    public final ImportPreviewVariantDto $acceptedVariant;
    public final ImportPreviewItemDto $item;
    public final String $selectedId;
    public final List $fallbackVariants;
    public final String $trackTitle;
    public final boolean $compact;
    public final boolean $duplicate;
    public final boolean $selected;
    public final boolean $enabled;
    public final Function1 $onSelect;
    public final String $subtitle;
    public final List $variants;
    public final boolean $variantsExpanded;
    public final Function2 $onAction;
    public final String $statusText;
    public final ImportPreviewVariantDto $statusVariant;
    public final Function0 $onRetry;
    public final boolean $retryEnabled;

    public ImportPreviewVariantRow(Modifier2 modifier, ArtworkStyle artworkStyle, long accentColor, ImportPreviewVariantDto acceptedVariant, ImportPreviewItemDto item, String selectedId, List fallbackVariants, String trackTitle, boolean compact, boolean duplicate, boolean selected, boolean enabled, Function1 onSelect, String subtitle, List variants, boolean variantsExpanded, Function2 onAction, String statusText, ImportPreviewVariantDto statusVariant, Function0 onRetry, boolean retryEnabled) {
        this.$modifier = modifier;
        this.$style = artworkStyle;
        this.$accentColor = accentColor;
        this.$acceptedVariant = acceptedVariant;
        this.$item = item;
        this.$selectedId = selectedId;
        this.$fallbackVariants = fallbackVariants;
        this.$trackTitle = trackTitle;
        this.$compact = compact;
        this.$duplicate = duplicate;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$subtitle = subtitle;
        this.$variants = variants;
        this.$variantsExpanded = variantsExpanded;
        this.$onAction = onAction;
        this.$statusText = statusText;
        this.$statusVariant = statusVariant;
        this.$onRetry = onRetry;
        this.$retryEnabled = retryEnabled;
    }

    /**
     * Returns Unit after emitting four nested layout nodes: outer row, body row, details row and
     * text column; each startReusableNode below is closed by one of the four end(true) calls at
     * the bottom, innermost first.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.graphics.Shape shape = ComposeUi.defaultShape;
        ComposeNodeSetter setModifier = UiNodeSetters.setModifier;
        KeyHashApplier keyHashApplier = UiNodeSetters.keyHashApplier;
        ComposeNodeSetter setKeyHash = UiNodeSetters.setKeyHash;
        ComposeNodeSetter setLocals = UiNodeSetters.setLocals;
        ComposeNodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
        ArtworkStyle style = this.$style;
        float contentBorderWidth = style.contentBorderWidth;
        float accentBorderWidth = style.accentBorderWidth;
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        VerticalAlignment rowAlignment = Alignments.rowAlignment;
        // When the change mask says nothing relevant changed and skipping is allowed, the whole
        // row is skipped through skipToGroupEnd instead of being rebuilt.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The outer row uses intrinsic height so that the accent stripe's fillMaxHeight
            // matches the body's height.
            Modifier2 rowModifier = RowModifiers.intrinsicHeight(this.$modifier);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(0.0f, true, new ArrangementAlignment((byte) 19)), Alignments.outerRowAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap locals = composer.currentLocals();
            Modifier2 materializedRow = ComposeUi.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeFactories.nodeConstructor;
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused, and the four setters below then refresh policy, locals, key hash and
            // modifier on it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, locals, setLocals);
            CompositeKeys.update(keyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeUpdater.set(composer, materializedRow, setModifier);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            long accentColor = this.$accentColor;
            // Accent stripe along the leading edge
            if (accentBorderWidth > 0.0f) {
                // Each branch opens a replace group with its own key, even when empty, so the
                // composer can tell the two shapes apart between recompositions; the keys must
                // stay distinct.
                composer.startReplaceGroup(397229229);
                SpacerLayout.spacer(BorderModifiers.border(SizeModifiers.width(base, style.accentWidth).then(SizeModifiers.fillMaxHeight), BorderStrokes.of(accentBorderWidth, accentColor), shape), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(397486777);
                composer.end(false);
            }
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The body takes all remaining width (weight 1) and is padded by the style's
            // horizontal and vertical padding.
            Modifier2 bodyModifier = PaddingModifiers.padding(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), style.horizontalPadding, style.verticalPadding);
            float bodySpacing = style.spacing;
            RowMeasurePolicy bodyPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(bodySpacing, true, new ArrangementAlignment((byte) 19)), rowAlignment, composer, 48);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap bodyLocals = composer.currentLocals();
            Modifier2 materializedBody = ComposeUi.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, bodyPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, bodyLocals, setLocals);
            CompositeKeys.update(bodyKeyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeUpdater.set(composer, materializedBody, setModifier);
            // Candidates may repeat the same variant; only the first one that yields an artwork
            // URL is used.
            MutableListBuilder candidates = ListBuilders.create();
            ImportPreviewVariantDto acceptedVariant = this.$acceptedVariant;
            if (acceptedVariant != null) {
                candidates.add(acceptedVariant);
            }
            candidates.addAll(this.$fallbackVariants);
            ImportPreviewItemDto item = this.$item;
            candidates.addAll(item.getVariants());
            // First usable artwork among the candidates; YouTube entries fall back to a thumbnail built from the video id
            ListIterator listIterator = ListBuilders.build(candidates).listIterator(0);
            String artworkUrl;
            // Each pass examines one variant and leaves artworkUrl null to move to the next one;
            // the loop ends on the first non-null URL or with null once the list is exhausted.
            do {
                ItemIterator variantIterator = (ItemIterator) listIterator;
                if (!variantIterator.hasNext()) {
                    artworkUrl = null;
                    break;
                }
                ImportPreviewVariantDto variant = (ImportPreviewVariantDto) variantIterator.next();
                String rawArtworkUrl = variant.getArtworkUrl();
                if (rawArtworkUrl != null) {
                    artworkUrl = StringUtils.trim(rawArtworkUrl).toString();
                } else {
                    artworkUrl = null;
                }
                // A missing URL is turned into an empty string so the blank check below handles
                // both missing and whitespace-only values.
                if (artworkUrl == null) {
                    artworkUrl = "";
                }
                if (!StringUtils.isBlank(artworkUrl)) {
                    // For YouTube variants an existing i.ytimg.com thumbnail is matched
                    // case-insensitively, and its 11-character id is checked with isYoutubeId; a
                    // failed check drops the URL so an id-based thumbnail is tried instead.
                    if (StringsUtils.equals(variant.getProvider(), "youtube", true)) {
                        Pattern thumbnailPattern = Pattern.compile("^https?://i\\.ytimg\\.com/vi/([A-Za-z0-9_-]{11})/", 66);
                        Matcher thumbnailMatcher = thumbnailPattern.matcher(artworkUrl);
                        RegexMatch thumbnailMatch = RegexUtils.find(thumbnailMatcher, 0, artworkUrl);
                        if (thumbnailMatch != null && !TrackUtils.isYoutubeId((String) ((GroupValues) thumbnailMatch.groupValues()).get(1))) {
                            artworkUrl = null;
                        }
                    }
                    // A non-blank URL that survived the check ends the search; non-YouTube URLs
                    // end it here without any check.
                    if (artworkUrl != null && !StringUtils.isBlank(artworkUrl)) {
                        break;
                    }
                }
                // Reached when the artwork is blank or was rejected; only YouTube variants get a
                // second chance, others fall through to null and the next candidate.
                if (StringsUtils.equals(variant.getProvider(), "youtube", true)) {
                    String providerVideoId = StringUtils.trim(variant.getProviderId()).toString();
                    if (!TrackUtils.isYoutubeId(providerVideoId)) {
                        providerVideoId = null;
                    }
                    String externalUrl = variant.getExternalUrl();
                    String urlVideoId;
                    if (externalUrl != null) {
                        // Pulls the video id from a v= query parameter, e.g. "...watch?x=1&v="
                        // followed by 11 id characters gives that 11-character id.
                        Pattern videoParamPattern = Pattern.compile("[?&]v=([a-zA-Z0-9_-]{11})");
                        Matcher videoParamMatcher = videoParamPattern.matcher(externalUrl);
                        RegexMatch videoParamMatch = RegexUtils.find(videoParamMatcher, 0, externalUrl);
                        if (videoParamMatch != null) {
                            urlVideoId = (String) ListUtils.getOrNull(videoParamMatch.groupValues(), 1);
                        } else {
                            urlVideoId = null;
                        }
                        if (urlVideoId == null || !TrackUtils.isYoutubeId(urlVideoId)) {
                            urlVideoId = null;
                        }
                    } else {
                        urlVideoId = null;
                    }
                    String streamId = variant.getStreamId();
                    String streamVideoId;
                    // Takes the text after the last colon of the stream id, so "youtube:ID" gives
                    // "ID"; an id without a colon is used whole.
                    if (streamId == null || (streamVideoId = StringUtils.trim(StringUtils.substringAfterLast(':', streamId, streamId)).toString()) == null
                            || !TrackUtils.isYoutubeId(streamVideoId)) {
                        streamVideoId = null;
                    }
                    // Priority is provider id, then URL id, then stream id; the first non-null,
                    // non-blank one wins.
                    Iterator idIterator = ArrayLists.listOf(new String[]{providerVideoId, urlVideoId, streamVideoId}).iterator();
                    Object found;
                    String candidateId;
                    do {
                        if (!idIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = idIterator.next();
                        candidateId = (String) found;
                    } while (candidateId == null || StringUtils.isBlank(candidateId));
                    String videoId = (String) found;
                    if (videoId != null) {
                        // Builds the maxresdefault thumbnail URL from the id; continue jumps to
                        // the loop condition, which ends the search since the URL is non-null.
                        artworkUrl = StringConcat.concat("https://i.ytimg.com/vi/", videoId, "/maxresdefault.jpg");
                        continue;
                    }
                }
                artworkUrl = null;
            } while (artworkUrl == null);
            String provider;
            // Provider falls back from the accepted variant to the item's selected provider and
            // then to its source provider, so it is null only if all three are missing.
            if (acceptedVariant == null || (provider = acceptedVariant.getProvider()) == null) {
                provider = item.getSelectedProvider();
                if (provider == null) {
                    provider = item.getSourceProvider();
                }
            }
            Modifier2 artworkModifier = SizeModifiers.size(base, style.artworkSize);
            float artworkCornerRadius = style.artworkCornerRadius;
            String trackTitle = this.$trackTitle;
            // The artwork card gets the chosen URL, which may be null when no candidate produced
            // one, plus the provider and title.
            ComposeContentScreen.ShowTrackCard(artworkUrl, provider, trackTitle, artworkModifier, artworkCornerRadius, true, null, composer, 12779520, 64);
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            boolean compact = this.$compact;
            // Compact mode tightens spacing: 6 instead of 8 between details items and, below, 2
            // instead of 4 between column lines.
            float detailsSpacing = compact ? 6.0f : 8.0f;
            RowMeasurePolicy detailsPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(detailsSpacing, true, new ArrangementAlignment((byte) 19)), rowAlignment, composer, 48);
            int detailsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap detailsLocals = composer.currentLocals();
            Modifier2 materializedDetails = ComposeUi.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, detailsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, detailsLocals, setLocals);
            CompositeKeys.update(detailsKeyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeUpdater.set(composer, materializedDetails, setModifier);
            Modifier2 columnWeight = new WeightModifier(1.0f, true);
            Modifier2 columnFrame;
            // The text column only gets a clipped, rounded border and inner padding when the style
            // asks for a positive content border width; the border colour comes from the current
            // color scheme.
            if (contentBorderWidth > 0.0f) {
                composer.startReplaceGroup(-2002055229);
                columnFrame = PaddingModifiers.padding(BorderModifiers.border(ClipModifiers.clip(base, RoundedShapes.of(style.contentCornerRadius)), BorderStrokes.of(contentBorderWidth, ((AppColorScheme) composer.consume(ColorSchemeLocal.key)).borderColor), shape), style.contentHorizontalPadding, style.contentVerticalPadding);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2001418303);
                composer.end(false);
                columnFrame = base;
            }
            Modifier2 columnModifier = columnWeight.then(columnFrame);
            float columnSpacing = compact ? 2.0f : 4.0f;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(columnSpacing, true, new ArrangementAlignment((byte) 19)), Alignments.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap columnLocals = composer.currentLocals();
            Modifier2 materializedColumn = ComposeUi.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            CompositeKeys.update(columnKeyHash, composer, setKeyHash, composer, keyHashApplier);
            NodeUpdater.set(composer, materializedColumn, setModifier);
            CompositionLocalKey typographyKey;
            TextStyle titleStyle;
            // The typography key is kept for the caption lookup further down.
            if (style.largeTitle) {
                composer.startReplaceGroup(-343856199);
                typographyKey = TypographyLocal.key;
                titleStyle = ((SessionState) composer.consume(typographyKey)).largeTitle;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-343753000);
                typographyKey = TypographyLocal.key;
                titleStyle = ((SessionState) composer.consume(typographyKey)).title;
                composer.end(false);
            }
            String shownSubtitle;
            Modifier2 titleModifier;
            // In compact mode the title fills the width and scrolls as a marquee; otherwise it
            // keeps its natural size. Both modes draw at most two lines.
            if (compact) {
                Modifier2 fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f);
                shownSubtitle = null;
                titleModifier = MarqueeModifiers.marquee(fullWidth, null, 63);
            } else {
                shownSubtitle = null;
                titleModifier = base;
            }
            CompositionLocalKey colorSchemeKey = ColorSchemeLocal.key;
            TextComposable.text(trackTitle, titleModifier, ((AppColorScheme) composer.consume(colorSchemeKey)).textColor, 0L, FontWeights.titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110520);
            String subtitle = this.$subtitle;
            // Only a non-blank subtitle is shown as a caption in the secondary text colour.
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                shownSubtitle = subtitle;
            }
            if (shownSubtitle == null) {
                composer.startReplaceGroup(-343002832);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-343002831);
                TextStyle captionStyle = ((SessionState) composer.consume(typographyKey)).caption;
                TextComposable.text(shownSubtitle, null, ((AppColorScheme) composer.consume(colorSchemeKey)).secondaryTextColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 24960, 110586);
                composer.end(false);
            }
            String sourceTrackId = item.getSourceTrackId();
            boolean variantsExpanded = this.$variantsExpanded;
            // The pills list the variants, marking the selected id, and report taps through
            // onAction.
            ImportPreviewKt.PreviewPillRow(this.$variants, this.$selectedId, variantsExpanded, sourceTrackId, this.$onAction, null, composer, 0, 32);
            boolean duplicate = this.$duplicate;
            boolean enabled = this.$enabled;
            // The status line gets the item, its text, the duplicate, enabled and expanded flags,
            // the status variant and the retry callback with its enabled flag.
            ImportPreviewKt.ImportPreviewStatus(item, this.$statusText, duplicate, enabled, variantsExpanded, this.$statusVariant, this.$onRetry, this.$retryEnabled, composer, 0);
            // Closes the text column node.
            composer.end(true);
            // A duplicate row shows a fixed explanatory message instead of a selection control, so
            // it cannot be selected here.
            if (duplicate) {
                composer.startReplaceGroup(-1998799392);
                ImportPreviewKt.DuplicatesInfoSheet("Этот трек повторяется в исходном плейлисте. Уже выбран другой вариант с тем же исполнителем и названием.", PaddingModifiers.paddingWithDefaults(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), composer, 54, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1998550772);
                boolean highlightSelection = style.highlightSelection;
                // The selection surface uses the accent colour and reports taps through onSelect,
                // subject to the enabled flag.
                ImportPreviewKt.SelectionSurface(this.$selected, enabled, this.$onSelect, null, accentColor, highlightSelection, composer, 0, 8);
                composer.end(false);
            }
            // These three calls close the details row, the body row and the outer row, in that
            // order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
