package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.FileAlreadyExistsException;

/** Stands in for kotlin.io's File helpers (readBytes, writeBytes, copyTo without overwrite) under the name FileHelpers. */
public final class FileHelpers {
    private FileHelpers() {
    }

    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        Files.write(file.toPath(), bytes);
    }

    /** Copies source to target, creating target's folders; an existing target is an error. */
    public static File copyTo(File source, File target) throws IOException {
        if (target.exists()) throw new FileAlreadyExistsException(target.getPath());
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        Files.copy(source.toPath(), target.toPath());
        return target;
    }
}
