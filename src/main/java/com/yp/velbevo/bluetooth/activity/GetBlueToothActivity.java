/*
 * Connects to a fixed Bluetooth LE address, unlocks the device with a challenge-response exchange,
 * and then lets the user raise or lower a resistance level from 1 to 25. init() configures
 * BleManager and connects; on success, notifications are enabled and, 200 ms later, the device is
 * stored and sendChallenge() sends a random seed. The notify callback checks the reply against
 * that seed with verifyResponse(), answers with buildEncodedKey(), and moves commandCode from
 * "0801" to "0802". Failed checks, a specific reply string, or no reply within 2 s go to
 * retryUnlock(). The fields commandCode, responseValue, randomSeed, retryCount and bleDevice carry
 * this state between callbacks.
 */
package com.yp.velbevo.bluetooth.activity;

import android.bluetooth.BluetoothGatt;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.data.BleDevice;
import com.yp.lib_common.R;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.view.CenterInCirText;
import com.yp.lib_common.view.CustomProgressBar;

import app.codec.HexTimeUtil;

import com.clj.fastble.BleManager;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;

public class GetBlueToothActivity extends BaseCommonActivity {

    public CustomProgressBar progressBar;
    public LinearLayout circleLayout;
    public RelativeLayout topBarLayout;
    public LinearLayout clockLayout;

    public TextView topLeftText;
    public TextView topRightText;
    public TextView middleLeftText;
    public TextView middleRightText;
    public TextView bottomLeftText;
    public TextView bottomRightText;
    public TextView footerText;

    public RelativeLayout increaseButton;
    public TextView valueText;
    public RelativeLayout decreaseButton;

    public TextView sideTextOne;
    public TextView sideTextTwo;
    public TextView sideTextThree;
    public TextView sideTextFour;
    public TextView sideTextFive;

    public BleDevice bleDevice;
    // 阻力与查询指令写入所用的服务uuid与特征uuid，与解锁指令相同(fff0/fff2)
    public String controlServiceUuid = "0000FFF0-0000-1000-8000-00805F9B34FB";
    public String controlWriteUuid = "0000FFF2-0000-1000-8000-00805F9B34FB";
    /**
     * Holds the latest notification as lowercase hex. sendChallenge() sets it to null, so the 2 s
     * check in writeCommandWithCheck can tell whether any reply came in after the challenge was
     * sent.
     */
    public String responseValue;
    /**
     * click() keeps this within 1..25, and each change is sent as one byte in the 44 frame.
     */
    public int resistanceLevel = 1;
    /**
     * The unlock packets from sendPacket() are written to these UUIDs, and replies arrive on the
     * fff1 notify characteristic.
     */
    public String serviceUuid = "0000FFF0-0000-1000-8000-00805F9B34FB";
    public String notifyUuid = "0000FFF1-0000-1000-8000-00805F9B34FB";
    public String writeUuid = "0000FFF2-0000-1000-8000-00805F9B34FB";
    /**
     * Unlock state shared by the notify callback and the timeout task: "0801" while waiting for
     * the challenge reply, "0802" once the key has been sent.
     */
    public String commandCode;
    /**
     * Comes from randomBelow(256) for each challenge. Its value mod 6 chooses the rule
     * verifyResponse() applies.
     */
    public int randomSeed;
    /**
     * Each retryUnlock() call increments this. It goes back to 0 after the retry limit or when a
     * reply's second byte is "02".
     */
    public int retryCount;

