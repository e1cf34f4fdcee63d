// Stands in for the ENOVIA web server: a logon session that keeps the server's objects and links in memory.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ENOVSession implements ENOVILogonToken
{
   private final List<ENOVDataObject> links = new ArrayList<ENOVDataObject>();
   private boolean loggedOn = true;

   public ENOVDataObject createObject(String type, String name)
   {
      return new ENOVDataObject(type, name, this, null, null);
   }

   public ENOVDataObject createLink(String type, ENOVDataObject parent, ENOVDataObject child)
   {
      ENOVDataObject link = new ENOVDataObject(type, parent + " " + type + " " + child, this, parent, child);
      links.add(link);
      return link;
   }

   public void logoff()
   {
      loggedOn = false;
   }

   public boolean isLoggedOn()
   {
      return loggedOn;
   }

   /**
    * Returns the links of the given types ("All": any) in which the object is the parent (role "Child"),
    * the child (role "Parent") or either (role "All"): the links themselves when returnOpt is "Link",
    * else the objects at their other ends.
    */
   public ENOVIDataObject[] getLinks(ENOVIDataObject object, String[] linkTypes, String linkRole, String returnOpt)
   {
      List<String> types = Arrays.asList(linkTypes);
      List<ENOVIDataObject> found = new ArrayList<ENOVIDataObject>();
      for (ENOVDataObject link : links)
      {
         boolean asParent = link.parent == object && !"Parent".equals(linkRole);
         boolean asChild = link.child == object && !"Child".equals(linkRole);
         if ((asParent || asChild) && (types.contains("All") || types.contains(link.type)))
         {
            found.add("Link".equals(returnOpt) ? link : asParent ? link.child : link.parent);
         }
      }
      return found.toArray(new ENOVIDataObject[0]);
   }
}
