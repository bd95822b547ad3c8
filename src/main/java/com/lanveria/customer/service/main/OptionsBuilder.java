package com.lanveria.customer.service.main;

public class OptionsBuilder {

    /**是否开启声音*/
    boolean soundEnabled = true;

    /**是否开启振动*/
    boolean vibrateEnabled = true;

    /**是否开启led灯*/
    boolean ledEnabled = true;

    /**是否开启未读数目提示*/
    boolean badgeEnabled = true;
    
    /**是否显示横幅*/
    boolean bannerEnabled = true;
    
    private final int enabledValue = 1;

    /**
     * 是否开启振动
     * @param isVibrateEnabled the isVibrateEnabled to set
     */
    public OptionsBuilder setVibrateEnabled(int isVibrateEnabled) {
    	this.vibrateEnabled = isVibrateEnabled == enabledValue ? true : false;
        return this;
    }

    /**
     * 是否開啟led灯
     * @param isLedEnabled the isLedEnabled to set
     */
    public OptionsBuilder setLedEnabled(int isLedEnabled) {
    	this.ledEnabled = isLedEnabled == enabledValue ? true : false;
        return this;
    }

    /**
     * 是否開啟声音
     * @param isSoundEnabled the isSoundEnabled to set
     */
    public OptionsBuilder setSoundEnabled(int isSoundEnabled) {
    	this.soundEnabled = isSoundEnabled == enabledValue ? true : false;
        return this;
    }

    /**
     * 是否顯示横幅
     * @param isBannerEnabled the isBannerEnabled to set
     */
    public OptionsBuilder setBannerEnabled(int isBannerEnabled) {
    	this.bannerEnabled = isBannerEnabled == enabledValue ? true : false;
        return this;
    }

    /**
     * 是否開啟角標数目提示
     * @param isBadgeEnabled the isBadgeEnabled to set
     */
    public OptionsBuilder setBadgeEnabled(int isBadgeEnabled) {
    	this.badgeEnabled = isBadgeEnabled == enabledValue ? true : false;
        return this;
    }

    /**
     * 建立参数bean
     */
    public DynamicInfoConfig build() {
        return new DynamicInfoConfig(this);
    }
}
