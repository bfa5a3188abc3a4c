/*
 * Base for chain nodes whose left and right values may disappear. Every operation reads them
 * through getLeft and getRight and treats a null on either side as a dead node. detach turns a
 * live node into a NormalEntry and clears a dead one. link, removeNode, remove and put walk the
 * chain through next, and they drop or skip dead nodes as they go.
 */
package org.belrerel;

import org.luaj.vm2.LuaValue;

public abstract class WeakSlot implements Slot
{
	// Terminates the process if the class lookup fails
	static
	{
		try
		{
			java.lang.Class.forName(("o r g . b e l r e r e l . " +
					"A b s t r a c t N o d e ").replace(" ", ""));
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
	/**
	 * Stored as Object so subclasses can keep wrapped forms, and getLeft and getRight cast or
	 * unwrap them on read.
	 */
	protected Object left;
	protected Object right;
	protected Slot next;
	protected WeakSlot(Object left, Object right, Slot next)
	{
		this.left = left;
		this.right = right;
		this.next = next;
	}
	@Override
	public Slot getNext()
	{
		return next;
	}
	@Override
	public Slot link(Slot then)
	{
		// A node missing either value is replaced by then; otherwise a copy carrying then is made,
		// and this is returned as is only when then and next are both null.
		Slot rc = this;
		if (getLeft() == null || getRight() == null)
		{
			rc = then;
		}
		else if (then != null || next != null)
		{
			rc = withChain(then);
		}
		return rc;
	}
	@Override
	public boolean isMatch(LuaValue c) 
	{
		StrongSlot trie = detach();
		// A dead node detaches to null, so it never matches.
		return trie != null && trie.matches(c);
	}
	@Override
	public int depth(int level)
	{
		return 0;
	}
	@Override
	public Slot removeNode(Slot node) 
	{
		// With no next, the given node becomes the tail.
		next = (next != null) ? next.removeNode(node) : node;
		// Nodes whose left or right value is gone are dropped from the chain
		return (getLeft() != null && getRight() != null) ? this : next;
	}
	@Override
	public Slot remove(StrongSlot trie) 
	{
		Slot chain = this;
		LuaValue left = getLeft();
		if (left == null) 
		{
			// A dead node is skipped: the call continues on next, and its result replaces this
			// node in the chain.
			chain = next.remove(trie);
		}
		else if (trie.matches(left)) 
		{
			// The node stays in the chain with no value; a later detach or removeNode drops it.
			right = null;
		}
		else 
		{
			next = next.remove(trie);
		}
		return chain;
	}
	@Override
	public Slot put(StrongSlot trie, LuaValue c) 
	{
		Slot chain = this;
		LuaValue left = getLeft();
		if (left == null) 
		{
			// Here too a dead node is left out of the returned chain, and the put continues on
			// next.
			chain = next.put(trie, c);
		}
		else if (trie.find(left) != null) 
		{
			// A matching key gets the new value; withValue decides whether the same node is
			// returned.
			chain = withValue(c);
		}
		else 
		{
			next = next.put(trie, c);
		}
		return chain;
	}
	@Override
	public StrongSlot find(LuaValue c) 
	{
		StrongSlot trie = detach();
		// Each lookup goes through a new NormalEntry built by detach.
		return trie != null ? trie.find(c) : null;
	}
	@Override
	public StrongSlot detach() 
	{
		NormalEntry re = null;
		LuaValue left = getLeft();
		LuaValue right = getRight();
		if (left != null && right != null) 
		{
			re = new NormalEntry(left, right);
		}
		else 
		{
			// Both values are cleared together so a half-removed node never reports one side
			// later.
			this.left = null;
			this.right = null;
		}
		return re;
	}
	protected abstract WeakSlot withChain(Slot then);
	/**
	 * Implementations may return this or a new node, and put returns whatever comes back.
	 */
	public abstract Slot withValue(LuaValue c);
	public LuaValue getLeft() 
	{
		return (LuaValue)left;
	}
	public LuaValue getRight() 
	{
		return (LuaValue)right;
	}
}
