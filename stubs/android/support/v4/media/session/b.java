package android.support.v4.media.session;

/**
 * Stands in for the support library's MediaSessionCompat extra session binder (IMediaSession.Stub,
 * not served) under its short name: it holds the session implementation its calls reach.
 */
public class b {
    public final Object impl;

    public b(Object impl) {
        this.impl = impl;
    }
}
