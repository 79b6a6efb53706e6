package com.renraren.tracking.utils;

import java.math.BigDecimal;

/**
 * Money conversion between fen (the server's unit) and yuan (what the screens show).
 */
public class AmountUtils {

    /** Fen to yuan with two decimals, e.g. "3000" gives "30.00". A non-integer text throws. */
    public static String changeF2Y(String amount) {
        return new BigDecimal(amount.trim()).movePointLeft(2).setScale(2).toPlainString();
    }

    /** Fen to yuan with two decimals, e.g. 1250 gives "12.50". */
    public static String changeF2Y(Long amount) {
        return BigDecimal.valueOf(amount).movePointLeft(2).setScale(2).toPlainString();
    }

    /** Yuan to fen as a plain integer text, e.g. 100 gives "10000". */
    public static String changeY2F(Long amount) {
        return String.valueOf(amount * 100);
    }
}
