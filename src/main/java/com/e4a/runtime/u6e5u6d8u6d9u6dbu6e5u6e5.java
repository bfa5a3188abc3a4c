package com.e4a.runtime;

public interface u6e5u6d8u6d9u6dbu6e5u6e5 {

  // Exits when this interface cannot be found under its original name.
  boolean CLASS_CHECKED = checkClass();

  /**
   * Runs only when the interface itself is initialized, such as on the first read of
   * CLASS_CHECKED. Merely implementing it does not trigger this.
   */
  static boolean checkClass() {
    try {
      findClass("c o m . e 4 a . r u n t i m e . \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06e5 ");
    } catch (Exception e) {
      System.exit(0);
    }
    return true;
  }

  static void findClass(String name) throws Exception {
    Class.forName(name.replace(" ", ""));
  }

  public void logMessage(String tag, String message);

  public void logInfo(String tag, String message);
  
  public void logError(String tag, String message);
  
}
