/*
 * A multimap whose per-key collections are lists taken from the cache factory. Its map view and
 * key-set view choose navigable, sorted or plain wrappers to match the backing map's type.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class ListMap extends MapBackedMultimap2 {
   public transient ArrayListFactory cache;

   public ListMap(Map map) {
      super(map);
   }

   /**
    * NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap.
    * Testing SortedMap first would never produce the navigable view. createKeySet uses the same
    * order.
    */
   @Override
   public final Map asMap() {
      Map backing = this.map;
      if (backing instanceof NavigableMap) {
         return new NavigableAsMap(this, (NavigableMap)backing);
      }
      if (backing instanceof SortedMap) {
         return new SortedAsMap(this, (SortedMap)backing);
      }
      return new AsMap(this, backing);
   }

   @Override
   public final Set createKeySet() {
      Map backing = this.map;
      if (backing instanceof NavigableMap) {
         return new NavigableKeySet(this, (NavigableMap)backing);
      }
      if (backing instanceof SortedMap) {
         return new SortedKeySet(this, (SortedMap)backing);
      }
      return new KeySet(this, backing);
   }

   @Override
   public final Collection get(Object key) {
      return (List)super.get(key);
   }

   /**
    * cache is not set by the constructor, so it must be assigned before the first collection is
    * created, or this call throws NullPointerException.
    */
   @Override
   public final Collection createCollection() {
      return (List)this.cache.get();
   }
}
