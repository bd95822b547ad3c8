/*
 * Base chat screen for a customer-service client. onCreate resets the connection status, builds
 * the message adapter, the request helper and the UI handler, then starts a broker connection.
 * That connection is guarded by a delayed timeout task, which recordConnectCallback cancels once a
 * connect callback arrives. A static instance and application context expose the live screen to
 * callbacks, and onDestroy disconnects every registered session and nulls them. One daemon Timer
 * carries the idle, session-timeout and heartbeat tasks. Leaving goes through back, an optional
 * rating screen and onActivityResult into logout, which publishes a logout packet when connected
 * and otherwise releases the manager.
 */
package com.lanveria.customer.service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.ChatType;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Direct;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Type;
import com.lanveria.customer.service.comments.LanveriaKefuCommentsActivity;
import com.lanveria.customer.service.main.ActionType;
import com.lanveria.customer.service.main.ChatMessageAdapter;
import com.lanveria.customer.service.main.ChatSession;
import com.lanveria.customer.service.main.ChatSessionManager;
import com.lanveria.customer.service.main.ChatSessionRegistry;
import com.lanveria.customer.service.main.ClientState;
import com.lanveria.customer.service.main.ConnectionStatus;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.main.LevelState;
import com.lanveria.customer.service.main.MqttCallbackHandler;
import com.lanveria.customer.service.main.ServiceAction;
import com.lanveria.customer.service.main.ServiceMessage;
import com.lanveria.customer.service.okhttp.OkHttpUtils;
import com.lanveria.customer.service.utils.LogcatRecorder;
import com.lanveria.customer.service.utils.DialogUtils;
import com.lanveria.customer.service.utils.ImPrefs;
import com.lanveria.customer.service.utils.NetworkUtils;
import com.lanveria.customer.service.utils.ServiceRequestHelper;
import com.lanveria.customer.service.utils.ServiceType;
import com.lanveria.customer.service.utils.SystemUtils;
import com.lanveria.customer.service.utils.UnreadMessageTracker;
import com.lanveria.customer.service.widget.BadgeView;
import com.lanveria.customer.service.widget.PullToRefreshListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * The page, click, touch and item-click listener methods have empty bodies here, and onTouch
 * returns false so touches are not consumed; subclasses override the ones they need and assign the
 * protected view fields below.
 */
public class BaseActivity extends FragmentActivity implements OnPageChangeListener,OnClickListener, OnTouchListener, OnItemClickListener {
	
	/**
	 * 第一个会话定时任务的延时（3分钟）
	 */
	private static long firstTaskDelay = 3*60*1000;
	/**
	 * 第二个会话定时任务的延时（5分钟）
	 */
	private static long secondTaskDelay = 5*60*1000;
	/**
	 * 心跳状态查看
	 */
	private static long heartbeatPeriod = 30*1000;
	/**
	 * 连接超时检查的延时
	 */
	private static long connectTimeoutDelay = 5000;
	
	/**
	 * Set in each onCreate and cleared in onDestroy, so getInstance returns the most recently
	 * created screen, or null once it is destroyed.
	 */
	public static BaseActivity instance;

	/**
	 * The application context, read by the connect timeout check and the connect callback.
	 */
	public static Context appContext;
	
	/**
	 * 与服务的连接监听器
	 */
	private ConnectionStatusListener connectionListener = new ConnectionStatusListener(this);
	
	/**
	 * 聊天会话管理类
	 */
	protected ChatSessionManager chatManager;
	
	 /**
     * 当前的登出类型 
     */
    public int logoutType = Constant.LOGOUT_TYPE_USER;
    
    /**
     * 多线程之间的同步
     */
    private Object lock = new Object();
    
    /**
     * onResume被调用的次数
     */
    private volatile int resumeCount = 0;
	
	/**
	 * Activity被生命周期管理器标记的级别
	 */
	public LevelState lifecycleTracker = new LevelState();

	/**
	 * 聊天内容显示控件
	 */
	protected PullToRefreshListView refreshListView;
	
	/**
	 * 表情面板第1页的指示点
	 */
	protected ImageView pageIndicator1;
	
	/**
	 * 聊天内容
	 */
	protected ChatMessageAdapter chatAdapter;
	
	/**
	 * 客服回复的已读状态
	 */
	protected UnreadMessageTracker unreadTracker;
	
	/**
	 * 服务请求辅助类
	 */
	protected ServiceRequestHelper messageLoader;
	
	/**
	 * Activity处理UI任务的Handler
	 */
	public ActivityMessageHandler uiHandler;
	
	/**
	 * 表情面板第2页的指示点
	 */
	protected ImageView pageIndicator2;
	
	/**
	 * 表情面板第3页的指示点
	 */
	protected ImageView pageIndicator3;
	
	/**
	 * 表情面板第4页的指示点
	 */
	protected ImageView pageIndicator4;
	
	/**
	 * 表情面板第5页的指示点
	 */
	protected ImageView pageIndicator5;
	
	/**
	 * 定时器
	 */
	private Timer sessionTimer;
	/**
	 * 对应第一个会话定时任务
	 */
	private TimerTask idleTask;
	/**
	 * 对应第二个会话定时任务
	 */
	private TimerTask sessionTimeoutTask;
	/**
	 * 用于检测心跳的定时任务
	 */
	private TimerTask heartbeatTask;
	
