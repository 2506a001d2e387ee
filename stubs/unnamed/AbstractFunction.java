package unnamed;

/**
 * The merged stdlib copy's name for Kotlin's Lambda (served): the base of a compiled lambda, with
 * its arity.
 */
public abstract class AbstractFunction extends kotlin.jvm.internal.Lambda {
    public AbstractFunction(int arity) {
        super(arity);
    }
}
