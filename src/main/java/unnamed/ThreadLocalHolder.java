/*
 * Holds one static ThreadLocal; each thread sees only its own value.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal contextHolder = new ThreadLocal();
}
