/*
 * Static helpers for a music app's Compose UI, plus string, log, URL, Bundle and snapshot
 * utilities. ProviderBadge and ProviderTile turn a free-text provider name into a MusicProvider
 * with parseProvider and draw it through ProviderLogo or a Card. PlaylistDetailScreen derives a
 * cache key from its inputs and seeds its states from SocialPlaylistCache. It then launches
 * loading effects, filters and lays out the track list, and opens an add-to-playlist sheet for
 * selected tracks. resolveUri goes through resolveUrl, parseUrlParts and normalizePath, and
 * lenientFormat renders each argument with safeToString. takeOrReuseSnapshot is undone by
 * writeSnapshotObserver, and getPersonOutlineIcon caches its vector in a static field.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.LibraryTrackDto;
import music.aoi.shared.api.PlaylistItemDto;
import music.aoi.shared.api.PlaylistSummaryDto;
import music.aoi.shared.api.SocialPlaylistDetailResponseDto;
import music.aoi.shared.api.SocialProfileDto;
import music.aoi.shared.api.SocialProfileSummaryDto;

public abstract class MusicHelpers {
   /**
    * Lazily filled by getPersonOutlineIcon; once set, every later call returns this same instance.
    */
   public static LabelStyle personOutlineIcon;
   public static LabelStyle cachedIcon;

   /** Whether the selection state's set holds anything (the track list header's "Готово" rather than "Выбрать"). */
   public static boolean hasSelection(MutableState selection) {
      return !((Set) selection.getValue()).isEmpty();
   }

   // XORs every readable segment of the cursor with the repeating key.
   public static void toggleMask(okio.Buffer.UnsafeCursor cursor, byte[] key) {
      cursor.getClass();
      key.getClass();
      int keyLength = key.length;
      // keyIndex carries across segments, so the key keeps cycling over the whole range rather
      // than restarting at each segment boundary.
      int keyIndex = 0;
      long offset;
      do {
         byte[] data = cursor.data;
         int pos = cursor.start;
         int end = cursor.end;
         // A segment with no backing array is skipped but still advances the cursor below.
         if (data != null) {
            while (pos < end) {
               int index = keyIndex % keyLength;
               data[pos] ^= key[index];
               pos++;
               // index + 1 rather than a plain increment keeps keyIndex below keyLength; the next
               // modulo wraps it, e.g. key length 4 goes 0,1,2,3,0.
               keyIndex = index + 1;
            }
         }
         long current = cursor.offset;
         okio.Buffer buffer = cursor.buffer;
         buffer.getClass();
         // Reaching the end of the buffer before the seek loop stops raises the "no more bytes"
         // failure and returns.
         if (current == buffer.size()) {
            CoroutineErrors.fail("no more bytes");
            return;
         }
         offset = cursor.offset;
      } while (cursor.seek(offset == -1L ? 0L : offset + (cursor.end - cursor.start)) != -1);
   }

   /** Whether a boolean state is on (AddTrackToPlaylistAction's selection mode). */
   public static boolean isEnabled(ValueState state) {
      return (Boolean) state.getValue();
   }

   /**
    * Shortens a name to at most 23 characters, the Android log tag limit. Names longer than that
    * first lose everything up to the last '.' or '$'. For example
    * "a.b.Outer$InnerRenderingHelperClass" becomes "InnerRenderingHelperClass" (25 characters) and
    * is then cut to its first 23 characters. Names of 23 or fewer characters are kept whole.
    */
   public static String toLogTag(String name) {
      if (name.length() > 23) {
         int length = name.length();
         int separator = -1;
         for (int index = length - 1; index >= 0; index--) {
            char ch = name.charAt(index);
            if (ch == '.' || ch == '$') {
               separator = index;
               break;
            }
         }
         // With no '.' or '$' found, separator goes from -1 to 0 and the whole name is kept before
         // truncation.
         separator++;
         name = name.substring(separator);
      }
      String tag = "".concat(name);
      return tag.substring(0, Math.min(tag.length(), 23));
   }

   /**
    * Replaces each "%s" in order with the next argument, rendered through safeToString. Leftover
    * arguments are appended in brackets, and unmatched placeholders stay literal. Examples:
    * ("%s=%s", "k", "v", "x") gives "k=v [x]"; ("%s + %s", 1) gives "1 + %s"; ("a", 1, 2) gives "a
    * [1, 2]".
    */
   public static String lenientFormat(String template, Object... args) {
      int argCount = args.length;
      int templateLength = template.length();
      // Capacity guesses 16 characters per argument on top of the template length; the builder
      // still grows if that is too small.
      StringBuilder builder = new StringBuilder(templateLength + (argCount << 4));
      int argIndex = 0;
      int templateStart = 0;
      int total;
      while (true) {
         total = args.length;
         if (argIndex >= total) {
            break;
         }
         // Searching from templateStart keeps placeholders that come from already substituted text
         // from being filled again.
         int placeholder = template.indexOf("%s", templateStart);
         if (placeholder == -1) {
            break;
         }
         builder.append(template, templateStart, placeholder);
         builder.append(safeToString(args[argIndex]));
         templateStart = placeholder + 2;
         argIndex++;
      }
      builder.append(template, templateStart, template.length());
      // total holds args.length from the loop, so this is true only when placeholders ran out
      // before the arguments did.
      if (argIndex < total) {
         String separator = " [";
         while (argIndex < args.length) {
            builder.append(separator);
            builder.append(safeToString(args[argIndex]));
            argIndex++;
            separator = ", ";
         }
         builder.append(']');
      }
      return builder.toString();
   }

   /**
    * Maps java.util.logging levels to Android Log priorities: SEVERE and above 6 (ERROR), WARNING
    * 5, INFO 4, FINE 3, and anything lower (FINER, FINEST) 2 (VERBOSE). CONFIG falls between INFO
    * and FINE, so it maps to 3.
    */
   public static int toLogPriority(Level level) {
      int value = level.intValue();
      if (value >= Level.SEVERE.intValue()) {
         return 6;
      }
      if (value >= Level.WARNING.intValue()) {
         return 5;
      }
      if (value >= Level.INFO.intValue()) {
         return 4;
      }
      if (value >= Level.FINE.intValue()) {
         return 3;
      }
      return 2;
   }

   /**
    * Never lets a failing toString escape. null becomes "null", and an Exception from toString is
    * logged as a warning. The method then returns a marker such as "<pkg.Foo@1a2b threw
    * java.lang.IllegalStateException>", built from the class name and identity hash. Errors other
    * than Exception are not caught.
    */
   public static String safeToString(Object value) {
      if (value == null) {
         return "null";
      }
      try {
         return value.toString();
      } catch (Exception e) {
         String className = value.getClass().getName();
         // The identity hash is used because the object's own hashCode might fail the same way its
         // toString did.
         String hash = Integer.toHexString(System.identityHashCode(value));
         int nameLength = className.length();
         int hashLength = String.valueOf(hash).length();
         String objectId = StringJoin.join(new StringBuilder(nameLength + 1 + hashLength), className, "@", hash);
         Logger.getLogger("com.google.common.base.Strings")
               .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
               "Exception during lenientFormat for ".concat(objectId), e);
         String exceptionName = e.getClass().getName();
         int capacity = objectId.length() + 8;
         int exceptionLength = exceptionName.length();
         StringBuilder builder = new StringBuilder(capacity + exceptionLength + 1);
         SharedHelpers.appendAll(builder, "<", objectId, " threw ", exceptionName);
         return builder.append(">").toString();
      }
   }

   /**
    * Draws the logo for a provider given as text, or nothing when parseProvider does not recognise
    * it. Bit 4 of defaults makes contentDescription null.
    */
   public static final void ProviderBadge(String provider, Modifier modifier, String contentDescription, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1867564379);
      int dirty;
      // Each parameter owns a 3-bit slot in changed; a zero slot means the caller's state is
      // uncertain, so the value is compared here and marked 4 (different) or 2 (same).
      if ((changed & 6) == 0) {
         dirty = (composer.changed(provider) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      int descriptionDefault = defaults & 4;
      if (descriptionDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(contentDescription) ? 256 : 128;
      }
      String description;
      // 0x93 covers the force bit and the low bits of the three slots; 146 is 2 + 16 + 128, every
      // slot "same", so the body is skipped only when nothing changed and recomposition is not
      // forced.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         description = descriptionDefault != 0 ? null : contentDescription;
         MusicProvider musicProvider = parseProvider(provider);
         if (musicProvider == null) {
            // An unrecognised provider still ends the restart group and registers a restart
            // lambda, so the badge can recompose later with other arguments.
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new BadgeContent(provider, modifier, description, changed, defaults, (byte) 0);
               return;
            }
            return;
         }
         // dirty & 0x3f0 forwards only the modifier and description slots, because ProviderLogo
         // receives a MusicProvider rather than the string; defaults 8 leaves its tint at the
         // default.
         ProviderLogo(musicProvider, modifier, description, 0L, composer, dirty & 0x3f0, 8);
      } else {
         composer.skipToGroupEnd();
         description = contentDescription;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda re-invokes this function with the same arguments and masks when the
         // recompose scope is invalidated.
         scope.block = new BadgeContent(provider, modifier, description, changed, defaults, (byte) 1);
      }
   }

   /**
    * Draws a pill-shaped provider card whose fill, border and icon tint depend on connected and
    * selected. Bits 8, 0x10 and 0x80 of defaults select the default modifier, originalColors false
    * and no click handler. An unknown provider name draws nothing.
    */
   public static final void ProviderTile(String provider, boolean selected, boolean connected, Modifier modifier, boolean originalColors, float iconSize, boolean compact, Function0 onClick, Composer composer, int changed, int defaults) {
      provider.getClass();
      composer.startRestartGroup(-1911833022);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(provider) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(selected) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(connected) ? 256 : 128;
      }
      // The modifier slot (0x1c00) is compared unless the caller left it at its default.
      int modifierDefault = defaults & 8;
      int dirtyAll = dirty;
      if (modifierDefault != 0) {
         dirtyAll |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirtyAll |= composer.changed(modifier) ? 2048 : 1024;
      }
      int originalColorsDefault = defaults & 0x10;
      if (originalColorsDefault != 0) {
         dirtyAll |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirtyAll |= composer.changed(originalColors) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirtyAll |= composer.changed(iconSize) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirtyAll |= composer.changed(compact) ? 1048576 : 524288;
      }
      int onClickDefault = defaults & 0x80;
      Function0 clickHandler;
      if (onClickDefault != 0) {
         dirtyAll |= 0xc00000;
         clickHandler = onClick;
      } else if ((0xc00000 & changed) == 0) {
         clickHandler = onClick;
         dirtyAll |= composer.changedInstance(onClick) ? 8388608 : 4194304;
      } else {
         clickHandler = onClick;
      }
      ScopeUpdateScope scope;
      ProviderTileContent content;
      boolean useOriginalColors;
      Modifier usedModifier;
      // 0x492492 (4793490) is "same" in all eight parameter slots; any other value or the force
      // bit runs the body.
      if (composer.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
         if (originalColorsDefault != 0) {
            originalColors = false;
         }
         if (onClickDefault != 0) {
            clickHandler = null;
         }
         MusicProvider musicProvider = parseProvider(provider);
         Modifier defaultModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier;
         if (musicProvider == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               content = new ProviderTileContent(provider, selected, connected, defaultModifier, originalColors, iconSize, compact, clickHandler, changed, defaults, (byte) 0);
               scope.block = content;
               return;
            }
            return;
         }
         ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeLocal.LOCAL);
         long brandColor = musicProvider.color;
         int ordinal = musicProvider.ordinal();
         // Border for a connected, selected tile: ordinal 3 uses onSurface at 0.42 alpha, ordinal
         // 7 the full brand colour, and every other provider the brand colour at 0.72.
         long border = ordinal != 3 ? ordinal != 7 ? HashSeed.withAlpha(0.72F, brandColor) : brandColor : HashSeed.withAlpha(0.42F, colors.onSurface);
         int[] switchMap = ProviderSwitchMap.$SwitchMap$unnamed$MusicProvider;
         long idleBorder;
         // The switch map translates the provider ordinal into case numbers, so case 2 here is one
         // specific provider whose idle border is tinted with its brand colour.
         switch (switchMap[musicProvider.ordinal()]) {
            case 2:
               idleBorder = HashSeed.withAlpha(0.55F, brandColor);
               break;
            default:
               idleBorder = HashSeed.withAlpha(0.38F, colors.outlineVariant);
               break;
         }
         int backgroundOrdinal = musicProvider.ordinal();
         // Both non-3 branches yield the same brand colour at 0.14; only ordinal 3 switches to
         // onSurface at 0.08.
         long selectedBackground = backgroundOrdinal != 3 ? backgroundOrdinal != 7 ? HashSeed.withAlpha(0.14F, brandColor) : HashSeed.withAlpha(0.14F, brandColor) : HashSeed.withAlpha(0.08F, colors.onSurface);
         long background;
         switch (switchMap[musicProvider.ordinal()]) {
            case 2:
               background = HashSeed.withAlpha(0.1F, brandColor);
               break;
            default:
               background = HashSeed.withAlpha(0.42F, colors.surfaceVariant);
               break;
         }
         long disconnectedBackground;
         switch (switchMap[musicProvider.ordinal()]) {
            case 1:
               disconnectedBackground = HashSeed.withAlpha(0.22F, colors.surfaceVariant);
               break;
            default:
               disconnectedBackground = HashSeed.withAlpha(0.12F, colors.surfaceVariant);
               break;
         }
         int borderOrdinal = musicProvider.ordinal();
         long disconnectedBorder = borderOrdinal != 3 ? borderOrdinal != 7 ? HashSeed.withAlpha(0.24F, colors.outlineVariant) : HashSeed.withAlpha(0.3F, brandColor) : HashSeed.withAlpha(0.16F, colors.onSurface);
         // Aoi is never tinted, and Tidal always gets onSurface at 0.82 when connected or 0.32
         // when not, whatever originalColors says. For every other provider, originalColors or a
         // connected tile gives HashSeed.Transparent. A disconnected tile otherwise gets the brand
         // colour at 0.34.
         long tint = musicProvider == MusicProvider.Aoi ? HashSeed.Transparent
               : originalColors ? musicProvider == MusicProvider.Tidal ? HashSeed.withAlpha(connected ? 0.82F : 0.32F, colors.onSurface) : HashSeed.Transparent
               : musicProvider == MusicProvider.Tidal ? HashSeed.withAlpha(connected ? 0.82F : 0.32F, colors.onSurface) : connected ? HashSeed.Transparent : HashSeed.withAlpha(0.34F, brandColor);
         // Compact tiles are forced to 28 by 28 before clipping; a 999 corner radius exceeds half
         // of any realistic size, so the clip is fully rounded.
         Modifier tileModifier = ClipKt.clip(compact ? SizeModifiers.height(SizeModifiers.width(defaultModifier, 28.0F), 28.0F) : defaultModifier, RoundedCornerShapeKt.RoundedCornerShape(999.0F));
         Function0 onTileClick;
         // Without a handler a remembered StateLambda is still handed to Card, because Card needs
         // a non-null callback; clickable below is false, so it is disabled.
         if (clickHandler == null) {
            composer.startReplaceGroup(146100990);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.Empty) {
               remembered = new StateLambda((byte) 14);
               composer.updateRememberedValue(remembered);
            }
            onTileClick = (Function0) remembered;
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(974543919);
            composer.endGroup(false);
            onTileClick = clickHandler;
         }
         boolean clickable = clickHandler != null;
         CornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(999.0F);
         // Background and border are chosen in order: a disconnected tile always uses the
         // disconnected colours. A connected selected tile uses the selected background with the
         // brand-based border from above. A connected unselected tile keeps the case-based
         // background with the idle border.
         if (!connected) {
            background = disconnectedBackground;
         } else if (selected) {
            background = selectedBackground;
         }
         if (!connected) {
            border = disconnectedBorder;
         } else if (!selected) {
            border = idleBorder;
         }
         useOriginalColors = originalColors;
         CardKt.Card(onTileClick, tileModifier, clickable, shape, background, 0L, 0.0F, 0.0F, BorderStrokeKt.BorderStroke(1.0F, border), null,
               ComposableLambdaKt.rememberComposableLambda(-1646277609, new ProviderTileLabel(compact, useOriginalColors, iconSize, musicProvider, colors, connected, brandColor, tint), composer), composer, 14155776, 544);
         // usedModifier records the resolved default so the restart lambda sees the same modifier
         // the body used.
         usedModifier = defaultModifier;
      } else {
         composer.skipToGroupEnd();
         useOriginalColors = originalColors;
         usedModifier = modifier;
      }
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      content = new ProviderTileContent(provider, selected, connected, usedModifier, useOriginalColors, iconSize, compact, clickHandler, changed, defaults, (byte) 1);
      scope.block = content;
   }

   /**
    * Wraps a profile summary, caption and optional count in a SketchPanel with 14 on each side;
    * all four arguments are compared on every call regardless of the caller's bits.
    */
   public static final void ProfileHeader(SocialProfileSummaryDto profile, String caption, Integer count, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-314884474);
      int dirty = changed | (composer.changedInstance(profile) ? 4 : 2) | (composer.changed(caption) ? 32 : 16) | (composer.changed(count) ? 256 : 128)
            | (composer.changedInstance(onClick) ? 2048 : 1024);
      // 1170 is 0x492, the "same" pattern for the four slots.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         SketchComponentsKt.SketchPanel(null, null, new l25(14.0F, 14.0F, 14.0F, 14.0F),
               ComposableLambdaKt.rememberComposableLambda(-1428198673, new ScreenContentLambda2(onClick, profile, caption, count, (byte) 15), composer), xm2.of(composer), 3456, 3);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentLambda6(profile, caption, count, onClick, changed, (byte) 11);
      }
   }

   /**
    * Shows a playlist identified either by playlistId or by ownerId plus shareToken; the first
    * three parameters are optional through defaults bits 1, 2 and 4. library, api and the three
    * callbacks must be non-null. player may be null only as far as the callees allow.
    */
   public static final void PlaylistDetailScreen(String playlistId, Integer ownerId, String shareToken, LibraryStore library, PlaybackController player, BackendApi api, boolean selectionDisabled,
         Function0 onBack, Function0 onSecondaryAction, Function1 onOwnerClick, Composer composer, int changed, int defaults) {
      library.getClass();
      api.getClass();
      onBack.getClass();
      onSecondaryAction.getClass();
      onOwnerClick.getClass();
      composer.startRestartGroup(1953624807);
      int idDefault = defaults & 1;
      int dirtyId;
      String resolvedId;
      if (idDefault != 0) {
         dirtyId = changed | 6;
         resolvedId = playlistId;
      } else {
         resolvedId = playlistId;
         dirtyId = changed | (composer.changed(playlistId) ? 4 : 2);
      }
      int ownerDefault = defaults & 2;
      int dirtyOwner;
      Integer ownerIdValue;
      if (ownerDefault != 0) {
         dirtyOwner = dirtyId | 0x30;
         ownerIdValue = ownerId;
      } else {
         ownerIdValue = ownerId;
         dirtyOwner = dirtyId | (composer.changed(ownerId) ? 32 : 16);
      }
      int tokenDefault = defaults & 4;
      int dirtyToken;
      String resolvedToken;
      if (tokenDefault != 0) {
         dirtyToken = dirtyOwner | 0x180;
         resolvedToken = shareToken;
      } else {
         resolvedToken = shareToken;
         dirtyToken = dirtyOwner | (composer.changed(shareToken) ? 256 : 128);
      }
      int dirty = dirtyToken | (composer.changedInstance(library) ? 2048 : 1024) | (composer.changedInstance(player) ? 16384 : 8192) | (composer.changedInstance(api) ? 131072 : 65536)
            | (composer.changed(selectionDisabled) ? 1048576 : 524288) | (composer.changedInstance(onBack) ? 8388608 : 4194304)
            | (composer.changedInstance(onSecondaryAction) ? 67108864 : 33554432) | (composer.changedInstance(onOwnerClick) ? 536870912 : 268435456);
      Integer resolvedOwnerId;
      // 0x12492492 is "same" for all ten slots; default values are only resolved inside the
      // executing branch.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
         resolvedOwnerId = null;
         if (idDefault != 0) {
            resolvedId = null;
         }
         if (ownerDefault == 0) {
            resolvedOwnerId = ownerIdValue;
         }
         if (tokenDefault != 0) {
            resolvedToken = null;
         }
         int idBits = dirty & 0xe;
         int ownerBits = dirty & 0x70;
         int tokenBits = dirty & 0x380;
         // The key is recomputed only when one of its three inputs was reported different or
         // nothing is remembered yet.
         int keyInputsChanged = (idBits == 4 ? 1 : 0) | (ownerBits == 32 ? 1 : 0) | (tokenBits == 256 ? 1 : 0);
         Object keyValue = composer.rememberedValue();
         Object empty = ComposerCompanion.Empty;
         if (keyInputsChanged != 0 || keyValue == empty) {
            // An id wins over a share link. For example id "42" gives "id:42"; a null id with
            // owner 7 and token "abc" gives "share:7:abc"; blank or missing inputs give "missing".
            if (resolvedId != null && !StringUtils.isBlank(resolvedId)) {
               keyValue = "id:".concat(resolvedId);
            } else if (resolvedOwnerId != null && resolvedToken != null && !StringUtils.isBlank(resolvedToken)) {
               keyValue = "share:" + resolvedOwnerId + ":" + resolvedToken;
            } else {
               keyValue = "missing";
            }
            composer.updateRememberedValue(keyValue);
         }
         String cacheKey = (String) keyValue;
         boolean keyChanged = composer.changed(cacheKey);
         Object cachedValue = composer.rememberedValue();
         // The cache lookup is remembered per key, so a changed key reads SocialPlaylistCache
         // again while recompositions with the same key reuse the first result.
         if (keyChanged || cachedValue == empty) {
            ConcurrentHashMap details = SocialPlaylistCache.details;
            cacheKey.getClass();
            cachedValue = (CachedPlaylist) SocialPlaylistCache.details.get(cacheKey);
            composer.updateRememberedValue(cachedValue);
         }
         CachedPlaylist cached = (CachedPlaylist) cachedValue;
         boolean detailKeyChanged = composer.changed(cacheKey);
         Object detailValue = composer.rememberedValue();
         if (detailKeyChanged || detailValue == empty) {
            // detail, loading and profile states are recreated whenever the key changes, starting
            // from the cached entry. With a cache hit loading starts false; with a miss it starts
            // true and detail and profile start null.
            detailValue = StateFactory.mutableStateOf(cached != null ? cached.detail : null);
            composer.updateRememberedValue(detailValue);
         }
         MutableState detailState = (MutableState) detailValue;
         Object[] messageKeys = {cacheKey};
         Object messageInit = composer.rememberedValue();
         if (messageInit == empty) {
            messageInit = new InitialValueLambda((byte) 5);
            composer.updateRememberedValue(messageInit);
         }
         // The message state survives configuration changes and is reset when cacheKey changes,
         // since cacheKey is its only saveable key.
         MutableState messageState = (MutableState) Saveables.rememberSaveable(messageKeys, (Function0) messageInit, composer, 48);
         boolean loadingKeyChanged = composer.changed(cacheKey);
         Object loadingValue = composer.rememberedValue();
         if (loadingKeyChanged || loadingValue == empty) {
            loadingValue = StateFactory.mutableStateOf(cached == null);
            composer.updateRememberedValue(loadingValue);
         }
         MutableState loadingState = (MutableState) loadingValue;
         boolean profileKeyChanged = composer.changed(cacheKey);
         Object profileValue = composer.rememberedValue();
         if (profileKeyChanged || profileValue == empty) {
            profileValue = StateFactory.mutableStateOf(cached != null ? cached.profile : null);
            composer.updateRememberedValue(profileValue);
         }
         MutableState profileState = (MutableState) profileValue;
         boolean statesChanged = composer.changed(detailState) | composer.changed(loadingState) | composer.changed(messageState) | idBits == 4;
         int libraryBits = dirty & 0x1c00;
         // Only when the caller left library's state uncertain (0x1000) is the instance compared
         // again, so every pass takes the same slots. The loading effect is rebuilt when any state it touches or any key input
         // changes, and it is launched with cacheKey as its key.
         boolean loadChanged = statesChanged | (libraryBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(library)) | ownerBits == 32 | tokenBits == 256 | composer.changed(cacheKey) | composer.changed(profileState);
         Object loadValue = composer.rememberedValue();
         Object loadEffect;
         if (!loadChanged && loadValue != empty) {
            loadEffect = loadValue;
         } else {
            loadEffect = new LoadPlaylistEffect(cacheKey, detailState, loadingState, messageState, resolvedId, library, resolvedOwnerId, resolvedToken, profileState, null);
            composer.updateRememberedValue(loadEffect);
         }
         // The load effect is keyed by cacheKey, so it restarts only when the playlist identity
         // changes, not when the remembered lambda is rebuilt.
         BaseRead.launchEffect(composer, cacheKey, (Function2) loadEffect);
         SocialPlaylistDetailResponseDto detail = (SocialPlaylistDetailResponseDto) detailState.getValue();
         SocialProfileSummaryDto detailOwner;
         String handle;
         // The owner handle comes from the loaded detail; while it is null the second effect runs
         // with a null key.
         if (detail != null && (detailOwner = detail.getOwner()) != null) {
            handle = detailOwner.getHandle();
         } else {
            handle = null;
         }
         boolean ownerProfileChanged = composer.changed(handle) | (libraryBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(library)) | composer.changed(profileState) | composer.changed(detailState) | composer.changed(cacheKey);
         Object ownerProfileEffect = composer.rememberedValue();
         if (ownerProfileChanged || ownerProfileEffect == empty) {
            StreamActionCoroutine effect = new StreamActionCoroutine(handle, library, profileState, detailState, cacheKey, null);
            composer.updateRememberedValue(effect);
            ownerProfileEffect = effect;
         }
         // Keyed by handle, so the owner profile is fetched again only when the loaded detail
         // names a different owner.
         BaseRead.launchEffect(composer, handle, (Function2) ownerProfileEffect);
         SocialPlaylistDetailResponseDto playlistDetail = (SocialPlaylistDetailResponseDto) detailState.getValue();
         PlaylistSummaryDto playlist;
         if (playlistDetail != null) {
            playlist = playlistDetail.getPlaylist();
         } else {
            playlist = null;
         }
         SocialPlaylistDetailResponseDto ownerDetail = (SocialPlaylistDetailResponseDto) detailState.getValue();
         SocialProfileSummaryDto owner;
         if (ownerDetail != null) {
            owner = ownerDetail.getOwner();
         } else {
            owner = null;
         }
         SocialPlaylistDetailResponseDto restrictedDetail = (SocialPlaylistDetailResponseDto) detailState.getValue();
         boolean restricted;
         if (restrictedDetail != null && restrictedDetail.getRestricted()) {
            restricted = true;
         } else {
            restricted = false;
         }
         // The separately loaded profile's avatar is preferred; the owner summary from the detail
         // is used when the profile or its avatar is null.
         SocialProfileDto ownerProfile = (SocialProfileDto) profileState.getValue();
         String avatarUrl;
         if (ownerProfile == null || (avatarUrl = ownerProfile.getAvatarUrl()) == null) {
            if (owner != null) {
               avatarUrl = owner.getAvatarUrl();
            } else {
               avatarUrl = null;
            }
         }
         SocialPlaylistDetailResponseDto itemsDetail = (SocialPlaylistDetailResponseDto) detailState.getValue();
         List items;
         if (itemsDetail != null) {
            items = itemsDetail.getItems();
         } else {
            items = null;
         }
         EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
         // Until the detail arrives, or when it has no items, the list works on the shared empty
         // list.
         if (items == null) {
            items = emptyList;
         }
         Object[] queryKeys = new Object[0];
         Object queryInit = composer.rememberedValue();
         if (queryInit == empty) {
            queryInit = new InitialValueLambda((byte) 6);
            composer.updateRememberedValue(queryInit);
         }
         // The search query has no keys, so it survives key changes; selection mode is reset per
         // playlist because it is keyed by cacheKey.
         MutableState queryState = (MutableState) Saveables.rememberSaveable(queryKeys, (Function0) queryInit, composer, 48);
         Object[] selectionKeys = {cacheKey};
         Object selectionInit = composer.rememberedValue();
         if (selectionInit == empty) {
            selectionInit = new InitialValueLambda((byte) 7);
            composer.updateRememberedValue(selectionInit);
         }
         MutableState selectionModeState = (MutableState) Saveables.rememberSaveable(selectionKeys, (Function0) selectionInit, composer, 48);
         boolean selectedKeyChanged = composer.changed(cacheKey);
         Object selectedValue = composer.rememberedValue();
         if (selectedKeyChanged || selectedValue == empty) {
            // Selected item ids start empty and are replaced by a fresh empty set whenever the
            // playlist key changes.
            selectedValue = StateFactory.mutableStateOf(EmptySetHolder.INSTANCE);
            composer.updateRememberedValue(selectedValue);
         }
         MutableState selectedIdsState = (MutableState) selectedValue;
         Object pickerValue = composer.rememberedValue();
         if (pickerValue == empty) {
            pickerValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(pickerValue);
         }
         MutableState pickerState = (MutableState) pickerValue;
         Object scopeValue = composer.rememberedValue();
         if (scopeValue == empty) {
            // The coroutine scope is remembered once and used by the save lambdas in the picker
            // sheet.
            scopeValue = BaseRead.rememberScope(composer);
            composer.updateRememberedValue(scopeValue);
         }
         kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
         // The library's playlists flow is collected with the empty list as its starting value, so
         // targetPlaylists is empty until the flow emits.
         State entriesState = ComposeWidgets.collectAsState(library.playlistsFlow, emptyList, composer, 48);
         boolean entriesChanged = composer.changed((List) entriesState.getValue());
         Object targetsValue = composer.rememberedValue();
         // Target playlists are the library's playlists other than favourites and the system ones.
         // They are recomputed when the playlists list changes.
         if (entriesChanged || targetsValue == empty) {
            Iterable allEntries = (List) entriesState.getValue();
            ArrayList editable = new ArrayList<>();
            targetsValue = editable;
            for (Object entry : allEntries) {
               PlaylistEntry libraryEntry = (PlaylistEntry) entry;
               if (!PlaylistEntryKt.isFavorites(libraryEntry) && !libraryEntry.system) {
                  editable.add(entry);
               }
            }
            composer.updateRememberedValue(targetsValue);
         }
         List targetPlaylists = (List) targetsValue;
         String query = (String) queryState.getValue();
         boolean filterChanged = composer.changed(items) | composer.changed(query);
         Object filteredValue = composer.rememberedValue();
         if (filterChanged || filteredValue == empty) {
            // A blank query shows every item without copying. Otherwise both sides are lower-cased
            // with Locale.ROOT and matched by substring, first on the title. When the title fails,
            // the artist name is tried, then the subtitle, then an empty string. For example query
            // "Rain" keeps a track titled "Purple Rain".
            if (StringUtils.isBlank((String) queryState.getValue())) {
               filteredValue = items;
            } else {
               ArrayList matches = new ArrayList<>();
               filteredValue = matches;
               Iterator iterator = items.iterator();
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  PlaylistItemDto item = (PlaylistItemDto) next;
                  String currentQuery = (String) queryState.getValue();
                  Locale locale = Locale.ROOT;
                  String needle = currentQuery.toLowerCase(locale);
                  needle.getClass();
                  String title = item.getTrack().getTitle().toLowerCase(locale);
                  title.getClass();
                  if (!StringUtils.contains(title, needle, false)) {
                     String artistName = item.getTrack().getArtistName();
                     if (artistName == null) {
                        artistName = item.getTrack().getSubtitle();
                        if (artistName == null) {
                           artistName = "";
                        }
                     }
                     String artist = artistName.toLowerCase(locale);
                     artist.getClass();
                     if (!StringUtils.contains(artist, needle, false)) {
                        continue;
                     }
                  }
                  matches.add(next);
               }
            }
            composer.updateRememberedValue(filteredValue);
         }
         List visibleItems = (List) filteredValue;
         boolean scrollKeyChanged = composer.changed(cacheKey);
         Object scrollValue = composer.rememberedValue();
         if (scrollKeyChanged || scrollValue == empty) {
            ConcurrentHashMap details = SocialPlaylistCache.details;
            cacheKey.getClass();
            // A scroll position saved for this key restores the first visible index and offset;
            // without one the list starts at the top.
            scrollValue = (Pair) SocialPlaylistCache.scrollPositions.get(cacheKey);
            composer.updateRememberedValue(scrollValue);
         }
         Pair savedPosition = (Pair) scrollValue;
         int firstIndex;
         int firstOffset;
         if (savedPosition != null) {
            firstIndex = ((Number) savedPosition.getFirst()).intValue();
            firstOffset = ((Number) savedPosition.getSecond()).intValue();
         } else {
            firstIndex = 0;
            firstOffset = 0;
         }
         ActionHandler listState = ListPagerFactory.create(firstIndex, firstOffset, 0, composer);
         boolean listStateChanged = composer.changed(listState) | composer.changed(cacheKey);
         Object saveScrollValue = composer.rememberedValue();
         if (listStateChanged || saveScrollValue == empty) {
            saveScrollValue = new ZoneFlowCollector(listState, cacheKey, null, (byte) 0);
            composer.updateRememberedValue(saveScrollValue);
         }
         // The effect that receives the list state and key is set up again when either changes,
         // and runs cleanup when they change or the screen leaves composition.
         BaseRead.runEffectWithCleanup(listState, cacheKey, (Function2) saveScrollValue, composer);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Modifier boxModifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
         MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalScope();
         Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
         ComposeUiNode.Companion.getClass();
         // The Box is emitted by hand: reuse or create the layout node, then set measure policy,
         // locals, key hash and modifier in that order; endGroup(true) later closes this node.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.Constructor);
         } else {
            composer.useNode();
         }
         Updater.set(composer, boxPolicy, NodeSetters.SetMeasurePolicy);
         Updater.set(composer, localMap, NodeSetters.SetResolvedCompositionLocals);
         Updater.set(composer, keyHash, NodeSetters.SetCompositeKeyHash);
         Updater.reconcile(composer, NodeSetters.ApplyOnDeactivatedNodeAssertion);
         Updater.set(composer, materialized, NodeSetters.SetModifier);
         Modifier listModifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
         WeakHashMap insetViews = WindowInsetsHolder.viewMap;
         float topPadding = SharedHelpers.topPadding(InsetsKt.currentInsets(composer).statusBars, composer, 16.0F);
         // The bottom padding grows from 16 to 88 plus the bottom inset only while the add button
         // is shown, which needs selection allowed, selection mode on and at least one selected
         // id.
         float bottomBase = !selectionDisabled && getBooleanValue(selectionModeState) && !((Collection) (Set) selectedIdsState.getValue()).isEmpty() ? 88.0F : 16.0F;
         CompositionLocal bottomLocal = SpacingTokens.bottomSpacing;
         float bottomPadding = bottomBase + ((BottomInsets) composer.consume(bottomLocal)).height;
         EdgeInsets contentPadding = new EdgeInsets(16.0F, topPadding, 16.0F, bottomPadding);
         SpacedArrangement arrangement = new SpacedArrangement(14.0F, true, new AlignmentLambda((byte) 19));
         // The list content lambda is rebuilt when any value it captures changes. Caller slots
         // count when they were reported different, and player is compared again when its bits are
         // uncertain.
         boolean contentChanged = (dirty & 0x1c00000) == 8388608 | composer.changed(loadingState) | composer.changed(restricted) | composer.changedInstance(owner) | composer.changed(avatarUrl) | composer.changed(profileState)
               | (dirty & 0x70000000) == 536870912 | composer.changedInstance(playlist) | composer.changedInstance(visibleItems) | composer.changedInstance(api)
               | ((dirty & 0xe000) == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(player)) | (dirty & 0xe000000) == 67108864 | composer.changedInstance(items) | composer.changed(queryState)
               | (dirty & 0x380000) == 1048576 | composer.changed(selectionModeState) | composer.changed(selectedIdsState) | composer.changed(messageState);
         Object contentValue = composer.rememberedValue();
         Iterable allItems;
         if (!contentChanged && contentValue != empty) {
            allItems = items;
         } else {
            contentValue = new PlaylistListContent(restricted, owner, playlist, items, visibleItems, onBack, loadingState, avatarUrl, onOwnerClick, profileState, player,
                  onSecondaryAction, api, queryState, selectionDisabled, selectionModeState, selectedIdsState, messageState);
            allItems = items;
            composer.updateRememberedValue(contentValue);
         }
         LazyColumnKt.LazyColumn(listModifier, listState, contentPadding, arrangement, null, null, false, null, (Function1) contentValue, composer, 24582, 488);
         BiasAlignment bottomEnd = Alignment.BottomEnd;
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The scroll-to-top button sits above the add button using 76 instead of 16 under the
         // same three-part condition.
         ScrollButtonsKt.ScrollToTopButton(listState,
               PaddingKt.padding(boxScope.align(emptyModifier, bottomEnd), 0.0F, 0.0F, 16.0F,
               (!selectionDisabled && getBooleanValue(selectionModeState) && !((Collection) (Set) selectedIdsState.getValue()).isEmpty() ? 76.0F : 16.0F)
               + ((BottomInsets) composer.consume(bottomLocal)).height, 3), 0, composer, 0);
         MutableState pickerVisible;
         // The full-width add button appears only under the same condition; its remembered
         // callback toggles the picker state.
         if (!selectionDisabled && getBooleanValue(selectionModeState) && !((Collection) (Set) selectedIdsState.getValue()).isEmpty()) {
            composer.startReplaceGroup(-823792579);
            pickerVisible = pickerState;
            Object openPicker = composer.rememberedValue();
            if (openPicker == empty) {
               openPicker = new ToggleCallback(pickerVisible, (byte) 29);
               composer.updateRememberedValue(openPicker);
            }
            ComposeWidgets.Button((Function0) openPicker,
                  PaddingKt.padding(PaddingKt.padding(SizeModifiers.fillMaxWidth(boxScope.align(emptyModifier, Alignment.BottomCenter), 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                  12.0F + ((BottomInsets) composer.consume(bottomLocal)).height, 7), false, null, null, null,
                  ComposableLambdaKt.rememberComposableLambda(968552506, new ActionButtonsContent(selectedIdsState, (byte) 28), composer), composer, 100663302, 252);
            composer.endGroup(false);
         } else {
            pickerVisible = pickerState;
            composer.startReplaceGroup(-823338987);
            composer.endGroup(false);
         }
         // Closes the Box node, so the picker sheet below is emitted outside the Box.
         composer.endGroup(true);
         if ((Boolean) pickerVisible.getValue()) {
            composer.startReplaceGroup(-649893314);
            // Selected entries are taken from all items, not only the filtered ones, so tracks
            // hidden by the current query are still added.
            ArrayList selectedItems = new ArrayList<>();
            for (Object entry : allItems) {
               PlaylistItemDto item = (PlaylistItemDto) entry;
               if (((Set) selectedIdsState.getValue()).contains(item.getItemId())) {
                  selectedItems.add(entry);
               }
            }
            // The subtitle is the selected count with a fixed suffix, computed from the matched
            // items rather than the raw id set.
            String subtitle = CountFormat.withSuffix(selectedItems.size(), " \u0442\u0440\u0435\u043a\u043e\u0432");
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new ResetStateAction(pickerVisible, (byte) 0);
               composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            boolean pickChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(selectedItems) | (libraryBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(library))
                  | composer.changed(selectionModeState) | composer.changed(selectedIdsState);
            Object pickValue = composer.rememberedValue();
            Object onPickValue;
            if (!pickChanged && pickValue != empty) {
               onPickValue = pickValue;
            } else {
               // Two SaveLambda instances get the same captures in different argument order, one
               // passed as the pick callback and one as the create callback.
               onPickValue = new SaveLambda(coroutineScope, selectedItems, library, pickerVisible, selectionModeState, selectedIdsState);
               composer.updateRememberedValue(onPickValue);
            }
            Function1 onPick = (Function1) onPickValue;
            boolean createChanged = composer.changedInstance(coroutineScope) | (libraryBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(library)) | composer.changedInstance(selectedItems)
                  | composer.changed(selectionModeState) | composer.changed(selectedIdsState);
            Object createValue = composer.rememberedValue();
            if (createChanged || createValue == empty) {
               SaveLambda onCreate = new SaveLambda(coroutineScope, library, selectedItems, pickerVisible, selectionModeState, selectedIdsState);
               composer.updateRememberedValue(onCreate);
               createValue = onCreate;
            }
            PlaylistPickerKt.AddToPlaylistSheet("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432 \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442",
                  subtitle, targetPlaylists, onDismiss, null, null, null, null, null, null, onPick, (Function1) createValue, composer, 3078,
                  1008);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-648481605);
            composer.endGroup(false);
         }
      } else {
         // When skipping, the owner id keeps its incoming value so the restart lambda gets back
         // exactly what was passed.
         composer.skipToGroupEnd();
         resolvedOwnerId = ownerIdValue;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PlaylistDetailContent(resolvedId, resolvedOwnerId, resolvedToken, library, player, api, selectionDisabled, onBack, onSecondaryAction, onOwnerClick, changed, defaults);
      }
   }

   /**
    * Unboxes the state's Boolean; a null value would throw NullPointerException.
    */
   public static final boolean getBooleanValue(MutableState state) {
      return (Boolean) state.getValue();
   }

   /**
    * Shows a bold title over a summary line: an optional public prefix, then the count and a noun
    * form chosen by the count's last digits.
    */
   public static final void TrackCountLabel(String title, int count, boolean isPublic, Composer composer, int changed) {
      composer.startRestartGroup(-325229243);
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(count) ? 32 : 16) | (composer.changed(isPublic) ? 256 : 128);
      // 146 is 0x92, the "same" pattern for the three slots.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 19)), Alignment.Start, composer, 6);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalScope();
         Modifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.Constructor);
         } else {
            composer.useNode();
         }
         Updater.set(composer, columnPolicy, NodeSetters.SetMeasurePolicy);
         Updater.set(composer, localMap, NodeSetters.SetResolvedCompositionLocals);
         Updater.set(composer, keyHash, NodeSetters.SetCompositeKeyHash);
         Updater.reconcile(composer, NodeSetters.ApplyOnDeactivatedNodeAssertion);
         Updater.set(composer, materialized, NodeSetters.SetModifier);
         CompositionLocal typographyLocal = ThemeColors.LocalColors;
         TextStyle titleStyle = ((SessionState) composer.consume(typographyLocal)).headlineSmall;
         CompositionLocal colorLocal = ColorSchemeLocal.LOCAL;
         TextComposable.Text(title, null, ((ColorScheme) composer.consume(colorLocal)).onSurface, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
               dirty & 0xe | 0x180000, 24960, 110522);
         StringBuilder builder = new StringBuilder();
         if (isPublic) {
            builder.append("\u041f\u0443\u0431\u043b\u0438\u0447\u043d\u044b\u0439 \u00b7 ");
         }
         // The noun form is chosen from the last digits. Counts ending in 11 to 14 use the default
         // string. Otherwise a last digit of 1 uses the second string and 2 to 4 the third.
         // Examples: 21 takes the second, 12 the default, 3 the third and 25 the default.
         int lastTwoDigits = count % 100;
         int lastDigit = count % 10;
         String noun = "\u0442\u0440\u0435\u043a\u043e\u0432";
         if (11 > lastTwoDigits || lastTwoDigits >= 15) {
            if (lastDigit == 1) {
               noun = "\u0442\u0440\u0435\u043a";
            } else if (2 <= lastDigit && lastDigit < 5) {
               noun = "\u0442\u0440\u0435\u043a\u0430";
            }
         }
         String summary = builder.append(count + " " + noun).toString();
         TextStyle summaryStyle = ((SessionState) composer.consume(typographyLocal)).bodyMedium;
         TextComposable.Text(summary, null, ((ColorScheme) composer.consume(colorLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 131066);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TrackCountLabelContent(title, count, isPublic, changed);
      }
   }

   /**
    * Renders a playlist item as a SearchRow. In selection mode it adds a trailing toggle, and a
    * click toggles or opens according to the remembered click lambda.
    */
   public static final void PlaylistTrackRow(PlaylistItemDto item, boolean selectionMode, boolean selected, Function0 onToggle, Function0 onClick,
         Composer composer, int changed) {
      composer.startRestartGroup(-1028264332);
      int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(selectionMode) ? 32 : 16) | (composer.changed(selected) ? 256 : 128)
            | (composer.changedInstance(onToggle) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
      // 9362 is 0x2492, the "same" pattern for the five slots.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         LibraryTrackDto track = item.getTrack();
         String artistName = track.getArtistName();
         // The artist line falls back from artistName to the non-blank parts of subtitle and album
         // title, then to a fixed string.
         if (artistName == null) {
            artistName = TextJoin.joinNonBlank(track.getSubtitle(), track.getAlbumTitle());
            if (artistName == null) {
               artistName = "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0439 \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c";
            }
         }
         Number durationSeconds = track.getDurationSeconds();
         String duration;
         if (durationSeconds != null) {
            Object[] parts = new Object[2];
            int seconds = durationSeconds.intValue();
            // Whole minutes and seconds, each padded to two digits: 185 seconds gives "03:05" and
            // 3700 gives "61:40", since minutes are not split into hours.
            int minutes = seconds / 60;
            int remainder = seconds % 60;
            parts[0] = minutes;
            parts[1] = remainder;
            duration = String.format("%02d:%02d", Arrays.copyOf(parts, 2));
         } else {
            duration = null;
         }
         String provider = track.getProvider();
         if (provider == null) {
            provider = "";
         }
         String title = track.getTitle();
         String artworkUrl = track.getArtworkUrl();
         String providerLabel = !StringUtils.isBlank(provider) ? provider : null;
         List providers = CollectionsKt.listOfNotNull(!StringUtils.isBlank(provider) ? provider : null);
         String platform;
         if (!StringUtils.isBlank(provider)) {
            platform = provider;
         } else {
            platform = null;
         }
         // A known provider lists only that provider, and a blank one shows the supported
         // platforms with an empty providers list and null platform.
         Direction direction = !StringUtils.isBlank(provider) ? Direction.ListedOnly : Direction.SupportedPlatforms;
         ComposableLambda trailing;
         if (selectionMode) {
            composer.startReplaceGroup(-1314786281);
            trailing = ComposableLambdaKt.rememberComposableLambda(-366167469, new ToggleLambda(selected, onToggle), composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1314603598);
            composer.endGroup(false);
            trailing = null;
         }
         // The click lambda is rebuilt only when selectionMode, onToggle or onClick was reported
         // different; the item is not captured.
         int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
         Object clickValue = composer.rememberedValue();
         if (clickChanged != 0 || clickValue == ComposerCompanion.Empty) {
            clickValue = new ClickLambda(selectionMode, onToggle, onClick, (byte) 1);
            composer.updateRememberedValue(clickValue);
         }
         SearchRowKt.SearchRow(title, artistName, artworkUrl, providerLabel, null, false, false, null, null, false, providers, platform, direction, null, null, duration,
               trailing, null, (Function0) clickValue, null, composer, 0, 0, 0, 1467376);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ActionPairLambda(item, selectionMode, selected, onToggle, onClick, changed);
      }
   }

   /**
    * Bit 4 of defaults makes contentDescription null and bit 8 makes tint HashSeed.Transparent. The
    * provider is compared by ordinal.
    */
   public static final void ProviderLogo(MusicProvider provider, Modifier modifier, String contentDescription, long tint, Composer composer, int changed, int defaults) {
      provider.getClass();
      composer.startRestartGroup(252381538);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(provider.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      int descriptionDefault = defaults & 4;
      if (descriptionDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(contentDescription) ? 256 : 128;
      }
      int tintDefault = defaults & 8;
      if (tintDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(tint) ? 2048 : 1024;
      }
      String description;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         description = descriptionDefault != 0 ? null : contentDescription;
         tint = tintDefault != 0 ? HashSeed.Transparent : tint;
         // The flag expression moves this function's slots to Icon's order: description from 0x380
         // down to 0x70, modifier from 0x70 up to 0x380, and tint left at 0x1c00.
         IconKt.Icon(RememberSaveableKt.painterResource(provider.iconRes, composer), description, modifier, tint, composer, 8 | dirty >> 3 & 0x70 | dirty << 3 & 0x380 | dirty & 0x1c00);
      } else {
         composer.skipToGroupEnd();
         description = contentDescription;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProviderLogoContent(provider, modifier, description, tint, changed, defaults);
      }
   }

   /**
    * Writes count question marks separated by commas, e.g. 3 gives "?,?,?"; zero or a negative
    * count writes nothing.
    */
   public static final void appendPlaceholders(StringBuilder builder, int count) {
      for (int index = 0; index < count; index++) {
         builder.append("?");
         if (index < count - 1) {
            builder.append(",");
         }
      }
   }

   // Collects the components, drops filtered ones, leading and doubled separators, and a trailing separator.
   public static final FilteredListView buildFilteredList(FilterSource source) {
      FilterCollector collector = new FilterCollector();
      FilterReference addFilter = new FilterReference(1, collector, FilterCollector.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0,
            (byte) 7);
      FilterCallback collectCallback = new FilterCallback(collector, (byte) 11);
      FilterCallback callback = new FilterCallback(collectCallback, addFilter);
      // Filters and separators are gathered into the collector through the callback, keyed by
      // FilterKeys.KEY, before the list is built.
      BitMaskHelper.collect(source, FilterKeys.KEY, callback);
      Bucket result = new Bucket();
      Bucket components = collector.filters;
      Object[] content = components.content;
      int size = components.size;
      Object none = null;
      int index = 0;
      int atStart = 1;
      FilterElement previous = null;
      SentinelHolder separator;
      while (true) {
         separator = SentinelHolder.Sentinel;
         if (index >= size) {
            break;
         }
         FilterElement element = (FilterElement) content[index];
         handled: {
            // Separators are skipped while nothing has been kept yet.
            if (atStart == 0 || element != separator) {
               rejected: {
                  // A separator that directly follows a kept separator is dropped here. A
                  // non-separator must pass every exclude predicate, and the first predicate
                  // returning false rejects it.
                  if (element != separator || previous != separator) {
                     if (element != separator) {
                        Bucket predicates = collector.excludes;
                        Object[] predicateContent = predicates.content;
                        int predicateCount = predicates.size;
                        for (int predicateIndex = 0; predicateIndex < predicateCount; predicateIndex++) {
                           if (!(Boolean) ((Function1) predicateContent[predicateIndex]).invoke(element)) {
                              break rejected;
                           }
                        }
                     }
                     result.add(element);
                     atStart = 0;
                     previous = element;
                     break handled;
                  }
               }
               // Dropped and rejected elements leave previous unchanged. For example [sep, A, sep,
               // sep, B rejected, sep] keeps A and one separator, drops the final separator
               // because previous is still a separator, and the trailing pass leaves [A].
               atStart = result.isEmpty() ? 1 : 0;
            }
         }
         index++;
      }
      // A separator that ended up last is removed, so the result never ends with a separator.
      if ((FilterElement) (!result.isEmpty() ? result.content[result.size - 1] : none) == separator) {
         result.removeAt(result.size - 1);
      }
      BucketListView view = result.listView;
      // The list view is created once and stored on the bucket, so later views of the same bucket
      // share it.
      if (view == null) {
         view = new BucketListView(result, (byte) 0);
         result.listView = view;
      }
      return new FilteredListView(view);
   }

   /**
    * Deep equality for Bundles. Sizes must match, nested Bundles are compared recursively, and
    * arrays of each primitive type and Object[] are compared by content. Everything else uses
    * equals. A key missing from second reads as null, so it only matches a null value in first.
    */
   public static final boolean equals(Bundle first, Bundle second) {
      if (first == second) {
         return true;
      }
      if (first.size() != second.size()) {
         return false;
      }
      for (String key : first.keySet()) {
         Object value = first.get(key);
         Object other = second.get(key);
         if (value != other && !Objects2.equal(value, other)) {
            // Exactly one side null, or mismatched array types such as int[] against long[], ends
            // in the false below.
            if (value != null && other != null) {
               if (value instanceof Bundle && other instanceof Bundle) {
                  if (!equals((Bundle) value, (Bundle) other)) {
                     return false;
                  }
                  continue;
               }
               if (value instanceof Object[] && other instanceof Object[]) {
                  if (!ArrayEquality.deepEquals((Object[]) value, (Object[]) other)) {
                     return false;
                  }
                  continue;
               }
               if (value instanceof byte[] && other instanceof byte[]) {
                  if (!Arrays.equals((byte[]) value, (byte[]) other)) {
                     return false;
                  }
                  continue;
               }
               if (value instanceof short[] && other instanceof short[]) {
                  if (!Arrays.equals((short[]) value, (short[]) other)) {
                     return false;
                  }
                  continue;
               }
               if (value instanceof int[] && other instanceof int[]) {
                  if (!Arrays.equals((int[]) value, (int[]) other)) {
                     return false;
                  }
                  continue;
               }
               if (value instanceof long[] && other instanceof long[]) {
                  if (!Arrays.equals((long[]) value, (long[]) other)) {
                     return false;
                  }
                  continue;
               }
               if (value instanceof float[] && other instanceof float[]) {
                  if (!Arrays.equals((float[]) value, (float[]) other)) {
                     return false;
                  }
                  continue;
               }
               if (value instanceof double[] && other instanceof double[]) {
                  if (!Arrays.equals((double[]) value, (double[]) other)) {
                     return false;
                  }
                  continue;
               }
               if (value instanceof char[] && other instanceof char[]) {
                  if (!Arrays.equals((char[]) value, (char[]) other)) {
                     return false;
                  }
                  continue;
               }
               if (value instanceof boolean[] && other instanceof boolean[]) {
                  if (!Arrays.equals((boolean[]) value, (boolean[]) other)) {
                     return false;
                  }
                  continue;
               }
               if (value.equals(other)) {
                  continue;
               }
            }
            return false;
         }
      }
      return true;
   }

   /**
    * Order-sensitive 31-based hash over the values only; keys do not contribute. Nested Bundles
    * and arrays are hashed by content, matching how equals compares them. For example a single
    * int[] {1, 2} gives 31 + Arrays.hashCode of that array.
    */
   public static final int getHashCode(Bundle bundle) {
      int hash = 1;
      for (String key : bundle.keySet()) {
         Object value = bundle.get(key);
         hash = hash * 31 + (value instanceof Bundle ? getHashCode((Bundle) value)
               : value instanceof Object[] ? Arrays.deepHashCode((Object[]) value)
               : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
               : value instanceof short[] ? Arrays.hashCode((short[]) value)
               : value instanceof int[] ? Arrays.hashCode((int[]) value)
               : value instanceof long[] ? Arrays.hashCode((long[]) value)
               : value instanceof float[] ? Arrays.hashCode((float[]) value)
               : value instanceof double[] ? Arrays.hashCode((double[]) value)
               : value instanceof char[] ? Arrays.hashCode((char[]) value)
               : value instanceof boolean[] ? Arrays.hashCode((boolean[]) value) : value != null ? value.hashCode() : 0);
      }
      return hash;
   }

   /**
    * Returns the snapshot bound to the current thread, or null when none has been set.
    */
   public static Snapshot getCurrentSnapshot() {
      return (Snapshot) SnapshotStoreKt.threadSnapshot.get();
   }

   public static final LabelStyle getPersonOutlineIcon() {
      LabelStyle icon = MusicHelpers.personOutlineIcon;
      if (icon != null) {
         return icon;
      }
      // Built once as a 24 by 24 viewport filled black; the path below is a fixed list of move,
      // curve, line and arc commands.
      ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.PersonOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = VectorDefaults.defaultFillType;
      SolidColor fill = new SolidColor(HashSeed.Black);
      PathBuilder path = new PathBuilder();
      ArrayList nodes = path.nodes;
      path.moveTo(12.0F, 5.9F);
      path.curveTo(1.16F, 0.0F, 2.1F, 0.94F, 2.1F, 2.1F);
      path.quadTo(-0.94F, 2.1F, -2.1F, 2.1F);
      path.quadToAbsolute(9.9F, 9.16F, 9.9F, 8.0F);
      path.quadTo(0.94F, -2.1F, 2.1F, -2.1F);
      nodes.add(new PathPoint(0.0F, 9.0F));
      path.curveTo(2.97F, 0.0F, 6.1F, 1.46F, 6.1F, 2.1F);
      path.relativeLineX(1.1F);
      path.lineToAbsolute(5.9F, 18.1F);
      path.lineToAbsolute(5.9F, 17.0F);
      path.curveTo(0.0F, -0.64F, 3.13F, -2.1F, 6.1F, -2.1F);
      path.moveTo(12.0F, 4.0F);
      path.arcTo(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F);
      path.quadTo(1.79F, 4.0F, 4.0F, 4.0F);
      path.quadTo(4.0F, -1.79F, 4.0F, -4.0F);
      path.quadTo(-1.79F, -4.0F, -4.0F, -4.0F);
      path.close();
      path.moveTo(12.0F, 13.0F);
      path.curveTo(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
      path.relativeLineX(2.0F);
      path.curveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
      path.horizontalLine(14.0F);
      path.curveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
      path.relativeLineX(-2.0F);
      path.curveTo(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
      path.close();
      ImageVectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, 2, 1.0F);
      // Stores the built vector before returning it, so later calls skip the path building.
      return MusicHelpers.personOutlineIcon = builder.build();
   }

   // Returns {scheme colon, path start, query start, fragment start}; the first is -1 for an empty string.
   public static int[] parseUrlParts(String uri) {
      int[] indices = new int[4];
      if (TextUtils.isEmpty(uri)) {
         indices[0] = -1;
         return indices;
      }
      int length = uri.length();
      int fragmentIndex = uri.indexOf('#');
      // Everything from '#' on is the fragment, so a '?' after it is not treated as a query.
      if (fragmentIndex != -1) {
         length = fragmentIndex;
      }
      int queryIndex = uri.indexOf('?');
      if (queryIndex == -1 || queryIndex > length) {
         queryIndex = length;
      }
      int slashIndex = uri.indexOf('/');
      int schemeLimit = slashIndex == -1 || slashIndex > queryIndex ? queryIndex : slashIndex;
      int colonIndex = uri.indexOf(':');
      // A colon after the first '/' or '?' belongs to the path or query, not a scheme, so it is
      // dropped.
      if (colonIndex > schemeLimit) {
         colonIndex = -1;
      }
      int secondSlash = colonIndex + 2;
      int pathIndex;
      // With "//" right after the scheme colon (or at the very start when there is no scheme), an
      // authority is skipped and the path starts at the next '/' before the query. Otherwise the
      // path starts right after the colon, or at 0.
      if (secondSlash < queryIndex && uri.charAt(colonIndex + 1) == '/' && uri.charAt(secondSlash) == '/') {
         pathIndex = uri.indexOf('/', colonIndex + 3);
         if (pathIndex == -1 || pathIndex > queryIndex) {
            pathIndex = queryIndex;
         }
      } else {
         pathIndex = colonIndex + 1;
      }
      indices[0] = colonIndex;
      indices[1] = pathIndex;
      indices[2] = queryIndex;
      indices[3] = length;
      return indices;
   }

   /**
    * Reuses a transparent or observed snapshot that already belongs to this thread after clearing
    * its read observer. Otherwise a new transparent snapshot over the given one is created and
    * made current. The caller must later pass both the original and the returned snapshot to
    * writeSnapshotObserver.
    */
   public static Snapshot takeOrReuseSnapshot(Snapshot snapshot) {
      if (snapshot instanceof TransparentSnapshot) {
         TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
         if (transparent.threadId == ThreadIds.currentThreadId()) {
            transparent.readObserver = null;
            return snapshot;
         }
      }
      if (snapshot instanceof ParentedLazyCache) {
         ParentedLazyCache observed = (ParentedLazyCache) snapshot;
         if (observed.threadId == ThreadIds.currentThreadId()) {
            observed.readObserver = null;
            return snapshot;
         }
      }
      Snapshot created = SnapshotStoreKt.createTransparentSnapshot(snapshot, null, false);
      created.makeCurrent();
      return created;
   }

   public static final MusicProvider parseProvider(String value) {
      if (value != null) {
         // Normalises before matching by trimming, lower-casing with Locale.ROOT and removing
         // spaces, underscores and hyphens. For example " YouTube Music " becomes "youtubemusic",
         // "yt_music" becomes "ytmusic" and "VK-Music" becomes "vkmusic".
         String trimmed = StringUtils.trim(value).toString();
         if (trimmed != null) {
            String lower = trimmed.toLowerCase(Locale.ROOT);
            lower.getClass();
            String key = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(lower, " ", ""), "_", ""), "-", "");
            switch (key) {
               case "spotify":
                  return MusicProvider.Spotify;
               case "deezer":
                  return MusicProvider.Deezer;
               case "youtube":
                  // The three YouTube spellings break out of the switch to the shared return
                  // below; any unknown spelling returns null.
                  break;
               case "ytmusic":
                  break;
               case "yandex":
                  return MusicProvider.YandexMusic;
               case "yandexmusic":
                  return MusicProvider.YandexMusic;
               case "soundcloud":
                  return MusicProvider.SoundCloud;
               case "vk":
                  return MusicProvider.VkMusic;
               case "aoi":
                  return MusicProvider.Aoi;
               case "tidal":
                  return MusicProvider.Tidal;
               case "vkmusic":
                  return MusicProvider.VkMusic;
               case "youtubemusic":
                  break;
               default:
                  return null;
            }
            return MusicProvider.YouTubeMusic;
         }
      }
      return null;
   }

   /**
    * Runs block with observer added to read tracking and returns its result.
    */
   public static Object runInSnapshot(ReadObserver observer, Function0 block) {
      Snapshot current = (Snapshot) SnapshotStoreKt.threadSnapshot.get();
      if (current instanceof TransparentSnapshot) {
         TransparentSnapshot transparent = (TransparentSnapshot) current;
         // A transparent snapshot on this thread is reused: its observers are swapped for the
         // merged read observer and restored in finally, even when block throws.
         if (transparent.threadId == ThreadIds.currentThreadId()) {
            Function1 readObserver = transparent.readObserver;
            Function1 writeObserver = transparent.writeObserver;
            try {
               ((TransparentSnapshot) current).readObserver = SnapshotStoreKt.mergedReadObserver(observer, readObserver, true);
               ((TransparentSnapshot) current).writeObserver = writeObserver;
               return block.invoke();
            } finally {
               transparent.readObserver = readObserver;
               transparent.writeObserver = writeObserver;
            }
         }
      }
      Snapshot nested;
      // Otherwise a nested snapshot is taken, or a transparent one over the global snapshot when
      // there is no current or only the global one. It is made current around block and disposed
      // in the outer finally after the previous snapshot is restored.
      if (current != null && !(current instanceof GlobalSnapshot)) {
         nested = current.takeNestedSnapshot(observer);
      } else {
         nested = new TransparentSnapshot(current instanceof GlobalSnapshot ? (GlobalSnapshot) current : null, observer, null, true, false);
      }
      Object result;
      try {
         Snapshot previous = nested.makeCurrent();
         try {
            result = block.invoke();
         } finally {
            Snapshot.restore(previous);
         }
      } finally {
         nested.dispose();
      }
      return result;
   }

   /**
    * Packs four values into one long, 15 bits each at shifts 0, 15, 30 and 45, with the top bit
    * always set. For example (1, 2, 3, 4) gives 1 | 2<<15 | 3<<30 | 4<<45 plus the sign bit. Bits
    * above the low 15 are dropped, so 32768 packs as 0.
    */
   public static long packFourInts(int first, int second, int third, int fourth) {
      return first & 0x7fff | (long) (second & 0x7fff) << 15 | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
            | 0x8000000000000000L;
   }

   /**
    * Appends a click node for handler after the existing modifier chain.
    */
   public static Modifier withOnClick(Modifier modifier, ClickHandler handler) {
      return modifier.then(new ClickModifierNode(handler));
   }

   // Removes "." and ".." segments between start and limit.
   public static String normalizePath(StringBuilder builder, int start, int limit) {
      if (start >= limit) {
         return builder.toString();
      }
      if (builder.charAt(start) == '/') {
         start++;
      }
      int index = start;
      int segmentStart = index;
      // segmentStart marks the current segment; index scans to its '/' or to limit, and
      // nextSegmentStart is where the next segment begins.
      while (index <= limit) {
         int nextSegmentStart;
         if (index == limit) {
            nextSegmentStart = index;
         } else {
            if (builder.charAt(index) != '/') {
               index++;
               continue;
            }
            nextSegmentStart = index + 1;
         }
         int afterDot = segmentStart + 1;
         if (index == afterDot && builder.charAt(segmentStart) == '.') {
            builder.delete(segmentStart, nextSegmentStart);
            // Each deletion shrinks limit by the removed length, so later scanning stays inside
            // the original range.
            limit -= nextSegmentStart - segmentStart;
         } else {
            if (index == segmentStart + 2 && builder.charAt(segmentStart) == '.' && builder.charAt(afterDot) == '.') {
               // Backs up over the "/" and the previous segment's end to find the '/' before the
               // parent, removing from there through the ".." segment, but never before start.
               segmentStart -= 2;
               index = builder.lastIndexOf("/", segmentStart) + 1;
               int removeFrom;
               if (index > start) {
                  removeFrom = index;
               } else {
                  removeFrom = start;
               }
               builder.delete(removeFrom, nextSegmentStart);
               limit -= nextSegmentStart - removeFrom;
            } else {
               index++;
            }
            segmentStart = index;
         }
         // Scanning resumes at the segment that now occupies this position, since deleted
         // characters shifted it here.
         index = segmentStart;
      }
      return builder.toString();
   }

   /**
    * Resolves referenceUri against baseUri using the index arrays from parseUrlParts; a null input
    * is treated as an empty string. Only the path part between the computed bounds is normalised,
    * so the reference's query and fragment are left untouched.
    */
   public static String resolveUrl(String baseUri, String referenceUri) {
      StringBuilder builder = new StringBuilder();
      if (baseUri == null) {
         baseUri = "";
      }
      if (referenceUri == null) {
         referenceUri = "";
      }
      int[] refIndices = parseUrlParts(referenceUri);
      // A reference with its own scheme replaces the base entirely and only has its path
      // normalised.
      if (refIndices[0] != -1) {
         builder.append(referenceUri);
         normalizePath(builder, refIndices[1], refIndices[2]);
         return builder.toString();
      }
      int[] baseIndices = parseUrlParts(baseUri);
      if (refIndices[3] == 0) {
         return builder.append(baseUri, 0, baseIndices[3]).append(referenceUri).toString();
      }
      if (refIndices[2] == 0) {
         return builder.append(baseUri, 0, baseIndices[2]).append(referenceUri).toString();
      }
      int refPath = refIndices[1];
      if (refPath != 0) {
         int baseLimit = baseIndices[0] + 1;
         return normalizePath(builder.append(baseUri, 0, baseLimit).append(referenceUri), refIndices[1] + baseLimit, baseLimit + refIndices[2]);
      }
      if (referenceUri.charAt(refPath) == '/') {
         StringBuilder joined = builder.append(baseUri, 0, baseIndices[1]).append(referenceUri);
         int pathStart = baseIndices[1];
         return normalizePath(joined, pathStart, refIndices[2] + pathStart);
      }
      int afterScheme = baseIndices[0] + 2;
      int basePath = baseIndices[1];
      if (afterScheme < basePath && basePath == baseIndices[2]) {
         StringBuilder joined = builder.append(baseUri, 0, basePath).append('/').append(referenceUri);
         int pathStart = baseIndices[1];
         return normalizePath(joined, pathStart, refIndices[2] + pathStart + 1);
      }
      int lastSlash = baseUri.lastIndexOf('/', baseIndices[2] - 1);
      int pathEnd;
      if (lastSlash == -1) {
         pathEnd = baseIndices[1];
      } else {
         pathEnd = lastSlash + 1;
      }
      return normalizePath(builder.append(baseUri, 0, pathEnd).append(referenceUri), baseIndices[1], pathEnd + refIndices[2]);
   }

   /**
    * Uri.parse receives the already resolved and normalised string.
    */
   public static Uri resolveUri(String baseUri, String referenceUri) {
      return Uri.parse(resolveUrl(baseUri, referenceUri));
   }

   /**
    * Undoes takeOrReuseSnapshot. When previous is the returned snapshot itself, the given read
    * observer is put back on it. A reused snapshot of any other type fails. When a new snapshot
    * was made, previous becomes current again and the new one is disposed.
    */
   public static void writeSnapshotObserver(Snapshot previous, Snapshot snapshot, Function1 readObserver) {
      if (previous == snapshot) {
         if (previous instanceof TransparentSnapshot) {
            ((TransparentSnapshot) previous).readObserver = readObserver;
            return;
         }
         if (previous instanceof ParentedLazyCache) {
            ((ParentedLazyCache) previous).readObserver = readObserver;
            return;
         }
         Suspension.fail(previous, "Non-transparent snapshot was reused: ");
         return;
      }
      snapshot.getClass();
      Snapshot.restore(previous);
      snapshot.dispose();
   }

   /**
    * The target slot is the cursor's distance from the innermost group's first slot plus index;
    * groupDepth must be at least 1.
    */
   public static final void storeValue(SlotTable table, int index, Object value) {
      table.slots[table.slotCursor - table.groupStack[table.groupDepth - 1].slotStart + index] = value;
   }

   /**
    * Same offset as storeValue, computed once and applied to both indexes.
    */
   public static final void storeTwoValues(SlotTable table, int index, Object value, int otherIndex, Object otherValue) {
      int base = table.slotCursor - table.groupStack[table.groupDepth - 1].slotStart;
      Object[] slots = table.slots;
      slots[index + base] = value;
      slots[base + otherIndex] = otherValue;
   }
}
