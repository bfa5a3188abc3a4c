/*
 * Binds a list of string-keyed Maps to ListView rows styled entirely from fields and flags on the
 * 未来高级列表框Impl owner. getView builds a row tree the first time a recycled slot is used and keeps
 * its child views in a ViewHolder on the tag. On every call it then rebinds all text, sizes,
 * colours, images and visibility from item i. Checkbox and button clicks go through fresh listener
 * objects that call back into the owner with the bound position. The adapter also writes each
 * row's Button into its item map and shares owner.loadedPositions with the image loader path.
 */
package com.e4a.runtime.components.impl.android.advancedlistview;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Adapter that turns each Map in the list into one row built entirely in code. The row has a group
 * header on top, then a checkbox, an image with a count badge, a text column (title, info over a
 * progress bar, titleA) and a right column (titleB, button, titleC). Views are built once per
 * recycled row and cached through the view tag.
 */
class ListViewAdapter extends BaseAdapter {
    /**
     * Each element is cast to Map and read by key inside getView. The list is held as given, so
     * the next bind sees any later change to it.
     */
    private List map;
    /**
     * This is used to create every row view and to reach the asset manager in loadDrawable.
     */
    private Context context;
    /**
     * The field is package-private so ButtonClickListener and CheckBoxClickListener can reach it.
     * getView reads its style fields on every bind, so a change takes effect as rows rebind.
     */
    final 未来高级列表框Impl owner;

    // Exits the process if this class cannot be found under its original name
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . a d v a n c e d l i s t v i e w . L i s t V i e w A d a p t e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    /**
     * Spaces are removed before the lookup, so the name can be passed with its characters spaced
     * apart.
     */
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * This stores the list reference itself, not a copy.
     */
    public ListViewAdapter(未来高级列表框Impl owner, Context context, List map) {
        this.owner = owner;
        this.context = context;
        this.map = map;
    }

    //获得显示数据条数
    public int getCount() {
        return map.size();
    }

    /**
     * Every position gives a null item and id 0, so row data is read straight from map inside
     * getView.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * A path starting with "/" is read from the file system and any other path is opened as an
     * asset. An empty path, a missing file or an IOException gives null. A null path throws
     * NullPointerException.
     */
    private Drawable loadDrawable(String path) {
        Drawable drawable = null;
        if (path.length() > 0) {
            // Any path not starting with "/", including a relative file path, goes to the asset
            // manager.
            if (!path.startsWith("/")) {
                try {
                    AssetManager am = context.getResources().getAssets();
                    // If open throws, the IOException is swallowed below and drawable stays null.
                    InputStream is = am.open(path);
                    drawable = Drawable.createFromStream(is, path);
                    is.close();
                }catch (IOException e) {
                }
            } else {
                File file = new File(path);
                if (file.exists()) {
                    drawable = Drawable.createFromPath(path);
                }
            }
        }
        return drawable;
    }

    /**
     * <img> sources in the markup are resolved through a ResourceImageGetter built on this
     * adapter. With no tag handler, tags Html does not know add no formatting.
     */
    private void setHtmlText(TextView view, String text) {
        view.setText(Html.fromHtml(text,new ResourceImageGetter(this),null));
        view.invalidate();
    }

