package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layoutElement
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.profile.ProfileTextValidator

/*
 * The profile editor's pieces whose bodies the first commit does not hold (AvatarEditor and its
 * avatar panel, AvatarEditorLambda, build them): worked out from their callers there and from the
 * profile they edit (CodeHolder: name, bio, handle, picture and the picture's crop as kept).
 */

/** Kind 0: the crop dialog's picture loader: the picture at [url] at 1280 px (the retry key only restarts it); no picture gives null. */
class CoverLoaderLambda(
    private val url: String?, @Suppress("UNUSED_PARAMETER") retryKey: Int, private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        val uri = url?.takeIf { it.isNotBlank() }
        (scope as ProduceStateScope<Any?>).value = uri?.let { ArtworkBitmapLoader(context, 1280).load(it) }?.let { ig(it) }
    }
}

/**
 * Kind 0: the crop dialog's content: the picture as cropped now (its description while it loads),
 * confirming hands the scale and offsets to [onConfirm], cancelling runs [onDismiss].
 */
class AvatarContentLambda(
    @Suppress("UNUSED_PARAMETER") url: String?, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") context: Context,
    private val scale: b75, private val offsetX: b75, private val offsetY: b75, @Suppress("UNUSED_PARAMETER") retry: c75,
    private val onDismiss: Function0<*>, private val picture: ig?, private val description: String?, private val onConfirm: Function3<Any?, Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = composeIn(composer) {
        Column {
            if (picture != null) PlaylistItemMapper.CroppedAvatar(picture, scale.floatValue, offsetX.floatValue, offsetY.floatValue, null)
            else Text(description.orEmpty())
            TextButton(onClick = { onConfirm.invoke(scale.floatValue, offsetX.floatValue, offsetY.floatValue) }) { Text("Подтвердить") }
            TextButton(onClick = { onDismiss.invoke() }) { Text("Отмена") }
        }
    }
}

/** The avatar with initials (AvatarEditor's two calls of this form): the picture arguments are the caller's; the initials of [name] are shown. */
object AvatarViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun InitialsAvatar(
        name: String, second: String?, third: Any?, scale: Float, offsetX: Float, offsetY: Float, modifier: vi4?, eighth: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = AppUiUtils.InitialsAvatar(name, xm2.of(composer), 0)
}

/** Kind 2: an action button's content: its icon, described by [description]. */
class LabelContent(private val icon: Any?, @Suppress("UNUSED_PARAMETER") compact: Boolean, private val description: String?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        c03.a(icon, description, null, 0L, composer as androidx.compose.runtime.Composer, 0, 0)
        return Unit
    }
}

/**
 * The editor's start, keyed on the stored profile: once, the edited fields take the profile's name,
 * bio, handle, picture and the picture's kept scale and slider offset.
 */
class AvatarSaveHandler(
    private val initialized: wm4<Any?>, private val profile: wm4<Any?>, private val name: wm4<Any?>, private val about: wm4<Any?>,
    private val handle: wm4<Any?>, private val picture: wm4<Any?>, private val scale: wm4<Any?>, private val offsetX: wm4<Any?>,
    @Suppress("UNUSED_PARAMETER") avatarChanged: wm4<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (initialized.value == true) return
        val stored = profile.value as CodeHolder
        name.value = stored.name
        about.value = stored.bio.orEmpty()
        handle.value = stored.handle.orEmpty()
        picture.value = stored.imageUrl
        scale.value = stored.scaleValue
        offsetX.value = stored.sliderValue
        initialized.value = true
    }
}

/** Kind 3: a picked image: the error clears, the image is kept with its crop reset (scale 1, offsets 0) and the crop dialog opens. */
class ItemFilterLambda(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope, private val error: wm4<Any?>, @Suppress("UNUSED_PARAMETER") avatarChanged: wm4<Any?>,
    private val picture: wm4<Any?>, private val scale: wm4<Any?>, private val offsetX: wm4<Any?>, private val offsetY: wm4<Any?>,
    private val cropDialog: wm4<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(uri: Any?) {
        error.value = null
        picture.value = uri?.toString()
        scale.value = 1.0f
        offsetX.value = 0.0f
        offsetY.value = 0.0f
        cropDialog.value = true
    }
}

/** Kind 14: the picker failed: its message is the editor's error. */
class PlaylistItemRefresh(private val error: wm4<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(message: Any?) {
        error.value = message
    }
}

/** Kind 26: the crop dialog dismissed. */
class ButtonClickLambda(private val cropDialog: wm4<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() {
        cropDialog.value = false
    }
}

