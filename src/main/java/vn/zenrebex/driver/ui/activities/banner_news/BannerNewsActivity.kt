/*
 * Shows one in-app banner passed in the intent. Its title goes in the toolbar and header, its body
 * text is shown, and its image is loaded by Glide with full disk caching, a progress placeholder
 * and a fallback drawable. The banner's id is then marked as read through the base activity's view
 * model.
 */
package vn.zenrebex.driver.ui.activities.banner_news

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.android.synthetic.main.activity_banner_news.*
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.ext.getCircularProgressDrawable
import vn.zenrebex.driver.ext.hide
import vn.zenrebex.driver.model.KInAppBanner

class BannerNewsActivity : BaseActivity(R.layout.activity_banner_news) {

    /**
     * Stays null when the extra is absent; every use below is null-safe, so the screen then shows
     * empty text.
     */
    private val kInAppBanner: KInAppBanner? by lazy {
        intent?.getParcelableExtra("InAppBannerIntentKey")
    }

    override fun setupUI() {
        setSupportActionBar(toolbar)
        supportActionBar?.title = kInAppBanner?.title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        banner_title.text = kInAppBanner?.title
        banner_body.text = kInAppBanner?.body
        // The image view is hidden when the URL is null or empty.
        if (kInAppBanner?.image.isNullOrEmpty()) {
            banner_image.hide()
        }
        Glide.with(this).load(kInAppBanner?.image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(getCircularProgressDrawable(false))
            .error(R.drawable.ic_no_avalible_image_img).into(banner_image)
        // Marking as read only happens when a banner was actually received.
        kInAppBanner?.let { getBaseActivityVm().markAsRead(it.id) }
    }
}
