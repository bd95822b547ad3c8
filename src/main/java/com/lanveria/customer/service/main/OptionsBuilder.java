/*
 * Collects five feature switches, each defaulting to on, from integer flags and passes itself to
 * the DynamicInfoConfig constructor in build. Setters return this so calls can be chained before
 * build.
 */
package com.lanveria.customer.service.main;

public class OptionsBuilder {

    /**是否开启答疑建议*/
    boolean adviseEnabled = true;

    /**是否开启投诉建议*/
    boolean appealEnabled = true;

    /**是否开启报错提报*/
    boolean reportEnabled = true;

    /**是否开启在线聊天*/
    boolean chatEnabled = true;
    
    /**是否开启自助机器人*/
    boolean botEnabled = true;
    
    /**
     * Only exactly 1 turns a feature on; 0, 2 or -1 all turn it off.
     */
    private final int enabledValue = 1;

    /**
     * 是否开启投诉建议
     * @param isAppealEnabled the isAppealEnabled to set
     */
    public OptionsBuilder setAppealEnabled(int isAppealEnabled) {
    	// For example setAppealEnabled(1) enables appeals and setAppealEnabled(0) disables them.
    	this.appealEnabled = isAppealEnabled == enabledValue;
        return this;
    }

    /**
     * 是否開啟报错提报
     * @param isReportEnabled the isReportEnabled to set
     */
    public OptionsBuilder setReportEnabled(int isReportEnabled) {
    	this.reportEnabled = isReportEnabled == enabledValue;
        return this;
    }

    /**
     * 是否開啟答疑建议
     * @param isAdviseEnabled the isAdviseEnabled to set
     */
    public OptionsBuilder setAdviseEnabled(int isAdviseEnabled) {
    	this.adviseEnabled = isAdviseEnabled == enabledValue;
        return this;
    }

    /**
     * 是否開啟自助机器人
     * @param isBotEnabled the isBotEnabled to set
     */
    public OptionsBuilder setBotEnabled(int isBotEnabled) {
    	this.botEnabled = isBotEnabled == enabledValue;
        return this;
    }

    /**
     * 是否開啟在线聊天
     * @param isChatEnabled the isChatEnabled to set
     */
    public OptionsBuilder setChatEnabled(int isChatEnabled) {
    	this.chatEnabled = isChatEnabled == enabledValue;
        return this;
    }

    /**
     * 建立参数bean
     */
    public DynamicInfoConfig build() {
        // Passes the builder itself; a setter never called leaves its feature at true.
        return new DynamicInfoConfig(this);
    }
}
