package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.ADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.IADRResult;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagArg;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserActionInfo;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;

import org.apache.log4j.Logger;

/**
 * A single run of a user action for one incident, stored as a dde_user_action record. Its
 * definition and arguments are loaded on first use and then cached.
 */
public class CoreUserAction extends CoreRecord implements IDiagUserAction {

	private static Logger s_logger = Logger.getLogger(CoreUserAction.class);

	private static final float schema_version = 1.0f;
    public static final String RELATION_NAME = "dde_user_action";
    /**
     * The array index is the property index that the getters pass. Field 0 is read as a long,
     * field 1 as a string, fields 2 to 4 as ints and fields 5 and 6 as timestamps. Reordering
     * entries changes what every getter returns.
     */
    public static final FieldDef SCHEMA[] = {
        new FieldDef("incident_id", 0),             // 0
        new FieldDef("action_name", 2),             // 1
        new FieldDef("invocation_id", 1),           // 2
        new FieldDef("status", 1),                  // 3
        new FieldDef("action_source", 1),           // 4
        new FieldDef("invocation_time", 3),         // 5
        new FieldDef("finish_time", 3),             // 6
    };
    
    private CoreUserActionInfo m_info;
    private List<IDiagArg> m_args;
    private IADRResult m_runResult;
    private String m_sqlText;
    
    /**
     * construction.
     */
    public CoreUserAction() {
        // m_info and m_args stay null so that getInfo and getArguments query them on first call.
        super(schema_version, RELATION_NAME, SCHEMA);
        m_info = null;
        m_args = null;
        // An empty string keeps getParams from adding the SQL position/value pair.
        m_sqlText = "";
    }
    
    /**
     * construction.
     * @param info info where definition of this kind of user action is stored 
     * @param incident_id incident id which to which this user action instance belongs
     * @param action_name name of the user action
     * @param invocation_id invocation id of the user action instance
     * @throws DiagException
     */
    public CoreUserAction(CoreUserActionInfo info, long incident_id, String action_name, int invocation_id, List<IDiagArg> args) throws DiagException {
       super(schema_version, RELATION_NAME, SCHEMA);
       m_info = info;
       setLongProperty(0, incident_id);
       setStrProperty(1, action_name);
       setIntProperty(2, invocation_id);
       m_args = args;
    }
    
    public long getIncidentID() throws DiagException {
        return getLongProperty(0);
    }
    
    public String getActionName() throws DiagException {
        return getStrProperty(1);
    }
    
    /**
     * A zero or negative invocation ID leaves the bare action name. For example, "foo" with
     * invocation 3 gives "foo_3".
     */
    public String getActionInstanceName() throws DiagException {
    	String name = getStrProperty(1); // action name
    	int invId = getInvocationID();
    	if (invId > 0) {
    		name += "_" + invId;
    	}
        return name;
    }

    /**
     * Get the name of component to which this user action instance belongs
     * 
     * @return name of the component
     * @throws DiagException
     */
    public String getComponentName() throws DiagException {
    	IDiagUserActionInfo info = getInfo();
    	if (info == null) {
    		return null;
    	}
    	return info.getComponentName();
	}
    
    public int getInvocationID() throws DiagException {
        return getIntProperty(2);
    }
    
    /**
     * Get source of user action
     *
     * @return source
     * @throws DiagException
     */
    public int getActionSource() throws DiagException {
        return getIntProperty(4);
    }
    
    public int getStatus() throws DiagException {
        return getIntProperty(3);
    }
    
    public Date getInvocationTime() throws DiagException {
        return getTimestampProperty(5);
    }
    
    public Date getFinishTime() throws DiagException {
        return getTimestampProperty(6);
    }

    /**
     * Whether or not there is user data saved in for this action
     *
     * @return true if there is else false
     */
    public boolean hasUserData() throws DiagException {
        // we always saved arguments
        return true;
    }

