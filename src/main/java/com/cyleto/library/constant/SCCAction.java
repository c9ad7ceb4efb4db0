package com.cyleto.library.constant;

/**
 * @describe 操作蓝牙服务指令
 */
public class SCCAction {

	/**
	 * 插拔设备列表
	 */
	public final static String PLUG_AND_PLAY_DEVICE = "PLUG_AND_PLAY_DEVICE";

	/**
	 * 动作发送成功
	 */
	public final static String SERVICE_SUCCESS = "SERVICE_SUCCESS";
	
	/**
	 * 设备握手操作
	 */
	public final static String DEVICE_HANDSHAKE = "DEVICE_HANDSHAKE";

	/**
	 * 设备ACK操作
	 */
	public final static String DEVICE_ACK = "DEVICE_ACK";
	
	/**
	 * 设备配置操作
	 */
	public final static String DEVICE_CONFIGRATION = "DEVICE_CONFIGRATION";
	
	/**
	 * 设备心跳包
	 */
	public final static String DEVICE_HEARTBEAT = "DEVICE_HEARTBEAT";

	/**
	 * 设备名称
	 */
	public final static String DEVICE_PRODUCE_NAME = "DEVICE_PRODUCE_NAME";
	
	/**
	 * 设备软件版本号
	 */
	public final static String DEVICE_SOFTWARE_VERSION = "DEVICE_SOFTWARE_VERSION";
	
	/**
	 * 设备放电状态
	 */
	public final static String DEVICE_DC_STATUS = "DEVICE_DC_STATUS";
	
	/**
	 * 设备电压状态
	 */
	public final static String DEVICE_VOLTAGE = "DEVICE_VOLTAGE";
	
	/**
	 * 设备信号状态
	 */
	public final static String DEVICE_RSSI = "DEVICE_RSSI";
	
	/**
	 * 设备A2DP状态
	 */
	public final static String DEVICE_A2DP_STATUS = "DEVICE_A2DP_STATUS";
	
	/**
	 * 设备当前模式状态
	 */
	public final static String DEVICE_WORK_MODE = "DEVICE_WORK_MODE";

	/**
	 * 设备音量大小
	 */
	public final static String DEVICE_VOLUME = "DEVICE_VOLUME";
	
	/**
	 * 设备静音状态
	 */
	public final static String DEVICE_MUTE_STATUS = "DEVICE_MUTE_STATUS";

	/**
	 * 设置按键值
	 */
	public final static String DEVICE_SET_KEY_VAL = "DEVICE_SET_KEY_VAL";

	/**
	 * 摇一摇
	 */
	public final static String DEVICE_SHAKE = "DEVICE_SHAKE";
	
	/**
	 * 设备播放状态
	 */
	public final static String DEVICE_PLAY_STATUS = "DEVICE_PLAY_STATUS";
	
	/**
	 * 设备列表结束
	 */
	public final static String DEVICE_LIST_OVER = "DEVICE_LIST_OVER";
	
	/**
	 * 进入某一模式
	 */
	public final static String DEVICE_MODE_ONLINE = "DEVICE_MODE_ONLINE";
	
	/**
	 * 蓝牙数据下发状态
	 */
	public final static String BLUETOOTH_WRITE_STATE = "BLUETOOTH_WRITE_STATE";

	/**
	 * 遥控器配置
	 */
	public final static String REMOTE_CONFIGURATION = "REMOTE_CONFIGURATION";

	/**
	 * 自定义控制
	 */
	public final static String DEVICE_CUSTOM_CTRL = "DEVICE_CUSTOM_CTRL";
	/**
	 * key数字等于0
	 */
	public final static byte KEY_NUM0 = (byte)0x20;//0
	
	/**
	 * key数字等于1
	 */
	public final static byte KEY_NUM1 = (byte)0x21;//1
	
	/**
	 * key数字等于2
	 */
	public final static byte KEY_NUM2 = (byte)0x22;//2
	
	/**
	 * key数字等于3
	 */
	public final static byte KEY_NUM3 = (byte)0x23;//3
	
	/**
	 * key数字等于4
	 */
	public final static byte KEY_NUM4 = (byte)0x24;//4
	
	/**
	 * key数字等于5
	 */
	public final static byte KEY_NUM5 = (byte)0x25;//5
	
	/**
	 * key数字等于6
	 */
	public final static byte KEY_NUM6 = (byte)0x26;//6
	
	/**
	 * key数字等于7
	 */
	public final static byte KEY_NUM7 = (byte)0x27;//7
	
	/**
	 * key数字等于8
	 */
	public final static byte KEY_NUM8 = (byte)0x28;//8
	
	/**
	 * key数字等于9
	 */
	public final static byte KEY_NUM9 = (byte)0x29;//9
	
	/**
	 * key播放暂停
	 */
	public final static byte KEY_PLAYANDPAUSE = (byte)0x01;//播放暂停
	
	/**
	 * key上一头取前
	 */
	public final static byte KEY_PREV_FORWARD = (byte)0x02;//上一头取前
	
	/**
	 * key下一尾取后
	 */
	public final static byte KEY_NEXT_REWIND = (byte)0x03;//下一尾取后
	
