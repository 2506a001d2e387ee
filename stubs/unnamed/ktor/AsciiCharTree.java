// Stands in for the key character of io.ktor.http.cio.internals' AsciiCharTree built over plain
// strings (the character at an index of a key) under the lowered code's name
// (ComposeLambdaDispatcher, which reaches it through the tree's companion): the served Ktor keeps
// that lambda private, so the member here does the same work on the key itself.
package unnamed.ktor;

public final class AsciiCharTree {
    public static final class Companion {
        public static char b(CharSequence key, Integer index) {
            return key.charAt(index);
        }
    }
}
