package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.ImportJobDto;

/**
 * Restarts ImportJobUiKt.importJobProgressCard (kind 11, the one kind the code builds) with the job
 * and cancel action captured when its group ended, each time the composer recomposes the scope.
 */
public final class JobCardRestart implements Function2 {
    public final ImportJobDto dto;
    public final Function0 onCancel;
    public final int changed;
    public final byte kind;

    public JobCardRestart(ImportJobDto dto, Function0 onCancel, int changed, byte kind) {
        this.dto = dto;
        this.onCancel = onCancel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImportJobUiKt.importJobProgressCard(this.dto, this.onCancel, (Composer) obj, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
