/*
 * Draws each row of the owning 高级列表框Impl: an optional group header above a horizontal strip of
 * checkbox, image with count badge, a middle column of title, progress bars and info, and a right
 * column of two texts around an action button. Rows are built once with an ItemViewHolder as tag,
 * then every getView call refills them from the item Map and the owner's current settings.
 * Checkbox and button clicks go to listener objects given this adapter and the row position.
 * Images go through the owner's image loader when it and a default image exist, otherwise through
 * loadDrawable.
 */
package com.e4a.runtime.components.impl.android.listbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Row adapter for the owning list component; each item is a Map whose values are all Strings, read
 * by fixed keys in getView. A missing key, or a non-number where parseInt is used, throws while
 * the row is drawn.
 */
class GroupListAdapter extends BaseAdapter {
    /**
     * Source of every style, size, visibility flag and the image loader; most are read on each
     * getView, so owner changes show once the list redraws.
     */
    final 高级列表框Impl owner;
    /**
     * Used to create every child view and to open assets in loadDrawable.
     */
    private Context context;

    private List items;

    // Resolves this class by its full name; the process exits if that fails
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t b o x . G r o u p L i s t A d a p t e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    /**
     * Strips every space before resolving, so the spaced-out name passed in becomes one class
     * name; an unknown name throws.
     */
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public GroupListAdapter(高级列表框Impl impl, Context context, List list) {
        super();
        this.owner = impl;
        this.context = context;
        // Holds the caller's list itself, so getCount and getView see later changes to it.
        this.items = list;
    }

