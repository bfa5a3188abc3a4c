/*
 * Turns a matching broadcast into a sub-button click on the list view component. It passes the
 * "ID" extra and the parsed "content" extra. The action to match is fixed at construction. A
 * static block exits the process if this class cannot be loaded by its name with the spaces
 * removed.
 */
package com.e4a.runtime.components.impl.android.listview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SubButtonReceiver extends BroadcastReceiver {

	final ListViewComponent owner;
	final String action;

	// Exits if this class cannot be resolved under its original name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t v i e w . S u b B u t t o n R e c e i v e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	/**
	 * Broadcasts with any other action are dropped, so action must be the exact string the
	 * matching broadcasts carry.
	 */
	SubButtonReceiver(ListViewComponent owner, String action){
		this.owner = owner;
		this.action = action;
	}

    @Override
    public void onReceive(Context context,Intent intent){
            String broadAction=intent.getAction();
            // Only broadcasts whose action equals the one given at construction are handled. A
            // missing "ID" or "content" extra becomes 0; any other "content" must be a decimal integer or
            // parseInt throws.
            if(broadAction.equals(action)){
                String content = intent.getStringExtra("content");
                owner.onSubButtonClicked(intent.getIntExtra("ID",0),content == null ? 0 : Integer.parseInt(content));
            }
    }

}
