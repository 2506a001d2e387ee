/*
 * Composable lambda that returns a modifier. It remembers a coroutine scope, a nullable state and
 * a boolean state across recompositions. It builds a LeftTaskRunner around onTap and attaches it
 * to the stored modifier. It then remembers a SearchSheetLambda that shares those two states, the
 * scope, onTap, onValueChange, content and the enabled flag. The result is the incoming Modifier2
 * chained with a KeyedInputElement that wraps that lambda in an InputHandler. Each remembered
 * value sits in its own keyed group, so slots line up between passes.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchSheetContent extends AbstractFunction implements Function3 {
  public final Modifier modifier;
  public final Function0 onTap;
  public final boolean enabled;
  public final Function1 onValueChange;
  public final Function2 content;

  public SearchSheetContent(Modifier modifier, Function0 onTap, boolean enabled,
                     Function1 onValueChange, Function2 content) {
    super(3);
    this.modifier = modifier;
    this.onTap = onTap;
    this.enabled = enabled;
    this.onValueChange = onValueChange;
    this.content = content;
  }

  @Override
  public final Object invoke(Object modifier, Object composer, Object intAsAny) {
    Modifier2 modifier2 = (Modifier2)modifier;
    Composer composer2 = (Composer)composer;
    ((Number)intAsAny).intValue();
    modifier2.getClass();
    composer2.startGroup(1321786060);
    // rememberedValue returns ComposerDefaults.EMPTY when the slot has no value yet. Only in that
    // case is a new scope created and stored, and later passes reuse it.
    Object object = composer2.rememberedValue();
    Object empty = ComposerDefaults.EMPTY;
    if (object == empty) {
      object = new ScopeHolder(CoroutineActiveCheck.createScope(composer2));
      composer2.updateRememberedValue(object);
    }
    ScopeHolder scopeHolder = (ScopeHolder)object;
    CoroutineScope coroutineScope = scopeHolder.scope;
    composer2.startGroup(-98757340);
    Object object1 = composer2.rememberedValue();
    if (object1 == empty) {
      object1 = AppHelpers2.wrapInState(null);
      composer2.updateRememberedValue(object1);
    }
    MutableState mutableState = (MutableState)object1;
    composer2.endGroup(false);
    composer2.startGroup(-98754771);
    Object object2 = composer2.rememberedValue();
    if (object2 == empty) {
      object2 = AppHelpers2.wrapInState(false);
      composer2.updateRememberedValue(object2);
    }
    MutableState mutableState1 = (MutableState)object2;
    composer2.endGroup(false);
    composer2.startGroup(-98752375);
    // The tap handler is rebuilt when the scope instance or onTap changes. Otherwise the
    // remembered LeftTaskRunner is reused, so the same function object reaches attachHandler.
    boolean shouldCreate = composer2.changedInstance(coroutineScope);
    shouldCreate |= composer2.changed(null);
    Function0 function0 = this.onTap;
    shouldCreate |= composer2.changed(function0);
    Object object3 = composer2.rememberedValue();
    if (shouldCreate || object3 == empty) {
      // The two states handed to this handler are the same objects later passed to
      // SearchSheetLambda, so both read and write shared values.
      LeftTaskRunner leftTaskRunner = new LeftTaskRunner(this.onTap, mutableState1, mutableState, coroutineScope, (byte)0);
      object3 = leftTaskRunner;
      composer2.updateRememberedValue(leftTaskRunner);
    }
    Function1 function1 = (Function1)object3;
    composer2.endGroup(false);
    Modifier modifier1 = this.modifier;
    CoroutineActiveCheck.attachHandler(modifier1, function1, composer2);
    boolean enabled = this.enabled;
    composer2.startGroup(-98737076);
    // A change in enabled, the default alignment token, the scope, onValueChange, onTap or content
    // rebuilds the lambda. The non-short-circuit |= runs every changed() call even after one
    // returns true, so the same calls happen on every pass.
    boolean shouldCreate2 = composer2.changed(enabled);
    shouldCreate2 |= composer2.changedInstance(AlignmentTokens.defaultToken);
    shouldCreate2 |= composer2.changedInstance(coroutineScope);
    shouldCreate2 |= composer2.changed(null);
    Function1 function2 = this.onValueChange;
    shouldCreate2 |= composer2.changed(function2);
    shouldCreate2 |= composer2.changed(function0);
    Function2 function3 = this.content;
    shouldCreate2 |= composer2.changed(function3);
    Object object4 = composer2.rememberedValue();
    if (shouldCreate2 || object4 == empty) {
      SearchSheetLambda searchSheetLambda = new SearchSheetLambda(enabled,
          function3, function2, mutableState1, coroutineScope,
          mutableState, function0, null);
      object4 = searchSheetLambda;
      composer2.updateRememberedValue(searchSheetLambda);
    }
    Function2 function21 = (Function2)object4;
    composer2.endGroup(false);
    ScanResult scanResult = InputElements.defaultResult;
    Modifier2 modifier3 =
        modifier2.then(new KeyedInputElement(modifier1, enabled, null, new InputHandler(function21), 4));
    // Closes the outer group opened at the start; each inner group was already closed right after
    // its remembered value.
    composer2.endGroup(false);
    return modifier3;
  }
}
