/*
 * Handles a (source track id, flag) callback for an import preview by updating three shared
 * states. A true flag finds the preview item with that id and asks preferredPlayableTrackId for a
 * track using the stored resolved id and search candidates. If it gets a track, it records the
 * mapping in resolvedSourceIds and removes the id from selectedSourceIds. A false flag adds the id
 * to selectedSourceIds. Both classId branches run the same code.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.ImportPreviewDto;
import music.aoi.shared.api.ImportPreviewItemDto;

public final class ImportSelectionAction implements Function2 {
    /**
     * Chooses the switch branch in both invoke methods; with the branches identical, every value
     * behaves the same.
     */
    public final byte classId;
    public final ImportPreviewDto $preview;
    public final MutableState $resolvedSourceIds;
    public final MutableState $searchCandidates;
    public final MutableState $selectedSourceIds;

    public ImportSelectionAction(ImportPreviewDto importPreviewDto, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, byte i) {
        this.classId = i;
        this.$preview = importPreviewDto;
        this.$resolvedSourceIds = mutableState;
        this.$searchCandidates = mutableState2;
        this.$selectedSourceIds = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The casts require a String and a non-null Boolean; a null second argument fails
                // during unboxing.
                invoke((String) obj, ((Boolean) obj2).booleanValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                invoke((String) obj, ((Boolean) obj2).booleanValue());
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }

    final void invoke(String sourceTrackId, boolean z) {
        switch (this.classId) {
            case 0:
                // True starts resolution; false skips to adding the id to the selection below.
                if (z) {
                    MutableState mutableState = this.$resolvedSourceIds;
                    MutableState mutableState2 = this.$searchCandidates;
                    MutableState mutableState3 = this.$selectedSourceIds;
                    // A linear scan where the first item whose source track id equals the argument
                    // wins.
                    Iterator<ImportPreviewItemDto> it = this.$preview.getItems().iterator();
                    ImportPreviewItemDto importPreviewItemDto = null;
                    while (it.hasNext()) {
                        ImportPreviewItemDto next = it.next();
                        if (ObjectUtils.areEqual(next.getSourceTrackId(), sourceTrackId)) {
                            importPreviewItemDto = next;
                            break;
                        }
                    }
                    ImportPreviewItemDto importPreviewItemDto2 = importPreviewItemDto;
                    // With no matching preview item, none of the three states changes.
                    if (importPreviewItemDto2 != null) {
                        String str2 = (String) ((Map) mutableState.getValue()).get(sourceTrackId);
                        List list2 = (List) ((Map) mutableState2.getValue()).get(sourceTrackId);
                        // An id with no stored candidates is passed an empty list, so the lookup
                        // still runs on the item and any resolved id.
                        String strFindTrackIdForItem = ImportPreviewKt.preferredPlayableTrackId(importPreviewItemDto2, str2, list2 == null ? (List) EmptyList.INSTANCE : list2);
                        // When no playable track is found, the states stay unchanged and the id
                        // remains selected if it was.
                        if (strFindTrackIdForItem != null) {
                            // Builds a new map with the pair added, replacing any earlier
                            // resolution for the same id, so observers of the state see a new
                            // value.
                            mutableState.setValue(MapUtils.plus((Map) mutableState.getValue(), new Pair(sourceTrackId, strFindTrackIdForItem)));
                            // A resolved id leaves the selection; for example, {a, b} with "a"
                            // resolved becomes {b}.
                            mutableState3.setValue(SetOperations.minusElement((Set) mutableState3.getValue(), sourceTrackId));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Adds the id to a new set; an id already present leaves the contents unchanged,
                // so {a} with "a" stays {a}.
                this.$selectedSourceIds.setValue(SetOperations.plusElement((Set) this.$selectedSourceIds.getValue(), sourceTrackId));
                return;
            default:
                // Same steps as case 0, applied to the same fields.
                if (z) {
                    MutableState mutableState4 = this.$resolvedSourceIds;
                    MutableState mutableState5 = this.$searchCandidates;
                    MutableState mutableState6 = this.$selectedSourceIds;
                    Iterator<ImportPreviewItemDto> it2 = this.$preview.getItems().iterator();
                    ImportPreviewItemDto importPreviewItemDto3 = null;
                    while (it2.hasNext()) {
                        ImportPreviewItemDto next2 = it2.next();
                        if (ObjectUtils.areEqual(next2.getSourceTrackId(), sourceTrackId)) {
                            importPreviewItemDto3 = next2;
                            break;
                        }
                    }
                    ImportPreviewItemDto importPreviewItemDto4 = importPreviewItemDto3;
                    if (importPreviewItemDto4 != null) {
                        String str3 = (String) ((Map) mutableState4.getValue()).get(sourceTrackId);
                        List list3 = (List) ((Map) mutableState5.getValue()).get(sourceTrackId);
                        String strFindTrackIdForItem2 = ImportPreviewKt.preferredPlayableTrackId(importPreviewItemDto4, str3, list3 == null ? (List) EmptyList.INSTANCE : list3);
                        if (strFindTrackIdForItem2 != null) {
                            mutableState4.setValue(MapUtils.plus((Map) mutableState4.getValue(), new Pair(sourceTrackId, strFindTrackIdForItem2)));
                            mutableState6.setValue(SetOperations.minusElement((Set) mutableState6.getValue(), sourceTrackId));
                            return;
                        }
                        return;
                    }
                    return;
                }
                this.$selectedSourceIds.setValue(SetOperations.plusElement((Set) this.$selectedSourceIds.getValue(), sourceTrackId));
                return;
        }
    }
}
