package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The import dialog's option card content (ImportDialogContent's "Приоритет совпадений" cards, kind 7):
 * the chosen service's logo, as ImportContentLambda's provider cards show theirs. Worked out from its
 * caller (drawLabeledCard's content slot, one card per FileListState) and MusicHelpers.ProviderLogo.
 */
public final class OptionContent implements Function2 {
    public final Object value;
    public final byte kind;

    public OptionContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind != 7) {
            throw new UnsupportedOperationException("OptionContent kind " + this.kind);
        }
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            MusicProvider provider = MusicProvider.valueOf(((FileListState) this.value).name());
            MusicHelpers.ProviderLogo(provider, ModifierFactory.size(ModifierCompanion.INSTANCE, 20.0F), provider.label, 0L, c, 0, 8);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
