/*
 * parse trims its input. Digits such as "123" become a PublicId, while a handle loses its leading
 * @ signs and is lowercased. A blank input or one containing spaces or punctuation yields null.
 */
package music.aoi.shared.social

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UserSearchQueryParserTest {
    @Test
    fun parsesHandlesAndPublicIds() {
        assertEquals(UserSearchQueryParser.Query.PublicId("123"), UserSearchQueryParser.parse(" 123 "))
        assertEquals(UserSearchQueryParser.Query.Handle("bob_1"), UserSearchQueryParser.parse("@@Bob_1"))
        assertNull(UserSearchQueryParser.parse("bad handle!"))
        assertNull(UserSearchQueryParser.parse("   "))
    }
}
