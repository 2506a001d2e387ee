package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import music.aoi.shared.api.FamilyMemberDto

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

/** A notice line: the message; a tap on it runs the action. */
@Composable
fun notice(message: String, action: () -> Unit) {
    Text(message, Modifier.clickable(onClick = action), style = MaterialTheme.typography.bodyMedium)
}
