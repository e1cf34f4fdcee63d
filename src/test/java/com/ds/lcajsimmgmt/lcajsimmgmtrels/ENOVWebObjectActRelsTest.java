/*
 * Checks each static method of ENOVWebObjectActRels against an in-memory session in which links
 * are built around one action, ACT-1. assertArrayEquals compares element by element, so every
 * expected array lists objects in the order their links were created. The helper child makes ACT-1
 * the parent of each new object, the side the name-based commands search. Other tests add links in
 * the opposite direction or between other objects to check that these are left out. Two tests log
 * the session off or add no links, to pin down what a failed or empty command returns.
 */
package com.ds.lcajsimmgmt.lcajsimmgmtrels;

import static com.ds.lcajsimmgmt.lcajsimmgmtrels.ENOVWebObjectActRels.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVSession;

public class ENOVWebObjectActRelsTest
{
   /**
    * JUnit 4 builds a new test instance for each test method, so each test starts from a session
    * with no links.
    */
   private final ENOVSession session = new ENOVSession();
   private final ENOVDataObject action = session.createObject("Action", "ACT-1");

   /** Links a new object under the action and returns the object. */
   private ENOVDataObject child(String linkType, String name)
   {
      // Every child is typed Action whatever the link, because matching in the session looks only
      // at the link's type, never at the object's.
      ENOVDataObject child = session.createObject("Action", name);
      session.createLink(linkType, action, child);
      return child;
   }

   @Test
   public void actionGetObjectsCmdReturnsTheObjectsOfItsFunction()
   {
      ENOVDataObject part = child("GetPart", "PART-1");
      // This second function's link under the same action must not appear in the result.
      child("GetOther", "PART-2");
      assertArrayEquals(new Object[] {part}, actionGetObjectsCmd(action, "GetPart"));
   }

   @Test
   public void getAFLProductViewReturnsEachProduct()
   {
      ENOVDataObject product1 = child("GetAFLProductView", "PRD-1"), product2 = child("GetAFLProductView", "PRD-2");
      assertArrayEquals(new Object[] {product1, product2}, getAFLProductView(action, session));
   }

   @Test
   public void getAffectedObjectsInputAndOutput()
   {
      ENOVDataObject input1 = child("GetAffectedObjectsInput", "PART-1");
      ENOVDataObject input2 = child("GetAffectedObjectsInput", "PART-2");
      ENOVDataObject output = child("GetAffectedObjectsOutput", "PART-3");
      assertArrayEquals(new Object[] {input1, input2}, getAffectedObjectsInput(action, session));
      assertArrayEquals(new Object[] {output}, getAffectedObjectsOutput(action, session));
   }

   @Test
   public void eachCategoryOutputRunsItsOwnCommand() throws Exception
   {
      for (int i = 1; i <= 21; i++)
      {
         // i from 1 to 20 gives getCategoryOutput1 to getCategoryOutput20, and i = 21 gives
         // getCategoryOutputNav. Links from earlier turns carry other names, so at i = 3, for
         // example, only PART-3 may come back.
         String call = i <= 20 ? "getCategoryOutput" + i : "getCategoryOutputNav";
         ENOVDataObject output = child(call, "PART-" + i);
         // getMethod throws NoSuchMethodException if one of the 21 methods is missing, which fails
         // the test, and the message names the call that failed.
         assertArrayEquals(call, new Object[] {output}, (Object[]) ENOVWebObjectActRels.class
               .getMethod(call, ENOVIDataObject.class, ENOVILogonToken.class).invoke(null, action, session));
      }
   }

   @Test
   public void actionGetLinksAndActCmdFollowsTheRoleAndReturnOption()
   {
      ENOVDataObject parent = session.createObject("Action", "ACT-0");
      // ACT-1 is the child of this link, so role PARENT finds it, while the link down to ACT-2
      // added next must not be found. Option ACTION gives the far end, ACT-0, and option LINK
      // gives the link itself.
      ENOVDataObject link = session.createLink(AFLParent, parent, action);
      child(AFLParent, "ACT-2");
      assertArrayEquals(new Object[] {parent}, actionGetLinksAndActCmd(action, new String[] {AFLParent}, PARENT, ACTION));
      assertArrayEquals(new Object[] {link}, actionGetLinksAndActCmd(action, new String[] {AFLParent}, PARENT, LINK));
   }

