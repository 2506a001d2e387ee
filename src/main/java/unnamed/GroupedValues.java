/*
 * Merges two LogMetadata sources into a read-only map in first-seen key order and hands each entry
 * to a handler. Keys with c set gather values from both sources into a list; other keys keep the
 * last value put, so the second source wins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupedValues extends t68 {

   public final Map entries;


   public GroupedValues(LogMetadata first, LogMetadata second) {
      LinkedHashMap merged = new LinkedHashMap();
      collect(merged, first);
      collect(merged, second);
      for (Map.Entry entry : (Set<Map.Entry>) merged.entrySet()) {
         // Lists are wrapped read-only only after both sources are collected, because collect
         // still appends to them.
         boolean repeated = ((g58)entry.getKey()).c;
         if(repeated) {
            entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
         }
      }
      this.entries = Collections.unmodifiableMap(merged);
   }

   public static void collect(LinkedHashMap map, LogMetadata source) {
      for (int index = 0; index < source.v(); index++) {
         g58 key = source.x(index);
         Object existing = map.get(key);
         boolean repeated = key.c;
         Class valueType = key.b;
         if(repeated) {
            List values = (List)existing;
            if(values == null) {
               values = new ArrayList();
               map.put(key, values);
            }

            // Casting to the key's class b throws ClassCastException for a value of another type.
            values.add(valueType.cast(source.y(index)));
         } else {
            map.put(key, valueType.cast(source.y(index)));
         }
      }
   }

   @Override
   public final void a(j68 handler, c68 context) {
      for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
         g58 key = (g58)entry.getKey();
         Object value = entry.getValue();
         // Repeated keys reach handler.b as an iterator over their list; single keys reach
         // handler.a with the value.
         if(key.c) {
            handler.b(key, ((List)value).iterator(), context);
            continue;
         }
         handler.a(key, value, context);
      }

   }

   @Override
   public final int b() {
      return this.entries.size();
   }

   @Override
   public final Set c() {
      return this.entries.keySet();
   }
}
