/*
 * Drives the VIP customer chat screen. One click and touch dispatcher serves the input bar, the
 * menu bar, the emoji pager and the plus panel. Text, images and AMR voice clips are sent through
 * messageLoader after chatAdapter is refreshed. Voice works as press-to-talk: ACTION_DOWN names a
 * file and starts voiceRecorder with a delayed volume task on handler, and ACTION_UP stops it so
 * handleRecordRelease can drop the clip or schedule VoiceSendTask. onCreate builds the views, then
 * the list, then the recorder, because each later step uses what the earlier ones create. onResume
 * and onPause register and unregister the recorder receiver in pairs and move the recorder service
 * between foreground and background.
 */
package com.lanveria.customer.service.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.adapter.EmotionViewPagerAdapter;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.comments.LanveriaKefuCommentsActivity;
import com.lanveria.customer.service.complain.LanveriaKefuComlainActivity;
import com.lanveria.customer.service.dialog.RateDialog;
import com.lanveria.customer.service.inform.LanveriaKefuInformActivity;
import com.lanveria.customer.service.main.ChatMessageAdapter;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.record.LanveriaKefuIMRecorderService;
import com.lanveria.customer.service.record.RecordCallback;
import com.lanveria.customer.service.record.RecordSession;
import com.lanveria.customer.service.record.VoiceRecorder;
import com.lanveria.customer.service.utils.ChatHelper;
import com.lanveria.customer.service.utils.DensityUtil;
import com.lanveria.customer.service.utils.AmrDuration;
import com.lanveria.customer.service.utils.IMFileHelper;
import com.lanveria.customer.service.utils.ImageUtils;
import com.lanveria.customer.service.utils.PermissionUtils;
import com.lanveria.customer.service.utils.ResourceLookup;
import com.lanveria.customer.service.utils.SystemUtils;
import com.lanveria.customer.service.widget.PullToRefreshListView;

import java.io.File;

/**
 * Implements RecordCallback so voiceRecorder can report to it. Both callbacks are empty here, so
 * the recording UI is driven by touch events and handler tasks instead.
 */
public class VipChatActivity extends BaseActivity implements RecordCallback {

	RelativeLayout inputBar;
	RelativeLayout menuBar;
	RelativeLayout emotionLayout;
	LinearLayout plusLayout;
	private LinearLayout voiceHintView;
	private Button showMenuButton;
	private Button voiceButton;
	private Button emotionButton;
	private Button recordVoiceButton;
	Button plusButton;
	private Button hideMenuButton;
	EditText inputEditText;
	private ImageButton pickPictureButton;
	private ImageButton takePictureButton;
	private ViewPager emotionPager;
	private View verticalLine;
	View plusBottomLine;
	View plusBottomLine2;

	/**
	 * Index of the emoji page last selected in emotionPager. onItemClick multiplies it by 21 to
	 * turn a cell position into a face index across all pages.
	 */
	private int currentPage;

	private ImageView voiceAmpImage;
	private LinearLayout voiceRecordHintLayout;
	private LinearLayout voiceCancelLayout;
	private LinearLayout voiceShortLayout;
	private LinearLayout textRecordLayout;
	private LinearLayout textCancelLayout;
	private LinearLayout textShortLayout;
	private LinearLayout textLongLayout;
	private LinearLayout voiceLongLayout;

	/**
	 * Only "audio/amr" is accepted: startVoiceRecord throws IllegalArgumentException for any other
	 * value. onResume resets the recorder and restores this value if it changed during a pause.
	 */
	private String audioMimeType = "audio/amr";
	/**
	 * Set in onPause and cleared in onResume, so the mime type check in onResume acts only when
	 * returning from a pause.
	 */
	private boolean wasPaused = false;

	VoiceRecorder voiceRecorder;
	private RecordStateReceiver soundRecorderReceiver;

	/**
	 * Set by startVoiceRecord when external storage is not mounted or recordSession reports no
	 * space. storageErrorMessage then holds the matching localized text.
	 */
	boolean hasStorageError = false;
	private String storageErrorMessage = null;

	/**
	 * -1 means no duration cap. startVoiceRecord sets a file size limit only when the value
	 * differs from -1, and onPause lets an ongoing recording continue only while it is -1.
	 */
	private long recordMaxDuration = -1;
	private RecordSession recordSession;
	
	/**
	 * Registered once from onCreate through registerMediaReceiver and unregistered in onDestroy,
	 * so it lives for the whole activity. soundRecorderReceiver, by contrast, follows resume and
	 * pause.
	 */
	private BroadcastReceiver mediaReceiver = null;

	/**
	 * Wall-clock milliseconds of the press and the release. handleRecordRelease divides their
	 * difference by 1000 to get whole seconds; for example, 2750 ms gives 2.
	 */
	private long recordStartTime;
	private long recordEndTime;
	private int recordSeconds;
	/**
	 * Base name without extension, shared by recording, discard and send. Each of them looks the
	 * file up as this name plus ".amr" in the voice directory.
	 */
	private String recordFileName;
	
	/**
	 * Last image path taken from either the gallery or the camera result, assigned in
	 * onActivityResult just before sending.
	 */
	private String picturePath;
	/**
	 * Carries volumeUpdateRunnable and stopRecordingRunnable. stopRecording removes both of them,
	 * and onDestroy clears everything still queued on it.
	 */
	Handler handler = new Handler();
	
	/**
	 * Static reference that each new instance overwrites in onCreate.
	 */
	private static VipChatActivity latestInstance;
	
	/**
	 * Attached to inputEditText in initListeners.
	 */
	private TextWatcher inputWatcher = new InputTextWatcher(this);
	
	/**
	 * Moves a view up from one own height below into place (Y goes from 1.0 to 0.0 of its size).
	 * initAnimations gives both animations 300 ms.
	 */
	Animation slideInAnimation = new TranslateAnimation(
			Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
			0.0F, Animation.RELATIVE_TO_SELF, 1.0F,
			Animation.RELATIVE_TO_SELF, 0.0F);

