package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagArg;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagArgInfo;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserActionInfo;

/**
 * Definition of a kind of user action, stored as a dde_user_action_def record. It creates the
 * instances that run for an incident.
 */
public class CoreUserActionInfo extends CoreRecord implements IDiagUserActionInfo {
    
    private static final float schema_version = 1.0f;
    public static final String RELATION_NAME = "dde_user_action_def";    
    /**
     * The array index is the property index that the getters pass. Fields 6 to 8 are read as ints,
     * and the others as strings.
     */
    public static final FieldDef[] SCHEMA = {
          new FieldDef("action_name", 2),         // 0
          new FieldDef("component_name", 2),      // 1
          new FieldDef("driver", 2),              // 2
          new FieldDef("command", 2),             // 3
          new FieldDef("description", 2),         // 4
          new FieldDef("detailed_description", 2),// 5
          new FieldDef("action_type", 1),         // 6
          new FieldDef("result_type", 1),         // 7
          new FieldDef("num_parameters", 1),      // 8
    };
    
    List<IDiagArgInfo> m_args;
    
    /**
     * construction
     */
    public CoreUserActionInfo() {
        super(schema_version, RELATION_NAME, SCHEMA);
        m_args = null;
    }

    /**
     * get name of this user action
     *
     * @return name
     * @throws DiagException
     */
    public String getActionName() throws DiagException {
        return getStrProperty(0);
    }
    
    /**
     * Get the name of component to which this kind of user action belongs
     * 
     * @return name of the component
     * @throws DiagException
     */
    public String getComponentName() throws DiagException {
    	return getStrProperty(1);
    }

    /**
     * get description of this user action
     *
     * @return description
     * @throws DiagException
     */
    public String getDescription() throws DiagException{
        return getStrProperty(4);
    }

    /**
     * Get the type of this user action
     * 
     * @return type of the action
     * @throws DiagException
     */
    public int getActionType() throws DiagException {
    	return getIntProperty(6);
    }
    
    /**
     * Get the type of result returned by this user action
     * 
     * @return type of result
     * @throws DiagException
     */
    public int getResultType() throws DiagException {
    	return getIntProperty(7);
    }
    
    /**
     * Get number of arguments of this user action
     * 
     * @return number of arguments
     * @throws DiagException
     */
    public int getNoArgs() throws DiagException{
    	return getIntProperty(8);
    }
    
    /**
     * get detailed description of this user action instance 
     * 
     * @return detailed description
     * @throws DiagException
     */    
    public String getDetail() throws DiagException {
    	return getStrProperty(5);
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
     * Whether or not this user action needs to connect to diag db to run
     * 
     * @return true if the action needs to connect to diag db; false otherwise
     * @throws DiagException
     */
    public boolean needDatabase() throws DiagException {
    	int at = this.getActionType();
    	return (at == 1);
    }
    
    /**
     * Get a IDiagUserAction instance of this user action 
     * 
     * @param incidentId incident id to associate with 
     * @param invocationId invocation id of created instance
     * @return new instance
     * @throws DiagException
     */
    public IDiagUserAction getInstance(long incidentId, int invocationId) throws DiagException {
        // prepare args
        int noargs = this.getNoArgs();
        // args stays null when num_parameters is 0 or less and no argument definitions exist. In
        // that case the new instance loads its arguments from relation 7 on its first getArguments
        // call.
        List<IDiagArg> args = null; 
        if (noargs > 0) {
            // num_parameters only sizes the list. The argument definitions decide what is added.
            args = new ArrayList<IDiagArg>(noargs);
        }
        List<IDiagArgInfo> arginfos = this.getArguments();
        if (arginfos != null) {
            for (IDiagArgInfo arginfo : arginfos) {
                // Each argument copies its parameter name and position from its definition and is
                // tied to this action, incident and invocation. Definitions must be
                // CoreActionArgInfo.
                CoreActionArg arg = new CoreActionArg(
                                 (CoreActionArgInfo)arginfo,
                                 incidentId,
                                 getActionName(),
                                 arginfo.getParameterName(),
                                 invocationId,
                                 arginfo.getPosition());
                if (args == null) {
                    args = new ArrayList<IDiagArg>(arginfos.size());
                }
                args.add(arg);
            }
        }
        
        // Passing this lets the instance skip its own definition lookup.
        return new CoreUserAction(this, incidentId, getActionName(), invocationId, args);
    }

    public List<IDiagArgInfo> getArguments() throws DiagException {
        // Argument definitions from relation 8, matched on action name, are cached after the first
        // non-null query.
        if (m_args == null) {
            CorePredicate predicate = new CorePredicate();
            predicate.setRelation(8);
            predicate.set(0, 0, getActionName());
            m_args = m_connection.query(8, predicate, -1, false, -1, -1);
        }
        
        return m_args;
    }

}
