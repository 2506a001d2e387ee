/*
 * Keeps the arguments of one search-list composable so that composable can be run again later. The
 * row classes each store the arguments of one SearchRowsKt render function in final fields, in
 * that function's own parameter order. Their invoke casts its first argument to Composer and calls
 * the same function again; the second argument is ignored. The changed words are passed through
 * Bits.updateChangedFlags, and the defaults mask is passed as it is. ProviderClickAction is the
 * exception: it passes a captured provider name to a toggle callback. No class changes its fields
 * after construction, so each rerun gets exactly the values of the composition that built it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.SearchItem;

/*
 * Restart blocks of SearchRowsKt's rows (and a provider tile's click): on recomposition of their scope alone each runs its row
 * again with the values it captured, the changed flags forced to re-run.
 */

final class RenderTrackInfoBlock implements Function2<Object, Object, Unit> {
    /**
     * The captured arguments of renderTrackInfo, held as they were so a restart repeats the last
     * call exactly.
     */
    private final String title, artistName, artworkUrl, provider, searchQuery, detail;
    private final Modifier2 modifier;
    private final boolean hasIcon, enabled, isExplicit;
    private final Function0<Unit> onClick, onClick2, onSecondaryClick;
    private final Alignment2 alignment;
    private final List<String> providerPriority;
    private final Direction listConfig;
    private final Options2 itemPredicate;
    private final Function1 onListClick;
    private final ComposableLambda2 leading, actions;
    /**
     * arg1 to arg3 are the three changed-flag words and defaults the mask of parameters the caller
     * left at their defaults.
     */
    private final int arg1, arg2, arg3, defaults;

    /**
     * The parameters follow renderTrackInfo's parameter order, not the field order above. Keep the
     * two aligned, because several arguments share a type (six Strings, three Function0 callbacks)
     * and a swap would still compile.
     */
    RenderTrackInfoBlock(String title, String artistName, String artworkUrl, String provider, Modifier2 modifier,
            boolean hasIcon, boolean enabled, Function0<Unit> onClick, Alignment2 alignment, boolean isExplicit,
            List<String> providerPriority, String searchQuery, Direction listConfig, Options2 itemPredicate,
            Function1 onListClick, String detail, ComposableLambda2 leading, ComposableLambda2 actions,
            Function0<Unit> onClick2, Function0<Unit> onSecondaryClick, int arg1, int arg2, int arg3, int defaults) {
        this.title = title; this.artistName = artistName; this.artworkUrl = artworkUrl; this.provider = provider;
        this.modifier = modifier; this.hasIcon = hasIcon; this.enabled = enabled; this.onClick = onClick;
        this.alignment = alignment; this.isExplicit = isExplicit; this.providerPriority = providerPriority;
        this.searchQuery = searchQuery; this.listConfig = listConfig; this.itemPredicate = itemPredicate;
        this.onListClick = onListClick; this.detail = detail; this.leading = leading; this.actions = actions;
        this.onClick2 = onClick2; this.onSecondaryClick = onSecondaryClick;
        this.arg1 = arg1; this.arg2 = arg2; this.arg3 = arg3; this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Only arg1 gets the low bit set before conversion; arg2 and arg3 are converted as they
        // are. defaults is not converted, so parameters the caller skipped still take their
        // defaults on the rerun.
        SearchRowsKt.renderTrackInfo(title, artistName, artworkUrl, provider, modifier, hasIcon, enabled, onClick, alignment,
                isExplicit, providerPriority, searchQuery, listConfig, itemPredicate, onListClick, detail, leading, actions,
                onClick2, onSecondaryClick, (Composer) composer, Bits.updateChangedFlags(arg1 | 1),
                Bits.updateChangedFlags(arg2), Bits.updateChangedFlags(arg3), defaults);
        // Unit.INSTANCE is returned because the block is a Kotlin Function2 whose result type is
        // Unit.
        return Unit.INSTANCE;
    }
}

/**
 * Rerun of renderLabelItem with its five values and a single changed word.
 */
final class RenderLabelItemBlock implements Function2<Object, Object, Unit> {
    private final LabelStyle style;
    private final String text;
    private final boolean isSelected, enabled;
    private final Function0<Unit> onClick;
    private final int changed;

