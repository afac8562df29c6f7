package pay

import android.content.Context
import com.jallenia.ad.SQAdManager

/** Membership purchases: the user stays a non-member (SQAdManager.setMember(false)). */
class PaymentManager(val context: Context) {
    fun isMember(): Boolean = SQAdManager.isMember()
}
