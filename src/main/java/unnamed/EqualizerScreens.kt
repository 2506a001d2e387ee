package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import android.net.Uri
import music.aoi.shared.api.FamilyMemberDto
import music.aoi.shared.api.FamilyMembershipDto

/** The id line of a family member: the public id when the member has one, else the member id. */
fun formatMemberId(member: FamilyMemberDto): String = member.memberPublicId?.toString() ?: member.memberId

/** A settings card with a switch: title, subtitle and the state; a tap on the card or the switch hands on the other state. */
@Composable
fun PlanCard(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.clickable { onCheckedChange(!checked) }) {
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        Switch(checked, onCheckedChange)
    }
}

/**
 * A settings switch row (worked out from its callers: the quiet hours, notification and explicit-content switches):
 * title, subtitle and the state; unless locked, a tap on the row or the switch hands on the other state. The info
 * title and text, the trailing value and the subtitle's line limit are kept on the row as given.
 */
@Composable
fun ValidatedTextField(
    title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, locked: Boolean = false,
    infoTitle: String? = null, infoText: String? = null, trailing: Any? = null, subtitleMaxLines: Int = Int.MAX_VALUE,
) {
    Row(Modifier.layoutElement("info", infoTitle, infoText, trailing, subtitleMaxLines).clickable(enabled = !locked) { onCheckedChange(!checked) }) {
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        Switch(checked, onCheckedChange, enabled = !locked)
    }
}

/**
 * A family member's card (worked out from its restart, FamilyMemberContent kind 1, and that class's kind 0 row):
 * the member's row, avatar, name, handle and id line.
 */
fun MemberCard(member: FamilyMemberDto, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = xm2.of(composer).startRestartGroup(0x3c6e2a51)
    FamilyMemberContent(member, 0.toByte()).invoke(c, changed)
    c.endRestartGroup()?.block = FamilyMemberContent(member, changed)
}

/** A notice line: the message; a tap on it runs the action. */
@Composable
fun notice(message: String, action: () -> Unit) {
    Text(message, Modifier.clickable(onClick = action), style = MaterialTheme.typography.bodyMedium)
}

