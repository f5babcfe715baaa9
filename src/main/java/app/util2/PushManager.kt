package app.util2

import android.content.Context
import com.umeng.message.PushAgent

/**
 * Umeng push: the agent is set up at start and after the privacy consent, and the member's id is
 * its alias while signed in.
 */
object PushManager {
    private const val ALIAS_TYPE = "userId"

    fun preInitUmeng(context: Context) {
        PushAgent.getInstance(context)
    }

    fun initPush(context: Context) {
        PushAgent.getInstance(context)
    }

    fun setAlias(context: Context?, alias: String?) {
        if (context != null && alias != null) {
            PushAgent.getInstance(context).setAlias(alias, ALIAS_TYPE)
        }
    }

    fun deleteAlias(context: Context?, alias: String?) {
        if (context != null && alias != null) {
            PushAgent.getInstance(context).deleteAlias(alias, ALIAS_TYPE)
        }
    }
}
