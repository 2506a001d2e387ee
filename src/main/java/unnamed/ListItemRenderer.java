/*
 * Draws one row of a lazy list per call. The arguments are a scope, the row index, a composer and
 * an int of flag bits. Kind 0 draws a LogEntry using a SimpleDateFormat. Other kinds draw a
 * NewReleaseDto, with a SwitchTask action stored in the composer so later calls can reuse it.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.NewReleaseDto;

/**
 * kind selects the branch and fixes what items and format must hold. Kind 0 needs an ItemList of
 * LogEntry and a SimpleDateFormat. Any other kind needs NewReleaseDto items and a
 * ResultCallback.
 */
public final class ListItemRenderer implements cm2 {
    public final byte kind;
    public final List items;
    /**
     * Holds a SimpleDateFormat for kind 0 and a ResultCallback for any other kind.
     */
    public final Object format;



    public ListItemRenderer(List items, Object extra, byte kind) {
        this.kind = kind;
        this.items = items;
        this.format = extra;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                ComposeScope columnContent = (ComposeScope) arg0;
                int index = ((Number) arg1).intValue();
                xm2 composer = (xm2) arg2;
                int number = ((Number) arg3).intValue();
                int flags = number;
                // Flag bits are completed per argument: mask 6 for the scope and mask 0x30 for the
                // index. Bits the caller already set are kept as given.
                if ((number & 6) == 0) {
                    flags |= composer.f(columnContent) ? 4 : 2;
                }
                if ((flags & 0x30) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // 0x93 masks bits 1, 2, 16 and 128, and 146 is 0x92. The second argument is false
                // only for that exact pattern. When composer.R returns false, composer.U runs
                // instead of the row.
                if (composer.R(flags & 1, (flags & 0x93) != 146)) {
                    // For kind 0, items must be an ItemList. A plain List fails this cast.
                    LogEntry result = (LogEntry) ((ItemList) this.items).get(index);
                    // On this path a0 is always followed by p(false). Keep them paired when
                    // editing the branch.
                    composer.a0(-1817232601);
                    CoroutineAwaiter.render(result, (SimpleDateFormat) this.format, composer, 0);
                    composer.p(false);
                } else {
                    composer.U();
                }
                break;
            default:
                FlowScope2 flowScope = (FlowScope2) arg0;
                int position = ((Number) arg1).intValue();
                xm2 composer2 = (xm2) arg2;
                int changedArg = ((Number) arg3).intValue();
                ResultCallback callback = (ResultCallback) this.format;
                int flags2 = changedArg;
                if ((changedArg & 6) == 0) {
                    flags2 = changedArg | (composer2.f(flowScope) ? 4 : 2);
                }
                // This tests changedArg rather than flags2, which gives the same result because
                // mask 6 and mask 0x30 don't overlap.
                if ((changedArg & 0x30) == 0) {
                    flags2 |= composer2.d(position) ? 32 : 16;
                }
                if (composer2.R(flags2 & 1, (flags2 & 0x93) != 146)) {
                    NewReleaseDto dto = (NewReleaseDto) this.items.get(position);

                    composer2.a0(1463079635);
                    boolean b1 = composer2.h(dto);
                    boolean b2 = b1 | composer2.f(callback);
                    Object rememberedValue = composer2.O();
                    // A new SwitchTask is built only when either check returns true or nothing is
                    // stored yet (EMPTY). Otherwise the stored one is reused.
                    if (b2 || rememberedValue == ComposeDefaults.EMPTY) {
                        rememberedValue = new SwitchTask(dto, callback, (byte) 3);
                        composer2.j0(rememberedValue);
                    }
                    // The stored value is cast to Function0, so anything stored through j0 here
                    // must implement it.
                    AppHelpers3.NewReleaseItem(dto, (Function0) rememberedValue, composer2, 0);
                    composer2.p(false);

                } else {
                    composer2.U();

                }
                break;
        }
            return unit;
        }

}
