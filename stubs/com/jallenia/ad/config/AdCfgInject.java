// Stand-in for the in-house ad SDK's AdCfgInject: the hook through which the app hands the SDK its user id.
package com.jallenia.ad.config;

import android.content.Context;

public interface AdCfgInject {
    String getUserId(Context context);
}
