/*
 * Represents one row-level security policy as a DBObject whose state lives entirely in a
 * PolicyAttributes instance, with every accessor forwarding to the current attribute set. The
 * framework obtains a lazily built PolicyInitializer and PolicySQLGenerator through the overridden
 * getters, and initializeAll loads existing data only when the object is not being created. Before
 * DDL runs, validate checks the policy name and an owner.function string, looking the function up
 * in sys.dba_objects over the shared EM connection and collecting localized messages in the
 * caller's table. executeDDL wraps the inherited DDL execution so one DBMS_RLS call failure
 * reaches the user as a localized privilege message.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

import org.apache.log4j.Category;

public class Policy extends DBObject {
    /**
     * Variable for debugging purpose.
     */
    private static final Category s_log   = Category.getInstance("emo.security.vpd");
    /**
     * Created on first call to getInitializer and then reused; it captures the locale current at
     * that first call.
     */
    private PolicyInitializer     policyInitializer = null;
    /**
     * Created on first call to getSQLGenerator and reused for the life of this object.
     */
    private PolicySQLGenerator    sqlGenerator      = null;

    public Policy() {
        super();
        // Current and original attributes are two separate instances, so the setters below change
        // only the current set and the original set keeps what was loaded.
        setCurrentAttributes(new PolicyAttributes());
        setOriginalAttributes(new PolicyAttributes());
    }

    /** Returns the initializer for this object.
     * @return The initializer for the attributes and sub-objects.
     */
    @Override
    public EMObjectInitializer getInitializer() {
        // A locale change after the first call does not reach the cached initializer.
        if (this.policyInitializer == null)
            this.policyInitializer = new PolicyInitializer(getLocale());
        return this.policyInitializer;
    }

    /**
     * Initializes the entire object.
     */
    @Override
    public void initializeAll() throws AdminObjectException {
        // A policy being created has nothing in the database yet, so loading is skipped and the
        // empty attributes stay as built.
        if (!isCreating())
            initialize();
    }

    /**
     * Returns the SQL generator for this object.
     * @return The sql generator for the object
     */
    @Override
    public EMObjectSQLGenerator getSQLGenerator() {
        if (this.sqlGenerator == null)
            this.sqlGenerator = new PolicySQLGenerator();
        return this.sqlGenerator;
    }
    
    @Override
    public String getName() {
        // Every getter and setter from here down casts the current attributes to PolicyAttributes,
        // which holds because the constructor installs that type.
        return ((PolicyAttributes) getCurrentAttributes()).getName();
    }

    @Override
    public void setName(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setName(name);
    }
    
    public String getAlreadyAdded(){
       return ((PolicyAttributes) getCurrentAttributes()).getAlreadyAdded();
    }
    
    public void setAlreadyAdded(String val){
        ((PolicyAttributes) getCurrentAttributes()).setAlreadyAdded(val);
    }
   
    public String getObjectName() {
        return ((PolicyAttributes) getCurrentAttributes()).getObjectName();
    }

    public void setObjectName(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setObjectName(name);
    }

    public String getSchemaName() {
        return ((PolicyAttributes) getCurrentAttributes()).getSchemaName();
    }

    public void setSchemaName(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setSchemaName(name);
    }

    public String getPolicyGroupName() {
        return ((PolicyAttributes) getCurrentAttributes()).getPolicyGroupName();
    }

    public void setPolicyGroupName(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setPolicyGroupName(name);
    }

    public String getPolicyTargetType() {
        return ((PolicyAttributes) getCurrentAttributes()).getPolicyTargetType();
    }

    public void setPolicyTargetType(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setPolicyTargetType(name);
    }

    public String getPolicyEnabled() {
        return ((PolicyAttributes) getCurrentAttributes()).getPolicyEnabled();
    }

    public void setPolicyEnabled(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setPolicyEnabled(name);
    }

    public String getPolicyFunction() {
        return ((PolicyAttributes) getCurrentAttributes()).getPolicyFunction();
    }

    public void setPolicyFunction(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setPolicyFunction(name);
    }

    public String getPolicyFunctionOwner() {
        return ((PolicyAttributes) getCurrentAttributes()).getPolicyFunctionOwner();
    }

    public void setPolicyFunctionOwner(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setPolicyFunctionOwner(name);
    }

    public String getPolicyOwnerAndFunction() {
        return ((PolicyAttributes) getCurrentAttributes()).getPolicyOwnerAndFunction();
    }

    public void setPolicyOwnerAndFunction(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setPolicyOwnerAndFunction(name);
    }

    public String getPolicyLongPredicate() {
        return ((PolicyAttributes) getCurrentAttributes()).getPolicyLongPredicate();
    }

    public void setPolicyLongPredicate(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setPolicyLongPredicate(name);
    }

    public void setObjectSchemaName(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setObjectSchemaName(name);
    }

    public String getObjectSchemaName() {
        return ((PolicyAttributes) getCurrentAttributes()).getObjectSchemaName();
    }
    
    public String getPolicyName() {
        return ((PolicyAttributes) getCurrentAttributes()).getPolicyName();
    }
    
    public void setPolicyName(String name) {
        ((PolicyAttributes) getCurrentAttributes()).setPolicyName(name);
    }
    
    public void setIntForEnableDisable(int test){
        ((PolicyAttributes) getCurrentAttributes()).setIntForEnableDisable(test);
    }
    
    public int getIntForEnableDisable(){
       return ((PolicyAttributes) getCurrentAttributes()).getIntForEnableDisable();
    }
    
    /**
     * Reads the same check-option state as isCheckOption, but as the String form kept by
     * PolicyAttributes.
     */
    public String getChecOption(){
      return ((PolicyAttributes) getCurrentAttributes()).getCheckOption();
    }
    
    public boolean isCheckOption(){
      return ((PolicyAttributes) getCurrentAttributes()).isCheckOption();    
    }
    
    public void setCheckOption(boolean checkOption){
            ((PolicyAttributes) getCurrentAttributes()).setCheckOption(checkOption);    
    }
    
    public boolean isLongPredicate(){
        return ((PolicyAttributes) getCurrentAttributes()).isLongPredicate();
    }
    
    public boolean isMasking(){
       return ((PolicyAttributes) getCurrentAttributes()).isMasking();
    }
    
    public void setMasking(boolean masking){
         ((PolicyAttributes) getCurrentAttributes()).setMasking(masking);
    }
    public void setLongPredicate(boolean longPredicate) {
          ((PolicyAttributes) getCurrentAttributes()).setLongPredicate( longPredicate);
    }
   
    public boolean isSelect(){
      return ((PolicyAttributes) getCurrentAttributes()).isSelect();    
    }
    
    public void setSelect(boolean selectOpt){
            ((PolicyAttributes) getCurrentAttributes()).setSelect(selectOpt);    
    }
    
    public boolean isInsert(){
      return ((PolicyAttributes) getCurrentAttributes()).isInsert();    
    }
        
    public boolean isUpdate(){
      return ((PolicyAttributes) getCurrentAttributes()).isUpdate();    
    }
        
    public boolean isDelete(){
      return ((PolicyAttributes) getCurrentAttributes()).isDelete();    
    }
    
    public boolean isIndex(){
      return ((PolicyAttributes) getCurrentAttributes()).isIndex();    
    }
    
    public boolean isEnable(){
       return ((PolicyAttributes) getCurrentAttributes()).isEnable();
    }
    
    public boolean isStaticPolicy(){
       return ((PolicyAttributes) getCurrentAttributes()).isStaticPolicy();
    }
    
    public void setEnable(boolean  enable){
         ((PolicyAttributes) getCurrentAttributes()).setEnable(enable);
    }
    
    public void setStaticPolicy(boolean staticPolicy){
         ((PolicyAttributes) getCurrentAttributes()).setStaticPolicy(staticPolicy);
    }
    
    public void setInsert(boolean insertOpt){
             ((PolicyAttributes) getCurrentAttributes()).setInsert(insertOpt);
    }
    
    public void setDelete(boolean deleteOpt){
            ((PolicyAttributes) getCurrentAttributes()).setDelete(deleteOpt);
    }
    public void setUpdate(boolean updateOpt){
            ((PolicyAttributes) getCurrentAttributes()).setUpdate(updateOpt);    
    }
    public void setIndex(boolean indexOpt){
             ((PolicyAttributes) getCurrentAttributes()).setIndex(indexOpt);    
    }
    
    public void setOptView(String optView){
              ((PolicyAttributes) getCurrentAttributes()).setOptView( optView);    
    }
    
    public String getOptView(){
      return  ((PolicyAttributes) getCurrentAttributes()).getOptView();    
    }
    
    public String getColoumnOption(){
       return  ((PolicyAttributes) getCurrentAttributes()).getColoumnOption();      
    }
    
    public void setColoumnOption(String colOption){
               ((PolicyAttributes) getCurrentAttributes()).setColoumnOption(colOption);   
    }
    
    public ListDataObjectList getPolicyTypeList(){
        return ((PolicyAttributes) getCurrentAttributes()).getPolicyTypeList();
    }
    
    public ListUtil getPolicyAdmins(){
        return ((PolicyAttributes) getCurrentAttributes()).getPolicyAdmins();
    }
    
    public void setPolicyAdmins(ListUtil policyAdmins){
         ((PolicyAttributes) getCurrentAttributes()).setPolicyAdmins(policyAdmins);
    }
     /**
     * This method will help us to validate the data which we have got 
     * from the client from the wizard.
     */
    @Override
    public void validate(Hashtable errors){
        // The outer isDebugEnabled test already guards the inner one, so the debug line runs only
        // when debugging is on.
        if (s_log.isDebugEnabled()){
            if(s_log.isDebugEnabled())
            s_log.debug("Policy:validate()  => VALIDATING THE CLIENT DATA.... ");
         }
       String policyName = getPolicyName();
        String policyOwnerAndFunction = getPolicyOwnerAndFunction();
         // Messages come from the PolicyMsg bundle for this object's locale, so both error keys
         // and texts are localized and the caller's table is keyed by localized field labels.
         ResourceBundle policyMsgs = ResourceBundle.getBundle(PolicyMsg.class.getName(), getLocale());
         // A blank or whitespace-only name is rejected, but validation goes on so function errors
         // can be reported in the same pass.
         if(policyName == null || policyName.trim().equals("")){
             // Hashtable.put replaces an earlier value under the same key, so each localized field
             // label holds at most one message.
             errors.put(policyMsgs.getString("POLICY_NAME"),policyMsgs.getString("POLICY_NANE_NOT_NULL"));
         }
         // The function check runs only for non-blank input; blank input falls to the else branch
         // and gets the not-null message.
         if(policyOwnerAndFunction != null && !policyOwnerAndFunction.trim().equals("")){
             String policyFunction = null;
             String schema = null;
             // String.split drops trailing empty strings, so "SCOTT.FN" gives two parts, "FN" and
             // "SCOTT." each give one, "A.B.C" gives three, and ".FN" gives two with an empty
             // owner.
             String[] s = policyOwnerAndFunction.split("\\.");
             //if the length of the array is 2 then we have both the 
             // owner and the function name
             if (s.length == 2){
                 schema  = s[0];
                  policyFunction = s[1];
             }else{
                 //we have invalid input given by the user
                 errors.put(policyMsgs.getString("POLICY_FUNCTION"), policyMsgs.getString("POLICY_FUNCTION_FORMAT"));
                 // Returning here skips the database lookup, since no owner/function pair could be
                 // formed; any name error added above stays in the table.
                 return;
             }
             //otherwise first we will check that the passed in function exist
             //or not
              String VPDPolicyFunctionList = "select owner, object_name,object_type " +
                                         "from sys.dba_objects where object_type='FUNCTION' and owner=? and object_name=?";
              PreparedStatement stmt = null;
              ResultSet rs = null;
              
              try {
                  // Uses the connection held by DBObject; only the statement and result set are
                  // closed in this method.
                  stmt = getEMConnection().prepareStatement(VPDPolicyFunctionList);
                  stmt.setString(1, schema);
                  stmt.setString(2, policyFunction);
                  rs = stmt.executeQuery();
                      // No row means no FUNCTION object with that owner and name; the error is
                      // keyed by the upper-cased function name rather than the field label.
                      if(!rs.next()){
                          errors.put(policyFunction.toUpperCase(getLocale()), policyMsgs.getString("POLICY_FUNCTION_NOT_FOUND"));
                      }
              }catch (SQLException E) {
                  if (s_log.isDebugEnabled()){
                      s_log.debug(E.getMessage());
                  }  
                  // String.valueOf turns a null message into the text "null", so Hashtable, which
                  // rejects null values, does not throw.
                  errors.put(policyMsgs.getString("POLICY_FUNCTION"), String.valueOf(E.getMessage()));
              }finally {
                  // The result set is closed before its statement, and failures while closing are
                  // only logged so they cannot replace an error already recorded.
                  try {
                   if (rs != null) rs.close();
                   if (stmt != null) stmt.close();   
                  }catch (SQLException E) {
                    if (s_log.isDebugEnabled()){
                      s_log.debug(E.getMessage());
                  }  
                }   
              }
         }else{
             // Reached only when the owner/function string is null or blank.
             errors.put(policyMsgs.getString("POLICY_FUNCTION"), policyMsgs.getString("POLICY_FUNCTION_NOT_NULL"));
         }
         
    }
    
    /**
     * Method to catch the ORA-***   exception de to execution of the DDl for creating 
     * and dropping the poliy
     * @param sql 
     * @throws java.sql.SQLException
     */
    @Override
    public void executeDDL(String sql) throws SQLException{
         // Every DDL for this object passes through here, so a create or drop that fails on the
         // DBMS_RLS call is reported in the user's language.
         try{
          super.executeDDL(sql);
         }catch(SQLException E){
             if(Pattern.matches("(?s).*ORA-06550.*DBMS_RLS.*", E.getMessage()) ){
                 ResourceBundle rb =  ResourceBundle.getBundle(PolicyMsg.class.getName(), getLocale());
                 String userNoPrivileges = rb.getString("USER_NO_PRIVILEGES");
                 // The new exception carries only the localized text, so the original message and
                 // error code do not reach the caller.
                 throw new SQLException(userNoPrivileges);
             }
           // Any other SQL error is rethrown unchanged.
           throw E;
         }
    }
    
    public boolean isVersionEqualOrHigher9(){
        // Each version helper passes a version string to the connection's comparison, so the
        // result depends on the database behind the current EM connection.
        return getEMConnection().isVersionEqualOrHigher("9.0"); 
    }
    public boolean isVersionEqualOrHigher10(){
       return getEMConnection().isVersionEqualOrHigher("10.0");
    }
    public boolean isVersionEqualOrHigher8(){
       return getEMConnection().isVersionEqualOrHigher("8.0"); 
    }
    
    /**
    * not critical, but this really any 9.X
    */
    public boolean isVersionEqualOrHigher9AndLesserThan10(){
      // True only when the version is at least 9.0 and below 10.0; for example 9.2 gives true &&
      // !false, which is true, while 10.2 gives false on the second test.
      return isVersionEqualOrHigher9() && !isVersionEqualOrHigher10();
    }
   
}
