// Stands in for Compose Foundation and Material 3 (not served for Android) under the holder names
// the import preview's manual search card (ImportPreviewBody) calls them by: sizes (Sizing),
// materialize and IconButton (Widgets; also Card, OutlinedCard and OutlinedTextField as the referral card calls them), Card and OutlinedTextField (MaterialWidgets), FlowRow
// (FlowLayouts), verticalScroll and rememberScrollState (Scrolling), OutlinedButton and Button
// (Buttons), Composer.Empty (RememberSentinel) and spacedBy's alignment (LayoutLambda, a view of
// a9). Each hands on to the stand-in that already does the work under another name.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object Sizing {
    @JvmStatic fun fillWidth(m: Modifier, fraction: Float) = ModifierFactory.fillMaxWidth(m, fraction)
    @JvmStatic fun size(m: Modifier, dp: Float) = ModifierFactory.size(m, dp)
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, mask: Int) = ModifierFactory.heightIn(m, min, max, mask)
}

object Widgets {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)

    @JvmStatic fun iconButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeHelpers.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /** Card(modifier, shape, colors, content) as the referral card (ShareLinkContent) calls it: its content in a column under one node. */
    @JvmStatic fun card(modifier: Modifier?, shape: Any?, colors: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        emitNodeWith(composer, "Card", (modifier ?: Modifier).layoutElement("card", shape, colors)) { ContentCalls.invoke(content, RowScopeInstance, composer, 1) }

    /** OutlinedCard(modifier, shape, elevation, border, onClick, enabled, content): the app's card surface (ButtonKt.surface). */
    @JvmStatic fun outlinedCard(
        modifier: Modifier?, shape: Any?, elevation: Float, border: Any?, onClick: Function0<Unit>?, enabled: Boolean,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonKt.surface(modifier, shape, elevation, border, onClick, enabled, content, composer, changed, defaults)

    /** OutlinedTextField in its lowered form as the referral card calls it (ButtonKt.textField). */
    @JvmStatic fun textField(
        value: String?, onValueChange: Function1<Any?, Any?>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ButtonKt.textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, composer,
        changed, changed1, defaults)
}

object MaterialWidgets {
    /** Card(modifier, shape, elevation, border, onClick, enabled, content): the app's card surface. */
    @JvmStatic fun card(
        modifier: Modifier?, shape: Any?, elevation: Float, border: Any?, onClick: Function0<Unit>?, enabled: Boolean,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = CardWidgets.card(modifier, shape, elevation, border, onClick, enabled, content, composer, changed, defaults)

    /** OutlinedTextField without colours or interaction source: the field node of l15 (the last mask's defaults: bit 3 enabled, bit 4 readOnly). */
    @JvmStatic fun outlinedTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: jd7?, keyboardOptions: ob3?, keyboardActions: jb3?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = l15.a(
        value, onValueChange, modifier as vi4?, enabled || changed2 and 8 != 0, readOnly && changed2 and 16 == 0, textStyle, label, placeholder, leadingIcon, trailingIcon,
        supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        null, shape as? yr6, null, composer, changed, changed1, changed2,
    )
}

object FlowLayouts {
    @JvmStatic fun flowRow(
        modifier: Modifier?, horizontalArrangement: Any?, verticalArrangement: Any?, itemAlignment: Any?,
        maxItemsInEachRow: Int, maxLines: Int, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonKt.flowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults)
}

object Scrolling {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: Any?, reverseScrolling: Boolean): Modifier2 =
        ScrollModifiers.verticalScroll(modifier, state, reverseScrolling)

    @JvmStatic fun rememberScrollState(composer: Composer) = ScrollUtils.rememberScrollState(composer)
}

object Buttons {
    /** Surface(modifier, shape, elevation, ..., content) as the sort menu's rows call it: a Surface node, the content (a row's) composed inside. */
    @JvmStatic fun button(
        modifier: Modifier?, shape: Any?, elevation: Float, color: Any?, border: Any?, flag: Boolean, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = emitNode(composer, "Surface", modifier, null) { ContentCalls.invoke(content, WeightScope, composer, 0) }

    /** Button and OutlinedButton under the short names the friend request card calls (see filledButton and outlinedButton). */
    @JvmStatic fun filled(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = filledButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    @JvmStatic fun outlined(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults)

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content): a button node like filledButton's. */
    @JvmStatic fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = filledButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): see filledButton. */
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = filledButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    @JvmStatic fun outlinedButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonKt.outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults)

    /**
     * Button(onClick, modifier, enabled, shape, colors, contentPadding, content): a filled button node
     * that runs onClick when tapped while enabled (true unless given, mask bit 2); its content is
     * laid out as a row.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun filledButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val on = defaults and 4 != 0 || enabled
        val m = (modifier ?: Modifier).layoutElement("filled", shape, colors).clickable(enabled = on) { onClick.invoke() }
        emitNodeWith(composer, "Button", m) { ContentCalls.invoke(content, RowScopeInstance, composer, 1) }
    }
}

object RememberSentinel {
    @JvmField val empty: Any? = ComposerSentinel.EMPTY
}

class LayoutLambda(tag: Byte) : a9(tag)
