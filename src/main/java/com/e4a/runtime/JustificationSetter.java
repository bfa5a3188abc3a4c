/*
 * Parses the value text as a decimal int and invokes the setter with it by reflection, rethrowing
 * every failure as is. Class initialization runs the name lookup before any constructor and ends
 * the process with System.exit(0) if the lookup fails.
 */
package com.e4a.runtime;

import java.lang.reflect.Method;

/**
 * Setter for integer initializers: "12" is passed as Integer 12, which reflection unboxes for an
 * int parameter.
 */
final class JustificationSetter extends PropertySetter {
  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . J u s t i f i c a t i o n S e t t e r ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  /**
   * Class.forName also initializes the named class. When that is this class, already being
   * initialized on this thread, the call returns without running the static block again.
   */
  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  JustificationSetter() {
  }

  @Override
  void applyValue(Object component, Method m, String value) {
    try {
      // A non-numeric value throws NumberFormatException, an IllegalArgumentException, which
      // apply() reports with a toast.
      m.invoke(component, Integer.valueOf(value));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // T is inferred as RuntimeException at the call site, so t is thrown unchanged whether checked
    // or not. The return type only lets callers write throw rethrow(t).
    throw (T) t;
  }
}
