/*
 * Zero-argument callback in which the double占位 byte picks one navigation action on the captured
 * navigator. Case 0 pops to experimental-settings when the stored CodeHolder has status code 1.
 * Cases 1 and 2 set the state to false and go to subscription-settings, each with a different
 * dispatch lambda. Case 3 clears the state and opens user-search. Any other value opens
 * profile-stats when the state is non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavigation implements Function0 {
    public final byte double占位;
    public final Navigator 耦合对象;
    public final MutableValue 抓手;

    public SettingsNavigation(Navigator 耦合对象, MutableValue 抓手, byte double占位) {
        this.double占位 = double占位;
        this.耦合对象 = 耦合对象;
        this.抓手 = 抓手;
    }

    @Override
    public final Object invoke() {
        return switch (this.double占位) {

            case 0 -> {
                // The state holds the stored profile (CodeHolder): its status code 1 is the one
                // the settings screen also singles out.
                CodeHolder value = (CodeHolder) 抓手.getValue();
                if (value != null) {
                    Integer 某数 = value.statusCode;

                    // A null status code, or any other value, leaves navigation unchanged.
                    if (某数 != null && 某数.intValue() == 1) {
                        Navigator.pop(耦合对象, "experimental-settings");
                    }
                }

                yield Unit.INSTANCE;
            }

            case 1 -> {
                抓手.setValue(Boolean.FALSE);
                耦合对象.navigate("subscription-settings", new DispatchLambda((byte) 29));
                yield Unit.INSTANCE;
            }

            case 2 -> {
                抓手.setValue(Boolean.FALSE);
                耦合对象.navigate("subscription-settings", new DispatchLambda((byte) 25));
                yield Unit.INSTANCE;
            }

            case 3 -> {
                抓手.setValue(null);
                耦合对象.navigate("user-search", new DispatchLambda((byte) 28));
                yield Unit.INSTANCE;
            }

            default -> {
                // The value is cast to StateValue before the null check, so a non-null value of
                // another type throws ClassCastException.
                if ((StateValue) 抓手.getValue() != null) {
                    耦合对象.navigate("profile-stats", new NavAction2((byte) 3));
                }
                yield Unit.INSTANCE;
            }
        };
    }


}
