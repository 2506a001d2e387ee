/*
 * Supplies a value chosen by the opcode fixed at construction, computed on each invoke: parameter
 * and path objects, serializers, a configured OkHttpClient, a widget view-id list, or an e15.H
 * wrapper around an initial value.
 */
package unnamed;

import android.graphics.PathMeasure;

import com.talvador.music.R;

import io.ktor.http.content.PartData;
import io.ktor.openapi.Parameter;
import io.ktor.openapi.ParameterType;
import io.ktor.openapi.Parameters;
import io.ktor.openapi.PathItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

import music.aoi.shared.api.PlaybackSyncUpdateRequestDto;
import music.aoi.shared.api.PlaylistDetailResponseDto;
import music.aoi.shared.di.HttpClientFactory;

public final class LazyFactory2 implements Function0 {

   /**
    * Values 0 to 28 pick a case; any other byte, negatives included, falls to the default, which
    * wraps 0L.
    */
   public final byte opcode;

   public LazyFactory2(byte opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke() {
      byte opcode = this.opcode;
      Object result = null;
      switch (opcode) {
         case 0:
            result = Parameter.c();
            break;
         case 1:
            result = Parameter.a();
            break;
         case 2:
            result = Parameter.d();
            break;
         case 3:
            result = ParameterType.a();
            break;
         case 4:
            result = Parameters.a();
            break;
         case 5:
            result = PartData.BinaryChannelItem.c();
            break;
         case 6:
            result = new hh(new PathMeasure());
            break;
         case 7:
            result = PathItem.a();
            break;
         case 8:
            result = PathItem.b();
            break;
         case 9:
            result = PathItem.c();
            break;
         case 10:
            result = new ArrayListSerializer<>(n95.INSTANCE);
            break;
         case 11:
            // Opcodes 11, 13 and 18 return null.
            result = null;
            break;
         case 12: {
            lr1 shared = yv1.a;
            result = cq1.x;
            break;
         }
         case 13:
            result = null;
            break;
         case 14: {
            // Case 14 builds a new client on each call: a dispatcher given 16 through d, flags i,
            // j and f set, four durations passed through checkDuration, and certificate pinning
            // only when HttpClientFactory enables it.
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            okhttp3.Dispatcher queue = new okhttp3.Dispatcher();
            queue.d(16);
            builder.a = queue;
            builder.i = true;
            builder.j = true;
            TimeUnit unit = TimeUnit.SECONDS;
            // Three timeouts of 20, 120 and 20 seconds and a 30 second interval, each passed to
            // checkDuration with its label.
            builder.x = okhttp3.internal.Util.checkDuration("timeout", 20L, unit);
            builder.y = okhttp3.internal.Util.checkDuration("timeout", 120L, unit);
            builder.z = okhttp3.internal.Util.checkDuration("timeout", 20L, unit);
            builder.f = true;
            builder.A = okhttp3.internal.Util.checkDuration("interval", 30L, unit);
            HttpClientFactory factory = HttpClientFactory.INSTANCE;
            // With pinning on, builder.D is cleared when the new pinner differs from the one
            // already in builder.v, then the pinner replaces it; with pinning off, v keeps the
            // builder's own value.
            if (factory.getCertPinningEnabled()) {
               okhttp3.CertificatePinner pinner = factory.buildCertificatePinnerForPlayback();
               if (!pinner.equals(builder.v)) {
                  builder.D = null;
               }

               builder.v = pinner;
            }

            result = new okhttp3.OkHttpClient(builder);
            break;
         }
         case 15:
            result = PlaybackSyncUpdateRequestDto.createSerializer();
            break;
         case 16:
            // Opcodes 16, 17 and 21 to 28 wrap an initial value in e15.H: false for 16, 17, 22,
            // 24, 26 and 28, null for 21, SortType.CUSTOM for 23, an empty string for 25 and
            // Defaults3.INITIAL for 27.
            result = e15.H(Boolean.FALSE);
            break;
         case 17:
            result = e15.H(Boolean.FALSE);
            break;
         case 18:
            result = null;
            break;
         case 19: {
            // Joins the base view ids, the widget_lyrics_active id and the extra view ids through
            // the a81 helpers.
            List list = id0.t0(PlayerWidgetRenderer.baseViewIds);
            result = a81.M0(a81.L0(R.id.widget_lyrics_active, list), id0.t0(PlayerWidgetRenderer.extraViewIds));
            break;
         }
         case 20:
            result = PlaylistDetailResponseDto.createSerializer();
            break;
         case 21:
            result = e15.H(null);
            break;
         case 22:
            result = e15.H(Boolean.FALSE);
            break;
         case 23:
            result = e15.H(SortType.CUSTOM);
            break;
         case 24:
            result = e15.H(Boolean.FALSE);
            break;
         case 25:
            result = e15.H("");
            break;
         case 26:
            result = e15.H(Boolean.FALSE);
            break;
         case 27:
            result = e15.H(Defaults3.INITIAL);
            break;
         case 28:
            result = e15.H(Boolean.FALSE);
            break;
         default:
            result = e15.H(0L);
      }

      return result;
   }
}
