package unnamed

import kotlin.coroutines.Continuation

/** A form's chosen values as MultiCaseLambda cases 17 and 18 read them: its selection, options and metadata. */
class FormState(@JvmField val selection: Any?, @JvmField val options: Any?, @JvmField val metadata: Any?)

/** The event MultiCaseLambda case 18 is invoked with; nothing in the first commit tells what it carries. */
class SelectionEvent

/** Where a form's text is submitted (MultiCaseLambda case 17); the result is what the screen shows. */
fun interface FormRepository {
    suspend fun submit(text: String, form: FormState): Any?
}

/** Submits the text with the form through the repository and puts the result in resultState. */
class LibraryTask(
    @JvmField val repository: FormRepository,
    @JvmField val text: String,
    @JvmField val form: FormState,
    @JvmField val resultState: MutableObservableValue<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        resultState.value = repository.submit(text, form)
        return Unit
    }
}
