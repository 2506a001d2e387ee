/*
 * Content lambda whose kind picks one of three UI pieces. Kind 0 shows a dialog action for
 * incoming requests and kind 1 one for the friends list, each with an empty-state message or a
 * count-prefixed one built from the list in requestsState. Kind 2 shows a back button whose
 * BackPressAction is kept in the composer and rebuilt only when its inputs change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RequestsSectionRenderer implements Function3 {
  public final byte kind;
  public final Function0 onRetry;
  public final MutableState requestsState;

  public RequestsSectionRenderer(final Function0 onRetry, final MutableState requestsState, final byte kind) {
    this.kind = kind;
    this.onRetry = onRetry;
    this.requestsState = requestsState;
  }

  /**
   * This constructor always builds the kind 2 back-button renderer.
   */
  public RequestsSectionRenderer(final MutableState requestsState, final Function0 onRetry) {
    this.kind = (byte) 2;
    this.requestsState = requestsState;
    this.onRetry = onRetry;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    MutableState requestsState = this.requestsState;
    switch (kind) {
      case 0: {
        ComposeScope scope = (ComposeScope) p1;
        xm2 composer = (xm2) p2;
        int flags = (Integer) p3;
        // Throws NullPointerException when the scope argument is null.
        scope.getClass();
        // When composer.R returns false nothing is emitted and composer.U is called instead.
        if (composer.R(flags & 1, (flags & 17) != 16)) {
          List requests = (List) requestsState.getValue();
          // An empty list selects the fixed message; otherwise the list size is passed with a
          // prefix to TextFormat.format.
          String text = requests.isEmpty() ? "Нет входящих запросов." : TextFormat.format(((List) requestsState.getValue()).size(), "Входящих запросов: ");
          SketchComponentsKt.SketchDialogAction(this.onRetry, "Запросы на дружбу", text, null, 0, 0, null, composer, 48, 248);
        } else {
          composer.U();
        }
        return unit;
      }
      case 1: {
        ComposeScope scope = (ComposeScope) p1;
        xm2 composer = (xm2) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if (composer.R(flags & 1, (flags & 17) != 16)) {
          List friends = (List) requestsState.getValue();
          // In kind 1 the same state is read as the friends list, with the same empty-or-count
          // choice.
          String text = friends.isEmpty() ? "Пока нет друзей. Найдите пользователей через поиск." : TextFormat.format(((List) requestsState.getValue()).size(), "Ваши друзья — ");
          SketchComponentsKt.SketchDialogAction(this.onRetry, "Друзья", text, null, 1, 2, null, composer, 221232, 200);
        } else {
          composer.U();
        }
        return unit;
      }
      default: {
        ComposeScope scope = (ComposeScope) p1;
        xm2 composer = (xm2) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if (composer.R(flags & 1, (flags & 17) != 16)) {
          boolean changed = composer.f(requestsState) | composer.f(this.onRetry);
          Function0 block = this.onRetry;
          Object action = composer.O();
          // A new BackPressAction is built when requestsState or onRetry was flagged changed or
          // the value from composer.O is the ComposeDefaults.a marker; otherwise the earlier one
          // is reused.
          if (changed || action == ComposeDefaults.a) {
            action = new BackPressAction(block, requestsState, (byte) 19);
            composer.j0(action);
          }
          AppUiHelpers.BackButton((Function0) action, null, composer, 0);
        } else {
          composer.U();
        }
        return unit;
      }
    }
  }
}
