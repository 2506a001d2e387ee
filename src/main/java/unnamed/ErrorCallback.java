/*
 * Receives a failure together with its status code, IOException and raw body bytes.
 */
package unnamed;

import java.io.IOException;

public interface ErrorCallback {
    void onFailure(int statusCode, IOException exception, byte[] body);
}
