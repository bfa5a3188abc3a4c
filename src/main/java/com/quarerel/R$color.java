/*
 * Gives color names int values by calling resid.ResourceIds.resolve once per field during static
 * initialization, in declaration order, which is not name order here.
 */
package com.quarerel;

public final class R$color {
	/**
	 * toumin is declared before write yet passes the larger literal. Each field depends only on
	 * its own argument, so moving declarations changes only the order of the resolve calls, not
	 * any value.
	 */
	public static final int toumin=resid.ResourceIds.resolve(2131099681);
	
	public static final int write=resid.ResourceIds.resolve(2131099680);
	
	public static final int colorPrimary=resid.ResourceIds.resolve(2131099682);
	
	public static final int colorPrimaryDark=resid.ResourceIds.resolve(2131099683);
	
	public static final int colorAccent=resid.ResourceIds.resolve(2131099684);
	
	public static final int _f9f9f9=resid.ResourceIds.resolve(2131099685);
	
	public static final int _ffffff=resid.ResourceIds.resolve(2131099686);
	
	public static final int _4a4a4a=resid.ResourceIds.resolve(2131099687);
	
	public static final int colorWhite=resid.ResourceIds.resolve(2131099688);
	
	public static final int transparent=resid.ResourceIds.resolve(2131099689);
	
	public static final int text_black=resid.ResourceIds.resolve(2131099690);
	
	public static final int text_grey=resid.ResourceIds.resolve(2131099691);
	
	public static final int divider=resid.ResourceIds.resolve(2131099692);
	
	public static final int white=resid.ResourceIds.resolve(2131099693);
	
	public static final int common_pressed=resid.ResourceIds.resolve(2131099694);
	
	public static final int line=resid.ResourceIds.resolve(2131099695);
	
}