	/**
     * 连接超时任务
     */
	private Runnable connectTimeoutTask = new ConnectTimeoutTask(this);
	
	/**
	 * 评论未读数显示
	 */
	protected BadgeView commentBadge;
	/**
	 * 投诉未读数显示
	 */
	protected BadgeView complainBadge;
	
	/**
	 * 举报未读数显示
	 */
	protected BadgeView informBadge;

	/**
	 * 评论按钮
	 */
	protected Button commentButton;
	/**
	 * 投诉按钮
	 */
	protected Button complainButton;
	
	/**
	 * 举报按钮
	 */
	protected Button informButton;
	
	/**
	 * Read from chatManager in initChat, before connectToServer runs. It serves as the handle for
	 * the subscribe, login and relogin callbacks and for the session lookup when onResume
	 * reconnects.
	 */
	private String clientHandle;

	/**
	 * Order matters here. initChat must run before connectToServer, because scheduleConnectTimeout
	 * posts on uiHandler and does nothing while it is null. The status is reset to DISCONNECTED
	 * first so the CONNECTING check in connectToServer does not return early.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 调试模式下注册Activity
		this.registerActivity(this.isDebugMode());

		Log.d("BaseActivity", "onCreate go in this="+this);
		BaseActivity.instance = this;
		BaseActivity.appContext = getApplicationContext();
		
		// 标记为已创建
		this.lifecycleTracker.setLevel(1);
		// 调试模式下会打印日志
		OkHttpUtils.getInstance().debug("lanveria_kefu").setConnectTimeout(5, TimeUnit.SECONDS);
		//获取当前的chatSessionManager
		this.chatManager = ChatSessionManager.getInstanceForContext(this);
		//重置连接状态为“未连接”
		this.chatManager.setStatus(ConnectionStatus.DISCONNECTED);
		//初始化聊天所需配置
		this.initChat();
        //建立与服务的连接
		this.connectToServer();
	}
	
	/**
	 * Reads the debug flag from the lanveria_im_infos bundle extra; it is false when there is no
	 * intent or the flag is not set.
	 */
	private boolean isDebugMode(){
		Intent intent = this.getIntent();
		if (intent != null) {
			Bundle bundle = intent.getBundleExtra("lanveria_im_infos");
			return bundle.getBoolean("debug", false);
		}
		return false;
	}
	
	/**
	 * Logcat recording starts only in debug mode, while onDestroy calls stopLogCat in every mode.
	 */
	private void registerActivity(boolean isDebugMode){
		//调试模式才会进行注册
		if (isDebugMode) {
			LogcatRecorder.getInstance().startLogCat(this);
		}
	}
	
	/**
	 * 获取当前聊天界面的实例
	 * @return
	 */
	public static BaseActivity getInstance(){
		return BaseActivity.instance;
	}

	/**
	 * 初始化客服聊天功能
	 * 主要设置界面显示信息
	 */
	private void initChat() {
		//客户端连接句柄
		this.clientHandle = this.chatManager.getClientHandle();
		//默认标题
		String defaultTitle = this.getResources().getString(R.string.lanveria_kefu_chat_normal_title);
		//聊天适配器
		this.chatAdapter = new ChatMessageAdapter(this, defaultTitle, chatManager.getChatTopic(), clientHandle, ChatType.Chat);

		//获取消息加载器
		this.messageLoader = new ServiceRequestHelper(this);
		//设置消息加载器
		this.chatAdapter.setUploader(this.messageLoader);
		//客户端UI任务处理器
		this.uiHandler = new ActivityMessageHandler(this,new WeakReference<BaseActivity>(this));
		//客服回复的已读状态
		this.unreadTracker = new UnreadMessageTracker(getApplicationContext());
		// 如果是商务客服,加载历史消息
		if (chatManager.getConfig().isBusinessService()){
			// Only business-service sessions load history at startup; authentication comes first
			// and SecretTokenCallback receives the token.
			loadMessages();
		}
	}
	
	/**
	 * 加载历史消息，主要是获取token然后拉取消息
	 */
	private void loadMessages(){
		//当消息加载器存在
		if (this.messageLoader != null) {
			//获取token
			this.messageLoader.authenticate(new SecretTokenCallback(this));
		}
	}

	/**
	 * 显示表情面板后三页的指示点
	 */
	protected void showLastPageIndicators(){
		//显示第3页指示点
		this.pageIndicator3.setVisibility(View.VISIBLE);
		//显示第4页指示点
		this.pageIndicator4.setVisibility(View.VISIBLE);
		//显示第5页指示点
		this.pageIndicator5.setVisibility(View.VISIBLE);
	}

	/**
	 * 在投诉、举报、评论按钮上挂上未读数显示
	 */
	protected void initCommonViews(){
		// Each badge attaches to the button field as it stands at this call, so subclasses assign
		// the three buttons before calling it.
		this.complainBadge = new BadgeView(this);
		this.complainBadge.attachTo(this.complainButton);
		this.informBadge = new BadgeView(this);
		this.informBadge.attachTo(this.informButton);
		this.commentBadge = new BadgeView(this);
		this.commentBadge.attachTo(this.commentButton);
	}

