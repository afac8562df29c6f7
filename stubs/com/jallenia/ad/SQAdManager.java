// Stand-in for the in-house ad SDK's SQAdManager: no real ads. It keeps the member flag (false unless a test's own
// call changes it), the application handed to init and the OAID handed to onOAIDReady; the config is not read.
package com.jallenia.ad;

import android.app.Application;

public final class SQAdManager {
    public static final SQAdManager INSTANCE = new SQAdManager();

    private static volatile boolean member;
    private static volatile Application application;
    private static volatile String oaid;

    private SQAdManager() {
    }

    public static void setMember(boolean isMember) {
        member = isMember;
    }

    public static boolean isMember() {
        return member;
    }

    public static void init(Application app, Object config) {
        application = app;
    }

    public static void onOAIDReady(String id) {
        oaid = id;
    }

    public static Application getApplication() {
        return application;
    }

    public static String getOaid() {
        return oaid;
    }
}
