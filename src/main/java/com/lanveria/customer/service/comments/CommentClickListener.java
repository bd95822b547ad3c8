/*
 * Routes taps on the comment form: the submit button calls submitComment, while both the
 * pick-picture button and the picture preview call pickPicture; any other view is ignored.
 */
package com.lanveria.customer.service.comments;

import android.view.View;

import com.lanveria.customer.service.R;

/**
 * 投诉建议界面，用户点击事件监听。
 *
 */
class CommentClickListener implements View.OnClickListener{
	final  LanveriaKefuCommentsViewPagerFragment fragment;
	CommentClickListener(LanveriaKefuCommentsViewPagerFragment fragment){
		this.fragment=fragment;
	}

	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.lanveria_kefu_id_comment_submit){
			fragment.submitComment();
		}else if(id == R.id.lanveria_kefu_id_pick_picture_btn_comment ||
				id == R.id.lanveria_kefu_id_picture_show_comment){
			fragment.pickPicture();
		}
	}
}
