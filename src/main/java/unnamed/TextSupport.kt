package unnamed

import java.text.Normalizer

object TextSupport {
    /** [text] in Unicode compatibility form (NFKC), so look-alike characters compare equal; [fallback] when that is blank. */
    @JvmStatic fun normalize(text: String, fallback: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFKC).ifBlank { fallback }
}
