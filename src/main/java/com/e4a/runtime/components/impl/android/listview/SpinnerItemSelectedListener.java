/*
 * Turns a Spinner selection into ListViewComponent.onDropdownItemClick, with the index fixed at
 * construction and the selected item's position.
 */
package com.e4a.runtime.components.impl.android.listview;

class SpinnerItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
final ListViewComponent owner;
final int position;

// Exits the process when the expected class cannot be loaded.
static {try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t v i e w . S p i n n e r I t e m S e l e c t e d L i s t e n e r ");}catch(Exception e){System.exit(0);}}
public static void findClass(java.lang.String className) throws Exception {
java.lang.Class.<SpinnerItemSelectedListener>forName(className.replace(" ", ""));
}
SpinnerItemSelectedListener(ListViewComponent beh, int pos){
this.owner = beh;
this.position = pos;
}
@Override
public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int cbj, long id) {
owner.onDropdownItemClick(position,cbj);
}

@Override
public void onNothingSelected(android.widget.AdapterView<?> parent) {
}
}
