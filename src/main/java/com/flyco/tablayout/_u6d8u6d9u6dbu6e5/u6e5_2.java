package com.flyco.tablayout._u6d8u6d9u6dbu6e5;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

public class u6e5_2 {
    private ArrayList<Fragment> ۥۘۙۛۨ;
    private FragmentManager _ۘۙۛۥ;
    private int ۥ;

    /** Switches among fragments that fragmentManager already holds. */
    public u6e5_2(FragmentManager fragmentManager, ArrayList<Fragment> fragments)
    {
        _ۘۙۛۥ = fragmentManager;
        ۥۘۙۛۨ = fragments;
    }
    
    /**
     * Each fragment gets its own transaction. Only the fragment at index is shown, and every other
     * one is hidden. An index outside the list hides all of them, but it is still stored.
     */
    public  void ۥ(int index)
    {
        for (int i = 0; i < ۥۘۙۛۨ.size(); i++)
        {
            FragmentTransaction transaction = _ۘۙۛۥ.beginTransaction();
            Fragment fragment = ۥۘۙۛۨ.get(i);
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
        ۥ = index;
    }

		static {
			 try {
	            findClass("c o m . f l y c o . t a b l a y o u t . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . u 6 e 5 _ 2 ");
	         } catch (Exception e) {
	           System.exit(0);
	         }

			}

		public static void findClass(String name) throws Exception {
			Class.forName(name.replace(" ", ""));
		}

}
