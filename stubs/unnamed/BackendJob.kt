// Stands in for kotlinx-coroutines' Deferred under the name the lowered code gives it (BackendJob):
// a started job whose result is awaited.
package unnamed

typealias BackendJob = kotlinx.coroutines.Deferred<Any?>
