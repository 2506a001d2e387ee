/*
 * Zero-argument check whose kind picks the target type. Kind 0 returns true only when both the pj7
 * target's a.o() value and its d value equal ExitState.PostExit; other kinds walk the
 * shared-element entries of a jt6 target and return Unit.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateCheckAction extends AbstractFunction implements Function0 {
  public final byte kind;
  public final Object target;

  public StateCheckAction(final Object target, final byte kind) {
    super(0);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        pj7 animatable = (pj7) target;
        return animatable.a.o() == ExitState.PostExit && animatable.d.getValue() == ExitState.PostExit;
      default:
        Iterable states = ((jt6) target).E.e().c.values();
        if (states instanceof Collection && ((Collection) states).isEmpty()) {
          return Unit.INSTANCE;
        }
        for (SharedElementEntry value : (Iterable<SharedElementEntry>) states) {
          if (value.d() || value.e()) {
            return Unit.INSTANCE;
          }
        }
        return Unit.INSTANCE;
    }
  }
}
