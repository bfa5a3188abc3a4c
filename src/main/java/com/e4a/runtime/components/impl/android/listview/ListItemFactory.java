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
 * Evaluating this implicitly static field runs the class check once, when the interface is
 * initialized, and ends the process if loading fails.
 */
boolean begin$ = begin$();

// Exits the process when the expected class cannot be loaded.
static boolean begin$(){try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06e5 \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e5 . \u06e5 ");}catch(Exception e){System.exit(0);}return true;}
public static void findClass(java.lang.String className) throws Exception {
java.lang.Class.forName(className.replace(" ",""));
}
/**
 * Each method takes the index that the created object reports back with its events.
 */
java.lang.Object createResultCallback(int i);
void bindCheckBox(BaseViewComponent component, int i);
java.lang.Object createSpinnerItem(int i);
void bindSpinner(BaseViewComponent component, int i);
void bindListView(BaseViewComponent component, int i);
}
