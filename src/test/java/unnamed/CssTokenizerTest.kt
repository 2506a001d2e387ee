/*
 * Checks a tokenizer that reads CSS-like tokens from a byte buffer, and an alphabet class that
 * derives its chunk layout from the alphabet size and refuses bad alphabets.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class CssTokenizerTest {
    @Test
    fun tokensSkipWhitespaceAndCommentsAndFallBackToOneCharacter() {
        val text = " /* a comment */ ::cue(#id.x) {\n color: red }".toByteArray()
        val buffer = ByteArrayBuffer(text, text.size)
        val sb = StringBuilder()
        // generateSequence stops at the first null, which the tokenizer returns at the end of the
        // data; one StringBuilder is reused across calls.
        val tokens = generateSequence { CssTokenizer.readTokenOrChar(buffer, sb) }.toList()
        assertEquals(listOf(":", ":", "cue", "(", "#id.x", ")", "{", "color", ":", "red", "}"), tokens)
        // An unterminated comment runs to the end of the data.
        val open = "/* never closed".toByteArray()
        assertEquals(null, CssTokenizer.readTokenOrChar(ByteArrayBuffer(open, open.size), sb))
    }
}

class BaseAlphabetTest {
    @Test
    fun chunkSizesFollowTheAlphabetLengthAndBadAlphabetsAreRefused() {
        val base32 = BaseAlphabet("base32()", "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".toCharArray())
        // 32 symbols take 5 bits each; 5 and 8 first meet at 40 bits, which is 8 characters or 5
        // bytes, and mask 31 keeps the low 5 bits.
        assertEquals(listOf(5, 8, 5, 31), listOf(base32.bitsPerChar, base32.charsPerChunk, base32.bytesPerChunk, base32.mask))
        assertEquals(7, base32.decodeTable['H'.code].toInt())
        val base16 = BaseAlphabet("base16()", "0123456789ABCDEF".toCharArray())
        assertEquals(listOf(4, 2, 1), listOf(base16.bitsPerChar, base16.charsPerChunk, base16.bytesPerChunk))
        // Each string breaks one property: ABC has 3 characters, not a power of two, AAB repeats
        // A, and é is outside ASCII.
        for (chars in listOf("ABC", "AAB", "AB\u00e9C")) {
            try {
                BaseAlphabet("bad", chars.toCharArray())
                org.junit.Assert.fail(chars)
            } catch (expected: IllegalArgumentException) {
            }
        }
    }
}
