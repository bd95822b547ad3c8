/*
 * Maps between three forms of an advice type, the constant, its numeric code and its label, with
 * both lookups falling back to EXCEPTION.
 */
package com.lanveria.customer.service.comments;

/**
 * 建议类型。名称须与 lanveria_kefu_picker_dialog_comment_type1..5 的文字一致：选择框写进输入框的是名称，
 * 提交时再按名称换回类型码（advise_type）。EXCEPTION 是未知类型码或未选择时的兜底，只作提示显示
 * （同 lanveria_kefu_commemnt_type_hints）。
 */
public enum OptionType {
	EXCEPTION(0, "请选择留言类型"),
	GAME_ERROR(1, "游戏异常"),
	RECHARGE(2, "充值问题"),
	ACCOUNT(3, "账号问题"),
	ADVICE(4, "意见建议"),
	OTHER(5, "其他问题");

	private final int value;
	private final String label;

	OptionType(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public int getValue() {
		return value;
	}

	public static OptionType fromValue(int value) {
		for (OptionType type : values()) {
			if (type.value == value) {
				return type;
			}
		}
		// Unknown codes, for example 9, give EXCEPTION (0).
		return EXCEPTION;
	}

	public static OptionType fromLabel(String label) {
		for (OptionType type : values()) {
			// An exact, case-sensitive match; a null label matches nothing and gives EXCEPTION.
			if (type.label.equals(label)) {
				return type;
			}
		}
		return EXCEPTION;
	}

	@Override
	public String toString() {
		// The label, not the constant name, is what string conversion shows.
		return label;
	}
}