    /**
     * Whether or not the action is recommended during incident diagnostics
     * 
     * @return true if the action is recommended during incident diagnostics; false otherwise
     * @throws DiagException
     */
    public boolean isRecommended() throws DiagException{
        // Only an action source of 1 counts as recommended.
        return (getActionSource() == 1);
    }
    
    public List<IDiagArg> getArguments() throws DiagException {
        // A non-null result is cached, even if it is empty. A null result is not cached, so the
        // next call queries again.
        if (m_args == null) {
            CorePredicate predicate = new CorePredicate();
            // on relation
            predicate.setRelation(7);
            // where action name field = action name of this user action instance
            predicate.set(1, 0, getActionName());
            // and incident ID = incident ID of this user action instance
            predicate.and(0, 0, getIncidentID());
            // and invocation ID = invocation ID of this user action instance
            predicate.and(3, 0, getInvocationID());
            // Argument rows come from relation 7 and must match this instance's action name,
            // incident ID and invocation ID.
            m_args = m_connection.query(7, predicate, -1, false, -1, -1);
        }
        
        return m_args;
    }

    public IDiagUserActionInfo getInfo() throws DiagException {
        if (m_info == null) {
            // find the action def
            IDiagPredicate predicate = CorePredicate.getValPredicate(6, 0, getActionName());
            List rs = m_connection.query(6, predicate, -1, false, -1, -1);
            // A null result is treated as a failed query. An empty result means no definition
            // exists.
            if (rs == null) {
                throw new DiagException(DiagErrCode.I_OPERATION_ERROR);
            }
            // When no definition is found, m_info stays null. Each later call queries again, and
            // the callers below return null, -1 or false.
            if (!rs.isEmpty()) {
                m_info = (CoreUserActionInfo)rs.get(0);
            }
        }
        
        return m_info;
    }
    
    /**
     * get description of this user action instance
     *
     * @return description
     * @throws DiagException
     */
    public String getDescription() throws DiagException {
    	IDiagUserActionInfo info = getInfo();
    	if (info == null) {
    		return null;
    	}
        return info.getDescription();
    }
    
    /**
     * get detailed description of this user action instance 
     * 
     * @return detailed description
     * @throws DiagException
     */    
    public String getDetail() throws DiagException {
    	IDiagUserActionInfo info = getInfo();
    	if (info == null) {
    		return null;
    	}
    	return info.getDetail();
    }
    
    /**
     * Get the sql text String of selection
     * 
     * @return sqlText
     */
    public String getSqlText(){
    	return m_sqlText;
    }
    
    /**
     * Set the sql text String of selection
     * 
     * @param s a sql String of selection
     */
    public void setSqlText(String s) {
    	m_sqlText = s;
    }
    
    /**
     * Get result type of this user action instance
     * 
     * @return type of result, -1 if the definition is not found
     * @throws DiagException
     */
    public int getResultType() throws DiagException {
    	IDiagUserActionInfo info = getInfo();
    	if (info == null) {
    		return -1;
    	}
    	return info.getResultType();
    }
    
    /**
     * Whether or not this user action needs to connect to diag db to run
     * 
     * @return true if the action needs to connect to diag db; false otherwise
     * @throws DiagException
     */
    public boolean needDatabase() throws DiagException {
    	IDiagUserActionInfo info = getInfo();
    	if (info == null) {
    		return false;
    	}
    	// A missing definition counts as not needing the database.
    	return (info.getActionType() == 1);
    }
    
    /**
     * Get the result of the last run of this user action instance
     * 
     * @return result of the last run
     */
    public IADRResult getADRResult() {
    	return m_runResult;
    }
    
    /**
     * Returns null when nothing has run yet, when the run gave no row result, or when reading the
     * row result throws.
     */
    public String getADRResultErrorString() {
    	String err = null;
    	
    	try {
	    	if (m_runResult != null) {
	    		err = m_runResult.getRowResult();
	    	}
    	} catch (Exception e) {    		
    	}

    	return err;
    }
    
