/*
 * Builds the diagnostic summary shown on the home checkers tab. The topology helper supplies the
 * member targets of the page's target. With more than one member, it opens a session context for
 * each member and adds each member's summary into one AggregateDiagSummary. Otherwise it reads the
 * summary for the session target taken from the page.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.TargetTopologyHelper;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * 
 * Home Checkers Model Implementation 
 * 
 *
 */
public class CheckersModel 
{
   public IDiagSummary getSummary (PageInfo pageInfo) throws DiagException
   {
      IDiagSummary summary = null;
      ProblemManager pm = ProblemManager.getInstance ();

      // If the target has several member targets, aggregate the summary of all of them;
      // otherwise use the summary of the session target.
      TargetTopologyHelper topology = new TargetTopologyHelper (pageInfo);
      List<Target> targets = topology.getMemberTargets();
      
      // A null list and a one-member list both take the single-target path below, so aggregation
      // only happens for two or more members.
      if (targets != null && targets.size () > 1) 
      {  
         AggregateDiagSummary aggSummary = new AggregateDiagSummary ();

         HttpServletRequest req =  pageInfo.getServletRequest ();
         
         for (Target t: targets) {
            // Every member context is built from the same servlet request and differs only by the
            // member's target type and name.
            IDiagContext ctx = pm.createSessionContext (req, t.getTargetType(), t.getTargetName()); 
            aggSummary.add (pm.getSummary (ctx));
         }
         
         summary = aggSummary;
         
      } else {
         IDiagContext ctx = SwbUrlFactory.getSessionContext (pageInfo);
         summary = pm.getSummary (ctx);
      }

      return summary;
   }
}
