// Stands in for Compose animation's AnimatedContent pieces (not served for Android) as its transition
// scope implementation StateHolder3 holds them: TransitionHost the scope as it is implemented (the
// transition it runs on), EntryRegistry the map of the targets' measured sizes (no member of it is
// called; the stand-in tree runs no measure pass).
package unnamed

interface TransitionHost {
    fun getTransition(): TransitionModel
}

class EntryRegistry
