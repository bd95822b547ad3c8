/*
 * Maps each of 90 emotion strings from the app's string resources to a face name. The map is
 * filled once, at construction.
 */
package com.lanveria.customer.service.utils;

import android.content.Context;

import com.lanveria.customer.service.activity.BaseActivity;

import java.util.HashMap;

class EmotionMap extends HashMap{
	private Context context = BaseActivity.instance.getApplicationContext();
	public EmotionMap(){
		String pkName = context.getPackageName();
		for(int i=1; i<91; i++){

			int rid = context.getResources().getIdentifier(
					"lanveria_kefu_emotion_" + i, "string",pkName);
			String key = context.getResources().getString(rid);
			// Index 7 gives appkefu_f007, and index 42 gives appkefu_f042.
			put(key,"appkefu_f0"+(i < 10 ? "0" : "")+i);
		}
	}
}
