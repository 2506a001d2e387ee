/*
 * Turns a packed range into a classifier-suggested selection: it builds a request from the range's
 * start and end with the owner's default locales, asks the classifier and packs the returned
 * indices. From API 31, when the suggestion carries a classification, the owner's result is stored
 * in classificationState. Otherwise owner.classify runs instead. Either way, the packed suggested
 * range is returned.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

/**
 * Asks a [TextClassifier] for the selection suggested around [initialRange] and hands the
 * classification result to [owner].
 */
class TextSelectionSuggestion(
    val text: CharSequence,
    val initialRange: Long,
    val owner: TextSuggester
) : suspend (TextClassifier) -> PackedTextRange {

    override suspend fun invoke(classifier: TextClassifier): PackedTextRange {
        val textSelectionStart = PackedTextRange.start(initialRange)
        val textSelectionEnd = PackedTextRange.end(initialRange)
        val requestBuilder = TextSelection.Request.Builder(
            text,
            textSelectionStart,
            textSelectionEnd
        ).setDefaultLocales(owner.defaultLocales())
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            // Extra request settings apply only from API 31.
            SelectionRequestCompat.configure(requestBuilder)
        }
        val request = requestBuilder.build()
        val suggestion = classifier.suggestSelection(request)
        val packedSelection = FormatIcons.packRange(
            suggestion.selectionStartIndex,
            suggestion.selectionEndIndex
        )
        // getTextClassification() only exists from API 31 on.
        if (sdk < 31 || suggestion.textClassification == null) {
            owner.classify(text, packedSelection, classifier)
            return PackedTextRange(packedSelection)
        }
        val classification = suggestion.textClassification!!
        val icon = owner.classificationResult(text, packedSelection, classification)
        val iconCache = owner.selectionLock
        // The state write happens under selectionLock, and unlock in finally releases the lock
        // even if the write throws.
        iconCache.lock()
        try {
            owner.classificationState.value = icon
        } finally {
            iconCache.unlock(null)
        }
        return PackedTextRange(packedSelection)
    }
}
