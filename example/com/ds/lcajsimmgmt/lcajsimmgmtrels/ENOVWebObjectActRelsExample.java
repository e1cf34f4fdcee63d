/*
 * Builds an in-memory session in which action ACT-1 is the parent of links of many types. It then
 * uses reflection to call every public method of ENOVWebObjectActRels that takes a data object and
 * a logon token, and prints each result. The two command methods take other arguments, so they are
 * called directly, and they are called once more after logoff, when the session's commands can no
 * longer run.
 */
package com.ds.lcajsimmgmt.lcajsimmgmtrels;

import static com.ds.lcajsimmgmt.lcajsimmgmtrels.ENOVWebObjectActRels.*;

import java.lang.reflect.Method;
import java.util.Arrays;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVSession;

/**
 * Does the part of the ENOVIA web server's pages: opens a stand-in session with an action
 * and its linked objects, and prints what each call of ENOVWebObjectActRels returns.
 */
public class ENOVWebObjectActRelsExample
{
   public static void main(String[] args) throws Exception
   {
      ENOVSession session = new ENOVSession();
      ENOVDataObject action = session.createObject("Action", "ACT-1");
      // Each row is link type, child type and child name. Rows typed with a command name, such as
      // GetAffectedObjectsInput, give that command children to find: here PART-1 and PART-2.
      String[][] links = {
         {AFLParent, "Action", "ACT-2"}, {AFLParent, "Action", "ACT-3"},
         {AFLPeer, "Action", "ACT-4"}, {AFLPeer, "Action", "ACT-5"},
         {AFLCancel, "Action", "ACT-6"}, {AFLSupersede, "Action", "ACT-7"},
         {AFLDeliverable, "Document", "DOC-1"}, {AFLDeliverable, "Document", "DOC-2"},
         {AFLprerequ, "Action", "CO-1"}, {AFLhierachy, "Action", "CO-2"}, {AFLcorequ, "Action", "CO-3"},
         {"GetAFLProductView", "Product", "PRD-1"},
         {"GetAffectedObjectsInput", "Part", "PART-1"}, {"GetAffectedObjectsInput", "Part", "PART-2"},
         {"GetAffectedObjectsOutput", "Part", "PART-3"},
         {"getCategoryOutput1", "Part", "PART-4"}, {"getCategoryOutputNav", "Part", "PART-5"}};
      for (String[] link : links)
      {
         session.createLink(link[0], action, session.createObject(link[1], link[2]));
      }

      for (Method call : ENOVWebObjectActRels.class.getMethods())
      {
         // Only methods with exactly these two parameter types pass, which drops the inherited
         // Object methods and the two command methods. Invoking with a null receiver works only
         // for static methods, and getMethods returns the methods in no set order.
         if (Arrays.equals(call.getParameterTypes(), new Class<?>[] {ENOVIDataObject.class, ENOVILogonToken.class}))
         {
            print(call.getName(), (ENOVIDataObject[]) call.invoke(null, action, session));
         }
      }
      print("actionGetObjectsCmd", actionGetObjectsCmd(action, "GetAffectedObjectsInput"));
      // With role CHILD and option LINK, this prints the two links from ACT-1 to ACT-2 and ACT-3,
      // each named parent, type and child.
      print("actionGetLinksAndActCmd", actionGetLinksAndActCmd(action, new String[] {AFLParent}, CHILD, LINK));

      session.logoff();
      // The test expects an empty array here and null from the next call, which Arrays.toString
      // prints as null.
      print("actionGetObjectsCmd after logoff", actionGetObjectsCmd(action, "GetAffectedObjectsInput"));
      print("actionGetLinksAndActCmd after logoff", actionGetLinksAndActCmd(action, new String[] {AFLParent}, CHILD, LINK));
   }

   private static void print(String call, ENOVIDataObject[] objects)
   {
      System.out.println(call + ": " + Arrays.toString(objects));
   }
}
