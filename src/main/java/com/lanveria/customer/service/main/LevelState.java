/*
 * Holds one shared static level, written through any instance, read statically.
 */
package com.lanveria.customer.service.main;

public class LevelState {
	private static int level = 0;

	public void setLevel(int level) {
		this.level = level;
	}

	public static int getLevel() {
		return level;
	}
}
