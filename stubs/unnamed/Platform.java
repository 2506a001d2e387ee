package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/**
 * Stands in for the library class that holds the JVM's Unsafe (Guava's and protobuf's Unsafe
 * holders) under the name the code uses: UNSAFE is found once, through the code's own UnsafeLookup.
 */
public final class Platform {
    public static final Unsafe UNSAFE;

    static {
        try {
            UNSAFE = (Unsafe) AccessController.doPrivileged(new UnsafeLookup((byte) 0));
        } catch (PrivilegedActionException e) {
            throw new RuntimeException("Could not initialize intrinsics", e.getCause());
        }
    }

    private Platform() {}
}
