package unnamed;

/**
 * getArity returns the number of parameters the function takes.
 */
public interface ArityFunction extends yl2 {
    int getArity();
}
