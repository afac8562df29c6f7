package webview

import android.content.Intent

/** A link the page asked another app to open: the page's client and the intent that opens the app. */
class ExternalIntentRequest(val client: RocketWebViewClient, val intent: Intent)