	/**
	 * Reverse movement, from in place to one own height below. onClick attaches a different
	 * listener before each use, so this one instance serves both the show-menu and the hide-menu
	 * switch.
	 */
	private Animation slideOutAnimation = new TranslateAnimation(
			Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
			0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
			Animation.RELATIVE_TO_SELF, 1.0F);
	/**
	 * File URI the camera app is told to write to. It is saved in onSaveInstanceState because the
	 * camera branch of onActivityResult reads the path only from here.
	 */
	private Uri photoUri;
	/**
	 * Zero until the first press. onTouch ignores any press that comes within 800 ms of the
	 * previous one.
	 */
	private long lastTouchTime = 0;		// 上次点击开始录音的时间
	private Runnable stopRecordingRunnable = new StopRecordingTask(this);
	/**
	 * Posted by startRecording 300 ms after recording begins and removed by stopRecording.
	 * setVolumeLevel maps volume readings to the seven amplitude images.
	 */
	Runnable volumeUpdateRunnable = new VolumeUpdateTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("VipChatActivity", "onCreate");
		setContentView(R.layout.lanveria_kefu_activity_vip_chat);
		// Each new instance overwrites the static reference before its views exist.
		latestInstance = this;
		// initViews must run before initList, because setupListView uses refreshListView, which
		// initViews looks up.
		initViews();
		initList();
		// A chat recreated while the camera was open gets back the file the camera writes to.
		if (savedInstanceState != null) {
			this.photoUri = savedInstanceState.getParcelable("photoUri");
		}

		// Null-guarded: with no chatManager, all three menu buttons stay visible.
		if(chatManager!=null){
			
			if(!chatManager.getConfig().isComplainEnabled()) {
				complainButton.setVisibility(View.GONE);
			} 
			
			if(!chatManager.getConfig().isInformEnabled()) {
				informButton.setVisibility(View.GONE);
			}
			
			if(!chatManager.getConfig().isCommentEnabled()) {
				commentButton.setVisibility(View.GONE);
			}
		}
		
		// Recorder setup comes last. onResume, which always follows onCreate, reads voiceRecorder
		// and soundRecorderReceiver, both created here.
		initRecorder();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the read in onCreate. photoUri is still null when no photo has been
		// requested, and that null is stored as is.
		outState.putParcelable("photoUri", this.photoUri);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d("VipChatActivity", "onResume");

		String str = "audio/amr";
		// If the mime type changed while the screen was paused, the recorder is reset and the type
		// is set back to AMR, the only type startVoiceRecord accepts.
		if (wasPaused && !TextUtils.equals(str, this.audioMimeType)) {
			this.voiceRecorder.reset();
			this.audioMimeType = str;
		}
		this.wasPaused = false;
		// When the recorder reports RECORDING, a kept file without the ".amr" suffix is discarded.
		// Otherwise, a recorder pointing at a file that no longer exists is reset.
		if (this.voiceRecorder.getState() == VoiceRecorder.RECORDING) {
			if (!this.voiceRecorder.getRecordFile().getName().endsWith(".amr")) {
				this.voiceRecorder.reset();
			}else if ("audio/amr".equals(this.audioMimeType)) {
				// Reapplies the same 16384 bit rate that startVoiceRecord sets when a recording
				// starts.
				this.recordSession.setBitRate(16384);
			}
		} else {
			// A recorder that is not recording but points at a missing file, for example one
			// removed while paused, is reset. A null file is left alone.
			File localFile = this.voiceRecorder.getRecordFile();
			if ((localFile != null) && (!localFile.exists()))
				this.voiceRecorder.reset();
		}

		// Register the sound recorder broadcast receiver
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(LanveriaKefuIMRecorderService.ACTION_STATE);
		// Registered here and unregistered in onPause, so the receiver gets recorder state
		// broadcasts only while the screen is in front.
		registerReceiver(this.soundRecorderReceiver, intentFilter);

