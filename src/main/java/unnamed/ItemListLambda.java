/*
 * Adapts ImportPreviewKt.ImportPreviewSection to a two-argument function that takes a composer and
 * an Integer. invoke passes the captured items, query, expanded flag, title, click handler and
 * modifier along with the composer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2 {
    public final byte variant;
    public final String title;
    public final List items;
    public final Function2 onItemClick;
    public final String query;
    public final boolean expanded;
    public final vi4 modifier;

    /**
     * str becomes query and str2 becomes title, so the order of the constructor's parameters
     * differs from the order of the fields.
     */
    public ItemListLambda(List items, String str, boolean z, String str2, Function2 function2, vi4 modifier, int i, byte b) {
        this.variant = b;
        this.items = items;
        this.query = str;
        this.expanded = z;
        this.title = str2;
        this.onItemClick = function2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit res = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                xm2 composer = (xm2) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked; the changed flags passed on always
                // come from w25.n(1).
                int changed = w25.n(1);
                ImportPreviewKt.ImportPreviewSection(items, this.query, expanded, title, onItemClick, modifier, composer, changed);
                return res;
            }
            default: {
                xm2 composer = (xm2) obj;
                ((Integer) obj2).getClass();
                int changed = w25.n(1);
                ImportPreviewKt.ImportPreviewSection(items, this.query, expanded, title, onItemClick, modifier, composer, changed);
                return res;
            }
        }
    }
}
