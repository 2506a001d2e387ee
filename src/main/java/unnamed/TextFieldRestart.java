/*
 * Captures all nineteen SketchScaffold arguments plus its two changed masks and defaults, and
 * replays them into SketchComponentsKt.SketchScaffold with the composer from invoke's first
 * argument; the second argument is unused. There is no logic beyond copying values in the
 * constructor and passing them back in the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchScaffold (the themed text field) with the values captured when
 * its group ended, each time the composer recomposes the scope.
 */
public final class TextFieldRestart implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final vi4 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final se7 textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final rb1 leadingIcon;
    public final rb1 trailingIcon;
    public final rb1 supportingText;
    public final boolean isError;
    public final jd7 visualTransformation;
    public final ob3 keyboardOptions;
    public final jb3 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final yr6 shape;
    /**
     * changed holds the first mask and changed1 the second; invoke treats them differently, so
     * they must not be swapped.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameters are positional and several share a type (three rb1 slots, two Function2 slots,
     * the booleans, maxLines and minLines), so swapping two compiles silently and mixes the
     * field's behaviour.
     */
    public TextFieldRestart(String value, Function1 onValueChange, vi4 modifier, boolean enabled, boolean readOnly,
                            se7 textStyle, Function2 label, Function2 placeholder, rb1 leadingIcon, rb1 trailingIcon,
                            rb1 supportingText, boolean isError, jd7 visualTransformation, ob3 keyboardOptions,
                            jb3 keyboardActions, boolean singleLine, int maxLines, int minLines, yr6 shape, int changed,
                            int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Arguments follow SketchScaffold's parameter order with the composer after shape; changed
        // gets bit 0 ORed in (e.g. 4 becomes 5) before updateChangedFlags, while changed1 goes
        // through updateChangedFlags as captured.
        SketchComponentsKt.SketchScaffold(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly,
                this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.supportingText,
                this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine,
                this.maxLines, this.minLines, this.shape, composer, Bits.updateChangedFlags(this.changed | 1),
                Bits.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
