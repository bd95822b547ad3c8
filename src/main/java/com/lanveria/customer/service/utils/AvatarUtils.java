/*
 * Loads the chat avatar into an ImageView with Picasso, taking the address from the config of the
 * ChatSessionManager bound to the context. loadAvatar uses the configured avatar URL.
 * loadLocalAvatar uses the configured avatar path: it loads an existing local file, and otherwise
 * passes the path to Picasso as a URL. Both fall back to the bundled default avatar drawable when
 * there is no manager or the value is empty.
 */
package com.lanveria.customer.service.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.main.ChatSessionManager;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 头像工具类
 */
public class AvatarUtils {

  /**
   * 从配置中获取网络头像地址并加载，没有配置地址时显示默认头像
   */
  public static void loadAvatar(Context context, String defaultUrl, ImageView imageView) {
    ChatSessionManager manager = ChatSessionManager.getInstanceForContext(context);
    // A missing manager is treated like an empty address, so the else branch shows the default
    // avatar instead of calling getConfig on null.
    String avatarUrl = manager != null ? manager.getConfig().getAvatarUrl() : null;
    if (!TextUtils.isEmpty(avatarUrl)) {
      // The default drawable is shown as the placeholder while the remote image loads.
      Picasso.with(context).
          load(avatarUrl)
          .placeholder(R.drawable.lanveria_kefu_default_avatar)
          .into(imageView);
    } else {
      Picasso.with(context)
          .load(R.drawable.lanveria_kefu_default_avatar)
          .into(imageView);
    }

  }

  /**
   * 配置的头像地址是本地文件时加载文件，否则按网络地址加载，没有配置时显示默认头像
   */
  public static void loadLocalAvatar(Context context,  ImageView imageView) {
    ChatSessionManager manager = ChatSessionManager.getInstanceForContext(context);
    String picAddress = manager != null ? manager.getConfig().getAvatarPath() : null;
    if (!TextUtils.isEmpty(picAddress)) {

      File file = new File(picAddress);
      // exists() decides the branch: a path to a file that is present loads through a file Uri,
      // and anything else, such as an http address, goes to Picasso as a string.
      if(file.exists()){
        Picasso.with(context)
            .load(Uri.fromFile(file))
            .placeholder(R.drawable.lanveria_kefu_default_avatar)
            .into(imageView);
      } else {
        Picasso.with(context).
            load(picAddress)
            .placeholder(R.drawable.lanveria_kefu_default_avatar)
            .into(imageView);
      }
    } else {
      Picasso.with(context)
          .load(R.drawable.lanveria_kefu_default_avatar)
          .into(imageView);
    }

  }
}
