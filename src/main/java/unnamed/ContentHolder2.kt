package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer

/**
 * The settings screen's list (AppHelpers2.settingsScreen through SurfaceContentFunction; the first
 * commit has its call, not its body): a back row, the account (the stored profile's name when
 * there is one), one row for each settings page, the family row locked with its notice while
 * [familyLocked], the experimental section while the profile's status code is 1, and, signed in, the row that asks to
 * sign out through the screen's dialog.
 */
class ContentHolder2(
    val isExpanded: Boolean,
    val singleSeat: Boolean,
    val profileState: Any?,
    val dialogVisible: Any?,
    val familyTitle: String,
    val familyLocked: Boolean,
    val onOpenAccount: Function0<*>,
    val onOpenPlans: Function0<*>,
    val onOpenFamily: Function0<*>,
    val onOpenTheme: Function0<*>,
    val onOpenAppearance: Function0<*>,
    val onOpenStorage: Function0<*>,
    val onOpenNotifications: Function0<*>,
    val onOpenSources: Function0<*>,
    val onOpenDownloads: Function0<*>,
    val onOpenPrivacy: Function0<*>,
    val enabled: Boolean,
    val onOpenAbout: Function0<*>,
    val onOpenSupport: Function0<*>,
    val onOpenPlayback: Function0<*>,
    val onNavigateBack: Function0<*>?,
    val themeState: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        val scope = receiver as LazyListScope
        val back = onNavigateBack
        scope.item("header") {
            Row {
                if (back != null) TextButton(onClick = { back.invoke() }) { Text("Назад") }
                Text("Настройки")
            }
        }
        scope.item("account") {
            val profile = (profileState as androidx.compose.runtime.State<*>).value as CodeHolder?
            TextButton(onClick = { onOpenAccount.invoke() }) { Text(profile?.name ?: "Аккаунт") }
        }
        scope.item("plans") { TextButton(onClick = { onOpenPlans.invoke() }) { Text("Тарифы") } }
        scope.item("family") {
            TextButton(onClick = { onOpenFamily.invoke() }) { Text(familyTitle) }
            if (familyLocked) Text("Требуется Aoi Plus и выше")
        }
        scope.item("theme") {
            val mode = (themeState as androidx.compose.runtime.State<*>).value as ThemeMode
            TextButton(onClick = { onOpenTheme.invoke() }) { Text("Тема: " + mode.name) }
        }
        scope.item("appearance") { TextButton(onClick = { onOpenAppearance.invoke() }) { Text("Оформление") } }
        // The playback row opens equalizer-settings, named as that page's header names it.
        scope.item("playback") { TextButton(onClick = { onOpenPlayback.invoke() }) { Text("Звук") } }
        // The lyrics appearance's row, named as its page's header names it: SettingsNavigationAction kind 4 over the navigator of the list's back (kind 0).
        (back as? SettingsNavigationAction)?.let { b -> scope.item("lyricsAppearance") { TextButton(onClick = { SettingsNavigationAction(b.navigator, 4).invoke() }) { Text("Оформление текста") } } }
        scope.item("sources") { TextButton(onClick = { onOpenSources.invoke() }) { Text("Источники") } }
        scope.item("downloads") { TextButton(onClick = { onOpenDownloads.invoke() }) { Text("Загрузки") } }
        scope.item("storage") { TextButton(onClick = { onOpenStorage.invoke() }) { Text("Хранилище") } }
        scope.item("notifications") { TextButton(onClick = { onOpenNotifications.invoke() }) { Text("Уведомления") } }
        scope.item("privacy") { TextButton(onClick = { onOpenPrivacy.invoke() }) { Text("Конфиденциальность") } }
        scope.item("about") { TextButton(onClick = { onOpenAbout.invoke() }) { Text("О приложении") } }
        scope.item("support") { TextButton(onClick = { onOpenSupport.invoke() }) { Text("Поддержка") } }
        // A profile of status code 1 ([singleSeat]) has the experimental section (DialogContentLambda kind 5), whose row opens its page (SettingsNavigation kind 0).
        if (singleSeat) (back as? SettingsNavigationAction)?.let { b ->
            scope.item("experimental") { DialogContentLambda(SettingsNavigation(b.navigator, profileState as MutableValue<*>, 0), 5).invoke(null, xm2.of(currentComposer), 0) }
        }
        scope.item("signOut") {
            val profile = (profileState as androidx.compose.runtime.State<*>).value as CodeHolder?
            @Suppress("UNCHECKED_CAST")
            if (profile != null) {
                TextButton(onClick = { (dialogVisible as androidx.compose.runtime.MutableState<Any?>).value = true }) { Text("Выйти") }
            }
        }
    }
}
