package android.support.v4.media.session;

/**
 * Stands in for the support library's MediaSessionCompat (not served): its Token, which wraps the
 * platform session token (mInner) that a notification's media style is given.
 */
public class MediaSessionCompat {
    public static final class Token {
        public final Object mInner;

        public Token(Object inner) {
            this.mInner = inner;
        }
    }
}
