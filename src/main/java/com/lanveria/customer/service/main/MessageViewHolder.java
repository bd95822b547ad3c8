/*
 * Holds the views of one chat list row. There are no methods; the package-private fields are set
 * and read directly by classes in this package.
 */
package com.lanveria.customer.service.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 消息的ViewHolder
 */
public class MessageViewHolder {
    ImageView avatar;
    View voiceLayout;
    /**
     * MessageStatusUpdater hides this once a send succeeds or fails, using INVISIBLE for FILE rows
     * and GONE for the rest.
     */
    ProgressBar progressBar;
    ImageView failIcon;
    ImageView imageView;
    TextView contentText;
    ImageView playIcon;
    TextView timeText;
    TextView nameText;
    LinearLayout container;
    LinearLayout leftContainer;
    ImageView readIcon;
    TextView statusText;
    TextView dateText;
    TextView hintText;
    TextView robotText;
    LinearLayout rightContainer;

    /** The views ChatMessageAdapter binds; contentView is a TextView or a RelativeLayout by row */
    ImageView avatarView;
    View contentView;
    /**
     * Shown for FAIL and hidden for SUCCESS by MessageStatusUpdater.
     */
    ImageView statusView;
    TextView infoView;
    TextView userIdView;
    TextView titleView;
    LinearLayout linksLayout;
    LinearLayout contentLayout;
    ImageView unreadView;
    TextView sizeView;
    ImageView playButton;
    LinearLayout playButtonContainer;
    TextView fileNameView;
    TextView fileSizeView;
    TextView fileStateView;
}
