/*
 * Condition that holds when TargetTopologyHelper, built from the current page, reports a
 * standalone target.
 */
package oracle.sysman.dbTarget.swb.console.common;

import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Evaluate a Standalone Target
 */
public class IsStandaloneTarget implements ICondition {

	public boolean isSatisfied(PageInfo pageInfo, Object modelContext) {
		return (new TargetTopologyHelper(pageInfo).isStandalone());
	}

}
