/*
 * Update steps a caller drives: start, handle an update entity with a listener, and cancel.
 */
package app.update2;

import com.xuexiang.xupdate.entity.UpdateEntity;

import app.updatelistener.UpdateListener;

public interface UpdateCallback {
    void start();
    void handleUpdate(UpdateEntity updateEntity, UpdateListener callback);
    void cancel();
}
