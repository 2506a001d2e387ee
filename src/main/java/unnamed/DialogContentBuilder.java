/*
 * Compose content lambda that draws one dialog button in one of two variants, chosen by which
 * constructor was used. Variant 0 draws a filled button with a remembered label, and variant 1
 * draws a text button with fixed label content. On each run it checks whether any captured input
 * changed. If one did, or nothing is remembered yet, it builds and stores a new
 * DialogActionHandler; otherwise the stored click handler is reused across recompositions. In both
 * variants the button is enabled only while scope holds false.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentBuilder implements Function2 {
    public final Function0 onCancel;
    public final String title;
    public final Function1 onSelect;
    public final CoroutineScope uiState;
    /**
     * Set to 1 by the constructor taking onConfirm before onSelect, and to 0 by the other
     * constructor. invoke branches on this value.
     */
    public final byte variant;
    public final Function0 onConfirm;
    public final LibraryStore dataSource;
    public final MutableState scope;

    /**
     * Selects the text-button branch. This constructor differs from the other one only in where
     * onConfirm and onSelect sit in the parameter list.
     */
    public DialogContentBuilder(Function0 onCancel, CoroutineScope uiState, LibraryStore dataSource, String title, Function0 onConfirm, Function1 onSelect, MutableState scope) {
        this.variant = (byte)1;
        this.onCancel = onCancel;
        this.uiState = uiState;
        this.dataSource = dataSource;
        this.title = title;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerDefaults.EMPTY;
        if (variant == 0) {
            Composer composer = (Composer)object;
            int changedFlags = (Integer)object2;
            // The low bit and whether the low two bits differ from 2 decide if the body must run.
            // For example, flags 2 pass false as the second argument.
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                CoroutineScope uiState = this.uiState;
                // Using |= instead of || means every changed or changedInstance call runs each
                // time, so the composer's recorded values stay in step. scope itself is not
                // checked.
                boolean changed = composer.changedInstance(uiState);
                LibraryStore dataSource = this.dataSource;
                changed |= composer.changedInstance(dataSource);
                String title = this.title;
                changed |= composer.changed(title);
                Function1 onSelect = this.onSelect;
                changed |= composer.changed(onSelect);
                Function0 onCancel = this.onCancel;
                changed |= composer.changed(onCancel);
                Function0 onConfirm = this.onConfirm;
                changed |= composer.changed(onConfirm);
                Object handler = composer.rememberedValue();
                MutableState scope = this.scope;
                // Getting the EMPTY marker back means nothing has been remembered yet, as on first
                // composition.
                if (changed || handler == empty) {
                    DialogActionHandler action = new DialogActionHandler(uiState, scope, dataSource, title, onSelect, onCancel, onConfirm);
                    composer.updateRememberedValue(action);
                    handler = action;
                }
                // The button is enabled only while scope is false. Its label lambda is remembered
                // under a fixed key and reads the same scope.
                BaseListScope.filledButton((Function0)handler, null, !(Boolean)scope.getValue(), Dp2.of(12.0f), null, null,
                        ComposableLambdas.remember(-1916967424, new StateLabelLambda(scope, (byte)7), composer), composer, 100663296, 242);
            } else {
                // Nothing changed that needs drawing, so the composer skips to the end of this
                // group.
                composer.skipToGroupEnd();
            }
            return unit;
        }
        Composer composer = (Composer)object;
        int changedFlags = (Integer)object2;
        // Variant 1 follows the same change-check and remember steps, then draws a text button
        // instead.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            CoroutineScope uiState = this.uiState;
            boolean changed = composer.changedInstance(uiState);
            LibraryStore dataSource = this.dataSource;
            changed |= composer.changedInstance(dataSource);
            String title = this.title;
            changed |= composer.changed(title);
            Function0 onCancel = this.onCancel;
            changed |= composer.changed(onCancel);
            Function0 onConfirm = this.onConfirm;
            changed |= composer.changed(onConfirm);
            Function1 onSelect = this.onSelect;
            changed |= composer.changed(onSelect);
            Object handler = composer.rememberedValue();
            MutableState scope = this.scope;
            if (changed || handler == empty) {
                DialogActionHandler action = new DialogActionHandler(uiState, scope, dataSource, title, onCancel, onConfirm, onSelect);
                composer.updateRememberedValue(action);
                handler = action;
            }
            // This button's label is the shared ErrorMapper.labelContent rather than a remembered
            // lambda. It uses the same enabled rule.
            BaseListScope.textButton((Function0)handler, null, !(Boolean)scope.getValue(), Dp2.of(12.0f), null, null, null,
                    ErrorMapper.labelContent, composer, 12582912, 114);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }

    /**
     * Selects variant 0, the filled-button branch.
     */
    public DialogContentBuilder(Function0 onCancel, CoroutineScope uiState, LibraryStore dataSource, String title, Function1 onSelect, Function0 onConfirm, MutableState scope) {
        this.variant = 0;
        this.onCancel = onCancel;
        this.uiState = uiState;
        this.dataSource = dataSource;
        this.title = title;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.scope = scope;
    }
}
