// Paging's LoadType (the stand-in in androidx/paging) under the name the lowered Kotlin code uses.
package unnamed

typealias LoadType = androidx.paging.LoadType
