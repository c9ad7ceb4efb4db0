/*
 * Drives a Bluetooth firmware upgrade as an observer of the notify subject, reading feedback only
 * from the UUID_FF8_BLE channel and sending through a DataTransform. prepareOtaData must run
 * first; it loads the image, computes its CRC-16 and arms the session, but nothing is sent until
 * the device asks for a packet with 0x05 feedback. On each request checkRequest chooses whether to
 * resend the last 210-byte block or send the next, and a worker thread writes that block in small
 * chunks followed by a control packet with its number and CRC. A Handler reports progress and
 * turns 5-second silences into an abort, while status and final results are rebroadcast locally.
 */
package com.cyleto.library.observable;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

import com.cyleto.library.bean.ScancochipMsg;
import com.cyleto.library.callback.BluetoothOtaProgress;
import com.cyleto.library.callback.DataTransform;
import com.cyleto.library.service.SCCCommunication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

/**
 * 蓝牙升级解析
 */
public class SccOtaParseData implements SccNotifyObserver{
    private SccNotifySubject manage;
    private static final int UP_PROGRESS=0x00;
    private static final int UP_SEND_TIMEOUT=0x01;
    private static final int UP_RESULT_TIMEOUT=0x02;
    /**
     * Packet number last requested by the device; it is echoed in each block's 0x05 control packet
     * and compared with the next request to spot repeats.
     */
    private int packetNumb = -1;
    private byte[] fileData;
    private byte crc[]= new byte[2];
    /**
     * Index of the next 210-byte block to send; checkRequest steps it back by one to resend, and
     * the progress report derives its percentage from it.
     */
    private int progress=0;
    private String sendWay = "ONE_PACK_40_BYTE";
    private int sendDataLenght =0;
    private LocalBroadcastManager localBroadcast;
    /**
     * Consecutive requests for the same packet number.
     */
    private int repeatCount=0;
    /**
     * Cleared by checkComm; while false, send threads return without sending.
     */
    private boolean isStart=false;
    private BluetoothOtaProgress callback;
    private DataTransform transform;
    private BluetoothDevice device;
    private int whitchDevice;

    public SccOtaParseData(SccNotifySubject manage, Context context){
        this.manage=manage;
        this.manage.registerObserver(this);
        this.localBroadcast=LocalBroadcastManager.getInstance(context);
    }

    @Override
    public void notifyMessage(Map data) {
        // The map carries the channel, the raw feedback bytes under data and the sender under
        // device.
        if(data.get("channl").equals(SCCCommunication.UUID_FF8_BLE)){
            BluetoothDevice device=(BluetoothDevice) data.get("device");
            otaRetroaction((byte[])data.get("data"),device);
        }
    }

