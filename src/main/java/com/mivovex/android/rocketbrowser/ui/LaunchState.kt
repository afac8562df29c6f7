package com.mivovex.android.rocketbrowser.ui

import app.dialog.PrivacyDialogBuilder

/** What the launcher screen does next. */
sealed class LaunchState {
    /** Consent is given: show the splash ad, then the main screen. */
    object ShowAd : LaunchState()

    /** First start: the privacy consent ([builder]) must be agreed before going on to the main screen. */
    class GoMain(val builder: PrivacyDialogBuilder) : LaunchState()
}
