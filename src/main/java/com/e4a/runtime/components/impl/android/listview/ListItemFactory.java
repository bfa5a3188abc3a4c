/*
 * Declares the component contract that ListViewComponent implements. The bind methods attach
 * listeners to a view component's checkbox, spinner or list view. The create methods return
 * callback objects typed as Object. Each method takes an integer index that the resulting listener
 * or callback carries.
 */
package com.e4a.runtime.components.impl.android.listview;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.impl.android.BaseViewComponent;

/** 
 *  ListItemFactory组件 
 */
@ComponentInfo
public interface ListItemFactory extends Component {
/**
 * The field exists so that its initializer runs begin$, which performs the class-load check; the
 * stored value is always true.
 */
boolean begin$ = begin$();

// Exits the process when the expected class cannot be loaded.
static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t v i e w . L i s t I t e m F a c t o r y ");}catch(Exception e){System.exit(0);}return true;}
public static void findClass(java.lang.String className) throws Exception {
java.lang.Class.forName(className.replace(" ",""));
}
java.lang.Object createResultCallback(int i);
void bindCheckBox(BaseViewComponent component, int i);
java.lang.Object createSpinnerItem(int i);
void bindSpinner(BaseViewComponent component, int i);
void bindListView(BaseViewComponent component, int i);
}
