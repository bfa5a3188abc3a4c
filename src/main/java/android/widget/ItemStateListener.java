/*
 * A callback that receives an item together with a boolean state flag.
 */
package android.widget;

public interface ItemStateListener
{
	abstract void onItemStateChanged(Object item, boolean selectedFocus);
}
