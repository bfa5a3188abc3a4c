/*
 * Shows the integers 0 to 999 in a DynamicListView and lets six buttons change which
 * AdapterDecorator wraps the shared ItemListAdapter. onCreate builds the base adapter once and
 * attaches a FirstDecoratorAdapter. It then registers the activity as click listener on all six
 * buttons. Each click builds a new decorator around the same container, calls onAttach with the
 * list view, and only then installs it with setAdapter.
 */
package com.calvera.draglistview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import resid.ResourceIds;

public class DragListviewActivity extends Activity implements View.OnClickListener {
	
	// Exits when the named class cannot be loaded
	static {
        try {
            findClass("c o m . c a l v e r a . d r a g l i s t v i e w . D r a g L i s t v i e w A c t i v i t y ");
        } catch (Exception exception) {
            System.exit(0);
        }
    }

    /**
     * Removes every space from s before loading it, so the spaced-out name in the static block
     * becomes a plain qualified name. Any load failure reaches the caller as an exception.
     */
    public static void findClass(String s)
        throws Exception
    {
        Class.forName(s.replace(" ", ""));
    }
    /**
     * Built in onCreate and shared by every decorator, so the setup methods need onCreate to have
     * run first.
     */
    private ItemListAdapter container;
	private DynamicListView listView;
	/**
	 * Every setup method keeps the same order: wrap the container, call onAttach with the list
	 * view, then setAdapter. The new decorator replaces the one set before.
	 */
	private void setupFirstAdapter(){
		AdapterDecorator adapter =new FirstDecoratorAdapter(container);
		adapter.onAttach(listView);
		listView.setAdapter(adapter);
	}
	
	private void setupSecondAdapter(){
		AdapterDecorator adapter =new SecondDecoratorAdapter(container);
		adapter.onAttach(listView);
		listView.setAdapter(adapter);
	}
	
	private void setupThirdAdapter(){
		AdapterDecorator adapter =new ThirdDecoratorAdapter(container);
		adapter.onAttach(listView);
		listView.setAdapter(adapter);
	}
	
	private void setupFourthAdapter(){
		AdapterDecorator adapter =new FourthDecoratorAdapter(container);
		adapter.onAttach(listView);
		listView.setAdapter(adapter);
	}
	
	private void setupFifthAdapter(){
		AdapterDecorator adapter =new FifthDecoratorAdapter(container);
		adapter.onAttach(listView);
		listView.setAdapter(adapter);
	}
	
	private void setupNestedAdapter(){
		   // The decorators stack: the Second wraps the container and the Fifth wraps the Second,
		   // but only the outer one receives the list view through onAttach.
		   AdapterDecorator adapter =new FifthDecoratorAdapter(new SecondDecoratorAdapter(container));
		   adapter.onAttach(listView);
		   listView.setAdapter(adapter);
		}


	@Override
	public void onClick(View v) {
		// The switch has no default, so an id with no matching case leaves the current adapter in
		// place.
		switch (v.getId()) {
		case 2131492883:
			setupFirstAdapter();
			break;
		case 2131492884:
			
			setupFourthAdapter();
			break;
		case 2131492885:
			setupSecondAdapter();
			
			break;
		case 2131492886:
			setupFifthAdapter();
			break;
		case 2131492887:
			setupNestedAdapter();
			break;
		case 2131492888:
			setupThirdAdapter();
			break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.resolve(2130903083));
		listView =(DynamicListView) findViewById(ResourceIds.resolve(2131492889));
		 // Created before any decorator, since every decorator is built around this container.
		 container =new ItemListAdapter(this, this, createItems());
		 AdapterDecorator adapter1 =new FirstDecoratorAdapter(container);
		   adapter1.onAttach(listView);
		   listView.setAdapter(adapter1);
		   Button b1 =(Button) findViewById(ResourceIds.resolve(2131492883));
		   Button b2 =(Button) findViewById(ResourceIds.resolve(2131492884));
		   Button b3 =(Button) findViewById(ResourceIds.resolve(2131492885));
		   Button b4 =(Button) findViewById(ResourceIds.resolve(2131492886));
		   Button b5 =(Button) findViewById(ResourceIds.resolve(2131492887));
		   Button b6 =(Button) findViewById(ResourceIds.resolve(2131492888));
		   b1.setOnClickListener(this);
		   b2.setOnClickListener(this);
		   b3.setOnClickListener(this);
		   b4.setOnClickListener(this);
		   b5.setOnClickListener(this);
		   b6.setOnClickListener(this);
		
	}
	
	
	
	/**
	 * Returns a raw list of boxed Integers 0 through 999 in ascending order, always 1000 entries.
	 */
	public ArrayList createItems() {
		   ArrayList list =new ArrayList();
		   for (int i = 0; i < 1000; i++) {
			 list.add(i);
		}
		   
		   return list;
		}

}
