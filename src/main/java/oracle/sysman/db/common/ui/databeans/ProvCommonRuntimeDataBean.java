package oracle.sysman.db.common.ui.databeans;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.dp.DeplProcedure;
import oracle.sysman.db.common.dp.DeplTarget;
import oracle.sysman.db.common.dp.DeplTargetList;
import oracle.sysman.db.common.dp.ProvCommonDPUtil;
import oracle.sysman.db.common.dp.ProvisioningAdvisor;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.pp.paf.api.PAFException;

/**
 * This is the runtime data bean which holds the values used to resolve
 * the variables in the DP input to user entered values.
 * It provides methods to add strings which provide values for variables
 * present in the datapage.
 * It provides a set of methods to get and set variable values,
 * stored in an internal Map with variable names as keys and values as values.
 * It provides a submit api to actually submit the datapage.
 *  
 */
public abstract class ProvCommonRuntimeDataBean {
    
    // Constant for storing DP schedule object in the bean
    
    private static final String DATA_BINDING_SCHEDULE_OBJ = "DATA_BINDING_SCHEDULE_OBJ";
    
    /**
     * Strings, booleans, target lists and the schedule share this one map and one namespace. A
     * variable named DATA_BINDING_SCHEDULE_OBJ would replace the schedule.
     */
    private Map runtimeData;
       /**
     * Constructor for this class
     * @param beanObjects
     */
    public ProvCommonRuntimeDataBean(Map beanObjects) {
        runtimeData = new HashMap();
        // setData is abstract and runs from this constructor, before the subclass's own field
        // initializers. An implementation must not rely on its instance fields.
        setData(beanObjects);
    }
    
    public abstract void setData(Map beanObjects);
    /**
     * This constructor does not call setData, so the map starts empty.
     */
    public ProvCommonRuntimeDataBean(String pafInstanceID) {
        runtimeData = new HashMap();
    }
    
    
    /**
     * Methods to set and get object values for an attribute in the runtime data map
     * @param varName
     * @param value
     */
    public void setObjectVal(String varName, Object value) {
        runtimeData.put(varName, value);
    }    
    public void setBooleanVal(String varName, Boolean value) {
        runtimeData.put(varName, value);
    }
    public Object getObjectVal(String varName)
    {
        return runtimeData.get(varName);
    }
    
    public abstract Map getData(HttpServletRequest request);
    
    /**
     * Api to add a deplTargetList to the runtime data bean for resolving 
     * DP input variable values.
     * @param tgtListName
     * @param tgtList
     */
    public void addTargetList(String tgtListName, DeplTargetList tgtList) {
        // validateTargetList does nothing, so any list, including null, is stored under the name.
        validateTargetList(tgtList);
        runtimeData.put(tgtListName, tgtList);
    }

    /**
     * Method to validate the deplTargetList obj
     * @param tgtList
     */
    private void validateTargetList(DeplTargetList tgtList) {
        // No validation is performed
    }    
    
    /**
     * Method to validate the Target object
     * @param target
     */
    private void validateTarget(DeplTarget target) {
        // No validation is performed
    }
    
    /**
     * Method to get a runtime data value as a String
     * 
     * @param varName
     * @return
     */
    public String getVariableVal(String varName) {
        // The cast fails if the stored value is not a String, such as a Boolean or target list. A
        // missing key returns null.
        return (String)runtimeData.get(varName);
    }
    
    /**
     * Method to set a String value in the runtime data
     * 
     * @param varName
     * @param value
     */
    public void setVariableVal(String varName, String value) {
        runtimeData.put(varName, value);
    }

    /**
     * Methods to submit the datapage
     * @param request
     * @param dpGUID
     * @return
     * @throws PAFException
     * @throws SQLException
     */
    public String submit(HttpServletRequest request, String dpGUID) throws PAFException,
    SQLException {
        String retVal = null;
         
        ProvCommonDPUtil util = ProvCommonDPUtil.getInstance();
        ProvisioningAdvisor pa = util.getProvisioningAdvisor(request);
        DeplProcedure dp = null;
        dp = util.getDeplProcedure(request, dpGUID);
        // pass the variable values map and the provisioning advisor
        // to be used for resolving target parameters
        retVal = dp.submit(runtimeData, getSchedule(), pa, request);
        return retVal;
    }
    
    /**
     * Methods to submit the datapage
     * @param request
     * @param dpGUID
     * @param instanceName
     * @return
     * @throws PAFException
     * @throws SQLException
     */
    public String submit(HttpServletRequest request, String dpGUID, String instanceName) throws PAFException,
    SQLException {
        String retVal = null;
         
        ProvCommonDPUtil util = ProvCommonDPUtil.getInstance();
        ProvisioningAdvisor pa = util.getProvisioningAdvisor(request);
        DeplProcedure dp = null;
        dp = util.getDeplProcedure(request, dpGUID);
        // pass the variable values map and the provisioning advisor
        // to be used for resolving target parameters
        retVal = dp.submit(runtimeData, getSchedule(), pa, request, instanceName);
        return retVal;
    }
    
    public DeplTargetList getDeplTargetList(String targetListName) {
        DeplTargetList tgtList = null;
        // containsKey separates a missing name, which is logged, from one stored as null. Both
        // return null.
        if(runtimeData.containsKey(targetListName)) {
            tgtList = (DeplTargetList) runtimeData.get(targetListName);
        }
        else {
            System.out.println("ProvCommonRuntimeDataBean.getDeplTargetList : Target List with name : " + targetListName + " is not found");
        }
        
        return tgtList;
    }

    /**
     * Get the schedule object from the bean
     * @return
     */
    public Schedule getSchedule() {
        return (Schedule)runtimeData.get(DATA_BINDING_SCHEDULE_OBJ);
    }
    
    /**
     * Set the schedule object into the bean cache
     * @param sch
     */
    public void setSchedule(Schedule sch) {
        runtimeData.put(DATA_BINDING_SCHEDULE_OBJ, sch);
    }
    
    /**
     * Get a boolean value for a given variable present in the runtime data bean
     * @param varName
     * @return
     */
    public Boolean getBooleanVal(String varName)
    {
        Object obj = runtimeData.get(varName);
        Boolean retBool = null;
        // Missing or non-Boolean values give null instead of throwing, unlike getVariableVal.
        if(obj != null && obj instanceof Boolean)
            retBool = (Boolean)obj;
        return retBool;
    }
}
