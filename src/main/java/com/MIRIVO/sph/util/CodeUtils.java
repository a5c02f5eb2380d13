/*
 * Finds the enum constant whose getCode() equals a given string, for any enum that implements
 * CodeEnum, and returns null when none matches.
 */
package com.MIRIVO.sph.util;

public class CodeUtils {

	public interface CodeEnum {
		String getCode();
	}

	/**
	 * 通过code获取枚举
	 */
	public static <T extends CodeEnum> T findByCode(String code, Class<T> clazz) {
		// getEnumConstants() gives the constants only when clazz is an enum, so clazz must be an
		// enum type; code must be non-null because equals is called on it.
		T[] enumConstants = clazz.getEnumConstants();
		int length = enumConstants.length;
		for (int i = 0; i < length; i++) {
			T t = enumConstants[i];
			if (code.equals(t.getCode())) {
				return t;
			}
		}
		return null;
	}

}
