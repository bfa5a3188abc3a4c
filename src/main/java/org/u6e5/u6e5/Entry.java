/*
 * Base for chain entries that are also two-value Varargs: position 1 is context() and position 2
 * is head(). As a Slot it is always the last node, reports index 0, and find returns it only when
 * matches accepts the key. Attaching or appending wraps it together with its successor in a
 * LinkSlot. link swaps it for a DeadSlot over its context, and splice hands the work to the
 * subclass's unlink. Loading runs the same self lookup that exits the process on failure.
 */
package org.u6e5.u6e5;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

/**
 * Chain entry that is also an StrongSlot: it sits at index 0 and ends the chain, since getNext() is
 * null.
 */
abstract class Entry extends Varargs implements StrongSlot {
  // Exits when the class cannot be loaded by name
  static {
    try {
      findClass("o r g . u 6 e 5 . u 6 e 5 . E n t r y ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  @Override
  public int indexOf(int staticContext) 
    { return 0; }
  @Override
  public abstract int count(int staticContext);

  @Override
  public Slot getNext() { return null; }

  /* append comes from Slot */
  @Override
  public Slot attach(Slot after)
    { return after == null ? this : new LinkSlot(this, after); }
  @Override
  public abstract boolean matches(LuaValue context);
  public abstract LuaValue context();
  @Override
  public abstract LuaValue head();
  @Override
  public Slot append(Slot chain)
    { return new LinkSlot(this, chain); }

  @Override
  public Varargs resolve() {
    // Builds a new two-value Varargs from the current context and head rather than returning this.
    return LuaValue.varargsOf(context(), head());
  }

  @Override
  public Varargs subargs(int staticContext) {
    Varargs target = this;
    // 1 selects this entry, 2 its head, and any other value NONE.
    switch (staticContext) {
      case 1: break;
      case 2: target = head(); break;
      default: target = LuaValue.NONE;
    }
    return target;
  }

  @Override
  public Slot link(StrongSlot current) {
    // Relinking replaces this entry with a node over its context that has no tail.
    return new DeadSlot(context(), null, null);
  }

  @Override
  public Slot splice(StrongSlot current, LuaValue context)
    { return unlink(context); }
  abstract Entry unlink(LuaValue context);

  @Override
  public StrongSlot toEntry() { return this; }

  @Override
  public StrongSlot find(LuaValue context)
    { return matches(context) ? this : null; }

  @Override
  public int narg() { return 2; }

  @Override
  public LuaValue arg1() { return context(); }
  @Override
  public LuaValue arg(int context) {
    // Unlike subargs(), unknown selectors give NIL rather than NONE.
    LuaValue result = LuaValue.NIL;

    switch (context) {
      case 1: result = context(); break;
      case 2: result = head(); break;
    }
    return result;
  }
}
