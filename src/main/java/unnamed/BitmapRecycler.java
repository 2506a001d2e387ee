/*
 * Pool entry that carries one Bitmap for its owning BitmapPool; clear() drops the bitmap and
 * zeroes the inherited flags, timestamp and skipped fields, while release() hands this entry to
 * the pool's recycle method.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapRecycler extends PoolEntry {
    public final BitmapPool pool;
    public Bitmap bitmap;

    public BitmapRecycler(BitmapPool bitmapPool) {
        this.pool = bitmapPool;
    }

    @Override // unnamed.PoolEntry
    public final void clear() {
        this.bitmap = null;
        this.flags = 0;
        this.timestamp = 0L;
        this.skipped = false;
    }

    @Override // unnamed.PoolEntry
    public final void release() {
        this.pool.recycle(this);
    }
}