		// A recording that kept running across the pause is moved back to the service's foreground
		// mode. onPause sends the matching background request.
		if (LanveriaKefuIMRecorderService.isRecording()) {
			Intent localIntent = new Intent(this,
					LanveriaKefuIMRecorderService.class);
			localIntent.putExtra("action_type", LanveriaKefuIMRecorderService.ACTION_FOREGROUND);
			startService(localIntent);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d("VipChatActivity", "onPause");
		// Recording continues across a pause only when recordMaxDuration is -1. In every other
		// case (not recording, or recording with a cap) the recorder stops and the service
		// notification is cancelled.
		if (this.voiceRecorder.getState() != VoiceRecorder.RECORDING
				|| this.recordMaxDuration != -1L) {
			this.voiceRecorder.stop();
			((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
					.cancel(LanveriaKefuIMRecorderService.NOTIFICATION_ID);
		}

		// Unregister the broadcast receiver
		if (this.soundRecorderReceiver != null) {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered, so this relies on onResume having registered it.
			unregisterReceiver(this.soundRecorderReceiver);
		}

		this.wasPaused = true;

		// Asks the service to run in background mode while a recording outlives the visible
		// screen.
		if (LanveriaKefuIMRecorderService.isRecording()) {
			Intent localIntent = new Intent(this,
					LanveriaKefuIMRecorderService.class);
			localIntent.putExtra("action_type", LanveriaKefuIMRecorderService.ACTION_BACKGROUND);
			startService(localIntent);
		}
	}

	@Override
	protected void onDestroy() {
		Log.d("VipChatActivity", "onDestroy");
        // Drops any pending volume or stop task on the field handler so none runs after
        // destruction.
        this.handler.removeCallbacksAndMessages(null);
        
        if (this.mediaReceiver != null) {
            unregisterReceiver(this.mediaReceiver);
            // Cleared so that a later call finds null and does not unregister it twice.
            this.mediaReceiver = null;
        }
        
		super.onDestroy();
	}
	
	private void initRecorder() {
		// The recorder is created with this activity, which also receives its callbacks. Every
		// recorder call elsewhere assumes this has run.
		this.voiceRecorder = new VoiceRecorder(this);
		this.voiceRecorder.setCallback(this);
		this.soundRecorderReceiver = new RecordStateReceiver(this);
		this.recordSession = new RecordSession();
		// Only the media receiver is registered here. soundRecorderReceiver is registered in
		// onResume.
		registerMediaReceiver();

        // The hardware volume keys then adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	private void initAnimations() {
		slideInAnimation.setDuration(300);
		slideOutAnimation.setDuration(300);
	}

	private void initViews() {
		// Durations are set first, before any click can start the animations.
		initAnimations();
		initTitleBar();

		// Most views are found by name through ResourceLookup rather than by generated R ids. The
		// list and the title bar use R ids directly.
		inputBar = (RelativeLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_bottom_inputbar"));
		menuBar = (RelativeLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_bottom_menubar"));
		inputEditText = (EditText) findViewById(ResourceLookup.getInstance(this).getId("appkefu_inputbar_edittext"));
		this.showMenuButton = ((Button) findViewById(ResourceLookup.getInstance(this).getId("appkefu_inputbar_showmenu")));
		this.emotionButton = ((Button) findViewById(ResourceLookup.getInstance(this).getId("appkefu_inputbar_emotionbtn")));
		this.voiceButton = ((Button) findViewById(ResourceLookup.getInstance(this).getId("appkefu_inputbar_voice")));
		this.recordVoiceButton = ((Button) findViewById(ResourceLookup.getInstance(this).getId("appkefu_inputbar_recordvoicebtn")));
		this.plusButton = ((Button) findViewById(ResourceLookup.getInstance(this).getId("appkefu_inputbar_plus")));
		this.hideMenuButton = ((Button) findViewById(ResourceLookup.getInstance(this).getId("appkefu_menubar_hidemenu")));
		this.complainButton = ((Button) findViewById(ResourceLookup.getInstance(this).getId("appkefu_menubar_menubtn_1")));
		this.informButton = ((Button) findViewById(ResourceLookup.getInstance(this).getId("appkefu_menubar_menubtn_2")));
		this.commentButton = ((Button) findViewById(ResourceLookup.getInstance(this).getId("appkefu_menubar_menubtn_3")));

		emotionLayout = (RelativeLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_emotion_relativelayout"));
		plusLayout = (LinearLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_plus_relativelayout"));
		
		this.emotionPager = ((ViewPager) findViewById(ResourceLookup.getInstance(this).getId("appkefu_emotion_viewpager")));
		// The pager shows the emoji set from ChatHelper. The activity listens for page changes so
		// it can move the five indicator dots.
		this.emotionPager.setAdapter(new EmotionViewPagerAdapter(ChatHelper.getInstance(this).getEmotions()));
		this.emotionPager.setOnPageChangeListener(this);
		pageIndicator1 = (ImageView) findViewById(ResourceLookup.getInstance(this).getId("appkefu_emotionview_pageindicator_imageview_1"));
		pageIndicator2 = (ImageView) findViewById(ResourceLookup.getInstance(this).getId("appkefu_emotionview_pageindicator_imageview_2"));
		pageIndicator3 = (ImageView) findViewById(ResourceLookup.getInstance(this).getId("appkefu_emotionview_pageindicator_imageview_3"));
		pageIndicator4 = (ImageView) findViewById(ResourceLookup.getInstance(this).getId("appkefu_emotionview_pageindicator_imageview_4"));
		pageIndicator5 = (ImageView) findViewById(ResourceLookup.getInstance(this).getId("appkefu_emotionview_pageindicator_imageview_5"));

		this.pickPictureButton = ((ImageButton) findViewById(ResourceLookup.getInstance(this).getId("appkefu_plus_pick_picture_btn")));
		this.takePictureButton = ((ImageButton) findViewById(ResourceLookup.getInstance(this).getId("appkefu_plus_take_picture_btn")));

		// Looked up here, but only given its adapter later in setupListView.
		this.refreshListView = ((PullToRefreshListView) findViewById(R.id.list));
		
		this.voiceHintView = ((LinearLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_voice_record_hintview")));
		
		this.voiceAmpImage = ((ImageView) findViewById(ResourceLookup.getInstance(this).getId("appkefu_voice_record_hint_amp")));
		this.voiceRecordHintLayout = ((LinearLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_voice_record_hint_layout")));
		this.voiceCancelLayout = ((LinearLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_voice_record_hint_cancel_layout")));
		this.voiceShortLayout = ((LinearLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_voice_record_hint_short_layout")));
		
		this.textRecordLayout = ((LinearLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_voice_record_hint_text_record_layout")));
		this.textCancelLayout = ((LinearLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_voice_record_hint_text_cancel_layout")));
		this.textShortLayout = ((LinearLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_voice_record_hint_text_short_layout")));
		this.textLongLayout = ((LinearLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_voice_record_hint_text_long_layout")));
		this.voiceLongLayout = ((LinearLayout) findViewById(ResourceLookup.getInstance(this).getId("appkefu_voice_record_hint_long_layout")));
		
		this.plusBottomLine = findViewById(ResourceLookup.getInstance(this).getId("appkefu_inputbar_plus_bottomline"));
		this.plusBottomLine2 = findViewById(ResourceLookup.getInstance(this).getId("appkefu_inputbar_plus_bottomline2"));
		this.verticalLine = findViewById(ResourceLookup.getInstance(this).getId("appkefu_inputbar_verticalline"));
    	
		// Listener setup runs after all the lookups above, because initListeners calls methods on
		// those fields, and a null view would throw there.
		initCommonViews();
    	initListeners();
    }
	
	private void initTitleBar() {
		View localView = findViewById(R.id.lanveria_kefu_top_title_backbar);
		localView.setBackgroundColor(getResources().getColor(
				R.color.lanveria_kefu_top_bar_vip_bg));
		((ImageView) localView.findViewById(R.id.lanveria_kefu_top_title_back_btn))
				.setBackgroundResource(R.drawable.lanveria_kefu_title_vip_back);
		((TextView) localView.findViewById(R.id.lanveria_kefu_top_title_back_txt))
				.setTextColor(-736366);
		TextView localTextView = (TextView) localView
				.findViewById(R.id.lanveria_kefu_top_title_name);
		localTextView.setText(getResources().getString(
				R.string.lanveria_kefu_chat_vip_title));
		// Bold is drawn through the paint's fake-bold flag rather than a bold typeface.
		localTextView.getPaint().setFakeBoldText(true);
		localTextView.setTextColor(-736366);
	}

	private void initListeners() {
		this.showMenuButton.setOnClickListener(this);
		this.voiceButton.setOnClickListener(this);
		this.recordVoiceButton.setOnClickListener(this);
		this.plusButton.setOnClickListener(this);
		// The record button gets both click and touch listeners. onClick has no branch for its id,
		// so press-to-talk is handled entirely in onTouch.
		this.recordVoiceButton.setOnTouchListener(this);
		this.emotionButton.setOnClickListener(this);
		this.hideMenuButton.setOnClickListener(this);
		this.complainButton.setOnClickListener(this);
		this.informButton.setOnClickListener(this);
		this.commentButton.setOnClickListener(this);
		this.pickPictureButton.setOnClickListener(this);
		this.takePictureButton.setOnClickListener(this);
		// The rate button is not kept in a field; onClick matches it by its id alone.
		findViewById(ResourceLookup.getInstance(this).getId("appkefu_plus_rate_btn")).setOnClickListener(this);
		this.inputEditText.addTextChangedListener(this.inputWatcher);
		// Tapping the input box goes through HidePanelClickListener.
		this.inputEditText.setOnClickListener(new HidePanelClickListener(this));
	}

	final void refreshAdapter() {
		chatAdapter.refresh();
	}

	private void initList() {
		prepareList();
		setupListView();
	}

	private void prepareList() {
	}

	private void setupListView() {
		// Adapter first, then the pull-to-refresh listener, then an immediate refresh so existing
		// messages show at once.
		this.refreshListView.setAdapter(chatAdapter);
		this.refreshListView.setOnRefreshListener(new PullRefreshListener(this));
		
		// 设置消息立即刷新
		chatAdapter.refresh();
		// Touches on the message list go to TouchHidePanelListener.
		this.refreshListView.setOnTouchListener(new TouchHidePanelListener(this));
	}

	@Override
	public void onClick(View v) {
		// The id is compared with ResourceLookup results one by one. An id that matches no branch
		// does nothing.
		int id = v.getId();
		if (id == ResourceLookup.getInstance(this).getId("appkefu_inputbar_showmenu")) {//展开左下角按钮
			// The listener is replaced on every click because the same slideOutAnimation also
			// serves the hide-menu branch below. The panels are hidden and the keyboard is closed
			// right away.
			slideOutAnimation.setAnimationListener(new ViewSwitchAnimationListener(this));
			inputBar.startAnimation(slideOutAnimation);
			plusLayout.setVisibility(View.GONE);
			emotionLayout.setVisibility(View.GONE);
			toggleKeyboard(instance, false);
		} else if (id == ResourceLookup.getInstance(this).getId("appkefu_menubar_hidemenu")) {//收起左下角按钮
			slideOutAnimation.setAnimationListener(new ViewSwitchBackAnimationListener(this));
			menuBar.startAnimation(slideOutAnimation);
			plusLayout.setVisibility(View.GONE);
			emotionLayout.setVisibility(View.GONE);
		}
		else if (id == ResourceLookup.getInstance(this).getId("appkefu_inputbar_voice")) {//点击录音按钮
			// The voice button toggles between two modes. A GONE record button means text mode is
			// showing, so this switches to press-to-talk and changes the button icon to a
			// keyboard.
			if (recordVoiceButton.getVisibility() == View.GONE) {//点击键盘按钮
				this.toggleKeyboard(this, false);
				this.recordVoiceButton.setVisibility(View.VISIBLE);
				this.inputEditText.setVisibility(View.GONE);
				this.emotionLayout.setVisibility(View.GONE);
				this.plusLayout.setVisibility(View.GONE);
				this.voiceButton.setBackgroundResource(ResourceLookup.getInstance(this)
						.getDrawable("lanveria_kefu_inputbar_keybtn"));
			} else {
				// Back to text mode: the edit box returns and the button shows the voice icon
				// again.
				this.recordVoiceButton.setVisibility(View.GONE);
				this.inputEditText.setVisibility(View.VISIBLE);
				this.voiceButton.setBackgroundResource(ResourceLookup.getInstance(this)
						.getDrawable("lanveria_kefu_inputbar_voicebtn"));
			}
		} else if (id == ResourceLookup.getInstance(this).getId("appkefu_inputbar_emotionbtn")) {
			if (this.emotionLayout.getVisibility() == View.GONE) {//显示表情
				this.toggleKeyboard(this, false);
				// The panel is not shown directly here. That is left to FocusInputTask, posted 300
				// ms after the keyboard is asked to hide.
				new Handler().postDelayed(new FocusInputTask(this), 300);
			} else {
				this.emotionLayout.setVisibility(View.GONE);
			}
		} else if (id == ResourceLookup.getInstance(this).getId("appkefu_inputbar_plus")) {
			// The plus button doubles as send. Any text in the box is sent and cleared, and only
			// an empty box toggles the plus panel.
			String content = this.inputEditText.getText().toString();// +表情
			if (!TextUtils.isEmpty(content)) {// 如果编辑框内容不为空
				sendText(content);
				this.inputEditText.setText(null);
			} else if (this.plusLayout.getVisibility() == View.GONE) {
				// Opening the plus panel forces text mode and closes the emoji panel, so only one
				// panel shows at a time.
				this.toggleKeyboard(this, false);
				this.recordVoiceButton.setVisibility(View.GONE);
				this.inputEditText.setVisibility(View.VISIBLE);
				this.voiceButton.setBackgroundResource(ResourceLookup.getInstance(this)
						.getDrawable("lanveria_kefu_inputbar_voicebtn"));
				this.emotionLayout.setVisibility(View.GONE);
				this.plusLayout.setVisibility(View.VISIBLE);
			} else {
				this.plusLayout.setVisibility(View.GONE);
			}
		} else if (id == ResourceLookup.getInstance(this).getId("appkefu_menubar_menubtn_1")) {//投诉按钮
			// The three menu screens each get the button's label as their title and "vip" as the
			// activity type.
			Intent localIntent = new Intent(this, LanveriaKefuComlainActivity.class);
			localIntent.putExtra("m_menu_title_name", complainButton.getText());
			localIntent.putExtra("m_menu_activity_type", "vip");
			startActivity(localIntent);
		} else if (id == ResourceLookup.getInstance(this).getId("appkefu_menubar_menubtn_2")) {//告知按钮
			Intent localIntent = new Intent(this, LanveriaKefuInformActivity.class);
			localIntent.putExtra("m_menu_title_name", informButton.getText());
			localIntent.putExtra("m_menu_activity_type", "vip");
			startActivity(localIntent);
		} else if (id == ResourceLookup.getInstance(this).getId("appkefu_menubar_menubtn_3")) {//评价按钮
			Intent localIntent = new Intent(this, LanveriaKefuCommentsActivity.class);
			localIntent.putExtra("m_menu_title_name", commentButton.getText());
			localIntent.putExtra("m_menu_activity_type", "vip");
			startActivity(localIntent);
		} else if (id == ResourceLookup.getInstance(this).getId("appkefu_plus_pick_picture_btn")) {//点击相册
			pickPicture();
		} else if (id == ResourceLookup.getInstance(this).getId("appkefu_plus_take_picture_btn")) {//点击照相
			takePicture();
		} else if (id == ResourceLookup.getInstance(this).getId("appkefu_plus_show_faq_btn")) {//显示自助
			
		} else if (id == ResourceLookup.getInstance(this).getId("appkefu_plus_rate_btn")) {//评价坐席
			// Opens a RateDialog built with fixed name strings and false as its third argument.
			RateDialog rateDialog = new RateDialog("workGroupName", "agentName", false, this);
			rateDialog.show();
		}
	}
	
	/**
	 * Refreshes the list and then publishes. The empty-text check is left to callers such as the
	 * plus-button branch.
	 */
	public void sendText(String content) {
		//设置消息立即刷新
		chatAdapter.refresh();

		// 用MQTT发送文本消息
		this.publishText(content);
	}
	
	// 用MQTT发送文本消息
	private void publishText(String content) {
		Log.d("VipChatActivity", "publish message: " + content);
		// Builds a TXT message in CREATE status, then publishes it together with the string
		// ChatHelper.getSendText makes from the same content.
		MqttMessage publishMsg = this.messageLoader.createPublishMessage(content, MqttMessage.Status.CREATE, MqttMessage.Type.TXT);
		this.messageLoader.publishMessage(publishMsg, ChatHelper.getSendText(this, content));
	}
	
	// 上传文件
	void sendFile(File file, MqttMessage.Type type) {
		// Used by both image paths in onActivityResult. The type argument tells messageLoader how
		// to upload the file.
		Log.d("VipChatActivity", "uploadVoiceFile FileUploadCallback file:" + file.getName());
		
		//设置消息立即刷新
		chatAdapter.refresh();
		
		this.messageLoader.uploadFileByType(file, type);
	}

	// 访问相册
	private void pickPicture() {
		// When requestPermission returns false, a grant delivered to onRequestPermissionsResult
		// under the same code 99 calls this method again.
		if (PermissionUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 99, true)) {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			// When no installed app handles ACTION_PICK, the click does nothing.
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivityForResult(intent, 99);
			}
		}
	}
	
	// 访问相机
	private void takePicture() {
		if (PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, 100, true)) {
			// The name is the hashed session id plus a timestamp, for example
			// "<hash>_<timestamp>.jpg", so each shot gets its own file in the picture directory.
			String name = SystemUtils.md5Hex(this.chatAdapter.getSessionId()) + "_" + SystemUtils.currentTimestamp();
			this.photoUri = Uri.fromFile(new File(IMFileHelper.getPictureWritePath(this, name + ".jpg")));
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The output URI is kept in photoUri, because the camera branch of onActivityResult
			// reads the path from that field, not from the returned intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
			startActivityForResult(intent, 100);
		}
	}
	
	@Override
	public void onPageSelected(int position) {
		// Stored before the dots are updated because onItemClick needs it. A position outside 0 to
		// 4 lights the first dot, the same as position 0.
		this.currentPage = position;
		switch (position) {
		case 0:
			this.pageIndicator1.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_active")));
			this.pageIndicator2.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator3.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator4.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator5.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			return;
		case 1:
			this.pageIndicator1.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator2.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_active")));
			this.pageIndicator3.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator4.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator5.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			return;
		case 2:
			this.pageIndicator1.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator2.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator3.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_active")));
			this.pageIndicator4.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator5.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			return;
		case 3:
			this.pageIndicator1.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator2.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator3.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator4.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_active")));
			this.pageIndicator5.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			return;
		case 4:
			this.pageIndicator1.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator2.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator3.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator4.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator5.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_active")));
			return;
		default:
			this.pageIndicator1.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_active")));
			this.pageIndicator2.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator3.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator4.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
			this.pageIndicator5.setImageDrawable(getResources().getDrawable(
					ResourceLookup.getInstance(this).getDrawable("appkefu_page_normal")));
		}
	}

	@Override
	public ListView getRefreshListView() {
		return this.refreshListView;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the record button is handled. Touches on other views fall through and return false.
		if (v.getId() == ResourceLookup.getInstance(this).getId("appkefu_inputbar_recordvoicebtn")) {
			// A cancelled gesture stops the recorder, always deletes the clip, and leaves the
			// too-short hint showing.
			if (event.getAction() == MotionEvent.ACTION_CANCEL) {
				this.voiceHintView.setVisibility(View.INVISIBLE);
				this.stopRecording();
				this.discardVoiceRecord();
				return false;
			} else if (event.getAction() == MotionEvent.ACTION_UP) {//松开事件
				this.voiceHintView.setVisibility(View.GONE);
				this.voiceAmpImage.setImageResource(ResourceLookup.getInstance(this)
						.getDrawable("lanveria_kefu_voice_rcd_hint_amp1"));
				// The recorder is stopped before handleRecordRelease checks the file, so the file
				// is checked, then deleted or sent, after recording has ended.
				this.stopRecording();
				return handleRecordRelease(event);
			} else if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下事件
				long currentTime = System.currentTimeMillis();
				// 限制时间内多次点击, 录音为无效按钮
				if (this.lastTouchTime != 0) {
					long deltTime = currentTime - this.lastTouchTime;
					// For example, with presses at 1000 ms and 1500 ms, 500 < 800, so the second
					// press is ignored. lastTouchTime still moves to 1500, so a third press must
					// wait a full 800 ms after the second.
					if (deltTime < 800) {
						this.lastTouchTime = currentTime;
						return false;
					}
				}
				this.lastTouchTime = currentTime;
				this.voiceHintView.setVisibility(View.VISIBLE);
				// Start time for the length check in handleRecordRelease.
				this.recordStartTime = System.currentTimeMillis();
				// The "_to_" name combines the session hash and a timestamp. It is kept in
				// recordFileName so release, cancel and send all find the same file.
				recordFileName = SystemUtils.md5Hex(chatAdapter.getSessionId())
						+ "_to_" + SystemUtils.currentTimestamp();
				startRecording(recordFileName);
			}
			// Runs for every action that gets this far, including ACTION_MOVE. A finger above the
			// button's top edge (negative Y) switches the hint to cancel; otherwise it switches
			// back to recording.
			if (event.getY() < 0) {//向上滑动
				this.voiceRecordHintLayout.setVisibility(View.INVISIBLE);
				this.voiceCancelLayout.setVisibility(View.VISIBLE);
				this.textRecordLayout.setVisibility(View.INVISIBLE);
				this.textCancelLayout.setVisibility(View.VISIBLE);
				this.voiceShortLayout.setVisibility(View.INVISIBLE);
				this.voiceLongLayout.setVisibility(View.INVISIBLE);
				this.textShortLayout.setVisibility(View.INVISIBLE);
				this.textLongLayout.setVisibility(View.INVISIBLE);
			} else {
				this.voiceRecordHintLayout.setVisibility(View.VISIBLE);
				this.voiceCancelLayout.setVisibility(View.INVISIBLE);
				this.textRecordLayout.setVisibility(View.VISIBLE);
				this.textCancelLayout.setVisibility(View.INVISIBLE);
				this.voiceShortLayout.setVisibility(View.INVISIBLE);
				this.textShortLayout.setVisibility(View.INVISIBLE);
				this.voiceLongLayout.setVisibility(View.INVISIBLE);
				this.textLongLayout.setVisibility(View.INVISIBLE);
			}
		}
		return false;
	}

	/**
	 * Deletes the clip named by recordFileName if it exists, then leaves only the too-short hint
	 * layouts visible.
	 */
	private void discardVoiceRecord() {
		File discardRecord = new File(IMFileHelper.getVoiceDir(this),
				recordFileName + ".amr");
		if (discardRecord.exists()) {
			Log.d("lanveria_kefu",
					"windupInvalidateRecord record file is not exit,error。。。。");
			discardRecord.delete();
		}
		this.voiceShortLayout.setVisibility(View.VISIBLE);
		this.textShortLayout.setVisibility(View.VISIBLE);
		this.voiceRecordHintLayout.setVisibility(View.INVISIBLE);
		this.textRecordLayout.setVisibility(View.INVISIBLE);
		this.voiceCancelLayout.setVisibility(View.INVISIBLE);
		this.textCancelLayout.setVisibility(View.INVISIBLE);
		this.textLongLayout.setVisibility(View.INVISIBLE);
		this.voiceLongLayout.setVisibility(View.INVISIBLE);
	}

	private boolean handleRecordRelease(MotionEvent event) {
		// Uses the same name that startRecording used, plus ".amr". A missing file is only logged,
		// and the method returns false.
		File file = new File(IMFileHelper.getVoiceDir(this), recordFileName + ".amr");
		if (!file.exists()) {
			Log.d("lanveria_kefu", "record file is not exit,error。。。。");
		} else {
			// A release above the button means cancel: the file is deleted and nothing is sent.
			if (event.getY() < 0.0F) {
				file.delete();
				return false;
			}
			recordEndTime = System.currentTimeMillis();
			// The cast to int applies to the millisecond difference, and the division truncates;
			// for example, 59999 ms gives 59.
			recordSeconds = ((int) (recordEndTime - recordStartTime) / 1000);
			Log.d("lanveria_kefu", "record audio time:" + recordSeconds
					+ ";acture length=" + AmrDuration.getDurationMillis(file));
			setRecordSeconds(recordSeconds);
			// Under 1 s (for example 900 ms gives 0), the too-short hint shows and the file is
			// deleted. Over 60 s, the too-long hint shows and the file is deleted. From 1 to 60 s,
			// the file is sent.
			if (recordSeconds < 1) {
				this.voiceShortLayout.setVisibility(View.VISIBLE);
				this.textShortLayout.setVisibility(View.VISIBLE);
				this.voiceRecordHintLayout.setVisibility(View.INVISIBLE);
				this.textRecordLayout.setVisibility(View.INVISIBLE);
				this.voiceCancelLayout.setVisibility(View.INVISIBLE);
				this.textCancelLayout.setVisibility(View.INVISIBLE);
				this.textLongLayout.setVisibility(View.INVISIBLE);
				this.voiceLongLayout.setVisibility(View.INVISIBLE);
				file.delete();
			} else {
				if (recordSeconds > 60) {
					this.voiceRecordHintLayout.setVisibility(View.GONE);
					this.voiceCancelLayout.setVisibility(View.INVISIBLE);
					this.textRecordLayout.setVisibility(View.INVISIBLE);
					this.textCancelLayout.setVisibility(View.INVISIBLE);
					this.voiceLongLayout.setVisibility(View.VISIBLE);
					this.textLongLayout.setVisibility(View.VISIBLE);
					this.voiceShortLayout.setVisibility(View.INVISIBLE);
					this.textShortLayout.setVisibility(View.INVISIBLE);
					file.delete();
				} else {
					// This Handler is separate from the field handler, so
					// removeCallbacksAndMessages in onDestroy does not cancel the 200 ms
					// VoiceSendTask.
					new Handler().postDelayed(new VoiceSendTask(this, file), 200L);
				}
			}
		}
		// Always false, so the button's own touch handling still runs.
		return false;
	}
	
	public int getRecordSeconds() {
		return this.recordSeconds;
	}

	public void setRecordSeconds(int seconds) {
		this.recordSeconds = seconds;
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		// Each emoji page holds 21 cells. For example, page 1, position 3 gives index 24.
		int index = this.currentPage * 21 + position;
		String faceName = "";
		Log.d("VipChatActivity", "send face."+"pageIndex:"+ this.currentPage + "position:" + position);

		// This is the delete cell: every 21st index (20, 41, 62, ...) or the index ChatHelper
		// reports as last. It removes the 12 characters before the cursor when they start with
		// "appkefu_", so a whole face token such as "appkefu_f001" goes at once; otherwise it
		// removes one character.
		if ((index + 1) % 21 == 0
				|| ChatHelper.getInstance(instance).getLastIndex() == index + 1) {
			int selectionStart = this.inputEditText.getSelectionStart();
			Editable localEdit = this.inputEditText.getText();
			if (selectionStart >= 0 && (selectionStart - 12 >= 0)) {
				char arr[] = new char[12];
				localEdit.getChars(selectionStart - 12, selectionStart, arr, 0);
				if (String.valueOf(arr).startsWith("appkefu_")) {
					localEdit.delete(selectionStart - 12, selectionStart);
				} else {
					localEdit.delete(selectionStart - 1, selectionStart);
				}
			}
			// 删除键的操作，不用往下执行了
			else if (selectionStart > 0) {
				localEdit.delete(selectionStart - 1, selectionStart);
			}
			return;
		} else {
			// Face names are zero-padded to three digits; for example, index 4 gives
			// "appkefu_f005".
			if (index < 9) {
				faceName = "appkefu_f00" + (index + 1);
			} else if (index < 99) {
				// From index 21 up, one is subtracted for each earlier page. For example, index 22
				// gives j = 21 and the name "appkefu_f022", and index 9 gives "appkefu_f010".
				int j = index;
				if (index >= 21 && index < 42) {
					j--;
				} else if (index >= 42 && index < 63) {
					j -= 2;
				} else if (index >= 63 && index < 84) {
					j -= 3;
				} else if (index >= 84) {
					j -= 4;

				}
				faceName = "appkefu_f0" + (j + 1);
			} else {
				faceName = "appkefu_f" + (index + 1);
			}
		}

		int resId = ChatHelper.getInstance(this).faceIds[index];
		// The name is inserted with an ImageSpan over its whole length, so it shows as the
		// picture. The underlying text is still the name, and that is what getText().toString()
		// returns when sending.
		ImageSpan imageSpan = new ImageSpan(this.getApplicationContext(), resId);
		SpannableString spannableString = new SpannableString(faceName);
		spannableString.setSpan(imageSpan, 0, faceName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.inputEditText.append(spannableString);
	}
	
	private void startRecording(String fileName) {

		// Recording and the first volume check start only when requestPermission returns true.
		if (PermissionUtils.requestPermission(this, Manifest.permission.RECORD_AUDIO, 0, true)) {
			startVoiceRecord(recordFileName);
			// 开始录音的延时检查
			handler.postDelayed(volumeUpdateRunnable, 300);
		}
	}

	final void stopRecording() {
		// Both delayed tasks are removed before stopping, so neither runs against a stopped
		// recorder. volumeUpdateRunnable is the volume reading that startRecording posts every 300 ms.
		this.handler.removeCallbacks(this.stopRecordingRunnable);
		this.handler.removeCallbacks(volumeUpdateRunnable);
		this.voiceRecorder.stop();
		this.voiceRecorder.reset();
		// The amplitude image goes back to its lowest level, ready for the next press.
		this.voiceAmpImage.setImageResource(ResourceLookup.getInstance(this)
				.getDrawable("lanveria_kefu_voice_rcd_hint_amp1"));
	}
	
	// 注册SD卡挂载状态变化的广播
	private void registerMediaReceiver() {
		// The null check keeps a second call from registering a second receiver.
		if (this.mediaReceiver == null) {
			this.mediaReceiver = new RecordResetReceiver(this);
			
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("android.intent.action.MEDIA_EJECT");
			intentFilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
			intentFilter.addAction("android.intent.action.MEDIA_MOUNTED");
			// Media mount broadcasts carry a file: URI, so without this data scheme the filter
			// would match none of them.
			intentFilter.addDataScheme("file");
			registerReceiver(this.mediaReceiver, intentFilter);
		}
	}

	void setVolumeLevel(double volume) {
        // The volume is truncated to int. Values 0 to 6 map to amp1 through amp7; for example, 3.8
        // gives 3 and shows amp4. Any other truncated value, negative or above 6, also shows amp7.
        switch ((int) volume) {
        case 0:
            this.voiceAmpImage.setImageResource(ResourceLookup.getInstance(this).getDrawable("lanveria_kefu_voice_rcd_hint_amp1"));
            return;
        case 1:
            this.voiceAmpImage.setImageResource(ResourceLookup.getInstance(this).getDrawable("lanveria_kefu_voice_rcd_hint_amp2"));
            return ;
        case 2:
            this.voiceAmpImage.setImageResource(ResourceLookup.getInstance(this).getDrawable("lanveria_kefu_voice_rcd_hint_amp3"));
            return;
        case 3:
            this.voiceAmpImage.setImageResource(ResourceLookup.getInstance(this).getDrawable("lanveria_kefu_voice_rcd_hint_amp4"));
            return ;
        case 4:
        	this.voiceAmpImage.setImageResource(ResourceLookup.getInstance(this).getDrawable("lanveria_kefu_voice_rcd_hint_amp5"));
            return;
        case 5:
        	this.voiceAmpImage.setImageResource(ResourceLookup.getInstance(this).getDrawable("lanveria_kefu_voice_rcd_hint_amp6"));
        	return;
        case 6:
        	this.voiceAmpImage.setImageResource(ResourceLookup.getInstance(this).getDrawable("lanveria_kefu_voice_rcd_hint_amp7"));
        	return;
        
        }
        this.voiceAmpImage.setImageResource(ResourceLookup.getInstance(this).getDrawable("lanveria_kefu_voice_rcd_hint_amp7"));
    }
	
	public void startVoiceRecord(String fileName) {
		// The session is reset on every start, before the storage checks.
		this.recordSession.reset();

		// 首先判断是否有SD卡
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			hasStorageError = true;
			storageErrorMessage = getResources().getString(ResourceLookup.getInstance(this).getString("appkefu_insert_sd_card"));
		} else if (!this.recordSession.hasStorageSpace()) {
			hasStorageError = true;
			storageErrorMessage = getResources().getString(ResourceLookup.getInstance(this).getString("appkefu_storage_is_full"));
		} else {
			pauseMusic();
			
	        // This is always false here, so the format is AMR_NB and the recorder receives false
	        // for that argument.
	        boolean sampleRate = false;
			if (!"audio/amr".equals(this.audioMimeType)) {
				throw new IllegalArgumentException("Invalid output file type requested");
			}

			this.recordSession.setBitRate(16384);
			
			int outFileFormat = sampleRate ? MediaRecorder.OutputFormat.AMR_WB : MediaRecorder.OutputFormat.AMR_NB;
			this.voiceRecorder.startRecording(outFileFormat, fileName, ".amr", sampleRate, recordMaxDuration);
			// The file size limit is applied only when a duration cap is set. With -1 the
			// recording has no size limit.
			if (this.recordMaxDuration != -1L)
				this.recordSession.setFileSizeLimit(this.voiceRecorder.getRecordFile(),
						this.recordMaxDuration);
		}
	}

	public void pauseMusic() {
		// request that the music service stop playing
		Intent intent = new Intent("com.android.music.musicservicecommand");
		intent.putExtra("command", "pause");
		// Sent as a broadcast to whatever receives that music-service action.
		sendBroadcast(intent);
	}

	/**
	 * Both recorder callbacks are empty. The recording UI follows touch events rather than reports
	 * from the recorder.
	 */
	@Override
	public void onRecordStarted(int state) {
	}

	@Override
	public void onRecordStopped(int errorCode) {
	}
	
	/**
	 * Sizes verticalLine to match the input box. Empty text, or one line without a face-name
	 * match, gives 50 dp. One line that matches, or two or three lines, gives the measured text
	 * height. Four lines gives the input bar height minus 1 dp, and five or more keep the previous
	 * height.
	 */
	final void adjustInputHeight() {
		RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) this.verticalLine.getLayoutParams();
		int lines = this.inputEditText.getLineCount();
		int linesHeigh = measureTextHeight(this.inputEditText);
		if (lines == 0) {
			localLayoutParams.height = DensityUtil.dip2px(this, 50);
		} else if (lines == 1) {
			String editContent = this.inputEditText.getText().toString();
			String regEx = ".*appkefu_f0[0-9]{2}|appkefu_f10[0-5].*";
			// String.matches needs the whole text to match the pattern, not just a part of it.
			boolean matchResult = editContent.matches(regEx);
			if (matchResult) {
				localLayoutParams.height = linesHeigh;
			} else {
				localLayoutParams.height = DensityUtil.dip2px(this, 50);
			}
		} else if (lines < 4) {
			localLayoutParams.height = linesHeigh;
		} else if (lines == 4) {
			localLayoutParams.height = (this.inputBar.getHeight() - DensityUtil
					.dip2px(this, 1));
		}
		this.verticalLine.setLayoutParams(localLayoutParams);
		this.verticalLine.requestLayout();
	}
	
	// 获取照相或访问相册的结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("lanveria_kefu", "resultCode = " + resultCode + " data:" + data);
		
		// 99 is the gallery code and 100 the camera code. These are the same values passed to
		// requestPermission, so onRequestPermissionsResult can retry the matching action.
		if (requestCode == 99) {//点击相册
			if (resultCode == RESULT_OK && data != null) {
				Uri fullPhotoUri = data.getData();
				Log.d("lanveria_kefu", "onActivityResult image fullPhotoUri:" + fullPhotoUri);
				// ImageUtils turns the returned URI into a file path. An empty result means
				// nothing is sent.
				picturePath = ImageUtils.getRealPathFromUri(this, fullPhotoUri, 99);
				Log.d("lanveria_kefu", "picturePath=" + picturePath);
				
				// 如果没有选择照片则不进行操作
				if (TextUtils.isEmpty(picturePath)) {
					return;
				} else {
					File file = new File(picturePath);
					sendFile(file, MqttMessage.Type.IMAGE);
				}
			}
		} else if (requestCode == 100) {//点击照相
			if (resultCode == RESULT_OK) {
				// The path comes from photoUri, set before the camera was launched and restored in
				// onCreate if the activity was recreated in the meantime.
				picturePath = this.photoUri.getPath();
				Log.d("lanveria_kefu", "picturePath= " + picturePath);
				
				// 如果没有选照片则不进行操作
				if (TextUtils.isEmpty(picturePath)) {
					return;
				}else {
					File file = new File(picturePath);
					sendFile(file, MqttMessage.Type.IMAGE);
				} 
			}
		}
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
		case 99://点击相册
			// An empty grantResults counts as denied. A denial leaves the action undone.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				pickPicture();
			}
			break;
		case 100://点击照相
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				takePicture();
			}
			break;
		}
	}

	@Override
	public void back(View v) {
		// isShouldGrade is only written to the log here.
		boolean isShouldGrade = this.chatManager.isBothReady();
		Log.d("VipChatActivity", "vip back "
				+ "isShouldGrade="
				+ isShouldGrade + ";logout_type=" + logoutType);

		// Set before super.back so the logout type is already the user's own when leaving.
		setLogoutType(Constant.LOGOUT_TYPE_USER);

		// Playback is stopped before super.back, so it ends before the screen is left.
		stopVoicePlaying();

		super.back(v);
	}

	/**
	 * 退出Activity之前处理
	 */
	public void stopVoicePlaying() {
		// ChatMessageAdapter.isPlaying is a static flag. When it is set, the adapter's pending
		// message and holder are passed to stopVoice.
		if (chatAdapter != null && ChatMessageAdapter.isPlaying) {
			chatAdapter.stopVoice(chatAdapter.getPendingMessage(), chatAdapter.getHolder());
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back key event is handled; repeat events from a held key are ignored.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			Log.d("VipChatActivity", "-----------onBackPressed call");

			// Back first closes an open emoji or plus panel. Only when both are closed does it
			// leave through back(null), which sets the user logout type again before super.back.
			if (emotionLayout.getVisibility() == View.VISIBLE || plusLayout.getVisibility() == View.VISIBLE) {
				emotionLayout.setVisibility(View.GONE);
				plusLayout.setVisibility(View.GONE);
			} else {
				// 退出点击事件
				logoutType = Constant.LOGOUT_TYPE_USER;
				back(null);
			}
		}
		return false;
	}
}
