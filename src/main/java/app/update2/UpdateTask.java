/*
 * An update task with a URL that can be started, handle an update, cancel and recycle.
 */
package app.update2;

import com.xuexiang.xupdate.entity.UpdateEntity;

import app.updatelistener.UpdateListener;

public interface UpdateTask {
    void handleUpdate(UpdateEntity updateEntity, UpdateListener callback);
    void start();
    void cancel();
    String getUrl();
    void recycle();
}
