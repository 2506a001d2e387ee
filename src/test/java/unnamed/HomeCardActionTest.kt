/*
 * Checks that tapping a monthly_genre card with a non-empty slug starts its genre by slug, and any
 * other card, even a ready genre card or a monthly_genre one with an empty slug, opens as a
 * collection by id and title.
 */
package unnamed

import music.aoi.shared.api.HomeCardDto
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeCardActionTest {
    @Test
    fun fallbackGenreCardsStartTheirGenreAndOtherCardsOpenTheirCollection() {
        val opened = mutableListOf<String>()
        val onGenre: (Any?) -> Unit = { opened += "genre $it" }
        val onCard: (Any?, Any?) -> Unit = { id, title -> opened += "collection $id $title" }
        fun tap(card: HomeCardDto) = TrackAction(card, onGenre, onCard, 11).invoke()

        tap(HomeCardDto("g:rock", "monthly_genre", "Rock", slug = "rock"))
        // The empty slug sends this monthly_genre card down the collection path.
        tap(HomeCardDto("g:x", "monthly_genre", "X", slug = ""))
        tap(HomeCardDto("album:7", "album", "Seven"))
        tap(HomeCardDto("genre:jazz", "genre", "Jazz", ready = true, slug = "jazz"))
        assertEquals(listOf("genre rock", "collection g:x X", "collection album:7 Seven", "collection genre:jazz Jazz"), opened)
    }
}
