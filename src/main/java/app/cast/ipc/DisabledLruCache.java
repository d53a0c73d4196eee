package app.cast.ipc;

import androidx.collection.LruCache;

public abstract class DisabledLruCache extends LruCache {
    protected DisabledLruCache() {
        super(0);
    }
}
