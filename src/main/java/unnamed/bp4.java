package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 over a boolean state of the player screen, whose kind picks the body: kind 13
 * flips the state (the action chip's expanded flag), and every other kind (4 the queue sheet, 5
 * the track menu, 8 the playlist dialog, 15 the lyrics sheet, 16 the details sheet) sets it to
 * false, dismissing what it shows.
 */
public final class bp4 implements Function0 {
    public final wm4 state;
    public final byte kind;

    public bp4(wm4 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
