/*
 * Maps report type codes and labels to each other. fromValue and fromLabel scan values() in
 * declaration order and fall back to OTHER, and toString gives the label for display.
 */
package com.lanveria.customer.service.inform;

/**
 * 举报类型。名称须与 lanveria_kefu_picker_dialog_inform_type1..4 的文字一致：选择框写进输入框的是名称，
 * 提交时再按名称换回类型码。OTHER 是未知类型码或未选择时的兜底，只作提示显示
 * （同 lanveria_kefu_picker_inform_type_describle）。
 */
public enum InformType {
	OTHER(0, "请选择举报类型"),
	CHEAT(1, "外挂作弊"),
	FRAUD(2, "欺诈行为"),
	ABUSE(3, "不良言论"),
	MISC(4, "其他");

	private final int value;
	private final String label;

	InformType(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public int getValue() {
		return value;
	}

	public static InformType fromValue(int value) {
		for (InformType type : values()) {
			if (type.value == value) {
				return type;
			}
		}
		return OTHER;
	}

	public static InformType fromLabel(String label) {
		for (InformType type : values()) {
			// A null or unknown label matches nothing, so both fromLabel(null) and fromLabel of
			// any other text give OTHER.
			if (type.label.equals(label)) {
				return type;
			}
		}
		return OTHER;
	}

	@Override
	public String toString() {
		return label;
	}
}