    /**
     * Returns null for an empty path, an absolute path whose file is missing, or an asset that
     * cannot be opened. A path starting with "/" is read from the file system; any other path is
     * read from the app's assets.
     */
    private Drawable loadDrawable(String path) {
        Drawable drawable = null;
        // An empty path skips loading and returns null, and setting null as a background clears
        // it.
        if (path.length() > 0) {
            if (path.startsWith("/")) {
                File file = new File(path);
                // The exists check skips decoding a missing file; createFromPath can still return
                // null for a file that is not an image.
                if (file.exists()) {
                    drawable = Drawable.createFromPath(path);
                }
            } else {
                try {
                    // The asset is decoded into the drawable before the stream is closed, so
                    // closing does not affect the returned drawable.
                    InputStream is = this.context.getResources().getAssets().open(path);
                    drawable = Drawable.createFromStream(is, path);
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return drawable;
    }

    private void setHtmlText(TextView textView, String text) {
        // Text is parsed as HTML; img tags are resolved through a getter built from this adapter.
        textView.setText(Html.fromHtml(text, new HtmlDrawableGetter(this), null));
        textView.invalidate();
    }

    @Override
    public int getCount() {
        // Counts the live list, so items the owner adds show once the list view refreshes.
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed; clicks are reported by position through the listeners
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Guards an empty list; getCount is 0 then, so a list view does not normally ask for a
        // row.
        if (this.items.size() == 0) {
            return null;
        }
        ItemViewHolder holder;
        // Views are recycled, so every child view's content, size, colour and visibility is set
        // below on every call, not only when the row is built.
        View view = convertView;
        if (view == null) {
            // The holder is given this adapter, and its fields are filled as each child is created
            // below.
            holder = new ItemViewHolder(this);
            LinearLayout grouplayout = new LinearLayout(this.context);
            view = grouplayout;
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header and the row strip span
            // the full row width and take their natural height.
            LayoutParams grouplayoutparam = new LayoutParams(-1, -2);

            grouplayout.setOrientation(LinearLayout.VERTICAL);

            holder.groupTitleView = new TextView(this.context);
            // The header background is set only when the row is built, so a later change to
            // owner.backgroundColor reaches only rows built after it.
            holder.groupTitleView.setPadding(owner.dp(5), owner.dp(2), 0, owner.dp(2));
            holder.groupTitleView.setBackgroundColor(owner.backgroundColor);
            grouplayout.addView(holder.groupTitleView, grouplayoutparam);

            LinearLayout listLayout = new LinearLayout(this.context);
            listLayout.setOrientation(LinearLayout.HORIZONTAL);
            listLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
            LayoutParams listLayoutParam = new LayoutParams(-2, -2);
            holder.checkBox = new CheckBox(this.context);
            // A focusable child in a list row would take the row's clicks, so the checkbox and the
            // button are kept non-focusable.
            holder.checkBox.setFocusable(false);
            holder.checkBox.setLayoutParams(listLayoutParam);
            listLayout.addView(holder.checkBox, listLayoutParam);

            RelativeLayout imageLayout = new RelativeLayout(this.context);
            // The image fills its RelativeLayout box less a 5dp margin on each side, so its size
            // follows the box size given when the box joins the strip.
            RelativeLayout.LayoutParams imageLpar1 = new RelativeLayout.LayoutParams(-1, -1);
            imageLpar1.addRule(RelativeLayout.CENTER_IN_PARENT);
            imageLpar1.setMargins(owner.dp(5), owner.dp(5), owner.dp(5), owner.dp(5));
            holder.imageView = new ImageView(this.context);
            holder.imageView.setLayoutParams(imageLpar1);
            imageLayout.addView(holder.imageView, imageLpar1);

            // Fixed 20dp badge in the image's top-right corner for the "count" value.
            RelativeLayout.LayoutParams lpar1 = new RelativeLayout.LayoutParams(owner.dp(20), owner.dp(20));
            lpar1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            holder.countView = new TextView(this.context);
            holder.countView.setLayoutParams(lpar1);
            imageLayout.addView(holder.countView, lpar1);

            // The image box is dp(owner.alpha) wide and dp(owner.alphaBase) high, fixed at build
            // time; recycled rows keep their old size if these change.
            listLayout.addView(imageLayout, new LayoutParams(this.owner.dp(this.owner.alpha),this.owner.dp(this.owner.alphaBase)));

            LinearLayout physicalLayout = new LinearLayout(this.context);
            LayoutParams middleParam = new LayoutParams(-2, -2);
            // Weight 1 lets the middle column take the width left over by the checkbox, image box
            // and right column.
            middleParam.weight = 1.0f;
            physicalLayout.setOrientation(LinearLayout.VERTICAL);

            LayoutParams parama3 = new LayoutParams(-1, -1);
            parama3.weight = 1.0f;
            holder.titleView = new TextView(this.context);//标题
            // singleLine is read only while a row is built, so switching it affects new rows only.
            if (owner.singleLine) {
                holder.titleView.setSingleLine(true);
                holder.titleView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            }
            holder.titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            holder.titleView.setPadding(0, this.owner.dp(5), 0, this.owner.dp(2));
            holder.titleView.setLayoutParams(parama3);
            physicalLayout.addView(holder.titleView, parama3);

            LayoutParams layoutParams = new LayoutParams(-1, -1);
            layoutParams.weight = 1.0f;
            FrameLayout progressLayout = new FrameLayout(this.context);
            // Progress back and fill start at the same 200dp by 8dp size; getView later resets
            // only the fill's width. titleBView sits over both in the same frame.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(this.owner.dp(200), this.owner.dp(8), Gravity.CENTER_VERTICAL | Gravity.LEFT);
            holder.progressBack = new TextView(this.context);
            progressLayout.addView(holder.progressBack, flp);
            holder.progressFill = new TextView(this.context);
            progressLayout.addView(holder.progressFill, flp);
            holder.titleBView = new TextView(this.context);
            if (owner.singleLine) {
                holder.titleBView.setSingleLine(true);
                holder.titleBView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            }
            holder.titleBView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            holder.titleBView.setPadding(0, this.owner.dp(2), 0, this.owner.dp(5));
            // titleBView fills the whole frame, so its text sits over the bars, centred vertically
            // on them.
            flp = new FrameLayout.LayoutParams(-1, -1,Gravity.CENTER_VERTICAL | Gravity.LEFT);
            progressLayout.addView(holder.titleBView,flp);

            physicalLayout.addView(progressLayout, layoutParams);
            listLayout.addView(physicalLayout, middleParam);

            LayoutParams bottomParam = new LayoutParams(-1, -1);
            bottomParam.weight = 1.0f;
            holder.infoView = new TextView(this.context);
            holder.infoView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            holder.infoView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            holder.infoView.setPadding(0, 0, 0, this.owner.dp(5));
            holder.infoView.setLayoutParams(bottomParam);
            physicalLayout.addView(holder.infoView, bottomParam);

            // Right column, top to bottom: titleAView, the action button, titleCView.
            LinearLayout buttonLayout = new LinearLayout(this.context);
            buttonLayout.setOrientation(LinearLayout.VERTICAL);

            LayoutParams parama5 = new LayoutParams(-1, -2);
            parama5.weight = 1.0f;
            holder.titleAView = new TextView(this.context);
            holder.titleAView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            holder.titleAView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            holder.titleAView.setPadding(this.owner.dp(5), this.owner.dp(5), this.owner.dp(5), this.owner.dp(2));
            holder.titleAView.setLayoutParams(parama5);
            buttonLayout.addView(holder.titleAView, parama5);


            // The button is dp(owner.opacity) wide and dp(owner.gap) high, also fixed when the row
            // is built.
            LayoutParams v6Param = new LayoutParams(this.owner.dp(this.owner.opacity), this.owner.dp(this.owner.gap));
            v6Param.weight = 1.0f;
            v6Param.setMargins(this.owner.dp(5), 0, this.owner.dp(5), 0);
            holder.actionButton = new Button(this.context);//按钮图片
            holder.actionButton.setFocusable(false);
            buttonLayout.addView(holder.actionButton, v6Param);

            LayoutParams parama6 = new LayoutParams(-1, -2);
            parama6.weight = 1.0f;
            holder.titleCView = new TextView(this.context);
            holder.titleCView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            holder.titleCView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            holder.titleCView.setPadding(this.owner.dp(5), this.owner.dp(2), this.owner.dp(5), this.owner.dp(5));
            holder.titleCView.setLayoutParams(parama6);
            buttonLayout.addView(holder.titleCView, parama6);

            listLayout.addView(buttonLayout, new LayoutParams(-2, -2));
            grouplayout.addView(listLayout, grouplayoutparam);
            // The holder travels with the view, so a recycled convertView gives back the same
            // child references.
            view.setTag(holder);
        } else {
            // Assumes convertView came from this adapter; a view without an ItemViewHolder tag
            // fails the cast.
            holder = (ItemViewHolder) view.getTag();
        }





//文字分组
        if (RuntimeBridge.isReady()) {
            // Once ScreenUtils is ready, the size is scaled and given in raw pixels (unit 0);
            // otherwise the plain value is used in scaled pixels.
            holder.groupTitleView.setTextSize(0, RuntimeBridge.scaleValue(owner.groupSize));
        } else {
            holder.groupTitleView.setTextSize(owner.groupSize);
        }
        holder.groupTitleView.setTextColor(owner.groupColor);
        if (owner.useHtml) {
            // With useHtml, markup in the text is rendered; without it, any tags appear as literal
            // text.
            setHtmlText(holder.groupTitleView, (String) ((Map) this.items.get(position)).get("grouptitle"));
        } else {
            holder.groupTitleView.setText((String) ((Map) this.items.get(position)).get("grouptitle"));
        }
        // The group header shows only when "groupstate" is exactly "1"; any other value hides it.
        if(((String) ((Map) this.items.get(position)).get("groupstate")).equals("1")){
            holder.groupTitleView.setVisibility(View.VISIBLE);
        } else {
            holder.groupTitleView.setVisibility(View.GONE);
        }

        //设置复选框
        CheckBox checkBox = holder.checkBox;
        // A "check" of "1" ticks the box and any other value, including "0", clears it, which also
        // resets a recycled row's earlier state.
        if(((String) ((Map) this.items.get(position)).get("check")).equals("1")){
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // A new listener each call, because a recycled row must report its current position, not
        // the one it was built for.
        checkBox.setOnClickListener(new CheckBoxClickListener(this,position,checkBox));

        // Visibility flags are asked on every call, so toggling them on the owner takes effect on
        // redraw without rebuilding rows.
        if (owner.isCheckboxVisible()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        //图片
        if(owner.imageScaleType == 1){
            // imageScaleType 1 stretches the image to fill, 2 centres it without enlarging, and
            // any other value fits it whole keeping its proportions.
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else if(owner.imageScaleType == 2) {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        String image = (String)((Map) this.items.get(position)).get("image");
        // The loader is used only when both it and a default image are set; otherwise the "image"
        // value is read directly as a file path or asset name.
        if (owner.imageLoader != null && owner.defaultImage != null) {
            // The first time a position is loaded, imageFlag is passed as well and the position is
            // remembered; later loads of that position omit the flag.
            if(owner.useImageCache) {
                // selectedKeys holds positions already loaded once; for example position 4 first
                // loads with imageFlag, and later redraws of position 4 load without it.
                Integer pos = new Integer(position);
                if(owner.selectedKeys.contains(pos)){
                    owner.imageLoader.displayImage(image,holder.imageView,owner.defaultImage);
                } else {
                    owner.selectedKeys.add(pos);
                    owner.imageLoader.displayImage(image,holder.imageView,owner.defaultImage,owner.imageFlag);
                }
            } else {
                owner.imageLoader.displayImage(image,holder.imageView,owner.defaultImage);
            }
        } else {
            // Set as the background, not the image content, so the scale type above does not apply
            // here, and an empty or unreadable value clears it.
            holder.imageView.setBackgroundDrawable(loadDrawable(image));
        }
        String strcount = (String) ((Map) this.items.get(position)).get("count");
        // "count" must parse as an int. Values of 0 or less hide the badge but keep its space
        // (INVISIBLE).
        if (Integer.parseInt(strcount) > 0){
            // The badge drawable is looked up by name through ScreenUtils on every call.
            holder.countView.setBackgroundResource(ScreenUtils.getResourceId("e4alistview_new_message", "drawable"));
            holder.countView.setVisibility(View.VISIBLE);
            // 9sp text in white (-1 is opaque white), centred in the badge and showing the count
            // string as given, for example "12".
            holder.countView.setTextSize(9);
            holder.countView.setTextColor(-1);
            holder.countView.setGravity(Gravity.CENTER);
            holder.countView.setText(strcount);
        } else {
            holder.countView.setVisibility(View.INVISIBLE);
        }


//标题
        if (RuntimeBridge.isReady()) {
            // Title size follows the same rule as the group header: scaled raw pixels when
            // RuntimeBridge is ready, plain scaled pixels otherwise.
            holder.titleView.setTextSize(0, RuntimeBridge.scaleValue(owner.titleSize));
        } else {
            holder.titleView.setTextSize(owner.titleSize);
        }
        holder.titleView.setTextColor(owner.titleColor);
        if (owner.useHtml) {
            setHtmlText(holder.titleView, (String) ((Map) this.items.get(position)).get("title"));
        } else {
            holder.titleView.setText((String) ((Map) this.items.get(position)).get("title"));
        }
        // titleBView shows the "info" text with the info size and colour.
        if (RuntimeBridge.isReady()) {
            holder.titleBView.setTextSize(0, RuntimeBridge.scaleValue(owner.infoSize));
        } else {
            holder.titleBView.setTextSize(owner.infoSize);
        }
        holder.titleBView.setTextColor(owner.infoColor);

        //信息
        if(!((String) ((Map) this.items.get(position)).get("info")).equals("")) {
            // An empty "info" removes the line (GONE) rather than leaving a blank gap; the same
            // rule holds for titleA, titleB and titleC below.
            holder.titleBView.setVisibility(View.VISIBLE);
        } else {
            holder.titleBView.setVisibility(View.GONE);
        }
        if (owner.useHtml) {
            setHtmlText(holder.titleBView, (String) ((Map) this.items.get(position)).get("info"));
        } else {
            holder.titleBView.setText((String) ((Map) this.items.get(position)).get("info"));
        }

        //进度条
        holder.progressBack.setBackgroundColor(owner.progressBackColor);
        // Bar colours are set on every call, so owner colour changes reach recycled rows.
        holder.progressFill.setBackgroundColor(owner.progressForeColor);

        String progress = (String) ((Map) this.items.get(position)).get("value");
        // Fill width is twice the value in dp, so "50" gives 100dp and "100" gives the full 200dp
        // of the back bar. The value must parse as an int.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(this.owner.dp(Integer.parseInt(progress) * 2), this.owner.dp(8), Gravity.CENTER_VERTICAL | Gravity.LEFT);
        holder.progressFill.setLayoutParams(flp);

        // progressMode 1 hides both bars, 2 shows only the fill, and any other value shows both.
        if(owner.progressMode == 1) {
            holder.progressBack.setVisibility(View.INVISIBLE);
            holder.progressFill.setVisibility(View.INVISIBLE);
        } else if (owner.progressMode == 2) {
            holder.progressBack.setVisibility(View.INVISIBLE);
            holder.progressFill.setVisibility(View.VISIBLE);
        } else {
            holder.progressBack.setVisibility(View.VISIBLE);
            holder.progressFill.setVisibility(View.VISIBLE);
        }
        // infoView carries the "titleA" text with the titleA size and colour.
        if (RuntimeBridge.isReady()) {
            holder.infoView.setTextSize(0, RuntimeBridge.scaleValue(owner.textSize));
        } else {
            holder.infoView.setTextSize(owner.textSize);
        }
        holder.infoView.setTextColor(owner.titleAColor);
        // An empty "titleA" takes infoView out of the layout, letting the title and progress lines
        // share the column height.
        if(!((String) ((Map) this.items.get(position)).get("titleA")).equals("")) {
            holder.infoView.setVisibility(View.VISIBLE);
        } else {
            holder.infoView.setVisibility(View.GONE);
        }
        if (owner.useHtml) {
            setHtmlText(holder.infoView, (String) ((Map) this.items.get(position)).get("titleA"));
        } else {
            holder.infoView.setText((String) ((Map) this.items.get(position)).get("titleA"));
        }

        // titleAView carries the "titleB" text with the titleB size and colour.
        if (RuntimeBridge.isReady()) {
            holder.titleAView.setTextSize(0, RuntimeBridge.scaleValue(owner.titleBSize));
        } else {
            holder.titleAView.setTextSize(owner.titleBSize);
        }
        holder.titleAView.setTextColor(owner.titleBColor);
        // An empty "titleB" hides the upper right text, leaving the button and lower text in the
        // right column.
        if(!((String) ((Map) this.items.get(position)).get("titleB")).equals("")) {
            holder.titleAView.setVisibility(View.VISIBLE);
        } else {
            holder.titleAView.setVisibility(View.GONE);
        }
        if (owner.useHtml) {
            setHtmlText(holder.titleAView, (String) ((Map) this.items.get(position)).get("titleB"));
        } else {
            holder.titleAView.setText((String) ((Map) this.items.get(position)).get("titleB"));
        }

        //右下文字
        if (RuntimeBridge.isReady()) {
            holder.titleCView.setTextSize(0, RuntimeBridge.scaleValue(owner.titleCSize));
        } else {
            holder.titleCView.setTextSize(owner.titleCSize);
        }
        holder.titleCView.setTextColor(owner.titleCColor);
        // An empty "titleC" hides the lower right text.
        if(!((String) ((Map) this.items.get(position)).get("titleC")).equals("")) {
            holder.titleCView.setVisibility(View.VISIBLE);
        } else {
            holder.titleCView.setVisibility(View.GONE);
        }
        if (owner.useHtml) {
            setHtmlText(holder.titleCView, (String) ((Map) this.items.get(position)).get("titleC"));
        } else {
            holder.titleCView.setText((String) ((Map) this.items.get(position)).get("titleC"));
        }

        //按钮
        Drawable buttonDraw = loadDrawable((String) ((Map) this.items.get(position)).get("buttonimage"));
        // An empty or unreadable "buttonimage" sets a null background, which also removes the
        // button's default look.
        holder.actionButton.setBackgroundDrawable(buttonDraw);
        holder.actionButton.setFocusable(false);
        if (RuntimeBridge.isReady()) {
            holder.actionButton.setTextSize(0, RuntimeBridge.scaleValue(owner.buttonSize));
        } else {
            holder.actionButton.setTextSize(owner.buttonSize);
        }
        holder.actionButton.setTextColor(owner.buttonColor);
        // 17 is Gravity.CENTER.
        holder.actionButton.setGravity(17);
        if (owner.useHtml) {
            setHtmlText(holder.actionButton, (String) ((Map) this.items.get(position)).get("buttontitle"));
        } else {
            holder.actionButton.setText((String) ((Map) this.items.get(position)).get("buttontitle"));
        }
        // Re-created each call so a recycled button reports the current position.
        holder.actionButton.setOnClickListener(new ItemClickListener(this, position));

        //是否显示
        if (owner.isImageVisible()) {
            // Hiding the image hides only the ImageView; its box stays in the strip at its built
            // size, with the count badge still shown.
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        // This block decides titleBView's final visibility, overriding the one set above. The
        // title keeps its 2dp bottom padding only while info text is shown.
        if (owner.isInfoVisible()) {
            if(!((String) ((Map) this.items.get(position)).get("info")).equals("")) {
                holder.titleBView.setVisibility(View.VISIBLE);
                holder.titleView.setPadding(0, owner.dp(5), 0, owner.dp(2));
            } else {
                holder.titleBView.setVisibility(View.GONE);
                holder.titleView.setPadding(0, owner.dp(5), 0, 0);
            }
        } else {
            holder.titleBView.setVisibility(View.GONE);
            holder.titleView.setPadding(0, owner.dp(5), 0, 0);
        }
        // A hidden button is GONE, so the right column shrinks to its two texts.
        if (owner.isButtonVisible()) {
            holder.actionButton.setVisibility(View.VISIBLE);
        } else {
            holder.actionButton.setVisibility(View.GONE);
        }

        //设置背景色
        String color = (String) ((Map) this.items.get(position)).get("color");
        // "color" is a signed decimal ARGB int, e.g. "-16777216" is opaque black. "-1" is read as
        // no colour and gives transparent (0), so white cannot be set through this key. The reset
        // is needed so a recycled row loses its earlier colour.
        if (!color.equals("-1")) {
            view.setBackgroundColor(Integer.parseInt(color));
        } else {
            view.setBackgroundColor(0);
        }

        //设置图片资源ID
        String bgimg = (String) ((Map) this.items.get(position)).get("bgimg");
        // Setting a resource replaces the colour background set just above, so a "bgimg" other
        // than "-1" wins over "color". "bgimg" must be a numeric resource id.
        if (!bgimg.equals("-1")){
            // When "bgimg" is "-1" the colour set above stays; and since that colour step always
            // replaces the background, a recycled row that had a resource loses it once its new
            // "bgimg" is "-1".
            view.setBackgroundResource(Integer.parseInt(bgimg));
        }

        // The same view is returned whether it was just built or recycled.
        return view;
    }
}