    RenderLabelItemBlock(LabelStyle style, String text, boolean isSelected, boolean enabled, Function0<Unit> onClick, int changed) {
        this.style = style; this.text = text; this.isSelected = isSelected; this.enabled = enabled; this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // For example, a captured changed of 0b0110 becomes 0b0111 before updateChangedFlags
        // converts it.
        SearchRowsKt.renderLabelItem(style, text, isSelected, enabled, onClick, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Rerun of renderProvider: the provider's name, its selected and active states, and its click
 * handler.
 */
final class RenderProviderBlock implements Function2<Object, Object, Unit> {
    private final String name;
    private final boolean isSelected, isActive;
    private final Function0<Unit> onClick;
    private final int changed;

    RenderProviderBlock(String name, boolean isSelected, boolean isActive, Function0<Unit> onClick, int changed, byte kind) {
        this.name = name; this.isSelected = isSelected; this.isActive = isActive; this.onClick = onClick; this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        SearchRowsKt.renderProvider(name, isSelected, isActive, onClick, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Rerun of renderSearchRow, which takes two changed words plus a defaults mask.
 */
final class RenderSearchRowBlock implements Function2<Object, Object, Unit> {
    private final SearchItem item;
    private final List<String> providers;
    private final String query, artworkUrl, artistName;
    private final Options2 itemPredicate;
    private final Function1 onListClick;
    private final boolean hasIcon, enabled;
    private final Function0<Unit> onClick, onClick2, onSecondaryClick;
    private final ComposableLambda2 leading;
    private final int changed, changed1, defaults;

    RenderSearchRowBlock(SearchItem item, List<String> providers, String query, String artworkUrl, String artistName,
            Options2 itemPredicate, Function1 onListClick, boolean hasIcon, boolean enabled, Function0<Unit> onClick,
            Function0<Unit> onClick2, Function0<Unit> onSecondaryClick, ComposableLambda2 leading, int changed, int changed1,
            int defaults) {
        this.item = item; this.providers = providers; this.query = query; this.artworkUrl = artworkUrl;
        this.artistName = artistName; this.itemPredicate = itemPredicate; this.onListClick = onListClick;
        this.hasIcon = hasIcon; this.enabled = enabled; this.onClick = onClick; this.onClick2 = onClick2;
        this.onSecondaryClick = onSecondaryClick; this.leading = leading;
        this.changed = changed; this.changed1 = changed1; this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // changed gets the low bit and changed1 is only converted, the same split as in
        // RenderTrackInfoBlock; defaults passes through unchanged.
        SearchRowsKt.renderSearchRow(item, providers, query, artworkUrl, artistName, itemPredicate, onListClick, hasIcon,
                enabled, onClick, onClick2, onSecondaryClick, leading, (Composer) composer,
                Bits.updateChangedFlags(changed | 1), Bits.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Holds the same five values as RenderLabelItemBlock and differs only in calling
 * renderQuickActionRow instead of renderLabelItem.
 */
final class RenderQuickActionBlock implements Function2<Object, Object, Unit> {
    private final LabelStyle style;
    private final String text;
    private final boolean isSelected, enabled;
    private final Function0<Unit> onClick;
    private final int changed;

    RenderQuickActionBlock(LabelStyle style, String text, boolean isSelected, boolean enabled, Function0<Unit> onClick, int changed) {
        this.style = style; this.text = text; this.isSelected = isSelected; this.enabled = enabled; this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        SearchRowsKt.renderQuickActionRow(style, text, isSelected, enabled, onClick, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Rerun of renderSectionTitle. content is the title's composable slot, kept as a raw Function2.
 */
final class RenderSectionTitleBlock implements Function2<Object, Object, Unit> {
    private final String title;
    private final Function2 content;
    private final Modifier2 modifier;
    private final int changed, defaults;

    RenderSectionTitleBlock(String title, Function2 content, Modifier2 modifier, int changed, int defaults) {
        this.title = title; this.content = content; this.modifier = modifier; this.changed = changed; this.defaults = defaults;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object composer, Object ignored) {
        // content is passed on without a cast, which is why the unchecked warning is suppressed on
        // this method.
        SearchRowsKt.renderSectionTitle(title, content, modifier, (Composer) composer, Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Kind 2: a provider tile tapped in a provider list: its name goes to onToggle. */
final class ProviderClickAction implements Function0<Unit> {
    /**
     * provider is the tile's name and onToggle the list's callback, kept untyped as a raw
     * Function1.
     */
    private final String provider;
    private final Function1 onToggle;

    ProviderClickAction(byte kind, String provider, Function1 onToggle) {
        this.provider = provider;
        this.onToggle = onToggle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // The name goes to onToggle unchecked. Whatever onToggle returns is dropped and Unit is
        // returned instead.
        onToggle.invoke(provider);
        return Unit.INSTANCE;
    }
}
