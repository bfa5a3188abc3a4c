/*
 * Relays a checkbox click to the owning ListViewComponent as onCheckBoxClicked, tagged with the
 * index fixed at construction.
 */
package com.e4a.runtime.components.impl.android.listview;

class CheckBoxClickListener implements android.view.View.OnClickListener {
final ListViewComponent owner;
final int position;

// Exits the process when the expected class cannot be loaded.
static {try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t v i e w . C h e c k B o x C l i c k L i s t e n e r ");}catch(Exception e){System.exit(0);}}
/**
 * Strips every space from the name before loading it, so the spaced string in the static block
 * resolves to a dotted class name.
 */
public static void findClass(java.lang.String className) throws Exception {
java.lang.Class.<CheckBoxClickListener>forName(className.replace(" ", ""));
}
CheckBoxClickListener(ListViewComponent beh, int pos){
this.owner = beh;
this.position = pos;
}
@Override
public void onClick(android.view.View view) {
owner.onCheckBoxClicked(position);
}
}
