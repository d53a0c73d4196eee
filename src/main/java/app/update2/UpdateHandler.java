/*
 * Full contract for an update handler: start, handle or forward an update entity, cancel, recycle,
 * report errors, and give its URL and Context.
 */
package app.update2;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

import app.updatelistener.UpdateListener;

public interface UpdateHandler {
    void handleUpdate(UpdateEntity updateEntity, final UpdateListener callback);
    void start();
    void cancel();
    void recycle();
    void onError(final Throwable throwable);
    void forwardUpdate(UpdateEntity updateEntity, UpdateHandler handler);
    String getUrl();
    Context getContext();
}
