// Stands in for Compose Foundation's RoundedCornerShape under the name the lowered code declares its
// shapes by (not served for Android): the stand-in's RoundedCornerShape and CornerShape are both one.
package unnamed

import androidx.compose.ui.graphics.Shape

interface RoundedShape : Shape, y76