    /**
     * The ListView calls this for position i, passing a recycled row in view, or null when a new
     * row is needed. The returned LinearLayout is reused for other positions later, so every field
     * below must be set on every bind.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (map.size() == 0) return null;
        ViewHolder listItemView;
        // A null view means no holder exists yet. The whole tree is built once here and only
        // rebound afterwards.
        if (view == null) {
            listItemView = new ViewHolder(this);
            LinearLayout linearlayout1 = new LinearLayout(context);
            view = linearlayout1;
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT throughout.
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(-1, -2);
            // Orientation 1 is VERTICAL, so the group header stacks above the content row.
            // linearlayout2 below uses 0, which is HORIZONTAL.
            linearlayout1.setOrientation(1);

            listItemView.ninthText = new TextView(context);
            listItemView.ninthText.setPadding(owner.dp(5), owner.dp(2), 0, owner.dp(2));
            listItemView.ninthText.setBackgroundColor(owner.groupBackgroundColor);
            linearlayout1.addView(listItemView.ninthText, layout);

            LinearLayout linearlayout2 = new LinearLayout(context);
            linearlayout2.setOrientation(0);
            // 16 is CENTER_VERTICAL, so the checkbox, image cell and both columns are centred in
            // the row's height.
            linearlayout2.setVerticalGravity(16);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            listItemView.checkBox = new CheckBox(context);
            // A focusable child in a ListView row takes the row's item clicks, so the checkbox and
            // button stay non-focusable.
            listItemView.checkBox.setFocusable(false);
            listItemView.checkBox.setLayoutParams(lp);
            linearlayout2.addView(listItemView.checkBox, lp);

            RelativeLayout relativelayout1 = new RelativeLayout(context);
            // The image fills its cell, less a 5dp margin on each side.
            RelativeLayout.LayoutParams relparam = new RelativeLayout.LayoutParams(-1, -1);
            relparam.addRule(RelativeLayout.CENTER_IN_PARENT);
            relparam.setMargins(owner.dp(5), owner.dp(5), owner.dp(5), owner.dp(5));
            listItemView.image = new ImageView(context);
            listItemView.image.setLayoutParams(relparam);
            relativelayout1.addView(listItemView.image, relparam);
            // The badge is a 20x20dp square pinned to the right edge of the image cell, on top of
            // the image.
            RelativeLayout.LayoutParams np = new RelativeLayout.LayoutParams(owner.dp(20), owner.dp(20));
            np.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            listItemView.countView = new TextView(context);
            listItemView.countView.setLayoutParams(np);
            relativelayout1.addView(listItemView.countView, np);
            // The image cell size comes from owner.imageWidth and imageHeight, in dp.
            linearlayout2.addView(relativelayout1, new LinearLayout.LayoutParams(owner.dp(owner.imageWidth), owner.dp(owner.imageHeight)));

            LinearLayout linearlayout3 = new LinearLayout(context);
            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(-2, -2);
            // Weight 1 gives the text column all the row width left after the checkbox, the image
            // cell and the right column.
            lp3.weight = 1;
            linearlayout3.setOrientation(1);

            // title, the info and progress frame, and titleA each get weight 1 in the text column,
            // so they share its height.
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(-1, -1);
            llp.weight = 1;
            listItemView.title = new TextView(context);
            if (owner.singleLine) {
                listItemView.title.setSingleLine(true);
                listItemView.title.setEllipsize(TruncateAt.valueOf("END"));
            }
            // 19 is LEFT | CENTER_VERTICAL (3 | 16), 21 is RIGHT | CENTER_VERTICAL and 17 is
            // CENTER.
            listItemView.title.setGravity(19);
            listItemView.title.setPadding(0, owner.dp(5), 0, owner.dp(2));
            listItemView.title.setLayoutParams(llp);
            linearlayout3.addView(listItemView.title, llp);

            LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(-1, -1);
            lpp.weight = 1;
            FrameLayout lpmr = new FrameLayout(context);

            // Track and fill start with the same params object. The fill gets its own params on
            // each bind, sized from value.
            FrameLayout.LayoutParams frame = new FrameLayout.LayoutParams(owner.dp(200), owner.dp(8), Gravity.LEFT | Gravity.CENTER_VERTICAL);
            listItemView.progressTrack = new TextView(context);
            lpmr.addView(listItemView.progressTrack, frame);
            listItemView.progressFill = new TextView(context);
            lpmr.addView(listItemView.progressFill, frame);

            listItemView.info = new TextView(context);
            if (owner.singleLine) {
                listItemView.info.setSingleLine(true);
                listItemView.info.setEllipsize(TruncateAt.valueOf("END"));
            }
            listItemView.info.setGravity(19);
            listItemView.info.setPadding(0, owner.dp(2), 0, owner.dp(5));
            // info sits in the same FrameLayout as the progress bar, so the text is drawn over the
            // bar.
            FrameLayout.LayoutParams f = new FrameLayout.LayoutParams(-1, -1, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            lpmr.addView(listItemView.info, f);

            linearlayout3.addView(lpmr, lpp);
            linearlayout2.addView(linearlayout3, lp3);

            LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(-1, -1);
            llp1.weight = 1;
            listItemView.titleA = new TextView(context);
            listItemView.titleA.setEllipsize(TruncateAt.valueOf("END"));
            listItemView.titleA.setGravity(19);
            listItemView.titleA.setPadding(0, 0, 0, owner.dp(5));
            listItemView.titleA.setLayoutParams(llp1);
            // titleA is added after lpmr, so the column reads title, then the info and progress
            // frame, then titleA. This holds even though the column was attached to the row
            // earlier.
            linearlayout3.addView(listItemView.titleA, llp1);

            LinearLayout linearlayout4 = new LinearLayout(context);
            linearlayout4.setOrientation(1);

            LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(-1, -2);
            llp2.weight = 1;
            listItemView.titleB = new TextView(context);
            listItemView.titleB.setEllipsize(TruncateAt.valueOf("END"));
            listItemView.titleB.setGravity(21);
            listItemView.titleB.setPadding(owner.dp(5), owner.dp(5), owner.dp(5), owner.dp(2));
            listItemView.titleB.setLayoutParams(llp2);
            linearlayout4.addView(listItemView.titleB, llp2);

            // The button is owner.buttonWidth by owner.buttonHeight in dp and sits between titleB
            // above and titleC below.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(owner.dp(owner.buttonWidth), owner.dp(owner.buttonHeight));
            params.weight = 1;
            params.setMargins(owner.dp(5), 0, owner.dp(5), 0);
            listItemView.button = new Button(context);
            listItemView.button.setFocusable(false);
            linearlayout4.addView(listItemView.button, params);

            LinearLayout.LayoutParams llp3 = new LinearLayout.LayoutParams(-1, -2);
            llp3.weight = 1;
            listItemView.titleC = new TextView(context);
            listItemView.titleC.setEllipsize(TruncateAt.valueOf("END"));
            listItemView.titleC.setGravity(21);
            listItemView.titleC.setPadding(owner.dp(5), owner.dp(2), owner.dp(5), owner.dp(5));
            listItemView.titleC.setLayoutParams(llp3);
            linearlayout4.addView(listItemView.titleC, llp3);

            // The right column wraps its content, so its width comes from the button and the wider
            // of titleB and titleC.
            linearlayout2.addView(linearlayout4, new LinearLayout.LayoutParams(-2, -2));
            linearlayout1.addView(linearlayout2, layout);

            // The holder is read back through getTag in the else branch, so a row view from
            // anywhere else would fail that cast.
            view.setTag(listItemView);
        } else {
            listItemView = (ViewHolder) view.getTag();
        }

        ((Map) map.get(i)).put("anniu", listItemView.button);
        // When the bridge is ready, the size is scaled and applied in pixels. Otherwise the raw
        // value is taken as sp. The same rule repeats for every text size below.
        if (RuntimeBridge.isReady()) {
            listItemView.ninthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (RuntimeBridge.scaleValue(owner.groupTextSize)));
        }
        else {
            listItemView.ninthText.setTextSize(owner.groupTextSize);
        }
        listItemView.ninthText.setTextColor(owner.groupTextColor);
        // useHtml switches every text field, including the button, between Html parsing and plain
        // text.
        if (owner.useHtml) {
            setHtmlText(listItemView.ninthText, (String)((Map) map.get(i)).get("grouptitle"));
        } else {
            listItemView.ninthText.setText((CharSequence)((Map) map.get(i)).get("grouptitle"));
        }
        // Every item map must hold String values for groupstate, check, info, titleA, titleB,
        // titleC, color and bgimg. A missing key throws NullPointerException at the equals call.
        if (((String)((Map) map.get(i)).get("groupstate")).equals("1")) {
            listItemView.ninthText.setVisibility(0);
        } else {
            listItemView.ninthText.setVisibility(8);
        }

        final CheckBox checkBox = listItemView.checkBox;
        if (((String)((Map) map.get(i)).get("check")).equals("1")) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // A new listener is set on every bind because a recycled checkbox would otherwise report
        // the position it was first built for.
        checkBox.setOnClickListener(new CheckBoxClickListener(this, i, checkBox));
        // Visibility flags are read from the owner on each bind, so a change shows as rows rebind.
        if (owner.isCheckBoxVisible()) {
            checkBox.setVisibility(0);
        } else {
            checkBox.setVisibility(8);
        }
        // 1 maps to FIT_XY, 2 to CENTER_INSIDE and any other value to FIT_CENTER.
        if (owner.imageScaleType == 1) {
            listItemView.image.setScaleType(ImageView.ScaleType.FIT_XY);
        } else if (owner.imageScaleType == 2) {
            listItemView.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            listItemView.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // With no image loader this path goes to loadDrawable, so an item without an "image" key
        // throws there.
        String path = (String)((Map) map.get(i)).get("image");
        // With caching on, the first bind of a position loads with imageRadius and records the
        // position. Later binds of that position use the overload without a radius. The set is
        // keyed by position, not by path.
        if (owner.imagePlaceholder != null && owner.imageLoader != null) {
            if (owner.useImageCache) {
                // contains compares by value, so a new Integer for the same position still
                // matches.
                Integer in = new Integer(i);
                if (owner.loadedPositions.contains(in)) {
                    owner.imageLoader.displayImage(path, listItemView.image, owner.imagePlaceholder);
                } else {
                    owner.loadedPositions.add(in);
                    // Only this first load passes imageListener, so while caching is on the
                    // listener hears about each position once.
                    owner.imageLoader.displayImage(path, listItemView.image, owner.imagePlaceholder, owner.imageListener);
                }
            } else {
                owner.imageLoader.displayImage(path, listItemView.image, owner.imagePlaceholder);
            }
        } else {
            // Without a loader, the image is decoded on this thread on every bind. An unresolved
            // path leaves a null background.
            listItemView.image.setBackgroundDrawable(loadDrawable(path));
        } 
        // count must parse as an integer. Zero or less hides the badge as INVISIBLE, so the image
        // cell keeps its layout.
        String s1 = (String)((Map) map.get(i)).get("count");
        if (Integer.parseInt(s1) > 0) {
            listItemView.countView.setBackgroundResource(ScreenUtils.getResourceId("e4alistview_new_message", "drawable"));
            listItemView.countView.setVisibility(0);
            // The badge text is a fixed 9sp and is not scaled through RuntimeBridge like the other
            // text. A text colour of -1 is opaque white.
            listItemView.countView.setTextSize(9);
            listItemView.countView.setTextColor(-1);
            listItemView.countView.setGravity(0x11);
            listItemView.countView.setText(s1);
        } else {
            // Visibility 0 is VISIBLE, 4 is INVISIBLE (space kept) and 8 is GONE (space removed).
            listItemView.countView.setVisibility(4);
        }
        if (RuntimeBridge.isReady()) {
            listItemView.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (RuntimeBridge.scaleValue(owner.titleSize)));
        }
        else {
            listItemView.title.setTextSize(owner.titleSize);
        }
        listItemView.title.setTextColor(owner.titleColor);
        if (owner.useHtml) {
            setHtmlText(listItemView.title, (String)((Map) map.get(i)).get("title"));
        } else {
            listItemView.title.setText((CharSequence)((Map) map.get(i)).get("title"));
        }
        if (RuntimeBridge.isReady()) {
            listItemView.info.setTextSize(TypedValue.COMPLEX_UNIT_PX, (RuntimeBridge.scaleValue(owner.infoSize)));
        }
        else {
            listItemView.info.setTextSize(owner.infoSize);
        }
        listItemView.info.setTextColor(owner.infoColor);

        if (((String)((Map) map.get(i)).get("info")).equals("")) {
            listItemView.info.setVisibility(8);
        } else {
            listItemView.info.setVisibility(0);
        }
        if (owner.useHtml) {
            setHtmlText(listItemView.info, (String)((Map) map.get(i)).get("info"));
        } else {
            listItemView.info.setText((CharSequence)((Map) map.get(i)).get("info"));
        }
        // Both bar colours come from the owner and are reset on each bind.
        listItemView.progressTrack.setBackgroundColor(owner.progressTrackColor);
        listItemView.progressFill.setBackgroundColor(owner.progressFillColor);
        // The fill width is value * 2 dp against a 200dp track. For example, value 50 gives 100dp,
        // half the track, and 100 fills it. A non-numeric value throws NumberFormatException.
        listItemView.progressFill.setLayoutParams(new FrameLayout.LayoutParams(owner.dp(Integer.parseInt((String)((Map) map.get(i)).get("value")) * 2), owner.dp(8), Gravity.LEFT | Gravity.CENTER_VERTICAL));
        // 1 hides both bars, 2 shows only the fill and any other value shows both.
        if (owner.progressMode == 1) {
            listItemView.progressTrack.setVisibility(4);
            listItemView.progressFill.setVisibility(4);
        } else if (owner.progressMode == 2) {
            listItemView.progressTrack.setVisibility(4);
            listItemView.progressFill.setVisibility(0);
        } else {
            listItemView.progressTrack.setVisibility(0);
            listItemView.progressFill.setVisibility(0);
        }
        if (RuntimeBridge.isReady()) {
            listItemView.titleA.setTextSize(TypedValue.COMPLEX_UNIT_PX, (RuntimeBridge.scaleValue(owner.titleASize)));
        }
        else {
            listItemView.titleA.setTextSize(owner.titleASize);
        }
        listItemView.titleA.setTextColor(owner.titleAColor);
        // An empty titleA, titleB or titleC is set to GONE so the other views in its column take
        // the space. The text is still set afterwards.
        if (((String)((Map) map.get(i)).get("titleA")).equals("")) {
            listItemView.titleA.setVisibility(8);
        } else {
            listItemView.titleA.setVisibility(0);
        }
        if (owner.useHtml) {
            setHtmlText(listItemView.titleA, (String)((Map) map.get(i)).get("titleA"));
        } else {
            listItemView.titleA.setText((CharSequence)((Map) map.get(i)).get("titleA"));
        }
        if (RuntimeBridge.isReady()) {
            listItemView.titleB.setTextSize(TypedValue.COMPLEX_UNIT_PX, (RuntimeBridge.scaleValue(owner.titleBSize)));
        }
        else {
            listItemView.titleB.setTextSize(owner.titleBSize);
        }
        listItemView.titleB.setTextColor(owner.titleBColor);
        if (((String)((Map) map.get(i)).get("titleB")).equals("")) {
            listItemView.titleB.setVisibility(8);
        } else {
            listItemView.titleB.setVisibility(0);
        }
        if (owner.useHtml) {
            setHtmlText(listItemView.titleB, (String)((Map) map.get(i)).get("titleB"));
        } else {
            listItemView.titleB.setText((CharSequence)((Map) map.get(i)).get("titleB"));
        }
        if (RuntimeBridge.isReady()) {
            listItemView.titleC.setTextSize(TypedValue.COMPLEX_UNIT_PX, (RuntimeBridge.scaleValue(owner.titleCSize)));
        }
        else {
            listItemView.titleC.setTextSize(owner.titleCSize);
        }
        listItemView.titleC.setTextColor(owner.titleCColor);
        if (((String)((Map) map.get(i)).get("titleC")).equals("")) {
            listItemView.titleC.setVisibility(8);
        } else {
            listItemView.titleC.setVisibility(0);
        }
        if (owner.useHtml) {
            setHtmlText(listItemView.titleC, (String)((Map) map.get(i)).get("titleC"));
        } else {
            listItemView.titleC.setText((CharSequence)((Map) map.get(i)).get("titleC"));
        }
        // The button background is reloaded from buttonimage on every bind. An empty path clears
        // it.
        Drawable bit = loadDrawable((String)((Map) map.get(i)).get("buttonimage"));
        listItemView.button.setBackgroundDrawable(bit);
        // This is set again on every bind, as at construction, so the button does not take the
        // row's item clicks.
        listItemView.button.setFocusable(false);
        if (RuntimeBridge.isReady()) {
            listItemView.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, (RuntimeBridge.scaleValue(owner.buttonTextSize)));
        }
        else {
            listItemView.button.setTextSize(owner.buttonTextSize);
        }
        listItemView.button.setTextColor(owner.buttonTextColor);
        listItemView.button.setGravity(17);
        if (owner.useHtml) {
            setHtmlText(listItemView.button, (String)((Map) map.get(i)).get("buttontitle"));
        } else {
            listItemView.button.setText((CharSequence)((Map) map.get(i)).get("buttontitle"));
        }

        // The image's cell has a fixed dp size, so GONE here hides the picture but leaves the cell
        // and its badge in place.
        if (owner.isImageVisible()) {
            listItemView.image.setVisibility(0);
        } else {
            listItemView.image.setVisibility(8);
        }
        // This overrides the visibility set from the info text above: info shows only if the owner
        // allows it and the text is non-empty. When info is hidden, the title's bottom padding
        // drops to 0.
        if (owner.isInfoVisible() && !((String)((Map) map.get(i)).get("info")).equals("")) {
            listItemView.info.setVisibility(0);
            listItemView.title.setPadding(0, owner.dp(5), 0, owner.dp(2));
        } else {
            listItemView.info.setVisibility(8);
            listItemView.title.setPadding(0, owner.dp(5), 0, 0);
        }
        if (owner.isButtonVisible()) {
            listItemView.button.setVisibility(0);
        } else {
            listItemView.button.setVisibility(8);
        }
        String color = (String)((Map) map.get(i)).get("color");
        // "-1" means transparent. Any other value is parsed as a decimal ARGB int, so opaque black
        // is "-16777216". Opaque white is also -1 as an int, so this field cannot select it.
        if (color.equals("-1")) {
            view.setBackgroundColor(0x0);
        } else {
            view.setBackgroundColor(Integer.parseInt(color));
        }
        String bgimg = (String)((Map) map.get(i)).get("bgimg");
        // bgimg is a decimal resource id. When set, it replaces the background colour applied just
        // above.
        if (!bgimg.equals("-1")) {
            // Integer.parseInt throws NumberFormatException for anything that is not a decimal
            // int.
            view.setBackgroundResource(Integer.parseInt(bgimg));
        }
        // A new listener is set on every bind, for the same reason as the checkbox listener above.
        listItemView.button.setOnClickListener(new ButtonClickListener(this, i));
        // This returns the outer LinearLayout, which holds the tag for reuse.
        return view;
    } 
}