	/**
	 * 获取当前的登出状态
	 * @return
	 */
	public int getLogoutType(){
		int logoutTypeTemp;
	    // The read goes through lock, pairing with setLogoutType, although the field is also
	    // public and back logs it directly.
	    synchronized (lock) {
	    	logoutTypeTemp =  this.logoutType;
		} 
	    return logoutTypeTemp;
	}

	/**
	 * 设置Activity的登出状态
	 * @param logoutType
	 */
	public void setLogoutType(int logoutType) {
		synchronized (lock) {
			this.logoutType = logoutType;
		}
	}

	/**
	 * 添加消息列表到适配器中
	 * @param mqttMessages 将要显示的消息 
	 * @param num 新消息的数量
	 */
	public void addMessages(List<MqttMessage> mqttMessages,int num) {
		// Only a call made while time display is on merges earlier messages and appends a SPLIT
		// marker. That call then turns time display off, so later calls add the list as given. For
		// example, with num 3 and five messages in the adapter, the first three adapter messages
		// move into mqttMessages, the list is sorted by time, and one split entry is appended at
		// its end.
		boolean isTimeVisible = this.chatAdapter.isTimeVisible();
		if (isTimeVisible) {
			if(num!=0){
			  //获取传入消息列表之前的消息数据
			  this.takeQueuedMessages(mqttMessages, num);
			}
			//向消息列表中添加分割消息
			this.addSplitMessage(mqttMessages);
			//置时间显示为false
			this.chatAdapter.setTimeVisible(false);
		}
		// Counted after merging and the split marker; for example, 4 incoming plus 3 taken plus 1
		// split gives 8, which is passed to refreshItem.
		int startIndex = mqttMessages.size();
		//添加消息
		this.chatAdapter.addMessages(mqttMessages, 0);
		//通知数据已经改变，刷新
		this.chatAdapter.notifyDataSetChanged();
		//刷新列表
		this.chatAdapter.refreshItem(startIndex);
		//停止刷新
		this.refreshListView.onRefreshComplete();
		//设置适配器正在加载
		this.chatAdapter.setLoading(false);
	}
	
	/**
	 * 获取传入消息列表之前的消息数据
	 * @param result 结果存储
	 * @param num 之前消息数量
	 */
	private void takeQueuedMessages(List<MqttMessage> result,int num){
		//获取适配器中的消息
		List<MqttMessage> msgList = this.chatAdapter.getMessages();
		
		// Moves up to num messages from the head of the list returned by getMessages into result,
		// one by one; it stops early when that list runs out.
		List<MqttMessage> beforeMsgs = new ArrayList<MqttMessage>();
		
		// size is read once, and because every step removes index 0, counter < size stays a valid
		// bound. With size 2 and num 5, two messages move.
		int size = msgList.size();
		int counter = 0;
		while(counter<size&& counter<num){
			beforeMsgs.add(msgList.get(0));
			msgList.remove(0);
			counter ++ ;
		}	
		// The moved messages land after the incoming ones, and the sort with MessageTimeComparator
		// then puts the combined list into that comparator's order.
		result.addAll(beforeMsgs);
		//按时间排列
		Collections.sort(result,new MessageTimeComparator(this));
	}

	/**
	 * 向消息列表中添加分割线
	 * @param mqttMessages 消息列表
	 * @return
	 */
	private List<MqttMessage> addSplitMessage(List<MqttMessage> mqttMessages) {
		// Marker entry of type SPLIT, stamped with the current time and marked RECEIVE.
		// addMessages appends it after the sort, so it sits last in its batch.
		MqttMessage msg = new MqttMessage();
		//设置类型为分割线
		msg.setType(Type.SPLIT);
		//设置UI消息时间
		msg.setMsgTime(System.currentTimeMillis());
		msg.direct = Direct.RECEIVE;
		//添加在最下面
		mqttMessages.add(msg);
		return mqttMessages;
	}

	/**
	 * 通知适配器刷新消息列表
	 */
	public void refreshChat() {
		//通知数据改变，以便刷新列表
		this.chatAdapter.notifyDataSetChanged();
		//停止刷新
		this.refreshListView.onRefreshComplete();
		//置缓冲结束
		this.chatAdapter.setLoading(false);
	}

	/**
	 * Returns the helper built in initChat, which onCreate runs.
	 */
	public ServiceRequestHelper getMessageLoader() {
		return this.messageLoader;
	}

