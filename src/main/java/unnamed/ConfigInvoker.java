/*
 * Applies one of two OkHttpConfig builder steps, chosen by tag, to the OkHttpClient.Builder it
 * receives, passing the captured config along.
 */
package unnamed;

import unnamed.ktor.OkHttpConfig;

import kotlin.jvm.functions.Function1;

public final class ConfigInvoker implements Function1 {
   public final byte tag;
   public final ResultFactory config;

   public ConfigInvoker(ResultFactory config, byte tag) {
      this.tag = tag;
      this.config = config;
   }

   @Override
   public final Object invoke(Object value) {
      okhttp3.OkHttpClient.Builder builder = (okhttp3.OkHttpClient.Builder)value;
      // Tag 0 selects b; any other tag selects c.
      switch (this.tag) {
         case 0:
            return OkHttpConfig.b(this.config, builder);
         default:
            return OkHttpConfig.c(this.config, builder);
      }
   }
}
