/*
 * Hosts the chat fragment for one channel. The intent extras supply the toolbar title, the
 * subtitle and the channel id passed to the fragment. The fragment is added only on first
 * creation, because after recreation the fragment manager restores the one it already has.
 */
package sd.dispatch.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import sd.dispatch.R
import sd.dispatch.commons.BaseActivity

class MessagingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_messaging)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // A missing extra gives a null title or subtitle.
        supportActionBar?.title = intent.getStringExtra(EXTRA_CLIENT_NAME)
        supportActionBar?.subtitle = intent.getStringExtra(EXTRA_CLIENT_MOBILE)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.messagingFragmentContainer, MessagingFragment.newInstance(intent.getStringExtra(EXTRA_CHANNEL_ID)))
                    .commit()
        }
    }

    companion object {
        private const val EXTRA_CHANNEL_ID = "channel_id"
        private const val EXTRA_CLIENT_NAME = "client_name"
        private const val EXTRA_CLIENT_MOBILE = "client_mobile"

        /**
         * Builds an intent with the three extras that onCreate reads; JvmStatic lets Java code
         * call it on the class.
         */
        @JvmStatic
        fun createIntent(context: Context, channelId: String, clientName: String, clientMobile: String): Intent =
                Intent(context, MessagingActivity::class.java)
                        .putExtra(EXTRA_CHANNEL_ID, channelId)
                        .putExtra(EXTRA_CLIENT_NAME, clientName)
                        .putExtra(EXTRA_CLIENT_MOBILE, clientMobile)
    }
}
