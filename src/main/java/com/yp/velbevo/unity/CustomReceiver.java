/*
 * Receives broadcasts, reads eleven named string extras from each Intent, hands every value to a
 * DataInterface listener, then logs them all. A caller sets the listener with setOnDataInterface
 * and calls registerCustomReceiver, which registers a receiver for one action and records this in
 * a per-instance flag so repeated calls on that instance register only once. A key missing from
 * the Intent reaches the listener as null. With no listener set, onReceive only logs.
 */
package com.yp.velbevo.unity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;

public class CustomReceiver extends BroadcastReceiver {

    private boolean isRegistered = false; // 标志位，表示是否已注册

    public boolean isRegistered() {
        return isRegistered;
    }

    /**
     * Stays null until setOnDataInterface is called; while null, broadcasts are logged but not
     * forwarded.
     */
    private DataInterface dataInterface;

    @Override
    public void onReceive(Context context, Intent intent) {

        // getStringExtra returns null for an absent key, so a broadcast carrying only SetSpeed
        // still delivers the other ten values as null.
        String RequestBluetoothInfo = intent.getStringExtra("RequestBluetoothInfo");
        String RequestUserInfo = intent.getStringExtra("RequestUserInfo");
        String SetSpeed = intent.getStringExtra("SetSpeed");
        String StartMachine = intent.getStringExtra("StartMachine");
        String PauseMachine = intent.getStringExtra("PauseMachine");
        String StopMachine = intent.getStringExtra("StopMachine");
        String SetSlope = intent.getStringExtra("SetSlope");
        String UploadScore = intent.getStringExtra("UploadScore");
        String SetResistance = intent.getStringExtra("SetResistance");
        String RequestReceiveSceneInfo = intent.getStringExtra("RequestReceiveSceneInfo");
        String SetIndulgeModel = intent.getStringExtra("SetIndulgeModel");

        // All eleven setters run on every broadcast in this fixed order, whether or not their
        // value is present.
        if(dataInterface!=null){
            dataInterface.setRequestBluetoothInfoDataInterface(RequestBluetoothInfo);
            dataInterface.setRequestUserInfoDataInterface(RequestUserInfo);
            dataInterface.setSetSpeedDataInterface(SetSpeed);
            dataInterface.setStartMachineDataInterface(StartMachine);
            dataInterface.setPauseMachineDataInterface(PauseMachine);
            dataInterface.setStopMachineDataInterface(StopMachine);
            dataInterface.setSetSlopeDataInterface(SetSlope);
            dataInterface.setSetUploadScoreDataInterface(UploadScore);
            dataInterface.setSetSetResistanceDataInterface(SetResistance);
            dataInterface.setRequestReceiveSceneInfoInterface(RequestReceiveSceneInfo);
            dataInterface.setIndulgeModelInterface(SetIndulgeModel);
        }
        LogUtils.d("RequestBluetoothInfo："+RequestBluetoothInfo);
        LogUtils.d("RequestUserInfo："+RequestUserInfo);
        LogUtils.d("SetSpeed："+SetSpeed);
        LogUtils.d("StartMachine："+StartMachine);
        LogUtils.d("PauseMachine："+PauseMachine);
        LogUtils.d("StopMachine："+StopMachine);
        LogUtils.d("SetSlope："+SetSlope);
        LogUtils.d("UploadScore："+UploadScore);
        LogUtils.d("SetResistance："+SetResistance);
        LogUtils.d("RequestReceiveSceneInfo："+RequestReceiveSceneInfo);
        LogUtils.d("SetIndulgeModel："+SetIndulgeModel);
}


    /**
     * One method per extra key, each called on every broadcast; implementations must accept null
     * for keys the Intent did not carry.
     */
    public interface  DataInterface {
        void setRequestBluetoothInfoDataInterface(String data);
        void setRequestReceiveSceneInfoInterface(String data);

        void setRequestUserInfoDataInterface(String data);
        void setSetSpeedDataInterface(String data);
        void setSetSlopeDataInterface(String data);
        void setStartMachineDataInterface(String data);
        void setPauseMachineDataInterface(String data);
        void setStopMachineDataInterface(String data);
        void setSetUploadScoreDataInterface(String data);
        void setSetSetResistanceDataInterface(String data);
        void setIndulgeModelInterface(String data);
    }
    public void setOnDataInterface(DataInterface dataInterface) {
        this.dataInterface = dataInterface;
    }
    /**
     * Registers the receiver passed as an argument, which need not be this instance, while the
     * flag checked and set belongs to this instance; a second call on the same instance with
     * another receiver registers nothing.
     */
    public void registerCustomReceiver(Context context, CustomReceiver customReceiver) {
        if (!isRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("lccgo.com.TestABC"); // 设置您希望接收的广播动作
            // 根据不同的 Android 版本选择不同的方式注册广播接收器
            if (Build.VERSION.SDK_INT >= 33) {
                // Android 13 及更高版本
                context.registerReceiver(customReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(customReceiver, filter);
            }
            // Set only after registerReceiver returns, so an exception during registration leaves
            // the flag false and a later call retries.
            isRegistered = true; // 设置标志位为已注册
        }
    }



}
