/*
 * Shows the chosen LocalMedia pictures in a grid, followed by an add-picture tile while fewer than
 * selectMax are picked. getItemCount adds the extra slot, getItemViewType marks that slot as
 * IMAGE_ADD, and onBindViewHolder binds both kinds of row itself, which is why convert is left
 * empty.
 */
package com.ralrono.sports.ui.adapter

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R

import me.hgj.mvvmhelper.ext.getDrawableExt

class ChoosePicAdapter(data: MutableList<LocalMedia>) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_feedback_choose_image, data) {

    private val IMAGE_ADD = 301
    private val IMAGE_NORMAL = 302
    /**
     * Cap on chosen pictures. With 2 items the count is 3 and position 2 is the add tile; with 3
     * items the count stays 3 and no add tile appears.
     */
    private var selectMax = 3

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {

    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            IMAGE_ADD
        } else {
            IMAGE_NORMAL
        }
    }

    override fun getItemCount(): Int {
        return if (data.size < selectMax) {
            data.size + 1
        } else {
            data.size
        }
    }

    /**
     * Only the index one past the last item can be the add tile, and getItemCount creates that
     * index only while below the cap.
     */
    private fun isShowAddItem(position: Int): Boolean {
        return position == data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType == IMAGE_ADD) {
            holder.setVisible(R.id.sh_iv_close, false)
            holder.setImageDrawable(R.id.sh_iv_image, getDrawableExt(R.drawable.sport_svg_feedback_add_pic))
        } else {
            val media = data[position]
            holder.setVisible(R.id.sh_iv_close, true)
            // An empty path skips loading, but the close button is still shown.
            if (!Kits.Empty.check(media.path)) {
                val pictureType = media.chooseModel
                // A compressed file wins over a crop, the crop path is used only when cut and not
                // compressed, and otherwise the original path is used.
                val path: String = if (media.isCut && !media.isCompressed) {
                    media.cutPath
                } else if (media.isCompressed || media.isCut && media.isCompressed) {
                    media.compressPath
                } else {
                    media.path
                }
                // Only image media are loaded, so for other types sh_iv_image keeps whatever the
                // recycled view last showed.
                if (pictureType == PictureMimeType.ofImage()) {
                    Glide.with(context)
                        .load(if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) Uri.parse(path) else path)
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.getView<ImageView>(R.id.sh_iv_image))
                }
            }
        }
    }
}
