/*
 * A ViewPager adapter that shows one zoomable image page for each string in imageList, loaded
 * through Glide. Page views are set up once when inflated: the GestureFrameLayout's controller is
 * linked to imageViewPager and its zoom is capped at 2.5. Binding only loads the image for the
 * page's position. RecyclePagerAdapter reuses page views, so the gesture setup stays with each
 * view while every bind replaces its image.
 */
package vn.zenrebex.driver.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.ViewPager
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter
import com.alexvasilkov.gestures.views.GestureFrameLayout
import com.alexvasilkov.gestures.views.interfaces.GestureView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.android.synthetic.main.item_bus_image.view.*
import vn.zenrebex.driver.R
import vn.zenrebex.driver.ext.getCircularProgressDrawable

class PaintingsPagerAdapter(
    val context: Context,
    private val imageList: List<String>,
    listener: GestureSettingsSetupListener,
    private val imageViewPager: ViewPager
) : RecyclePagerAdapter<PaintingsPagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_bus_image, parent, false)
        val holder = ViewHolder(itemView)

        with(holder.itemView) {
            // Links the gesture controller to imageViewPager so that panning a zoomed image and
            // swiping between pages share touch input.
            painting_g_layout.findViewById<GestureFrameLayout>(R.id.painting_g_layout)
                .controller.enableScrollInViewPager(imageViewPager)
            // Limits zoom to 2.5 times.
            painting_g_layout.findViewById<GestureFrameLayout>(R.id.painting_g_layout)
                .controller.settings.setMaxZoom(2.5f)
        }

        // The controller settings live on itemView's layout, so they carry over to this holder as
        // well.
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PaintingsPagerAdapter.ViewHolder, position: Int) {
        val circularProgress = CircularProgressDrawable(holder.itemView.context)
        circularProgress.strokeWidth = 5f
        circularProgress.centerRadius = 70f
        circularProgress.setColorSchemeColors(ContextCompat.getColor(holder.itemView.context, R.color.white))
        circularProgress.start()

        // Glide shows a spinner placeholder while loading and the error drawable if the load
        // fails. DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        Glide.with(context)
            .load(imageList[position])
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(holder.itemView.context.getCircularProgressDrawable(true))
            .error(R.drawable.ic_no_avalible_image_img)
            .into(holder.itemView.image_gallery)
    }

    /**
     * There is one page per image string.
     */
    override fun getCount(): Int {
        return imageList.size
    }

    interface GestureSettingsSetupListener {
        fun onSetupGestureView(view: GestureView)
    }

    class ViewHolder(itemView: View) : RecyclePagerAdapter.ViewHolder(itemView)
}
