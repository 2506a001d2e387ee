/*
 * validateDisplayName and validateBio return a result with ok and message. Each input is chosen to
 * pass the earlier rules and fail exactly one, which pins down the order the checks run in.
 * Display names must not be blank, while a blank bio is accepted.
 */
package music.aoi.shared.profile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileTextValidatorTest {
    private fun nameError(text: String) = ProfileTextValidator.validateDisplayName(text).message

    @Test
    fun displayNameRulesRunInOrder() {
        // Surrounding spaces are trimmed, and one emoji is within the limit.
        assertTrue(ProfileTextValidator.validateDisplayName("  Маша 🎧 ").ok)
        assertEquals("Имя профиля не может быть пустым.", nameError("   "))
        assertEquals("Имя должно содержать минимум 2 символа.", nameError("a"))
        // "ab\n" passes the two-character minimum and is then refused for its line break.
        assertEquals("Имя не может содержать переносы строк.", nameError("ab\n"))
        assertEquals("Имя не может содержать ссылки, email или телефон.", nameError("see t.me/x"))
        assertEquals("Имя содержит недопустимую лексику.", nameError("Shitty"))
        // lookalike digits and separators fold into the marker "support team"
        assertEquals("Имя не может имитировать официальный аккаунт или поддержку.", nameError("Supp0rt_Team"))
        assertEquals("Имя должно содержать буквы или цифры.", nameError("!!"))
        // Seven repeats of one letter count as too long a repetition.
        assertEquals("Имя содержит слишком длинное повторение символов.", nameError("aaaaaaa"))
        // Three emoji exceed the maximum of two.
        assertEquals("Имя: слишком много эмодзи (максимум 2).", nameError("ab 🎧🎧🎧"))
    }

    @Test
    fun nameAndBioLongerThanTheirMaximumAreRefused() {
        // "Маша" repeated 17 times is 68 characters, over the 64 allowed.
        assertEquals("Имя не может быть длиннее 64 символов.", nameError("Маша".repeat(17)))
        // The 14-character sentence repeated 12 times is 168 characters, over the 160 allowed.
        assertEquals("Описание не может быть длиннее 160 символов.", ProfileTextValidator.validateBio("Люблю музыку. ".repeat(12)).message)
    }

    @Test
    fun bioMayBeEmptyButNotMarkup() {
        assertTrue(ProfileTextValidator.validateBio("   ").ok)
        assertEquals(
            "Описание не может содержать HTML или ссылки javascript:.",
            ProfileTextValidator.validateBio("<b>hi</b>").message,
        )
    }
}
