/*
 * Fetches data objects related to a given object by running named client commands on the server.
 * Two generic helpers do the work and many one-line entry points call them. actionGetObjectsCmd
 * builds a command named by a function string. actionGetLinksAndActCmd always builds
 * "ActionGetLinksAndActCmd" and narrows it with link types, a link role and a return option taken
 * from the constants below. Each helper takes the logon token from the object, sets parameters,
 * executes, reads the "objects" result, and closes its trace in a finally block. On failure the
 * first helper returns an empty array, while the second may return null.
 */
package com.ds.lcajsimmgmt.lcajsimmgmtrels;

import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;

public class ENOVWebObjectActRels {
   
   /**
    * Trace category passed to WSTraceMgr.startMethod by both helpers, so their trace output is
    * grouped under one name.
    */
   private static final String TRACE_NAME = "LCAJChgMgmt.LCAChgMgmtRels.ENOVWebObjectActRels";
   
   //-----------------------------------------------------------------------------------
   //Action Object Command
   //-----------------------------------------------------------------------------------
   
   /**
    * Runs the client command named after the given function and returns its objects,
    * or an empty array when nothing is returned.
    */
   public static ENOVIDataObject[] actionGetObjectsCmd (ENOVIDataObject object, String function)
   {
      String METHOD_NAME = "ENOVWebObjectActRels::getObjects";
      
      // Started before the try, so the finally block always has a started trace to end.
      WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, METHOD_NAME);
      try
      {
         // Stays null unless the command executes successfully and yields an "objects" result.
         ENOVIDataObject[] objects = null;
         
         // The command name is the function string itself, so "GetAFLProductView" creates a
         // command of that name. The token is read from object, so a null object throws here, and
         // the finally block still ends the trace.
         ENOVIClientCommand command = ENOVCommandFactory.createClientCommand(function, object.getLogonToken()); 
         
         command.setParameter("object", object);
         // The same name goes to the server twice, once as the command name and once as the
         // "function" parameter.
         command.setParameter("function", function);
         
         // execute reports failure by returning false. In that case no result is read and the
         // failure is only written to the trace, not thrown.
         if (command.execute()) 
         {
            objects = command.getObjectResults("objects");
         }
         else
         {
            trace.println("sever command failed");
         }
         
         // Covers both a failed execution and a successful one with no "objects" result. For
         // example, a failed command gives a length-0 array, so callers can loop without a null
         // check.
         if(objects == null)
         {
            objects = new ENOVIDataObject[0];
         }
         
         return objects;
      }
      finally 
      {
         // Runs on normal return and on any exception thrown inside the try.
         trace.endMethod();
      }
   }
   
   /**
    * The token sent with the command is the one held by object, not lt.
    */
   public static ENOVIDataObject[] getAFLProductView(ENOVIDataObject object, ENOVILogonToken lt) 
   { 
      return actionGetObjectsCmd(object, "GetAFLProductView"); 
   }
   
   public static ENOVIDataObject[] getAffectedObjectsInput(ENOVIDataObject object, ENOVILogonToken lt) 
   { 
      return actionGetObjectsCmd(object, "GetAffectedObjectsInput"); 
   }
   public static ENOVIDataObject[] getAffectedObjectsOutput(ENOVIDataObject object, ENOVILogonToken lt) 
   { 
      return actionGetObjectsCmd(object, "GetAffectedObjectsOutput"); 
   }
   /**
    * ALL, CHILD and PARENT are values for the link-role argument. ALL is also used as the single
    * link-type entry in getAllLinks.
    */
   public static final String ALL    = "All";
   public static final String CHILD  = "Child";
   public static final String PARENT = "Parent";

   /**
    * Values for the return-option argument of actionGetLinksAndActCmd.
    */
   public static final String LINK   = "Link";
   public static final String ACTION = "Action";

   /**
    * Link type names placed in the relNames array sent as the "linkTypes" parameter.
    */
   public static final String AFLParent    = "ENOVIA_AFLParent";
   public static final String AFLPeer      = "ENOVIA_AFLPeer";
   public static final String AFLCancel    = "ENOVIA_AFLCancelLink";
   public static final String AFLSupersede = "ENOVIA_AFLSupersedeLink";
   public static final String AFLDeliverable = "ENOVIA_DELIVERABLE_LINK";
   public static final String AFLprerequ = "ENOVIA_V506ec_prerequ";
   public static final String AFLhierachy = "ENOVIA_V506eco_link";
   public static final String AFLcorequ = "ENOVIA_V506ec_corequ";
   
   
   /**
    * Return filtered objects from the store in function of actions matching.
    * 
    */
   public static ENOVIDataObject[] actionGetLinksAndActCmd(ENOVIDataObject object,
                                                       String[] relNames,
                                                       String relDir,
                                                       String retOpt) 
   {
      String METHOD_NAME = "ENOVWebObjectActRels::actionGetLinksAndActCmd";
      WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, METHOD_NAME);
      try 
      {
         ENOVIDataObject[] objects = null;
         // The command name is fixed, so only the four parameters below tell the calls apart.
         ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("ActionGetLinksAndActCmd", object.getLogonToken());

         command.setParameter("object", object);
         // The whole array is sent as one parameter, so one call can ask for several link types,
         // as getRelatedCO does.
         command.setParameter("linkTypes", relNames);
         command.setParameter("linkRole", relDir);
         command.setParameter("returnOpt", retOpt);
         // Unlike actionGetObjectsCmd, a null result is not replaced by an empty array. A failed
         // command, or one without "objects", makes this return null, so every caller of the
         // getters below must handle null.
         if (command.execute()) {
            objects = command.getObjectResults("objects");
         }
         else {
            trace.println("sever command failed");
         }

         return objects;
      }
      finally 
      {
         trace.endMethod();
      }
   }
   
   /**
    * ALL serves as both the only link type and the role, and LINK is the return option.
    */
   public static ENOVIDataObject[] getAllLinks(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetLinksAndActCmd(object, new String[] {ALL},       ALL,   LINK); }
   
   /**
    * Sends the parent link type with the CHILD role and the ACTION return option.
    */
   public static ENOVIDataObject[] getChildren(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetLinksAndActCmd(object, new String[] {AFLParent}, CHILD, ACTION); }
   
   /**
    * Sends the peer link type with the ALL role rather than CHILD, unlike the other single-type
    * getters.
    */
   public static ENOVIDataObject[] getSiblings(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetLinksAndActCmd(object, new String[] {AFLPeer},    ALL,   ACTION);}
   
   public static ENOVIDataObject[] getCancelActions(ENOVIDataObject object, ENOVILogonToken lt)
   { return actionGetLinksAndActCmd(object, new String[] {AFLCancel},  CHILD, ACTION); }
   
   public static ENOVIDataObject[] getSupersedeActions(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetLinksAndActCmd(object, new String[] {AFLSupersede}, CHILD, ACTION);}
   
   public static ENOVIDataObject[] getDeliverables(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetLinksAndActCmd(object, new String[] {AFLDeliverable}, CHILD, ACTION);}
   
   /**
    * Sends the three change-order link types in one command with the ALL role and the LINK return
    * option. The single-type getters below use CHILD and ACTION instead, so they are not per-type
    * slices of this call.
    */
   public static ENOVIDataObject[] getRelatedCO(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetLinksAndActCmd(object, new String[] {AFLprerequ,AFLhierachy,AFLcorequ}, ALL, LINK);}
   
   public static ENOVIDataObject[] getRelatedCOprerequ(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetLinksAndActCmd(object, new String[] {AFLprerequ}, CHILD, ACTION);}
   
   public static ENOVIDataObject[] getRelatedCOhierachy(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetLinksAndActCmd(object, new String[] {AFLhierachy}, CHILD, ACTION);}
   
   public static ENOVIDataObject[] getRelatedCOcorequ(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetLinksAndActCmd(object, new String[] {AFLcorequ}, CHILD, ACTION);}
   
   /**
    * Each numbered category getter sends its own method name as both the command name and the
    * function. Because it goes through actionGetObjectsCmd, it returns an empty array rather than
    * null. For example, getCategoryOutput7 runs command "getCategoryOutput7".
    */
   public static ENOVIDataObject[] getCategoryOutput1(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput1"); }
   
   public static ENOVIDataObject[] getCategoryOutput2(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput2"); }
   
   public static ENOVIDataObject[] getCategoryOutput3(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput3"); }
   
   public static ENOVIDataObject[] getCategoryOutput4(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput4"); }
   
   public static ENOVIDataObject[] getCategoryOutput5(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput5"); }
   
   public static ENOVIDataObject[] getCategoryOutput6(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput6"); }
   
   public static ENOVIDataObject[] getCategoryOutput7(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput7"); }
   
   public static ENOVIDataObject[] getCategoryOutput8(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput8"); }
   
   public static ENOVIDataObject[] getCategoryOutput9(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput9"); }
   
   
   public static ENOVIDataObject[] getCategoryOutput10(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput10"); }
   
   public static ENOVIDataObject[] getCategoryOutput11(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput11"); }
   
   public static ENOVIDataObject[] getCategoryOutput12(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput12"); }
   
   public static ENOVIDataObject[] getCategoryOutput13(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput13"); }
   
   public static ENOVIDataObject[] getCategoryOutput14(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput14"); }
   
   public static ENOVIDataObject[] getCategoryOutput15(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput15"); }
   
   public static ENOVIDataObject[] getCategoryOutput16(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput16"); }
   
   public static ENOVIDataObject[] getCategoryOutput17(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput17"); }
   
   public static ENOVIDataObject[] getCategoryOutput18(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput18"); }
   
   public static ENOVIDataObject[] getCategoryOutput19(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput19"); }
   
   public static ENOVIDataObject[] getCategoryOutput20(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutput20"); }
   
   /**
    * Same pattern as the numbered getters, with command and function "getCategoryOutputNav".
    */
   public static ENOVIDataObject[] getCategoryOutputNav(ENOVIDataObject object, ENOVILogonToken lt) 
   { return actionGetObjectsCmd(object, "getCategoryOutputNav"); }
}
