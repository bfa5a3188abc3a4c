/*
 * Reports ListView scrolling to ListViewComponent.onAdvancedListScroll, prefixed with the index
 * fixed at construction.
 */
package com.e4a.runtime.components.impl.android.listview;

class ListScrollListener implements android.widget.AbsListView.OnScrollListener {
final ListViewComponent owner;
final int position;

// Exits the process when the expected class cannot be loaded.
static {try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t v i e w . L i s t S c r o l l L i s t e n e r ");}catch(Exception e){System.exit(0);}}
public static void findClass(java.lang.String className) throws Exception {
java.lang.Class.<ListScrollListener>forName(className.replace(" ", ""));
}
ListScrollListener(ListViewComponent beh, int pos){
this.owner = beh;
this.position = pos;
}
@Override
public void onScrollStateChanged(android.widget.AbsListView view, int i) {
}

@Override
public void onScroll(android.widget.AbsListView view, int chm, int pchm, int chml) {
owner.onAdvancedListScroll(position,chm,pchm,chml);
}
}
