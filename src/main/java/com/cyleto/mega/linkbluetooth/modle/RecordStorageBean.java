package com.cyleto.mega.linkbluetooth.modle;

/**
 * 保存录音信息
 */
public class RecordStorageBean {
}
