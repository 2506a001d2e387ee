/*
 * Adds one lazy-list item per provider to the scope it is invoked with. Each item is a
 * medium-weight single-line text of String.valueOf(provider), padded 12 by 6, that calls onSelect
 * with that provider when tapped. The kind byte passed to the constructor is not stored.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The row of MusicUiHelpers.ProviderList (kind 14): a chip for each provider, choosing it when tapped. */
public final class ProviderListContent implements Function1 {
    private final List providers;
    private final Function1 onSelect;

    public ProviderListContent(List providers, Function1 onSelect, byte kind) {
        this.providers = providers;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scopeObj) {
        LazyListScope scope = (LazyListScope) scopeObj;
        for (Object provider : providers) {
            // The provider object itself is the item key, and Compose needs lazy item keys to be
            // unique, so the list must not hold two equal providers.
            scope.item(provider, null, (Function3) new ComposableLambda2(true, -1531412474, new Function3() {
                @Override
                public Object invoke(Object item, Object composer, Object changed) {
                    // Each item's click lambda captures its own loop provider, so a tap selects
                    // the provider shown in that row and no other.
                    Function0 select = () -> {
                        onSelect.invoke(provider);
                        return Unit.INSTANCE;
                    };
                    TextComposable.text(String.valueOf(provider), ButtonLayouts.clickable(ListPager.paddingHV(ModifierCompanion.DEFAULT, 12.0f, 6.0f), true, null, null, select, 14),
                        0L, 0L, FontWeightSpec.MEDIUM, null, 0L, null, 0L, 0, false, 1, 0, null, null, (Composer) composer, 0, 0, 131066);
                    return Unit.INSTANCE;
                }
            }));
        }
        return Unit.INSTANCE;
    }
}