	/**
	 * 连接Mqtt Broker
	 */
	private void connectToServer() {
		// The callback flag is reset and the timeout posted before the CONNECTING check, so even a
		// call that returns early refreshes both.
		Log.d("BaseActivity", "--------connectToServer clientHandle="+this.clientHandle+";status="+this.chatManager.getStatus());
		//重置连接状态为未回调状态
		ImPrefs.saveConnectCallbackRecorded(instance, false);
		//开启连接超时检查
		this.scheduleConnectTimeout();
		//若已经在连接中
        if (this.chatManager.getStatus() == ConnectionStatus.CONNECTING) {
        	// An attempt already in flight gets a fresh timeout, but no second connect is started.
        	return;
        }
        //置连接状态为正在连接中
		this.chatManager.setStatus(ConnectionStatus.CONNECTING);
		//获取连接句柄
		String handle = this.chatManager.getClientHandle();
		//若存在
		if (handle != null) {
			//获取ManagerV2管理器
			 ChatSession socketConnection  = ChatSessionRegistry.getInstance(this).getSession(handle);
			 // Only a session that exists and reports connected is marked DISCONNECTED; this step
			 // sets its client state and makes no disconnect call on the client.
			 boolean isConnected = false;
			 if(socketConnection != null){
				 isConnected = socketConnection.getClient().isConnected();
				 Log.d("BaseActivity", "connect to broker successfully isConnected="+isConnected);
			 }
			 //若已连接，置为断开状态
			 if (socketConnection != null && isConnected) {
			  	 socketConnection.setClientState(ClientState.DISCONNECTED);
			 }
		}
		//获取connect Action 回调
		BrokerConnectCallback connectActionListener = new BrokerConnectCallback(this, this,ActionType.CONNECT,handle);

		// A new MqttCallbackHandler and BrokerConnectCallback are built per attempt, while
		// connectionListener is the same object each time; onDestroy removes that listener from
		// every session.
		MqttCallbackHandler callbackHandler = new MqttCallbackHandler(this);
		
		//连接broker，connectActionListener为connect Action 回调
		this.chatManager.connectToServer(callbackHandler,connectActionListener,this.connectionListener);
	}

	/**
	 * 延时执行连接超时任务
	 */
	public void scheduleConnectTimeout() {
		if (uiHandler != null) {
			// Each call posts another copy of connectTimeoutTask. cancelConnectTimeout removes all
			// pending posts of it at once. Nothing is scheduled while uiHandler is null.
			uiHandler.postDelayed(connectTimeoutTask, connectTimeoutDelay);
		}
	}
	
	/**
	 * 按指定延时执行连接超时任务
	 * @param delayTime
	 */
	public void scheduleDelayedConnectTimeout(long delayTime) {
		// Posts the same runnable as scheduleConnectTimeout with a delay in milliseconds chosen by
		// the caller.
		if (uiHandler != null) {
			uiHandler.postDelayed(connectTimeoutTask, delayTime);
		}
	}

	/**
	 * 取消连接超时任务
	 */
	public void cancelConnectTimeout() {
		// Removes every pending post of connectTimeoutTask, whichever of the two schedule methods
		// made it.
		if (uiHandler != null) {
			uiHandler.removeCallbacks(connectTimeoutTask);
		}
	}
	
	/**
	 * 若尚未记录连接回调，则记录之，取消连接超时任务，并隐藏网络异常提示框
	 */
	public void recordConnectCallback() {
		// The flag lives in preferences and is set back to false by each connectToServer and
		// logout. Only the first callback after one of those cancels the timeout and hides the
		// tip; later ones do nothing.
		if (!ImPrefs.isConnectCallbackRecorded(this)) {
			ImPrefs.saveConnectCallbackRecorded(this, true);
			this.cancelConnectTimeout();
			//隐藏网络异常框
			this.dismissNetworkExceptionTip();
		}
	}
	
