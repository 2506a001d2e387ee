/*
 * Reads a data store's file under a trace span and puts the value read into the shared holder. It
 * then calls the supplied function with the flag and stores that function's numeric result in the
 * output IntHolder. Progress is kept in phase: 1 once the read has started, 2 once the function
 * has been called, and 3 once a recovery write has started. The result and spilledOutput fields
 * carry the locals that must survive a suspension. If a CorruptionException is thrown, the
 * holder's current element is written back with writeData, and the numeric result of that write
 * fills the output instead.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class DataStoreReadLambda(
    private val holder: Ref.ObjectRef<Any?>,
    private val dataStore: DataStoreImpl<*>,
    private val output: IntHolder,
    private val function: (Boolean, Continuation<Any?>) -> Any?,
    private val flag: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    private var result: Any? = null
    private var spilledOutput: IntHolder? = null
    private var phase: Byte = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> = DataStoreReadLambda(holder, dataStore, output, function, flag, completion as Continuation<Any?>)

    override fun invoke(completion: Any?): Any? = (create(completion as Continuation<*>) as DataStoreReadLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val w: Any? = resumeValue.getOrElse { FailureResult(it) }
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = w
        var target = this.output
        val ref = this.holder
        val stage = phase.toInt()
        // Phase 3 means the recovery write has completed; the output was saved in spilledOutput
        // before that write started, so it is restored from there.
        if (stage == 3) {
            target = this.spilledOutput as IntHolder
            AppUiUtils.throwIfFailed(value)
        } else {
            // No other phase values are valid.
            if (stage != 0 && stage != 1 && stage != 2) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Only a fresh start checks the incoming result here; each resumed phase checks it in
            // its own branch below.
            if (stage == 0) {
                AppUiUtils.throwIfFailed(value)
            }
            try {
                val counter: IntHolder
                if (stage == 2) {
                    counter = this.result as IntHolder
                    AppUiUtils.throwIfFailed(value)
                } else {
                    val resultRef: Ref.ObjectRef<Any?>
                    if (stage == 1) {
                        resultRef = this.result as Ref.ObjectRef<Any?>
                        AppUiUtils.throwIfFailed(value)
                    } else {
                        // The holder is saved in result so that phase 1 can find it again after
                        // the read resumes.
                        this.result = ref
                        this.phase = 1
                        value = TracingUtils.traced("DataStore.readDataFromFileOrDefault", null, ReadTask(this.dataStore, null, 1), this)
                        if (value == suspended) return suspended
                        resultRef = ref
                    }
                    resultRef.element = value
                    val b = Boxing.boxBoolean(flag)
                    // The output is saved before the function is called, so that phase 2 can still
                    // write into it on resume.
                    this.result = target
                    this.phase = 2
                    value = function.invoke(b, this)
                    if (value == suspended) return suspended
                    counter = target
                }
                // The function must return a Number; toInt narrows it, so a Long of 5 is stored as
                // 5.
                counter.value = (value as Number).toInt()
                return Unit
            } catch (e: CorruptionException) {
                // A failed read writes the last data held in the ref back to the store.
                val data = ref.element
                this.result = SpillUtils.nullOutSpilledVariable(e)
                this.spilledOutput = target
                this.phase = 3
                // The data written is whatever the holder contains at this point: the value read
                // in phase 1 if the function failed, or the holder's earlier content if the read
                // itself failed.
                value = dataStore.writeData(data, true, this)
                if (value == suspended) return suspended
            }
        }
        // Reached after the recovery write, whether it finished at once or on resume; its result
        // must also be a Number.
        target.value = (value as Number).toInt()
        return Unit
    }
}