/** The crop confirmed (scale, x and y offsets): the editor keeps them, marks the avatar changed and closes the dialog. */
class AvatarCropConfirm(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope, private val avatarChanged: wm4<Any?>, private val scale: wm4<Any?>,
    private val offsetX: wm4<Any?>, private val offsetY: wm4<Any?>, private val cropDialog: wm4<Any?>,
    @Suppress("UNUSED_PARAMETER") picture: wm4<Any?>, @Suppress("UNUSED_PARAMETER") context: Context,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(newScale: Any?, newOffsetX: Any?, newOffsetY: Any?) {
        scale.value = newScale
        offsetX.value = newOffsetX
        offsetY.value = newOffsetY
        avatarChanged.value = true
        cropDialog.value = false
    }
}

/** Kinds 2 to 4: the avatar panel's edit buttons open the image picker. */
class NavigatorLambda(private val picker: ImagePicker, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() = picker.launch()
}

/** Kind 0: the avatar removed: no picture, the crop reset, no error, and the avatar marked changed. */
class ClearAvatarLambda(
    private val avatarChanged: MutableState<Any?>, private val picture: MutableState<Any?>, private val scale: MutableState<Any?>,
    private val offsetX: MutableState<Any?>, private val offsetY: MutableState<Any?>, private val error: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        picture.value = null
        scale.value = 1.0f
        offsetX.value = 0.0f
        offsetY.value = 0.0f
        error.value = null
        avatarChanged.value = true
    }
}

/** Kind 0: AvatarEditorLambda's list's jump to the top (shown while scrolled): its arrow button scrolls the list to its first item. */
class ScrollToTopButton(private val scope: CoroutineScope, private val list: ActionHandler, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(visibilityScope: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer) {
        TextButton(onClick = { scope.launch { list.scrollToItem(0) } }) {
            c03.a(NamedIcons.of("Rounded.KeyboardArrowUp"), null, null, 0L, currentComposer, 0, 0)
        }
    }
}

/**
 * After an avatar upload (SaveProfileTask, run on the IO dispatcher): the uploaded picture goes into
 * the artwork disk cache under its new address, the previous avatar's copy is dropped and the
 * cropped file deleted.
 */
internal fun applyAvatarCrop(previousUrl: String?, context: Context, newUrl: String?, cropped: java.io.File?, upload: ImageData) {
    if (newUrl != null) ArtworkBitmap.writeCache(context, newUrl, upload.bytes)
    if (previousUrl != null && previousUrl != newUrl) ArtworkBitmap.cacheFile(context, previousUrl).delete()
    cropped?.delete()
}

/**
 * The editor's form panel (AvatarEditor's second SketchPanel; worked out from what it is handed and
 * from SaveProfileTask, which its save runs): the name, bio and handle fields, the picker's and the
 * save's errors, and the save button ("Сохранить", off while saving), which runs SaveProfileTask on
 * the editor's scope, the bio with the rest, once ProfileTextValidator accepts the name and the bio. The scroll state and the focus holders serve what the text screen does not do.
 */
class ProfileFormContent(
    @Suppress("UNUSED_PARAMETER") scrollState: Any?, @Suppress("UNUSED_PARAMETER") nameFocus: Any?, private val saveError: wm4<Any?>,
    private val name: wm4<Any?>, @Suppress("UNUSED_PARAMETER") aboutFocus: Any?, private val handle: wm4<Any?>, private val about: wm4<Any?>,
    private val scope: CoroutineScope, private val picture: wm4<Any?>, private val scale: wm4<Any?>, private val offsetX: wm4<Any?>,
    private val offsetY: wm4<Any?>, private val context: Context, private val pickerError: wm4<Any?>, private val profile: wm4<Any?>,
    private val store: LibraryStore, private val onSave: Function0<*>, private val saving: wm4<Any?>, private val avatarChanged: wm4<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer) {
        androidx.compose.material3.OutlinedTextField(name.value as String, { name.value = it }, label = { Text("Имя") })
        androidx.compose.material3.OutlinedTextField(about.value as String, { about.value = it }, label = { Text("О себе") })
        androidx.compose.material3.OutlinedTextField(handle.value as String, { handle.value = it }, label = { Text("Ник") })
        pickerError.value?.let { Text(it.toString()) }
        saveError.value?.let { Text(it.toString()) }
        TextButton(onClick = {
            // The name and bio pass the profile's text rules first; the first refusal's message shows, and nothing is saved.
            val refusal = listOf(ProfileTextValidator.validateDisplayName(name.value as String), ProfileTextValidator.validateBio(about.value as String)).firstOrNull { !it.ok }
            if (refusal != null) saveError.value = refusal.message
            else if (saving.value != true) scope.launch {
                SaveProfileTask(context, store, { onSave.invoke() }, saving, name, picture, offsetX, offsetY, scale, avatarChanged, pickerError,
                    profile, handle, saveError, about).run()
            }
        }) { Text("Сохранить") }
    }
}
