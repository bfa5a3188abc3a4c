/*
 * Supplies drawables for img tags in HTML text: as an Html.ImageGetter it is called by
 * Html.fromHtml with each tag's source, which it reads as an app resource id. Loading the class
 * first runs the static name check below.
 */
package com.e4a.runtime.components.impl.android.advancedlistview;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.e4a.runtime.android.mainActivity;

class ResourceImageGetter implements Html.ImageGetter {

    final ListViewAdapter owner;

    // Ends the process when this class cannot be resolved by name
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . a d v a n c e d l i s t v i e w . R e s o u r c e I m a g e G e t t e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        // Strips the spaces so the literal reads as one class name.
        Class.forName(name.replace(" ", ""));
    }

    ResourceImageGetter(ListViewAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Drawable getDrawable(String source) {
        // source must parse as a decimal resource id; anything else throws NumberFormatException.
        Drawable drawable = mainActivity.getContext().getResources().getDrawable(Integer.parseInt(source));
        // Drawable bounds start empty, so without this the image takes no space in the text.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Never null here: an id with no matching resource makes getDrawable throw
        // Resources.NotFoundException instead.
        return drawable;
    }

}
