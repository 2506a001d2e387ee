/*
 * Adds to the selected-id state the source track id of each preview item that is not already
 * excluded and has an importable variant among its source matches. It reads the excluded set and
 * the match map, filters the preview items, maps them to ids and writes the union back into the
 * selection state. Both branches of the variant switch run the same steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.ImportPreviewDto;
import music.aoi.shared.api.ImportPreviewItemDto;

public final class ImportTrackSelectionTask implements Function0 {
    /**
     * State holding a map from source track id to that track's list of candidate matches.
     */
    public final MutableState sourceMatches;
    /**
     * Picks the switch branch; 0 and every other value currently behave alike.
     */
    public final byte variant;
    public final ImportPreviewDto preview;
    /**
     * Source track ids that are skipped, never added to the selection.
     */
    public final Set excludedIds;
    /**
     * State holding the current set of selected source track ids; it is read and then replaced.
     */
    public final MutableState selectedIds;

    public ImportTrackSelectionTask(ImportPreviewDto importPreviewDto, Set set, MutableState stateHolder, MutableState stateHolder2, byte b) {
        this.variant = b;
        this.preview = importPreviewDto;
        this.excludedIds = set;
        this.sourceMatches = stateHolder;
        this.selectedIds = stateHolder2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableState stateHolder = this.selectedIds;
        ImportPreviewDto preview = this.preview;
        MutableState sourceMatches = this.sourceMatches;
        Set existingIds = this.excludedIds;
        switch (b) {
            case 0:
                Iterable<ImportPreviewItemDto> items = preview.getItems();
                ArrayList arrayList = new ArrayList();
                for (ImportPreviewItemDto importPreviewItemDto : items) {
                    // Excluded ids are dropped before their matches are looked up.
                    if (!existingIds.contains(importPreviewItemDto.getSourceTrackId())) {
                        Map map = (Map) sourceMatches.getValue();
                        List list = (List) map.get(importPreviewItemDto.getSourceTrackId());
                        // A track with no entry in the match map is checked against an empty list
                        // instead of null.
                        if (list == null) {
                            list = emptyList;
                        }
                        if (ImportPreviewKt.hasImportableVariant(importPreviewItemDto, list)) {
                            arrayList.add(importPreviewItemDto);
                        }
                    }
                }
                // The id list is sized from the filtered items before they are mapped to their
                // source track ids.
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((ImportPreviewItemDto) it.next()).getSourceTrackId());
                }
                // The new ids are joined to the current selection and written back through
                // setValue, so ids already selected stay and duplicates collapse: selection {a}
                // with eligible items b and a becomes {a, b}.
                stateHolder.setValue(SetOperations.plusAll((Set) stateHolder.getValue(), (Iterable<? extends String>) CollectionHelpers.toSet(arrayList2)));
                return unit;
            // Same filter and union as case 0, applied for any variant other than 0.
            default:
                Iterable<ImportPreviewItemDto> items2 = preview.getItems();
                ArrayList arrayList3 = new ArrayList();
                for (ImportPreviewItemDto importPreviewItemDto2 : items2) {
                    if (!existingIds.contains(importPreviewItemDto2.getSourceTrackId())) {
                        Map map2 = (Map) sourceMatches.getValue();
                        List list2 = (List) map2.get(importPreviewItemDto2.getSourceTrackId());
                        if (list2 == null) {
                            list2 = emptyList;
                        }
                        if (ImportPreviewKt.hasImportableVariant(importPreviewItemDto2, list2)) {
                            arrayList3.add(importPreviewItemDto2);
                        }
                    }
                }
                ArrayList arrayList4 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList3, 10));
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    arrayList4.add(((ImportPreviewItemDto) it2.next()).getSourceTrackId());
                }
                stateHolder.setValue(SetOperations.plusAll((Set) stateHolder.getValue(), (Iterable<? extends String>) CollectionHelpers.toSet(arrayList4)));
                return unit;
        }
    }
}
