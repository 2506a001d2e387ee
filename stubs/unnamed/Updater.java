package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the Compose runtime's Updater (an inline class the lowered code calls as statics
 * taking the composer): set hands a value to the node's setter when the node is new or the value
 * changed; reconcile runs a block on the node every time, init only when the node is new.
 */
public final class Updater {
    private Updater() {
    }

    @SuppressWarnings("unchecked")
    public static void set(androidx.compose.runtime.Composer composer, Object value, Object setter) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) setter);
        }
    }

    public static void reconcile(androidx.compose.runtime.Composer composer, Object block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            ((Function1) block).invoke(node);
            return Unit.INSTANCE;
        });
    }

    public static void init(androidx.compose.runtime.Composer composer, Object block) {
        if (composer.getInserting()) reconcile(composer, block);
    }

    public static void setUnit(androidx.compose.runtime.Composer composer, Object block) {
        init(composer, block);
    }
}
