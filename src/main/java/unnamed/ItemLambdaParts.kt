package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import kotlinx.coroutines.CoroutineScope

// The pieces ItemLambda's unbuilt kinds call or remember, which the first commit lacks; each is
// worked out from its call there (the values it is handed and their names).

/** Kind 0's screen content (Scaffold's content, given its padding): the name it is handed; the session, wide-layout flag, navigator and the logout sheet's and sign-in's states are kept (what it does with them is not told). */
class sm(
    @JvmField val session: AuthSessionManager,
    @JvmField val name: String,
    @JvmField val wide: Boolean,
    @JvmField val navigator: Navigator,
    @JvmField val showLogoutSheet: wm4<*>,
    @JvmField val isLoggingIn: wm4<*>,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        val content: @Composable () -> Unit = { Column { Text(name, style = MaterialTheme.typography.titleMedium) } }
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
    }
}

/** Kind 8's position callback (m76.z, onGloballyPositioned): the state takes what it is handed. */
class mr4(@JvmField val state: wm4<Any?>, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(coordinates: Any?) {
        state.value = coordinates
    }
}

/** Kind 8's child: composed after the header, handed the dismiss callback. */
fun interface ChildContent {
    fun b(changed: Int, composer: xm2, onDismiss: Function0<*>)
}

/** Kind 9's button action: it opens the editor (the button is enabled only while the editor is closed); the scope, store, key and the auto-search state are kept (their use is not told). */
class sh(
    @JvmField val scope: CoroutineScope,
    @JvmField val store: LibraryStore,
    @JvmField val showEditor: wm4<Any?>,
    @JvmField val autoSearched: wm4<Any?>,
    @JvmField val key: String,
) : Function0<Unit> {
    override fun invoke() {
        showEditor.value = true
    }
}

/** Kind 2's screen (at4.g): what it shows of the session and the api is not told; it composes an empty column. */
@Composable
fun ItemLambdaKind2Screen(
    @Suppress("UNUSED_PARAMETER") session: AuthSessionManager, @Suppress("UNUSED_PARAMETER") api: music.aoi.shared.api.BackendApi,
    @Suppress("UNUSED_PARAMETER") first: Function0<*>, @Suppress("UNUSED_PARAMETER") second: Function0<*>,
    @Suppress("UNUSED_PARAMETER") onItem: Function1<*, *>,
) {
    Column {}
}

/** Kind 5's list (i54.i): the name, then each recommendation, marked when generated; a tap on one hands it to onSelect, the button runs onGenerate. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RecommendationList(recommendations: List<*>, generated: Map<*, *>, name: String, onGenerate: () -> Unit, onSelect: Function1<*, *>) {
    Column {
        Text(name, style = MaterialTheme.typography.titleMedium)
        for (item in recommendations) {
            Text(item.toString(), Modifier.layoutElement("generated", generated[item] == true)
                .clickable { (onSelect as Function1<Any?, Any?>).invoke(item) })
        }
        TextButton(onClick = onGenerate) {}
    }
}

/** Kind 7's screen (s53.j): what it shows of the library is not told; it composes an empty column. */
@Composable
fun ItemLambdaKind7Screen(
    @Suppress("UNUSED_PARAMETER") store: LibraryStore, @Suppress("UNUSED_PARAMETER") first: Function0<*>,
    @Suppress("UNUSED_PARAMETER") second: Function1<*, *>, @Suppress("UNUSED_PARAMETER") callback: ResultCallback,
    @Suppress("UNUSED_PARAMETER") third: Function1<*, *>,
) {
    Column {}
}

/** Kind 11's search group (its short name): the group's track title (a tap hands the group's track to onNavigate), the items it renders, and a button that runs onViewAll. */
object wf6 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun d(group: RawSearchGroup, @Suppress("UNUSED_PARAMETER") query: String, onNavigate: Function1<*, *>, onViewAll: () -> Unit, renderItems: ComposableLambda2) {
        Column {
            Text(group.primary.title, Modifier.clickable { (onNavigate as Function1<Any?, Any?>).invoke(group.primary) })
            renderItems.invoke(androidx.compose.runtime.currentComposer, 0)
            TextButton(onClick = onViewAll) {}
        }
    }
}

/** Kind 13's theme choice (its short name): title and subtitle, marked while its mode is the current one; a tap runs onClick. */
object ir6 {
    @JvmStatic
    @Composable
    fun l0(title: String, subtitle: String, mode: ThemeMode, current: ThemeMode, onClick: () -> Unit) {
        Row(Modifier.layoutElement("selected", mode == current).clickable(onClick = onClick)) {
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
