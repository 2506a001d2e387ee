// Compose foundation's MutatePriority under the second name the Kotlin code uses; DispatchMode holds it.
package unnamed

typealias MutationPriority = DispatchMode
