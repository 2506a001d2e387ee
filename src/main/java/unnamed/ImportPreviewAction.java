/*
 * Matches each non-excluded preview item to a track id from a list of candidate tracks, then
 * updates two shared states: the match map and the selected set. For each item, pickBestTrackId
 * gets the item, the candidates, the source name and that item's existing-id list, which is empty
 * when the key is absent. Non-null picks go into a copy of the current map, and the copy then
 * replaces the state value. A second pass gathers the source ids of matched items in preview
 * order. If there is a cap, the first ids are added to the selection and the rest are removed from
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.ImportPreviewDto;
import music.aoi.shared.api.ImportPreviewItemDto;

public final class ImportPreviewAction implements Function1 {
    /**
     * Selects the branch in invoke; case 0 and the default branch run the same steps.
     */
    public final byte 类型;
    public final ImportPreviewDto 预览;
    /**
     * Optional cap on how many matched tracks get selected; null means every matched track is
     * selected.
     */
    public final Integer 最大曲目数;
    /**
     * State holding a map from source track id to chosen track id; invoke replaces it with an
     * updated copy.
     */
    public final MutableValue 曲目匹配map;
    public final Set 已排除ids;
    public final String 来源名;
    /**
     * State holding a map from source track id to a list passed to pickBestTrackId; a missing key
     * is treated as an empty list.
     */
    public final MutableValue 已存在曲目ids;
    /**
     * State holding the set of selected source track ids, which invoke both grows and shrinks.
     */
    public final MutableValue 选中90s变更;

    public ImportPreviewAction(ImportPreviewDto 预览, Integer 最大曲目数, MutableValue 曲目匹配map, Set 已排除ids,
                               String 来源名, MutableValue 已存在曲目ids, MutableValue 选中90s变更, byte 类型) {
        this.类型 = 类型;
        this.预览 = 预览;
        this.最大曲目数 = 最大曲目数;
        this.曲目匹配map = 曲目匹配map;
        this.已排除ids = 已排除ids;
        this.来源名 = 来源名;
        this.已存在曲目ids = 已存在曲目ids;
        this.选中90s变更 = 选中90s变更;
    }

    @Override
    public final Object invoke(Object p1) {
        return switch (this.类型) {

            case 0 -> {
                // p1 is cast to List and passed unchanged as the candidates to every
                // pickBestTrackId call.
                List 候选 = (List) p1;
                Iterable 项目 = this.预览.getItems();

                // Working on a copy means the state changes only at the setValue below, in one
                // step; entries for items that get no pick keep their earlier value.
                Map 映射 = MapUtils.toMutableMap((Map) 曲目匹配map.getValue());

                for (ImportPreviewItemDto 项 : (Iterable<ImportPreviewItemDto>) 项目) {
                    // skip if in excluded ids set
                    if (已排除ids.contains(项.getSourceTrackId())) {
                        continue;
                    }

                    List 列表 = (List) ((Map) 已存在曲目ids.getValue()).get(项.getSourceTrackId());

                    if (列表 == null) {
                        列表 = EmptyList.INSTANCE;
                    }

                    // A null result leaves any earlier mapping for this item untouched.
                    String 值 = ImportPreviewKt.pickBestTrackId(项, 候选, 来源名, 列表);

                    if (值 != null) {
                        映射.put(项.getSourceTrackId(), 值);
                    }
                }

                曲目匹配map.setValue(映射);
                Iterable 项目2 = 预览.getItems();

                ArrayList 已匹配 = new ArrayList();

                // This pass repeats the match with the same inputs instead of reading the map, so
                // only items matched in this call count, not ones mapped by earlier calls.
                for (Object item : 项目2) {
                    ImportPreviewItemDto 项 = (ImportPreviewItemDto) item;
                    if (!已排除ids.contains(项.getSourceTrackId())) {
                        List 列表 = (List) ((Map) 已存在曲目ids.getValue()).get(项.getSourceTrackId());
                        if (列表 == null) {
                            列表 = EmptyList.INSTANCE;
                        }
                        if (ImportPreviewKt.pickBestTrackId(项, 候选, 来源名, 列表) != null) {
                            已匹配.add(item);
                        }
                    }
                }

                ArrayList 列表2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(已匹配, 10));

                int n = 已匹配.size();

                int i = 0;

                while (i < n) {
                    Object element = 已匹配.get(i);
                    i++;
                    列表2.add(((ImportPreviewItemDto) element).getSourceTrackId());
                }

                // with a limit, only the first matched tracks are selected and the rest are deselected
                Set 选中;
                Set 取消 = EmptyItemSet.INSTANCE;
                if (最大曲目数 != null) {
                    // Example: matched ids [a, b, c] with a cap of 2 select a and b and deselect
                    // c.
                    选中 = ListUtils.toSet(ListUtils.take(列表2, 最大曲目数.intValue()));
                    取消 = ListUtils.toSet(ListUtils.drop(列表2, 最大曲目数.intValue()));
                } else {
                    选中 = ListUtils.toSet(列表2);
                }

                // Adding happens before removing, so an id in both sets ends up deselected; ids
                // not matched here keep their previous selection state.
                选中90s变更.setValue(SetUtils.minus(SetUtils.plus((Set) 选中90s变更.getValue(), (Iterable) 选中), (Iterable) 取消));
                yield Unit.INSTANCE;
            }
            // Any 类型 other than 0 lands here and gets the same matching and selection steps.
            default -> {
                List 候选 = (List) p1;
                Iterable 项目 = this.预览.getItems();

                Map 映射 = MapUtils.toMutableMap((Map) 曲目匹配map.getValue());

                for (ImportPreviewItemDto 项 : (Iterable<ImportPreviewItemDto>) 项目) {
                    // skip if in excluded ids set
                    if (已排除ids.contains(项.getSourceTrackId())) {
                        continue;
                    }

                    List 列表 = (List) ((Map) 已存在曲目ids.getValue()).get(项.getSourceTrackId());

                    if (列表 == null) {
                        列表 = EmptyList.INSTANCE;
                    }

                    String 值 = ImportPreviewKt.pickBestTrackId(项, 候选, 来源名, 列表);

                    if (值 != null) {
                        映射.put(项.getSourceTrackId(), 值);
                    }
                }

                // As in case 0, the map state is written before the selection is computed.
                曲目匹配map.setValue(映射);
                Iterable 项目2 = 预览.getItems();

                ArrayList 已匹配 = new ArrayList();

                for (Object item : 项目2) {
                    ImportPreviewItemDto 项 = (ImportPreviewItemDto) item;
                    if (!已排除ids.contains(项.getSourceTrackId())) {
                        List 列表 = (List) ((Map) 已存在曲目ids.getValue()).get(项.getSourceTrackId());
                        if (列表 == null) {
                            列表 = EmptyList.INSTANCE;
                        }
                        if (ImportPreviewKt.pickBestTrackId(项, 候选, 来源名, 列表) != null) {
                            已匹配.add(item);
                        }
                    }
                }

                ArrayList 列表2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(已匹配, 10));

                int n = 已匹配.size();

                int i = 0;

                while (i < n) {
                    Object element = 已匹配.get(i);
                    i++;
                    列表2.add(((ImportPreviewItemDto) element).getSourceTrackId());
                }

                // with a limit, only the first matched tracks are selected and the rest are deselected
                Set 选中;
                Set 取消 = EmptyItemSet.INSTANCE;
                if (最大曲目数 != null) {
                    选中 = ListUtils.toSet(ListUtils.take(列表2, 最大曲目数.intValue()));
                    取消 = ListUtils.toSet(ListUtils.drop(列表2, 最大曲目数.intValue()));
                } else {
                    选中 = ListUtils.toSet(列表2);
                }

                // The same add-then-remove order applies, so removal wins for any id in both sets.
                选中90s变更.setValue(SetUtils.minus(SetUtils.plus((Set) 选中90s变更.getValue(), (Iterable) 选中), (Iterable) 取消));
                yield Unit.INSTANCE;
            }
        };
    }

}
