/*
 * A zero-argument callback whose behavior is picked by the kind byte fixed at construction. The
 * three stored objects are cast to whatever the chosen case expects, so each kind must be built
 * with matching argument types or invoke throws ClassCastException. The cases forward a preview
 * variant's track id, step between import screens, toggle a search selection while replacing a
 * selected item from the same provider, switch to or act on the hub screen, hand session jobs to a
 * coroutine scope, and detach view listeners. Every case returns Unit.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.ImportPreviewVariantDto;
import music.aoi.shared.api.SearchItem;

public final class ActionRunner3 implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Chooses the branch of invoke: values 0 through 6 have their own cases, and any other value
     * runs the listener-removal branch.
     */
    public final byte kind;

    public ActionRunner3(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        Object item;
        switch (b) {
            // Passes the stored string and the preview variant's track id to the two-argument
            // callback.
            case 0:
                ((Function2) obj3).invoke((String) obj2, ((ImportPreviewVariantDto) obj).getTrackId());
                return unit;
            case 1: {
                ImportStep step = (ImportStep) obj3;
                Function0 onContinue = (Function0) obj2;
                MutableState screen = (MutableState) obj;
                // On the Preview step the screen state moves to "Setup" instead of running the
                // continue callback.
                if (step == ImportStep.Preview) {
                    screen.setValue("Setup");
                } else {
                    onContinue.invoke();
                }
                return unit;
            }
            case 2: {
                SearchItem searchItem = (SearchItem) obj3;
                MutableState selectedIds = (MutableState) obj2;
                ReadableState results = (MutableState) obj;
                // Tapping an already selected item only deselects it; the provider replacement
                // below runs only when an item is being selected.
                if (((Set) selectedIds.getValue()).contains(searchItem.getId())) {
                    selectedIds.setValue(SetsKt.minus((Set) selectedIds.getValue(), searchItem.getId()));
                    return unit;
                }
                String provider = searchItem.getProvider();
                // A missing provider counts as the empty string, so two items without a provider
                // replace each other.
                if (provider == null) {
                    provider = "";
                }
                String lowerCase2 = provider.toLowerCase(Locale.ROOT);
                // Resolve the currently selected ids to their search items
                ArrayList selectedItems = new ArrayList();
                Iterator ids = ((Set) selectedIds.getValue()).iterator();
                while (ids.hasNext()) {
                    String id = (String) ids.next();
                    Iterator candidates = ((List) results.getValue()).iterator();
                    while (true) {
                        if (candidates.hasNext()) {
                            item = candidates.next();
                            if (Objects2.equal(((SearchItem) item).getId(), id)) {
                                break;
                            }
                        } else {
                            item = null;
                            break;
                        }
                    }
                    SearchItem match = (SearchItem) item;
                    // Selected ids with no matching entry in the current results are left out of
                    // this list, but they stay in the id set.
                    if (match != null) {
                        selectedItems.add(match);
                    }
                }
                // Find an already selected item from the same provider, which gets replaced
                Iterator selectedIterator = selectedItems.iterator();
                while (true) {
                    if (selectedIterator.hasNext()) {
                        item = selectedIterator.next();
                        String provider2 = ((SearchItem) item).getProvider();
                        if (provider2 == null) {
                            provider2 = "";
                        }
                        // The comparison ignores case, so providers "ABC" and "abc" count as the
                        // same provider.
                        if (provider2.equalsIgnoreCase(lowerCase2)) {
                            break;
                        }
                    } else {
                        item = null;
                        break;
                    }
                }
                SearchItem selected = (SearchItem) item;
                Set set = (Set) selectedIds.getValue();
                // Example: with {a, b} selected and a from provider "X", tapping c from provider
                // "x" finds a, so the set becomes {b, c}; if no selected item shared the provider,
                // it would become {a, b, c}.
                Set remaining = selected != null ? SetsKt.minus(set, selected.getId()) : set;
                selectedIds.setValue(SetsKt.plus(remaining, searchItem.getId()));
                return unit;
            }
            case 3: {
                HubSection section = (HubSection) obj3;
                Function0 onHub = (Function0) obj2;
                MutableState screen = (MutableState) obj;
                // Mirror of case 1: when the section is already Hub the callback runs; otherwise
                // the screen state is set to "Hub".
                if (section == HubSection.Hub) {
                    onHub.invoke();
                } else {
                    screen.setValue("Hub");
                }
                return unit;
            }
            case 4: {
                MutableIntState counter = (MutableIntState) obj3;
                CoroutineScope scope = (CoroutineScope) obj2;
                AuthSessionManager manager = (AuthSessionManager) obj;
                // The counter is reset to 0 before the SessionJob built from the manager is handed
                // to CoroutineLauncher.launch on the scope.
                counter.setValue(0);
                CoroutineLauncher.launch(scope, null, null, new SessionJob(manager, null, (byte) 20), 3);
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) obj3;
                AuthSessionManager manager = (AuthSessionManager) obj2;
                JobInput input = (JobInput) obj;
                // Cases 5 and 6 differ only in the value passed along with the manager (input
                // versus options) and in the kind byte given to SessionActionJob.
                CoroutineLauncher.launch(scope, null, null, new SessionActionJob(manager, input, null, (byte) 15), 3);
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) obj3;
                AuthSessionManager manager = (AuthSessionManager) obj2;
                JobOptions options = (JobOptions) obj;
                CoroutineLauncher.launch(scope, null, null, new SessionActionJob(manager, options, null, (byte) 13), 3);
                return unit;
            }
            default: {
                View view = (View) obj3;
                AttachListener listener = (AttachListener) obj2;
                ContainerListener containerListener = (ContainerListener) obj;
                // Both listeners are detached from the same view: the attach-state listener
                // directly, and the container listener from the holder kept for that view.
                view.removeOnAttachStateChangeListener(listener);
                Retries.Companion.getContainerListenerHolder(view).listeners.remove(containerListener);
                return unit;
            }
        }
    }
}
