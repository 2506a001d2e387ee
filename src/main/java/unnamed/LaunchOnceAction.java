/*
 * Captures the inputs of a track version update so one call can start it: invoke checks the text
 * and a boolean state and, when allowed, launches one TrackVersionUpdateCoroutine in the captured
 * scope. Every stored state, label and callback is handed to that coroutine unchanged; this class
 * reads only text and stateFlow itself.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class LaunchOnceAction implements Function0 {
    public final Integer position;
    public final BackendApi api;
    public final MutableState inputState;
    public final MutableState loadingState;
    public final MutableState resultState;
    public final MutableState messageState;
    public final MutableState errorState;
    public final MutableState progressState;
    public final MutableState dialogState;
    public final Function0 onDone;
    public final Function1 onMessage;
    public final CoroutineScope scope;
    public final MutableState stateFlow;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String subject;
    public final String description;
    public final String text;
    public final boolean enabled;

    public LaunchOnceAction(String str, CoroutineScope coroutineScope, MutableState mutableState, boolean z, BackendApi backendApi, String str2, String str3, Function0 function0, Function1 function1, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, Integer num, String str4, String str5) {
        this.text = str;
        this.scope = coroutineScope;
        this.stateFlow = mutableState;
        this.enabled = z;
        this.api = backendApi;
        this.primaryLabel = str2;
        this.secondaryLabel = str3;
        this.onDone = function0;
        this.onMessage = function1;
        this.inputState = mutableState2;
        this.loadingState = mutableState3;
        this.resultState = mutableState4;
        this.messageState = mutableState5;
        this.errorState = mutableState6;
        this.progressState = mutableState7;
        this.dialogState = mutableState8;
        this.position = num;
        this.subject = str4;
        this.description = str5;
    }

    @Override
    public final Object invoke() {
        String str = this.text;
        // Nothing launches when text is null or blank, so a string of spaces does nothing, or when
        // the state read through getBooleanState is true; while it stays true, repeated calls have
        // no effect.
        if (str != null && !StringUtils.isBlank((CharSequence)str) && !UploadUtils.getBooleanState(this.stateFlow)) {
            // The same text fills two argument slots of the coroutine; mask 3 marks the two null
            // arguments before it as defaulted.
            CoroutineLauncher.launch$default(this.scope, null, null, new TrackVersionUpdateCoroutine(this.enabled, this.api, str, this.primaryLabel, this.secondaryLabel, this.onDone, this.onMessage, this.stateFlow, this.inputState, this.loadingState, this.resultState, this.messageState, this.errorState, this.progressState, this.dialogState, this.position, str, this.subject, this.description, null), 3);
        }
        return Unit.INSTANCE;
    }
}