	/**
	 * key上一首
	 */
	public final static byte KEY_PREV = (byte)0x04;//上一首
	
	/**
	 * key下一首
	 */
	public final static byte KEY_NEXT = (byte)0x05;//下一首
	
	/**
	 * key音量减
	 */
	public final static byte KEY_VOL_DOWN = (byte)0x06;//音量减
	
	/**
	 * key音量加
	 */
	public final static byte KEY_VOL_UP = (byte)0x07;//音量加
	
	/**
	 * key模式切换
	 */
	public final static byte KEY_SWITCH_MODE = (byte)0x08;//MODE切换
	
	/**
	 * key切换上一首目录
	 */
	public final static byte KEY_SWITCH_PEVDIR = (byte)0x09;//上一目录

	/**
	 * key切换下一首目录
	 */
	public final static byte KEY_SWITCH_NEXTDIR = (byte)0x0a;//下一目录

	/**
	 * key FM+
	 */
	public final static byte KEY_FM_NEXT = (byte)0x0b;//FM+
	
	/**
	 * key FM-
	 */
	public final static byte KEY_FM_PREV = (byte)0x0c;//FM-
	
	/**
	 * key EQ
	 */
	public final static byte KEY_EQ = (byte)0x0d;//EQ
	
	/**
	 * key REP
	 */
	public final static byte KEY_REP = (byte)0x0e;//REP
	
	/**
	 * key USB/TF
	 */
	public final static byte KEY_USB_SD = (byte)0x0f;//USB/TF
	
	/**
	 * key fm搜索
	 */
	public final static byte KEY_FM_SEARCH = (byte)0x10;//FM搜索
	
	/**
	 * key关机
	 */
	public final static byte KEY_POWER = (byte)0x11;//关机
	
	/**
	 * key静音
	 */
	public final static byte KEY_MUTE = (byte)0x12;//静音
	
	/**
	 * key停止
	 */
	public final static byte KEY_STOP = (byte)0x13;//停止
	/**
	 * key语音
	 */
	public final static byte KEY_VOICE = (byte)0x14;//语音
	
	/**
	 * key录音
	 */
	public final static byte KEY_RECORD = (byte)0x15;//录音
	
	/**
	 * key删除
	 */
	public final static byte KEY_DELETE = (byte)0x16;//删除
	
	/**
	 * key录放
	 */
	public final static byte KEY_REC_PLAY = (byte)0x17;//录放
	
	/**
	 * key 10+
	 */
	public final static byte KEY_NUM_10N= (byte)0x2a;//10+
	
	/**
	 * key 100+
	 */
	public final static byte KEY_NUM_100N = (byte)0x2b;//100+

	/**
	 * key 提升主从
	 */
	public final static byte KEY_MIC_PRI = (byte)0x2d;//提升主从

	/**
	 * key 消除人声
	 */
	public final static byte KEY_VOICE_RMV = (byte)0x2c;//消除人声

	/**
	 * key 3D环绕
	 */
    public final static byte KEY_MUSIC_3D = (byte)0x2e;//3D环绕

	/**
	 * key 环绕吼
	 */
    public final static byte KEY_DAC_LOUD = (byte)0x2f;//环绕吼

	/**
	 * key长按长度
	 */
	public final static byte KEY_LONG_PRESS_VALUE_DOWN = (byte)0xA0; //ctrl + input.length

	/**
	 * key短按长度
	 */
	public final static byte KEY_SHORT_PRESS_VALUE_BASEE = (byte)0x80; //ctrl + input.length

	/**
	 * key长按抬起长度
	 */
	public final static byte KEY_LONG_PRESS_VALUE_UP = (byte)0xC0; //ctrl + input.length


	/**
	 * 音效基类
	 */
	public final static int SHAKE_MUSIC_OR_FM = 1;
	
	/**
	 * 彩灯基类
	 */
	public final static int SHAKE_COLOR = 2;

	/**
	 * 灯效基类
	 */
	public final static int SHAKE_SCHEMA = 3;

	/**
	 * 摇到蓝牙模式
	 */
	public final static int SWITCH_BT = 0x00;
	
	/**
	 * 摇到USB模式
	 */
	public final static int SWITCH_USB = 0x01;
	
	/**
	 * 摇到SD卡模式
	 */
	public final static int SWITCH_SD = 0x02;
	
	/**
	 * 摇到FM模式
	 */
	public final static int SWITCH_FM = 0x03;
	
	/**
	 * 摇到AUX模式
	 */
	public final static int SWITCH_AUX = 0x04;
	
	/**
	 * 摇到SPDIF模式
	 */
	public final static int SWITCH_SPDIF = 0x05;
	
	/**
	 * 摇到话筒模式
	 */
	public final static int SWITCH_SPEACH = 0x06;
	
	/**
	 * 摇到云音乐模式
	 */
	public final static int SWITCH_CLOUD_MUSIC = 0x07;
	
	/**
	 * 摇到话筒音乐模式
	 */
	public final static int SWITCH_SPEACH_MUSIC = 0x08;
	
	/**
	 * 关机模式
	 */
	public final static int SWITCH_SHUTDOWN = 0xff;
}
