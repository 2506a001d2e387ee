// Stands in for lazy-property blocks of the served kotlinx.serialization and Ktor
// (SealedClassSerializer's descriptor, Url's encodedPath, the WebSocket extension install, a
// multipart file item's stream) under the lowered code's name (ActionTask, LambdaDispatcher2): the
// served library keeps that lambda private, so the member here runs the served one (PrivateLambda).
package unnamed.ktor;

import io.ktor.http.Url;
import io.ktor.http.content.PartData;
import io.ktor.websocket.WebSocketExtensionFactory;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.SealedClassSerializer;

public final class LibraryDelegates {
    private LibraryDelegates() {
    }

    /** The sealed class serializer's descriptor, built on first use. */
    public static Object sealedDescriptor(String serialName, SealedClassSerializer serializer) {
        return PrivateLambda.call("kotlinx.serialization.SealedClassSerializer", "descriptor_delegate$lambda$0", serialName, serializer);
    }

    /** A URL's encoded path, cut from its string by its path segments. */
    public static Object encodedPath(List pathSegments, Url url) {
        return PrivateLambda.call("io.ktor.http.Url", "encodedPath_delegate$lambda$0", pathSegments, url);
    }

    /** Makes the WebSocket extension from its factory and configuration. */
    public static Object installExtension(WebSocketExtensionFactory factory, Function1 configure) {
        return PrivateLambda.call("io.ktor.websocket.WebSocketExtensionsConfig", "install$lambda$1", factory, configure);
    }

    /** A multipart file item's stream. */
    public static Object streamProvider(PartData.FileItem item) {
        return PrivateLambda.call("io.ktor.http.content.MultipartJvmKt", "_get_streamProvider_$lambda$0", item);
    }
}
