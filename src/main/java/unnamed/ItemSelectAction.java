package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** An import preview row's selection change (tag 0 main rows, 1 hidden rows): hands the row's source track id and the new choice to onSelect (ImportSelectionAction takes them so). */
public final class ItemSelectAction implements Function1 {
    public final Function2 onSelect;
    public final Object item;
    public final byte tag;

    public ItemSelectAction(Function2 onSelect, Object item, byte tag) {
        this.onSelect = onSelect;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        return this.onSelect.invoke(((music.aoi.shared.api.ImportPreviewItemDto) this.item).getSourceTrackId(), value);
    }
}
