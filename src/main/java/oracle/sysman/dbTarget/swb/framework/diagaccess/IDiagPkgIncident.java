/*
 * Describes one incident as it sits in a package: package, problem and incident IDs, whether it is
 * main or correlated, its exclusion, full and incremental sizes, creation time, error facility,
 * number, eight arguments and details. Every accessor may throw DiagException.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagPkgIncident
{
	/**
	 * MAIN and CORRELATED give the incident type, and INCLUDE and the EXCLUDED_ values give the
	 * exclusion; the two groups reuse 0 and 1, so read each against its own field.
	 */
	public final static int MAIN = 0;
	public final static int CORRELATED = 1;
	public final static int INCLUDE = 0;
	public final static int EXCLUDED_BY_USER = 1;
	public final static int EXCLUDED_BY_SYSTEM = 2;
	
	public final static int F_PACKAGE_ID	   = 0;
	public final static int F_PROBLEM_ID 	   = 1;
	public final static int F_INCIDENT_ID 	   = 2;
	public final static int F_TYPE        	   = 3;
	public final static int F_EXCLUDE          = 4;	
	public final static int F_SIZE     	   = 5;
	public final static int F_INCREMENTAL_SIZE = 6;
	public final static int F_INCIDENT_CREATE_TIME= 7;
	public final static int F_ERROR_FACILITY = 8;
	public final static int F_ERROR_NUMBER = 9;
	/**
	 * Error argument n is field F_ERROR_ARG1 + n - 1, so argument 1 is field 10 here but 9 in
	 * IDiagIncident; the same argument number maps to different field numbers in the two
	 * interfaces.
	 */
	public final static int F_ERROR_ARG1 = 10;
	public final static int F_ERROR_ARG2 = 11;
	public final static int F_ERROR_ARG3 = 12;
	public final static int F_ERROR_ARG4 = 13;
	public final static int F_ERROR_ARG5 = 14;
	public final static int F_ERROR_ARG6 = 15;	
	public final static int F_ERROR_ARG7 = 16;
	public final static int F_ERROR_ARG8 = 17;	

	public long getPkgID() throws DiagException;
	
	public long getProblemID() throws DiagException;
	
	public long getIncidentID() throws DiagException;
	
	public int getIncidentType() throws DiagException;
	
	public boolean isExcludedByUser() throws DiagException;
	
	public boolean isExcludedBySystem() throws DiagException;
	
	public long getSize() throws DiagException;	
	
	public long getIncrementalSize() throws DiagException;
	
	public Date getCreationTime() throws DiagException;
	
	public String getErrorFacility() throws DiagException;
	
	public int getErrorNumber() throws DiagException;
	
	public String getErrorArg(int number) throws DiagException;		
	
	public String getDetails() throws DiagException;		

	public int compare(Object obj, int field) throws DiagException;    
	
}
