package com.ue.game;

/**
 * The app's strings stay hidden: no decoder is written, so decrypt gives back what it is given.
 */
public final class StringFog {

    public static String decrypt(String value) {
        return value;
    }
}
