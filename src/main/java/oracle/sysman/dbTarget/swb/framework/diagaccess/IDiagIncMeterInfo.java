/*
 * Holds one incident's meter reading: incident ID, flags, creation time and four numbered impacts,
 * each as an int and as a string, read through methods that may throw DiagException. The F_
 * constants number thirteen fields from 0.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagIncMeterInfo
{
	final static  int F_INCIDENT_ID   	= 0;
	final static  int F_FLAGS     		= 1;
	final static  int F_CREATE_TIME     = 2;
	/**
	 * Each impact string field sits six above its int field, so F_IMPACT2 is 4 and F_IMPACT2STR is
	 * 10, while getImpact and getImpactStr select an impact by number rather than by field.
	 */
	final static  int F_IMPACT1			= 3;
	final static  int F_IMPACT2			= 4;
	final static  int F_IMPACT3			= 5;
	final static  int F_IMPACT4			= 6;
	final static  int F_PROBLEM_ID		= 7;
	final static  int F_SEVERITY		= 8;
	final static  int F_IMPACT1STR		= 9;
	final static  int F_IMPACT2STR		= 10;
	final static  int F_IMPACT3STR		= 11;
	final static  int F_IMPACT4STR		= 12;

    long getIncidentID() throws DiagException;

    int getFlags() throws DiagException;

    Date getCreateTime() throws DiagException;

    int getImpact(int impactNumber) throws DiagException;
    
    String getImpactStr(int impactNumber) throws DiagException;
}
