/*
 * Builds the image grid's cells. Each cell is a vertical layout with an ImageView above a
 * single-line title, made once and then refilled on every call from the item Map and the owner's
 * current sizes, colours and font. Item paths are turned into image-loader URIs before display.
 */
package com.e4a.runtime.components.impl.android.imagelist;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.ScreenUtils;
import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;

import java.util.List;
import java.util.Map;

/**
 * Cells of the image grid: each item is a Map with "image" and "title". The image is loaded
 * through the owner's image loader, which reports to the owner's callback (图片加载完毕).
 */
class ListViewAdapter extends BaseAdapter {
    final 图片列表框Impl owner;
    private Context context;
    /**
     * The owner's list itself, not a copy, so getCount and getView read it live.
     */
    private List items;

    ListViewAdapter(图片列表框Impl owner, Context context, List items) {
        this.owner = owner;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as built, and its children are fetched by index (0 image, 1
        // title), so the order of addView below must stay in step with getChildAt.
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.addView(new ImageView(context));
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            cell.addView(title, new LinearLayout.LayoutParams(-1, -2));
        }
        Map item = (Map) items.get(position);
        // Sizes and colours are read from the owner on every call, so setting changes reach
        // recycled cells when the grid redraws.
        cell.setBackgroundColor(owner.backgroundColor2);
        ImageView image = (ImageView) cell.getChildAt(0);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dpToPixels(owner.imageWidth), ScreenUtils.dpToPixels(owner.itemHeight)));
        String path = (String) item.get("image");
        // An absolute path is wrapped as a file URI, a value with no known scheme is taken as an
        // asset name, and anything with a scheme such as http passes through unchanged.
        if (path.startsWith("/")) {
            path = Scheme.FILE.wrap(path);
        } else if (Scheme.ofUri(path) == Scheme.UNKNOWN) {
            path = Scheme.ASSETS.wrap(path);
        }
        owner.imageLoader.displayImage(path, image, owner.options, owner.callback);
        TextView title = (TextView) cell.getChildAt(1);
        // When RuntimeBridge is ready, the size is scaled and given in raw pixels; otherwise the
        // plain value is used in scaled pixels.
        if (RuntimeBridge.isReady()) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, RuntimeBridge.scaleValue(owner.fontSize));
        } else {
            title.setTextSize(owner.fontSize);
        }
        title.setTextColor(owner.textColor);
        title.setBackgroundColor(owner.defaultBackground);
        title.setText((String) item.get("title"));
        // An empty title collapses the text row, so the image alone fills the cell.
        title.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        return cell;
    }
}
