/*
 * Zero-argument action that captures a coroutine scope plus the texts, state holders, callbacks,
 * number, API handle and flag a moderation request needs, and starts
 * SubmitModerationRequestCoroutine in that scope when invoked. The constructor only stores its
 * arguments and all work happens in invoke. Each call of invoke therefore starts one more
 * coroutine with the same captured values. No argument is checked for null; every value passes
 * through unchanged to the coroutine.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.BackendApi;

public final class LaunchScreenAction implements Function0 {
    public final CoroutineScope scope;
    public final String text;
    public final Function0 callback;
    public final Function0 otherCallback;
    public final wm4 firstState;
    public final wm4 secondState;
    public final wm4 thirdState;
    public final String secondText;
    public final String thirdText;
    public final Integer number;
    public final BackendApi api;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final String eighthText;
    public final boolean flag;
    public final wm4 fourthState;
    public final wm4 fifthState;
    public final wm4 sixthState;
    public final wm4 seventhState;
    public final wm4 eighthState;
    public final wm4 ninthState;
    public final wm4 tenthState;

    /**
     * Parameter order matches the order invoke passes the values to the coroutine, except scope,
     * which invoke keeps apart to choose where the coroutine runs.
     */
    public LaunchScreenAction(CoroutineScope scope, String text, Function0 callback, Function0 otherCallback, wm4 firstState, wm4 secondState, wm4 thirdState, String secondText, String thirdText, Integer number, BackendApi api, String fourthText, String fifthText, String sixthText, String seventhText, String eighthText, boolean flag, wm4 fourthState, wm4 fifthState, wm4 sixthState, wm4 seventhState, wm4 eighthState, wm4 ninthState, wm4 tenthState) {
        this.scope = scope;
        this.text = text;
        this.callback = callback;
        this.otherCallback = otherCallback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.number = number;
        this.api = api;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.flag = flag;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passes the captured fields in constructor order with a trailing null, drops the result
        // of launch, and returns Unit.INSTANCE as soon as launch returns.
        CoroutineLauncher.launch(this.scope, null, null, new SubmitModerationRequestCoroutine(this.text, this.callback, this.otherCallback, this.firstState, this.secondState, this.thirdState, this.secondText, this.thirdText, this.number, this.api, this.fourthText, this.fifthText, this.sixthText, this.seventhText, this.eighthText, this.flag, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, null), 3);
        return Unit.INSTANCE;
    }
}
