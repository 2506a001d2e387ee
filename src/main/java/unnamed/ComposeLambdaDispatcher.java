/*
 * Runs one of many two-argument callbacks chosen by the kind byte. Kinds 0 to 6 copy a value onto
 * the host view found for a node. The other kinds build transitions, pass arguments to helpers,
 * fold values into strings, return group keys, or emit composable content behind a change-flag
 * check. Each kind casts both arguments to the types it expects, so a dispatcher must be invoked
 * only with the pair its kind was built for; a non-null argument of another type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.view.View;

import unnamed.ktor.BuildersKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import unnamed.ktor.AsciiCharTree;
import unnamed.ktor.CharsKt;
import unnamed.ktor.ExtensibleMixins;
import io.ktor.openapi.ApiKeySecurityScheme;
import io.ktor.openapi.Components;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambda bodies; {@link #kind} selects which one runs.
 */
public final class ComposeLambdaDispatcher implements Function2 {
   public final byte kind;

   // The first argument is not used.
   public ComposeLambdaDispatcher(int arity, byte kind) {
      this.kind = kind;
   }

   public ComposeLambdaDispatcher(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      switch (kind) {
         case 0: {
            ScopeSupervisor node = (ScopeSupervisor) first;
            LayoutDirection direction = (LayoutDirection) second;
            View view = NodeInfoBuilder.getHostView(node);
            // Only ordinals 0 and 1 are mapped, to LTR and RTL. Any other ordinal goes to
            // Failures.noBranchMatched, and the method returns null instead of Unit.
            int ordinal = direction.ordinal();
            int layoutDirection;
            if (ordinal == 0) {
               layoutDirection = View.LAYOUT_DIRECTION_LTR;
            } else if (ordinal == 1) {
               layoutDirection = View.LAYOUT_DIRECTION_RTL;
            } else {
               Failures.noBranchMatched();
               return null;
            }
            view.setLayoutDirection(layoutDirection);
            return Unit.INSTANCE;
         }
         case 1: {
            ScopeSupervisor node = (ScopeSupervisor) first;
            Function1 block = (Function1) second;
            // Kinds 1 to 6 share one pattern: find the host view for the node passed first, then
            // hand it the second argument as its update block, release block, modifier, density,
            // lifecycle owner or saved-state registry owner.
            NodeInfoBuilder.getHostView(node).setUpdateBlock(block);
            return Unit.INSTANCE;
         }
         case 2: {
            ScopeSupervisor node = (ScopeSupervisor) first;
            Function1 block = (Function1) second;
            NodeInfoBuilder.getHostView(node).setReleaseBlock(block);
            return Unit.INSTANCE;
         }
         case 3: {
            ScopeSupervisor node = (ScopeSupervisor) first;
            Modifier2 modifier = (Modifier2) second;
            NodeInfoBuilder.getHostView(node).setModifier(modifier);
            return Unit.INSTANCE;
         }
         case 4: {
            ScopeSupervisor node = (ScopeSupervisor) first;
            DensityConverter density = (DensityConverter) second;
            NodeInfoBuilder.getHostView(node).setDensity(density);
            return Unit.INSTANCE;
         }
         case 5: {
            ScopeSupervisor node = (ScopeSupervisor) first;
            LifecycleHost owner = (LifecycleHost) second;
            NodeInfoBuilder.getHostView(node).setLifecycleOwner(owner);
            return Unit.INSTANCE;
         }
         case 6: {
            ScopeSupervisor node = (ScopeSupervisor) first;
            RegistryOwner owner = (RegistryOwner) second;
            NodeInfoBuilder.getHostView(node).setSavedStateRegistryOwner(owner);
            return Unit.INSTANCE;
         }
         case 7:
            // Ignores both arguments and builds a new fade-out from a tween spec on every call.
            return Transitions.fadeOut(CommonFunctions.tween(90, 0, null, 6), 2);
         case 8: {
            TransitionScope scope = (TransitionScope) first;
            // When the target entry's destination route is exactly "player", the result is
            // TransitionPresets.EMPTY; every other route gets the standard default.
            return CoreFunctions.areEqual((String) ((RouteDestination) ((BackStackEntry) scope.targetState()).destination).route, "player")
                  ? TransitionPresets.EMPTY
                  : TransitionDefaults.standard();
         }
         case 9:
            // Kinds 9, 11, 12, 19 and 22 only cast the pair and return the helper's result
            // unchanged.
            return ExtensibleMixins.c((ApiKeySecurityScheme) first, (Map) second);
         case 10:
            return ((AsciiCharTree.Companion) null).b((CharSequence) first, (Integer) second);
         case 11:
            return BuildersKt.b((URLBuilder) first, (URLBuilder) second);
         case 12:
            return BuildersKt.q((URLBuilder) first, (URLBuilder) second);
         case 13: {
            UiComposer composer = (UiComposer) first;
            // Kinds 13 and 18 draw a loading placeholder with the composer passed first. Their
            // changed flags come from updateChangedFlags(1), not from the second argument.
            AlbumPlaylistParts.TracksLoadingPlaceholder(composer, Bits.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 14: {
            // Cases 14 to 17 ignore the first argument and return the key of the group passed
            // second: an album group's key.
            AlbumGroup group = (AlbumGroup) second;
            return group.key;
         }
         case 15: {
            AlbumGroup group = (AlbumGroup) second;
            return group.key;
         }
         case 16: {
            AlbumGroup group = (AlbumGroup) second;
            return group.key;
         }
         case 17: {
            AlbumGroup group = (AlbumGroup) second;
            return group.key;
         }
         case 18: {
            UiComposer composer = (UiComposer) first;
            AlbumPlaylistKt.showLoadingPlaceholder(Bits.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
         case 19:
            return CharsKt.a((HttpMethod) first, (Integer) second);
         case 20: {
            String text = (String) first;
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            // Folds coroutine context elements into one string, e.g. "" and A give "A", then "A"
            // and B give "A, B".
            return text.length() == 0 ? element.toString() : text + ", " + element;
         }
         case 21: {
            StringBuilder builder = (StringBuilder) first;
            TypedCallback callback = (TypedCallback) second;
            // The separator is added only once the builder holds more than one character, so a
            // builder of length 0 or 1 gets its first callback with no leading ", ". The same
            // builder is returned for chaining.
            if (builder.length() > 1) {
               builder.append(", ");
            }

            return builder.append(callback);
         }
         case 22:
            return ExtensibleMixins.c((Components) first, (Map) second);
         case 23: {
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            // (changed & 3) != 2 is false only when the low two bits are binary 10, e.g. changed 2
            // or 6; changed 0, 1 or 3 gives true. When shouldExecute answers false, the group is
            // skipped instead of drawing the icon button in iconTint.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               AdOverlayButton.render(Await.icon(), null, null, ((AppColors) composer.consume(ColorKey.LOCAL)).iconTint, composer, 48, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 24: {
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Kinds 24 to 26 use the same guard and each draw one fixed text; kind 26 passes 0
               // rather than 6 as the first flags argument.
               TextComposable.text("Удалить аккаунт?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 25: {
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("Почему вы удаляете аккаунт?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 26: {
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.text("Минимум 10 символов", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 27: {
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            // Kinds 27 and 28 emit no content; they only skip the group when shouldExecute answers
            // false.
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 28: {
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Any kind not matched above, negative bytes included, lands here and draws a fixed
               // bold text under the same guard.
               TextComposable.text("Сессия истекла", null, 0L, 0L, Alignment2.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
