/*
 * Models one incident: its IDs, state, flags, error facility, number and eight arguments, creation
 * and close times, components, ECID and impact, plus its files, correlation keys, activity logs
 * and user actions as lists. It can also change state, flags and tracking, close the incident and
 * append an activity log entry. Every method may throw DiagException, and compare takes an object
 * and an F_ field number from 0 to 25.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagIncident
{
	/**
	 * STATE_ values 0 to 4 form one numbering and INCSTATUS_ values 0 to 7 another; a shared
	 * number, such as 4 for both STATE_CLOSE and INCSTATUS_CLOSED, does not make them the same
	 * code.
	 */
	public final static int STATE_NEW      = 0;
	public final static int STATE_REVIEWED = 1;
	public final static int STATE_PACKAGED = 2;
	public final static int STATE_UPLOADED = 3;
	public final static int STATE_CLOSE    = 4;
	
	final static int F_INCIDENT_ID 		   = 0;
	final static int F_PROBLEM_ID   	   = 1;
	final static int F_INCIDENT_CREATE_TIME= 2;
	final static int F_INCIDENT_CLOSE_TIME = 3;
	final static int F_STATUS          	   = 4;
	final static int F_FLAGS         	   = 5;
	final static int F_FLOOD_CONTROLLED 	= 6;
	final static int F_ERROR_FACILITY	 	= 7;
	final static int F_ERROR_NUMBER	 	   	= 8;
	/**
	 * The eight error argument fields are consecutive, so argument n is field F_ERROR_ARG1 + n -
	 * 1; argument 3, for example, is field 9 + 2 = 11.
	 */
	final static int F_ERROR_ARG1	 	  	= 9;
	final static int F_ERROR_ARG2	 	  	= 10;
	final static int F_ERROR_ARG3	 	  	= 11;
	final static int F_ERROR_ARG4	 	  	= 12;
	final static int F_ERROR_ARG5	 	  	= 13;
	final static int F_ERROR_ARG6	 	  	= 14;
	final static int F_ERROR_ARG7	 	  	= 15;
	final static int F_ERROR_ARG8	 	  	= 16;
	final static int F_SIGNALING_COMPONENT	= 17;
	final static int F_SIGNALING_SUBCOMPONENT	= 18;
	final static int F_SUSPECT_COMPONENT        = 19;
	final static int F_SUSPECT_SUBCOMPONENT     = 20;	
	final static int F_ECID			            = 21;
	final static int F_IMPACT		            = 22;
	final static int F_IMPACT_STR		        = 23;
	final static int F_STATUS_STR		        = 24;
	final static int F_ACTIVE                   = 25;
    
	final static int INCSTATUS_NULL			= 0;
	final static int INCSTATUS_INFLIGHT		= 1;
	final static int INCSTATUS_READY      	= 2;
	final static int INCSTATUS_TRACKING		= 3;
	final static int INCSTATUS_CLOSED      	= 4;
	final static int INCSTATUS_DATAREMOVED	= 5;
	final static int INCSTATUS_PURGED      	= 6;
	final static int INCSTATUS_INCOMPLETE  	= 7;
    
	/**
	 * INCFLAGS_ values are single bits that can be combined: flags 0x5 mean flood-controlled and
	 * user-created together, with the user-action bit 0x2 clear.
	 */
	final static int INCFLAGS_FLOOD_CONTROLLED = 0x00000001;
	final static int INCFLAGS_USER_ACTION_RUN  = 0x00000002;	
	final static int INCFLAGS_USER_CREATED_INC = 0x00000004;
    
	/**
	 * SYSTEM_GENERATED and USER_GENERATED are the two results of masking flags with
	 * INCFLAGS_USER_CREATED_INC: 0 when that bit is clear and 4 when it is set, so flags 0x5 mask
	 * to 4, user-generated.
	 */
	final public static int SYSTEM_GENERATED = 0;
	final public static int USER_GENERATED   = INCFLAGS_USER_CREATED_INC;    
    
	public final static int INCACTIVE_NO  = 0;
	public final static int INCACTIVE_YES = 1;
    
	public long getID() throws DiagException;
	public long getProblemID() throws DiagException;
	public int getState() throws DiagException;
	public void setState(int state) throws DiagException;
	public String getStateID() throws DiagException;
	public int getFlags() throws DiagException;
	public void setFlags(int flags) throws DiagException;
    public int getImpact() throws DiagException;
	public String getErrorFacility() throws DiagException;
    public int getErrorNumber() throws DiagException;
    public String getErrorArg(int number) throws DiagException;	
	public Date getCreationTime() throws DiagException;
	public Date getCloseTime() throws DiagException;
    public boolean hasData() throws DiagException;	
    public String getDetails() throws DiagException;
    public String getSignalingComponent() throws DiagException;
	public String getSuspectComponent() throws DiagException;
	public String getECID() throws DiagException;
	public String getImpactStr() throws DiagException;
	public String[] getAdvisorOutputs() throws DiagException;
	public boolean ranUserAction() throws DiagException;	
	public boolean isUserGenerated() throws DiagException;
	public boolean isActive() throws DiagException;
	public void close() throws DiagException;
	public void setTracking(boolean tracking)  throws DiagException;	
	public IDiagActivityLog addActivityLog(int source, String operation, String code, String description) throws DiagException;
	public List<IDiagFile> getFiles() throws DiagException;
	
	public List<IDiagCorrKey> getCorrKeys() throws DiagException;
	public List<IDiagActivityLog> getActivityLogs() throws DiagException;
	public List<IDiagUserAction> getUserActions() throws DiagException;
    
	public int compare(Object obj, int field) throws DiagException;
}
