// Stands in for Compose Foundation's text classification of a selection (not served for Android)
// as TextSelectionSuggestion reaches it: the selection's classifier state (TextSuggester: the
// context its requests run in, the default locales, the lock its result is written under and the
// result's state; classify classifies a range itself, classificationResult keeps a classification
// with its text and range), the API 31 request option (SelectionRequestCompat: the suggestion
// carries its classification) and the packed range as a value (PackedTextRange, the TextRange
// stand-in).
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias PackedTextRange = TextRange

class TextSuggester(
    @JvmField val context: CoroutineContext = Dispatchers.Default,
    private val locales: LocaleList = LocaleList.getDefault(),
) {
    @JvmField val selectionLock = Mutex()
    @JvmField val classificationState: MutableState<ClassifiedSelection?> = mutableStateOf(null)

    fun defaultLocales(): LocaleList = locales

    /** Classifies [range] of [text] and keeps the result. */
    suspend fun classify(text: CharSequence, range: Long, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, TextRangeOps.start(range), TextRangeOps.end(range))
            .setDefaultLocales(locales).build()
        val result = classificationResult(text, range, classifier.classifyText(request))
        selectionLock.withLock { classificationState.value = result }
    }

    fun classificationResult(text: CharSequence, range: Long, classification: TextClassification) =
        ClassifiedSelection(text, range, classification)
}

/** A classification with the text and the packed range it was made for. */
data class ClassifiedSelection(val text: CharSequence, val range: Long, val classification: TextClassification)

object SelectionRequestCompat {
    /** From API 31 on, a suggested selection is asked to carry its classification. */
    @JvmStatic fun configure(builder: TextSelection.Request.Builder) {
        builder.setIncludeTextClassification(true)
    }
}
