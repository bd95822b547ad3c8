/*
 * Issues the chat client's HTTP requests through OkHttpUtils and prepares its chat messages, all
 * tied to one Activity and the ChatSessionManager taken from it when the helper is built. File
 * uploads compress images first and hand the original and the sent path to a FileUploadCallback,
 * while downloads pick a picture or voice folder by message type. Outgoing messages are built,
 * added to the chat adapter and given a protobuf payload, and acks are published over the
 * session's MQTT client. The other methods post ratings, comments, appeals, reports, feedback,
 * history queries, connection statistics and authentication, mostly filling gid, site_id,
 * client_id, session id and token from the session config. Results arrive through the
 * StringCallback passed in; several methods substitute their own callback class when that argument
 * is null.
 */
package com.lanveria.customer.service.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.customer.service.activity.BaseActivity;
import com.lanveria.customer.service.activity.VipChatActivity;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Direct;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Status;
import com.lanveria.customer.service.client.mqttv3.MqttMessage.Type;
import com.lanveria.customer.service.domain.BoyimProto;
import com.lanveria.customer.service.feedback.ConnectionStatistics;
import com.lanveria.customer.service.feedback.FeedbackReply;
import com.lanveria.customer.service.feedback.FeedbackRequest;
import com.lanveria.customer.service.feedback.LostAccount;
import com.lanveria.customer.service.feedback.ReportRequest;
import com.lanveria.customer.service.feedback.ServiceRating;
import com.lanveria.customer.service.main.ChatMessageAdapter;
import com.lanveria.customer.service.main.ChatSessionManager;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.network.RequestHandler;
import com.lanveria.customer.service.okhttp.OkHttpUtils;
import com.lanveria.customer.service.okhttp.callback.StringCallback;
import com.lanveria.customer.service.okhttp.request.RequestCall;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceRequestHelper {
    /**
     * Used for Toasts, file directories, preferences and network type lookups;
     * createPublishMessage also casts it to VipChatActivity for voice messages.
     */
    Activity activity;
    /**
     * Set only when the activity is a BaseActivity; createPublishMessage and publishMessage call
     * it without a check, so those two need such an activity.
     */
    ChatMessageAdapter chatAdapter;
    protected ChatSessionManager sessionManager;

    static int voiceUploadRetries = 0;

    RequestHandler requestHandler;
    StringCallback requestCallback;

    /**
     * Takes the session manager for this context and, for a BaseActivity, its chat adapter; every
     * later request reads its ids and token from that session manager.
     */
    public ServiceRequestHelper(Activity act) {
        activity = act;
        this.sessionManager = ChatSessionManager.getInstanceForContext(act);
        if (activity instanceof BaseActivity) {
            this.chatAdapter = ((BaseActivity) activity).getChatAdapter();
        }

    }

    /**
     * Sets the listeners held for this helper's requests; ChatSessionManager.release clears them.
     */
    public void setCallbacks(RequestHandler handler, StringCallback callback) {
        this.requestHandler = handler;
        this.requestCallback = callback;
    }

    /**
     * Synchronized on the same monitor as uploadFile, which it enters again; Java locks are
     * reentrant, so the nested call does not block.
     */
    public synchronized void uploadFileWithMessage(MqttMessage msg, File file, MqttMessage.Type type) {

        uploadFile(msg, file, type);
    }

    /**
     * Passes a null message, so the upload callback gets no MqttMessage to update.
     */
    public synchronized void uploadFileByType(File file, MqttMessage.Type type) {

        uploadFile(null, file, type);
    }

    /**
     * Checks the file, builds the fid and session_id form params, picks the file to send (a
     * compressed copy for images, the file itself for voice) and posts it as multipart field
     * "file"; FileUploadCallback gets the message, both paths and the type.
     */
    public synchronized void uploadFile(final MqttMessage msg, final File file, final MqttMessage.Type type) {
        // A missing file only shows a Toast: no request is made and no callback runs, so the
        // message's status is left as it was.
        if (!file.exists()) {
            Toast.makeText(activity, "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("fid", sessionManager.getClientPath());
        params.put("session_id", sessionManager.getConfig().getSessionId());
        // The JSON object is built only for the log line below; the request itself sends the map
        // as form params.
        JSONObject jobj = new JSONObject(params);

        Log.d("IMFileUploadHelper", "uploadFile jobj=" + jobj.toString() + ";file=" + file + ";service fid=" + sessionManager.getServiceFid());
        final String defaultPostfix = "_compressd.";
        // only images and voice files are uploaded; images are compressed first
        File newFile = null;
        // Types other than IMAGE and VOICE leave newFile null, and newFile.getName() below needs
        // it set, so callers must pass one of these two.
        if (type.equals(Type.IMAGE)) {
            Log.d("IMFileUploadHelper", "uploadFile file:" + file.getName());
            // The split uses an escaped dot, so it splits on literal dots; a name with more dots
            // keeps only its first two parts, e.g. "a.b.jpg" gives "a_compressd.b".
            String[] filename = file.getName().split("\\.");
            // Builds the compressed file's name next to the original by inserting the postfix
            // between the first two dot-separated parts, e.g. "photo.jpg" becomes
            // "photo_compressd.jpg" in the same folder; a name without a dot only gets the postfix
            // ("photo" becomes "photo_compressd.").
            newFile = new File(file.getParent() + "/" + filename[0] + defaultPostfix + (filename.length > 1 ? filename[1] : ""));
            // When compression fails the original file is uploaded instead, and the callback then
            // receives the same path twice.
            if (!ImageUtils.compressImage(file.getAbsolutePath(), newFile.getAbsolutePath())) {
                newFile = file;
            }
        } else if (type.equals(Type.VOICE)) {
            newFile = file;
        }

        String url = Constant.FILE_UPLOAD_URI;
        // Both file names go to the callback so it can tell the original path from the compressed
        // copy that was actually sent.
        OkHttpUtils.post()
                .addFile("file", newFile.getName(), newFile)
                .url(url)
                .params(params)
                .headers(null)
                .build()
                .execute(new FileUploadCallback(this, msg, file.getAbsolutePath(), newFile.getAbsolutePath(), type));
    }

    /**
     * Unlike uploadFile, sends the file as is, with no compression, and hands the caller's
     * callback straight to execute, with no default.
     */
    public void uploadAvatarImage(File file, StringCallback callback) {
        Log.d("IMFileUploadHelper", "uploadAvatarImage FileUploadCallback file:" + file.getName());
        if (!file.exists()) {
            Toast.makeText(activity, "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("fid", sessionManager.getClientPath());
        params.put("session_id", sessionManager.getConfig().getSessionId());
        // The "sign" param carries the same client path value as "fid".
        params.put("sign", sessionManager.getClientPath());
        JSONObject jobj = new JSONObject(params);
        Log.d("IMFileUploadHelper", "uploadAvatarImage jobj=" + jobj.toString());
        String url = Constant.FILE_UPLOAD_URI;
        OkHttpUtils.post()
                .addFile("file", file.getName(), file)
                .url(url)
                .params(params)
                .headers(null)
                .build()
                .execute(callback);
    }

    /**
     * @param msgId   Callback中需要直接被ack的Msg对象（例如：图片、语音消息）
     * @param url     uri
     * @param message 文件所属的消息
     */
    public void downloadFile(final long msgId, String url, MqttMessage message) {
        Log.d("IMFileUploadHelper", "downloadFile ------uri=" + url + ";type=" + message);
        // An empty or null URL shows a Toast and returns before any request is built.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(activity, "uri is empty", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("fid", sessionManager.getClientPath());
        params.put("session_id", sessionManager.getConfig().getSessionId());

        // The fixed tag puts every download under the single tag "downloadFile" in OkHttpUtils.
        RequestCall call = OkHttpUtils.get().tag("downloadFile")
                .url(url)
                .params(params)
                .build();
        // Only IMAGE and VOICE messages start the request; for any other type the call is built
        // but never executed.
        switch (message.getType()) {
            case IMAGE: {
                // The local file name comes from the URL, and msgId is passed along so the
                // callback can ack the message once the file is saved.
                call.execute(new FileDownloadCallback(this, msgId, IMFileHelper.getPictureDir(activity).getAbsolutePath(),
                        IMFileHelper.getFileNameByUri(url), message));
            }
            break;
            case VOICE: {
                call.execute(new FileDownloadCallback(this, msgId, IMFileHelper.getVoiceDir(activity).getAbsolutePath(),
                        IMFileHelper.getFileNameByUri(url), message));
            }
            break;
            default:
                break;
        }
    }

    /**
     * Wraps one seq id in a ChatMessageAck that carries the session header and session id, then
     * publishes its bytes on the session's ack topic.
     */
    protected void sendMessageAck(long msgId) {
        BoyimProto.ChatMessageAck chatAck = BoyimProto.ChatMessageAck.newBuilder().setHeader(sessionManager.getHeader())
                .setSessionId(sessionManager.getConfig().getSessionId())
                .addSeqIds(msgId)
                .build();
        MqttMessage message = new MqttMessage();
        message.setPayload(chatAck.toByteArray());
        String ackTopic = sessionManager.getChatAckTopic();

        // Publishes through the static ChatSessionManager instance, but with the client handle and
        // topic of this helper's session manager; the last argument is null.
        ChatSessionManager.getInstance().publishMessage(activity, sessionManager.getClientHandle(), ackTopic, message, null);
    }

    /**
     * @param contentBody 0-1存储文件路径
     * @param status      消息状态
     * @param type        消息类型
     * @return
     */
    public MqttMessage createPublishMessage(final String contentBody, Status status, Type type) {
        // For IMAGE and VOICE, contentBody is a local file path that becomes a file Uri; for TXT
        // and other types it is the text itself.
        Log.d("IMFileUploadHelper", "createPublishMessage publish message: " + contentBody);
        MqttMessage message = new MqttMessage();
        // The type set in the default branch is replaced below by setType(type), so the message
        // always ends with the caller's type.
        switch (type) {
            case TXT:
                message.setTextMessageBody(contentBody);
                break;
            case IMAGE:
                message.setSourceUri(Uri.fromFile(new File(contentBody)));
                break;
            case VOICE:
                message.setSourceUri(Uri.fromFile(new File(contentBody)));
                // Voice messages need a VipChatActivity, whose recorded seconds become the voice
                // length; any other activity makes this cast throw.
                message.setVoiceLength(((VipChatActivity) activity).getRecordSeconds());
                break;
            default:
                message.setType(Type.TXT);
                message.setTextMessageBody(contentBody);
                break;
        }
        message.setType(type);
        message.setStatus(status);
        // The creation time set here is replaced by the seq id when publishMessage later fills in
        // the payload.
        message.setMsgTime(System.currentTimeMillis());
        message.direct = Direct.SEND;
        // The message appears in the list as sent by this side before any upload or publish has
        // happened.
        chatAdapter.addMessage(message);
        chatAdapter.notifyDataSetChanged();
        return message;
    }

    /**
     * Nothing is sent here: it builds a ChatMessage protobuf from the session header, a seq id,
     * the type code and contentBody, and stores its bytes as the message payload.
     */
    public MqttMessage publishMessage(final MqttMessage message, String contentBody) {
        Log.d("IMFileUploadHelper", "publish message: " + contentBody + ";adapter=" + chatAdapter);
        final BoyimProto.Header header = sessionManager.getHeader();

        // The seq id is the current time in milliseconds, so two messages built in the same
        // millisecond get the same seq id.
        final long seqId = System.currentTimeMillis();
        final BoyimProto.ChatMessage chatMessage = BoyimProto.ChatMessage.newBuilder().setHeader(header)
                .setSeqId(seqId)
                .setType(message.getType().getValue() + "")
                .setMsg(contentBody)
                .setSessionId(sessionManager.getConfig().getSessionId())
                .build();

        // The status goes back to CREATE whatever createPublishMessage set before.
        message.setStatus(Status.CREATE);

        message.setPayload(chatMessage.toByteArray());
        message.setMsgTime(seqId);
        message.direct = Direct.SEND;
        // Only refreshes the list; adding the message to it is done in createPublishMessage.
        chatAdapter.notifyDataSetChanged();
        return message;
    }

    /**
     * 获取历史未读消息数目
     *
     * @param gid
     * @param site_id
     * @param client_id
     */
    public static void obtainOfflineMessages(String gid, String site_id, String client_id, StringCallback callback) {

        // Joins the three ids into one fid path, e.g. "g1", "s2", "c3" become "g1/s2/c3".
        StringBuilder user = new StringBuilder();
        user.append(gid).append("/").append(site_id).append("/").append(client_id);

        // A null callback is replaced with an OfflineMsgNumCallback.
        if (callback == null)
            callback = new OfflineMsgNumCallback();
        OkHttpUtils.get().url(Constant.HTTP_OBTAIN_OFFLINE_MESSAGES)
                .addParams("fid", user.toString())
                .build()
                .execute(callback);
    }

    /**
     * Posts one JSON body with the session's ids, the service fid and the three ratings from the
     * ServiceRating; a null callback becomes a UserRatingCallback bound to this helper.
     */
    public void submitUserRating(ServiceRating rating, StringCallback callback) {
        Log.d("IMFileUploadHelper", "submitUserRating ready config:" + sessionManager.getConfig());
        try {
            JSONObject domain = new JSONObject();
            domain.put("gid", sessionManager.getConfig().getGid());
            domain.put("site_id", sessionManager.getConfig().getSiteId());
            domain.put("client_id", sessionManager.getConfig().getClientId());
            domain.put("session_id", sessionManager.getConfig().getSessionId());
            domain.put("service_fid", sessionManager.getServiceFid());
            domain.put("respond_rating", rating.getRespondRating());
            domain.put("attitude_rating", rating.getAttitudeRating());
            domain.put("experience_rating", rating.getExperienceRating());
            if (callback == null)
                callback = new UserRatingCallback(this);
            OkHttpUtils.postString().url(Constant.HTTP_SUBMIT_RATING_URI)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(domain.toString())
                    .build()
                    .execute(callback);
        } catch (JSONException e) {
            // A JSONException is only printed, so no request is sent and no callback runs.
            e.printStackTrace();
        }
    }

    public void submitUserCommentRating(int rate, Bundle infos, StringCallback callback) {
        Log.d("IMFileUploadHelper", "submitUserCommentRating ready infos:" + infos.toString() + ",rate: " + rate);

        // Bundle.getInt returns 0 for a missing key, so a Bundle without these ids builds a URL
        // with 0 in their place.
        final int replyId = infos.getInt("reply_id");
        final int adviseId = infos.getInt("advise_id");

        try {
            JSONObject domain = new JSONObject();
            // is_resolved is always sent as 1; only the rating value varies.
            domain.put("is_resolved", 1);
            domain.put("rating", rate);
            if (callback == null)
                callback = new UserRatingAckCallback(this);

            // The URL takes advise id, then reply id, then the token, e.g. advise 7 and reply 12
            // give ".../7/12?token=<token>"; the body is sent with PUT.
            StringBuilder url = new StringBuilder(Constant.HTTP_SUBMIT_COMMENT_RATING_URI).append("/").append(adviseId).append("/")
                    .append(replyId).append("?token=").append(sessionManager.getConfig().getToken());
            OkHttpUtils.put()
                    .url(url.toString())
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .requestBody(domain.toString())
                    .build()
                    .execute(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the reply text for an existing reply: the reply id goes in the URL, while the advise
     * id and from_client = 1 go in the body.
     */
    public void submitUserAdditionComment(FeedbackReply domain, String content, StringCallback callback) {
        Log.d("IMFileUploadHelper", "submitUserCommentRating ready IMUserCommentAdditionDomain:" + domain.toString() + ",feedback: " + content);

        final int replyId = domain.getReplyId();
        final int adviseId = domain.getAdviseId();
        try {
            JSONObject jsonDomain = new JSONObject();
            jsonDomain.put("reply", content);
            jsonDomain.put("advise_id", adviseId);
            jsonDomain.put("from_client", 1);

            if (callback == null)
                callback = new AdditionalCommentCallback(this);

            StringBuilder url = new StringBuilder(Constant.HTTP_SUBMIT_ADDITION_COMMENT_URI).append("/")
                    .append(replyId).append("?token=").append(sessionManager.getConfig().getToken());

            OkHttpUtils.postString().url(url.toString())
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonDomain.toString())
                    .build()
                    .execute(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the lost-account details together with the session ids and a generated client info
     * block; the callback is passed on as given, with no default.
     */
    public void submitUserAppeal(LostAccount domain, boolean isUpdate, StringCallback callback, Context ctxt) {
        try {
            JSONObject jsonDomain = new JSONObject();
            jsonDomain.put("gid", sessionManager.getConfig().getGid());
            jsonDomain.put("site_id", sessionManager.getConfig().getSiteId());
            jsonDomain.put("client_id", sessionManager.getConfig().getClientId());
            // device_type is fixed at 2 for this client.
            jsonDomain.put("device_type", 2);

            jsonDomain.put("lost_mid", domain.getMid());
            jsonDomain.put("lost_time", domain.getLostTime());
            jsonDomain.put("lost_chip", domain.getLostChip());
            jsonDomain.put("first_login_time", domain.getFirstLoginTime());
            jsonDomain.put("last_login_time", domain.getLastLoginTime());

            jsonDomain.put("ip", domain.getIp());
            jsonDomain.put("last_chip", domain.getLastChip());
            jsonDomain.put("bank", domain.getBank());
            // generateClientInfo is called with an empty first argument, the same way as in
            // submitUserReport and submitUserAdvise.
            jsonDomain.put("client_info", sessionManager.generateClientInfo("", ctxt));
            // A new appeal posts to the base URI; an update posts to the base URI plus "/" and the
            // appeal's id, and both carry the token in the query string.
            if (!isUpdate) {
                OkHttpUtils.postString().url(Constant.HTTP_SUBMIT_APPEAL_URI + "?token=" + sessionManager.getConfig().getToken())
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(jsonDomain.toString())
                        .build()
                        .execute(callback);
            } else {
                OkHttpUtils.postString().url(Constant.HTTP_SUBMIT_APPEAL_URI + "/" + domain.getId() + "?token=" + sessionManager.getConfig().getToken())
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(jsonDomain.toString())
                        .build()
                        .execute(callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the appeal, the report URL carries no token; only the ids and client info identify
     * the user.
     */
    public void submitUserReport(ReportRequest domain, StringCallback callback, Context ctxt) {
        try {
            JSONObject jsonDomain = new JSONObject();
            jsonDomain.put("gid", sessionManager.getConfig().getGid());
            jsonDomain.put("site_id", sessionManager.getConfig().getSiteId());
            jsonDomain.put("client_id", sessionManager.getConfig().getClientId());

            jsonDomain.put("report_mid", domain.getReportMid());
            jsonDomain.put("report_data", domain.getReportData());
            jsonDomain.put("report_type", domain.getReportType());
            jsonDomain.put("report_content", domain.getReportContent());
            // Report pictures are sent as whatever getReportPics returns, placed in the body as
            // they are.
            jsonDomain.put("report_pics", domain.getReportPics());

            jsonDomain.put("client_info", sessionManager.generateClientInfo("", ctxt));

            OkHttpUtils.postString().url(Constant.HTTP_SUBMIT_REPORT_URI)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonDomain.toString())
                    .build()
                    .execute(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Feedback is posted without a token in the URL, and a JSONException drops the request after
     * printing it.
     */
    public void submitUserAdvise(FeedbackRequest domain, StringCallback callback, Context ctxt) {
        try {
            JSONObject jsonDomain = new JSONObject();
            jsonDomain.put("gid", sessionManager.getConfig().getGid());
            jsonDomain.put("site_id", sessionManager.getConfig().getSiteId());
            jsonDomain.put("client_id", sessionManager.getConfig().getClientId());

            jsonDomain.put("content", domain.getContent());
            jsonDomain.put("phone", domain.getPhone());
            jsonDomain.put("advise_type", domain.getAdviseType());

            jsonDomain.put("mail", domain.getMail());
            jsonDomain.put("pic", domain.getAdvisePics());

            jsonDomain.put("client_info", sessionManager.generateClientInfo("", ctxt));

            // The full body is logged, including phone and mail.
            Log.d("IMFileUploadHelper", "submitUserAdvise content:" + jsonDomain.toString());
            OkHttpUtils.postString().url(Constant.HTTP_SUBMIT_ADVISE_URI)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(jsonDomain.toString())
                    .build()
                    .execute(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取历史申诉列表
     */
    public void obtainUserAppealHistory(int start, int limit, StringCallback callback) {
        // Pages through past appeals: start and limit go as string query params, with the session
        // ids and the token.
        Log.d("IMFileUploadHelper", "obtainUserAppealHistroy ready config:" + sessionManager.getConfig());
        if (callback == null)
            callback = new UserAppealHistoryCallback(this);
        OkHttpUtils.get().url(Constant.HTTP_SUBMIT_APPEAL_HISTORY_URI)
                .addParams("gid", sessionManager.getConfig().getGid())
                .addParams("site_id", sessionManager.getConfig().getSiteId())
                .addParams("client_id", sessionManager.getConfig().getClientId())
                .addParams("start", start + "")
                .addParams("limit", limit + "")
                .addParams("token", sessionManager.getConfig().getToken())
                .build()
                .execute(callback);
    }

    /**
     * 获取历史举报列表
     */
    public void obtainUserInformHistory(int start, int limit, StringCallback callback) {
        // Same paging query as the appeal history, sent to the report history URI with a
        // UserInformHistoryCallback as the default.
        Log.d("IMFileUploadHelper", "obtainUserInformHistroy ready config:" + sessionManager.getConfig());
        if (callback == null)
            callback = new UserInformHistoryCallback(this);
        OkHttpUtils.get().url(Constant.HTTP_SUBMIT_REPORT_HISTORY_URI)
                .addParams("gid", sessionManager.getConfig().getGid())
                .addParams("site_id", sessionManager.getConfig().getSiteId())
                .addParams("client_id", sessionManager.getConfig().getClientId())
                .addParams("start", start + "")
                .addParams("limit", limit + "")
                .addParams("token", sessionManager.getConfig().getToken())
                .build()
                .execute(callback);
    }

    /**
     * 获取历史反馈列表
     */
    public void obtainUserAdviceHistory(int start, int limit, StringCallback callback) {
        // Same paging query again, for feedback history, with a UserAdviceHistoryCallback as the
        // default.
        Log.d("IMFileUploadHelper", "obtainUserAdviceHistroy ready config:" + sessionManager.getConfig());
        if (callback == null)
            callback = new UserAdviceHistoryCallback(this);
        OkHttpUtils.get().url(Constant.HTTP_SUBMIT_ADVISE_HISTORY_URI)
                .addParams("gid", sessionManager.getConfig().getGid())
                .addParams("site_id", sessionManager.getConfig().getSiteId())
                .addParams("client_id", sessionManager.getConfig().getClientId())
                .addParams("start", start + "")
                .addParams("limit", limit + "")
                .addParams("token", sessionManager.getConfig().getToken())
                .build()
                .execute(callback);
    }


    /**
     * @param start    开始序列号（Id,time）
     * @param callback 回调函数
     */
    public void obtainNetworkHistory(String start, int pageSize, StringCallback callback, int position) {
        // start is sent as is as the seq_id to page from, and pageSize as the limit.
        Log.d("IMFileUploadHelper", "obtainNetworkHistroy ready start:" + start + ";time=" + System.currentTimeMillis());
        // position is used only by the default NetworkHistoryCallback; a callback passed in never
        // receives it.
        if (callback == null)
            callback = new NetworkHistoryCallback(this, position);

        OkHttpUtils.get().url(Constant.HTTP_NETWORK_HISTORY_MESSAGE_URI)
                .addParams("gid", sessionManager.getConfig().getGid())
                .addParams("site_id", sessionManager.getConfig().getSiteId())
                .addParams("client_id", sessionManager.getConfig().getClientId())
                .addParams("seq_id", start)
                .addParams("limit", pageSize + "")
                .addParams("token", sessionManager.getConfig().getToken())
                .build()
                .execute(callback);
    }

    /**
     * Appends one record about the current connection to the log kept in preferences, saves the
     * log and posts it all; if the record cannot be built, the stored log is sent without it.
     */
    public void submitStatisticsInfo(ConnectionStatistics info, StringCallback callback) {
        JSONObject current = null;
        //获取当前链接数据,若获取失败则不添加当前记录
        try {
            current = new JSONObject();
            // clock is in whole seconds, e.g. 1234567 ms becomes 1234.
            current.put("clock", System.currentTimeMillis() / 1000);
            current.put("gid", sessionManager.getConfig().getGid());
            current.put("sid", sessionManager.getConfig().getSiteId());
            current.put("mid", sessionManager.getConfig().getClientId());
            current.put("connectivity", NetworkUtils.getNetworkType(activity));
            current.put("ip", SystemUtils.getLocalIpAddress());
            current.put("deviceType", "Android");
            current.put("deviceDetail", DeviceInfo.getDeviceBrand() + " " + DeviceInfo.getDeviceModel());
            current.put("osVersion", DeviceInfo.getOsVersion());
            current.put("sdkVersion", sessionManager.getSdkVersionName());
            // success is 1 when the session flag is set and 0 otherwise; retries is the manager's
            // connect attempt count.
            current.put("success", sessionManager.isSessionFlag() ? 1 : 0);
            current.put("retries", sessionManager.getConnectAttempts());
        } catch (Exception e) {
            Log.d("IMFileUploadHelper", "------submitStatisticsInfo create current Conn Entiry error:" + e.getMessage());
            // Any failure while building the record, from any of these lookups, drops only the
            // current record.
            current = null;
        }
        // The stored history is the JSON string saved by the last run of this method.
        final String statisticHistory = ImPrefs.getConnectStatisticalHistory(activity);
        Log.d("IMFileUploadHelper", "------submitStatisticsInfo statisticHistory:" + statisticHistory);
        JSONObject history = null;
        JSONArray connLog = null;
        boolean historyContainsData = false;
        //获取历史链接数据,若获取失败时则创建新数据
        try {
            if (!TextUtils.isEmpty(statisticHistory)) {
                history = new JSONObject(statisticHistory);
                // org.json's getJSONArray throws when "conn_log" is missing or not an array, which
                // lands in the catch below and starts an empty log.
                connLog = history.getJSONArray("conn_log");
                if (connLog == null) {
                    connLog = new JSONArray();
                } else {
                    historyContainsData = true;
                }
            } else {
                history = new JSONObject();
                connLog = new JSONArray();
            }
        } catch (Exception e) {
            Log.d("IMFileUploadHelper", "------submitStatisticsInfo obtain history record error:" + e.getMessage());
            historyContainsData = false;
            history = new JSONObject();
            connLog = new JSONArray();
        }

        //历史记录与当前记录都获取失败时,不保存新数据
        if (current == null && !historyContainsData) {
            Log.d("IMFileUploadHelper", "------submitStatisticsInfo excetpion sence,no history and current ocure excetption");
            return;
        }

        if (current != null) {
            connLog.put(current);
        }
        try {
            history.put("conn_log", connLog);
            String body = history.toString();
            if (callback == null)
                callback = new StatisticsCallback(this);
            Log.d("IMFileUploadHelper", "submitStatisticsInfo ready json:" + body);
            // The log is saved before the post, so the new record stays in preferences whatever
            // the post's outcome.
            ImPrefs.saveConnectStatisticalHistory(activity, body);
            // The whole stored log, not just the new record, is the request body.
            OkHttpUtils.postString().url(Constant.HTTP_SUBMIT_STATISTICAL_MESSAGE_URI)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(body)
                    .build()
                    .execute(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the ids as form params, with the client id under the name station_id; the callback is
     * used as given.
     */
    public void authenticate(StringCallback callback) {
        String gid = sessionManager.getConfig().getGid();
        String siteId = sessionManager.getConfig().getSiteId();
        String stationId = sessionManager.getConfig().getClientId();
        Log.d("IMFileUploadHelper", "gid: " + gid + ";site_id: " + siteId + ";station_id: " + stationId);

        OkHttpUtils.post().url(Constant.HTTPS_AUTH_URL)
                .addParams("gid", gid)
                .addParams("site_id", siteId)
                .addParams("station_id", stationId)
                .build()
                .execute(callback);
    }

    /**
     * Static, so it needs no session: the caller supplies the ids, which are joined into a
     * "gid/site_id/client_id" fid as in obtainOfflineMessages.
     */
    public static void obtainDynamicInfo(String gid, String site_id, String client_id, StringCallback callback) {
        Log.d("IMFileUploadHelper", "gid: " + gid + ";site_id: " + site_id + ";station_id: " + client_id);

        StringBuilder user = new StringBuilder();
        user.append(gid).append("/").append(site_id).append("/").append(client_id);
        // The callback is passed on as given; unlike obtainOfflineMessages there is no default for
        // null.
        OkHttpUtils.get().url(Constant.HTTP_GET_DYNAMIC_INFO_URI)
                .addParams("fid", user.toString())
                .build()
                .execute(callback);
    }

}
