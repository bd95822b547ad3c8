/*
 * Shows local image files, passed as the imagePaths string-array extra, as full-screen pages of a
 * view pager, and a tap on any image closes the browser. Each file is first measured with a
 * bounds-only decode and given a sample size for the display size. Picasso then loads it at its
 * size divided by that factor. The created views are kept in imageViews so onDestroy can clear
 * them.
 */
package com.lanveria.customer.service.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.adapter.ImageBrowserViewPagerAdapter;
import com.lanveria.customer.service.utils.ImageUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class LanveriaImageBrowser extends Activity implements View.OnClickListener {

	private ViewPager pager;

	private ArrayList imageViews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lanveria_kefu_image_browser);
		pager = (ViewPager) findViewById(R.id.pager_image_browser);
		ArrayList views = loadImages();
		pager.setAdapter(new ImageBrowserViewPagerAdapter(views));
	}

	private ArrayList loadImages() {
		String[] imagesArr = this.getIntent().getStringArrayExtra("imagePaths");
		imageViews = new ArrayList<View>();
		// A missing imagePaths extra gives null here, so callers must pass the array.
		for (int i = 0; i < imagesArr.length; i++) {
			ImageView item = new ImageView(getApplicationContext());
			item.setOnClickListener(this);
			item.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			Display display = getWindowManager().getDefaultDisplay();
			int displayWidth = display.getWidth();
			int displayHeight = display.getHeight();
			BitmapFactory.Options options = new BitmapFactory.Options();  
			// A bounds-only decode fills outWidth and outHeight without allocating pixels.
			options.inJustDecodeBounds = true;  
	        BitmapFactory.decodeFile(imagesArr[i], options);  
	        int imageHeight = options.outHeight;
	        int imageWidth = options.outWidth;
	        options.inSampleSize = ImageUtils.calculateInSampleSize(options, displayWidth, displayHeight);
	        Log.e("", "inSampleSize = " + options.inSampleSize);
	        // Loads at the original size divided by the sample size, so a 4000 by 3000 file with
	        // inSampleSize 4 loads at 1000 by 750.
	        Picasso.with(getApplicationContext()).load(new File(imagesArr[i])).resize(imageWidth / options.inSampleSize, imageHeight / options.inSampleSize).into(item);
	        imageViews.add(item);
		}
		return imageViews;
	}

	@Override
	public void onClick(View v) {
		finish();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		imageViews.clear();
	}

}
