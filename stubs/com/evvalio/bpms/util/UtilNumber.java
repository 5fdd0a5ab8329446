// Stand-in for the platform's number helpers.
package com.evvalio.bpms.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UtilNumber {

	/**
	 * Rounds half up to places decimals, e.g. 1.235 to 2 places gives 1.24. NaN and infinities have
	 * no decimals and come back as they are.
	 */
	public static double fixPoint(double value, int places) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return value;
		}
		return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
	}
}
