/*
 * Chain node that remembers a LuaValue, held through a WeakReference when Refs.useWeakRef says so
 * and strongly otherwise. For the Slot queries it acts as an empty node: index -1, count 0, no
 * entry to find. link and splice walk the chain and replace any node whose referent has been
 * collected with that node's successor. A static initializer looks the class up by its own name
 * and ends the process if the lookup throws.
 */
package org.u6e5.u6e5;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

import java.lang.ref.WeakReference;

/**
 * Varargs node holding a LuaValue, possibly weakly. It never yields an index or count, and drops out
 * of the chain once its referent is cleared.
 */
class DeadSlot implements Slot {
  /**
   * Holds either the LuaValue itself or a WeakReference to it, and is read only through
   * referent().
   */
  private final Object target;
  /**
   * Not final because link and splice overwrite it with the rebuilt tail.
   */
  private Slot next;

  // Exits when the class cannot be loaded by name
  static {
    try {
      findClass("o r g . u 6 e 5 . u 6 e 5 . D e a d S l o t ");
    } catch (Exception e) {
      // Any exception, not only ClassNotFoundException, ends the process with status 0.
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    // Spaces are stripped before the lookup, so the spacing inside the literal does not change the
    // class name.
    Class.forName(name.replace(" ", ""));
  }

  private DeadSlot(LuaValue target, Slot next) {
    // Either form may be stored; referent() unwraps both.
    this.target = (Refs.useWeakRef(target)) ? new WeakReference<LuaValue>(target) : target;
    this.next = next;
  }

  /**
   * The owner argument is ignored; this overload only forwards to the private constructor.
   */
  DeadSlot(LuaValue target, Slot next, ChainOwner owner) {
    this(target, next);
  }

  private LuaValue referent() {
    // Yields null after a weak referent has been collected.
    return (LuaValue)(target instanceof WeakReference ? ((WeakReference)target).get() : target);
  }

  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("<dead");
    LuaValue referent = referent();
    if (referent != null) {
      buffer.append(": ");
      buffer.append(referent.toString());
    }
    buffer.append('>');
    if (next != null) {
      buffer.append("; ");
      buffer.append(next.toString());
    }
    return buffer.toString();
  }

  @Override
  public int indexOf(int staticContext) { return -1; }
  @Override
  public int count(int staticContext) { return 0; }
  @Override
  public Slot getNext() { return next; }

  /* append comes from Slot */
  @Override
  public Slot attach(Slot after) { return after; }
  @Override
  public boolean matches(LuaValue context) {
    LuaValue referent = referent();
    // raweq compares without metamethods, and a cleared referent never matches anything.
    return referent != null && context.raweq(referent);
  }

  @Override
  public StrongSlot find(LuaValue context) { return null; }

  @Override
  public Slot append(Slot chain) {
    // The result starts at the tail, so this node is left out of it. For example, a chain dead→A
    // appended with C gives A.append(C).
    return ((next != null) ? next.append(chain) : chain);
  }

  @Override
  public Slot link(StrongSlot current) {
    Slot node = this;
    // A live node stays and relinks its tail. A cleared one returns next, removing itself.
    if (referent() != null) {
      next = (next != null) ? next.link(current) : null;
    }
    else {
      node = next;
    }
    return node;
  }

  @Override
  public Slot splice(StrongSlot current, LuaValue context) {
    Slot node = this;
    // The tail is spliced first, so cleared nodes further down are dropped before this one decides
    // whether it stays.
    Slot next = (this.next != null) ? this.next.splice(current, context) : null;
    if (referent() != null) {
      this.next = next;
    }
    else {
      node = next;
    }
    return node;
  }

  @Override
  public StrongSlot toEntry() { return null; }
}