   @Test
   public void getAllLinksReturnsTheLinksOfEveryTypeAndRole()
   {
      ENOVDataObject toParent = session.createLink(AFLParent, session.createObject("Action", "ACT-0"), action);
      ENOVDataObject toChild = session.createLink(AFLDeliverable, action, session.createObject("Document", "DOC-1"));
      // This link joins two other actions and must be left out.
      session.createLink(AFLPeer, session.createObject("Action", "ACT-8"), session.createObject("Action", "ACT-9"));
      assertArrayEquals(new Object[] {toParent, toChild}, getAllLinks(action, session));
   }

   @Test
   public void getChildrenReturnsOnlyTheChildActions()
   {
      ENOVDataObject child1 = child(AFLParent, "ACT-2"), child2 = child(AFLParent, "ACT-3");
      session.createLink(AFLParent, session.createObject("Action", "ACT-0"), action);
      child(AFLPeer, "ACT-4");
      assertArrayEquals(new Object[] {child1, child2}, getChildren(action, session));
   }

   @Test
   public void getSiblingsReturnsThePeersOnBothSides()
   {
      ENOVDataObject peer1 = child(AFLPeer, "ACT-4"), peer2 = session.createObject("Action", "ACT-5");
      // Here ACT-1 is the child, so the test expects peers to be found from both ends of a link.
      session.createLink(AFLPeer, peer2, action);
      child(AFLParent, "ACT-2");
      assertArrayEquals(new Object[] {peer1, peer2}, getSiblings(action, session));
   }

   @Test
   public void getCancelAndSupersedeActions()
   {
      ENOVDataObject cancel = child(AFLCancel, "ACT-6"), supersede = child(AFLSupersede, "ACT-7");
      assertArrayEquals(new Object[] {cancel}, getCancelActions(action, session));
      assertArrayEquals(new Object[] {supersede}, getSupersedeActions(action, session));
   }

   @Test
   public void getDeliverablesReturnsOnlyTheDeliverables()
   {
      ENOVDataObject deliverable1 = child(AFLDeliverable, "DOC-1"), deliverable2 = child(AFLDeliverable, "DOC-2");
      child(AFLCancel, "ACT-6");
      assertArrayEquals(new Object[] {deliverable1, deliverable2}, getDeliverables(action, session));
   }

   @Test
   public void getRelatedCOAndEachOfItsKinds()
   {
      ENOVDataObject prerequ = session.createObject("Action", "CO-1");
      ENOVDataObject hierachy = session.createObject("Action", "CO-2");
      ENOVDataObject corequ = session.createObject("Action", "CO-3");
      // The fourth link makes ACT-1 the child of CO-4. getRelatedCO is expected to return it, but
      // getRelatedCOcorequ gives only CO-3, so the per-kind calls follow only links in which ACT-1
      // is the parent.
      Object[] links = {session.createLink(AFLprerequ, action, prerequ), session.createLink(AFLhierachy, action, hierachy),
            session.createLink(AFLcorequ, action, corequ), session.createLink(AFLcorequ, session.createObject("Action", "CO-4"), action)};
      child(AFLParent, "ACT-2");
      assertArrayEquals(links, getRelatedCO(action, session));
      assertArrayEquals(new Object[] {prerequ}, getRelatedCOprerequ(action, session));
      assertArrayEquals(new Object[] {hierachy}, getRelatedCOhierachy(action, session));
      assertArrayEquals(new Object[] {corequ}, getRelatedCOcorequ(action, session));
   }

   @Test
   public void aFailedServerCommandGivesAnEmptyArrayOrNull()
   {
      child(AFLParent, "ACT-2");
      session.logoff();
      assertArrayEquals(new Object[0], actionGetObjectsCmd(action, "GetAFLProductView"));
      // The two command methods report a failed command differently: an empty array from one, null
      // from the other.
      assertNull(actionGetLinksAndActCmd(action, new String[] {AFLParent}, CHILD, ACTION));
   }

   @Test
   public void aCommandWithNoResultsGivesAnEmptyArray()
   {
      // With no links the command still succeeds and must give an empty array, not null.
      assertArrayEquals(new Object[0], getAFLProductView(action, session));
   }
}
