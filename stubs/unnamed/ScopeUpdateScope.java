package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the Compose runtime's restart scope (androidx.compose.runtime.ScopeUpdateScope, the
 * real RecomposeScopeImpl behind it) under the names the code uses: ScopeUpdateScope, RestartScope,
 * RecomposeScopeImpl, ScopeUpdate, Scope and d06 are one object (a d06). The code stores its
 * restart block in one of the fields; on recomposition the real scope calls restart, which runs
 * that block with the composer.
 */
public abstract class ScopeUpdateScope implements androidx.compose.runtime.ScopeUpdateScope {
    public Function2 block, d, updateBlock, restartBlock;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.block = block;
    }

    public final void e(Function2 block) {
        this.block = block;
    }

    /** A released scope (its slot overwritten) is not restarted: its block is dropped. */
    public void release() {
        block = d = updateBlock = restartBlock = null;
    }

    final Unit restart(androidx.compose.runtime.Composer composer, int changed) {
        Function2 run = block != null ? block : d != null ? d : updateBlock != null ? updateBlock : restartBlock;
        if (run != null) run.invoke(xm2.of(composer), changed);
        return Unit.INSTANCE;
    }
}
