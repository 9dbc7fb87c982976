/*
 * Loads the file path of each KPhotoFile into photo_image_view through Glide. BaseAdapter is given
 * the layout and click listener and passes each bound item to this override.
 */
package vn.zenrebex.driver.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.android.synthetic.main.item_photo.view.*
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.BaseAdapter
import vn.zenrebex.driver.ext.getCircularProgressDrawable
import vn.zenrebex.driver.model.KPhotoFile

class PhotoAdapter(listener: BaseAdapter.ItemClickListener<KPhotoFile>) : BaseAdapter<KPhotoFile>(R.layout.item_photo, listener) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: KPhotoFile) {
        Glide.with(holder.itemView.context)
                .load(item.file?.path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(holder.itemView.context.getCircularProgressDrawable(true))
                .error(R.drawable.ic_no_avalible_image_img)
                .into(holder.itemView.photo_image_view)
    }
}
