// Stands in for Compose Foundation's lazy column and its state and Material 3's DropdownMenu (not
// served for Android) under the short names the lowered player screens keep for them: qn1.a
// LazyColumn (the stand-in's, every item composed in order), uh3.a rememberLazyListState (sh3, a view of
// ActionHandler: the first visible item and its offset), su8.h
// DropdownMenu (its content in a node while expanded, dismissed by back as a dialog is).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

/** LazyListState: a view of the stand-in's list state (ActionHandler). */
class sh3(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) : ActionHandler(firstVisibleItemIndex, firstVisibleItemScrollOffset)

object uh3 {
    /** rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset); mask bits 0 and 1 leave them at 0. */
    @JvmStatic fun a(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int, mask: Int, composer: Composer): sh3 {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = sh3(if (mask and 1 != 0) 0 else firstVisibleItemIndex, if (mask and 2 != 0) 0 else firstVisibleItemScrollOffset)
            composer.updateRememberedValue(state)
        }
        return state as sh3
    }
}

object qn1 {
    /** Whether a float difference is zero. */
    @JvmStatic fun t(value: Float): Boolean = value == 0.0f

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier? = Modifier,
        state: Any? = null,
        contentPadding: Any? = null,
        verticalArrangement: Any? = null,
        horizontalAlignment: Any? = null,
        flingBehavior: Any? = null,
        reverseLayout: Boolean = false,
        overscrollEffect: Any? = null,
        content: Function1<*, *>,
    ) = androidx.compose.foundation.lazy.LazyColumn(
        modifier = (modifier ?: Modifier).layoutElement("lazyColumn", contentPadding, verticalArrangement, horizontalAlignment),
        state = state,
        content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
    )
}

object su8 {
    /** Material's FavoriteBorder icon (a track row's label while the track is not matched; ScreenContentLambda4). */
    @JvmStatic fun w(): LabelStyle = AppUtils2.getFavoriteBorderIcon()

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, content): content is called with its column scope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-1829134218)
        if (expanded) {
            emitNodeWith(
                composer, "DropdownMenu",
                (modifier ?: Modifier) then androidx.compose.ui.window.DismissElement({ onDismissRequest.invoke() }, true),
            ) {
                ContentCalls.invoke(content, WeightScope, composer, 0)
            }
        }
        composer.endReplaceGroup()
    }
}
