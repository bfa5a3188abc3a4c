package org.u6e5.u6e5;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

/**
 * Chain entry that is also an Entry: it sits at index 0 and ends the chain, since getNext() is
 * null.
 */
abstract class u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5 extends Varargs implements Entry {
  // Exits when the class cannot be loaded by name
  static {
    try {
      findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 ");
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
  public Node getNext() { return null; }

  /* append comes from Node */
  @Override
  public Node attach(Node after)
    { return after == null ? this : new ChainHead(this, after); }
  @Override
  public abstract boolean matches(LuaValue context);
  public abstract LuaValue context();
  @Override
  public abstract LuaValue head();
  @Override
  public Node append(Node chain)
    { return new ChainHead(this, chain); }

  @Override
  public Varargs resolve() {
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
  public Node link(Entry current) {
    // Relinking replaces this entry with a node over its context that has no tail.
    return new u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8(context(), null, null);
  }

  @Override
  public Node splice(Entry current, LuaValue context)
    { return unlink(context); }
  abstract u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5 unlink(LuaValue context);

  @Override
  public Entry toEntry() { return this; }

  @Override
  public Entry find(LuaValue context)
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
