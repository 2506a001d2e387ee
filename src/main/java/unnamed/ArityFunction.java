/*
 * Kotlin function type that reports its parameter count through getArity.
 */
package unnamed;

public interface ArityFunction extends kotlin.Function {
    int getArity();
}
