// Stands in for Compose UI and Foundation modifiers and nodes (not served for Android) under the
// short names the lowered player screens keep for them; the stand-in keeps each modifier on its
// node as given: v05.q Modifier.scale, dj4.A Modifier.graphicsLayer, dj4.i a back stack entry's LocalOwnersProvider, dj4.P rememberScrollState and dj4.S Modifier.verticalScroll, y68.D Modifier.layout, y68.R a new Bundle, y68.A and jf0.E a node's invalidateDraw,
// m76.z Modifier.onGloballyPositioned, ol7.d a one-line Text, ol7.F a drag event's position in the root, ol7.J Modifier.onSizeChanged, ol7.G Modifier.clipToBounds and ol7.a/b AndroidView (the
// view made from the context, kept on its node), vn5.H Modifier.offset of a
// lambda and vn5.J of dp (mask bit 0 leaves x at 0), jf0.a BasicTextField over a TextFieldValue, jf0.v Modifier.background of a colour (jf0.o and jf0.Paint Compose's Paint over the platform's),
// a75.b Canvas (a node of its own), a75.n Image of a bitmap and a75.m of a painter (a node with its description);
// a75.S is also Guava's Lists.transform (a list view through a function, as TransformedMultimap calls it).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object v05 {
    /** produceState(initial, key1, key2, producer): see Producers. */
    @JvmStatic fun <T> o(initial: T, key1: Any?, key2: Any?, producer: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        Producers.produceStateFor(initial, key1, key2, producer, composer, changed)

    @JvmStatic fun q(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier2 =
        modifier.layoutElement("scale", scaleX, scaleY) as Modifier2

    /** The runtime's produceState(initialValue, key1, producer): a state the producer sets, restarted when the key changes. */
    @JvmStatic
    @Composable
    fun p(initial: Any?, key: Any?, producer: Function2<*, *, *>): androidx.compose.runtime.State<Any?> {
        @Suppress("UNCHECKED_CAST")
        val block = producer as suspend androidx.compose.runtime.ProduceStateScope<Any?>.() -> Unit
        return androidx.compose.runtime.produceState(initial, key, block)
    }
}

object dj4 {
    private val icon_y: LabelStyle by lazy { namedIcon("dj4.y") }
    /** An icon the playlist screen asks for by getter (see PlaylistIconGetters.kt). */
    @JvmStatic fun y(): LabelStyle = icon_y

    /**
     * navigation-compose's NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content): the
     * content composed with the entry as the LocalLifecycleOwner (the stand-in's saveable state
     * holder keeps no state of its own per entry).
     */
    @JvmStatic fun i(entry: BackStackEntry, saveableStateHolder: Any?, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val owner = (androidx.lifecycle.compose.LocalLifecycleOwner provides entry) as androidx.compose.runtime.ProvidedValue<Any>
        hu1.b(arrayOf(zw5(owner)), content, composer, 0)
    }

    @JvmStatic fun A(modifier: Modifier, block: Function1<*, *>): Modifier2 =
        modifier.layoutElement("graphicsLayer", block) as Modifier2

    /** rememberScrollState(): a scroll state at 0, kept in the composition. */
    @JvmStatic fun P(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
        ScrollUtils.rememberScrollState(composer)

    /** Modifier.verticalScroll(state, enabled). */
    @JvmStatic fun S(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier2 =
        modifier.layoutElement("verticalScroll", state, enabled) as Modifier2

    /** Kotlin's Closeable.closeFinally: closes it, a failure to close is added to the cause as suppressed. */
    @JvmStatic fun k(closeable: java.io.Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) { closeable.close(); return }
        try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

object y68 {
    private val icon_z: LabelStyle by lazy { namedIcon("y68.z") }
    /** An icon the playlist screen asks for by getter (see PlaylistIconGetters.kt). */
    @JvmStatic fun z(): LabelStyle = icon_z

    /** invalidateDraw of a draw node: the stand-in tree runs no draw pass, so there is nothing to redraw. */
    @JvmStatic fun A(node: Any?) {}

    @JvmStatic fun D(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier2 =
        modifier.layoutElement("layout", measure) as Modifier2

    /** A new empty Bundle (a credential request's data, filled by its caller). */
    @JvmStatic fun R(): android.os.Bundle = android.os.Bundle()
}

object ol7 {
    /**
     * A one-line text in its style, colour, weight and size (sp), as MemoryWatchdogUtil.weightedText
     * takes them (TrackInfoContent's label and description): one Text node; bit 1 of defaults leaves
     * the modifier out.
     */
    @JvmStatic fun d(text: String?, modifier: Modifier?, style: se7?, color: Long, weight: Alignment2?, fontSize: Float,
                     composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Text", if (defaults and 2 != 0) null else modifier, text)

    /** DragAndDropEvent.positionInRoot: the drag's x and y packed as an Offset (x high, y low 32 bits). */
    @JvmStatic fun F(event: mf1): Long =
        (event.a.x.toRawBits().toLong() shl 32) or (event.a.y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun J(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier2 =
        modifier.layoutElement("onSizeChanged", onSizeChanged) as Modifier2

    /** The one-argument Compose UI modifier the import preview's result row is given (Modifier.clipToBounds, by its shape), kept on the node. */
    @JvmStatic fun G(modifier: Modifier): Modifier2 = modifier.layoutElement("clipToBounds") as Modifier2

    /** AndroidView(factory, modifier, update): the view made once from the context, updated on every composition. */
    @JvmStatic
    @Composable
    fun a(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>) = b(factory, modifier, null, update)

    /** AndroidView(factory, modifier, onRelease, update): as a, and onRelease gets the view when it leaves the composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun b(factory: Function1<*, *>, modifier: Modifier, onRelease: Function1<*, *>?, update: Function1<*, *>) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val view = androidx.compose.runtime.remember(factory) { (factory as (android.content.Context) -> Any?)(context) }
        (update as (Any?) -> Any?)(view)
        androidx.compose.runtime.DisposableEffect(view) {
            onDispose { (onRelease as ((Any?) -> Any?)?)?.invoke(view) }
        }
        androidx.compose.ui.node.EmitNode("AndroidView", modifier.layoutElement("view", view))
    }
}

object jf0 {
    private val icon_z: LabelStyle by lazy { namedIcon("jf0.z") }
    /** An icon the playlist screen asks for by getter (see PlaylistIconGetters.kt). */
    @JvmStatic fun z(): LabelStyle = icon_z

    /** invalidateDraw of a node whose pressed state changed: the stand-in tree runs no draw pass. */
    @JvmStatic fun E(node: Any?) {}

    /**
     * BasicTextField over a TextFieldValue (fd7): a field node the start types into (the new text,
     * the cursor at its end, goes to onValueChange unless readOnly), composed inside its decoration
     * box, which is handed the inner field (nothing of its own to draw here). The fourth argument of
     * the lowered call is not read.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        value: fd7, onValueChange: Function1<*, *>, modifier: Modifier, flag: Boolean, readOnly: Boolean, style: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, cursorBrush: Any?, decorationBox: Any,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val text = value.text.text
        val field = androidx.compose.material3.TextFieldElement(text, readOnly) {
            (onValueChange as Function1<Any?, Any?>).invoke(fd7(AnnotatedText(it, emptyList()), (it.length.toLong() shl 32) or it.length.toLong()))
        }
        emitNode(composer, "Field", modifier then field, text) {
            ContentCalls.invoke(decorationBox, { _: Any?, _: Any? -> Unit }, composer, 0)
        }
    }

    /** Paint(): a platform paint behind Compose's paint members (see Paint). */
    @JvmStatic fun o(): Paint = Paint()

    /**
     * Compose's Paint over android.graphics.Paint (a): b the blend mode (3 SrcOver), d the shader, e the
     * colour filter; n sets the style (1 stroke), g the shader, e(mode) the blend mode, m the stroke width,
     * b()/k the stroke cap, c()/l the stroke join, i the colour filter, h the filter quality.
     */
    class Paint {
        @JvmField val a = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        @JvmField var b: Int = 3
        @JvmField var d: android.graphics.Shader? = null
        @JvmField var e: android.graphics.ColorFilter? = null

        fun n(style: Int) {
            a.style = if (style == 1) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL
        }
        fun g(shader: android.graphics.Shader?) { d = shader; a.shader = shader }
        fun e(mode: Int) { b = mode }
        fun m(width: Float) { a.strokeWidth = width }
        fun b(): Int = a.strokeCap.ordinal
        fun k(cap: Int) { a.strokeCap = android.graphics.Paint.Cap.values()[cap] }
        fun c(): Int = a.strokeJoin.ordinal
        fun l(join: Int) { a.strokeJoin = android.graphics.Paint.Join.values()[join] }
        fun i(filter: android.graphics.ColorFilter?) { e = filter; a.colorFilter = filter }
        fun h(quality: Int) { a.isFilterBitmap = quality != 0 }
    }

    @JvmStatic fun v(color: Long, modifier: Modifier): Modifier2 =
        modifier.layoutElement("background", h81(color), androidx.compose.ui.graphics.RectangleShape) as Modifier2
    /** Modifier.background(brush, shape); mask bit 1 leaves the shape the rectangle. */
    @JvmStatic fun t(modifier: Modifier, brush: Any?, shape: Any?, defaults: Int): Modifier2 = AppHelpers3.backgroundBrush(modifier, brush, shape, defaults)
    /** Modifier.background(color, shape). */
    @JvmStatic fun u(modifier: Modifier, color: Long, shape: Any?): Modifier2 = AppHelpers3.backgroundColor(modifier, color, shape)
}

object a75 {
    private val icon_x: LabelStyle by lazy { namedIcon("a75.x") }
    /** An icon the playlist screen asks for by getter (see PlaylistIconGetters.kt). */
    @JvmStatic fun x(): LabelStyle = icon_x

    @JvmStatic
    fun S(function: (Any?) -> Any?, list: List<*>): List<Any?> = object : java.util.AbstractList<Any?>() {
        override fun get(index: Int): Any? = function(list[index])
        override val size: Int get() = list.size
        override fun removeAt(index: Int): Any? = function((list as MutableList<*>).removeAt(index))
    }

    @JvmStatic
    @Composable
    fun b(modifier: Modifier, onDraw: Function1<*, *>) = androidx.compose.ui.node.EmitNode("Canvas", modifier.layoutElement("drawBehind", onDraw))

    @JvmStatic
    @Composable
    fun n(bitmap: Any?, contentDescription: String?, modifier: Modifier) =
        androidx.compose.ui.node.EmitNode("Image", modifier.layoutElement("bitmap", bitmap), contentDescription)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha): an Image node holding the painter. */
    @JvmStatic
    @Composable
    fun m(painter: a65, contentDescription: String?, modifier: Modifier?, alignment: Any? = null, contentScale: Any? = null, alpha: Float = 1f) =
        androidx.compose.ui.node.EmitNode("Image", (modifier ?: Modifier).layoutElement("painter", painter, contentScale), contentDescription)
}
