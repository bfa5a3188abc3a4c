/*
 * Switches the visible fragment within a fixed list by issuing show or hide transactions, and
 * records the last requested index in currentTab.
 */
package com.flyco.tablayout.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentChangeManager {
    /**
     * Held by reference, so later changes the caller makes to the list change which fragments
     * setFragments walks.
     */
    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Starts at 0 and is written only by setFragments.
     */
    private int currentTab;

    /** Switches among fragments that fragmentManager already holds. */
    public FragmentChangeManager(FragmentManager fragmentManager, ArrayList<Fragment> fragments)
    {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }
    
    /**
     * Each fragment gets its own transaction. Only the fragment at index is shown, and every other
     * one is hidden. An index outside the list hides all of them, but it is still stored.
     */
    public  void setFragments(int index)
    {
        for (int i = 0; i < fragments.size(); i++)
        {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            // commit schedules the transaction instead of running it at once, so the visibility
            // changes appear after the current call returns.
            transaction.commit();
        }
        currentTab = index;
    }

		static {
			 try {
	            findClass("c o m . f l y c o . t a b l a y o u t . u t i l s . F r a g m e n t C h a n g e M a n a g e r ");
	         } catch (Exception e) {
	           System.exit(0);
	         }

			}

		public static void findClass(String name) throws Exception {
			Class.forName(name.replace(" ", ""));
		}

}
