/*
 * Checks two dispatch classes by what they return or trigger. LambdaDispatcher built with 17, 18
 * or 25 either gives a deletion span for a cursor in a text field or rebuilds a field value from a
 * saved list. LambdaDispatcher2 runs one invalidation pass over the invalidator's pending pools.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LambdaDispatcherTest {
    @Test
    fun deletionsGoByWholeCharactersAndAFieldValueIsRestored() {
        // Cursor after the emoji (two UTF-16 units): deleting back removes both, deleting forward removes "b".
        val field = SearchContext(TextSource("a\uD83D\uDC4Db"), TextRange.pack(3, 3))
        // With 17 the deletion goes backward from offset 3, and the 2 covers both UTF-16 units of
        // the surrogate pair rather than one.
        assertEquals(Span(2, 0), LambdaDispatcher(17).invoke(field))
        assertEquals(Span(0, 1), LambdaDispatcher(18).invoke(field))
        // At offset 0 nothing lies before the cursor, and at offset 3 of "abc" nothing lies after
        // it, so both calls return null.
        assertNull(LambdaDispatcher(17).invoke(SearchContext(TextSource("abc"), TextRange.pack(0, 0))))
        assertNull(LambdaDispatcher(18).invoke(SearchContext(TextSource("abc"), TextRange.pack(3, 3))))

        // With 25 the input list holds the text and a two-number selection, and [1, 2] becomes the
        // packed range from 1 to 2.
        val restored = LambdaDispatcher(25).invoke(listOf("abc", listOf(1, 2))) as TextFieldValue
        assertEquals("abc", restored.text.text)
        assertEquals(TextRange.pack(1, 2), restored.selection)
    }

    @Test
    fun aConsumerReachedTwiceInOneModifierLocalPassIsToldOnceAfterThePendingListsEmpty() {
        val invalidator = ModifierInvalidator()
        val pendingSizes = mutableListOf<Int>()
        val consumer = object : InvalidatableNode() {
            override fun onInvalidated() {
                // Records how many scopes and nodes are still pending at the moment the consumer
                // is told.
                pendingSizes.add(invalidator.pendingScopes!!.size + invalidator.pendingNodes!!.size)
            }
        }
        consumer.isAttached = true
        // the consumer heads a layout node's chain that lost a provider, and is itself a node that gained one
        val layout = ScopeSupervisor()
        layout.nodes.head = consumer
        invalidator.pendingScopes = ObjectPool().apply { add(layout) }
        invalidator.pendingScopeInfo = ObjectPool().apply { add(InvalidationInfo()) }
        invalidator.pendingNodes = ObjectPool().apply { add(consumer) }
        invalidator.pendingNodeInfo = ObjectPool().apply { add(InvalidationInfo()) }
        // The consumer appears in both pools, yet exactly one callback is expected, and at that
        // point both pools are already empty (size 0).
        LambdaDispatcher2(invalidator, 16.toByte()).invoke()
        assertEquals(listOf(0), pendingSizes)
    }
}
