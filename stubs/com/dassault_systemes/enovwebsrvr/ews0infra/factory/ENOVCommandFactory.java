// Stands in for the ENOVIA web server: makes client commands that run against the token's session.
package com.dassault_systemes.enovwebsrvr.ews0infra.factory;

import java.util.HashMap;
import java.util.Map;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVSession;

public class ENOVCommandFactory
{
   public static ENOVIClientCommand createClientCommand(String name, ENOVILogonToken lt)
   {
      return new ClientCommand(name, (ENOVSession) lt);
   }

   /**
    * ActionGetLinksAndActCmd finds links by its parameters; any other command returns
    * the children of "object" over the links whose type is the command's name.
    */
   private static class ClientCommand implements ENOVIClientCommand
   {
      private final String name;
      private final ENOVSession session;
      private final Map<String, Object> parameters = new HashMap<String, Object>();
      private final Map<String, ENOVIDataObject[]> results = new HashMap<String, ENOVIDataObject[]>();

      ClientCommand(String name, ENOVSession session)
      {
         this.name = name;
         this.session = session;
      }

      public void setParameter(String name, Object value)
      {
         parameters.put(name, value);
      }

      public boolean execute()
      {
         if (!session.isLoggedOn())
         {
            return false;
         }
         ENOVIDataObject object = (ENOVIDataObject) parameters.get("object");
         if (name.equals("ActionGetLinksAndActCmd"))
         {
            results.put("objects", session.getLinks(object, (String[]) parameters.get("linkTypes"),
                  (String) parameters.get("linkRole"), (String) parameters.get("returnOpt")));
         }
         else
         {
            results.put("objects", session.getLinks(object, new String[] {name}, "Child", "Action"));
         }
         return true;
      }

      public ENOVIDataObject[] getObjectResults(String name)
      {
         return results.get(name);
      }
   }
}
