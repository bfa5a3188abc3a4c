/*
 * Callback that receives a chosen color as an int through onResult. Initializing the field begin$
 * runs begin$(), which ends the process if the spaced name, spaces removed, cannot be loaded.
 */
package com.e4a.runtime;

public interface ColorResultListener {
  /*
   * 类存在性检测：找不到本类时退出
   */
  boolean begin$ = begin$();

   /**
    * Runs once when the interface is initialized and exits the process if the named class, spaces
    * removed, cannot be loaded.
    */
   static boolean begin$(){

      try
      {
          findClass("c o m . e 4 a . r u n t i m e . C o l o r R e s u l t L i s t e n e r ");
      }
      catch (Exception e)
      {
          System.exit(0);
      }
      // The value only gives begin$ something to hold.
      return true;
  }

    public void onResult(int color);

    static void findClass(String value)throws Exception
    {

            Class.forName(value.replace(" ", ""));
    }
}
