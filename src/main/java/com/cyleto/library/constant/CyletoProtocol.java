package com.cyleto.library.constant;

/**
 * @Describe 蓝牙协议
 */
public class CyletoProtocol {

	/**
	 * 固件升级控制
	 */
	public static final String BT_OTA_CTRL = "BT_OTA_CTRL";

	/**
	 * 当前连接设备信息
	 */
	public static String CURRENT_PACD_NAME;
	
	/**
	 * 固件文件
	 */
	public static final String BT_OTA_SEND = "BT_OTA_SEND";
	
	public static final String SEARCH_RTN_INFO = "SCANCOCHIP_BLUETOOTH_SEARCH_RTN_INFO";
	
	/**
	 * Each constant's ordinal is the command byte sent to the device, so inserting, removing or
	 * reordering constants changes every later code. NOTUSE holds 0, so real commands start at 1.
	 */
	public enum Protocol {
		/**
		 * 不使用
		 */
		NOTUSE,



		/**
		 * 设备握手操作
		 */
		BT_HANDSHAKE,

		/**
		 * 设备ACK操作
		 */
		BT_ACK,
		
		/**
		 * 设备配置操作
		 */
		BT_CFG,
		
		/**
		 * 设备心跳包
		 */
		BT_HEARTBEAT,

		/**
		 * 设备名称
		 */
		BT_PRODUCE_NAME,
		
		/**
		 * 设备软件版本号
		 */
		BT_SOFTWARE_VER,
		
		/**
		 * 设备放电状态
		 */
		BT_DC_STATUS,
		
		/**
		 * 设备电压状态
		 */
		BT_DEV_VOLTAGE,
		
		/**
		 * 设备信号状态
		 */
		BT_DEV_RSSI,
		
		/**
		 * 设备名状态
		 */
		BT_DEV_NAME,

		/**
		 * 系统时间
		 */
		BT_SYSTEM_TIME,

		/**
		 * 闹钟时间
		 */
		BT_ALARM_TIME,

		/**
		 * 删除闹钟
		 */
		BT_DEL_ALARM_TIME,

		/**
		 * 闹钟ON/OFF状态
		 */
		BT_ALARM_STATUS,

		/**
		 * LAMP ON/OFF状态
		 */
		BT_LAMP_STATUS,
		
		/**
		 * RGB模式
		 */
		BT_RGB_MODE,
		
		/**
		 * RGBW值
		 */
		BT_RGBW_VAL,
		
		/**
		 * 律动模式
		 */
		BT_RHYTHM_STATUS,
		
		/**
		 * 场景模式
		 */
		BT_SCENE_MODE,
		
		/**
		 * 设备A2DP状态
		 */
		BT_A2DP_STATUS,
		
		/**
		 * 设备状态
		 */
		BT_DEVICE_STATUS,
		
		/**
		 * 设备当前模式状态
		 */
		BT_WORK_MODE,
		
		/**
		 * 设备音量大小
		 */
		BT_VOLUME,
		
		/**
		 * 设备静音状态
		 */
		BT_MUTE_STATUS,

		/**
		 * 设置按键值
		 */
		BT_SET_KEY_VAL,
		
		/**
		 * 设备音乐列表
		 */
		BT_MUSIC_LIST,
		
		/**
		 * 获取当前设备或歌曲名称
		 */
		BT_MUSIC_NAME,
		
		/**
		 * 设备的音乐信息
		 */
		BT_MUSIC_INFO,
		
		/**
		 * 点播具体的歌曲
		 */
		BT_PLAY_MUSICID,
		
		/**
		 * 获取当前设备或者模式的歌曲数量
		 */
		BT_PLAY_MUSIC_TOTAL,
		
		/**
		 * 获取当前歌曲的播放时间
		 */
		BT_PLAY_CUR_TIME,
		
		/**
		 * 获取当前歌曲的总时间
		 */
		BT_PLAY_TOTAL_TIME,
		