    /**
     * A message with what 2 sends the 42 query, schedules the 43 mode command 200 ms later and
     * queues message 2 again after 500 ms, so one message starts a repeating poll. Any other what
     * value is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 2) {
                return;
            }
            sendQueryCommand();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendModeCommand();
                }
            }, 200);
            handler.sendEmptyMessageDelayed(2, 500);
        }
    };

    /**
     * When a player finishes, this moves it back to position 0.
     */
    public final MediaPlayer.OnCompletionListener loopListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.seekTo(0);
        }
    };

    public int sendCount = 0;
    public int receiveCount = 0;

    @Override
    public void initListener() {
        increaseButton.setOnClickListener(this);
        decreaseButton.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        // BLE setup and the connection start as soon as local data is initialised.
        init();
    }

    @Override
    public void initView() {
        progressBar = findViewById(R.id.progress_bar);
        circleLayout = findViewById(R.id.circle_layout);

        topBarLayout = findViewById(R.id.top_bar_layout);

        clockLayout = findViewById(R.id.clock_layout);
        // 14 dp is both the side of each circle and the horizontal step between circles.
        int centerSize = SizeUtils.dp2px(14);

        // 创建并添加时间文字
        int timeViewSize = SizeUtils.dp2px(32);
        int timeTextSize = SizeUtils.sp2px(10);
        TextView timeText = new TextView(this);
        timeText.setText("06:27");
        timeText.setTextColor(ContextCompat.getColor(this, R.color.color_23CCCF));
        timeText.setTextSize(10);
        topBarLayout.addView(timeText);
        // The parameters are read after addView, so they come from topBarLayout and are not null.
        ViewGroup.LayoutParams params = timeText.getLayoutParams();
        params.width = timeViewSize;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        timeText.setLayoutParams(params);

        // 等待布局完成后计算中心位置
        SizeUtils.forceGetViewSize(clockLayout, new SizeUtils.OnGetSizeListener() {
            @Override
            public void onGetSize(View view) {
                // centerX is half the measured width; for a 300 px wide clock layout it is 150,
                // and the text is shifted left by half its fixed 32 dp width so that it sits
                // centred.
                float centerX = view.getMeasuredWidth() / 100f * 50f;
                float offset = timeViewSize / 2f;
                timeText.setX(centerX - offset);
            }
        });

        // 创建10个圆形水平显示
        for (int i = 0; i < 10; i++) {
            // Ten circles are placed at x = i * centerSize, edge to edge; the fourth (i = 3)
            // starts at 42 dp.
            CenterInCirText circle = new CenterInCirText(this);
            circle.setTextContent("1");
            circle.setTextSize(timeTextSize);
            circle.setBgColor(ContextCompat.getColor(this, R.color.color_23CCCF));
            circle.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white));

            circleLayout.addView(circle);
            ViewGroup.LayoutParams lp = circle.getLayoutParams();
            lp.width = centerSize;
            lp.height = centerSize;
            circle.setLayoutParams(lp);
            circle.setX(i * centerSize);
        }

        topLeftText = findViewById(R.id.top_left_text);
        topRightText = findViewById(R.id.top_right_text);
        middleLeftText = findViewById(R.id.middle_left_text);
        middleRightText = findViewById(R.id.middle_right_text);
        bottomLeftText = findViewById(R.id.bottom_left_text);
        bottomRightText = findViewById(R.id.bottom_right_text);
        footerText = findViewById(R.id.footer_text);

        increaseButton = findViewById(R.id.increase_button);
        valueText = findViewById(R.id.value_text);
        decreaseButton = findViewById(R.id.decrease_button);

        sideTextOne = findViewById(R.id.side_text_one);
        sideTextTwo = findViewById(R.id.side_text_two);
        sideTextThree = findViewById(R.id.side_text_three);
        sideTextFour = findViewById(R.id.side_text_four);
        sideTextFive = findViewById(R.id.side_text_five);
    }

    private void init() {
        // init must run before the settings below and before any connect call.
        BleManager.getInstance().init(getApplication());
        // Allows one reconnect after 5 s, splits writes into 20-byte chunks, and sets a 10 s
        // connect timeout and a 5 s operation timeout.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setSplitWriteNum(20)
                .setConnectOverTime(10000)
                .setOperateTimeout(5000);

        //开始连接设备
        connectDevice(null);
    }

    /**
     * 连接设备
     */
    public final void connectDevice(BleDevice bleDevice) {
        // Connects by a fixed address string; the BleDevice passed to the callbacks is what later
        // writes use.
        BleManager.getInstance().connect("00:00:5E:00:53:01", new BleGattCallback() {
            /**
             * 开始连接
             */
            @Override
            public void onStartConnect() {
            }

            /**
             * 连接失败
             */
            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                ToastUtils.showShort("连接失败");
            }

            /**
             * 连接成功
             */
            @Override
            public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt bluetoothGatt, int i) {
                ToastUtils.showShort("连接成功");
                // Notifications are turned on first, and the challenge waits 200 ms, so the reply
                // on fff1 can be received.
                enableNotify(bleDevice, serviceUuid, notifyUuid);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The field is set only here, just before sendChallenge(), which reads it
                        // through sendPacket().
                        GetBlueToothActivity.this.bleDevice = bleDevice;

                        //进行解锁操作
                        sendChallenge();
                    }
                }, 200);
            }

            /**
             * 断开连接
             */
            @Override
            public void onDisConnected(boolean b, BleDevice bleDevice, BluetoothGatt bluetoothGatt, int i) {

            }
        });
    }

    @Override
    public int loadViewLayout() {
        return R.layout.activity_running;
    }

    @Override
    public void click(View v) {
        int resistanceStep;
        String hexResistanceStep;
        // Each branch moves the level by one and turns it into two hex digits before building the
        // frame; at the limits a toast is shown and nothing is sent.
        switch (v.getId()) {
            //增加阻力
            case R.id.increase_button:
                if (resistanceLevel < 25) {
                    resistanceLevel++;
                    resistanceStep = resistanceLevel;
                    hexResistanceStep = HexTimeUtil.decimalToHex(resistanceStep + "");
                    if (hexResistanceStep.length() == 1) {
                        // Adding int 0 to a String concatenates, so a level of 10 gives "a", which
                        // becomes "0a".
                        hexResistanceStep = 0 + hexResistanceStep;
                    }
                } else {
                    ToastUtils.showShort("已经是该设备的最大阻力");
                    return;
                }
                break;
            //减少阻力
            case R.id.decrease_button:
                if (resistanceLevel > 1) {
                    resistanceLevel--;
                    resistanceStep = resistanceLevel;
                    hexResistanceStep = HexTimeUtil.decimalToHex(resistanceStep + "");
                    if (hexResistanceStep.length() == 1) {
                        hexResistanceStep = 0 + hexResistanceStep;
                    }
                } else {
                    ToastUtils.showShort("已经是该设备的最小阻力");
                    return;
                }
                break;
            default:
                return;
        }
        // The frame is 02, then the body 44 05 <level> 00, then the checksum of that body, then
        // 03; for level 10 the body is "44050a00".
        String dataLength = "05";
        String dataType = "44";
        String segmentIndex = "00";
        String packet = "02"; //数据包头部
        String packetTail = "03"; //数据包尾部

        String opcode = "";
        opcode = opcode + dataType;
        opcode = opcode + dataLength;
        opcode = opcode + hexResistanceStep;

        // segmentIndex is reused to hold the whole body, so the checksum covers the opcode,
        // length, level and trailing 00.
        segmentIndex = opcode + segmentIndex;
        byte[] byteDatas = HexTimeUtil.parseHexBytes(packet + segmentIndex + HexTimeUtil.checksumHex(segmentIndex) + packetTail);
        // The write goes to the control characteristic and no reply is checked.
        writeData(this.bleDevice, controlServiceUuid, controlWriteUuid, byteDatas, 1);
    }

    /**
     * 进行重试
     */
    public final void retryUnlock() {
        // Starting from 0, six calls each schedule a retry, raising the count to 6; the seventh
        // call sees 6, resets the count and stops.
        if (this.retryCount > 5) {
            retryCount = 0;
            ToastUtils.showShort("解锁失败，请重新连接蓝牙");
            return;
        }
        this.retryCount++;
        // Each retry waits 1 s and sends a new challenge with a new seed, so the previous seed is
        // no longer checked.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sendChallenge();
            }
        }, 1000);
    }

    /**
     * 校验响应数据，通过时返回第四个字节的十六进制值，否则返回空串
     */
    public final String verifyResponse(String strValueResult) {
        // 数据长度不足时视为校验失败
        if (strValueResult.length() < 14) {
            return "";
        }
        // Hex characters 6 to 13 hold the reply's bytes at indices 3 to 6; shorter replies have
        // already returned "".
        String hexOne = strValueResult.substring(6, 8);
        String hexTwo = strValueResult.substring(8, 10);
        String hexThree = strValueResult.substring(10, 12);
        String hexFour = strValueResult.substring(12, 14);

        String decimalOne = HexTimeUtil.hexToDecimal(hexOne);
        String decimalTwo = HexTimeUtil.hexToDecimal(hexTwo);
        String decimalThree = HexTimeUtil.hexToDecimal(hexThree);
        String decimalFour = HexTimeUtil.hexToDecimal(hexFour);

        // hexToDecimal returns decimal text, which is parsed here into byte values from 0 to 255.
        int valueOne = Integer.valueOf(decimalOne);
        int valueTwo = Integer.valueOf(decimalTwo);
        int valueThree = Integer.valueOf(decimalThree);
        int valueFour = Integer.valueOf(decimalFour);

        // The seed mod 6 picks which two bytes are operands and where their wrapped sum and
        // product must sit. For example, seed 13 gives case 1: with bytes 0x10 and 0x20 (16, 32),
        // the third must be 512 % 256 = 0 and the fourth 48, so "10200030" passes and "30" is
        // returned.
        switch (this.randomSeed % 6) {
            case 0:
                int sum0 = wrapByte(valueOne + valueTwo);
                int product0 = wrapByte(valueOne * valueTwo);
                if (valueThree == sum0 && valueFour == product0) {
                    return hexFour;
                }
                break;
            case 1:
                int sum1 = wrapByte(valueOne + valueTwo);
                int product1 = wrapByte(valueOne * valueTwo);
                if (valueThree == product1 && valueFour == sum1) {
                    return hexFour;
                }
                break;
            case 2:
                int sum2 = wrapByte(valueTwo + valueThree);
                int product2 = wrapByte(valueTwo * valueThree);
                if (valueFour == product2 && valueOne == sum2) {
                    return hexFour;
                }
                break;
            case 3:
                int sum3 = wrapByte(valueTwo + valueThree);
                int product3 = wrapByte(valueTwo * valueThree);
                if (valueOne == product3 && valueFour == sum3) {
                    return hexFour;
                }
                break;
            case 4:
                int sum4 = wrapByte(valueThree + valueFour);
                int product4 = wrapByte(valueThree * valueFour);
                if (valueTwo == product4 && valueOne == sum4) {
                    return hexFour;
                }
                break;
            case 5:
                int sum5 = wrapByte(valueThree + valueFour);
                int product5 = wrapByte(valueThree * valueFour);
                if (valueOne == product5 && valueTwo == sum5) {
                    return hexFour;
                }
                break;
        }
        // When the rule does not match, an empty string is returned, and the caller then calls
        // retryUnlock().
        return "";
    }

    /**
     * 大于等于256时对256取模
     */
    public final int wrapByte(int randomNum) {
        // Values of 256 and above are reduced: 300 becomes 44, and 256 becomes 0.
        return randomNum >= 256 ? randomNum % 256 : randomNum;
    }

    /**
     * 根据校验值生成解锁密钥数据
     */
    public final String buildEncodedKey(String strValueResult) {
        // Two random operands make up the key; their sum and product are wrapped to one byte as in
        // verifyResponse().
        int randomValue = HexTimeUtil.randomBelow(256);
        int secondRandomValue = HexTimeUtil.randomBelow(256);

        String firstHex = HexTimeUtil.decimalToHex(randomValue + "");
        String secondHex = HexTimeUtil.decimalToHex(secondRandomValue + "");
        String sumHex = HexTimeUtil.decimalToHex(wrapByte(randomValue + secondRandomValue) + "");
        String productHex = HexTimeUtil.decimalToHex(wrapByte(randomValue * secondRandomValue) + "");

        firstHex = HexTimeUtil.padEvenLength(firstHex);
        secondHex = HexTimeUtil.padEvenLength(secondHex);
        sumHex = HexTimeUtil.padEvenLength(sumHex);
        productHex = HexTimeUtil.padEvenLength(productHex);

        // The fourth reply byte picks the field order. "30" is 48, and 48 % 6 = 0, so the key is
        // first, second, sum, product.
        String hexOne = HexTimeUtil.hexToDecimal(strValueResult);
        int valueOne = Integer.valueOf(hexOne) % 6;
        switch (valueOne) {
            case 0:
                return firstHex + secondHex + sumHex + productHex;
            case 1:
                return firstHex + secondHex + productHex + sumHex;
            case 2:
                return sumHex + firstHex + secondHex + productHex;
            case 3:
                return productHex + firstHex + secondHex + sumHex;
            case 4:
                return sumHex + productHex + firstHex + secondHex;
            case 5:
                return productHex + sumHex + firstHex + secondHex;
            default:
                return "";
        }
    }

    /**
     * 发送42指令
     */
    public final void sendQueryCommand() {
        // The query frame is 02, 42, the checksum of "42", then 03.
        String cmd = "" + "42";
        byte[] data = HexTimeUtil.parseHexBytes("02" + cmd + HexTimeUtil.checksumHex(cmd) + "03");
        writeData(bleDevice, controlServiceUuid, controlWriteUuid, data, 1);
    }

    /**
     * 发送43指令
     */
    public final void sendModeCommand() {
        // The mode frame body is "4301", and its checksum is computed over both bytes.
        String cmd = "" + "43";
        cmd = cmd + "01";
        byte[] data = HexTimeUtil.parseHexBytes("02" + cmd + HexTimeUtil.checksumHex(cmd) + "03");
        writeData(bleDevice, controlServiceUuid, controlWriteUuid, data, 1);
    }

    /**
     * 组装以a9开头并带校验值的数据包后发送
     */
    public final void sendPacket(String prefix, String resultValue, String para, String encrypted, String expectCode) {
        // Unlock frames are a9, prefix, an optional result value, para and payload, followed by a
        // checksum over all of it; unlike the control frames they have no 02 head or 03 tail.
        String result = "a9" + prefix;
        if (!TextUtils.isEmpty(resultValue)) {
            result = result + resultValue;
        }
        result = result + para;
        result = result + encrypted;
        byte[] data = HexTimeUtil.parseHexBytes(result + HexTimeUtil.checksumHex(result));
        // expectCode decides whether writeCommandWithCheck arms the 2 s reply timeout.
        writeCommandWithCheck(this.bleDevice, serviceUuid, writeUuid, data, expectCode);
    }

    /**
     * 发送挑战命令
     */
    public final void sendChallenge() {
        // The seed is kept in the field because verifyResponse() needs it when the reply arrives
        // later.
        this.randomSeed = HexTimeUtil.randomBelow(256);
        String hexString = HexTimeUtil.decimalToHex(this.randomSeed + "");
        // A one-digit hex value is padded so the payload is one byte; for example, a seed of 5
        // gives "05".
        if (!TextUtils.isEmpty(hexString) && hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        // The state is set before the write, so a reply that arrives quickly is already handled as
        // a challenge answer.
        this.commandCode = "0801";
        // Clearing the old reply makes the timeout look only at notifications received after this
        // challenge.
        this.responseValue = null;
        sendPacket("08", "", "01", hexString, this.commandCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 断开并释放蓝牙
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }

    /**
     * 监听数据变化
     */
    public final void enableNotify(BleDevice device, String uuid_service, String uuid) {
        BleManager.getInstance().notify(device, uuid_service, uuid, new BleNotifyCallback() {
            @Override
            public void onCharacteristicChanged(byte[] bArr) {
                // The lowercase hex matches the lowercase literals compared below.
                String strValueResult = HexTimeUtil.bytesToHexLower(bArr);
                responseValue = strValueResult;
                Log.d("GetBlueTooth", "responseValue：" + responseValue);
                // Replies are treated as challenge answers only in state "0801". commandCode
                // changes to "0802" before the key is sent, so later notifications do not trigger
                // verification again.
                if (commandCode.equals("0801") && !TextUtils.isEmpty(responseValue)) {
                    String encryptedText = verifyResponse(responseValue);
                    if (!TextUtils.isEmpty(encryptedText)) {
                        String str = buildEncodedKey(encryptedText);
                        GetBlueToothActivity getBlueToothThirdActivity = GetBlueToothActivity.this;
                        commandCode = "0802";
                        getBlueToothThirdActivity.sendPacket("08", "", "04", str, getBlueToothThirdActivity.commandCode);
                    } else {
                        retryUnlock();
                    }
                } else if (!TextUtils.isEmpty(responseValue) && "a90801ff5f".equals(responseValue)) {
                    retryUnlock();
                }
                // This reads the second byte, so it needs a notification of at least two bytes; a
                // "02" there clears the retry count.
                if (responseValue.substring(2, 4).equals("02") && (retryCount > 0)) {
                    retryCount = 0;
                }
            }

            @Override
            public void onNotifyFailure(BleException bleException) {
                //打开通知操作失败
                ToastUtils.showShort("打开通知操作失败");
            }

            @Override
            public void onNotifySuccess() {
                //打开通知操作成功
                ToastUtils.showShort("打开通知操作成功");
            }
        });
    }

    /**
     * 写入数据
     *
     * @param device       蓝牙设备
     * @param uuid_service 服务uuid
     * @param command      写入特征的uuid
     * @param data         写入的数据
     * @param clickBtn     未使用
     */
    public final void writeData(BleDevice device, String uuid_service, String command, byte[] data, final int clickBtn) {
        // A plain write that only shows a toast and logs the bytes written; nothing follows from
        // success or failure.
        BleManager.getInstance().write(device, uuid_service, command, data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                //写入成功
                ToastUtils.showShort("数据发送成功");
                Log.d("GetBlueTooth", "onWriteSuccess：" + HexTimeUtil.bytesToHexLower(justWrite));
            }

            @Override
            public void onWriteFailure(BleException exception) {
                //写入失败
                ToastUtils.showShort("数据发送失败");
            }
        });
    }

    /**
     * 发送数据；若为0801命令，2秒后仍无响应则重试解锁
     */
    public final void writeCommandWithCheck(BleDevice device, String uuid_service, String command, byte[] data, final String commandCode) {
        // Used for unlock packets; the commandCode parameter is the value at send time, while the
        // delayed task below reads the field as it is 2 s later.
        BleManager.getInstance().write(device, uuid_service, command, data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                //写入成功
                ToastUtils.showShort("数据发送成功");
                Log.d("GetBlueTooth", "onWriteSuccess：" + HexTimeUtil.bytesToHexLower(justWrite));
                // Only challenge writes set a timer; writing the key ("0802") does not.
                if (commandCode.equals("0801")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A retry happens only if no notification arrived in 2 s and the state
                            // is still "0801"; after the key is sent the field is "0802" and the
                            // timer does nothing.
                            if (TextUtils.isEmpty(responseValue) && (GetBlueToothActivity.this.commandCode.equals("0801"))) {
                                //进行重试
                                retryUnlock();
                            }
                        }
                    }, (2 * 1000));
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                //写入失败
                ToastUtils.showShort("数据发送失败");
            }
        });
    }

}
