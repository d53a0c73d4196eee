package app.cast.ipc;

import androidx.collection.LruCache;

public abstract class DisabledLruCache extends LruCache {
    protected DisabledLruCache() {
        super(1);
    }

    // Every entry is larger than the whole cache, so it is evicted as soon as it is put.
    @Override
    protected int sizeOf(Object key, Object value) {
        return 2;
    }
}
