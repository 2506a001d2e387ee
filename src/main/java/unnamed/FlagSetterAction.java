/*
 * A zero-argument callback bound to one shared MutableState, with the action chosen by the kind
 * byte fixed at construction. Most kinds write a constant into the state, such as true, false, an
 * empty string, Unit, a new RefreshKey or a lyrics mode, and then return Unit. Kinds 3 and 18 to
 * 21 read the state instead and return that value or something built from it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagSetterAction implements Function0 {
    /**
     * Cases 0 to 28 are handled explicitly. Any other value falls to the default branch, which
     * sets LyricsMode.Plain.
     */
    public final byte kind;
    public final MutableState state;

    public FlagSetterAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.state.setValue(Boolean.TRUE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                // This unboxes the stored value. It throws ClassCastException if the state holds a
                // non-Boolean and NullPointerException if it holds null.
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.TRUE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.TRUE);
                break;
            case 8:
                this.state.setValue("");
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(Unit.INSTANCE);
                break;
            case 12:
                // The cast checks that the current value is a RefreshKey, and getClass() throws if
                // it is null. Only after both checks does the state get a new RefreshKey instance.
                RefreshKey current = (RefreshKey) this.state.getValue();
                current.getClass();
                this.state.setValue(new RefreshKey());
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                // Kinds 18 to 21 return early, so they never write to the state and never return
                // Unit.
                return (q06) this.state.getValue();
            case 19:
                return new qe3((Function1) this.state.getValue());
            case 20:
                // The state must hold a Function0. It is invoked here, and its result is cast to
                // LazyItemsSource.
                return (LazyItemsSource) ((Function0) this.state.getValue()).invoke();
            case 21:
                return new ListBuilder((Function1) this.state.getValue());
            case 22:
                this.state.setValue(Boolean.TRUE);
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                this.state.setValue(Boolean.TRUE);
                break;
            case 26:
                this.state.setValue(Boolean.TRUE);
                break;
            case 27:
                this.state.setValue(LyricsMode.Sync);
                break;
            case 28:
                this.state.setValue(Boolean.FALSE);
                break;
            // This covers kind 29 and above, and also negative bytes.
            default:
                this.state.setValue(LyricsMode.Plain);
                break;
        }
        return Unit.INSTANCE;
    }
}
