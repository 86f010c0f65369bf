/*
 * Decides whether the page's target is a composite or a member of one by asking the topology
 * manager, using the target name and type taken from the page request.
 */
package oracle.sysman.dbTarget.swb.console.common;

import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetTopologyManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Condition to check if a target is a composite or a member of a composite.
 */
public class IsCompositeTarget implements ICondition {

	/**
	 * return true if is a composite or a member of a composite. false otherwise. 
	 * 
	 * @see oracle.sysman.dbTarget.swb.console.ICondition#isSatisfied(oracle.sysman.emSDK.svlt.PageInfo, java.lang.Object)
	 */
	public boolean isSatisfied(PageInfo pageInfo, Object modelContext) throws DiagException {
		// Stays false when no target access can be obtained for the request.
		boolean satisfied = false;
		try {
			String targetName = SwbUrlFactory.getTargetName(pageInfo);
			String targetType = SwbUrlFactory.getTargetType(pageInfo);
			TargetManager tgtMgr = TargetManager.getInstance();
			ITargetAccess accs = tgtMgr.getTargetAccess(pageInfo.getServletRequest());
			ITargetTopologyManager topoMgr = tgtMgr.getTopologyManager();
			if (accs != null) {
				// Any non-null result from either lookup counts, whatever it contains.
				satisfied = (topoMgr.getCompositeByMemberName(accs, targetName, targetType) != null ||
					topoMgr.getMembersByCompositeName(accs, targetName, targetType) != null);
			}
		} catch(Throwable t) {
			// A DiagException is passed on to the caller, while any other Throwable is logged and
			// the answer becomes false.
			if (t instanceof DiagException)
				throw (DiagException)t;
			s_logger.error(t.getMessage(), t);
			satisfied = false;
		}
		return satisfied;
	}
	
	private static Logger s_logger = Logger.getLogger(IsCompositeTarget.class);
}
