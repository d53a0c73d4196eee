package app.update;

import com.xuexiang.xupdate.entity.UpdateError;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.UpdateLog;

public class UpdateErrorHandler implements OnUpdateFailureListener {

    @Override
    public void onFailure(UpdateError error) {
        // Every update error is passed on unchanged to UpdateLog.e.
        UpdateLog.e(error);
    }
}
