package android.support.v4.media.session;

/**
 * Stands in for the support library's MediaSessionCompat (not served): its Token, which wraps the
 * platform session token (mInner) that a notification's media style is given, with the session's
 * extra binder (mExtraBinder) where a session implementation makes it.
 */
public class MediaSessionCompat {
    public static class Token {
        public final Object mInner;
        public final Object mExtraBinder;

        public Token(Object inner) {
            this(inner, null);
        }

        public Token(Object inner, Object extraBinder) {
            this.mInner = inner;
            this.mExtraBinder = extraBinder;
        }
    }
}
