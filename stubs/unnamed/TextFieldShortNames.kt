// Stands in for Material 3's outlined text field and Compose's text-input types (not served for
// Android) under the short names SketchComponentsKt's text field keeps: l15.a OutlinedTextField (a
// field node of the stand-in tree the start can type into, with its label, placeholder, icons and
// supporting text), jd7 VisualTransformation (bz5.T its None), ob3 KeyboardOptions (ob3.d its
// Default), jb3 KeyboardActions (jb3.b its Default), me7 TextSelectionColors, vb7 TextFieldColors
// (bz5.h and bz5.o its defaults, a its copy with every colour given), yr6 the field's Shape (ds6.a
// resolves a shape token to it, dz7.x being the field's CornerExtraSmall), ev1 DialogProperties;
// ContentPadding is KeyboardOptions and ScaffoldConfig KeyboardActions under the names the search
// field of ActionButtonsContent gives them (views of ob3 and jb3 holding what they are given).
package unnamed

import androidx.compose.material3.TextFieldElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

interface jd7

interface yr6

/** KeyboardOptions(capitalization, keyboardType, imeAction); d is Default (every value unspecified). */
open class ob3(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int) {
    protected constructor() : this(0, 0, -1)

    companion object {
        @JvmField val d = ob3()
    }
}

/** KeyboardActions by mask: bit 4 clear means onSearch is given, the action the keyboard's search key runs; b is Default (none). */
open class jb3(defaults: Int, onSearch: Function1<Any?, Any?>?) {
    @JvmField val onSearch: Function1<Any?, Any?>? = if (defaults and 16 != 0) null else onSearch

    protected constructor() : this(-1, null)

    companion object {
        @JvmField val b = jb3()
    }
}

/** KeyboardOptions(capitalization, keyboardType, imeAction) by mask: a set bit 0, 2 or 3 leaves that value at its default. */
class ContentPadding(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int) : ob3() {
    @JvmField val capitalization: Int = if (defaults and 1 != 0) 0 else capitalization
    @JvmField val keyboardType: Int = if (defaults and 4 != 0) 0 else keyboardType
    @JvmField val imeAction: Int = if (defaults and 8 != 0) -1 else imeAction
}

/** KeyboardActions by mask under the search field's name (see jb3). */
class ScaffoldConfig(defaults: Int, onSearch: Function1<Any?, Any?>?) : jb3(defaults, onSearch)

/** The selection handle and background colours of a text field. */
class me7(@JvmField val handleColor: Long, @JvmField val backgroundColor: Long)

/** A text field's colours: k its selection colours; the stand-in keeps the rest as given. */
class vb7(@JvmField val k: me7, @JvmField val colors: LongArray) {
    /** The colours with every one given: 10 colours, the selection colours, then 32 more. */
    fun a(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        selectionColors: me7,
        d0: Long, d1: Long, d2: Long, d3: Long, d4: Long, d5: Long, d6: Long, d7: Long, d8: Long, d9: Long,
        e0: Long, e1: Long, e2: Long, e3: Long, e4: Long, e5: Long, e6: Long, e7: Long, e8: Long, e9: Long,
        f0: Long, f1: Long, f2: Long, f3: Long, f4: Long, f5: Long, f6: Long, f7: Long, f8: Long, f9: Long,
        g0: Long, g1: Long,
    ): vb7 = vb7(selectionColors, longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, d0, d1, d2, d3, d4, d5, d6, d7,
        d8, d9, e0, e1, e2, e3, e4, e5, e6, e7, e8, e9, f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, g0, g1))
}

object bz5 {
    /** VisualTransformation.None: the text shown as typed. */
    @JvmField val T: jd7 = object : jd7 {}

    /** The default field colours where the composer stands (the mask of defaulted arguments aside). */
    @JvmStatic fun h(defaults: Int, composer: Composer): vb7 = o(m19.f(composer), composer)

    /** The default field colours of a scheme: selection in the primary colour. */
    @JvmStatic fun o(scheme: s81, composer: Composer): vb7 =
        vb7(me7(scheme.a, h81.b(0.4f, scheme.a)), LongArray(0))
}

object ds6 {
    @JvmStatic fun a(token: ShapeToken, composer: Composer): yr6 = ShapeTokens.resolve(token, composer)
}

/** DialogProperties built with the mask of defaulted arguments (every property at its default). */
class ev1(defaults: Int) {
    @JvmField val properties = DialogProperties()

    /** The same properties as the lowered code makes them with three flags given (kept as the one-argument form keeps its mask). */
    constructor(defaults: Int, first: Boolean, second: Boolean, third: Boolean) : this(defaults)
}

object l15 {
    /** TransformOrigin(pivotFractionX, pivotFractionY): the two fractions packed as Offset packs them. */
    @JvmStatic fun c(pivotFractionX: Float, pivotFractionY: Float): Long =
        (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        value: String, onValueChange: Function1<*, *>, modifier: vi4?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: jd7?, keyboardOptions: ob3?, keyboardActions: jb3?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: yr6?, colors: vb7?, composer: Composer, changed: Int,
        changed1: Int, changed2: Int,
    ) {
        val change = onValueChange as Function1<String, Any?>
        val field = ((modifier ?: Modifier) as Modifier) then TextFieldElement(value, readOnly || !enabled) { change(it) }
        emitNode(composer, "Field", field, value) {
            composeSlot(label, composer)
            if (value.isEmpty()) composeSlot(placeholder, composer)
            composeSlot(leadingIcon, composer)
            composeSlot(trailingIcon, composer)
            composeSlot(supportingText, composer)
        }
    }
}
