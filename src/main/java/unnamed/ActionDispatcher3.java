/*
 * Adapts one callable object to many callback roles: the byte `kind`, fixed at construction, picks
 * which single behaviour `invoke` runs on its argument. Each branch casts the argument to the type
 * it expects, so a mismatched argument throws ClassCastException. Some branches compute a value
 * locally: a formatted string, a boolean test or a new object. Others hand the argument to a
 * helper and return its result, and kinds 7 and 23 do nothing and return Unit. The object holds no
 * state besides `kind`, so one instance can be reused for every call.
 */
package unnamed;

import unnamed.ktor.DefaultRequest;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import unnamed.ktor.ContentNegotiationKt;
import unnamed.ktor.ContentTypeMergeStrategy;
import unnamed.ktor.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import unnamed.ktor.CookieDateParser;
import unnamed.ktor.CookieKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import unnamed.ktor.CIOHeaders;
import unnamed.ktor.ConnectionOptions;
import unnamed.ktor.CharsKt;
import unnamed.ktor.DatagramSendChannelBaseKt;
import unnamed.ktor.Configuration;
import io.ktor.serialization.ContentConverter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import music.aoi.shared.api.SearchItem;

/**
 * All the implemented interfaces route through the same `invoke`, so the interface a caller uses
 * has no effect on the behaviour; only `kind` does.
 */
public final class ActionDispatcher3 implements Function1, NodeCallback, NodeApplier, NodeInitializer, NodeAction, NodeUpdate, NodeCheck, KeyHashApplier, NodeBlock {
   /**
    * Kinds 0 to 28 each have a branch; any other value, negative ones included, reaches the
    * default branch in `invoke`.
    */
   public final byte kind;

   public ActionDispatcher3(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object obj) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            return BuildersKt.x((HttpRequestBuilder)obj);
         case 1:
            DbTableOps.write((DbWriter)obj, 0);
            return unit;
         case 2:
            return CIOHeaders.c((CharSequence)obj);
         case 3: {
            SearchItem it = (SearchItem)obj;
            // Produces the title followed by the item's platforms in brackets, joined by commas: a
            // title "Song" with platforms a and b gives "Song:[a,b]".
            return it.getTitle() + ":[" + CollectionUtils.joinToString(SearchItemUtils.collectPlatforms(it), ",", null, null, null, 62) + "]";
         }
         case 4:
            return HashUtils.withPrefix((Integer)obj, "album-skeleton-");
         case 5: {
            SearchItem item = (SearchItem)obj;
            // True only when the item's type is exactly "tracks" and the provider check against
            // "soundcloud" passes; any other type gives false.
            return Objects2.areEqual(item.getType(), "tracks") && StringUtils2.equals(item.getProvider(), "soundcloud", true);
         }
         case 6:
            return CharsKt.b((HttpMethod)obj);
         case 7:
            return unit;
         case 8: {
            LoadableSource source = (LoadableSource)obj;
            // The argument must be a LoadableSourceNode as well as a LoadableSource. Loading is
            // cleared before the layout is invalidated, so the next layout pass sees loading as
            // false.
            LoadableSourceNode node = (LoadableSourceNode)source;
            node.loading = false;
            AoiMiscUtils.invalidateLayout(node);
            return false;
         }
         case 9:
            ((Long)obj).longValue();
            return unit;
         case 10: {
            AppScope scope = (AppScope)obj;
            ScopeSupervisor supervisor;
            // A scope that is not a ScopeSupervisor is never checked and always passes.
            if (scope instanceof ScopeSupervisor) {
               supervisor = (ScopeSupervisor)scope;
            } else {
               supervisor = null;
            }

            // Throws only for a supervisor already marked deactivated. Otherwise the branch
            // returns Unit with no other effect.
            if (supervisor != null && supervisor.deactivated) {
               RuntimeChecks.throwIllegalState("Apply is called on deactivated node " + scope);
            }
            return unit;
         }
         case 11:
            // Returns false for a CompositeCallback and true for any other callback, null
            // included, because instanceof is false on null.
            return !((TypedCallback)obj instanceof CompositeCallback);
         case 12:
            return Configuration.a((ContentConverter)obj);
         case 13:
            return ConnectionOptions.b((Pair)obj);
         case 14:
            return ContentNegotiationKt.a((ContentNegotiationConfig.ConverterRegistration)obj);
         case 15:
            return ContentNegotiationKt.b((ClientPluginBuilder)obj);
         case 16:
            return ContentTypeMergeStrategy.Companion.a((String)obj);
         case 17:
            return CookieDateParser.e((Character)obj);
         case 18:
            return CookieDateParser.c((Character)obj);
         case 19:
            return CookieDateParser.i((Character)obj);
         case 20:
            return CookieDateParser.h((Character)obj);
         case 21:
            return CookieKt.a((MatchResult)obj);
         case 22:
            return CookieKt.b((Pair)obj);
         case 23:
            return unit;
         case 24: {
            CoroutineContext.Element element = (CoroutineContext.Element)obj;
            // Filters a coroutine context element: returns it as a DispatcherBase when it is one,
            // otherwise null.
            return element instanceof DispatcherBase ? (DispatcherBase)element : null;
         }
         case 25: {
            Map.Entry entry = (Map.Entry)obj;
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            // Arrays are expanded with Arrays.toString so their contents appear instead of an
            // identity string. For example, key "ids" with {1, 2} gives "ids : [1, 2]".
            if (value instanceof Object[]) {
               value = Arrays.toString((Object[])value);
            }

            return key + " : " + value;
         }
         case 26:
            return DatagramSendChannelBaseKt.b((Throwable)obj);
         case 27:
            return DatagramSendChannelBaseKt.a((Throwable)obj);
         case 28: {
            List list = (List)obj;
            IndexedList.Companion.getClass();
            // The list must hold an Integer at position 0 and a Float at position 1, for example
            // [3, 0.5f] gives index 3 and fraction 0.5. The same list is also passed to the
            // ListStateLambda.
            int index = (Integer)list.get(0);
            float fraction = (Float)list.get(1);
            return new IndexedList(index, fraction, new ListStateLambda(list, (byte)1));
         }
         default:
            // Reached for every kind above 28, so the argument must then be a URLBuilder.
            return DefaultRequest.DefaultRequestBuilder.a((URLBuilder)obj);
      }
   }
}
