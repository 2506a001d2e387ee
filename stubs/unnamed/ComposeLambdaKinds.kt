// Stands in for the library pieces ComposeLambda's kinds that nothing builds reach (not served for
// Android), in their plainest working form, under the names those kinds give them:
// - kind 0: a lazy item's receiver (LazyScope);
// - kind 3: three composition locals the box's scope is provided under (ProviderOne, ProviderTwo,
//   ProviderThree, each a ScopeLocal);
// - kind 5: a content scope whose content source's item content is composed for a page (ContentScope,
//   ContentSourceImpl, ContentPage);
// - kind 8: a value's interpolator (TrackSource, FloatInterpolator);
// - kind 27: an icon drawn from an Android Drawable (DrawableIcon);
// - the default kind: Compose Foundation's text context menu classification for a field's
//   selection (ClassificationSink, TextSnapshot, TextClassifierProvider,
//   ClassificationCache, TextClassificationState, ActionItem, ClassificationLambda, LogTags). The
//   stand-in has no text classifier, so a fresh classification adds no item.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.EmitNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/** LazyItemScope: the receiver a lazy item's content is composed with. */
interface LazyScope

/** A composition local (none set by default) and the value provided for it. */
class ScopeLocal {
    @JvmField val local: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }

    fun provide(value: Any?): ProvidedValue<Any?> = local provides value
}

object ProviderOne {
    @JvmField val instance = ScopeLocal()
}

object ProviderTwo {
    @JvmField val instance = ScopeLocal()
}

object ProviderThree {
    @JvmField val instance = ScopeLocal()
}

/** The page a content scope composes. */
class ContentPage

/** The item content a content scope's source holds: composed with the page and the scope. */
class ContentSourceImpl(@JvmField val content: Function4<Any?, Any?, Any?, Any?, Any?>)

/** A content scope and the source of its content. */
class ContentScope(@JvmField val contentSource: Any?)

/** How much of a change a value takes on (kind 8). */
fun interface FloatInterpolator {
    fun interpolate(value: Float): Float
}

class TrackSource(@JvmField val interpolator: FloatInterpolator)

/** An icon drawn from a Drawable: an icon node keeping the drawable. */
class DrawableIcon {
    @Composable
    fun draw(drawable: Drawable) = EmitNode("Icon", Modifier.layoutElement("drawable", drawable))
}

/** The context menu's items, in the order they were added. */
class ClassificationSink {
    @JvmField val output: MutableList<Any?> = ArrayList()
}

/** The field's text as the context menu reads it. */
class TextSnapshot(@JvmField val text: String)

/** The field's text classifier, as the menu keys its cache by it. */
interface TextClassifierProvider

/** A classifier that keeps its last classification (under the mutex) for its key. */
class ClassificationCache(@JvmField val key: Any?) : TextClassifierProvider {
    @JvmField val mutex: Mutex = Mutex()
    @JvmField val stateRef: androidx.compose.runtime.MutableState<TextClassificationState?> = androidx.compose.runtime.mutableStateOf(null)
}

/** A classification of a text's selected range, with the icons of its actions. */
class TextClassificationState(
    @JvmField val range: Long,
    @JvmField val text: String,
    @JvmField val icons: List<Drawable?>,
    @JvmField val classification: TextClassification,
)

/** A context menu item of a classification: its action's index (-1 for the classification itself) and icon. */
class ActionItem(@JvmField val key: Any?, @JvmField val classification: TextClassification, @JvmField val index: Int, @JvmField val icon: Drawable?)

/** A fresh classification of the field's selection into the sink (kind 8): no classifier here, so it adds nothing. */
class ClassificationLambda(
    @JvmField val request: ActionRequest,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(sink: Any?) {
        sink as ClassificationSink
    }
}

/** The composition local the context menu reads its classifier by. */
object LogTags {
    @JvmField val instance = AppLogTag({ null }, 1.toByte())
}
