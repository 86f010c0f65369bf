/*
 * Reports one summary of incident counts and times: a summary ID, severity index, critical and
 * warning incident counts, incidents in the last hour, flags, creation time, and the creation
 * times of the oldest transient, oldest persistent and latest incidents. Each F_ constant from 0
 * to 9 numbers one of those ten values, in the same order as the getters.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagIncMeterSummary
{
	final static  int F_SUMMARY_ID	  			= 0;
	final static  int F_SEVERITY_INDEX     		= 1;
	final static  int F_CRITICAL_INCIDENTS     	= 2;
	final static  int F_WARNING_INCIDENTS		= 3;
	final static  int F_NUM_INCIDENTS_LASTHOUR	= 4;
	final static  int F_FLAGS					= 5;
	final static  int F_CREATE_TIME				= 6;
	final static  int F_OLDEST_TRANSIENT_INC_CTIME = 7;
	final static  int F_OLDEST_PERSISTENT_INC_CTIME= 8;
	final static  int F_LATEST_INC_CTIME		= 9;
	
	long getSummaryID() throws DiagException;
	int getSeverityIndex() throws DiagException;
	int getCriticalIncidents() throws DiagException;
	int getWarningIncidents() throws DiagException;
	int getNumIncidentsLastHour() throws DiagException;

    int getFlags() throws DiagException;

    Date getCreateTime() throws DiagException;

    Date getOldestTransientIncCtime() throws DiagException;
    
    Date getOldestPersistentIncCtime() throws DiagException;
    
    Date getLatestIncCtime() throws DiagException;
}
