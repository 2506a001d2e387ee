/*
 * Stateless top-level helpers gathered into the multi-file facade class HashUtils. Most build
 * strings with a StringBuilder in a fixed order that can differ from the parameter order. Others
 * combine hash values, run non-negativity checks, log warnings, minify JSON, or wrap style and
 * composer calls. No function depends on another or keeps any state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

import android.util.Log
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.minify

/**
 * Adds extra to the resolved style value; for example, a resolved 4f with extra 2f gives 6f.
 */
fun resolvedPlus(style: StyleKey, composer: xm2, extra: Float): Float = StyleResolver.resolve(style, composer).value() + extra

/**
 * message is checked for null, but the exception is built from the code 3 alone.
 */
fun unknownState(message: String): UnknownStateException {
    Objects2.requireNonNull(message)
    return UnknownStateException(3)
}

/**
 * Creates a new db4 and calls k on it with the start point before returning it.
 */
fun pathBuilderAt(startX: Float, startY: Float): db4 = db4().also { pathBuilder ->
    pathBuilder.k(startX, startY)
}

/**
 * Consumes one element. The !! throws NullPointerException for a null element, and next throws
 * NoSuchElementException on an empty iterator. Otherwise a new ClassCastException without a
 * message is returned, not thrown.
 */
fun castError(iterator: Iterator<*>): ClassCastException {
    iterator.next()!!.javaClass
    return ClassCastException()
}

/**
 * The output interleaves parts and numbers as p0, a, p1, b, p2; a=1, b=2 with "(", ",", ")" gives
 * "(1,2)".
 */
fun buildFiveParts(a: Int, b: Int, p0: String, p1: String, p2: String): String = StringBuilder(p0).append(a).append(p1).append(b).append(p2).toString()

fun buildIntString(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

/**
 * Mutates the caller's builder and returns its whole contents, not just the appended part.
 */
fun appendIntTo(value: Int, separator: String, builder: StringBuilder): String {
    builder.append(separator)
    builder.append(value)
    return builder.toString()
}

fun buildLongString(value: Long, prefix: String): String = StringBuilder(prefix).append(value).toString()

/**
 * Only value shapes the result. classOwner is touched through javaClass and nothing else.
 */
fun trimmedString(classOwner: String, value: String): String {
    classOwner.javaClass
    return StringUtils.trim(value).toString()
}

fun buildLongMiddle(p0: String, p1: String, value: Long): String = StringBuilder(p0).append(value).append(p1).toString()

fun concatThree(a: String, b: String, c: String): String = StringBuilder(a).append(b).append(c).toString()

fun appendFour(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
    return builder.toString()
}

/**
 * Appends startX, middle, startY, end in that order; 1.5f, ",", 2f, ")" appends "1.5,2.0)".
 */
fun appendFloats(builder: StringBuilder, startX: Float, middle: String, startY: Float, end: String) {
    builder.append(startX)
    builder.append(middle)
    builder.append(startY)
    builder.append(end)
}

fun appendStrings(builder: StringBuilder, a: String, b: String, c: String, d: String) {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
}

fun requireNonNegativeAll(count: Int, requirement: Int, start: Int, step: Int, span: Int) {
    BatchFileParser.checkNonNegative(count)
    BatchFileParser.checkNonNegative(requirement)
    BatchFileParser.checkNonNegative(start)
    BatchFileParser.checkNonNegative(step)
    BatchFileParser.checkNonNegative(span)
}

/**
 * The tag is the last parameter, and the message is a followed directly by b.
 */
fun logWarning(a: String, b: String, tag: String) {
    Log.w(tag, StringBuilder(a).append(b).toString())
}

/**
 * Appends the map's toString form and then the separator, returning the builder's full contents.
 */
fun appendMapChar(builder: StringBuilder, left: Map<*, *>, separator: Char): String {
    builder.append(left)
    builder.append(separator)
    return builder.toString()
}

// Bit 0 of mask selects minify's default offset instead of the given one.
fun minifyJson(receiver: JsonElement, offset: Int, mask: Int, marker: Any?): String =
    (if ((mask and 1) != 0) receiver.toString().minify() else receiver.toString().minify(offset)).toString()

fun buildFloatString(a: String, value: Float, b: String, target: Float, c: String): StringBuilder = StringBuilder(a).append(value).append(b).append(target).append(c)

/**
 * value goes right after a, so the output order is a, value, b, c, d; ("on=", ";", true, "x", "y")
 * yields "on=true;xy".
 */
fun buildBoolString(a: String, b: String, value: Boolean, c: String, d: String): StringBuilder = StringBuilder(a).append(value).append(b).append(c).append(d)

/**
 * content runs with rotation before composer.p is called with key.
 */
fun invokeAndSet(rotation: Int, content: ComposableLambda2, composer: xm2, key: Boolean) {
    content.invoke(composer, rotation)
    composer.p(key)
}

/**
 * Float.hashCode(0f) is 0, so value 0f with multiplier 31 and seed 17 gives 527. Int overflow
 * wraps around.
 */
fun hashFloat(value: Float, multiplier: Int, seed: Int): Int = (java.lang.Float.hashCode(value) + multiplier) * seed

/**
 * Integer.hashCode returns the value itself, so (2, 31, 17) gives (2+31)*17 = 561.
 */
fun hashInt(value: Int, multiplier: Int, seed: Int): Int = (Integer.hashCode(value) + multiplier) * seed

/**
 * Long.hashCode XORs the high and low 32 bits, so 5L hashes to 5 before the add and multiply.
 */
fun hashLong(multiplier: Int, seed: Int, value: Long): Int = (java.lang.Long.hashCode(value) + multiplier) * seed

/**
 * Returns the builder itself rather than a String, so callers can keep appending.
 */
fun concatFive(p0: String, p1: String, p2: String, p3: String, p4: String): StringBuilder = StringBuilder(p0).append(p1).append(p2).append(p3).append(p4)
