/*
 * Maps a single byte kind onto several callback and lookup roles; each static instance fixes one
 * kind, and getValue switches on it to read the matching flag. Kinds 0 to 4 and 10 ask
 * FlagProvider for a long or string flag by name, with a default value. Kinds 5, 6, 8, 9 and 11
 * read a Boolean from a flag class after casting its holder's value. Every other kind falls back
 * to the Settings2 holder. selectModule tries the given reader locally first and only then
 * remotely. handleCastStatus reads an integer map out of a Bundle under a fixed key.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public final class FlagConfig implements FlagValueSource, ResultCallback3, ModuleSelector, EventLogger, CastStatusHandler, ResultHandler, Identifiable, ValueHolder2 {
   /**
    * One shared instance per kind. Kinds 14 and 18 have no case in getValue, so they use its
    * default branch, just like kind 13 from the Settings2 constructor.
    */
   public static final FlagConfig sessionEngagement = new FlagConfig((byte)0);
   public static final FlagConfig attributionEventParams = new FlagConfig((byte)1);
   public static final FlagConfig attributionMaxQueue = new FlagConfig((byte)2);
   public static final FlagConfig maxTriggerRegistrations = new FlagConfig((byte)3);
   public static final FlagConfig notifyAppDelay = new FlagConfig((byte)4);
   public static final FlagConfig audienceAllowed = new FlagConfig((byte)5);
   public static final FlagConfig audienceEnabled = new FlagConfig((byte)6);
   public static final FlagConfig adServiceFlag = new FlagConfig((byte)8);
   public static final FlagConfig consentFlag = new FlagConfig((byte)9);
   public static final FlagConfig adIdCacheTime = new FlagConfig((byte)10);
   public static final FlagConfig sessionSnapshot = new FlagConfig((byte)11);
   public static final FlagConfig dynamicDefault = new FlagConfig((byte)14);
   public static final FlagConfig fallbackFlag = new FlagConfig((byte)18);
   public final byte kind;

   public FlagConfig(byte kind) {
      this.kind = kind;
   }

   /**
    * The kind is fixed at 13, which has no case in getValue, so an instance built this way always
    * returns the Settings2 holder value.
    */
   public FlagConfig(Settings2 settings) {
      this.kind = 13;
   }

   @Override
   public final void accept(Object target, Object source) {
      BundleConsumer consumer = (BundleConsumer)source;
      BundleBuilder builder = (BundleBuilder)target;
      int version = Config2.version;
   }

   /**
    * A nonzero local reading is stored in flag with status -1 and returned at once, so the remote
    * reader is never called. Otherwise the remote reader is asked with true as its third argument.
    * A nonzero answer is stored in exception and sets status 1. When both readings are zero,
    * status keeps whatever FlagResult starts with.
    */
   @Override
   public final FlagResult selectModule(Context context, String name, FlagReader reader) {
      FlagResult result = new FlagResult();
      if ((result.flag = reader.readFlagFromLocal(context, name)) != 0) {
         result.status = -1;
         return result;
      }
      if ((result.exception = reader.readFlagFromRemote(context, name, true)) != 0) {
         result.status = 1;
      }
      return result;
   }

   @Override
   public final void onResult(String first, String second) {
   }

   /**
    * The argument is cast to Bundle, so passing anything else throws ClassCastException before the
    * map lookup runs.
    */
   @Override
   public final void handleCastStatus(Object bundle) {
      AppUiHelpers.getBundleIntMap("com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES", (Bundle)bundle);
   }

   // Reads the flag selected by kind; every other kind falls back to the settings holder value.
   @Override
   public final Object getValue() {
      switch(this.kind) {
      case 0: {
         List registry = FlagRegistry.entries;
         FlagSettings.instance.get();
         // 3600000 is the default passed to the provider. The result is returned as a boxed Long,
         // not narrowed.
         return (Long)FlagProvider.provider.getLongFlag("measurement.session.engagement_interval", 3600000L, 13).get();
      }
      case 1: {
         List registry = FlagRegistry.entries;
         FlagSettings.instance.get();
         return (String)FlagProvider.provider.getStringFlag("measurement.rb.attribution.event_params", 14, "value|currency").get();
      }
      case 2: {
         List registry = FlagRegistry.entries;
         FlagSettings.instance.get();
         // The default 864000000 is ten days when counted in milliseconds (10 × 86400000).
         return (Long)FlagProvider.provider.getLongFlag("measurement.rb.attribution.max_queue_time", 864000000L, 62).get();
      }
      case 3: {
         List registry = FlagRegistry.entries;
         FlagSettings.instance.get();
         // The Long is narrowed with a plain int cast, so a flag value outside the int range wraps
         // silently instead of failing. Kind 4 narrows its value the same way.
         return (int)((Long)FlagProvider.provider.getLongFlag("measurement.rb.max_trigger_registrations_per_day", 1000L, 24).get()).longValue();
      }
      case 4: {
         List registry = FlagRegistry.entries;
         FlagSettings.instance.get();
         return (int)((Long)FlagProvider.provider.getLongFlag("measurement.rb.attribution.notify_app_delay_millis", 3000L, 29).get()).longValue();
      }
      case 5: {
         List registry = FlagRegistry.entries;
         AudienceFlags flags = (AudienceFlags)FlagHolder.instance.flags.value;
         return (Boolean)AudienceFlags.flagA.get();
      }
      case 6: {
         List registry = FlagRegistry.entries;
         AudienceFlags flags = (AudienceFlags)FlagHolder.instance.flags.value;
         return (Boolean)AudienceFlags.flagB.get();
      }
      case 8: {
         List registry = FlagRegistry.entries;
         AdServiceFlags flags = (AdServiceFlags)AdFlagHolder.instance.flags.value;
         return (Boolean)AdServiceFlags.flagA.get();
      }
      case 9: {
         List registry = FlagRegistry.entries;
         ConsentFlags flags = (ConsentFlags)ConsentFlagHolder.instance.flags.value;
         return (Boolean)ConsentFlags.flagB.get();
      }
      case 10: {
         List registry = FlagRegistry.entries;
         FlagSettings.instance.get();
         return (Long)FlagProvider.provider.getLongFlag("measurement.ad_id_cache_time", 10000L, 0).get();
      }
      case 11: {
         // Unlike the other Boolean kinds, the value is unboxed and then reboxed with new Boolean,
         // so a null flag value throws here, and each call returns a fresh Boolean object.
         SessionFlags flags = (SessionFlags)SessionFlagHolder.instance.flags.value;
         boolean enabled = (Boolean)SessionFlags.flagB.get();
         return new Boolean(enabled);
      }
      default: {
         // Reached by every kind without its own case. The shared Settings2 instance must be
         // non-null, and checkMainThread runs both before and after that check.
         AnalyticsLogger versionLogger = VersionKey.logger;
         AnalyticsLogger settingsLogger = Settings2.logger;
         AppHelpers2.checkMainThread();
         Settings2 settings = Settings2.settings;
         AppHelpers2.checkNotNull(settings);
         AppHelpers2.checkMainThread();
         return settings.holder.value;
      }
      }
   }
}
