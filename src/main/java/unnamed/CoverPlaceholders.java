package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The placeholders a playlist cover shows in place of its picture (the composable singletons
 * roundedCover is given): the playlist row's and the compact one, each
 * PlaylistComponents.actionButton filling the cover's box, its note badge shown.
 */
public final class CoverPlaceholders {
    private CoverPlaceholders() {
    }

    public static final rb1 itemPlaceholder = new rb1(false, 1, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        PlaylistComponents.actionButton(SizeModifiers.fillMax(ModifierCompanion.INSTANCE, 1.0F), false, true,
                xm2.of((androidx.compose.runtime.Composer) composer), 6, 4);
        return Unit.INSTANCE;
    });

    public static final rb1 compactPlaceholder = new rb1(false, 2, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        PlaylistComponents.actionButton(SizeModifiers.fillMax(ModifierCompanion.INSTANCE, 1.0F), true, true,
                xm2.of((androidx.compose.runtime.Composer) composer), 54, 4);
        return Unit.INSTANCE;
    });
}
