/*
 * Single-argument callback that writes its argument into one held mutable state, with the handling
 * chosen by type. Type 0 upper-cases the string first. Type 5 calls the function stored in the
 * state instead of writing to it. The default type always stores true, and the other types store
 * the argument as given.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetStateLambda implements Function1 {
    public final byte type;
    public final MutableState state;

    public SetStateLambda(MutableState mutableState, byte type) {
        this.type = type;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                String str = (String) obj;
                // The getClass calls throw on a null argument before the state changes, in cases
                // 0, 7 and 9 to 12.
                str.getClass();
                // Locale.ROOT makes the result independent of the device locale: "mix" becomes
                // "MIX" even under a Turkish locale, where the default would map i to a dotted
                // capital.
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                state.setValue(upperCase);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                List list = EqualizerScreensKt.settingOptions;
                state.setValue(str2);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                List list2 = EqualizerScreensKt.settingOptions;
                state.setValue(str3);
                return Unit.INSTANCE;
            case 3:
                String str4 = (String) obj;
                List list3 = EqualizerScreensKt.settingOptions;
                state.setValue(str4);
                return Unit.INSTANCE;
            case 4:
                String str5 = (String) obj;
                List list4 = EqualizerScreensKt.settingOptions;
                state.setValue(str5);
                return Unit.INSTANCE;
            case 5:
                // Here the state holds a Function1; it is read and called with the style, and the
                // state itself is left unchanged.
                CardKitCoreStyle cardKitCoreStyle = (CardKitCoreStyle) obj;
                ((Function1) state.getValue()).invoke(cardKitCoreStyle);
                return Unit.INSTANCE;
            case 6:
                state.setValue((SelectionValue) obj);
                return Unit.INSTANCE;
            case 7:
                String str6 = (String) obj;
                str6.getClass();
                state.setValue(str6);
                return Unit.INSTANCE;
            case 8:
                Boolean bool = (Boolean) obj;
                // booleanValue throws on a null argument, so null is never stored.
                bool.booleanValue();
                state.setValue(bool);
                return Unit.INSTANCE;
            case 9:
                String str7 = (String) obj;
                str7.getClass();
                state.setValue(str7);
                return Unit.INSTANCE;
            case 10:
                String str8 = (String) obj;
                str8.getClass();
                state.setValue(str8);
                return Unit.INSTANCE;
            case 11:
                String str9 = (String) obj;
                str9.getClass();
                state.setValue(str9);
                return Unit.INSTANCE;
            case 12:
                String str10 = (String) obj;
                str10.getClass();
                state.setValue(str10);
                return Unit.INSTANCE;
            // The argument is checked to be a non-null Boolean, but its value is ignored: false
            // and true both store TRUE.
            default:
                ((Boolean) obj).getClass();
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
