/*
 * Gives the chat screen a single recording state. It makes the target file, hands recording to the
 * service's static methods, and tells its RecordCallback only when the state really changes
 * between IDLE and RECORDING.
 */
package com.lanveria.customer.service.record;

import android.content.Context;

import com.lanveria.customer.service.utils.IMFileHelper;

import java.io.File;
import java.io.IOException;

/**
 * 聊天界面的录音器：录到 IMFileHelper.getVoiceDir 下的 文件名+扩展名，录音由 LanveriaKefuIMRecorderService
 * 进行。状态 1 为录音中、0 为空闲；服务的状态广播经 setRecordingState/setErrorCode 回到这里。
 */
public class VoiceRecorder {
	public static final int IDLE = 0;
	public static final int RECORDING = 1;
	/** 录音文件建不出来 */
	public static final int ERROR_STORAGE = 2;

	private final Context context;
	private RecordCallback callback;
	private int state = IDLE;
	private int errorCode;
	private File recordFile;

	public VoiceRecorder(Context context) {
		this.context = context;
	}

	public void setCallback(RecordCallback callback) {
		this.callback = callback;
	}

	public int getState() {
		return state;
	}

	public File getRecordFile() {
		return recordFile;
	}

	/**
	 * 录到 getVoiceDir/fileName+extension。highQuality 由 outputFormat 体现（AMR_WB 为宽带）。
	 */
	public void startRecording(int outputFormat, String fileName, String extension,
			boolean highQuality, long maxFileSize) {
		// Ends any earlier recording first, so this call always starts from IDLE.
		stop();
		errorCode = 0;
		recordFile = new File(IMFileHelper.getVoiceWritePath(context, "/" + fileName + extension));
		try {
			recordFile.createNewFile();
		} catch (IOException e) {
			setErrorCode(ERROR_STORAGE);
			return;
		}
		// A failed start leaves the state IDLE; the service broadcasts its own error code.
		if (LanveriaKefuIMRecorderService.startRecording(context, recordFile, outputFormat, maxFileSize)) {
			setRecordingState(RECORDING);
		}
	}

	public void stop() {
		LanveriaKefuIMRecorderService.stopRecording(context);
		setRecordingState(IDLE);
	}

	/**
	 * 停止并丢开这次录音的文件引用（文件本身留给调用方处理）
	 */
	public void reset() {
		stop();
		recordFile = null;
		errorCode = 0;
	}

	/**
	 * 当前音量等级，约 0..7（按振幅取对数），不在录音时为 0
	 */
	public double getVolume() {
		// Reads 0 when not recording, so the service is not queried when idle.
		int amplitude = state == RECORDING ? LanveriaKefuIMRecorderService.getMaxAmplitude() : 0;
		// Also avoids log10(0); an amplitude of 1 would give 0 anyway.
		if (amplitude <= 1) {
			return 0;
		}
		// Example: an amplitude of 1000 gives 7 * 3 / 4.515 ≈ 4.65, and 32767 gives 7.
		return 7 * Math.log10(amplitude) / Math.log10(32767);
	}

	public void setRecordingState(int newState) {
		// A repeated state is dropped, so the callback never hears the same state twice in a row.
		if (newState == state) {
			return;
		}
		state = newState;
		if (callback == null) {
			return;
		}
		if (state == RECORDING) {
			callback.onRecordStarted(state);
		} else {
			// Any state other than RECORDING reports the current error code, which is 0 after a
			// normal stop.
			callback.onRecordStopped(errorCode);
		}
	}

	public void setErrorCode(int errorCode) {
		// The code is set before the state changes, so onRecordStopped sees it when the recorder
		// was RECORDING.
		this.errorCode = errorCode;
		setRecordingState(IDLE);
	}
}
