/*
 * Template for turning initializer text into a property value. apply wraps the subclass's
 * applyValue, which converts the text and calls the setter by reflection, and then sorts the
 * failures. Subclasses rethrow whatever reflection throws without wrapping it, so the checked
 * exceptions reach apply unchanged. The static block exits if the class lookup fails.
 */
package com.e4a.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the property setters. Subclasses convert the initializer in applyValue, and apply()
 * decides which failures are reported.
 */
abstract class PropertySetter {
  // Exits when this class cannot be found under its original name.
  static {
    try {
      findClass("c o m . e 4 a . r u n t i m e . P r o p e r t y S e t t e r ");
    } catch (Exception e) {
      System.exit(0);
    }
  }

  public static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  /**
   * The toast names only the failing method, such as a setter called setWidth; the exception
   * details go to the printed stack trace.
   */
  private static void reportSetterError(Method m, Exception ex) {
    DialogFacade.showToast("Simple Runtime Library", "Runtime exception setting property default values: " + m.getName());
    ex.printStackTrace();
  }

  /**
   * IllegalArgumentException and InvocationTargetException raise a toast plus stack trace.
   * IllegalAccessException is dropped, and any other exception reaches the caller.
   */
  void apply(Object component, Method m, String value) {
    try {
      // applyValue may rethrow these checked exceptions without declaring them
      if (false) {
        // These unreachable throws let the catch clauses below compile, since Java rejects
        // catching a checked exception the try body cannot throw.
        throw (IllegalAccessException) null;
      }
      if (false) {
        throw (InvocationTargetException) null;
      }
      // A NumberFormatException from parsing text like "abc" is an IllegalArgumentException and
      // ends in a toast. A NullPointerException, by contrast, escapes to the caller.
      applyValue(component, m, value);
    } catch (IllegalArgumentException ex) {
      reportSetterError(m, ex);
    } catch (IllegalAccessException ex) {
      // access errors are ignored
    } catch (InvocationTargetException ex) {
      reportSetterError(m, ex);
    }
  }

  /**
   * Implementations convert value and invoke m on component; they may throw the checked reflection
   * exceptions without declaring them.
   */
  abstract void applyValue(Object component, Method m, String value);
}
