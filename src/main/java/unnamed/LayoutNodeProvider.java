/*
 * Deferred call with two behaviours chosen by the constructor. Kind 0 builds a HostedViewHolder
 * from the stored context, callback, parent, item source, value and view, and returns its layout
 * node. Kind 1 may start a PlaylistCheck coroutine and returns Unit. The five Object fields hold
 * different things for each kind and are cast back on each invoke.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeProvider implements Function0 {
    public final byte kind;
    public final int value;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LayoutNodeProvider(Context context, Function1 function1, ParentContext parentContext, ItemSource2 itemSource2, int i2, View view) {
        this.kind = 0;
        this.first = context;
        this.second = function1;
        this.third = parentContext;
        this.fourth = itemSource2;
        this.value = i2;
        this.fifth = view;
    }

    public LayoutNodeProvider(int i2, CoroutineScope launchScope, StateValue stateValue, LibraryStore libraryStore, String str, StateValue stateValue2) {
        this.kind = 1;
        this.value = i2;
        this.first = launchScope;
        this.second = stateValue;
        this.third = libraryStore;
        this.fourth = str;
        this.fifth = stateValue2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    View view = (View) this.fifth;
                    view.getClass();
                    // The stored view must be an AutofillView; any other view throws
                    // ClassCastException here.
                    AutofillView autofillView = (AutofillView) view;
                    return new HostedViewHolder((Context) this.first, (Function1) this.second, (ParentContext) this.third, (ItemSource2) this.fourth, this.value, autofillView).getLayoutNode();
                }
            default:
                {
                    // Launches only when value is positive and the flag in the second state is
                    // unset, so a value of 0 never launches. The stored StateValue objects are
                    // cast to MutableState, so they must also be of that type.
                    if (this.value > 0 && !MusicUiUtils.isFlagSet((MutableState) this.second)) {
                        CoroutineLauncher.launch((CoroutineScope) this.first, null, null, new PlaylistCheck((LibraryStore) this.third, (String) this.fourth, (MutableState) this.fifth, null), 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
