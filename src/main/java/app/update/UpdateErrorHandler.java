package app.update;

import com.xuexiang.xupdate.entity.UpdateError;

import r7.b_2;
import t7.c;

public class UpdateErrorHandler implements b_2 {

    @Override
    public void a(UpdateError error) {
        // Every update error is passed on unchanged to c.e.
        c.e(error);
    }
}
