@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

/*
 * Stands in for the steps of Kotlin data classes' hashCode that the decompiled code reaches as
 * HashUtils.combine; one part of the HashUtils facade. Each step adds a field's hash to the hash so
 * far and multiplies by the multiplier given.
 */

/** (hash + value's hash) * multiplier, for a Long field. */
fun combine(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

/** The same step under the name the playlist tile's caption style calls it by. */
fun combineLong(hash: Int, multiplier: Int, value: Long): Int = combine(hash, multiplier, value)

/** (hash + value) * multiplier, for an Int field. */
fun combine(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

/** (hash + value's hash) * multiplier, for a Float field. */
fun combine(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

/** (hash + value's hash) * multiplier, for a Long field (the argument order of combine). */
fun mixLong(hash: Int, multiplier: Int, value: Long): Int = combine(hash, multiplier, value)

/** (hash + value) * multiplier, for an Int field. */
fun mixInt(value: Int, hash: Int, multiplier: Int): Int = combine(value, hash, multiplier)

/** (hash + value's hash) * multiplier, for a Float field. */
fun mixFloat(value: Float, hash: Int, multiplier: Int): Int = combine(value, hash, multiplier)

/** (hash + value's hash) * multiplier, for a String field. */
fun hashString(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier

/** (hash + value's hash) * multiplier, for a Boolean field (1231 for true, 1237 for false). */
fun hashBoolean(value: Boolean, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

/** (hash + value's hash) * multiplier, for a non-null object field. */
fun hashObject(hash: Int, multiplier: Int, value: Any): Int = (hash + value.hashCode()) * multiplier