/** A family member's card: the name and the id line; a tap runs the member's action. */
@Composable
fun FamilyMemberCard(member: FamilyMemberDto, onClick: () -> Unit) {
    Row(Modifier.clickable(onClick = onClick)) {
        Column {
            Text(member.memberDisplayName, style = MaterialTheme.typography.titleMedium)
            Text("@" + member.memberHandle + " · " + formatMemberId(member), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The family the user belongs to: its owner, and a button with the label that runs the action. */
@Composable
fun MembershipCard(membership: FamilyMembershipDto, label: String, onAction: () -> Unit) {
    Column {
        Text(membership.ownerDisplayName, style = MaterialTheme.typography.titleMedium)
        Text("@" + membership.ownerHandle, style = MaterialTheme.typography.bodySmall)
        TextButton(onClick = onAction) { Text(label) }
    }
}

/** A link row: the title and the link; a tap offers the link to the apps that can share text. */
@Composable
fun ShareRow(title: String, link: String, context: Context) {
    Row(Modifier.clickable {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }) {
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(link, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A card painted with a gradient of the given colours. */
@Composable
fun GradientCard(colors: ArrayList<*>, modifier: Modifier2) {
    Box(modifier.layoutElement("gradient", colors))
}

/** A background style's choice (the settings' style row): its name, marked while it is the current one; a tap picks it while enabled. */
@Composable
fun MemberRoleSelector(style: DatastoreMemberRole, current: DatastoreMemberRole, enabled: Boolean, onClick: () -> Unit) {
    Box(Modifier.layoutElement("selected", style == current).clickable(enabled = enabled, onClick = onClick)) {
        Text(style.name)
    }
}

/** A stream quality's choice (the storage settings' quality badges): its name and description, marked while selected; a tap picks it unless locked. */
@Composable
fun QualityBadge(quality: AudioQuality, selected: Boolean, locked: Boolean, onClick: () -> Unit) {
    Row(Modifier.layoutElement("selected", selected).layoutElement("locked", locked).clickable(enabled = !locked, onClick = onClick)) {
        Text(quality.label)
        Text(quality.description, style = MaterialTheme.typography.bodySmall)
    }
}

/** A choice row (the storage limit's steps): its label, marked while selected; a tap picks it while enabled. */
@Composable
fun showToggleRow(label: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Row(Modifier.layoutElement("selected", selected).clickable(enabled = enabled, onClick = onClick)) {
        Text(label)
    }
}

/** A colour preset's choice: its name, marked while it is the current one; a tap picks it while enabled. */
@Composable
fun PlanButton(mode: ColorMode, current: ColorMode, enabled: Boolean, onClick: () -> Unit) {
    Box(Modifier.layoutElement("selected", mode == current).clickable(enabled = enabled, onClick = onClick)) {
        Text(mode.name)
    }
}

/** The options of the settings choices whose picks SetStateLambda kinds 1 to 4 keep; they only read the list, and nothing tells its items. */
@JvmField val settingOptions: List<String> = emptyList()

/** A text label as its restart block (PickerPanelContent) calls it: the text in one Text node (its style is not told). */
fun TextLine(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, text: String) =
    androidx.compose.ui.node.emitLeaf(composer, "Text", modifier, text)

/** The placeholder ScreenContent kind 1 shows (its body is not in the first commit; worked out from its name): an empty Placeholder node. */
fun PlaceholderContent(changed: Int, composer: androidx.compose.runtime.Composer) =
    androidx.compose.ui.node.emitLeaf(composer, "Placeholder", null, null)

/** The root screen's family invite confirmation under this file's name (MainScreenDialogs.familyInviteDialog). */
fun showConfirmation(
    inviteId: String, ownerName: String, ownerHandle: String, store: LibraryStore, onDeclined: Function0<*>, onMessage: Function1<*, *>,
    onAccepted: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int,
) = familyInviteDialog(inviteId, ownerName, ownerHandle, store, onDeclined, onMessage, onAccepted, composer)

// ComposeLambda's unbuilt kinds 21, 24 and 25 name these; worked out from those calls.

/** A section of a list (kind 21): each item in a Text node; what the Function2 it is handed does is not told. */
@Composable
fun ListSection(items: List<*>, onItem: Function2<*, *, *>) {
    Column {
        for (item in items) Text(item.toString())
    }
}

/** An item of the check list kind 24 draws: whether it is picked (a check mark) or not. */
class FeatureItem(@JvmField val selected: Boolean)

/** The editor kind 25 restarts: a dialog dismissed by onDismiss; what it edits through the api is not told. */
@Composable
fun showEditor(api: music.aoi.shared.api.BackendApi, onDismiss: () -> Unit) {
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) { Column {} }
}

/**
 * The action menu RenderLambda's default kind restarts (worked out from that call): a dialog dismissed
 * by onDismiss, one button for each of the four actions; their labels are not told.
 */
@Composable
fun showActionMenu(
    @Suppress("UNUSED_PARAMETER") session: AuthSessionManager, onDismiss: () -> Unit,
    first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit,
) {
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        Column {
            for (action in listOf(first, second, third, fourth)) TextButton(onClick = action) {}
        }
    }
}

/**
 * A selectable surface (worked out from its restart lambda, ContentSurfaceRenderer): a Surface node,
 * tappable while enabled, that hands onClick the flipped selection, with its title, subtitle, label
 * and description in Text nodes and then its content; what size sets is not told, so it is kept.
 */
fun contentSurface(
    title: String, subtitle: String, enabled: Boolean, onClick: Function1<Any?, *>, selected: Boolean, label: String, description: String,
    content: ComposableLambda2, size: Int, composer: androidx.compose.runtime.Composer, changed: Int, flags: Short,
) {
    val c = xm2.of(composer).startRestartGroup(0x2f6c91d4)
    val m = Modifier.layoutElement("size", size).clickable(enabled = enabled) { onClick.invoke(!selected) }
    emitNode(c, "Surface", m, null) {
        for (line in listOf(title, subtitle, label, description)) androidx.compose.ui.node.emitLeaf(c, "Text", null, line)
        content.invoke(c, 1)
    }
    c.endRestartGroup()?.block = ContentSurfaceRenderer(title, subtitle, enabled, onClick, selected, label, description, content, size, changed, flags.toInt())
}

/**
 * The battery and autostart guide, worked out from its restart lambda and its content beside it
 * (BatteryOptimizationDialog kinds 1 and 0): a Card node holding the guide for the context.
 */
fun EqualizerScreen(context: Context, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = xm2.of(composer).startRestartGroup(0x1b7e5a21)
    emitNode(c, "Card", Modifier, null) { BatteryOptimizationDialog(context).invoke(c, 0) }
    c.endRestartGroup()?.block = BatteryOptimizationDialog(context, changed)
}

/** A count tile of the referral card (ShareLinkContent), worked out from its call: the count over its label. */
fun statTile(value: Int, changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, label: String) {
    val body: @Composable () -> Unit = { Column(modifier ?: Modifier) { Text(value.toString()); Text(label) } }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

// The lyrics source's badge, worked out from its restart lambda (ToggleContent): the source, whether
// it is the selected one, whether it shows; a shown badge is the source's label, bold when selected.
@Composable
fun SelectionBadge(source: LoadOptions, selected: Boolean, visible: Boolean) {
    if (visible) Text(source.label, fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else null)
}

// Worked out from its restart lambda (PaddedContentRenderer), which hands it only a scroll state and
// a modifier: a column that scrolls vertically by that state; no items are handed, so it holds none.
fun ItemsList(state: ScrollController, modifier: Modifier2?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = xm2.of(composer).startRestartGroup(0x5d1a2e63)
    emitNode(c, "Column", ScrollModifiers.verticalScroll(modifier ?: Modifier, state, false), null) {}
    c.endRestartGroup()?.block = PaddedContentRenderer(state, modifier, changed, 0)
}

// A settings slider, worked out from its restart lambda (ScreenSectionLambda kind 1): the value, the
// change handler and the range, kept on a slider node that hands a new value to the handler.
@Composable
fun ProgressSlider(value: Float, onValueChange: (Float) -> Unit, range: FloatRange) {
    androidx.compose.ui.node.EmitNode("Slider", Modifier.layoutElement("slider", value, range, onValueChange))
}

// A section's header, worked out from its restart lambda (ScreenSectionLambda kind 0): the section's
// icon (kept on the row) and title, the float its space above.
@Composable
fun sectionHeader(icon: LabelStyle, title: String, topPadding: Float) {
    Row(Modifier.padding(top = androidx.compose.ui.unit.Dp(topPadding)).layoutElement("icon", icon)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
    }
}

/** The family subscription card's expiry date (SubscriptionStatusContent): an ISO instant as the app shows dates (formatTimestamp), or null for none. */
fun formatIsoDate(iso: String?): String? = iso?.takeUnless { it.isBlank() }?.let { formatTimestamp(it) }

/**
 * The composable PlaylistDialogLambda's last kind restarts (worked out from that lambda, the only code
 * that names it): a leaf keeping its flag; what it shows is not told.
 */
fun render(active: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = xm2.of(composer).startRestartGroup(0x4c27a1d8)
    androidx.compose.ui.node.emitLeaf(c, "Render", Modifier.layoutElement("active", active), null)
    c.endRestartGroup()?.block = PlaylistDialogLambda(active, changed, 11.toByte())
}

/*
 * The about section's rows (SettingsContentLambda; worked out from its calls): a link row and an
 * info chip open their address in the app that views it; what the contact block shows besides the
 * chips is not in the first commit, so it adds nothing.
 */
private fun openLink(context: Context, url: String) =
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
    }

/** A legal link row: its title; a tap opens the url. */
@Composable
fun linkRow(title: String, url: String, context: Context) {
    Text(title, Modifier.clickable { openLink(context, url) }, style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun contactInfo(@Suppress("UNUSED_PARAMETER") context: Context) {
}

/** A contact chip: its icon and label; a tap opens the url (a website, or mailto: for the mail app). Its two colours are kept on the node. */
@Composable
fun showInfoChip(label: String, url: String, context: Context, icon: VectorIcon, containerColor: Long = 0L, contentColor: Long = 0L, modifier: Modifier? = null) {
    Row((modifier ?: Modifier).layoutElement("chip", icon, containerColor, contentColor).clickable { openLink(context, url) }) {
        Text(label, style = MaterialTheme.typography.labelLarge)
    }
}
