package unnamed;

/**
 * Stands in for the Kotlin standard library's ListBuilder (what buildList fills; internal there)
 * under its short name: a mutable list, handed on as it is when built (jm7.k copies it).
 */
public final class oq3 extends java.util.ArrayList<Object> {
}
