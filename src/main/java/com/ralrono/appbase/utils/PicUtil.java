/*
 * Glide helpers that load a URL or drawable resource into an ImageView with a placeholder and,
 * depending on the method, a circle crop, rounded corners or rounded corners plus a color filter.
 * Every method except loadPic2 first returns when the context is null or its Activity is finishing
 * or destroyed, since Glide.with rejects a destroyed activity. Those same methods cast the context
 * to Activity. loadCirclePic lets a failed cast through, while the others catch and print it.
 */
package com.ralrono.appbase.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralrono.appbase.R;

public class PicUtil {

    /**
     * 加载圆形图片
     * @param context
     * @param url
     * @param imageView
     */

    public static void loadCirclePic(Context context, String url, ImageView imageView){
        // Uses the default avatar drawable as both placeholder and error image.
        loadCirclePic(context, url, imageView, R.drawable.sport_default_avatar);
    }
    /**
     * 加载圆形图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadCirclePic(Context context, String url, ImageView imageView,
                                     int defaultPic){
        if(context == null){
            return;
        }
        if(((Activity)context).isFinishing()||((Activity)context).isDestroyed()){
            return;
        }

        // The same drawable shows while loading and after a failure; CircleCrop is applied as a
        // bitmap transformation.
        Glide.with(context).load(url)
                    .error(defaultPic)
                    .placeholder(defaultPic)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
    }



    /**
     * 加载左侧两角有弧度的图片
     * @param context
     * @param url
     * @param imageView
     * @param dimensMax
     */
    public static void loadPicLeftConner(Context context, String url, ImageView imageView,
                                         float dimensMax){
        if(context == null){
            return;
        }
        try {
            if(((Activity)context).isFinishing()||((Activity)context).isDestroyed()){
                return;
            }

            // dimensMax passes through DisplayUtil.dip2px before it reaches the transform as the
            // corner radius.
            RoundedCornersTransform roundedCornersTransform =
                    new RoundedCornersTransform(context, DisplayUtil.dip2px(context, dimensMax));
            // The four flags pick which corners are rounded. This call enables only the first and
            // third, unlike the all-true calls below.
            roundedCornersTransform.setNeedCorner(true, false, true, false);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_default_foods)
                    .transform(roundedCornersTransform);
            // asBitmap decodes to a single Bitmap, so an animated source shows a still frame.
            Glide.with(context).asBitmap().load(url).apply(requestOptions).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /*设置四角圆角*/
    public static void loadPicConner(Context context, String url, ImageView imageView,
                                     float dimensMax) {
        if(context == null){
            return;
        }
        try {
            if(((Activity)context).isFinishing()||((Activity)context).isDestroyed()){
                return;
            }

            RoundedCornersTransform roundedCornersTransform =
                    new RoundedCornersTransform(context, DisplayUtil.dip2px(context, dimensMax));
            roundedCornersTransform.setNeedCorner(true,true,true,true);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_default_foods)
                    .transform(roundedCornersTransform);
            // Same as loadPicLeftConner but with all four corners rounded.
            Glide.with(context).asBitmap().load(url).apply(requestOptions).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /*设置四角圆角*/
    public static void loadLocalPicConner(Context context, int source, ImageView imageView,
                                     float dimensMax) {
        if(context == null){
            return;
        }
        try {
            if(((Activity)context).isFinishing()||((Activity)context).isDestroyed()){
                return;
            }

            RoundedCornersTransform roundedCornersTransform =
                    new RoundedCornersTransform(context, DisplayUtil.dip2px(context, dimensMax));
            roundedCornersTransform.setNeedCorner(true,true,true,true);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_default_foods)
                    .transform(roundedCornersTransform);
            // source is a drawable resource id, loaded through Glide so it gets the same corner
            // transform as URL images.
            Glide.with(context).asBitmap().load(source).apply(requestOptions).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }

    }






    /**
     * 四角圆角并叠加颜色滤镜
     */
    public static void loadConnerColorTrans(Context context, String url, ImageView imageView,
                                            float dimensMax){
        if(context == null){
            return;
        }
        try {
            if(((Activity)context).isFinishing()||((Activity)context).isDestroyed()){
                return;
            }

            // The filter color is resolved through CommonUtil.getColor, which uses the application
            // context rather than the one passed in.
            ColorFilterTransformation colorFilterTransformation =
                    new ColorFilterTransformation(CommonUtil.getColor(R.color.favor_color_66555756));
            RoundedCornersTransform roundedCornersTransform =
                    new RoundedCornersTransform(context, DisplayUtil.dip2px(context, dimensMax));
            roundedCornersTransform.setNeedCorner(true,true,true,true);
            // The two transformations are given in order: corners are rounded first, then the
            // color filter is applied to the rounded result.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_default_foods)
                    .transform(roundedCornersTransform,colorFilterTransformation);
            Glide.with(context).asBitmap().load(url).apply(requestOptions).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void loadPic(Context context, String url, ImageView imageView) {
        if(context == null){
            return;
        }
        try {
            if(((Activity)context).isFinishing()||((Activity)context).isDestroyed()){
                return;
            }
            // Unlike the corner loaders, this one sets an error drawable, the same one used as the
            // placeholder.
            RequestOptions requestOptions = new RequestOptions()
                                 .placeholder(R.drawable.sport_history_record_default)
                                 .error(R.drawable.sport_history_record_default);
            Glide.with(context).load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }




    /**
     * No null or lifecycle checks run here, so the caller must pass a live context.
     */
    public static void loadPic2(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.sport_history_record_default)
                .error(R.drawable.sport_history_record_default);
        Glide.with(context).load(url)
                .apply(requestOptions)
                .into(imageView);
    }


}
