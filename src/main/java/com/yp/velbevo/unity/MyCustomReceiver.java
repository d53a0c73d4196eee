/*
 * Passes each received broadcast Intent unchanged to one CallBackListener set with
 * setCallBackListener; while the listener is null, broadcasts are ignored.
 */
package com.yp.velbevo.unity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyCustomReceiver extends BroadcastReceiver {

    private CallBackListener callBackListener;

    @Override
    public void onReceive(Context context, Intent data) {
        if (callBackListener != null) {
            callBackListener.callBack(data);
        }
    }
    public interface  CallBackListener {
        void callBack(Intent data);
    }


    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }



}
