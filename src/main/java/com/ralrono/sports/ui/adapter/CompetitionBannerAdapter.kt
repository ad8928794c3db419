package com.ralrono.sports.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralrono.sports.R
import com.ralrono.sports.data.response.CompetitionBanner
import com.youth.banner.adapter.BannerAdapter

/**
 * Supplies banner pages, each an ImageView built in code that fills the page. Glide loads the
 * banner image into it, center-cropped with 30-pixel rounded corners, using the same default
 * drawable as both placeholder and error image.
 */
class CompetitionBannerAdapter(data: MutableList<CompetitionBanner>): BannerAdapter<CompetitionBanner, CompetitionBannerAdapter.BannerViewHolder>(data) {

    var data:MutableList<CompetitionBanner> = data

    /**
     * The parent may be null, so the ImageView takes parent?.context. MATCH_PARENT in both
     * directions lets each picture fill its page.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = params
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: CompetitionBanner?,
        position: Int,
        size: Int
    ) {
        //图片加载自己实现
        holder?.let {
            // Loading is skipped when either the holder or its view's context is null. The
            // transforms run in order, so the corners are rounded on the already cropped bitmap.
            it.imager.context?.let { it1 ->
                Glide.with(it1)
                    .load(data?.image)
                    .placeholder(R.drawable.ic_default_foods)
                    .error(R.drawable.ic_default_foods)
                    .transform(CenterCrop(), RoundedCorners(30))
                    .into(it.imager)
            }
        }
    }

    /**
     * The holder wraps the one ImageView, and imager is that same view, so binding needs no view
     * lookup.
     */
    class BannerViewHolder(view: ImageView) :RecyclerView.ViewHolder(view) {

        var imager: ImageView = view

    }
}
