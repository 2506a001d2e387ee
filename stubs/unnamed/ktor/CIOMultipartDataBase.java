// Stands in for io.ktor.http.cio.CIOMultipartDataBase's part disposal (a, SwitchThunk) under the
// lowered code's name: the served Ktor keeps that lambda private, so the member here hands the same
// work on to Ktor's API (the part's release).
package unnamed.ktor;

import io.ktor.http.cio.MultipartEvent;

public final class CIOMultipartDataBase {
    public static kotlin.Unit a(MultipartEvent.MultipartPart part) {
        part.release();
        return kotlin.Unit.INSTANCE;
    }
}
