/*
 * Groups the child views of one list row in public fields so they can be set and read directly.
 * The holder also keeps the adapter it belongs to, and loading the class runs the same static name
 * check, which ends the process when the lookup fails.
 */
package com.e4a.runtime.components.impl.android.advancedlistview;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {

    /**
     * Set once in the constructor and final, so a holder never changes adapter.
     */
    final ListViewAdapter owner;

    /**
     * The constructor sets only owner; every view field stays null until outside code assigns it.
     */
    public CheckBox checkBox;
    public Button button;
    public TextView title, info, titleA, titleB, titleC;
    public ImageView image;
    public TextView countView, progressFill, progressTrack, ninthText;

    // Ends the process when this class cannot be resolved by name
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . a d v a n c e d l i s t v i e w . V i e w H o l d e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        // Spaces are dropped before lookup; a class that fails to resolve throws, and the static
        // block then exits.
        Class.forName(name.replace(" ", ""));
    }

    public ViewHolder(ListViewAdapter owner) {
        this.owner = owner;
    }

}
