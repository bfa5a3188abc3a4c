/*
 * Resolves two margin entries through resid.ResourceIds.resolve when the class initializes.
 */
package com.quarerel;

public final class R$dimen {
	public static final int activity_horizontal_margin=resid.ResourceIds.resolve(2131165216);
	
	public static final int activity_vertical_margin=resid.ResourceIds.resolve(2131165217);
	
}
