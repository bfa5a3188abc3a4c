/*
 * Forwards a long press on a ListView row to ListViewComponent.onAdvancedListLongPress, with the
 * index fixed at construction and the pressed row's position.
 */
package com.e4a.runtime.components.impl.android.listview;

class ListItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
final ListViewComponent owner;
final int position;

// Exits the process when the expected class cannot be loaded.
static {try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t v i e w . L i s t I t e m L o n g C l i c k L i s t e n e r ");}catch(Exception e){System.exit(0);}}
public static void findClass(java.lang.String className) throws Exception {
java.lang.Class.<ListItemLongClickListener>forName(className.replace(" ", ""));
}
ListItemLongClickListener(ListViewComponent beh, int pos){
this.owner = beh;
this.position = pos;
}
@Override
public boolean onItemLongClick(android.widget.AdapterView<?> parent, android.view.View view, int i, long id) {
owner.onAdvancedListLongPress(position,i);
// Returning true tells Android the long press was handled, so it is not passed on further, for
// example to a context menu.
return true;
}
}
