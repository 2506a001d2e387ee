/*
 * Holds a fixed set of entry fields given at construction and orders the entry by its `name` long
 * against a Long value.
 */
package unnamed;

public abstract class SortableEntry implements Comparable {
   public final String category;
   public final MediaItem2 data;
   public final long description;
   public final int errorMessage;
   public final String label;
   public final long name;
   public final ParcelableValue state;
   public final String title;
   public final long version;
   public final long revision;
   public final boolean year;

   public SortableEntry(String title, MediaItem2 data, long description, int errorMessage, long name, ParcelableValue state, String label, String category, long version, long revision, boolean year) {
      this.title = title;
      this.data = data;
      this.description = description;
      this.errorMessage = errorMessage;
      this.name = name;
      this.state = state;
      this.label = label;
      this.category = category;
      this.version = version;
      this.revision = revision;
      this.year = year;
   }

   @Override
   public final int compareTo(Object other) {
      // The argument must be a Long, not another SortableEntry. For example, `name` 7 against 3L
      // gives 1, against 9L gives -1, and against 7L gives 0.
      Long value = (Long)other;
      long current = this.name;
      long target = value;
      if (current > target) {
         return 1;
      } else {
         return current < target ? -1 : 0;
      }
   }
}
