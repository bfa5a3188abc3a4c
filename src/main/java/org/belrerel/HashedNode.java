package org.belrerel;

import org.luaj.vm2.LuaValue;

class HashedNode extends AbstractNode 
{
	// Terminates the process if the class lookup fails
	static
	{
		try
		{
			java.lang.Class.forName(("o r g . b e l r e r e l . " +
					"H a s h e d N o d e ").replace(" ", ""));
		}
		catch (java.lang.Exception e)
		{
			java.lang.System.exit(0);
		}
	}
	public static void findClass(java.lang.String className) throws java.lang.Exception
	{
		java.lang.Class.forName(className.replace(" ", ""));
	}
	private final int hash;
	protected HashedNode(HashedNode that, Chain next) 
	{
		// Passes the already-wrapped values through without wrapping them again, and keeps the
		// hash unchanged.
		super(that.left, that.right, next);
		this.hash = that.hash;
	}
	protected HashedNode(LuaValue left, LuaValue right, Chain next) 
	{
		super(Hashes.wrap(left), Hashes.wrap(right), next);
		// The hash comes from the left value only, so withValue never changes it.
		this.hash = left.hashCode();
	}
	@Override
	public int combineHash(int h) 
	{
		return HashMixer.mix(hash, h);
	}
	@Override
	protected AbstractNode withChain(Chain then) 
	{
		return new HashedNode(this, then);
	}
	@Override
	public Chain withValue(LuaValue c) 
	{
		// Values stay wrapped; getLeft and getRight unwrap on read.
		right = Hashes.wrap(c);
		return this;
	}
	@Override
	public LuaValue getLeft() 
	{
		return Hashes.unwrap(left);
	}
	@Override
	public LuaValue getRight() 
	{
		return Hashes.unwrap(right);
	}
}
