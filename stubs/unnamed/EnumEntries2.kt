// Stands in for Kotlin's EnumEntries (an enum's entries as an immutable list, in declaration order)
// under the name the lowered code gives it (ColorMode.ENTRIES).
package unnamed

class EnumEntries2(values: Array<out Enum<*>>) : List<Any?> by values.toList()
