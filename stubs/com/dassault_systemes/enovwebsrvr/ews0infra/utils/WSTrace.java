// Stands in for the ENOVIA web server: the trace of one method, written to standard error.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTrace
{
   private final String traceName;
   private final String methodName;

   WSTrace(String traceName, String methodName)
   {
      this.traceName = traceName;
      this.methodName = methodName;
   }

   public void println(String text)
   {
      System.err.println(traceName + " " + methodName + " " + text);
   }

   public void endMethod()
   {
   }
}