    /**
     * Builds a flat list of alternating position and value strings. For example, an argument at
     * position 2 with value "x" adds "2", "x". The manual incident SQL pair always comes first.
     * Read-only arguments are left out.
     */
    private List<String> getParams() throws DiagException {
    	List<IDiagArg> args = this.getArguments();
    	if (args == null) {
    		throw new DiagException(DiagErrCode.I_OPERATION_ERROR);
    	}
    	List<String> params = new ArrayList<String>();
    	
    	// The SQL pair is added only for the manual incident SQL action and only when the text is
    	// not blank.
    	if (UserAction.MANUAL_INCIDENT_SQL_UA.equalsIgnoreCase(getActionName())
    			&& m_sqlText != null
    			&& m_sqlText.trim().length() > 0) {
            params.add(UserAction.MANUAL_INCIDENT_SQL_UA_POS);
            params.add(prepareSql(m_sqlText));
    	}
        
        for (IDiagArg arg : args) {
            if (!arg.isReadOnly()) {
                params.add(Integer.toString(arg.getPosition()));
                params.add(arg.getValue());
            }
        }
    	return params;
    }
    
    // wraps the trimmed sql text in single quotes
    private String prepareSql(String s) {
    	// For example, "  select 1 " becomes "'select 1'".
    	s = s.trim();
    	StringBuffer sb = new StringBuffer("'");
    	sb.append(s);
    	sb.append("'");
    	
    	return sb.toString();
    }
    
    /**
     * Run this user action instance.
     * 
     * @param username database user
     * @param password database login password
     * @param role database role
     * 
     * @return boolean true - successfully
     * @throws DiagException
     */
    public boolean run(String username, String password, int role) throws DiagException {
 
    	// The cast is needed for executeActionWithResult. Any other IADRViewer implementation
    	// throws ClassCastException here.
    	ADRViewer adr = (ADRViewer)m_connection.getADRViewer();
    	List<String> params = getParams();
    	// The result is kept even when the run reports failure, so getADRResult and
    	// getADRResultErrorString describe the last attempt.
    	m_runResult = adr.executeActionWithResult(
    			getActionName(), 
    			getIncidentID(), 
    			getInvocationID(), 
    			params, 
    			username, 
    			password, 
    			role); 
    	return adr.getBoolean(m_runResult);
    }
    
    /**
     * Holds credentials for a deferred run. The command arguments are built from this action's
     * state when getCommandArgs is called, not when the task is created.
     */
    private class UserActionTaskDesc implements IDiagTaskDesc {
        String m_username;
        String m_password;
        int m_role;
        
        /**
         * The expected order is username, password, role. getTaskDesc guarantees the first two
         * entries. m_role stays 0 when the third entry is absent, null or not an Integer.
         */
        public UserActionTaskDesc(List<Object> args) {
            m_username = (String)args.get(0);
            m_password = (String)args.get(1);
            try {
                m_role = (Integer)args.get(2);
            } catch (Exception e) {
            }
        }
        
        public String getCommandArgs() {
            try {
            	String actionName = CoreUserAction.this.getActionName();
            	long incidentId = CoreUserAction.this.getIncidentID();
            	long invocationId = CoreUserAction.this.getInvocationID();
            	List<String> params = CoreUserAction.this.getParams();
            	IADRViewer adrviewer = CoreUserAction.this.m_connection.getADRViewer();
            	Object args[] = adrviewer.getExecuteActionArgs(actionName, incidentId, invocationId, params, m_username, m_password, m_role);
            	return CSVUtil.fromArray(args);
            } catch (DiagException e) {
            	CoreUserAction.s_logger.error(e);
                return null;
            }
        }
        
    }
    
    public IDiagTaskDesc getTaskDesc(List<Object> args) {
        // With fewer than two entries there are no credentials, so no task is returned.
        if (args == null || args.size() < 2) {
            return null;
        }
        return new UserActionTaskDesc(args);
    }
}
