/*
 * Builds a tabbed screen with a title bar above a tab strip, and the tab strip is bound to a view
 * pager whose pages come from the subclass's createPagerAdapter. onCreate sets up the views in a
 * fixed order and then creates the unread-message tracker that subclasses reach through helper or
 * getHelper. updateBadge shows a count on the second tab. The session flag and reappeal record are
 * plain state kept for subclasses and pages. back hides the soft keyboard before closing the
 * screen.
 */
package com.lanveria.customer.service.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.feedback.LostAccount;
import com.lanveria.customer.service.utils.DensityUtil;
import com.lanveria.customer.service.utils.UnreadMessageTracker;
import com.lanveria.customer.service.widget.BadgeView;
import com.lanveria.customer.service.widget.PagerSlidingTabStrip;

public abstract class BaseComponentActivity extends FragmentActivity {
	protected UnreadMessageTracker helper;
	private PagerSlidingTabStrip tabStrip;
	protected ViewPager viewPager;
	private FragmentPagerAdapter pagerAdapter;
	/**
	 * Created on the first updateBadge call and reused after that, so it stays attached to the
	 * same tab view.
	 */
	protected BadgeView badgeView;
	protected boolean sessionActive = false;
	protected LostAccount reappealRecord;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lanveria_kefu_menu_tab);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.id_pager);
		// initMenuView looks up the title bar inside the layout just set, so it has to follow
		// setContentView.
		initMenuView(tabStrip);

		pagerAdapter = createPagerAdapter();
		viewPager.setAdapter(pagerAdapter);

		// The pager gets its adapter before the strip is bound to it.
		tabStrip.setViewPager(viewPager);
		viewPager.addOnPageChangeListener(new PageChangeListener(this));
		helper = new UnreadMessageTracker(getApplicationContext());

	}

	public UnreadMessageTracker getHelper() {
		return helper;
	}

	/**
	 * An index outside the adapter's range is ignored. With three pages, 0 to 2 switch pages and 3
	 * or -1 do nothing.
	 */
	public void setCurrentPage(int index) {
		if ((index >= 0) && (index < pagerAdapter.getCount()))
			viewPager.setCurrentItem(index);
	}

	protected abstract FragmentPagerAdapter createPagerAdapter();

	/**
	 * Synchronized on the activity, so only one caller at a time can create badgeView. A count of
	 * zero hides the badge, and any other value, negative ones included, is shown. Top padding is
	 * 24dp minus 6sp in pixels. Right padding is 30dp for counts of 10 or more and 40dp below
	 * that, so 12 gets 30dp and 7 gets 40dp.
	 */
	public synchronized void updateBadge(int count) {
		View anchorView = tabStrip.getTabView(1);
		if (badgeView == null) {
			badgeView = new BadgeView(this);
			badgeView.attachTo(anchorView);
		}

		if (count == 0) {
			badgeView.setVisible(false);
		} else {
			badgeView
					.setCount(count)
					.setPaddingTop(
							DensityUtil.dip2px(this, 24.0F)
									- DensityUtil.sp2px(this,
											6.0F));
			if (count >= 10) {
				badgeView.setPaddingRight(DensityUtil.dip2px(this, 30.0F)).setVisible(true);
			} else {
				badgeView.setPaddingRight(DensityUtil.dip2px(this, 40.0F)).setVisible(true);
			}

		}
	}

	/**
	 * 设置导航栏
	 * 
	 * @param tabStrip
	 */
	protected void initMenuView(PagerSlidingTabStrip tabStrip) {

		// Both extras are read as CharSequence and cast to String. A missing extra gives null,
		// which leaves the title empty and falls to the default style.
		if (this.getIntent() != null) {			
			String title_name=(String) this.getIntent().getCharSequenceExtra("m_menu_title_name");//获取title value
			String activity_type = (String) this.getIntent().getCharSequenceExtra("m_menu_activity_type");//获取主题value
			View titleView=findViewById(R.id.lanveria_kefu_top_title);
			ImageView img_back_btn = (ImageView) titleView.findViewById(R.id.lanveria_kefu_top_title_back_btn);
			TextView txt_back = (TextView) titleView.findViewById(R.id.lanveria_kefu_top_title_back_txt);
			TextView txt_name = (TextView) titleView.findViewById(R.id.lanveria_kefu_top_title_name);

			txt_name.setText(title_name);	
			TextPaint tp = txt_name.getPaint(); 
			// Fake bold draws the title heavier without needing a bold typeface.
			tp.setFakeBoldText(true); 
			
			Log.i("lanveria_kefu", "--------initMenuView type=" + activity_type);
			// "vip" selects the VIP palette. "normal", null and any other value get the same
			// normal palette, so the first and last branches must be kept in step when colours
			// change.
			if("normal".equals(activity_type)){
				//普通底版
				int titlebar_normal_bg = getResources().getColor(R.color.lanveria_kefu_top_bar_normal_bg);
				titleView.setBackgroundColor(titlebar_normal_bg);
				txt_name.setTextColor(Color.WHITE);
				txt_back.setTextColor(Color.WHITE);
				img_back_btn.setBackgroundResource(R.drawable.lanveria_kefu_title_normal_back);
				
				tabStrip.setSelectedTextColor(0xff6fba2c);
				tabStrip.setTextColor(0xff9b9b9b);
				tabStrip.setIndicatorColor(0xff6fba2c);
				tabStrip.setUnderlineColor(0xff9b9b9b);
			}else if ("vip".equals(activity_type)){
				//VIP底版
				int titlebar_vip_bg = getResources().getColor(R.color.lanveria_kefu_top_bar_vip_bg);
				titleView.setBackgroundColor(titlebar_vip_bg);
				txt_name.setTextColor(0xfff4c392);
				txt_back.setTextColor(0xfff4c392);
				img_back_btn.setBackgroundResource(R.drawable.lanveria_kefu_title_vip_back);
				
				tabStrip.setSelectedTextColor(0xfff4c392);
				tabStrip.setTextColor(0xff9b9b9b);
				tabStrip.setIndicatorColor(0xfff4c392);
				tabStrip.setUnderlineColor(0xff9b9b9b);
			}else {
				//普通底版
				int titlebar_normal_bg = getResources().getColor(R.color.lanveria_kefu_top_bar_normal_bg);
				titleView.setBackgroundColor(titlebar_normal_bg);
				txt_name.setTextColor(Color.WHITE);
				txt_back.setTextColor(Color.WHITE);
				img_back_btn.setBackgroundResource(R.drawable.lanveria_kefu_title_normal_back);
				tabStrip.setSelectedTextColor(0xff6fba2c);
				tabStrip.setTextColor(0xff9b9b9b);
				tabStrip.setIndicatorColor(0xff6fba2c);
				tabStrip.setUnderlineColor(0xff9b9b9b);
			}
		}
	
	
	}

	public boolean isSessionActive() {
		return sessionActive;
	}

	public void setSessionActive(boolean sessionActive) {
		this.sessionActive = sessionActive;
	}

	public void addPageChangeListener(OnPageChangeListener onPageChangeListener) {
		viewPager.addOnPageChangeListener(onPageChangeListener);
	}

	/**
	 * 显示隐藏键盘
	 * 
	 * @param context
	 *            上下文
	 * @param show
	 *            true 显示；false 隐藏
	 */
	public void toggleKeyboard(Context context, boolean show) {
		// When hiding, context is cast to BaseComponentActivity. Any exception, including a failed
		// cast, is caught and printed.
		try {
			InputMethodManager imeManager = (InputMethodManager) context
					.getSystemService(INPUT_METHOD_SERVICE);
			if (imeManager == null) {
				return;
			}

			// Showing toggles the soft input. Hiding needs the window token of the focused view
			// and returns quietly if nothing has focus.
			if (show) {
				imeManager.toggleSoftInput(0,
						InputMethodManager.HIDE_NOT_ALWAYS);
			} else {
				if (context == null || ((BaseComponentActivity) context).getCurrentFocus() == null
						|| ((BaseComponentActivity) context).getCurrentFocus().getWindowToken() == null) {
					return;
				}

				imeManager.hideSoftInputFromWindow(((BaseComponentActivity) context).getCurrentFocus()
						.getWindowToken(), 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public LostAccount getReappealRecord() {
		return reappealRecord;
	}

	public void setReappealRecord(LostAccount reappealRecord) {
		this.reappealRecord = reappealRecord;
	}
	
	/**
	 * 返回键处理
	 * @param v
	 */
	public void back(View v){	
		// The keyboard is hidden while the activity still has a focused view to take the token
		// from. The View parameter lets a layout bind this as a click handler.
		toggleKeyboard(this, false);
        finish();	
	}
}
