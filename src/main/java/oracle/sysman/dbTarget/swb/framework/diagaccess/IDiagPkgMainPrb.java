/*
 * Pairs a package ID with a problem ID and problem key, read through methods that may throw
 * DiagException; its three F_ constants number these fields 0 to 2.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagPkgMainPrb
{
	public final static int F_PACKAGE_ID 	   = 0;
	public final static int F_PROBLEM_ID 	   = 1;
	public final static int F_PROBLEM_KEY 	   = 2;
	
	public long getPkgID() throws DiagException;
	
	public long getProblemID() throws DiagException;
	
	public String getProblemKey() throws DiagException;	
}
