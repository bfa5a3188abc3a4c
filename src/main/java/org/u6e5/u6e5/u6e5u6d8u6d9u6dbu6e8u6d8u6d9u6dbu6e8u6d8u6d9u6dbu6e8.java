package org.u6e5.u6e5;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

import java.lang.ref.WeakReference;

/**
 * Varargs node holding a LuaValue, possibly weakly. It never yields an index or count, and drops out
 * of the chain once its referent is cleared.
 */
class u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8 implements Node {
  private final Object target;
  private Node next;

  // Exits when the class cannot be loaded by name
  static {
    try {
      findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    // Spaces are stripped before the lookup, so the spacing inside the literal does not change the
    // class name.
    Class.forName(name.replace(" ", ""));
  }

  private u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8(LuaValue target, Node next) {
    // Either form may be stored; referent() unwraps both.
    this.target = (Refs.useWeakRef(target)) ? new WeakReference<LuaValue>(target) : target;
    this.next = next;
  }

  u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8(LuaValue target, Node next, ChainOwner owner) {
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
  public Node getNext() { return next; }

  /* append comes from Node */
  @Override
  public Node attach(Node after) { return after; }
  @Override
  public boolean matches(LuaValue context) {
    LuaValue referent = referent();
    return referent != null && context.raweq(referent);
  }

  @Override
  public Entry find(LuaValue context) { return null; }

  @Override
  public Node append(Node chain) {
    return ((next != null) ? next.append(chain) : chain);
  }

  @Override
  public Node link(Entry current) {
    Node node = this;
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
  public Node splice(Entry current, LuaValue context) {
    Node node = this;
    // The tail is spliced first, so cleared nodes further down are dropped before this one decides
    // whether it stays.
    Node next = (this.next != null) ? this.next.splice(current, context) : null;
    if (referent() != null) {
      this.next = next;
    }
    else {
      node = next;
    }
    return node;
  }

  @Override
  public Entry toEntry() { return null; }
}
