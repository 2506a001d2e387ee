/*
 * Walks a sized source by index, where the constructor used fixes a kind code and reads the size
 * once. hasNext compares the index with that stored size. next reads the element at the index
 * through the source's own byteAt or get and then advances. remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
   /**
    * Kind codes: 0 LiteralBytes, 1 ArrayCollection, 2 SizedArray, 3 BoxedList, 4 ListView; kind 4
    * is reached through the default branches.
    */
   public final byte kind;
   public final Object source;
   public int index;
   /**
    * Because size is read only at construction, elements the source gains later are not visited.
    */
   public final int size;

   public IndexedIterator(BoxedList list) {
      this.kind = 3;
      this.source = list;
      this.index = 0;
      this.size = list.size();
   }

   public IndexedIterator(ListView list) {
      this.kind = 4;
      this.source = list;
      this.index = 0;
      this.size = list.size();
   }

   public IndexedIterator(ArrayCollection collection) {
      this.kind = 1;
      this.source = collection;
      this.index = 0;
      this.size = collection.size();
   }

   public IndexedIterator(LiteralBytes bytes) {
      this.kind = 0;
      this.source = bytes;
      this.index = 0;
      this.size = bytes.size();
   }

   public IndexedIterator(SizedArray array) {
      this.kind = 2;
      this.source = array;
      this.index = 0;
      this.size = array.size();
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            return this.index < this.size;
         case 1:
            return this.index < this.size;
         case 2:
            return this.index < this.size;
         case 3:
            return this.index < this.size;
         default:
            return this.index < this.size;
      }
   }

   @Override
   public final Object next() {
      byte kind = this.kind;
      Byte result = null;
      Object source = this.source;
      int size = this.size;
      switch (kind) {
         case 0:
            int index = this.index;
            // The index advances before the read, so a read that throws still moves past that
            // element. With size 2, the first two calls return elements 0 and 1, and the third
            // goes to Exceptions.throwNoSuchElement.
            if (index < size) {
               this.index = index + 1;
               result = ((LiteralBytes)source).byteAt(index);
            } else {
               Exceptions.throwNoSuchElement();
            }

            return result;
         case 1:
            index = this.index;
            if (index < size) {
               this.index = index + 1;
               result = ((ArrayCollection)source).get(index);
            } else {
               Exceptions.throwNoSuchElement();
            }

            return result;
         case 2:
            index = this.index;
            if (index < size) {
               this.index = index + 1;
               result = ((SizedArray)source).get(index);
            } else {
               Exceptions.throwNoSuchElement();
            }

            return result;
         case 3:
            index = this.index;
            if (index < size) {
               this.index = index + 1;
               result = ((BoxedList)source).get(index);
            } else {
               Exceptions.throwNoSuchElement();
            }

            return result;
         default:
            index = this.index;
            if (index < size) {
               this.index = index + 1;
               result = ((ListView)source).get(index);
            } else {
               Exceptions.throwNoSuchElement();
            }

            return result;
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         case 1:
            throw new UnsupportedOperationException();
         case 2:
            throw new UnsupportedOperationException();
         case 3:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

}
