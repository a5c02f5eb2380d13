/*
 * Does money arithmetic on decimal strings with BigDecimal and returns results as strings; add,
 * subtract and compare treat a null operand as "0", while multiply and divide take their inputs as
 * given.
 */
package com.MIRIVO.sph.util;

import java.math.BigDecimal;

/**
 * 金额计算工具
 */
public class DecimalUtils {

	public static String add(String augend0, String... augends) {
		if (augend0 == null) {
			augend0 = "0";
		}

		BigDecimal bigDecimal = new BigDecimal(augend0);
		int length = augends.length;
		for (int i = 0; i < length; i++) {
			String augend = augends[i];
			if (augend == null) {
				augend = "0";
			}
			// The result is rounded half-up to two places after each term, so add("1.005", "0")
			// gives "1.01". With no extra terms, augend0 comes back unrounded.
			bigDecimal = bigDecimal.add(new BigDecimal(augend)).setScale(2, BigDecimal.ROUND_HALF_UP);
		}
		return bigDecimal.toString();
	}

	public static String subtract(String minuend, String... subtrahends) {
		if (minuend == null) {
			minuend = "0";
		}

		BigDecimal bigDecimal = new BigDecimal(minuend);
		int length = subtrahends.length;
		for (int i = 0; i < length; i++) {
			String subtrahend = subtrahends[i];

			if (subtrahend == null) {
				subtrahend = "0";
			}
			// Rounds after each step just as add does, so subtract("1", "0.333") gives "0.67".
			bigDecimal = bigDecimal.subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_UP);
		}
		return bigDecimal.toString();
	}

	public static String multiply(String multiplier0, String multiplier) {
		// Nulls are not replaced here, and the product is rounded half-up: "1.25" × "0.5" = 0.625,
		// which becomes "0.63".
		return new BigDecimal(multiplier0).multiply(new BigDecimal(multiplier)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
	}

	/**
	 * 除法
	 *
	 * @param dividend 被除数
	 * @param divisor  除数
	 * @return 商
	 */
	public static String divide(String dividend, String divisor) {
		// Truncates to two places rather than rounding, so divide("2", "3") gives "0.66". A zero
		// divisor throws ArithmeticException.
		return new BigDecimal(dividend).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_DOWN).toString();
	}

	public static int compare(String val0, String val1) {
		if (val0 == null) {
			val0 = "0";
		}
		if (val1 == null) {
			val1 = "0";
		}
		// compareTo ignores scale, so "1.0" and "1.00" compare as 0. The result is -1, 0 or 1.
		return new BigDecimal(val0).compareTo(new BigDecimal(val1));
	}
}
