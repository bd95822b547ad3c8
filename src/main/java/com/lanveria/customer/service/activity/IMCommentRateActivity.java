/*
 * Lets the user pick a rating of one to five hearts and submit it. Heart taps keep the rating and
 * the caption in step, starting from five filled hearts to match the default of 5. Submit shows a
 * blocking progress dialog and hands the rating, the launch extras and a CommentRateCallback to
 * the main activity's message loader. saveRatedId records a rated comment id in preferences,
 * refreshes the comment list and closes the screen.
 */
package com.lanveria.customer.service.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.adapter.CommentExpandedAdapter;
import com.lanveria.customer.service.main.ChatSessionManager;
import com.lanveria.customer.service.utils.ImPrefs;

public class IMCommentRateActivity extends Activity implements OnClickListener {
    private RelativeLayout heartLayout;
    private TextView rateText;

    private ImageButton heart1;
    private ImageButton heart2;
    private ImageButton heart3;
    private ImageButton heart4;
    private ImageButton heart5;

    /**
     * Holds the last tapped heart count, 1 to 5. It stays 5 if the user submits without tapping.
     */
    private int rating = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lanveria_kefu_comment_kfrate);
        
        // Must be found before bindViews, which looks the hearts up inside this layout.
        heartLayout = (RelativeLayout) findViewById(R.id.lanveria_kefu_rate_heart);

        findViewById(R.id.lanveria_kefu_rate_submit).setOnClickListener(this);

    	initTitleBar();
        // bindViews fills the heart fields that updateHearts uses, so these two calls cannot swap.
        bindViews();
        updateHearts();
    }

    /**
     * Fills all five hearts to match the initial rating of 5. It does not read rating.
     */
    private void updateHearts() {
        heart1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
        heart2.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
        heart3.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
        heart4.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
        heart5.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
    }

    private void bindViews() {
        heart1 = (ImageButton) heartLayout.findViewById(R.id.lanveria_kefu_rate_heart1);
        heart2 = (ImageButton) heartLayout.findViewById(R.id.lanveria_kefu_rate_heart2);
        heart3 = (ImageButton) heartLayout.findViewById(R.id.lanveria_kefu_rate_heart3);
        heart4 = (ImageButton) heartLayout.findViewById(R.id.lanveria_kefu_rate_heart4);
        heart5 = (ImageButton) heartLayout.findViewById(R.id.lanveria_kefu_rate_heart5);

        rateText = (TextView) findViewById(R.id.lanveria_kefu_rate_show);
        heart1.setOnClickListener(this);
        heart2.setOnClickListener(this);
        heart3.setOnClickListener(this);
        heart4.setOnClickListener(this);
        heart5.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Heart n fills hearts 1 to n, empties the rest, shows caption n and sets rating to n.
        // Tapping heart 3 after heart 5 leaves hearts 4 and 5 empty and rating at 3.
        final int id = v.getId();

        if (id == R.id.lanveria_kefu_rate_heart1) {
            heart1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart2.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
            heart3.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
            heart4.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
            heart5.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);

            rateText.setText(R.string.lanveria_kefu_rate_content1);
            rating = 1;

        } else if (id == R.id.lanveria_kefu_rate_heart2) {
            heart1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart2.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart3.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
            heart4.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
            heart5.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);

            rateText.setText(R.string.lanveria_kefu_rate_content2);
            rating = 2;

        } else if (id == R.id.lanveria_kefu_rate_heart3) {
            heart1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart2.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart3.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart4.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
            heart5.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);

            rateText.setText(R.string.lanveria_kefu_rate_content3);
            rating = 3;

        } else if (id == R.id.lanveria_kefu_rate_heart4) {
            heart1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart2.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart3.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart4.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart5.setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);

            rateText.setText(R.string.lanveria_kefu_rate_content4);
            rating = 4;

        } else if (id == R.id.lanveria_kefu_rate_heart5) {
            heart1.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart2.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart3.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart4.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
            heart5.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);

            rateText.setText(R.string.lanveria_kefu_rate_content5);
            rating = 5;

        } else if (id == R.id.lanveria_kefu_rate_submit) {
            // The whole extras bundle goes to the loader along with the rating. advise_id is read
            // only to build the callback, and getInt gives 0 if it is absent.
            Bundle args = getIntent().getExtras();
            int adviseId = args.getInt("advise_id");

            // The shared BaseActivity instance supplies the dialog text and the message loader, so
            // that activity must exist when submit is tapped.
            BaseActivity mainActivity = BaseActivity.getInstance();

            // The dialog is indeterminate and not cancelable, so the user cannot dismiss it. It is
            // handed to the callback below.
            ProgressDialog progressDialog = ProgressDialog.show(this,
                    "",
                    mainActivity.getResources().getString(R.string.lanveria_kefu_submiting),
                    true,
                    false);

            CommentRateCallback callback = new CommentRateCallback(this, progressDialog, adviseId);
            mainActivity.getMessageLoader().submitUserCommentRating(rating, args, callback);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen. False is returned for every key, so no key event is reported
        // as consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    public void back(View view) {
        finish();
    }

    /**
     * Appends commentId to a comma-separated list kept in preferences: an empty record becomes
     * "42", and "17" becomes "17,42". It then refreshes the comment list through the adapter's
     * static instance and closes this screen.
     */
    final void saveRatedId(int commentId) {

        // comment saves locally
        String oldRecord = ImPrefs.getCommentScoredNum(this);
        String newRecord = !"".equals(oldRecord) ? (oldRecord + ',' + commentId) : commentId + "";
        ImPrefs.saveCommentScoredNum(this, newRecord);

        // refresh the comment list
        CommentExpandedAdapter.instance.notifyDataSetChanged();

        finish();
    }
    /**
     * 初始化title
     */
    private void initTitleBar(){
		View titleView=findViewById(R.id.lanveria_kefu_top_title_backbar);
		ImageView img_back_btn = (ImageView) titleView.findViewById(R.id.lanveria_kefu_top_title_back_btn);
		TextView txt_back = (TextView) titleView.findViewById(R.id.lanveria_kefu_top_title_back_txt);
		TextView txt_name = (TextView) titleView.findViewById(R.id.lanveria_kefu_top_title_name);
		
		// The session manager's service-role flag chooses the VIP background, back icon and text
		// colour. Otherwise the normal background and white text are used.
		boolean isVip = ChatSessionManager.getInstanceForContext(this).isServiceRole();
		int lanveria_kefu_top_bar_normal_bg = getResources().getColor(R.color.lanveria_kefu_top_bar_normal_bg);
		int lanveria_kefu_top_bar_vip_bg = getResources().getColor(R.color.lanveria_kefu_top_bar_vip_bg);
		int lanveria_kefu_top_bar_vip_txt = 0xfff4c392;
		titleView.setBackgroundColor(isVip ? lanveria_kefu_top_bar_vip_bg : lanveria_kefu_top_bar_normal_bg);
		img_back_btn.setBackgroundResource(isVip?R.drawable.lanveria_kefu_title_vip_back:R.drawable.lanveria_kefu_title_normal_back);
		txt_back.setTextColor(isVip?lanveria_kefu_top_bar_vip_txt:Color.WHITE);
		
		// The title is the same menu bar string in both styles. Only the colours and back icon
		// differ.
		txt_name.setText(this.getResources().getString(R.string.lanveria_kefu_menu_bar_item3));
		TextPaint tp = txt_name.getPaint(); 
		tp.setFakeBoldText(true); 
		
		txt_name.setTextColor(isVip?lanveria_kefu_top_bar_vip_txt:Color.WHITE);
    }
}
