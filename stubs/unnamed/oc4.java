// Stands in for androidx.security.crypto's EncryptedFile (not served) under the short name oc4:
// a file written and read through Tink's streaming AEAD (AES256-GCM-HKDF, 4 KB segments), its
// name as associated data. w is the cipher, x the file, y the associated data; U is openFileOutput.
// The device keystore's master key is stood in for by a keyset kept in the app's private
// preferences ("secure_files"), made on first use.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.TinkJsonProtoKeysetFormat;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;
import com.google.crypto.tink.streamingaead.StreamingAeadConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public final class oc4 {
    public final e47 w;
    public final File x;
    public final byte[] y;

    public oc4(e47 cipher, File file, byte[] associatedData) {
        this.w = cipher;
        this.x = file;
        this.y = associatedData;
    }

    /** Builds the encrypted file for [file] with the app's key. */
    public static oc4 open(Context context, File file) throws GeneralSecurityException, IOException {
        return new oc4(new e47(appKey(context)), file, file.getName().getBytes(StandardCharsets.UTF_8));
    }

    /** Like EncryptedFile, refuses to overwrite: the caller deletes an old file first. */
    public OutputStream openFileOutput() throws GeneralSecurityException, IOException {
        if (x.exists()) throw new IOException("output file already exists, please use a new file: " + x.getName());
        FileOutputStream out = new FileOutputStream(x);
        return w.newEncryptingStream(out, y);
    }

    /** Reads the file back, decrypted. */
    public InputStream openFileInput() throws GeneralSecurityException, IOException {
        return w.a(new FileInputStream(x), y);
    }

    public OutputStream U() throws GeneralSecurityException, IOException {
        return openFileOutput();
    }

    private static synchronized StreamingAead appKey(Context context) throws GeneralSecurityException {
        StreamingAeadConfig.register();
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("secure_files", Context.MODE_PRIVATE);
        String stored = prefs.getString("keyset", null);
        KeysetHandle handle;
        if (stored != null) {
            handle = TinkJsonProtoKeysetFormat.parseKeyset(stored, InsecureSecretKeyAccess.get());
        } else {
            handle = KeysetHandle.generateNew(PredefinedStreamingAeadParameters.AES256_GCM_HKDF_4KB);
            prefs.edit().putString("keyset", TinkJsonProtoKeysetFormat.serializeKeyset(handle, InsecureSecretKeyAccess.get())).commit();
        }
        return handle.getPrimitive(RegistryConfiguration.get(), StreamingAead.class);
    }
}
