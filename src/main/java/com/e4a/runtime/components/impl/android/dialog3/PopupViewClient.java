/*
 * Web client installed on each popup WebView by PageChromeClient. For every link the popup tries
 * to follow, it lets the PageView decide through an IntHolder flag whether the link loads in the
 * main view, opens in another app or is dropped.
 */
package com.e4a.runtime.components.impl.android.dialog3;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.support.IntHolder;

/**
 * Client for popup windows. Each navigation is decided by the PageView's checkNavigation.
 */
class PopupViewClient extends WebViewClient {
    /**
     * The creating chrome client, through which both the PageView (owner.owner) and the sink are
     * reached.
     */
    final PageChromeClient owner;

    // Exits if this class cannot be resolved under its original name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . d i a l o g 3 . P o p u p V i e w C l i e n t ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    PopupViewClient(PageChromeClient owner) {
        super();
        this.owner=owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The flag starts at 1, so unless the check changes it the URL goes to the sink, and
        // returning false lets the popup load it too. A value of 2 opens it in an external viewer,
        // 3 drops it, and any other value loads normally.
        IntHolder flag=new IntHolder(1);
        owner.owner.checkNavigation(url,flag);
        switch (flag.getValue()) {
            case 1:
                owner.sink.loadUrl(url);
                return false;
            case 2:{
                // Another app is asked to show the link; if none can, startActivity throws
                // ActivityNotFoundException.
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                mainActivity.getInstance().startActivity(intent);
                return true;
            }
            case 3:
                // Returning true with no load leaves both views where they are.
                return true;
        }
        return false;
    }
}
