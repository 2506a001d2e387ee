// Stands in for WorkManager's Room-generated database class (androidx.work.impl.WorkDatabase_Impl, not
// served): the first commit only takes it as a parameter type (DefaultValueSupplier ignores it) and builds
// none, so no table of its own is written here.
package androidx.work.impl

abstract class WorkDatabase_Impl : WorkDatabase()
