/*
 * Fills a list scope, passed to invoke as hh3, with settings entries, and kind selects one of two
 * layouts over shared wm4 holders read with getValue. Kind 0 shows a header and then, once
 * preferences are loaded, seven preference entries. Kind 1 shows the current device's session, the
 * other sessions and status entries. Every content object is wrapped in rb1 with its own fixed int
 * and handed to hh3.X or Y in call order.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.AuthSessionDto;
import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.UserStreamPreferencesDto;

public final class SessionSettingsEffect implements Function1 {
    // Selects which list this builder fills: 0 for stream preferences, 1 for sessions.
    public final byte kind;
    public final Function0 onNavigate;
    /**
     * Its type depends on kind: a Boolean loading flag for kind 0 and an AuthSession for kind 1; a
     * value of the wrong type fails the cast in invoke.
     */
    public final wm4 state;
    /**
     * Holds a UserStreamPreferencesDto for kind 0, which is also handed to each preference entry,
     * and a Boolean loading flag for kind 1.
     */
    public final wm4 preferences;
    /**
     * Read as a String only in kind 1, where a non-null value hides the session list and adds an
     * mn6 entry; kind 0 only forwards it to ko6.
     */
    public final wm4 token;
    public final wm4 sessions;
    public final CoroutineScope scope;
    public final BackendApi api;

    /**
     * Builds kind 1; this overload differs from the other only in having sessions fifth instead of
     * last.
     */
    public SessionSettingsEffect(Function0 onNavigate, wm4 state, wm4 preferences,
                                 wm4 token, wm4 sessions, CoroutineScope scope,
                                 BackendApi api) {
        this.kind = 1;
        this.onNavigate = onNavigate;
        this.state = state;
        this.preferences = preferences;
        this.token = token;
        this.sessions = sessions;
        this.scope = scope;
        this.api = api;
    }

    /**
     * Builds kind 0; here sessions is passed on only to PlaylistContentLambda.
     */
    public SessionSettingsEffect(Function0 onNavigate, wm4 state, wm4 preferences,
                                 wm4 token, CoroutineScope scope,
                                 BackendApi api, wm4 sessions) {
        this.kind = 0;
        this.onNavigate = onNavigate;
        this.state = state;
        this.preferences = preferences;
        this.token = token;
        this.scope = scope;
        this.api = api;
        this.sessions = sessions;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (kind) {
            case 0: {
                hh3 lazyListScope = (hh3) builder;

                SettingsPageContent overviewContent =
                        new SettingsPageContent(onNavigate, (byte) 23);
                hh3.X(lazyListScope, null, new rb1(true, -409354487, overviewContent), 3);

                // While the flag is true, only the loading singleton follows the header; a null
                // prefs with the flag false leaves the header alone.
                if ((Boolean) state.getValue()) {
                    hh3.X(lazyListScope, null, SessionListSingletons.loading, 3);
                } else {
                    UserStreamPreferencesDto prefs =
                            (UserStreamPreferencesDto) preferences.getValue();
                    if (prefs != null) {
                        ko6 preferenceContent = new ko6(
                                token, prefs, preferences, (byte) 0);
                        hh3.X(lazyListScope, null, new rb1(true, 802186117, preferenceContent), 3);

                        // The five StreamPreferenceChips entries share one class, and the byte 0
                        // to 4 picks the variant.
                        StreamPreferenceChips qualityContent = new StreamPreferenceChips(
                                prefs, preferences, (byte) 0);
                        hh3.X(lazyListScope, null, new rb1(true, 580385774, qualityContent), 3);

                        StreamPreferenceChips normContent = new StreamPreferenceChips(
                                prefs, preferences, (byte) 1);
                        hh3.X(lazyListScope, null, new rb1(true, -103844531, normContent), 3);

                        StreamPreferenceChips explicitContent = new StreamPreferenceChips(
                                prefs, preferences, (byte) 2);
                        hh3.X(lazyListScope, null, new rb1(true, -788074836, explicitContent), 3);

                        StreamPreferenceChips coversContent = new StreamPreferenceChips(
                                prefs, preferences, (byte) 3);
                        hh3.X(lazyListScope, null, new rb1(true, -1472305141, coversContent), 3);

                        StreamPreferenceChips badAudioContent = new StreamPreferenceChips(
                                prefs, preferences, (byte) 4);
                        hh3.X(lazyListScope, null, new rb1(true, 2138431850, badAudioContent), 3);

                        PlaylistContentLambda hiddenContent = new PlaylistContentLambda(
                                scope, api, onNavigate,
                                sessions, preferences);
                        hh3.X(lazyListScope, null, new rb1(true, 1454201545, hiddenContent), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                hh3 lazyListScope = (hh3) builder;

                SettingsPageContent overviewContent =
                        new SettingsPageContent(onNavigate, (byte) 13);
                hh3.X(lazyListScope, null, new rb1(true, -143060273, overviewContent), 3);

                // With no session, the empty singleton is added and the session block is skipped,
                // though loading and mn6 entries can still follow.
                if ((AuthSession) state.getValue() == null) {
                    hh3.X(lazyListScope, null, SessionListSingletons.empty, 3);
                }

                // This block assumes sessions holds a non-null List of AuthSessionDto, otherwise
                // the casts throw.
                if ((AuthSession) state.getValue() != null
                        && !(Boolean) preferences.getValue()
                        && (String) token.getValue() == null) {
                    List sessionList = (List) sessions.getValue();

                    // The session of this device
                    AuthSessionDto currentSession = null;
                    // Takes the first element whose getCurrent is true; any later element marked
                    // current is also left out of otherSessions, so it appears nowhere.
                    for (Object s : sessionList) {
                        if (((AuthSessionDto) s).getCurrent()) {
                            currentSession = (AuthSessionDto) s;
                            break;
                        }
                    }
                    if (currentSession != null) {
                        AuthSessionDto finalCurrent = currentSession;
                        ln6 currentContent = new ln6(finalCurrent, (byte) 0);
                        hh3.X(lazyListScope, null, new rb1(true, 102825090, currentContent), 3);
                    }

                    // All sessions other than the current one
                    List otherSessions = new ArrayList();
                    for (Object s : sessionList) {
                        AuthSessionDto session = (AuthSessionDto) s;
                        if (!session.getCurrent()) {
                            otherSessions.add(s);
                        }
                    }

                    // The header and the items appear only when at least one other session exists;
                    // Y gets the item count and lambdas built over that same filtered list.
                    if (!otherSessions.isEmpty()) {
                        List finalOtherSessions = otherSessions;

                        qt0 headerContent = new qt0(
                                scope, api, sessions, (byte) 10);
                        hh3.X(lazyListScope, null, new rb1(true, -118078037, headerContent), 3);

                        ik6 mapper = new ik6((byte) 13);
                        int itemCount = finalOtherSessions.size();
                        xe6 lambda1 = new xe6(mapper, finalOtherSessions, (byte) 5);
                        xh lambda2 = new xh(finalOtherSessions, (byte) 3);
                        CardListContent lambda3 = new CardListContent(finalOtherSessions, scope, api, sessions, (byte) 3);
                        lazyListScope.Y(itemCount, lambda1, lambda2, new rb1(true, 802480018, lambda3));
                    }

                    List allSessions = (List) sessions.getValue();
                    // Example: [A current] adds ln6 for A and, with size 1, the empty singleton;
                    // [A current, B] adds ln6, the header and one item for B but no empty
                    // singleton; a lone non-current session never gets it.
                    if (allSessions.size() <= 1 && currentSession != null) {
                        hh3.X(lazyListScope, null, SessionListSingletons.empty, 3);
                    }
                }

                // Checked independently of the blocks above, so when no session is set the loading
                // singleton can follow the empty singleton.
                if ((Boolean) preferences.getValue()) {
                    hh3.X(lazyListScope, null, SessionListSingletons.loading, 3);
                }

                if ((String) token.getValue() != null) {
                    mn6 errorContent = new mn6(token, (byte) 0);
                    hh3.X(lazyListScope, null, new rb1(true, 473778811, errorContent), 3);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
