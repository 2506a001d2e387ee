// Stands in for DataStore's MIGRATE_ALL_KEYS (androidx.datastore, not served) under its short name:
// the set a shared-preferences migration is given to move every key (compared by identity).
package unnamed

object ws6 {
    @JvmField val a: Set<String> = LinkedHashSet()
}
