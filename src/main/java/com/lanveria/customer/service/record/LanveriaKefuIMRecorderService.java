/*
 * Records audio through one static MediaRecorder that the static, synchronized start, stop and
 * amplitude methods share. Callers drive recording without binding to the service, and only one
 * recording can run at a time. Each change of state goes out as a broadcast limited to this app.
 * The service instance itself only moves the notification in and out of the foreground when it
 * gets a start command, and stopRecording also stops the service.
 */
package com.lanveria.customer.service.record;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.io.File;

/**
 * 录音服务：持有 MediaRecorder，状态变化以广播 "com.android.soundrecorder.broadcast" 通知聊天界面
 * （is_recording 为是否在录音，error_code 为出错原因）。聊天界面录音中切到后台时发来 action_type 3，
 * 服务转为前台（通知 62343234）继续录音；回到前台时发来 action_type 4，收起通知。
 */
public class LanveriaKefuIMRecorderService extends Service {
	public static final String ACTION_STATE = "com.android.soundrecorder.broadcast";
	public static final int NOTIFICATION_ID = 62343234;
	public static final int ACTION_BACKGROUND = 3;
	public static final int ACTION_FOREGROUND = 4;
	/** 录音器无法启动或录音中出错 */
	static final int ERROR_RECORDER = 1;
	private static final String CHANNEL_ID = "lanveria_kefu_record";
	private static final String TAG = "LanveriaKefuRecorder";

	/**
	 * Non-null only after start() has succeeded; every start and stop changes it under the class
	 * lock.
	 */
	private static MediaRecorder recorder;

	public static boolean isRecording() {
		return recorder != null;
	}

	/**
	 * 开始把麦克风录到 file（AMR 窄带或宽带，由 outputFormat 定）；maxFileSize 大于 0 时录到该大小自动停止
	 */
	static synchronized boolean startRecording(final Context context, File file, int outputFormat,
			long maxFileSize) {
		// A new recording first ends any running one, so two recorders never hold the microphone
		// at once.
		stopRecording(context);
		MediaRecorder r = new MediaRecorder();
		try {
			r.setAudioSource(MediaRecorder.AudioSource.MIC);
			// MediaRecorder needs this order: source, then format, then encoder, then output file,
			// all before prepare.
			r.setOutputFormat(outputFormat);
			// The AMR_WB format gets the wide-band encoder; any other format gets AMR_NB.
			r.setAudioEncoder(outputFormat == MediaRecorder.OutputFormat.AMR_WB
					? MediaRecorder.AudioEncoder.AMR_WB : MediaRecorder.AudioEncoder.AMR_NB);
			r.setOutputFile(file.getAbsolutePath());
			// A maxFileSize of 0 or less sets no limit.
			if (maxFileSize > 0) {
				r.setMaxFileSize(maxFileSize);
			}
			r.setOnInfoListener(new MediaRecorder.OnInfoListener() {
				@Override
				public void onInfo(MediaRecorder mr, int what, int extra) {
					if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
						// Reaching the limit counts as a normal stop: it sends is_recording false
						// and no error code.
						stopRecording(context);
					}
				}
			});
			r.setOnErrorListener(new MediaRecorder.OnErrorListener() {
				@Override
				public void onError(MediaRecorder mr, int what, int extra) {
					// Stops first, which already broadcasts is_recording false, and only then
					// sends error_code 1.
					stopRecording(context);
					broadcast(context, new Intent(ACTION_STATE).putExtra("error_code", ERROR_RECORDER));
				}
			});
			r.prepare();
			r.start();
		} catch (Exception e) {
			Log.e(TAG, "start recording failed", e);
			// The field is still null here, because stopRecording cleared it, so isRecording stays
			// false after a failed start.
			r.release();
			broadcast(context, new Intent(ACTION_STATE).putExtra("error_code", ERROR_RECORDER));
			return false;
		}
		recorder = r;
		broadcast(context, new Intent(ACTION_STATE).putExtra("is_recording", true));
		return true;
	}

	static synchronized void stopRecording(Context context) {
		if (recorder == null) {
			return;
		}
		try {
			// Even when stop throws, the recorder is still released and cleared below.
			recorder.stop();
		} catch (RuntimeException e) {
			// 刚开始就停止时没有录到数据，stop 会抛异常；文件由调用方按时长处理
			Log.w(TAG, "stop recording: " + e.getMessage());
		}
		recorder.release();
		recorder = null;
		broadcast(context, new Intent(ACTION_STATE).putExtra("is_recording", false));
		// Stopping the service runs onDestroy, which also removes a foreground notification.
		context.stopService(new Intent(context, LanveriaKefuIMRecorderService.class));
	}

	/** 上次取值以来的最大振幅，0..32767 */
	static synchronized int getMaxAmplitude() {
		try {
			// Returns 0 both when nothing is recording and when the recorder throws.
			return recorder != null ? recorder.getMaxAmplitude() : 0;
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private static void broadcast(Context context, Intent intent) {
		// Limiting the broadcast to this package means only receivers in this app get it.
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent counts as action 0 and changes nothing.
		int action = intent != null ? intent.getIntExtra("action_type", 0) : 0;
		// A background request is ignored unless a recording is running, so the notification never
		// appears when idle.
		if (action == ACTION_BACKGROUND && isRecording()) {
			startForeground(NOTIFICATION_ID, buildNotification());
		} else if (action == ACTION_FOREGROUND) {
			stopForeground(true);
		}
		// Once killed, the service is not recreated, since the recorder it fronts would be gone as
		// well.
		return START_NOT_STICKY;
	}

	private Notification buildNotification() {
		Notification.Builder builder;
		// From API 26 on, a notification needs a channel; low importance keeps it silent.
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "录音",
					NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(this, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(this);
		}
		return builder.setSmallIcon(android.R.drawable.ic_btn_speak_now)
				.setContentTitle("正在录音").setOngoing(true).build();
	}

	@Override
	public void onDestroy() {
		stopForeground(true);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
