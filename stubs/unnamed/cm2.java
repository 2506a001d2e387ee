package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Stands in for Kotlin's Function4 under its short name cm2 (the item content of lazy lists: the item
 * scope, the index, the composer and the changed bits).
 */
public interface cm2 extends Function4 {
}
