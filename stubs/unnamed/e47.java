// Stands in for Tink's StreamingAead under the short name e47 (a opens a decrypting stream),
// handing on to the served com.google.crypto.tink.StreamingAead.
package unnamed;

import com.google.crypto.tink.StreamingAead;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public final class e47 {
    private final StreamingAead aead;

    public e47(StreamingAead aead) {
        this.aead = aead;
    }

    public InputStream a(InputStream ciphertext, byte[] associatedData) throws GeneralSecurityException, IOException {
        return aead.newDecryptingStream(ciphertext, associatedData);
    }

    public OutputStream newEncryptingStream(OutputStream ciphertext, byte[] associatedData) throws GeneralSecurityException, IOException {
        return aead.newEncryptingStream(ciphertext, associatedData);
    }
}