	/**
	 * 取消uiHandler上所有待执行的任务
	 */
	public void cancelAllUiTasks() {
		if (uiHandler != null) {
			// A null token clears every pending runnable and message on uiHandler, not only
			// connectTimeoutTask.
			uiHandler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * 订阅话题
	 */
	void subscribeTopic() {
		//进行订阅
	    this.chatManager.subscribeToServer(new SubscribeCallback(this,this,ActionType.SUBSCRIBE,this.clientHandle));
	}
	
	/**
	 * 向服务端发送登陆消息表明自己准备好了
	 */
	public void sendLoginMessage(){
		// Without network, a long toast is the only effect and nothing is published.
		if (!SystemUtils.isNetworkConnected(this)) {
			Toast.makeText(this, this.getResources().getString(R.string.lanveria_kefu_network_exception_tip), Toast.LENGTH_LONG).show();
			return;
		}
		//向broker发送登陆消息
		ServiceMessage message = new ServiceMessage(ServiceAction.LOGIN,null);
		// LoginMessageCallback receives the result of the publish, keyed by clientHandle.
		this.chatManager.publishPacket(message,new LoginMessageCallback(this, this,ActionType.PUBLISH,this.clientHandle));
	}
	
	/**
	 * 向服务端发送重新登陆消息表明自己准备好了
	 */
	public void sendReloginMessage(){
		if (!SystemUtils.isNetworkConnected(this)) {
			Toast.makeText(this, this.getResources().getString(R.string.lanveria_kefu_network_exception_tip), Toast.LENGTH_LONG).show();
			return;
		}
		//向broker发送重新登陆消息
		ServiceMessage message = new ServiceMessage(ServiceAction.RELOGIN,null);
		// Same flow as sendLoginMessage with the RELOGIN action and its own callback.
		this.chatManager.publishPacket(message,new ReloginMessageCallback(this, this,ActionType.PUBLISH,this.clientHandle));
	}
	@Override
	protected void onResume() {
		
		super.onResume();
		
		Log.d("BaseActivity", "onResume go in");
	
		// 表明activity处于resume中
		this.lifecycleTracker.setLevel(3);
		// The count includes the first resume after onCreate. That first resume never calls
		// reconnect; later resumes do whenever the status is not SESSION.
		this.resumeCount++;
		
		//启动会话定时任务
		this.scheduleSessionTasks();
		
		//当前的连接状态
		ConnectionStatus status = ChatSessionManager.getInstanceForContext(this).getStatus();
		//若处于会话连接状态
		if (ConnectionStatus.SESSION==status) {
			//去掉网络异常提示
			this.dismissNetworkExceptionTip();
		}else{
			if(this.resumeCount>1){
				Log.d("BaseActivity", "reconnect to broker");
				// Any exception from the session lookup or from reconnect is caught and printed,
				// so onResume still goes on to load the tabs.
				try{
					ChatSession session = ChatSessionRegistry.getInstance(this).getSession(this.clientHandle);
					session.getClient().reconnect();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		// A business service loads tabs only when workId is not the empty string, and a null
		// workId also passes. Other services load tabs on every resume.
		String workId = this.chatManager.getConfig().getWorkId();
		//是商务客服且未得到工号时不加载，否则加载标签页
		if (!this.chatManager.getConfig().isBusinessService() || !"".equals(workId)) {
			//加载列表
			this.loadVisibleTabs();
		}
	}
	
	/**
	 * 加载标签列表
	 */
	private void loadVisibleTabs(){
		//当前是投诉标签页
		if (this.complainButton!=null&&this.complainButton.getVisibility()==View.VISIBLE) {
			// Each visible tab button triggers its own history request, so all three can run in
			// one resume; hidden or unassigned buttons skip theirs.
			this.loadComplainList();
		}
		//当前为举报标签
		if (this.informButton!=null&&this.informButton.getVisibility()==View.VISIBLE) {
			this.loadInformList();
		}
		//为评论标签
		if (this.commentButton!=null&&this.commentButton.getVisibility()==View.VISIBLE) {
			this.loadCommentList();
		}
	}

	/**
	 * 加载最近的评论
	 */
	private void loadCommentList(){
		if (this.messageLoader != null) {
			// Requests 50 entries from offset 0. The callback holds this screen only through a
			// WeakReference, so a pending request does not keep a destroyed screen alive. The
			// ServiceType tag tells the three requests apart.
			this.messageLoader.obtainUserAdviceHistory(0, 50, new UnreadCountCallback(this, new WeakReference<BaseActivity>(this), ServiceType.COMMENT));
		}
	}
	/**
	 * 加载最近的投诉列表
	 */
	private void loadComplainList(){
		if (this.messageLoader != null) {
			this.messageLoader.obtainUserAppealHistory(0, 50, new UnreadCountCallback(this, new WeakReference<BaseActivity>(this), ServiceType.COMPLAIN));
		}
	}
	
	/**
	 * 加载最近的举报列表
	 */
	private void loadInformList(){
		if (this.messageLoader != null) {
			this.messageLoader.obtainUserInformHistory(0, 50, new UnreadCountCallback(this, new WeakReference<BaseActivity>(this), ServiceType.INFORM));
		}
	}

	
	@Override
	protected void onPause() {
		// Session tasks are cancelled on every pause and built again by scheduleSessionTasks on
		// resume, so the idle and timeout countdowns restart each time the screen returns.
		Log.d("BaseActivity", "onPause go in");
		//取消会话定时任务
		this.cancelSessionTasks();
		super.onPause();
		//设置生命周期管理器的标记为暂停
		this.lifecycleTracker.setLevel(4);
	}
	
	/**
	 * Levels set across the lifecycle are 1 create, 2 start, 3 resume, 4 pause, 5 stop and 6
	 * destroy; onDestroy nulls lifecycleTracker after setting 6.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		//记录Activity的生命周期为Start
		this.lifecycleTracker.setLevel(2);
	}

	@Override
	protected void onStop() {
		super.onStop();
		//记录生命周期为stop
		this.lifecycleTracker.setLevel(5);
	}

	/**
	 * 点击后退按钮触发事件
	 * @param view
	 */
	public void back(View view) {
		//判断本次会话是否需要评价
		boolean shouldGrade = this.chatManager.isBothReady();
		// When isBothReady is false, logout runs at once with the current logout type; when it is
		// true, the confirm dialog is shown instead.
		Log.d("BaseActivity", "ready to back isShouldGrade="+shouldGrade+";logout_type="+this.logoutType);
		//不需要评价则直接登出
		if (!shouldGrade) {
			this.logout(this.getLogoutType());
		}else {
			//显示提示框
			showBackDialog();
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int index) {
	}

	@Override
	public void onClick(View view) {
	}
	
	@Override
	protected void onDestroy() {
		Log.d("BaseActivity", "onDestroy BaseActivity logout");
       // Every session is disconnected and detached from connectionListener before the singletons
       // are cleared. After this, instance, the ChatSessionRegistry instance, chatAdapter and
       // lifecycleTracker are all null for any late callback.
       this.lifecycleTracker.setLevel(6);
       
       //关闭所有会话连接
		ChatSessionRegistry chatSessionManager = ChatSessionRegistry.getInstance(this);
       
	   for(ChatSession socketConnection:(Collection<ChatSession>) chatSessionManager.getSessions().values()){
		   socketConnection.getClient().disconnect();
		   socketConnection.removeConnectionListener(this.connectionListener);
		   socketConnection.setClientState(ClientState.DISCONNECTED);
	   }
		//取消心跳任务
		this.cancelHeartbeat();
		//取消会话定时任务
		this.cancelSessionTasks();
        
        //销毁注册的activity
        LogcatRecorder.getInstance().stopLogCat();

		//取消uiHandler上所有待执行的任务
		this.cancelAllUiTasks();
        
		// Cleared only after the timer tasks and handler posts are cancelled, so no pending post
		// or timer task is left to run against this screen.
		BaseActivity.instance = null;
		ChatSessionRegistry.setInstance(null);
		this.chatAdapter = null;
		this.lifecycleTracker = null;
		super.onDestroy();
	}
	
	/**
	 * 向服务端发送退出消息，根据不同类型发送不同状态种类和支持
	 * @param endType 消息终止类型
	 */
	public void logout(int endType){
		//获取连接状态
		ConnectionStatus iConnectionStatus = this.chatManager.getStatus();
		Log.d("BaseActivity", "logout disconnect status="+iConnectionStatus+";context="+this);
		// Resetting the flag means the next connect attempt's first callback is recorded again.
		ImPrefs.saveConnectCallbackRecorded(this, false);
		
		//获取连接句柄
		String handle = this.chatManager.getClientHandle();
		ChatSession socketConnection  = ChatSessionRegistry.getInstance(this).getSession(handle);
		
	    // A packet is published only when a session exists and reports connected, the status value
	    // is at least CONNECTED's, and the network is up. In every other case release() runs at
	    // once and no logout packet is sent.
	    Log.d("BaseActivity", "logout ："+"go in isConnected="+(socketConnection!=null?(Object)Boolean.valueOf(socketConnection.isConnected()):"connection is null")+";isOnline="+SystemUtils.isNetworkConnected(this));
	    //若仍然处于网络连接状态
	    if(socketConnection!=null&&socketConnection.isConnected()&&(!socketConnection.isConnected()||iConnectionStatus.getValue()>=ConnectionStatus.CONNECTED.getValue())&&SystemUtils.isNetworkConnected(instance)){
			//创建消息Bundle
			Bundle bundle = new Bundle();
			//填入消息类型
			bundle.putInt("end_type", endType);
			//创建服务消息
			ServiceMessage message = new ServiceMessage(ServiceAction.LOGOUT, bundle);
			// The bundle carries the given endType as end_type. LogoutCallback gets the status
			// read at the start of logout and an empty string array.
			this.chatManager.publishPacket(message,
			        new LogoutCallback(this, this, ActionType.PUBLISH, handle, new String[] {}, iConnectionStatus));
	    }else{
	    	 this.chatManager.release();
	    } 
	}

	/**
	 * 控制软键盘
	 * @param context 上下文
	 * @param isShow 是否显示
	 */
	public void toggleKeyboard(Context context,boolean isShow) {
		//获取软键盘管理器
       InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
       //若软键盘服务为null，直接返回
       if (inputManager == null) {
    	   return;
       }
	   //若显示
       if (isShow) {//此方法可以保证软键盘关闭的时候调用会显示出来
    	   inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
       }else{//隐藏软键盘
    	   // context must be a BaseActivity; the token is its window's, which holds with no view
    	   // focused too (the input box is gone while the record button shows).
    	   inputManager.hideSoftInputFromWindow(((BaseActivity)context).getWindow().getDecorView().getWindowToken(), 0);
       }
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}

	/**
	 * 获取聊天列表
	 * @return
	 */
	public ListView getRefreshListView(){
		return this.refreshListView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * 测量文本高度
	 * @param editText
	 * @return
	 */
	protected int measureTextHeight(TextView editText) {
		//获取文本排版
		Layout layout = editText.getLayout();
		// With a layout, the height is the top of the line just past the last one, which is the
		// full text height, plus the top and bottom compound padding. For example, 3 lines of 20
		// px with padding 8 and 8 give 60 + 16 = 76. Before layout exists, the view's current
		// height is used.
		int height = 0;
		//计算高度
		if (layout != null) {
			height = layout.getLineTop(editText.getLineCount())+ editText.getCompoundPaddingTop()+ editText.getCompoundPaddingBottom();
		} else {
			height = editText.getHeight();
		}
       return height;		
     }

	/**
	 * 获取适配器
	 * @return
	 */
	public ChatMessageAdapter getChatAdapter(){
		return this.chatAdapter;
	}
	
	/**
	 *  显示是否评价后退提示框
	 */
	protected void showBackDialog() {

        String tip = this.getResources().getString(R.string.lanveria_kefu_back_dialog_tips);
        // The confirm action goes to BackDialogConfirmListener; null is passed for the second
        // listener.
        DialogUtils.showConfirmDialog(this, tip, new BackDialogConfirmListener(this), null);
	}

	/**
	 * 打开评价Activity
	 */
	public void openRateActivity(){

		Intent intent = new Intent(this,IMRateActivity.class);
		intent.putExtra("end_type", this.getLogoutType());
		// Request code 4097 is matched in onActivityResult, which logs out with the end_type the
		// rating screen returns. The current logout type goes in as the starting value.
		this.startActivityForResult(intent, 4097);
	}

	/**
	 * 获取选择评价反馈信息
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("BaseActivity", "onActivityResult resultCode = "+ resultCode+" data:"+data);
		//评价的EndType
		int logoutType = Constant.LOGOUT_TYPE_USER;
		// Missing result data falls back to the user's own logout.
		if (data!=null) {
			logoutType = data.getIntExtra("end_type", Constant.LOGOUT_TYPE_USER);
		}
		// Both 4097 and 4098 lead to logout, and resultCode plays no part, so a cancelled rating
		// screen also logs out.
		if (requestCode == 4097
				|| requestCode == 4098) {
			this.logout(logoutType);
		}
	}
	
	/**
	 * 开始计算session时间，判断session是否过期
	 */
	public void scheduleSessionTasks(){
		Log.d("BaseActivity", "scheduleSessionTask");
		// Only default mode arms these tasks. Old tasks are cancelled and purged and new objects
		// created each time, because a TimerTask can be scheduled only once. Timer(true) makes the
		// timer thread a daemon.
		if (this.chatManager.isDefaultMode()) {//普通客服

			if (this.sessionTimer==null) {
				this.sessionTimer = new Timer(true);
			}
			if (this.idleTask!=null) {
				this.idleTask.cancel();
				
			}
			if (this.sessionTimeoutTask!=null) {
				this.sessionTimeoutTask.cancel();
				
			}
			this.sessionTimer.purge();
			
			this.idleTask = null;
			this.sessionTimeoutTask = null;
			
			this.idleTask = new IdleTimeoutTask(this);
			this.sessionTimeoutTask = new SessionTimeoutTask(this);
			
			// Both tasks run once, counted from this call: the idle task after 180000 ms (3
			// minutes) and the timeout task after 300000 ms (5 minutes).
			this.sessionTimer.schedule(this.idleTask, firstTaskDelay);
			this.sessionTimer.schedule(this.sessionTimeoutTask, secondTaskDelay);
		
		}
	}
	
	/**
	 * 取消会话定时任务
	 */
	public void cancelSessionTasks(){
		if (this.sessionTimer != null) {
			// Cancelling the Timer discards every task on it, the heartbeat included, even though
			// heartbeatTask keeps its reference. The heartbeat runs again only after
			// scheduleHeartbeat is called.
			this.sessionTimer.cancel();
			this.sessionTimer = null;
		}
		if (this.idleTask!=null) {
			this.idleTask.cancel();
			this.idleTask = null;
		}
		if (this.sessionTimeoutTask!=null) {
			this.sessionTimeoutTask.cancel();
			this.sessionTimeoutTask = null;
		}
	}
	
	
	/**
	 * Shares sessionTimer with the session tasks and creates it when absent. The heartbeat first
	 * runs after 30000 ms and then every 30000 ms. A repeat call cancels and replaces the earlier
	 * heartbeat task.
	 */
	public void scheduleHeartbeat(){
		
		if (this.sessionTimer == null) {
			this.sessionTimer = new Timer(true);
		}
		if (this.heartbeatTask!=null) {
			this.heartbeatTask.cancel();
		}
		this.sessionTimer.purge();
		this.heartbeatTask = null;
		this.heartbeatTask = new HeartbeatTask(this);
		this.sessionTimer.schedule(this.heartbeatTask, heartbeatPeriod,heartbeatPeriod);
		
	}
	
	/**
	 * 取消心跳任务
	 */
	public void cancelHeartbeat(){
		// Cancels only the heartbeat task; the timer and any session tasks keep running.
		if (this.heartbeatTask!=null) {
			this.heartbeatTask.cancel();
			this.heartbeatTask = null;
		}
	}

	/**
	 * 进入评论界面
	 */
	public void openCommentsActivity(){
		Intent intent = new Intent(this,LanveriaKefuCommentsActivity.class);
		intent.putExtra("m_menu_title_name", this.getResources().getString(R.string.lanveria_kefu_menu_bar_item3));
		String activityType = "normal";
		// The activity type is vip when the manager reports a service role and normal otherwise.
		if (this.chatManager.isServiceRole()) {
			activityType = "vip";
		}
		intent.putExtra("m_menu_activity_type", activityType);
		this.startActivity(intent);
	}
	
	/**
	 *登录失败时，显示网络异常提示
	 */
	void showLoginFailedTip() {
		// Uses the login-failed text with its keyword resource, so that keyword becomes the
		// clickable part of the tip.
		Log.d("BaseActivity", "showLoginFailedExceptionTip");
		String fullText = this.getResources().getString(R.string.lanveria_kefy_mqtt_login_failed);
		String keyword = this.getResources().getString(R.string.lanveria_kefy_mqtt_login_failed_keyword);
		this.showNetworkExceptionTip(fullText, keyword);
	}
	
	/**
	 * 当网络异常时，显示网络异常提示
	 */
	void showNetworkExceptionTip(String fullText,String keyword) {
		Log.d("BaseActivity", "showNetworkExceptionTip msg="+fullText+";keyword="+keyword);
		//防止提示框重复显示
		this.dismissNetworkExceptionTip();
				
		// When the keyword is found, the shown text is the part before it, two non-breaking
		// spaces, then the keyword as a clickable span, and any text after the keyword is not
		// shown. For example, "Login failed, retry here" with keyword "retry" shows "Login failed,
		// " followed by the spaces and a clickable "retry". With an empty keyword, fullText is
		// shown as plain text.
		int startIndex = 0;
		int endIndex = 0 ;
		CharSequence dialText = null;
		//若有关键字，则将关键字设为可点击的链接
		if (!TextUtils.isEmpty(keyword)) {

			startIndex = fullText.indexOf(keyword);
			endIndex = startIndex+keyword.length();
			if(startIndex<endIndex){
				SpannableStringBuilder dialTextBuilder = new SpannableStringBuilder();
				SpannableString dialNumberText = new SpannableString(keyword);

				CharSequence startText = fullText.substring(0, startIndex);
				ClickableSpan dialSpan = new DialClickableSpan(this, this, keyword);
				
				// The span offsets are relative to the keyword string, so they run from 0 to the
				// keyword's length.
				dialNumberText.setSpan(dialSpan, startIndex-startIndex,endIndex-startIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				
				dialTextBuilder.append(dialNumberText);
				Spanned spaceText = Html.fromHtml("&nbsp;&nbsp;");
				dialText = TextUtils.concat(startText,spaceText,dialTextBuilder);
			}
		}
        // The tip view is looked up on each call, and nothing is shown if the layout lacks it.
        // LinkMovementMethod is what lets a tap reach the clickable span.
        View rootView = this.getWindow().findViewById(R.id.lanveria_kefu_ll_network_exception_tip);
		if (rootView != null) {
			//显示网络异常提示框
			rootView.setVisibility(View.VISIBLE);
			TextView exceptionTip = (TextView) rootView.findViewById(R.id.lanveria_kefu_tv_network_exception_tip);
			if (dialText != null) {
				//设置超链接
				exceptionTip.setText(dialText);
				exceptionTip.setMovementMethod(LinkMovementMethod.getInstance());
			}else{
				//设置文本
				exceptionTip.setText(fullText);
			}
		}
	}

	/**
	 * 隐藏网络异常提示框
	 */
	public void dismissNetworkExceptionTip() {
		// Does nothing when the layout has no tip view. showNetworkExceptionTip calls it before
		// showing, and recordConnectCallback and onResume call it to clear the tip.
		View rootView = this.getWindow().findViewById(R.id.lanveria_kefu_ll_network_exception_tip);
		Log.d("BaseActivity", "dismissNetworkExceptionTip view="+rootView);
		if (rootView != null) {
			//设置不可见
			rootView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 举报类型1
	 * @return
	 */
	public String getInformType1(){
		// This getter and the ones below read one string resource on each call, and nothing is
		// cached.
		return this.getResources().getString(R.string.lanveria_kefu_picker_dialog_inform_type1);
	}
	
	/**
	 * 举报类型2
	 * @return
	 */
	public String getInformType2(){
		return this.getResources().getString(R.string.lanveria_kefu_picker_dialog_inform_type2);
	}
		
	/**
	 * 举报类型3
	 * @return
	 */
	public String getInformType3(){
		return this.getResources().getString(R.string.lanveria_kefu_picker_dialog_inform_type3);
	}
	
    /**
     * 举报类型4
     * @return
     */
	public String getInformType4(){
		return this.getResources().getString(R.string.lanveria_kefu_picker_dialog_inform_type4);
	}

	/**
	 * 举报描述
	 * @return
	 */
	public String getInformDescribe(){
		return this.getResources().getString(R.string.lanveria_kefu_picker_inform_type_describle);
	}
	
	/**
	 * 评论类型1
	 * @return
	 */
	public String getCommentType1(){
		return this.getResources().getString(R.string.lanveria_kefu_picker_dialog_comment_type1);
	}
	
	/**
	 * 评论类型2
	 * @return
	 */
	public String getCommentType2(){
		return this.getResources().getString(R.string.lanveria_kefu_picker_dialog_comment_type2);
	}
		
	/**
	 * 评论类型3
	 * @return
	 */
	public String getCommentType3(){
		return this.getResources().getString(R.string.lanveria_kefu_picker_dialog_comment_type3);
	}
	
    /**
     * 评论类型4
     * @return
     */
	public String getCommentType4(){
		return this.getResources().getString(R.string.lanveria_kefu_picker_dialog_comment_type4);
	}
	/**
     * 评论类型5
     * @return
     */
	public String getCommentType5(){
		return this.getResources().getString(R.string.lanveria_kefu_picker_dialog_comment_type5);
	}
	
	/**
	 * 提示文字
	 * @return
	 */
	public String getCommentHints(){
		// Like the type getters, it reads the hint string from resources on every call.
		return this.getResources().getString(R.string.lanveria_kefu_commemnt_type_hints);
	}
}
