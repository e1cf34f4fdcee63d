// Stands in for the ENOVIA web server: a data object of a session; a link joins a parent to a child.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public class ENOVDataObject implements ENOVIDataObject
{
   final String type;
   final String name;
   final ENOVSession session;
   final ENOVDataObject parent;
   final ENOVDataObject child;

   ENOVDataObject(String type, String name, ENOVSession session, ENOVDataObject parent, ENOVDataObject child)
   {
      this.type = type;
      this.name = name;
      this.session = session;
      this.parent = parent;
      this.child = child;
   }

   public ENOVILogonToken getLogonToken()
   {
      return session;
   }

   public String toString()
   {
      return name;
   }
}
