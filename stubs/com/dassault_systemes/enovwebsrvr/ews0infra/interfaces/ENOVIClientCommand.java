// Stands in for the ENOVIA web server: a named command that the client has the server run.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVIClientCommand
{
   void setParameter(String name, Object value);

   /** Runs the command on the server; false when it fails. */
   boolean execute();

   ENOVIDataObject[] getObjectResults(String name);
}
