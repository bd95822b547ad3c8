/*
 * Backs a chat list: keeps the messages in order, picks one of eighteen row layouts from each
 * message's type and direction, and fills recycled rows through MessageViewHolder with text,
 * images, voice clips, robot menus and hint lines. Outgoing messages go through sendAndSave or
 * resend into sendMessageInBackground, which marks them in progress, may store them in a local
 * SQLite database through the generated DAO classes, arms a 30-second timeout task and publishes
 * them through ChatSessionManager. History is read either from that database by background tasks
 * or from the network through the activity's message loader, and the loading flag keeps these
 * loads from overlapping. Voice playback shares one MediaPlayer, one running animation and static
 * play-state flags with the click listeners, and a long press on a text bubble opens a copy popup.
 */
package com.lanveria.customer.service.main;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseActivity;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Direct;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Type;
import com.lanveria.customer.service.domain.DaoMaster;
import com.lanveria.customer.service.domain.DaoSession;
import com.lanveria.customer.service.domain.MessageDao;
import com.lanveria.customer.service.okhttp.OkHttpUtils;
import com.lanveria.customer.service.utils.AvatarUtils;
import com.lanveria.customer.service.utils.DensityUtil;
import com.lanveria.customer.service.utils.ImageUtils;
import com.lanveria.customer.service.utils.MessageConverter;
import com.lanveria.customer.service.utils.PermissionUtils;
import com.lanveria.customer.service.utils.ChatHelper;
import com.lanveria.customer.service.utils.ServiceRequestHelper;
import com.lanveria.customer.service.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageAdapter extends BaseAdapter implements OnErrorListener,
        OnLongClickListener {

    /**
     * The context passed to the constructor, used to run status updates on the UI thread, format
     * times and convert dip sizes.
     */
    Activity activity;
    /**
     * Backing list in display order; index 0 is the first row the ListView shows. Elements are
     * cast to MqttMessage wherever they are read.
     */
    List messages = null;
    /**
     * True while a history load started by loadMessages or loadMessagesFrom is running; further
     * load calls return at once until setLoading(false) is called.
     */
    boolean loading;
    // 语音播放设备
    MediaPlayer mediaPlayer;
    // 用于处理语音的动画效果
    public static boolean isPlaying = false;
    /**
     * Set false at the start of every playVoice call; isCurrentFrame reads it to decide whether a
     * repeated tap on the same row counts as a new toggle.
     */
    public static boolean isCompletedPlay = false;
    /**
     * The animation most recently started by startVoiceAnimation, kept so stopVoice can stop it;
     * only one voice animation is tracked at a time.
     */
    private AnimationDrawable animationDrawable = null;
    /**
     * A message parked for other parts of the program through getPendingMessage and
     * setPendingMessage; this class only stores it.
     */
    private MqttMessage pendingMessage;
    /**
     * A holder parked for other parts of the program through getHolder and setHolder; getView uses
     * its own local holder and does not read this field.
     */
    private MessageViewHolder holder;
    /**
     * Shared per-context session manager, used for the service-role check, the client config and
     * publishing messages.
     */
    protected ChatSessionManager chatService;
    /**
     * Cached start time for network history requests as a decimal string of milliseconds;
     * getLastTime fills it lazily when it is empty.
     */
    protected String lastTime;
    protected ServiceRequestHelper uploader;
    private ClipboardManager clipboard;
    /**
     * Read and written only through isTimeVisible and setTimeVisible; getView decides timestamp
     * visibility by message spacing alone.
     */
    private boolean timeVisible = true;
    private LayoutInflater inflater;
    /**
     * Popup with the copy action, shown above a long-pressed text bubble by onLongClick and hidden
     * by dismissMenu.
     */
    protected PopupWindow menuPopup;
    /**
     * Popup that shows the client type and device id; it is built in the constructor, and this
     * class never shows it.
     */
    protected PopupWindow userInfoPopup;
    /**
     * Message whose bubble was long-pressed last, set in onLongClick before the copy popup opens.
     */
    MqttMessage selectedMessage;

    public List getMessages() {
        return messages;
    }

    public void setTimeVisible(boolean visible) {
        timeVisible = visible;
    }

    public boolean isTimeVisible() {
        return timeVisible;
    }

    /**
     * Scans from the front of the list and takes the first message that is neither ROBOT nor HINT,
     * so the oldest real message decides the start time. Returns an empty string if no such
     * message exists or its time is 0.
     */
    public String computeLastTime() {
        MqttMessage lastMqttMessage = null;
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            MqttMessage message = (MqttMessage) it.next();
            if (message.getType() == Type.ROBOT
                    || message.getType() == Type.HINT) {
                continue;
            } else {
                lastMqttMessage = message;
                break;
            }
        }

        if (lastMqttMessage == null) {
            return "";
        }

        // A sent message carries its own send time, while a received one uses the time it was
        // pulled from the server; the two come from different getters.
        long lastTimeLong = lastMqttMessage.getDirect() == Direct.SEND ? lastMqttMessage
                .getMsgTime() : lastMqttMessage.getPullmsgTime();

        // Example: a pull time of 1700000000000 becomes the string "1700000000000"; a time of 0
        // yields "", which String.valueOf leaves as "".
        return String.valueOf(lastTimeLong == 0 ? "" : lastTimeLong);
    }

    /**
     * Computes the value only when the cache is empty, so a stored value wins until setLastTime
     * replaces it with an empty or null string.
     */
    public String getLastTime() {
        if (TextUtils.isEmpty(lastTime)) {
            lastTime = computeLastTime();
        }
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Appends to the end, creating the list first if it was cleared to null; the caller must call
     * refresh or notifyDataSetChanged to redraw.
     */
    public void addMessage(MqttMessage message) {
        if (messages == null) {
            messages = new ArrayList();
        }
        messages.add(message);
    }
    
    /**
     * Removes the first element equal to the given message; a null list is left as it is.
     */
    public void removeMessage(MqttMessage message) {
        if (messages == null) {
            return;
        }
        messages.remove(message);
    }

    /**
     * Inserts the whole batch at index, so index 0 puts older history above the current rows. The
     * index must lie between 0 and the list size, or ArrayList throws IndexOutOfBoundsException.
     */
    public void addMessages(List message, int index) {
        if (messages == null) {
            messages = new ArrayList();
        }
        messages.addAll(index, message);
    }

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private SQLiteDatabase database;
    MessageDao messageDao;

    /**
     * Opens or creates the local message database with the BaseActivity as context, then records
     * the row count. lastIndex starts at count - 1, for example 49 for 50 stored rows, and
     * saveMessage lowers both when it evicts a row.
     */
    private void initDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(
                baseActivity, "lanveria_kefu.db", null);
        database = helper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        messageDao = daoSession.getMessageDao();
        messageCount = messageDao.count();
        lastIndex = messageCount - 1;
    }

    /**
     * Starts a LoadHistoryTask bound to this adapter; the task does its work asynchronously.
     */
    public void loadHistory() {
        LoadHistoryTask task = new LoadHistoryTask(this);
        task.execute();
    }

    /**
     * Like loadHistory, but passes count on to a LoadMoreHistoryTask.
     */
    public void loadHistoryFrom(int count) {
        LoadMoreHistoryTask task = new LoadMoreHistoryTask(this, count);
        task.execute();
    }

    /**
     * Asks the activity's loader for up to NETWORK_MESSAGE_LIMIT messages relative to getLastTime,
     * with part index 0.
     */
    public void fetchLatest() {
        String lastTime = getLastTime();
        baseActivity.getMessageLoader().obtainNetworkHistory(lastTime, Constant.NETWORK_MESSAGE_LIMIT,
                null, 0);
    }

    /**
     * Network variant with a caller-chosen count and part index; the time anchor is again the
     * cached getLastTime value.
     */
    public void fetchPage(int count, int partIndex) {
        String lastTime = getLastTime();
        baseActivity.getMessageLoader().obtainNetworkHistory(lastTime, count,
                null, partIndex);
    }

    /**
     * Entry point for the first history load; a call made while loading is true is dropped, not
     * queued.
     */
    public void loadMessages() {
        if (loading)
            return;

        // The flag is set before the task starts, so a second call made in the meantime returns
        // early.
        setLoading(true);
        // asyncLoad starts true, so by default history is read from the local database; when it is
        // false the network path is used.
        if (asyncLoad) {
            loadHistory();
        } else {
            fetchLatest();
        }
    }

    /**
     * Same guard as loadMessages, but passes a count to the chosen path; the network path always
     * asks for part 0.
     */
    public void loadMessagesFrom(int count) {
        if (loading)
            return;

        setLoading(true);
        if (asyncLoad) {
            loadHistoryFrom(count);
        } else {
            fetchPage(count, 0);
        }
    }

    /**
     * The context is expected to be a BaseActivity, since it is cast to Activity and serves as the
     * database, popup and resource owner. The steps run in order: chatService and the inflater
     * must exist before the two popups are built, and the database is opened before any message
     * can be saved.
     */
    public ChatMessageAdapter(Context context, String sessionId,
            String chatTopic, String clientHandle, MqttMessage.ChatType chatType) {
        this.sessionId = sessionId;
        this.chatTopic = chatTopic;
        this.clientHandle = clientHandle;

        // If the context is not a BaseActivity, only an error is logged and baseActivity stays
        // null.
        if (context instanceof BaseActivity) {
            this.baseActivity = (BaseActivity) context;
        } else {
            Log.e("MessageAdapter", "adapter is illegal");
        }
        // Fetched before initUserInfoPopup, which reads the client config from it.
        chatService = ChatSessionManager.getInstanceForContext(context);
        messages = new ArrayList();
        inflater = LayoutInflater.from(context);
        activity = (Activity) context;
        this.chatType = chatType;
        // One player is created up front; stopVoice releases it and sets the field to null, and
        // playVoice creates a new one on demand.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener(this);
        // Sets messageCount and lastIndex, which the history tasks and saveMessage depend on.
        initDatabase();
        // for menu show
        initMenuPopup();

        initUserInfoPopup();

    }

    /**
     * Builds the long-press menu once; the clipboard service is cached here for copyToClipboard.
     */
    private void initMenuPopup() {
        clipboard = (ClipboardManager) baseActivity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        View view = inflater.inflate(R.layout.lanveria_kefu_longclick_menu_layout,
                null);
        menuPopup = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside touch, focus and a transparent background drawable together let a tap outside
        // the popup dismiss it.
        menuPopup.setOutsideTouchable(true);
        menuPopup.setTouchable(true);
        menuPopup.setFocusable(true);
        // Without a background drawable, PopupWindow on older platform versions ignores outside
        // touches.
        menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 复制文本
        view.findViewById(R.id.menu_copy).setOnClickListener(
                new CopyTextClickListener(this));
    }

    /**
     * Built once in the constructor with the same dismissal settings as the copy menu.
     */
    private void initUserInfoPopup() {
        View view = inflater.inflate(R.layout.lanveria_kefu_show_user_info, null);
        userInfoPopup = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        userInfoPopup.setOutsideTouchable(true);
        userInfoPopup.setTouchable(true);
        userInfoPopup.setFocusable(true);
        userInfoPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The client type and the device id are shown as "userId/deviceId" only when
        // the client type is not empty.
        String userId = chatService.getConfig().getClientType();
        String deviceId = chatService.getConfig().getDeviceId();
        
        // When the client type is empty, the text view keeps its layout text. Example: client type
        // "android" and device id "abc" show "android/abc".
        if (!"".equals(userId)) {
            userId = new StringBuilder(String.valueOf(userId)).append("/").append(deviceId).toString();
            TextView userIdTV = (TextView) view.findViewById(R.id.show_user_info);
            userIdTV.setText(userId);
        }
    }

    /**
     * Unsynchronized read of the flag that setLoading writes.
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * Synchronized on the adapter; the history loaders use it to clear the flag when they finish.
     */
    synchronized public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * A list reset to null counts as zero rows.
     */
    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    // 刷新界面
    public void refresh() {
        // Queues handler message 0 and then message 1 on the handler's looper, so the work happens
        // there after the current call returns.
        handler.sendMessage(handler.obtainMessage(0));
        handler.sendMessage(handler.obtainMessage(1));
    }

    /**
     * Applies a MessageStatusUpdater to the given row on the UI thread, then queues a full
     * refresh.
     */
    final void refreshMessageView(MqttMessage message, MessageViewHolder holder) {
        // runOnUiThread runs at once if the caller is already on the UI thread, otherwise it posts
        // the updater.
        activity.runOnUiThread(new MessageStatusUpdater(this, message, holder));
        refresh();
    }

    /**
     * Queues message 0, then message 2 with the row index in arg1.
     */
    public void refreshItem(int position) {
        handler.sendMessage(handler.obtainMessage(0));
        Message msg = handler.obtainMessage(2);
        msg.arg1 = position;
        handler.sendMessage(msg);
    }

    /**
     * Returns null for an index at or past the end or for a null list; a negative index still
     * reaches List.get and throws.
     */
    public MqttMessage getMessageAt(int position) {
        if (messages == null || position >= messages.size()) {
            return null;
        }
        return (MqttMessage) messages.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Must cover every value getItemViewType returns except -1, so 0 to 17 gives 18 types.
     */
    public int getViewTypeCount() {
        return 18;
    }

    /**
     * Text rows split further by attributes: receive/send is 0/1 for plain text, 12/13 reversed
     * for voice calls (send 12, receive 13), 14/15 for video calls and 16/17 for robot menus.
     * Images are 2 for send and 5 for receive, locations 3/4, voice 6/7, video 8/9 and files
     * 10/11.
     */
    public int getItemViewType(int position) {
        MqttMessage message = getMessageAt(position);
        if (message == null) {
            return -1;
        }
        if (message.getType() == Type.TXT) {
            // A text flagged as a voice call is checked before the video-call flag, so a message
            // with both flags counts as a voice call.
            if (message.getBooleanAttribute("is_voice_call", false)) {
                return message.direct == Direct.RECEIVE ? 13 : 12;
            } else if (message.getBooleanAttribute("is_video_call", false)) {
                return message.direct == Direct.RECEIVE ? 15 : 14;
            }
            // Example: a received text that isRobotMenuMessage reports as a menu gets 17; the same
            // sent message gets 16.
            return message.isRobotMenuMessage() ? (message.direct == Direct.RECEIVE ? 17
                    : 16)
                    : message.direct == Direct.RECEIVE ? 0 : 1;
        } else if (message.getType() == Type.IMAGE) {
            // The numbering here is not always receive-first: a sent image is 2 while a received
            // one is 5.
            return message.direct == Direct.RECEIVE ? 5 : 2;
        } else if (message.getType() == Type.LOCATION) {
            return message.direct == Direct.RECEIVE ? 4 : 3;
        } else if (message.getType() == Type.VOICE) {
            return message.direct == Direct.RECEIVE ? 7 : 6;
        } else if (message.getType() == Type.VIDEO) {
            return message.direct == Direct.RECEIVE ? 9 : 8;
        } else if (message.getType() == Type.FILE) {
            return message.direct == Direct.RECEIVE ? 11 : 10;
        }
        // HINT, SPLIT and ROBOT types fall through to -1 here.
        return -1;// invalid
    }

    /**
     * Chooses the row layout for a new view from the message type and direction; the position
     * argument is not read.
     */
    private View createRowView(MqttMessage message, int position) {
        int layout;

        // The switch works on the message type alone; robot-menu text, which getItemViewType gives
        // its own type, still falls to the default branch here.
        switch (message.getType()) {
            case IMAGE: {
                layout = message.direct == MqttMessage.Direct.RECEIVE ? R.layout.row_received_picture
                        : R.layout.row_sent_picture;
                break;
            }
            case VOICE: {
                layout = message.direct == Direct.RECEIVE ? R.layout.row_received_voice
                        : R.layout.row_sent_voice;
                break;
            }
            // Received robot messages get the menu row; sent ones reuse the plain sent-text row.
            case ROBOT: {
                layout = message.direct == Direct.RECEIVE ? R.layout.row_received_menu
                        : R.layout.row_sent_message;
                break;
            }
            case VIDEO: {
                layout = message.direct == Direct.RECEIVE ? R.layout.row_received_video
                        : R.layout.row_sent_video;
                break;
            }
            case LOCATION: {
                layout = message.direct == Direct.RECEIVE ? R.layout.row_received_location
                        : R.layout.row_sent_location;
                break;
            }
            case FILE:
                layout = message.direct == Direct.RECEIVE ? R.layout.row_received_file
                        : R.layout.row_sent_file;
                break;
            // Hint and split rows have one layout for both directions.
            case HINT:
                layout = R.layout.row_received_hint;
                break;
            case SPLIT:
                layout = R.layout.row_history_hint;
                break;
            // TXT and any type not listed above land here, and the call flags choose the call
            // layouts before plain text.
            default:
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    layout = message.direct == MqttMessage.Direct.RECEIVE ? R.layout.row_received_voice_call
                            : R.layout.row_sent_voice_call;
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    layout = message.direct == MqttMessage.Direct.RECEIVE ? R.layout.row_received_video_call
                            : R.layout.row_sent_video_call;
                } else {
                    layout = message.direct == MqttMessage.Direct.RECEIVE ? R.layout.row_received_message
                            : R.layout.row_sent_message;
                }
                break;
        }
        // Inflated with a null parent, so the root's layout params are not taken from the list.
        return inflater.inflate(layout, null);
    }

    /**
     * Reuses the recycled row and its holder when one is given; otherwise inflates a new row and
     * looks up the type-specific child views once, storing them in the tag. The row is then filled
     * by type: avatar, type handler, resend click on the status icon, and a timestamp hidden when
     * it falls close to the previous message's.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MqttMessage message = getMessageAt(position);

        MessageViewHolder holder = null;
        // Holder fields are set only for views found in the layout of the current type; lookups
        // inside the try blocks swallow failures, so a field can stay null.
        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = createRowView(message, position);
            // Each branch mirrors a layout from createRowView; a recycled view has the same item
            // view type, so its holder fits the new message.
            if (message.getType() == MqttMessage.Type.IMAGE) {
                try {
                    holder.imageView = ((ImageView) convertView
                            .findViewById(R.id.iv_sendPicture));
                    holder.avatarView = ((ImageView) convertView
                            .findViewById(R.id.iv_userhead));
                    holder.infoView = ((TextView) convertView
                            .findViewById(R.id.percentage));
                    holder.progressBar = ((ProgressBar) convertView
                            .findViewById(R.id.progressBar));
                    holder.statusView = ((ImageView) convertView
                            .findViewById(R.id.msg_status));
                    holder.userIdView = ((TextView) convertView
                            .findViewById(R.id.tv_userid));
                } catch (Exception e) {
                }

            } else if (message.getType() == Type.TXT) {
                try {
                    holder.progressBar = ((ProgressBar) convertView
                            .findViewById(R.id.pb_sending));
                    holder.statusView = ((ImageView) convertView
                            .findViewById(R.id.msg_status));
                    holder.avatarView = ((ImageView) convertView
                            .findViewById(R.id.iv_userhead));
                    holder.contentView = (TextView) convertView
                            .findViewById(R.id.tv_chatcontent);
                    holder.userIdView = ((TextView) convertView
                            .findViewById(R.id.tv_userid));
                    holder.titleView = ((TextView) convertView
                            .findViewById(R.id.tvTitle));
                    holder.linksLayout = ((LinearLayout) convertView
                            .findViewById(R.id.ll_layout));

                } catch (Exception e) {
                }
                // Call rows reuse the text holder but also take the call icon; contentView is
                // looked up again with the same id.
                if (message.getBooleanAttribute("is_voice_call", false)
                        || message.getBooleanAttribute("is_video_call", false)) {
                    holder.imageView = ((ImageView) convertView
                            .findViewById(R.id.iv_call_icon));
                    holder.contentView = ((TextView) convertView
                            .findViewById(R.id.tv_chatcontent));
                }
            } else if (message.getType() == Type.ROBOT) {
                try {
                    holder.progressBar = ((ProgressBar) convertView
                            .findViewById(R.id.pb_sending));
                    holder.statusView = ((ImageView) convertView
                            .findViewById(R.id.msg_status));
                    holder.avatarView = ((ImageView) convertView
                            .findViewById(R.id.iv_userhead));
                    holder.contentView = (TextView) convertView
                            .findViewById(R.id.tv_chatcontent);
                    holder.titleView = ((TextView) convertView
                            .findViewById(R.id.tvTitle));
                    holder.linksLayout = ((LinearLayout) convertView
                            .findViewById(R.id.ll_layout));
                    holder.contentLayout = ((LinearLayout) convertView
                            .findViewById(R.id.ll_chatcontent));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (message.getType() == Type.VOICE) {
                try {

                    holder.contentView = ((RelativeLayout) convertView
                            .findViewById(R.id.bubble));
                    holder.imageView = ((ImageView) convertView
                            .findViewById(R.id.iv_voice));
                    holder.avatarView = ((ImageView) convertView
                            .findViewById(R.id.iv_userhead));
                    holder.infoView = ((TextView) convertView
                            .findViewById(R.id.tv_length));
                    holder.progressBar = ((ProgressBar) convertView
                            .findViewById(R.id.pb_sending));
                    holder.statusView = ((ImageView) convertView
                            .findViewById(R.id.msg_status));
                    holder.userIdView = ((TextView) convertView
                            .findViewById(R.id.tv_userid));
                    holder.unreadView = ((ImageView) convertView
                            .findViewById(R.id.iv_unread_voice));
                } catch (Exception e) {
                }
            } else if (message.getType() == MqttMessage.Type.LOCATION) {
                try {
                    holder.avatarView = ((ImageView) convertView
                            .findViewById(R.id.iv_userhead));
                    holder.contentView = (TextView) convertView
                            .findViewById(R.id.tv_location);
                    holder.progressBar = ((ProgressBar) convertView
                            .findViewById(R.id.pb_sending));
                    holder.statusView = ((ImageView) convertView
                            .findViewById(R.id.msg_status));
                    holder.userIdView = ((TextView) convertView
                            .findViewById(R.id.tv_userid));
                } catch (Exception e) {
                }
            } else if (message.getType() == MqttMessage.Type.VIDEO) {
                try {
                    holder.imageView = ((ImageView) convertView
                            .findViewById(R.id.chatting_content_iv));
                    holder.avatarView = ((ImageView) convertView
                            .findViewById(R.id.iv_userhead));
                    holder.contentView = ((TextView) convertView
                            .findViewById(R.id.percentage));
                    holder.progressBar = ((ProgressBar) convertView
                            .findViewById(R.id.progressBar));
                    holder.statusView = ((ImageView) convertView
                            .findViewById(R.id.msg_status));
                    holder.sizeView = ((TextView) convertView
                            .findViewById(R.id.chatting_size_iv));
                    holder.infoView = ((TextView) convertView
                            .findViewById(R.id.chatting_length_iv));
                    holder.playButton = ((ImageView) convertView
                            .findViewById(R.id.chatting_status_btn));
                    holder.playButtonContainer = ((LinearLayout) convertView
                            .findViewById(R.id.container_status_btn));
                    holder.userIdView = ((TextView) convertView
                            .findViewById(R.id.tv_userid));
                } catch (Exception e) {
                }
            } else if (message.getType() == MqttMessage.Type.FILE) {
                try {
                    holder.avatarView = ((ImageView) convertView
                            .findViewById(R.id.iv_userhead));
                    holder.fileNameView = (TextView) convertView
                            .findViewById(R.id.tv_file_name);
                    holder.fileSizeView = (TextView) convertView
                            .findViewById(R.id.tv_file_size);
                    holder.progressBar = ((ProgressBar) convertView
                            .findViewById(R.id.pb_sending));
                    holder.statusView = ((ImageView) convertView
                            .findViewById(R.id.msg_status));
                    holder.fileStateView = ((TextView) convertView
                            .findViewById(R.id.tv_file_state));
                    holder.contentLayout = ((LinearLayout) convertView
                            .findViewById(R.id.ll_file_container));
                    holder.contentView = ((TextView) convertView
                            .findViewById(R.id.percentage));
                } catch (Exception e) {
                }

                try {
                    holder.userIdView = ((TextView) convertView
                            .findViewById(R.id.tv_userid));
                } catch (Exception e) {
                }
            } else if (message.getType() == Type.HINT) {
                try {
                    holder.contentView = ((TextView) convertView
                            .findViewById(R.id.lanveria_kefu_hint_tips_val));
                } catch (Exception e) {
                }
            }
            // Storing the holder lets later getView calls for recycled rows skip every
            // findViewById above.
            convertView.setTag(holder);
        } else {
            // A recycled row already carries a holder built for the same view type.
            holder = (MessageViewHolder) convertView.getTag();
        }

        // 对于vip
        if (chatService.isServiceRole()
                && message.getType() != MqttMessage.Type.IMAGE
                && message.getType() != MqttMessage.Type.HINT) {
            // For the service role, sent bubbles of every type except image and hint get the VIP
            // background; a failure, for example a null contentView, is only logged.
            try {
                if (message.direct == MqttMessage.Direct.SEND) {
                    holder.contentView.setBackgroundResource(R.drawable.lanveria_kefu_chatto_vip_bg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Hint and split rows have no avatar, so bindAvatar would get a null view.
        if (message.getType() != MqttMessage.Type.HINT
                && message.getType() != MqttMessage.Type.SPLIT) {
            bindAvatar(message, holder.avatarView);
        }

        // Location, video, file and split rows get no type-specific binding here; only the shared
        // avatar, status and timestamp steps run for them.
        switch (message.getType()) {
        // 根据消息type显示item
            case TXT:// 文本消息
                handleTextMessage(message, holder, position);
                break;
            case IMAGE:// 图片消息
                handleImageMessage(message, holder, position, convertView);
                break;
            case VOICE:// 语音消息
                handleVoiceMessage(message, holder, position, convertView);
                break;
            case ROBOT:
                handleRobotMessage(message, holder, position);
                break;
            case HINT:
                handleHintMessage(message, holder, position, convertView);
                break;
            default:
                break;
        }
        // Every sent non-hint row's layout must contain msg_status, because the click listener is
        // set without a null check.
        if (message.direct == MqttMessage.Direct.SEND
                && message.getType() != MqttMessage.Type.HINT) {
            View statusView = convertView.findViewById(R.id.msg_status);
            // 重发消息
            statusView.setOnClickListener(new ResendClickListener(this, message));
        }

        // Split rows have no timestamp view.
        if (message.getType() != MqttMessage.Type.SPLIT) {
            TextView timestamp = (TextView) convertView.findViewById(R.id.timestamp);
            // The first row always shows its time, since there is no earlier message to compare
            // with.
            if (position == 0) {
                timestamp.setText(TimeUtils.formatChatTime(activity,
                        new Date(message.getMsgTime())));
                timestamp.setVisibility(View.VISIBLE);
            } else {
                // The time is hidden when TimeUtils.isWithinThirtySeconds reports the two msgTime
                // values as close; otherwise it is formatted and shown.
                MqttMessage prevMessage = getMessageAt(position - 1);
                if (prevMessage != null
                        && TimeUtils.isWithinThirtySeconds(
                                message.getMsgTime(),
                                prevMessage.getMsgTime())) {
                    timestamp.setVisibility(View.GONE);
                } else {
                    timestamp.setText(TimeUtils.formatChatTime(activity,
                            new Date(message.getMsgTime())));
                    timestamp.setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }

    /**
     * Shows a hint line; when it contains the reconnect text, that phrase is made clickable
     * through bindClickableText and the plain setText is skipped.
     */
    private void handleHintMessage(MqttMessage message,
            MessageViewHolder holder, int position, View convertView) {
        String valHint = new String(message.getTextMessageBody());
        Log.d("MessageAdapter", "handleHintMessage send text:" + valHint);
        TextView hintTV = ((TextView) holder.contentView);
        // The phrase is loaded from resources on each bind, so it matches the current locale's
        // wording.
        if (valHint.contains(baseActivity.getResources().getString(
                R.string.lanveria_kefu_reconnect_message))) {
            if (bindClickableText(
                    hintTV,
                    message,
                    valHint,
                    baseActivity.getResources().getString(
                            R.string.lanveria_kefu_reconnect_message))) {
                return;
            }

        }
        hintTV.setText(valHint);
    }

    /**
     * Builds the text before the phrase, two non-breaking spaces and then the phrase with a span;
     * any text after the phrase is not added. Returns true after setting the text.
     */
    private boolean bindClickableText(TextView textView, MqttMessage message,
            String content, String highlighText) {
        // indexOf gives -1 when the phrase is missing; end is start plus the phrase length.
        int start = content.indexOf(highlighText);
        int end = start + highlighText.length();

        if (start > end) {
            return false;
        }

        // Example: content "Lost link. Reconnect" with phrase "Reconnect" gives front "Lost link.
        // " followed by the spaces and the span.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        SpannableString sb1 = new SpannableString(highlighText);
        String front = content.substring(0, start);

        // An acked message shows the phrase in the clicked color and the view stops taking clicks;
        // otherwise a RetrySpan tied to the message is attached.
        if (message.isAcked()) {
            textView.setClickable(false);
            sb1.setSpan(new ForegroundColorSpan(baseActivity.getResources()
                    .getColor(R.color.lanveria_kefu_robot_msg_clicked)), 0,
                    highlighText.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            sb1.setSpan(new RetrySpan(this, message), 0,
                    highlighText.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        }
        sb.append(sb1);
        // Html.fromHtml turns the entity into two non-breaking spaces, so the gap is not collapsed
        // or wrapped.
        Spanned blank = Html.fromHtml("&nbsp;&nbsp;");
        textView.setText((Spanned) TextUtils.concat(front, blank, sb));
        // LinkMovementMethod passes touches on the text to clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    /**
     * Sent rows load the local user's avatar; received rows call loadAvatar with an empty string.
     * Both get a MessageMenuClickListener for the message.
     */
    private void bindAvatar(MqttMessage message, ImageView avatarView) {
        if (message.direct == MqttMessage.Direct.SEND) {
            AvatarUtils.loadLocalAvatar(baseActivity, avatarView);
        } else {
            AvatarUtils.loadAvatar(baseActivity, "", avatarView);
        }
        avatarView.setOnClickListener(new MessageMenuClickListener(this, message));
    }

    /**
     * Binds an image only once its file is on disk; otherwise ensureFileExists may start a
     * download and the row is left as it is for this pass.
     */
    private void handleImageMessage(MqttMessage message,
            MessageViewHolder holder, int position, View convertView) {
        if (ensureFileExists(message, Type.IMAGE)) {

            // Request code 101 is passed with the read-storage permission; when the check returns
            // false a placeholder icon is drawn instead of the picture.
            if (PermissionUtils.requestPermission(baseActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    101, false)) {
                // inJustDecodeBounds reads only the width and height into op, without loading the
                // pixels.
                BitmapFactory.Options op = new BitmapFactory.Options();
                op.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(message.getSourceRealPath(baseActivity), op);
                // Picasso resizes to the real size divided by the sample factor. Example:
                // 1600x1200 with a factor of 4 is drawn at 400x300.
                int size = ImageUtils.calculateInSampleSize(op, 400, 400);
                Picasso.with(baseActivity).load(message.getSourceUri())
                        .resize(op.outWidth / size, op.outHeight / size)
                        .into(holder.imageView);

                if (chatService.isServiceRole()) {
                    holder.imageView
                            .setBackgroundResource(R.drawable.lanveria_kefu_chatto_vip_bg);
                } else {
                    holder.imageView
                            .setBackgroundResource(R.drawable.lanveria_kefu_chatto_bg);
                }

                holder.imageView.setOnClickListener(new ImagePreviewClickListener(this, message));

            } else {
                Picasso.with(baseActivity)
                        .load(R.drawable.appkefu_panel_pic_icon_pressed)
                        .into(holder.imageView);
            }

            // Only sent images show progress and status; received ones skip the switch.
            if (message.direct == MqttMessage.Direct.SEND) {
                switch (message.status) {
                    case SUCCESS:
                        holder.progressBar.setVisibility(View.GONE);
                        holder.statusView.setVisibility(View.GONE);
                        holder.infoView.setVisibility(View.GONE);
                        break;
                    case FAIL:
                        holder.progressBar.setVisibility(View.GONE);
                        holder.statusView.setVisibility(View.VISIBLE);
                        holder.infoView.setVisibility(View.GONE);
                        break;
                    case INPROGRESS:
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.statusView.setVisibility(View.GONE);
                        holder.infoView.setVisibility(View.VISIBLE);
                        holder.infoView.setText(message.getCurUploadLenght() + "%");
                        break;
                    // RESEND uploads the file again when no upload URL is recorded yet; once it
                    // has a URL, only the message is published again.
                    case RESEND:
                        if (TextUtils.isEmpty(message.getUploadUrl())) {
                            uploader.uploadFileWithMessage(message, new File(
                                    message.getSourceRealPath(baseActivity)),
                                    MqttMessage.Type.IMAGE);
                        } else {
                            resend(message, holder);
                        }
                        break;
                    // Any other status counts as not yet sent, so the message is saved and
                    // published.
                    default:
                        sendAndSave(message, holder);
                }
            }

        } else {
            Log.d("lanveria_kefu",
                    "handleImageMessage checkIfFileExist result : false");
        }
    }

    /**
     * Returns true only when the real source path is non-empty and the file exists. Otherwise, if
     * an upload URL is known, it starts an HTTP download into that path's folder and name and
     * returns false; the callback gets this adapter to act on the result.
     */
    private boolean ensureFileExists(MqttMessage message, Type messageType) {
        File targetFile = null;
        // An empty path leaves targetFile null, which leads to the download branch.
        if (!TextUtils.isEmpty(message.getSourceRealPath(baseActivity))) {
            targetFile = new File(message.getSourceRealPath(baseActivity));
        }
        if (targetFile != null && targetFile.exists()) {// 文件存在
            return true;
        } else {
            // With an empty path, the target File has no parent folder and an empty name.
            if (!TextUtils.isEmpty(message.getUploadUrl())) {
                File pwd = new File(message.getSourceRealPath(baseActivity));
                OkHttpUtils
                        .get()
                        .url(message.getUploadUrl())
                        .build()
                        .execute(
                                new ImageDownloadCallback(this, pwd
                                        .getParent(), pwd.getName(),
                                        message));
            }
            // false is returned even while a download runs, so callers skip binding until a later
            // getView.
            return false;
        }
    }

    /**
     * Renders the text body as a Spannable and, for sent messages, shows progress or status or
     * starts sending according to the status.
     */
    private void handleTextMessage(MqttMessage message,
            MessageViewHolder holder, final int position) {
        Spannable span = ChatHelper.toSpannable(baseActivity, message
                .getTextMessageBody());
        ((TextView) holder.contentView).setText(span, BufferType.SPANNABLE);
        // The message in the tag is what onLongClick reads when this bubble is pressed.
        holder.contentView.setTag(message);
        // The adapter itself handles the long press, keyed by the view id tv_chatcontent.
        holder.contentView.setOnLongClickListener(this);

        if (message.direct == MqttMessage.Direct.SEND) {
            Log.d("MessageAdapter",
                    "send text:" + message.getTextMessageBody() + ";status="
                            + message.status);
            // SUCCESS hides both indicators, FAIL shows the tappable status icon, INPROGRESS shows
            // the spinner, and RESEND publishes again without saving.
            switch (message.status) {
                case SUCCESS:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS: // message is being sent
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case RESEND:
                    resend(message, holder);
                    break;
                // The default branch both saves and publishes, and sendMessageInBackground then
                // sets INPROGRESS, so a later bind of the same row lands on the INPROGRESS case.
                default:
                    sendAndSave(message, holder);
                    break;
            }

        }
    }

    /**
     * Binds a voice row only when its file exists, then sets the length label, the bubble width
     * and the play click handler before applying the same status rules as images.
     */
    private void handleVoiceMessage(final MqttMessage message,
            MessageViewHolder holder, final int position, View convertView) {
        if (ensureFileExists(message, Type.VOICE)) {
            holder.infoView.setText(message.getVoiceLength() + "''");
            // The tag holds the position as an Integer, not the message as in text rows.
            holder.contentView.setTag(position);

            // Width grows with the clip's length in seconds; see setVoiceWidth.
            setVoiceWidth(holder, message.getVoiceLength());
            holder.contentView
                    .setOnClickListener(new VoicePlayClickListener(this, message, holder));

            if (message.direct == MqttMessage.Direct.SEND) {
                switch (message.status) {
                    case SUCCESS:
                        holder.progressBar.setVisibility(View.GONE);
                        holder.statusView.setVisibility(View.GONE);
                        break;
                    case FAIL:
                        holder.progressBar.setVisibility(View.GONE);
                        holder.statusView.setVisibility(View.VISIBLE);
                        break;
                    case INPROGRESS: // message is being sent
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.statusView.setVisibility(View.GONE);
                        break;
                    // Like images: no upload URL means the voice file is uploaded again, otherwise
                    // the message is published again.
                    case RESEND:
                        if (TextUtils.isEmpty(message.getUploadUrl())) {
                            uploader.uploadFileWithMessage(message, new File(
                                    message.getSourceRealPath(baseActivity)),
                                    MqttMessage.Type.VOICE);
                        } else {
                            resend(message, holder);
                        }
                        break;
                    default:
                        sendAndSave(message, holder);
                }
            }
        } else {
            Log.d("lanveria_kefu",
                    "handleVoiceMessage checkIfFileExist result : false");
        }
    }

    /**
     * Maps seconds to a width in dp along a slope that flattens, then converts it to pixels.
     * Example: 6 s gives 84 + 4·8 = 116 dp, 20 s gives 148 + 10·2 = 168 dp, 40 s gives 188 + 10 =
     * 198 dp.
     */
    private void setVoiceWidth(MessageViewHolder holder, long duration) {
        LayoutParams params = holder.contentView.getLayoutParams();
        int width = 84;
        // The segments meet at 10 s (148) and 30 s (188); up to 50 s gives 208, and anything
        // longer is fixed at 225 dp.
        if (duration <= 2) {
            width = 84;
        } else if (duration > 2 && duration <= 10) {
            width = (int) (84 + (duration - 2) * 8);
        } else if (duration > 10 && duration <= 30) {
            width = (int) (148 + (duration - 10) * 2);
        } else if (duration > 30 && duration <= 50) {
            width = (int) (188 + (duration - 30) * 1);
        } else if (duration > 50) {
            width = 225;
        }
        // Layout params are changed in place and set again so the bubble is measured again.
        params.width = DensityUtil.dip2px(activity, width);
        holder.contentView.setLayoutParams(params);
    }

    /**
     * Static, so the tap tracking is shared by every adapter instance in the process.
     */
    private static int preClickedPosition = -1;
    private static int itemSameClickedCount = 0;

    /**
     * Tells whether a tap on the given row should count as the current clip. Example: first tap on
     * row 3 gives false with count 0; a second tap on row 3 while play has not completed raises
     * the count to 1, odd, so true; a third gives 2, false. A tap on another row resets the count
     * and returns false.
     */
    protected synchronized boolean isCurrentFrame(int position) {
        Log.d("lanveria_kefu", "adapter befor isCurrentFrame position="
                + position + ";preClickedPosition=" + preClickedPosition
                + ";itemSameClickedCount=" + itemSameClickedCount
                + ";isPlaying=" + isPlaying + ";isCompletedPlay="
                + isCompletedPlay);
        // Only a tap on the same row as the previous one can return true.
        boolean flag = (preClickedPosition == position);
        if (flag) {
            if (!isCompletedPlay) {
                itemSameClickedCount++;
            }

            // When isCompletedPlay is true the count is not raised, so the result depends only on
            // the count's parity as it stood.
            if (itemSameClickedCount % 2 == 0) {
                flag = false;
            } else {
                flag = true;
            }

        } else {
            flag = false;
            // A different row starts a new sequence at count 0.
            itemSameClickedCount = 0;
        }
        Log.d("lanveria_kefu", "adapter after isCurrentFrame position="
                + position + ";preClickedPosition=" + preClickedPosition
                + ";itemSameClickedCount=" + itemSameClickedCount);
        // Recorded after the check, so the next call compares with this tap.
        preClickedPosition = position;
        return flag;
    }

    /**
     * Plays a local file asynchronously; playback begins in PreparedListener, which gets the
     * message and holder. A missing file returns quietly, and any exception is only printed.
     */
    public void playVoice(String filePath, final MqttMessage message,
            final MessageViewHolder holder) {
        try {
            // Cleared before anything else, so isCurrentFrame sees an unfinished clip even if this
            // call returns early.
            isCompletedPlay = false;
            if (!(new File(filePath).exists())) {
                return;
            }

            // stopVoice releases the player and sets it to null, so it is rebuilt here with the
            // same error listener.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnErrorListener(this);
            }

            // Stops the clip that is playing before the player is reset for the new file.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }

            if (!TextUtils.isEmpty(filePath)) {
                // reset puts the player back into its idle state, which setDataSource requires.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(filePath);
                mediaPlayer
                        .setOnPreparedListener(new PreparedListener(this, message, holder));
                // prepareAsync returns at once; starting the clip before onPrepared would fail.
                mediaPlayer.prepareAsync();
            } else {
                Log.d("lanveria_kefu", "指定播放voice的文件路径为null(voice path is nil)");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the animation, puts the static speaker icon back for the message's direction, releases
     * the player and clears isPlaying, then asks the list to redraw.
     */
    public void stopVoice(final MqttMessage message,
            final MessageViewHolder holder) {
        // 停止动画
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        // Uses the same direction test as startVoiceAnimation so the icon matches the bubble side.
        if (message.direct == MqttMessage.Direct.RECEIVE) {
            holder.imageView.setImageResource(R.drawable.chatfrom_voice_playing);
        } else {
            holder.imageView.setImageResource(R.drawable.chatto_voice_playing);
        }
        // After release the player cannot be reused, hence the null that playVoice checks for.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlaying = false;
        // Redraws every row so other voice bubbles drop any stale playing state.
        notifyDataSetChanged();

    }

    /**
     * Puts the animated icon for the message's direction and starts it, remembering it for
     * stopVoice.
     */
    final void startVoiceAnimation(MqttMessage message,
            final MessageViewHolder holder) {
        if (message.direct == MqttMessage.Direct.RECEIVE) {
            holder.imageView.setImageResource(R.anim.lanveria_kefu_voice_from_icon);
        } else {
            holder.imageView.setImageResource(R.anim.lanveria_kefu_voice_to_icon);
        }
        // The resource must be an animation list, since the drawable is cast to AnimationDrawable.
        animationDrawable = (AnimationDrawable) holder.imageView.getDrawable();
        animationDrawable.start();
    }

    /**
     * Type 11 lays the options out in a row, each with a heart icon picked by comparing its text
     * to lanveria_kefu_deal; the other types stack them vertically. Options already in getViewIndexs
     * keep the clicked color, and all options are disabled once the message is acked.
     */
    private void bindMenuLinks(final MqttMessage message, LinearLayout linksLayout,
            JSONArray array, int menuType) {
        // Any JSON error stops the loop, leaving the options built so far; the error is only
        // logged.
        try {
            linksLayout.removeAllViews();
            // The layout is recycled, so old options are removed first.
            if (menuType == 11) {
                linksLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            for (int i = 0; i < array.length(); i++) {
                final String linkJson = array.getString(i);

                JSONObject linkObj = new JSONObject(linkJson);
                final int actionType = linkObj
                        .getInt(Constant.ROBOT_MESSAGE_LINKS_ITEM_TYPE);
                TextView textView = new TextView(baseActivity);
                final String text = linkObj
                        .getString(Constant.ROBOT_MESSAGE_LINKS_ITEM_TEXT);
                final int itemValue = linkObj
                        .getInt(Constant.ROBOT_MESSAGE_LINKS_ITEM_VALUE);
                // Example: for type 1, option i = 1 with value 5 shows "2.Text"; type 11, or a
                // value of 0, shows the text alone.
                if (menuType != 11 && itemValue != 0) {
                    textView.setText((i + 1) + "." + text);
                } else {
                    // 评价
                    textView.setText(text);
                }
                textView.setTextSize(15);

                textView.setMaxWidth(DensityUtil.dip2px(activity, 200.0f));
                // Setting the flags this way replaces the paint's other flags, such as
                // anti-aliasing, with the underline flag.
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

                // The color state list comes from an XML resource; if it fails to parse, the
                // option keeps the default text color.
                XmlResourceParser xmlParser = null;
                try {
                    xmlParser = baseActivity.getResources().getXml(
                            R.drawable.lanveria_kefu_menu_msg_text_color);
                    textView.setTextColor(ColorStateList.createFromXml(
                            baseActivity.getResources(), xmlParser));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The stored indexes are compared with the current position i; any match wins over
                // the color state list set above.
                for (Integer index : (List<Integer>) message.getViewIndexs()) {
                    if (index == i) {
                        // 标记为已点击
                        textView.setTextColor(activity
                                .getResources()
                                .getColor(
                                        R.color.lanveria_kefu_robot_msg_clicked));
                    }
                }
                // Acked menus stay visible but no longer take taps.
                if (message.isAcked()) {
                    textView.setEnabled(false);
                }

                // The listener gets the option's index, action type, raw JSON and text, so a tap
                // can be handled without parsing again.
                textView.setOnClickListener(new RobotOptionClickListener(this, textView, menuType, message, i, actionType, linkJson, text));

                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each option gets 3 dp of space above and below.
                llp.bottomMargin = DensityUtil.dip2px(baseActivity, 3.0f);
                llp.topMargin = DensityUtil.dip2px(baseActivity, 3.0f);
                // For type 11 each option becomes a small row: a heart icon, then the text 4 dp to
                // its right; options after the first are pushed 20 dp left of their icon.
                if (menuType == 11) {
                    LinearLayout row = new LinearLayout(baseActivity);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    ImageView icon = new ImageView(baseActivity);
                    // The filled heart goes only to the option whose text equals the
                    // lanveria_kefu_deal string exactly.
                    if (baseActivity.getResources()
                            .getString(R.string.lanveria_kefu_deal)
                            .equals(text)) {
                        icon.setImageResource(R.drawable.lanveria_kefu_satisfacted_heart);
                    } else {
                        icon.setImageResource(R.drawable.lanveria_kefu_notsatisfacted_heart);
                    }
                    // The first option has no left margin, so the row starts flush with the
                    // bubble.
                    if (i != 0) {
                        llp.leftMargin = DensityUtil.dip2px(baseActivity, 20.0f);
                    }
                    row.addView(icon, llp);
                    layoutParams.leftMargin = DensityUtil.dip2px(baseActivity, 4.0f);
                    row.addView(textView, layoutParams);
                    linksLayout.addView(row);
                } else {
                    linksLayout.addView(textView, llp);
                }
            }
        } catch (JSONException e1) {
            // getMessage can be null, and Log.d rejects a null message.
            Log.d("MessageAdapter", e1.getMessage());
        }

    }

    /**
     * Shows head followed by every link text inline, each wrapped in a RobotLinkSpan with its raw
     * JSON. With no links, head alone is shown.
     */
    private void bindLinkText(TextView textView, String head,
            JSONArray linksArray) {
        try {
            int len = linksArray.length();
            String text = head;
            Spanned retry = null;

            // Link texts are joined with no separator. Example: head "Choose", links "A" and "B"
            // give "Choose", two spaces, "AB".
            if (len > 0) {
                SpannableStringBuilder sb = new SpannableStringBuilder();
                // A JSON error partway through leaves the view's previous text in place, since
                // setText is reached only after the loop.
                for (int i = 0; i < len; i++) {
                    String linkJson = linksArray.getString(i);
                    JSONObject linkObj = new JSONObject(linkJson);
                    String linkObjText = linkObj
                            .getString(Constant.ROBOT_MESSAGE_LINKS_ITEM_TEXT);

                    SpannableString sb1 = new SpannableString(linkObjText);
                    // SPAN_INCLUSIVE_INCLUSIVE covers the whole link text.
                    sb1.setSpan(new RobotLinkSpan(this, linkJson,
                            linkObjText), 0,
                            linkObjText.length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    sb.append(sb1);
                }
                // Two non-breaking spaces separate the head from the first link.
                Spanned blank = Html.fromHtml("&nbsp;&nbsp;");

                retry = (Spanned) TextUtils.concat(text, blank, sb);

            } else {
                // concat with one argument returns that sequence itself; the Spanned cast succeeds
                // only if head is already Spanned, and otherwise the exception lands in the catch
                // below.
                retry = (Spanned) TextUtils.concat(text);
            }

            textView.setText(retry);
            // Needed for touches on the link spans to reach them.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent robot messages render as plain text with send status. Received ones parse the body as
     * JSON and either show a head or foot line alone, or choose between a tappable menu and inline
     * links from the first option's type and the option count.
     */
    private void handleRobotMessage(final MqttMessage message,
            MessageViewHolder holder, final int position) {
        // Sent robot messages use the text row, so contentView is a TextView here.
        if (message.direct == MqttMessage.Direct.SEND) {
            holder.contentView.setTag(message);
            holder.contentView.setOnLongClickListener(this);
            Spannable span = ChatHelper.toSpannable(baseActivity, message
                    .getTextMessageBody());
            ((TextView) holder.contentView).setText(span, BufferType.SPANNABLE);
            // There is no RESEND case here, so a RESEND status falls to the default and is saved
            // and published again.
            switch (message.status) {
                case SUCCESS:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS: // message is being sent
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.statusView.setVisibility(View.GONE);
                    break;
                // Default covers statuses not handled above.
                default:
                    sendAndSave(message, holder);
                    break;
            }

        } else {
            // Received robot rows register the long press on the bubble layout, with the id
            // ll_chatcontent.
            holder.contentLayout.setTag(message);
            holder.contentLayout.setOnLongClickListener(this);

            Log.d("MessageAdapter",
                    "Robot message:" + message.getTextMessageBody() + "");
            try {
                String messageBody = message.getTextMessageBody();
                JSONObject obj = new JSONObject(messageBody);
                // optString gives an empty string when the key is missing; a JSON null can come
                // back as the text "null", hence both checks below.
                String links = obj.optString(Constant.ROBOT_MESSAGE_LINKS);
                Log.d("MessageAdapter", "Robot message linkes:" + links + "");
                // With no options, the foot text wins when present, otherwise the head; it is
                // rendered as HTML.
                if (TextUtils.isEmpty(links) || "null".equals(links)) {
                    // 没有选项
                    holder.linksLayout.setVisibility(View.GONE);
                    String head = obj.optString(Constant.ROBOT_MESSAGE_FOOT);
                    if (TextUtils.isEmpty(head)) {
                        head = obj.optString(Constant.ROBOT_MESSAGE_HEAD);
                    }
                    // 15 dp of vertical padding centers the lone line in the bubble.
                    int h = DensityUtil.dip2px(baseActivity, 15.0f);
                    holder.titleView.setPadding(0, h, 0, h);
                    holder.titleView.setGravity(Gravity.CENTER_VERTICAL
                            | Gravity.LEFT);
                    holder.titleView.setText(Html.fromHtml(head));
                } else {
                    holder.linksLayout.setVisibility(View.VISIBLE);
                    // Links is a JSON array string; each element is read again as its own JSON
                    // string.
                    JSONArray array = new JSONArray(links);
                    int len = array.length();

                    if (len > 0) {
                        // Only the first option's type decides how the whole menu is shown.
                        String firstLink = array.getString(0);
                        JSONObject firstLinkObj = new JSONObject(firstLink);
                        int menuType = firstLinkObj
                                .getInt(Constant.ROBOT_MESSAGE_LINKS_ITEM_TYPE);
                        // Types 1, 2 and 11 are always menus; 31 only with exactly three options
                        // and 21 only with exactly two. Example: type 31 with two options goes to
                        // inline links below.
                        if (menuType == 1 || menuType == 2
                                || menuType == 11
                                || (len == 3 && menuType == 31)
                                || (len == 2 && menuType == 21)) {
                            String head = obj
                                    .getString(Constant.ROBOT_MESSAGE_HEAD);
                            holder.titleView.setText(head);
                            bindMenuLinks(message, holder.linksLayout, array, menuType);
                        } else if (menuType == 31 || menuType == 21) {
                            holder.linksLayout.setVisibility(View.GONE);
                            holder.titleView.setPadding(0, 15, 0, 15);
                            holder.titleView.setGravity(Gravity.CENTER_VERTICAL
                                    | Gravity.LEFT);
                            String head = obj
                                    .getString(Constant.ROBOT_MESSAGE_HEAD);
                            bindLinkText(holder.titleView, head, array);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The path for a new outgoing message: it is saved to the database before it is published.
     */
    public void sendAndSave(MqttMessage message, MessageViewHolder holder) {
        sendMessageInBackground(message, holder, true);
    }

    /**
     * The path for a message already saved: it is published again without a new database row.
     */
    public void resend(MqttMessage message, MessageViewHolder holder) {
        // The first send's timeout goes, so the resend arms its own.
        cancelMessageTask(message);
        sendMessageInBackground(message, holder, false);
    }

    /**
     * Marks the message in progress, saves it if asked, lets the activity schedule its session
     * tasks, shows the spinner, arms the 30-second timeout and publishes through
     * ChatSessionManager. The SendMessageCallback gets the holder so the result can be shown on
     * this row.
     */
    public void sendMessageInBackground(MqttMessage message,
            MessageViewHolder holder, boolean isAddMsg) {
        Log.d("MessageAdapter",
                "sendMsgInBackground message=" + message.getType());
        // Set before anything else so a getView during the send finds INPROGRESS and does not send
        // again.
        message.setStatus(MqttMessage.Status.INPROGRESS);
        // Only sendAndSave passes true; resend never adds a second row.
        if (isAddMsg) {
            saveMessage(message);
        }
        ((BaseActivity) activity).scheduleSessionTasks();

        // The holder must carry both indicators, so rows without them must not reach this method.
        holder.statusView.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        // Armed before publishing; an entry already in the map for this message is not replaced.
        scheduleMessageTask(message, holder);
        // An empty string array and ActionType.PUBLISH go to the callback with the message and
        // holder.
        chatService
                .publishMessage(
                        activity,
                        clientHandle,
                        chatTopic,
                        message,
                        new SendMessageCallback(
                                this,
                                activity,
                                ActionType.PUBLISH,
                                clientHandle, new String[] {}, message,
                                holder));
    }

    /**
     * Stores a non-robot message and copies the new primary key back onto it; nothing is stored
     * when the config language is "1".
     */
    public void saveMessage(MqttMessage message) {
        // Robot messages are never written to the database.
        if (message.getType() != Type.ROBOT) {
            if (!"1".equals(ChatSessionManager
                    .getInstanceForContext(activity).getConfig()
                    .getLanguage())) {
                // 将消息存入数据库
                if (messageDao.count() >= Constant.DB_MESSAGE_MAX_NUM) {
                    // 删除第一条
                    String dropRaw = "limit ?,?";
                    // The raw clause limit 0,1 selects the first row in query order, the one
                    // evicted when the table is full.
                    String arg1 = "0";
                    String arg2 = "1";
                    // Example: with the table at DB_MESSAGE_MAX_NUM rows, one is deleted and one
                    // inserted, so the count stays at the maximum.
                    List<com.lanveria.customer.service.domain.Message> list = messageDao
                            .queryRaw(dropRaw, new String[] { arg1, arg2 });
                    // If the query returned nothing, get(0) would throw IndexOutOfBoundsException.
                    messageDao.delete(list.get(0));
                    messageCount -= 1;
                    lastIndex -= 1;
                }

                // insert returns the SQLite row id, which may differ from the entity's key.
                long rawId = messageDao.insert(MessageConverter
                        .toDomainMessage(message));
                // The row is read back to learn the generated key.
                com.lanveria.customer.service.domain.Message dbMessage = messageDao.loadByRowId(rawId);
                Long id = dbMessage.getId();
                Log.d("MessageAdapter", "message rowID:" + rawId + ",key:" + id);
                // The message now carries the database key for later updates.
                message.setId(id);
            }
        }
    }

    /**
     * Set by the constructor and exposed only through getSessionId.
     */
    private String sessionId;
    String chatTopic;
    /**
     * Created during field setup, before the constructor body runs, on the looper of the thread
     * that builds the adapter.
     */
    Handler handler = new MessageHandler(this);
    /**
     * true selects the local-database history path in loadMessages and loadMessagesFrom.
     */
    boolean asyncLoad = true;
    /**
     * Row count read at start-up, lowered by one on each eviction in saveMessage.
     */
    long messageCount = 0;
    /**
     * Starts at messageCount - 1 and moves with it on eviction.
     */
    long lastIndex = 0;
    /**
     * Null when the context is not a BaseActivity; most binding code reads it without a check.
     */
    BaseActivity baseActivity;
    /**
     * Passed to ChatSessionManager and the callback on every publish.
     */
    String clientHandle;
    private MqttMessage.ChatType chatType;
    private Map viewCache = new Hashtable();
    /**
     * Created lazily as a daemon timer, so it does not keep the process alive; tasks run on its
     * background thread.
     */
    private Timer timer;
    /**
     * Maps each message to its pending timeout task; the key is the message object.
     */
    private Map scheduledTasks = new HashMap();

    public String getSessionId() {
        return sessionId;
    }

    public void setChatTopic(String chatTopic) {
        this.chatTopic = chatTopic;
    }

    /**
     * Resets the field's player, not necessarily mp; returning false makes MediaPlayer call its
     * completion listener if one is set.
     */
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mediaPlayer.reset();
        return false;
    }

    /**
     * Plain accessor for the parked message.
     */
    public MqttMessage getPendingMessage() {
        return pendingMessage;
    }

    /**
     * Only stores the reference.
     */
    public void setPendingMessage(MqttMessage pendingMessage) {
        this.pendingMessage = pendingMessage;
    }

    /**
     * Plain accessor for the parked holder.
     */
    public MessageViewHolder getHolder() {
        return holder;
    }

    public void setHolder(MessageViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Must be set before an image or voice row in RESEND state without an upload URL is bound,
     * since uploadFileWithMessage is called on it.
     */
    public void setUploader(ServiceRequestHelper uploader) {
        this.uploader = uploader;
    }

    /**
     * Schedules a SendTimeoutTask 30 seconds out, unless one is already recorded for the message,
     * so repeated binds do not stack timers.
     */
    public void scheduleMessageTask(MqttMessage message,
            MessageViewHolder holder) {
        Log.d("MessageAdapter", "scheduleMessageTask");
        // The timer is created on first use and kept for later messages.
        if (timer == null) {
            timer = new Timer(true);
        }

        // A prior task blocks a new one; resend clears it first with cancelMessageTask.
        if (scheduledTasks.get(message) == null) {
            TimerTask task = new SendTimeoutTask(this, message, holder);
            // 30 * 1000 ms, so 30 seconds; the task runs once.
            timer.schedule(task, 30 * 1000);
            // 记录本次任务
            scheduledTasks.put(message, task);

        }
    }

    /**
     * Cancels the task and drops its map entry, so a later scheduleMessageTask for the same message
     * arms a new one.
     */
    public void cancelMessageTask(MqttMessage message) {
        // remove both reads and clears the entry in one step; an unknown message yields null.
        final TimerTask messageTask = (TimerTask) scheduledTasks
                .remove(message);
        if (messageTask != null) {
            messageTask.cancel();
        }
    }

    /**
     * Opens the copy menu for text or robot bubbles, closing any open one first.
     */
    @Override
    public boolean onLongClick(View v) {
        // Only the two bubble ids react; other views that got this listener are ignored.
        if (v.getId() == R.id.tv_chatcontent || v.getId() == R.id.ll_chatcontent) {
            dismissMenu();
            // The tag holds the MqttMessage stored by handleTextMessage or handleRobotMessage.
            selectedMessage = (MqttMessage) v.getTag();
            if (!TextUtils.isEmpty(selectedMessage.getCopyContent())) {
                // The popup is nudged 50 px left of the bubble's center and lifted by its height
                // plus 60 px, so it shows above the bubble.
                menuPopup.showAsDropDown(v, v.getWidth() / 2 - 50, -(v.getHeight() + 60));
            } else {
                Log.e("MessageAdapter", "copy text is null.");
            }
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }

    /**
     * Replaces the system clipboard with plain text under the label "simple text".
     */
    public void copyToClipboard(String text) {
        ClipData clipData = ClipData.newPlainText("simple text", text);
        clipboard.setPrimaryClip(clipData);
        Log.d("MessageAdapter", "copy to clipboard.");
    }

    /**
     * Hides the copy menu only when it is open.
     */
    public void dismissMenu() {
        if (menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }

    /**
     * Same lookup as getMessageAt, so a position past the end yields null.
     */
    @Override
    public Object getItem(int position) {
        return getMessageAt(position);
    }

}