    /**
     * Arms a new session without sending; the device's first 0x05 request starts the transfer. The
     * buffer is sized from available() and filled by one read, the stream is closed in every case,
     * and the file CRC is stored high byte first for the final 0x02 command.
     */
    public void prepareOtaData(InputStream inputStream, String sendWay, BluetoothOtaProgress callback, int whitchDevice, DataTransform transform){
        this.callback=callback;
        this.sendWay=sendWay;
        this.transform=transform;
        progress=0;
        isStart=true;
        try {
            fileData = new byte[inputStream.available()];
            inputStream.read(fileData);
            this.whitchDevice=whitchDevice;
            short crc16 = (short) 0xffff;
            for( int i = 0 ; i < fileData.length; i ++){
                crc16=CRCtoByte(crc16,fileData[i]);
            }
            crc[0]= (byte) ((crc16>>8)&0xff);
            crc[1]= (byte) (crc16&0xff);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, which
     * must have one. Example: a 500-byte file with progress 1 reports 1*210/500*100 = 42 percent.
     */
    private Handler upProgress = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UP_PROGRESS:
                    if(callback!=null){
                        callback.onProgress((int)(progress*sendDataLenght/(fileData.length*1.0f)*100.0f));
                    }
                    break;
                // No request within 5 seconds of a block, or no 0x04 result within 5 seconds of
                // the file CRC: the device is told to stop and listeners get a retry broadcast
                // with isRetry false.
                case UP_SEND_TIMEOUT:
                case UP_RESULT_TIMEOUT:
                    stopComm("DEVICE_UPGRADE_FINAL_RESULT",false);
                default:
                    break;
            }
        }
    };

    private void onUpData() {
        new Thread(new sendDataThread()).start();
    }

    /**
     * Control feedback starting with 0x02 ends the session: the block timeout is cancelled, later
     * send threads return at once, and progress is no longer reported.
     */
    public void checkComm(byte[] data,int whitchDevice){
        if (data[0] == 0x02) {
            upProgress.removeMessages(UP_SEND_TIMEOUT);//出现异常，结束升级停止发送
            isStart=false;
            callback=null;
        }
    }

    /**
     * Sends control byte 0x02 to the device, then broadcasts DEVICE_UPGRADE_FAILED_RETRY with
     * isRetry for the device from the last feedback.
     */
    private void stopComm(String action,boolean isRetry) {
        Intent intent=new Intent();
        byte[] controlComm = {02};
        transform.sendData("BT_OTA_CTRL", controlComm,whitchDevice);
        intent.setAction("DEVICE_UPGRADE_FAILED_RETRY");
        intent.putExtra("isRetry",isRetry);
        intent.putExtra("device",device);
        localBroadcast.sendBroadcast(intent);
    }

    /**
     * The request's second byte, read as 0-255, is the packet number the device wants. Since
     * progress already points past the block just sent, stepping it back by one resends that
     * block, while a new number sends the next block; if the step would go below 0, the requested
     * number is used instead.
     */
    private void checkRequest(byte[] data,BluetoothDevice device) {
        // Any request acknowledges the last block, so its 5-second timeout is cancelled first.
        upProgress.removeMessages(UP_SEND_TIMEOUT);
        int[] request = byteToInt(data);
        if (packetNumb == 0xFF && request[1] == 0x00) {
            packetNumb = request[1];
            onUpData();
            repeatCount = 0;
        } else if (packetNumb == 0xFF && request[1] != 0x00) { //重连
            progress--;
            if (progress < 0) {
                progress = request[1];
            }
            packetNumb = request[1];
            onUpData();
            repeatCount = 0;
        } else if (packetNumb == 0 && request[1] == 0x00) {
            progress--;
            if (progress < 0) {
                progress = request[1];
            }
            packetNumb = request[1];
            onUpData();
            repeatCount = 0;
        } else if (packetNumb == request[1]) {
            // repeatCount climbs 0 to 4 over four resends of one number; the fifth equal request
            // stops the upgrade with isRetry true.
            if (repeatCount > 3) {
                stopComm("DEVICE_UPGRADE_FAILED_RETRY",true);
                return;
            }
            repeatCount++;
            progress--;
            if (progress < 0) {
                progress = request[1];
            }
            packetNumb = request[1];
            onUpData();
        } else {
            packetNumb = request[1];
            onUpData();
            repeatCount = 0;
        }
    }

    private class sendDataThread implements Runnable {
        @Override
        public void run() {
            if(!isStart){
                return;
            }
            // Every mode uses 210-byte blocks and sets only the write size and the pause in
            // milliseconds after each write; ONE_PACK_70_BYTE and unknown modes send nothing.
            switch (sendWay) {
                case "ONE_PACK_20_BYTE":
                    sendDataLenght =210;
                    sendData(sendDataLenght,  20, 25);
                    break;
                case "ONE_PACK_30_BYTE":
                    sendDataLenght =210;
                    sendData(sendDataLenght,  30, 50);
                    break;
                case "ONE_PACK_40_BYTE":
                    sendDataLenght =210;
                    sendData(sendDataLenght,  40, 50);
                    break;
                case "ONE_PACK_50_BYTE":
                    sendDataLenght =210;
                    sendData(sendDataLenght, 50, 65);
                    break;
                case "ONE_PACK_60_BYTE":
                    sendDataLenght =210;
                    sendData(sendDataLenght, 60, 80);
                    break;
                case "ONE_PACK_70_BYTE":
                    break;
            }
        }

        /**
         * Sends the block at progress or, once progress is past the end, the file CRC; both paths
         * then post a progress report.
         */
        private void sendData(int packLength,int individualLength,int watting){
            if (fileData==null || progress * packLength < 0) {
                return;
            }
            // Example for a 500-byte file: progress 0 and 1 send 210 bytes, progress 2 sends
            // 500%210 = 80, and progress 3 (500-630 <= 0) sends the whole-file CRC.
            if (fileData.length - progress * packLength <= 0) {
                //发送整个文件的CRC校验命令
                transform.sendData("BT_OTA_CTRL", new byte[]{02,crc[0],crc[1]},whitchDevice);
                // The block timeout gives way to a 5-second wait for the 0x04 final result.
                upProgress.removeMessages(UP_SEND_TIMEOUT);
                upProgress.sendEmptyMessageDelayed(UP_RESULT_TIMEOUT, 5000);
            } else {
                byte[] sendData ;
                // Subtracting the remainder keeps every block full length except the one holding
                // the leftover fileData.length % packLength bytes.
                if ((fileData.length - progress * packLength - fileData.length%packLength) >= packLength) {
                    sendData = new byte[packLength];
                }else{
                    sendData = new byte[fileData.length % packLength];
                }
                System.arraycopy(fileData, progress * packLength, sendData, 0, sendData.length);
                // Each block carries its own CRC, computed like the file CRC but over this block
                // only.
                byte crc[]= new byte[2];
                short crc16 = (short) 0xffff;
                for( int i = 0 ; i < sendData.length; i ++){
                    crc16=CRCtoByte(crc16,sendData[i]);
                }
                crc[0]= (byte) ((crc16>>8)&0xff);
                crc[1]= (byte) (crc16&0xff);
                int sendDataIndex = 0;
                // Example with 40-byte writes: a 210-byte block goes out as five 40-byte writes
                // and one 10-byte write, each followed by a 50 ms pause.
                while (sendDataIndex < sendData.length) {
                    if (sendDataIndex + individualLength < sendData.length) {
                        byte[] sendComm = Arrays.copyOfRange(sendData, sendDataIndex, (sendDataIndex + individualLength));
                        sendDataIndex = sendDataIndex + individualLength;
                        transform.sendData("BT_OTA_SEND", sendComm,whitchDevice);
                    } else {
                        byte[] sendComm = Arrays.copyOfRange(sendData, sendDataIndex, sendData.length);
                        sendDataIndex = sendData.length;
                        transform.sendData("BT_OTA_SEND", sendComm,whitchDevice);
                    }
                    try {
                        Thread.sleep(watting);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                //发送校验包
                transform.sendData("BT_OTA_CTRL", new byte[]{05, (byte) packetNumb,crc[0],crc[1]},whitchDevice);
                // progress advances before the device answers; a repeat request steps it back
                // again.
                progress++;
                upProgress.sendEmptyMessageDelayed(UP_SEND_TIMEOUT, 5000);
            }
            upProgress.sendEmptyMessage(UP_PROGRESS);
        }
    }

    /**
     * Masking to 0-255 lets packet numbers above 127 match 0xFF and the stored number.
     */
    private int[] byteToInt(byte[] bytes) {
        int[] values = new int[bytes.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = bytes[i] & 0xff;
        }
        return values;
    }

    /**
     * Acts on the first feedback byte: 0x03 reports pass (second byte 1) or fail (0), 0x04 cancels
     * the result timeout and wraps the outcome with the device in a ScancochipMsg, and 0x05 is a
     * packet request handled here without a broadcast. The sender is kept so stopComm can name it.
     */
    public void otaRetroaction(byte[] update, BluetoothDevice device){
        Intent intent=new Intent();
        this.device=device;
        switch (update[0]) {
            case 0x03:
                if (update[1] == 0x00) {
                    intent.setAction("DEVICE_UPGRADE_FAILED");
                } else if (update[1] == 0x01) {
                    intent.setAction("DEVICE_UPGRADE_SUCC");
                }
                break;
            case 0x04:
                upProgress.removeMessages(UP_RESULT_TIMEOUT);
                intent.setAction("DEVICE_UPGRADE_FINAL_RESULT");
                if (update[1] == 0x00) {
                    intent.putExtra("DEVICE_UPGRADE_FINAL_RESULT",new ScancochipMsg(Boolean.valueOf(false),device));
                } else if (update[1] == 0x01) {
                    intent.putExtra("DEVICE_UPGRADE_FINAL_RESULT",new ScancochipMsg(Boolean.valueOf(true),device));
                }
                break;
            case 0x05:
                checkRequest(update,device);
                break;
        }
        if(update[0]!=0x05){
            localBroadcast.sendBroadcast(intent);//广播给观察者
        }
    }

    /**
     * Advances a CRC-16 with polynomial 0x1021 by one byte, most significant bit first; callers
     * seed it with 0xFFFF. Each step compares the register's top bit with the next data bit,
     * shifts left, and XORs in the polynomial when they differ.
     */
    private short CRCtoByte(short D2_16,byte C){
        short D1_16=D2_16;
        short D_8 = (short) 0x1021;

        for(int i = 0 ; i < 8 ; i++ ){
            short xx= (short) (C << i ^ D1_16>>8);
            short D1_1 = (short) (xx& 0x80);
            if(D1_1 != 0x0000 ){
                D1_1 = (short) (D1_16 << 1);
                D1_1 = (short) (D_8 ^ D1_1 );
                D1_16 = D1_1;
            }else{
                D1_1 = (short) (D1_16 << 1);
                D1_16 = D1_1;
            }
        }
        return D1_16;
    }
}