		/**
		 * 获取当前歌曲的播放状态
		 */
		BT_PLAY_STATUS,
		
		/**
		 * 获取当前设备的EQ状态
		 */
		BT_EQ_MODE,
		
		/**
		 * 获取当前设备的REP（循环）模式
		 */
		BT_REP_MODE,
		
		/**
		 * 获取FM的当前频点总数
		 */
		BT_FM_TOTAL_CH,
		
		/**
		 * 获取FM的当前频点
		 */
		BT_FM_CUR_CH,
		
		/**
		 * 获取当前FM搜索的频率
		 */
		BT_FM_FREQ,
		
		/**
		 * 获取当前FM搜到的频点列表
		 */
		BT_FM_LIST,
		
		/**
		 * 获取当前FM搜索状态
		 */
		BT_FM_SEEK_STATUS,

		/**
		 * 设备列表结束
		 */
		BT_LIST_OVER,
		
		/**
		 * 摇一摇
		 */
		BT_SHAKE,

		//以下为自定义的协议指令
		/**
		 * 高音
		 */
		BT_VOLUME_TREBLE,

		/**
		 * 低音
		 */
		BT_VOLUME_BASS,

		/**
		 * 麦克风音量
		 */
		BT_MIC_VOLUME,

		/**
		 * MIC回声
		 */
		BT_MIC_ECHO,

		/**
		 * 原声次数
		 */
		BT_MIC_REPEAT_CNT,

		/**
		 * 原声延时
		 */
		BT_MIC_DELAY_TIME,

		/**
		 * 麦克风高音
		 */
		BT_MIC_TREBLE,

		/**
		 * 麦克风低音
		 */
		BT_MIC_BASS,

		/**
		 * 麦克风湿声
		 */
		BT_MIC_WET,

		/**
		 * 回声衰减
		 */
		BT_MIC_FEEDBACK,

		/**
		 * 任务就绪
		 */
		BT_TASK_READY,

		/**
		 * 获取当前模式参数指令
		 */
		APP_GET_MODE_INFO,

        /**
         * 消除人声
         */
        BT_MIC_VOICE_REMOVE,

        /**
         * 主麦
         */
        BT_MIC_PRI,

        /**
         * 3D环绕
         */
        BT_MUSIC_3D,

        /**
         * 环绕吼
         */
        BT_DAC_LOUD,

        /**
         * 进入AI模式
         */
        BT_AI_ENTER,

        /**
         * AI完成
         */
        BT_AI_FINISH,
        /**
         * 退出AI模式
         */
        BT_AI_EIXT,

        /**
         * 录音信息
         */
        BT_REC_INFO,

        /**
         * 文件操作
         */
        BT_FILE_OPT,

        /**
         * 子模式
         */
        BT_VOICE_SUBMODE,

        /**
         * 设置手机APP信息
         */
        BT_CFG_APPSET,

        /**
         * 子配置信息传输
         */
        BT_SUB_CFG,

        /**
         * 子配置2信息传输
         */
        BT_SUB_CFG2,

		/**
		 * Add new commands just before this semicolon so existing ordinals keep their values.
		 */
		;


		/**
		 * Always equal to the ordinal; it is not a separate wire code.
		 */
		private int index;

		private Protocol() {
			this.index = this.ordinal();
		}
		
		public int getIndex() {
			return this.index;
		}
		
		/**
		 * Maps a received command code back to its constant by linear scan. Any value outside 0 to
		 * values().length - 1, including a negative signed byte, returns null, so callers must
		 * check.
		 */
		public static Protocol getByValue(int value) {
			Protocol[] instances = Protocol.values();
			for (Protocol instance : instances) {
				if (instance.getIndex() == value) {
					return instance;
				}
			}
			return null;
		}
	}
	
	/**
	 * 测试盒通道
	 */
	public static final String TEST_BOX = "TEST_BOX";
}
