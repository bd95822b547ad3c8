package com.lanveria.customer.service.record;

/**
 * 录音状态的回调
 */
public interface RecordCallback {

	/** 录音开始，参数为录音器的新状态（1 = 录音中） */
	void onRecordStarted(int state);

	/** 录音结束，参数为错误码（0 = 正常停止） */
	void onRecordStopped(int errorCode);
}
