/*
 * Reports a count for one problem ID and problem key over a start and an end time, read through
 * methods that may throw DiagException. The F_ constants number these five values from 0 in getter
 * order.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagPrbBktCount
{
	public final static int F_PROBLEM_ID 	   = 0;
	public final static int F_PROBLEM_KEY 	   = 1;
	public final static int F_START_TIME	   = 2;	
	public final static int F_END_TIME	  	   = 3;
	public final static int F_COUNT            = 4;

    public long getProblemID() throws DiagException;

    public String getProblemKey() throws DiagException;	

    public java.util.Date getStartTime() throws DiagException;

    public java.util.Date getEndTime() throws DiagException;

    public int getCount() throws DiagException;

}
