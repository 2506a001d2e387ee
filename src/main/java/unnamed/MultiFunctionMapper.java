/*
 * One Function1 class whose kind byte selects a small conversion. Kinds 0 to 28 each have a case,
 * and any other byte reaches the default. The conversions cover serializer lookups, DTO field
 * reads, string filters and mappers, slide-and-fade animation specs, resource cleanup and Json
 * configuration. Many branches call getClass() on the argument first, which throws
 * NullPointerException on null before the value is used. Kind 12 creates new instances of this
 * class with kinds 20 and 23 to supply its slide offsets.
 */
package unnamed;

import android.renderscript.RenderScript;

import io.ktor.http.ParametersBuilder;
import io.ktor.openapi.Server;
import unnamed.ktor.Servers;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import unnamed.serialization.SerializersCacheKt;
import kotlinx.serialization.json.JsonBuilder;

import music.aoi.shared.api.AuthSessionDto;
import music.aoi.shared.api.ImportPreviewVariantDto;
import music.aoi.shared.api.SearchItem;

public final class MultiFunctionMapper implements Function1 {
    // The global snapshot, held here as the merged code keeps it (ParentedLazyCache falls back to
    // it): its id is taken and recorded as open, as the runtime's first snapshot is.
    public static final GlobalSnapshot GLOBAL = new GlobalSnapshot(SnapshotGlobals.nextId(), BitmaskState.EMPTY, null, null);
    public final byte kind;

    public MultiFunctionMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kinds 0 to 2 pass the argument straight to a helper and return its result.
                return SerializersCacheKt.a((KClass) object);
            case 1:
                return SerializersCacheKt.c((KClass) object);
            case 2:
                return Servers.Builder.a((Server.Builder) object);
            case 3: {
                SearchItem item = (SearchItem) object;
                item.getClass();
                // Maps one search result to an import preview variant.
                return ImportPreviewKt.toImportPreviewVariant(item);
            }
            case 4: {
                ImportPreviewVariantDto dto = (ImportPreviewVariantDto) object;
                dto.getClass();
                return dto.getProvider();
            }
            case 5: {
                String string = (String) object;
                string.getClass();
                // The import preview's priority line joins the providers by this: each one's
                // display name, as its own fallback line shows the default one.
                return music.aoi.shared.playback.ProviderSubstitutionMessageKt.providerDisplayName(string);
            }
            // Kinds 6, 16, 18, 19 and 24 and the default only null-check the argument and return
            // Unit, so they act as do-nothing callbacks.
            case 6: {
                ((String) object).getClass();
                return unit;
            }
            case 7:
            case 10: {
                String string = (String) object;
                // Kinds 7 and 10 pair a string with itself, so "a" becomes the pair ("a", "a").
                return kotlin.TuplesKt.to(string, string);
            }
            case 8: {
                String string = (String) object;
                string.getClass();
                // Kinds 8 and 11 are the same filter: true for any string StringUtils.isBlank does
                // not report as blank.
                return !StringUtils.isBlank(string);
            }
            case 9: {
                String string = (String) object;
                string.getClass();
                return TrackUtils.splitArtistTitle(string);
            }
            case 11: {
                String string = (String) object;
                string.getClass();
                return !StringUtils.isBlank(string);
            }
            case 12: {
                // Fade and slide in from below, fade and slide out upwards.
                ((TransitionScope) object).getClass();
                // The enter tween is 320 long and the exit tween 220. The vertical offsets come
                // from kinds 20 and 23: for a height of 100, the content enters from offset 20 and
                // exits to offset -20.
                return BatchFileParser.togetherWith(
                        TextStyles.fadeIn(Objects2.tween(320, 0, null, 6), 2)
                                .plus(TextStyles.slideInVertically(new MultiFunctionMapper((byte) 20))),
                        TextStyles.fadeOut(Objects2.tween(220, 0, null, 6), 2)
                                .plus(TextStyles.slideOutVertically(new MultiFunctionMapper((byte) 23))));
            }
            case 13: {
                AuthSessionDto dto = (AuthSessionDto) object;
                dto.getClass();
                return dto.getId();
            }
            case 14: {
                MemberItem item = (MemberItem) object;
                item.getClass();
                // The disliked tracks list's item key: the track's id.
                return item.id;
            }
            case 15:
                // String.valueOf turns a null argument into "null" instead of throwing.
                return String.valueOf(object);
            case 16: {
                ((String) object).getClass();
                return unit;
            }
            case 17: {
                ColorMode mode = (ColorMode) object;
                mode.getClass();
                // Returns the enum constant's declared name, so renaming a constant changes this
                // string.
                return mode.name();
            }
            case 18: {
                ((DrawScope2) object).getClass();
                return unit;
            }
            case 19: {
                ((DrawScope2) object).getClass();
                return unit;
            }
            case 20:
                // Kind 20 uses integer division by 5, so 100 gives 20 and 7 gives 1.
                return ((Integer) object).intValue() / 5;
            case 21: {
                ListenerSet listeners = (ListenerSet) object;
                listeners.getClass();
                return listeners.value;
            }
            case 22: {
                ScrollPosition position = (ScrollPosition) object;
                position.getClass();
                return position.value;
            }
            case 23:
                // Kind 23 negates before dividing, and Java division truncates toward zero, so 100
                // gives -20 and 7 gives -1.
                return -((Integer) object).intValue() / 5;
            case 24: {
                ((Integer) object).getClass();
                return unit;
            }
            case 25: {
                RenderScript script = (RenderScript) object;
                script.getClass();
                // Releases the RenderScript context's native resources, after which that context
                // must not be used.
                script.destroy();
                return unit;
            }
            case 26: {
                Object[] args = new Object[1];
                Byte value = (Byte) object;
                args[0] = value;
                // Unboxing throws NullPointerException on a null argument before any formatting
                // happens.
                value.byteValue();
                // Formats the byte as two lowercase hex digits, so 10 becomes "0a"; for a negative
                // Byte, Formatter adds 256 first, so -1 becomes "ff".
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 27: {
                CallbackEvent event = (CallbackEvent) object;
                return unit;
            }
            case 28: {
                JsonBuilder builder = (JsonBuilder) object;
                builder.getClass();
                // Ignoring unknown keys lets extra JSON fields pass, and lenient mode accepts
                // relaxed JSON syntax; neither causes a decoding failure.
                builder.setIgnoreUnknownKeys(true);
                builder.setLenient(true);
                return unit;
            }
            default: {
                ((ParametersBuilder) object).getClass();
                return unit;
            }
        }
    }
}
