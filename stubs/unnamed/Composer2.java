package unnamed;

/** Stands in for the Compose runtime's composer under the name Composer2: a view of the one composer object (see Composer and xm2). */
public abstract class Composer2 extends NodeComposer {
    Composer2(androidx.compose.runtime.Composer base) {
        super(base);
    }
}
