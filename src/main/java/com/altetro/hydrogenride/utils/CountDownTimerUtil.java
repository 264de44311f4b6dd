/*
 * Three int constants, 0 to 2, named for countdown timer states.
 */
package com.altetro.hydrogenride.utils;

public class CountDownTimerUtil {
    public static final int PREPARE = 0;
    public static final int START = 1;
    public static final int PAUSE = 2;
}
