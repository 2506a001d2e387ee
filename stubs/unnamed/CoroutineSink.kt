// Stands in for a coroutine sink (a flow collector or channel end) under the name the lowered code
// uses: what is handed to it goes on through emit (LambdaDispatcher4 kind 20 emits each drag delta).
package unnamed

interface CoroutineSink {
    fun emit(value: Any?): Any?
}
