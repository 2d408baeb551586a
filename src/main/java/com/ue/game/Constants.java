/*
 * Holds the channel name, the Xiaomi app id, key and secret, and the umeng key. Each is decoded by
 * StringFog once, when the class initializes.
 */
package com.ue.game;

public class Constants {

    static final String channel = StringFog.decrypt("");


    /**
     * 小米的AppId
     */
    public static String MI_APP_ID =StringFog.decrypt("");

    /**
     * 小米的AppKey
     */
    public static String MI_APP_KEY =StringFog.decrypt("");

    /**
     * 小米的AppSecretKey
     */
    public static String MI_APP_SECRET = StringFog.decrypt("");

    /**
     * 友盟Key
     */
    public static String umeng_key =StringFog.decrypt("");

}
