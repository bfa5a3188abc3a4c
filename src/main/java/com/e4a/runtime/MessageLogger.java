package com.e4a.runtime;

/**
 * Logging contract with three levels, each taking a tag and a message; each implementer chooses
 * how the levels map to its output. The constant's initializer ties the class-name check to
 * interface initialization.
 */
public interface MessageLogger {

  // Exits when this interface cannot be found under its original name.
  boolean CLASS_CHECKED = checkClass();

  /**
   * Runs only when the interface itself is initialized, such as on the first read of
   * CLASS_CHECKED. Merely implementing it does not trigger this.
   */
  static boolean checkClass() {
    try {
      findClass("c o m . e 4 a . r u n t i m e . M e s s a g e L o g g e r ");
    } catch (Exception e) {
      System.exit(0);
    }
    return true;
  }

  static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  /**
   * General-purpose message level, separate from logInfo and logError.
   */
  public void logMessage(String tag, String message);

  public void logInfo(String tag, String message);
  
  public void logError(String tag, String message);
  
}
