/*
 * Holds int fields for animation entries, each set by passing a fixed literal to
 * resid.ResourceIds.resolve while the class initializes; callers read the returned values, not the
 * literals. Names are in ASCII order, and the literals rise by one in the same order.
 */
package com.quarerel;

/**
 * Every value comes from a method call, so no field here is a compile-time constant. None can
 * serve as a switch case label, and each read is made through this class at runtime rather than
 * copied into the caller.
 */
public final class R$anim {
	public static final int dialog_enter=resid.ResourceIds.resolve(2130968608);
	
	public static final int dialog_exit=resid.ResourceIds.resolve(2130968609);
	
	public static final int lp=resid.ResourceIds.resolve(2130968610);
	
	public static final int ok_xuanfucaidan_in_translate_top=resid.ResourceIds.resolve(2130968611);
	
	public static final int ok_xuanfucaidan_out_translate_top=resid.ResourceIds.resolve(2130968612);
	
	public static final int photo_dialog_in_anim=resid.ResourceIds.resolve(2130968613);
	
	public static final int photo_dialog_out_anim=resid.ResourceIds.resolve(2130968614);
	
	public static final int push_bottom_in=resid.ResourceIds.resolve(2130968615);
	
	public static final int push_bottom_in2=resid.ResourceIds.resolve(2130968616);
	
	public static final int push_bottom_out=resid.ResourceIds.resolve(2130968617);
	
	public static final int push_danru_in=resid.ResourceIds.resolve(2130968618);
	
	public static final int push_danru_out=resid.ResourceIds.resolve(2130968619);
	
	public static final int toast_enter=resid.ResourceIds.resolve(2130968620);
	
	public static final int toast_exit=resid.ResourceIds.resolve(2130968621);
	
}
