/*
 * Passes a checked state, paired with the preview item's source track id, to a two-argument
 * selection callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.ImportPreviewItemDto;

public final class ImportPreviewSelectionHandler implements Function1 {

    public final Function2 onSelectionChanged;

    public final ImportPreviewItemDto preview;
    public final byte kind;

    public ImportPreviewSelectionHandler(Function2 function2, ImportPreviewItemDto importPreviewItemDto, byte kind) {
        this.kind = kind;
        this.onSelectionChanged = function2;
        this.preview = importPreviewItemDto;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ImportPreviewItemDto importPreviewItemDto = this.preview;
        Function2 function2 = this.onSelectionChanged;
        // A non-Boolean argument fails the cast and a null one fails the unboxing, both before the
        // callback runs.
        Boolean bl = (Boolean)obj;
        bl.booleanValue();
        // Both branches make the same call, so kind does not change what this handler does.
        switch (kind) {
            case 0:
                function2.invoke(importPreviewItemDto.getSourceTrackId(), bl);
                break;
            default:
                function2.invoke(importPreviewItemDto.getSourceTrackId(), bl);
                break;
        }
        return unit;
    }
}
