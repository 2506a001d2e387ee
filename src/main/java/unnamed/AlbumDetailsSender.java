/*
 * Builds an "album-details" navigation route from five string arguments and asks the Navigator to
 * open it. Every branch puts the same six query pairs in the same order through MapUtils.ofPairs
 * and AuthSessionUtils.appendQuery: title, artistName, artworkUrl, provider, providerId, and a
 * null autoplay. The branches differ only in the options object passed to navigate. Kinds 0 to 3
 * navigate unconditionally, while any other kind first requires a non-blank title. The method
 * always returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

public final class AlbumDetailsSender implements ResultCallback {
    public final Navigator client;
    /**
     * Selects the navigation options: 0 and 1 use NavAction2 with 22 and 23, 2 and 3 use
     * DispatchLambda with 7 and 5, and every other value takes the guarded path with ActionLambda
     * 2.
     */
    public final byte kind;

    public AlbumDetailsSender(Navigator client, byte b) {
        this.kind = b;
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Pair[] pairArr;
        switch (this.kind) {
            // Kinds 0 to 3 skip the title check, so a null or blank title still produces a route
            // and a navigate call.
            case 0:
                pairArr = new Pair[6];
                pairArr[0] = new Pair("title", (String) obj);
                pairArr[1] = new Pair("artistName", (String) obj2);
                pairArr[2] = new Pair("artworkUrl", (String) obj3);
                pairArr[3] = new Pair("provider", (String) obj4);
                pairArr[4] = new Pair("providerId", (String) obj5);
                pairArr[5] = new Pair("autoplay", null);
                this.client.navigate(AuthSessionUtils.appendQuery("album-details", MapUtils.ofPairs(pairArr)), new NavAction2((byte) 22));
                return Unit.INSTANCE;
            case 1:
                pairArr = new Pair[6];
                pairArr[0] = new Pair("title", (String) obj);
                pairArr[1] = new Pair("artistName", (String) obj2);
                pairArr[2] = new Pair("artworkUrl", (String) obj3);
                pairArr[3] = new Pair("provider", (String) obj4);
                pairArr[4] = new Pair("providerId", (String) obj5);
                pairArr[5] = new Pair("autoplay", null);
                this.client.navigate(AuthSessionUtils.appendQuery("album-details", MapUtils.ofPairs(pairArr)), new NavAction2((byte) 23));
                return Unit.INSTANCE;
            case 2:
                pairArr = new Pair[6];
                pairArr[0] = new Pair("title", (String) obj);
                pairArr[1] = new Pair("artistName", (String) obj2);
                pairArr[2] = new Pair("artworkUrl", (String) obj3);
                pairArr[3] = new Pair("provider", (String) obj4);
                pairArr[4] = new Pair("providerId", (String) obj5);
                pairArr[5] = new Pair("autoplay", null);
                this.client.navigate(AuthSessionUtils.appendQuery("album-details", MapUtils.ofPairs(pairArr)), new DispatchLambda((byte) 7));
                return Unit.INSTANCE;
            case 3:
                pairArr = new Pair[6];
                pairArr[0] = new Pair("title", (String) obj);
                pairArr[1] = new Pair("artistName", (String) obj2);
                pairArr[2] = new Pair("artworkUrl", (String) obj3);
                pairArr[3] = new Pair("provider", (String) obj4);
                pairArr[4] = new Pair("providerId", (String) obj5);
                pairArr[5] = new Pair("autoplay", null);
                this.client.navigate(AuthSessionUtils.appendQuery("album-details", MapUtils.ofPairs(pairArr)), new DispatchLambda((byte) 5));
                return Unit.INSTANCE;
        }
        String title = (String) obj;
        String artistName = (String) obj2;
        String artworkUrl = (String) obj3;
        String provider = (String) obj4;
        String providerId = (String) obj5;
        // Only this branch drops the call when the title is null or blank, returning Unit without
        // navigating.
        if (StringUtils.isNullOrBlank(title)) {
            return Unit.INSTANCE;
        }
        Pair[] pairArr2 = new Pair[6];
        pairArr2[0] = new Pair("title", title);
        pairArr2[1] = new Pair("artistName", artistName);
        pairArr2[2] = new Pair("artworkUrl", artworkUrl);
        pairArr2[3] = new Pair("provider", provider);
        pairArr2[4] = new Pair("providerId", providerId);
        pairArr2[5] = new Pair("autoplay", null);
        final Navigator navigator = this.client;
        // The route string is built before navigate is called, and a new ActionLambda options
        // object is created on each call, as in the other branches.
        String route = AuthSessionUtils.appendQuery("album-details", MapUtils.ofPairs(pairArr2));
        navigator.navigate(route, new ActionLambda((byte) 2));
        return Unit.INSTANCE;
    }
}
