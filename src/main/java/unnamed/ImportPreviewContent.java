/*
 * Renders the body of an import preview as a three-argument function taking a scope, a composer
 * and a change mask. Every input arrives through the constructor as a final field, and invoke
 * reads them to emit content in a fixed order: a header column with title, counts, summary lines
 * and an optional duplicate row; then an optional message, an options block when totalCount is
 * positive, and either an empty-state text or the item rows followed by an expandable
 * hidden-duplicates list. Each conditional branch that emits content is bracketed by composer.a0
 * with its own integer key and a closing composer.p(false), so both outcomes of a condition open
 * and close a group. Lambdas handed to child content are stored in composer slots and rebuilt only
 * when their captured inputs report a change.
 */
package unnamed;

import music.aoi.shared.playback.ProviderSubstitutionMessageKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.ImportPreviewDto;
import music.aoi.shared.api.ImportPreviewItemDto;

/**
 * Holds every value and callback the preview needs and emits them when invoked with a composer;
 * the first argument of invoke is never read.
 */
public final class ImportPreviewContent
implements Function3 {
    /**
     * Supplies the title, track totals, unavailable and skipped counts, provider and message shown
     * by invoke.
     */
    public final ImportPreviewDto preview;
    /**
     * Used both as the denominator of the selection counter and as the gate for the options block,
     * which is skipped entirely when it is zero or negative.
     */
    public final int totalCount;
    /**
     * Only the size and emptiness of this list are read; an empty list ends invoke with an
     * empty-state text before any rows are drawn, while the rows themselves come from items.
     */
    public final List searchResults;
    /**
     * Chooses between the two empty-state texts and decides whether the result count line is shown
     * inside the options block.
     */
    public final boolean hasQuery;
    /**
     * Each element is cast to ImportPreviewItemDto and drawn as one row; entries are keyed into
     * the maps and sets below through getSourceTrackId.
     */
    public final List items;
    /**
     * Elements are also cast to ImportPreviewItemDto; the list is drawn only under the expand
     * button and only while duplicatesExpanded is true.
     */
    public final List duplicateGroups;
    public final Function0 onExpandDuplicates;
    public final boolean duplicatesExpanded;
    public final int selectedCount;
    /**
     * A non-null value enables mode ordinal 2 and, together with a positive existingTrackCount,
     * the line naming the target playlist; it is also handed to every row.
     */
    public final String existingPlaylistName;
    public final int existingTrackCount;
    /**
     * Only used as a label: blank or null falls back to a fixed text in the header, and the raw
     * value is passed to ModeSelector.
     */
    public final String targetPlaylistName;
    public final int otherPlaylistCount;
    /**
     * A positive value switches the match line to color w and a text with the count, and also
     * suppresses the noMatchCount detail.
     */
    public final int unmatchedCount;
    public final int duplicateCount;
    /**
     * Consulted only when the filtered provider order is empty; it is passed through o47.V0 and
     * lowercased with Locale.ROOT before being checked against the known providers, so it must not
     * be null at that point.
     */
    public final String providerPreference;
    public final int manualCount;
    public final int noMatchCount;
    /**
     * Its value is cast to a List and filtered with filterKnownProviders to build the priority
     * text; the same object is captured by the content passed to lu8.g.
     */
    public final wm4 providerOrderState;
    public final boolean reorderEnabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final ImportPlaylistMode mode;
    public final Function1 onProviderSelected;
    /**
     * Its value is cast to String and shown in the query field; the object itself is captured by
     * the change handler and the trailing content.
     */
    public final wm4 queryState;
    public final Function1 onQueryChanged;
    /**
     * Looked up by source track id for each row; a missing entry gives a null title.
     */
    public final Map titlesById;
    /**
     * Looked up by source track id; a missing entry is replaced with q32.w before use.
     */
    public final Map variantsById;
    /**
     * Membership by source track id marks a row as selected and also makes it non-selectable.
     */
    public final Set selectedIds;
    public final Map matchedTrackIds;
    public final Set addedIds;
    /**
     * Membership by source track id makes a row non-selectable even when it is not selected.
     */
    public final Set excludedIds;
    public final Function2 onItemSelect;
    public final Function2 onItemAction;
    public final Function1 onItemRemove;

    /**
     * Stores every argument as given, by reference and without null checks; collections and state
     * holders are shared with the caller, so later changes made by the caller are seen on the next
     * invocation.
     */
    public ImportPreviewContent(
            ImportPreviewDto preview,
            int totalCount,
            List searchResults,
            boolean hasQuery,
            List items,
            List duplicateGroups,
            Function0 onExpandDuplicates,
            boolean duplicatesExpanded,
            int selectedCount,
            String existingPlaylistName,
            int existingTrackCount,
            String targetPlaylistName,
            int otherPlaylistCount,
            int unmatchedCount,
            int duplicateCount,
            String providerPreference,
            int manualCount,
            int noMatchCount,
            wm4 providerOrderState,
            boolean reorderEnabled,
            Function0 onPrimaryClick,
            Function0 onSecondaryClick,
            ImportPlaylistMode mode,
            Function1 onProviderSelected,
            wm4 queryState,
            Function1 onQueryChanged,
            Map titlesById,
            Map variantsById,
            Set selectedIds,
            Map matchedTrackIds,
            Set addedIds,
            Set excludedIds,
            Function2 onItemSelect,
            Function2 onItemAction,
            Function1 onItemRemove
    ) {
        this.preview = preview;
        this.totalCount = totalCount;
        this.searchResults = searchResults;
        this.hasQuery = hasQuery;
        this.items = items;
        this.duplicateGroups = duplicateGroups;
        this.onExpandDuplicates = onExpandDuplicates;
        this.duplicatesExpanded = duplicatesExpanded;
        this.selectedCount = selectedCount;
        this.existingPlaylistName = existingPlaylistName;
        this.existingTrackCount = existingTrackCount;
        this.targetPlaylistName = targetPlaylistName;
        this.otherPlaylistCount = otherPlaylistCount;
        this.unmatchedCount = unmatchedCount;
        this.duplicateCount = duplicateCount;
        this.providerPreference = providerPreference;
        this.manualCount = manualCount;
        this.noMatchCount = noMatchCount;
        this.providerOrderState = providerOrderState;
        this.reorderEnabled = reorderEnabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.mode = mode;
        this.onProviderSelected = onProviderSelected;
        this.queryState = queryState;
        this.onQueryChanged = onQueryChanged;
        this.titlesById = titlesById;
        this.variantsById = variantsById;
        this.selectedIds = selectedIds;
        this.matchedTrackIds = matchedTrackIds;
        this.addedIds = addedIds;
        this.excludedIds = excludedIds;
        this.onItemSelect = onItemSelect;
        this.onItemAction = onItemAction;
        this.onItemRemove = onItemRemove;
    }

    /**
     * Emits the whole preview into the composer, or skips it when composer.R reports that nothing
     * needs redrawing, and returns Unit in both cases.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // These five values are reused for every layout node opened below, so each node receives
        // the same measure-policy, local-map, key-hash and modifier setters in the same order.
        mc1 setModifier = m19.G;
        pu0 keyHashUpdater = m19.K;
        mc1 setCompositeKeyHash = m19.J;
        mc1 setLocalMap = m19.H;
        mc1 setMeasurePolicy = m19.I;
        xm2 composer = (xm2) composerArg;
        int changed = (Integer) changedArg;
        // Passed unchanged as the last flags argument to every ImportPreviewItem call, in both the
        // main and hidden lists.
        Integer itemRowFlags = 8;
        op0 horizontalAlignment = t16.J;
        // Skip the group when the inputs did not change.
        boolean shouldCompose = composer.R(changed & 1, (changed & 0x11) != 16);
        Unit unit = Unit.INSTANCE;
        // When composer.R returns false, execution jumps to composer.U() at the end and nothing is
        // emitted; for changed = 0x10 the second argument is false, while 0x00 or 0x11 make it
        // true.
        if (shouldCompose) {
            // The column policy pairs a 4.0F spacing with horizontalAlignment; the same vc0
            // construction with other values is used for the options column and the hidden list.
            d91 columnPolicy = b91.a(new vc0(4.0F, true, new a9((byte) 19)), horizontalAlignment, composer, 6);
            // The steps from here to the modifier setter open one layout node and must stay in
            // this order: read key hash and local map, call d0, create the node with k when the
            // composer is inserting or reuse it with m0 otherwise, then apply the four setters;
            // this node is closed by composer.p(true) after the duplicate row.
            int keyHash = Long.hashCode(composer.T);
            w95 localMap = composer.l();
            si4 modifierCompanion = si4.a;
            vi4 columnModifier = s53.y(composer, modifierCompanion);
            composer.d0();
            boolean inserting = composer.S;
            u93 nodeFactory = vd3.p0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j05.t(composer, columnPolicy, setMeasurePolicy);
            j05.t(composer, localMap, setLocalMap);
            i05.s(keyHash, composer, setCompositeKeyHash, composer, keyHashUpdater);
            j05.t(composer, columnModifier, setModifier);
            ImportPreviewDto importPreviewDto = this.preview;
            String sourceTitle = importPreviewDto.getSourceTitle();
            // Only null is replaced with the fixed fallback; an empty source title is shown as is.
            String title = sourceTitle == null
                    ? "\u041f\u043b\u0435\u0439\u043b\u0438\u0441\u0442 \u043d\u0430\u0439\u0434\u0435\u043d"
                    : sourceTitle;
            long titleColor = m19.f(composer).q;
            se7 titleStyle = m19.g(composer).j;
            rh2 fontWeight = rh2.C;
            // The title uses fontWeight, which is also applied to the selection counter and the
            // match line.
            ud7.b(title, null, titleColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
                    1572864, 24960, 110522);
            int selected = this.selectedCount;
            int total = this.totalCount;
            // The counter text comes from kc4.f with selectedCount, totalCount and two fixed
            // fragments, and is drawn with color a and style k.
            ud7.b(kc4.f(selected, total, "\u0412\u044b\u0431\u0440\u0430\u043d\u043e ", " \u0438\u0437 "), null,
                    m19.f(composer).a, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, m19.g(composer).k,
                    composer, 1572864, 0, 131002);
            // The next block has three outcomes: unavailable tracks with a declared count,
            // unavailable tracks without one, or no unavailable tracks but a declared count larger
            // than the loaded total; otherwise an empty group is emitted.
            Integer sourceDeclaredTrackCount = importPreviewDto.getSourceDeclaredTrackCount();
            if (importPreviewDto.getUnavailableSourceTracks() > 0) {
                composer.a0(148666113);
                String unavailableText;
                if (sourceDeclaredTrackCount != null) {
                    int totalTracks = importPreviewDto.getTotalTracks();
                    // The builder appends the fixed prefix, totalTracks, a fixed infix, the
                    // declared count and a separator, and qa7.n then combines it with the
                    // unavailable count and the fixed suffix.
                    unavailableText = qa7.n(importPreviewDto.getUnavailableSourceTracks(),
                            " \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b \u0432 \u0438\u0441\u0445\u043e\u0434\u043d\u043e\u043c \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442\u0435",
                            new StringBuilder("\u0417\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u043e ")
                            .append(totalTracks).append(" \u0438\u0437 ").append(sourceDeclaredTrackCount)
                            .append(" \u2022 "));
                } else {
                    // Without a declared count the line carries only the unavailable count and its
                    // suffix.
                    unavailableText = i05.l(importPreviewDto.getUnavailableSourceTracks(),
                            " \u0442\u0440\u0435\u043a\u043e\u0432 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b \u0432 \u0438\u0441\u0445\u043e\u0434\u043d\u043e\u043c \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442\u0435");
                }
                ud7.b(unavailableText, null, m19.f(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        m19.g(composer).l, composer, 0, 0, 131066);
                composer.p(false);
            } else if (sourceDeclaredTrackCount != null
                    && sourceDeclaredTrackCount.intValue() > importPreviewDto.getTotalTracks()) {
                composer.a0(149352205);
                ud7.b("\u0417\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u043e " + importPreviewDto.getTotalTracks()
                        + " \u0438\u0437 " + sourceDeclaredTrackCount, null, m19.f(composer).s, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, m19.g(composer).l, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.a0(149647232);
                composer.p(false);
            }
            String existingName = this.existingPlaylistName;
            String targetName = this.targetPlaylistName;
            int existingCount;
            // existingCount is assigned only when existingName is non-null, because of the
            // short-circuit; a name with a count of zero shows nothing.
            if (existingName != null && (existingCount = this.existingTrackCount) > 0) {
                composer.a0(149735551);
                // A null target name, or one for which o47.q0 returns true after o47.V0, is
                // replaced with the fixed label before it is placed between the quote marks.
                String targetLabel = targetName != null ? o47.V0(targetName).toString() : null;
                if (targetLabel == null || o47.q0(targetLabel)) {
                    targetLabel = "\u0446\u0435\u043b\u0435\u0432\u043e\u043c \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442\u0435";
                }
                ud7.b(kc4.k("\u0423\u0436\u0435 \u0432 \u00ab", targetLabel, "\u00bb: ",
                        PlaylistComponents.trackCountText(existingCount)), null, m19.f(composer).s, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, m19.g(composer).l, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.a0(150136288);
                composer.p(false);
            }
            int otherCount = this.otherPlaylistCount;
            // A positive count of tracks found in other playlists adds one more line in color s;
            // zero or less emits an empty group.
            if (otherCount > 0) {
                composer.a0(150193483);
                ud7.b("\u0412 \u0434\u0440\u0443\u0433\u0438\u0445 \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442\u0430\u0445: "
                        .concat(PlaylistComponents.trackCountText(otherCount)), null, m19.f(composer).s, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, m19.g(composer).l, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.a0(150490432);
                composer.p(false);
            }
            int unmatched = this.unmatchedCount;
            String matchText;
            long matchColor;
            // The text is fixed outside the groups, but the color is read inside a keyed group so
            // each branch keeps its own slot; color w marks unmatched tracks and color a is used
            // when all matched.
            if (unmatched > 0) {
                matchText = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u043f\u043e\u0441\u0442\u0430\u0432\u0438\u0442\u044c "
                        .concat(PlaylistComponents.trackCountText(unmatched));
                composer.a0(150807345);
                matchColor = m19.f(composer).w;
                composer.p(false);
            } else {
                composer.a0(150891727);
                matchColor = m19.f(composer).a;
                composer.p(false);
                matchText = "\u0412\u0441\u0435 \u0442\u0440\u0435\u043a\u0438 \u0441\u043e\u043f\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u044b";
            }
            ud7.b(matchText, null, matchColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    m19.g(composer).k, composer, 1572864, 0, 131002);
            // The details list always starts with the priority entry; manual, no-match and skipped
            // entries follow only when their counts are positive, and all entries are joined with
            // a separator into one line.
            oq3 details = jm7.p();
            r27 providerOrder = this.providerOrderState;
            // Unknown provider names are dropped before the emptiness check, so an order holding
            // only unknown names falls back to the preference.
            List order = ImportPreviewKt.filterKnownProviders((List) providerOrder.getValue());
            String priorityText;
            // Example: a preference that, after o47.V0 and lowercasing, is not in
            // getKnownProviders is displayed as "tidal"; a known one is displayed under its own
            // name through providerDisplayName.
            if (order.isEmpty()) {
                String preference = o47.V0(this.providerPreference).toString().toLowerCase(Locale.ROOT);
                priorityText = "\u043d\u0435 \u0437\u0430\u0434\u0430\u043d \u2014 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e "
                        .concat(ProviderSubstitutionMessageKt.providerDisplayName(
                                !ImportPreviewKt.getKnownProviders().contains(preference) ? "tidal" : preference));
            } else {
                // A non-empty order is joined with a fixed separator, each entry mapped through
                // MultiFunctionMapper with selector 5.
                priorityText = a81.F0(order, " \u2192 ", null, null, new MultiFunctionMapper((byte) 5), 30);
            }
            details.add("\u041f\u0440\u0438\u043e\u0440\u0438\u0442\u0435\u0442: ".concat(priorityText));
            int manual = this.manualCount;
            if (manual > 0) {
                details.add("\u0432\u0440\u0443\u0447\u043d\u0443\u044e \u043f\u043e\u0434\u043e\u0431\u0440\u0430\u043d\u044b "
                        .concat(PlaylistComponents.trackCountText(manual)));
            }
            int noMatch = this.noMatchCount;
            // The no-match entry is added only while unmatchedCount is zero, so with unmatched = 3
            // and noMatch = 2 it is left out.
            if (noMatch > 0 && unmatched == 0) {
                details.add("\u0438\u0441\u0445\u043e\u0434\u043d\u043e \u0431\u0435\u0437 \u0441\u043e\u0432\u043f\u0430\u0434\u0435\u043d\u0438\u044f "
                        .concat(PlaylistComponents.trackCountText(noMatch)));
            }
            // Skipped tracks are reported with the raw number, not through trackCountText.
            if (importPreviewDto.getSkippedTracks() > 0) {
                details.add("\u043f\u0440\u043e\u043f\u0443\u0441\u043a\u043e\u0432 " + importPreviewDto.getSkippedTracks());
            }
            ud7.b(a81.F0(jm7.k(details), " \u2022 ", null, null, null, 62), null, m19.f(composer).s, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, m19.g(composer).l, composer, 0, 0, 131066);
            int duplicates = this.duplicateCount;
            // A positive duplicate count opens a full-width row holding the count text and
            // DuplicatesInfoSheet with its fixed explanation; the row node follows the same open
            // sequence as the column.
            if (duplicates > 0) {
                composer.a0(152111980);
                vi4 rowFillModifier = wv6.e(modifierCompanion, 1.0F);
                pp0 verticalAlignment = t16.H;
                j86 rowPolicy = i86.a(new vc0(4.0F, true, new a9((byte) 19)), verticalAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                w95 rowLocalMap = composer.l();
                vi4 rowModifier = s53.y(composer, rowFillModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j05.t(composer, rowPolicy, setMeasurePolicy);
                j05.t(composer, rowLocalMap, setLocalMap);
                i05.s(rowKeyHash, composer, setCompositeKeyHash, composer, keyHashUpdater);
                j05.t(composer, rowModifier, setModifier);
                ud7.b("\u0423\u0431\u0440\u0430\u043d\u043e \u0434\u0443\u0431\u043b\u0435\u0439: " + duplicates, null,
                        m19.f(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, m19.g(composer).l,
                        composer, 0, 0, 131066);
                ImportPreviewKt.DuplicatesInfoSheet(
                        "\u0412 \u0438\u043c\u043f\u043e\u0440\u0442\u0438\u0440\u0443\u0435\u043c\u043e\u043c \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442\u0435 \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0440\u0430\u0437 \u0432\u0441\u0442\u0440\u0435\u0447\u0430\u043b\u0438\u0441\u044c \u0442\u0440\u0435\u043a\u0438 \u0441 \u043e\u0434\u0438\u043d\u0430\u043a\u043e\u0432\u044b\u043c\u0438 \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u0435\u043c \u0438 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435\u043c. \u0412 \u0432\u0430\u0448 \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442 \u043f\u043e\u043f\u0430\u0434\u0451\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u043e\u0434\u0438\u043d \u0432\u0430\u0440\u0438\u0430\u043d\u0442, \u043e\u0441\u0442\u0430\u043b\u044c\u043d\u044b\u0435 \u043f\u043e\u0432\u0442\u043e\u0440\u044b \u043f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u044b.", null, composer, 6, 2);
                // The first call closes the row node and the second closes the group keyed
                // 152111980; swapping them would unbalance the groups.
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(152794848);
                composer.p(false);
            }
            // Closes the header column, so the message, options, empty state and rows below are
            // emitted outside it, directly in the caller's scope.
            composer.p(true);
            String message = importPreviewDto.getMessage();
            // A message for which o47.q0 returns true is treated the same as a missing one.
            if (message == null || o47.q0(message)) {
                message = null;
            }
            if (message == null) {
                composer.a0(-1170486185);
                composer.p(false);
            } else {
                composer.a0(-1170486184);
                ud7.b(message, null, m19.f(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        m19.g(composer).l, composer, 0, 0, 131066);
                composer.p(false);
            }
            List results = this.searchResults;
            boolean queryActive = this.hasQuery;
            wm4 query = this.queryState;
            // nd1.a is the value composer.O() returns for an unfilled slot, and each cached lambda
            // below is created when the slot holds it or when an input changed.
            Object empty = nd1.a;
            r27 queryHolder;
            // queryHolder is assigned in both branches because the empty-state text after this
            // block reads the query value even when the options block is skipped.
            if (total > 0) {
                composer.a0(-1170081479);
                d91 optionsPolicy = b91.a(new vc0(8.0F, true, new a9((byte) 19)), horizontalAlignment, composer, 6);
                int optionsKeyHash = Long.hashCode(composer.T);
                w95 optionsLocalMap = composer.l();
                vi4 optionsModifier = s53.y(composer, modifierCompanion);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j05.t(composer, optionsPolicy, setMeasurePolicy);
                j05.t(composer, optionsLocalMap, setLocalMap);
                i05.s(optionsKeyHash, composer, setCompositeKeyHash, composer, keyHashUpdater);
                j05.t(composer, optionsModifier, setModifier);
                boolean enabled = this.reorderEnabled;
                // The toggle handler captures reorderEnabled and both click callbacks, so a change
                // to any of the three rebuilds it and stores the new one with j0.
                boolean enabledChanged = composer.g(enabled);
                Function0 function0 = this.onPrimaryClick;
                boolean primaryChanged = enabledChanged | composer.f(function0);
                Function0 secondary = this.onSecondaryClick;
                boolean secondaryChanged = primaryChanged | composer.f(secondary);
                Object toggleClick = composer.O();
                if (secondaryChanged || toggleClick == empty) {
                    toggleClick = new ToggleActionLambda(enabled, function0, secondary, (byte) 2);
                    composer.j0(toggleClick);
                }
                // The clickable element spans the full width, its content comes from
                // SessionScreenContent with selector 7 and the enabled flag, and its border color
                // uses color a with factor 0.42F.
                at4.b((Function0) toggleClick, wv6.e(modifierCompanion, 1.0F), false, null, null,
                        dz7.f(1.0F, h81.b(0.42F, m19.f(composer).a)), null,
                        im0.W(-190597422, new SessionScreenContent((byte) 7, enabled), composer), composer, 12582960,
                        92);
                ud7.b("\u041d\u0430\u0436\u0438\u043c\u0430\u0439\u0442\u0435 \u043f\u043b\u0430\u0442\u0444\u043e\u0440\u043c\u044b \u043f\u043e \u043f\u043e\u0440\u044f\u0434\u043a\u0443: 1 \u2192 2 \u2192 3. \u041f\u043e\u0432\u0442\u043e\u0440\u043d\u044b\u0439 \u043a\u043b\u0438\u043a \u0441\u043d\u0438\u043c\u0430\u0435\u0442 \u0432\u044b\u0431\u043e\u0440. \u0415\u0441\u043b\u0438 \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d\u043e \u2014 \u0431\u0435\u0440\u0451\u0442\u0441\u044f \u043f\u043b\u0430\u0442\u0444\u043e\u0440\u043c\u0430 \u0438\u0437 \u043d\u0430\u0441\u0442\u0440\u043e\u0435\u043a, \u043e\u0441\u0442\u0430\u043b\u044c\u043d\u044b\u0435 \u0438\u0434\u0443\u0442 \u043a\u0430\u043a \u0437\u0430\u043f\u0430\u0441\u043d\u044b\u0435.",
                        null, m19.f(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        m19.g(composer).l, composer, 6, 0, 131066);
                // lu8.g gets 8.0F spacing on both axes and content built from providerOrder and
                // onQueryChanged.
                lu8.g(wv6.e(modifierCompanion, 1.0F), new vc0(8.0F, true, new a9((byte) 19)),
                        new vc0(8.0F, true, new a9((byte) 19)), null, 0, 0,
                        im0.W(-1306053886, new ComposeLambda3(providerOrder, this.onQueryChanged, (byte) 16), composer),
                        composer, 1573302, 56);
                // Mode 2 needs an existing playlist; modes 6 and 7 depend on the source provider.
                ArrayList availableModes = new ArrayList<>();
                // Modes are kept in getEntries order; for example with a null existingName and a
                // provider for which hu1.e matches neither fixed name, ordinals 2, 6 and 7 are all
                // dropped.
                Iterator modeIterator = ImportPlaylistMode.getEntries().iterator();
                while (modeIterator.hasNext()) {
                    Object entry = modeIterator.next();
                    int ordinal = ((ImportPlaylistMode) entry).ordinal();
                    boolean available;
                    if (ordinal != 2) {
                        if (ordinal == 6) {
                            available = hu1.e(importPreviewDto.getProvider(), "youtube");
                        } else if (ordinal == 7) {
                            available = hu1.e(importPreviewDto.getProvider(), "yandex");
                        } else {
                            available = true;
                        }
                    } else if (existingName == null) {
                        available = false;
                    } else {
                        available = true;
                    }
                    if (available) {
                        availableModes.add(entry);
                    }
                }
                // ModeSelector receives the current mode, the filtered modes, the raw target name
                // and onProviderSelected.
                ImportPreviewKt.ModeSelector(this.mode, availableModes, targetName, this.onProviderSelected, composer, 0);
                String queryText = (String) query.getValue();
                vi4 fieldModifier = wv6.e(modifierCompanion, 1.0F);
                // The change handler is cached per query object, so it is rebuilt only when a
                // different state object is passed in.
                boolean queryChanged = composer.f(query);
                Object queryInput = composer.O();
                if (queryChanged || queryInput == empty) {
                    queryInput = new QueryChangeHandler(query, (byte) 21);
                    composer.j0(queryInput);
                }
                Function1 onValueChange = (Function1) queryInput;
                rb1 labelContent = im0.C;
                rb1 placeholderContent = im0.D;
                rb1 trailingContent = im0.W(1750493665, new QueryTrailingContent(query, (byte) 20), composer);
                queryHolder = query;
                SketchComponentsKt.SketchScaffold(queryText, onValueChange, fieldModifier, false, false, null, labelContent, placeholderContent,
                        null, trailingContent, null, false, null, null, null, true, 0, 0, null, composer, 819462528,
                        12582912, 8256824);
                // The result count reads its color and style through composer.j instead of m19,
                // and appears only while a query is active.
                if (queryActive) {
                    composer.a0(-1401848912);
                    ud7.b(qk1.j(results.size(), "\u041d\u0430\u0439\u0434\u0435\u043d\u043e "), null,
                            ((s81) composer.j(u81.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((km7) composer.j(mm7.a)).l, composer, 0, 0, 131066);
                    composer.p(false);
                } else {
                    composer.a0(-1401561573);
                    composer.p(false);
                }
                // Closes the options column node and then the group keyed -1170081479.
                composer.p(true);
                composer.p(false);
            } else {
                queryHolder = query;
                composer.a0(-1165944374);
                composer.p(false);
            }
            // With no search results one fixed text is shown, the query version embedding the
            // current query value, and invoke returns at once, so no rows, hidden-duplicates list
            // or trailing s45.a element are emitted.
            if (results.isEmpty()) {
                composer.a0(-1165887861);
                ud7.b(queryActive ? qk1.o("\u041f\u043e \u0437\u0430\u043f\u0440\u043e\u0441\u0443 \u00ab",
                        (String) queryHolder.getValue(),
                        "\u00bb \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e.")
                        : "\u041f\u043e \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u043c\u0443 \u0444\u0438\u043b\u044c\u0442\u0440\u0443 \u043f\u043e\u043a\u0430 \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435\u0442.",
                        null, ((s81) composer.j(u81.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((km7) composer.j(mm7.a)).l, composer, 0, 0, 131066);
                composer.p(false);
                return unit;
            }
            composer.a0(-1165458294);
            composer.p(false);
            // This group wraps all main rows and is closed by the p(false) after the loop; each
            // row adds its own slots inside it.
            composer.a0(932237952);
            Iterator itemIterator = this.items.iterator();
            Map titles = this.titlesById;
            Map variants = this.variantsById;
            Set selectedSet = this.selectedIds;
            Map matched = this.matchedTrackIds;
            Set added = this.addedIds;
            Set excluded = this.excludedIds;
            Function2 onSelect = this.onItemSelect;
            Function2 onAction = this.onItemAction;
            Function1 onRemove = this.onItemRemove;
            q32 noVariants = q32.w;
            while (itemIterator.hasNext()) {
                ImportPreviewItemDto item = (ImportPreviewItemDto) itemIterator.next();
                // A missing title entry yields null, which is passed to preferredPlayableTrackId as it is.
                // Missing variants default to q32.w.
                String itemTitle = (String) titles.get(item.getSourceTrackId());
                // The variants are looked up a second time for the row itself; both lookups use
                // the same q32.w fallback, so the title and the row see the same list.
                List titleVariants = (List) variants.get(item.getSourceTrackId());
                if (titleVariants == null) {
                    titleVariants = noVariants;
                }
                String displayTitle = ImportPreviewKt.preferredPlayableTrackId(item, itemTitle, titleVariants);
                List rowVariants = (List) variants.get(item.getSourceTrackId());
                if (rowVariants == null) {
                    rowVariants = noVariants;
                }
                // A selected id is never selectable; for example an id that is only in excludedIds
                // gives isSelected false and selectable false, and an id in neither set gives
                // false and true.
                boolean isSelected = selectedSet.contains(item.getSourceTrackId());
                boolean selectable = !selectedSet.contains(item.getSourceTrackId())
                        && !excluded.contains(item.getSourceTrackId());
                // composer.h(item) flags a new or changed item, so each row keeps its own cached
                // select and remove handlers across recompositions.
                boolean selectChanged = composer.f(onSelect) | composer.h(item);
                Object selectAction = composer.O();
                if (selectChanged || selectAction == empty) {
                    selectAction = new ItemSelectAction(onSelect, item, (byte) 0);
                    composer.j0(selectAction);
                }
                Function1 selectHandler = (Function1) selectAction;
                boolean removeChanged = composer.f(onRemove) | composer.h(item);
                Object removeAction = composer.O();
                if (removeChanged || removeAction == empty) {
                    removeAction = new ItemRemoveAction(onRemove, item, (byte) 0);
                    composer.j0(removeAction);
                }
                // onItemAction is passed unwrapped, unlike select and remove, which are bound to
                // the item.
                ImportPreviewKt.ImportPreviewItem(item, displayTitle, rowVariants, isSelected, matched, existingName,
                        added, selectable, selectHandler, onAction, (Function0) removeAction, itemRowFlags, composer, 0, 0);
            }
            composer.p(false);
            // The expand button is shown whenever hidden items exist, and the items themselves
            // only while duplicatesExpanded is true.
            List hiddenItems = this.duplicateGroups;
            if (!hiddenItems.isEmpty()) {
                composer.a0(-1164069122);
                vi4 buttonModifier = wv6.e(modifierCompanion, 1.0F);
                boolean expanded = this.duplicatesExpanded;
                // The button content captures both the expanded flag and the hidden list, so its
                // label can reflect them.
                rb1 buttonContent = im0.W(824521872, new DuplicatesButtonContent(expanded, hiddenItems, (byte) 2),
                        composer);
                Function0 onExpand = this.onExpandDuplicates;
                at4.b(onExpand, buttonModifier, false, null, null, null, null, buttonContent, composer, 12582960, 124);
                if (expanded) {
                    composer.a0(-1163429530);
                    // The hidden list is a separate column with 10.0F spacing, opened with the
                    // same node sequence as the others.
                    d91 listPolicy = b91.a(new vc0(10.0F, true, new a9((byte) 19)), horizontalAlignment, composer, 6);
                    int listKeyHash = Long.hashCode(composer.T);
                    w95 listLocalMap = composer.l();
                    vi4 listModifier = s53.y(composer, modifierCompanion);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    j05.t(composer, listPolicy, setMeasurePolicy);
                    j05.t(composer, listLocalMap, setLocalMap);
                    i05.s(listKeyHash, composer, setCompositeKeyHash, composer, keyHashUpdater);
                    j05.t(composer, listModifier, setModifier);
                    // This group wraps the hidden rows and is closed before the node, after which
                    // the expanded group and the outer group are closed in turn.
                    composer.a0(1496721464);
                    for (Object entry : hiddenItems) {
                        ImportPreviewItemDto item = (ImportPreviewItemDto) entry;
                        String itemTitle = (String) titles.get(item.getSourceTrackId());
                        List titleVariants = (List) variants.get(item.getSourceTrackId());
                        if (titleVariants == null) {
                            titleVariants = noVariants;
                        }
                        String displayTitle = ImportPreviewKt.preferredPlayableTrackId(item, itemTitle, titleVariants);
                        List storedVariants = (List) variants.get(item.getSourceTrackId());
                        List rowVariants = storedVariants == null ? noVariants : storedVariants;
                        boolean isSelected = selectedSet.contains(item.getSourceTrackId());
                        boolean selectable;
                        // Hidden rows apply the same rule as main rows: only ids that are neither
                        // selected nor excluded are selectable.
                        if (!selectedSet.contains(item.getSourceTrackId())
                                && !excluded.contains(item.getSourceTrackId())) {
                            selectable = true;
                        } else {
                            selectable = false;
                        }
                        boolean selectChanged = composer.f(onSelect) | composer.h(item);
                        Object selectAction = composer.O();
                        if (selectChanged || selectAction == empty) {
                            // Hidden rows pass selector 1 to ItemSelectAction and
                            // ItemRemoveAction, whereas main rows pass 0.
                            selectAction = new ItemSelectAction(onSelect, item, (byte) 1);
                            composer.j0(selectAction);
                        }
                        Function1 selectHandler = (Function1) selectAction;
                        boolean removeChanged = composer.f(onRemove) | composer.h(item);
                        Object removeAction = composer.O();
                        if (removeChanged || removeAction == empty) {
                            removeAction = new ItemRemoveAction(onRemove, item, (byte) 1);
                            composer.j0(removeAction);
                        }
                        ImportPreviewKt.ImportPreviewItem(item, displayTitle, rowVariants, isSelected, matched,
                                existingName, added, selectable, selectHandler, onAction, (Function0) removeAction,
                                itemRowFlags, composer, 0, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.a0(-1161826582);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(-1161812694);
                composer.p(false);
            }
            // Reached only when search results exist; it ends the content with an s45.a element
            // given wv6.g with 12.0F.
            s45.a(composer, wv6.g(modifierCompanion, 12.0F));
            return unit;
        }
        // Called on the skip path so the composer moves past the content it did not redraw.
        composer.U();
        return unit;
    }
}
