/*
 * The wheel calls this once per drag: at the first move and again at the release.
 */
package com.lanveria.customer.service.widget.wheel;

/**
 * 滚轮开始拖动和停在某一项时的通知
 */
public interface WheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
