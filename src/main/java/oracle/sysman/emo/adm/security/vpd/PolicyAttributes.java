/*
 * Holds the plain values behind one policy, which Policy reads and writes through its forwarding
 * methods. Fields start with defaults that a new policy keeps until they are set: select, insert,
 * update and delete on, index off, enabled and static on, check option, long predicate and masking
 * off. A few getters turn a stored value into display text instead of returning it.
 * getPolicyTypeList builds the choices for a type selector from a fixed array. Several getters
 * also print their value to standard output on each call.
 */
package oracle.sysman.emo.adm.security.vpd;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.admObj.Attributes;

public class PolicyAttributes extends Attributes {
    private String     name = null;
    private String     objectName = null;
    private String     policyGroupName = null; 
    private String     policyType = null;
    private String     policyFunction = null;
    private String     policyFunctionOwner = null;
    /**
     * Raw owner.function text; it is kept apart from policyFunction and policyFunctionOwner, and
     * nothing here keeps them in step.
     */
    private String     policyOwnerAndFunction  = null;
    private String     policyEnabled = null;
    private String     policyTargetType = null;
    private String     policyLongPredicate = null;
    /**
     * Starts as an empty ListUtil, so getPolicyAdmins returns a list unless null is set.
     */
    private ListUtil   policyAdmins = new ListUtil();
    private String     objectSchemaName = null;
    private boolean    checkOption = false;
    /**
     * Statement-type flags: select, insert, update and delete start true, index starts false.
     */
    private boolean    selectOpt = true;
    private boolean    insertOpt = true;
    private boolean    updateOpt = true;
    private boolean    deleteOpt = true;
    private boolean    indexOpt = false;
    private boolean    longPredicate = false;
    private String     schemaName = null; 
    private boolean    enable =  true;
    private boolean    staticPolicy = true;
    private boolean    masking = false; 
    /**
     * Holds -1 until setIntForEnableDisable stores a value.
     */
    private int        test = -1;
    private String     optView =  null;
    private String     colOption = null;
    /**
     * Public and held as text: "false" by default, and any string may be stored.
     */
    public String      isAlreadyAdded = "false";
    /**
     * The order of this array is the order of the entries in getPolicyTypeList.
     */
    public static final String[] valid_policy_type = {
                      "STATIC", "SHARED_STATIC", "CONTEXT_SENSITIVE", "SHARED_CONTEXT_SENSITIVE", "DYNAMIC"};
    /**
     * Keys under which each list entry stores its value and its displayed text.
     */
    private static final String VALUE_KEY = "valueKey";
    private static final String TEXT_KEY = "textKey";

    /**
     * Prints the name to standard output on every call before returning it.
     */
    public String getName() {
         System.out.println(" @@@@@@@@@@@@@@@@@@@@@@@ policyName Name " + name);
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public String getAlreadyAdded(){
       return isAlreadyAdded;
    }
    
    public void setAlreadyAdded(String val){
       this.isAlreadyAdded = val; 
    }
    
    public String getObjectName() {
         System.out.println(" @@@@@@@@@@@@@@@@@@@@@@@ OBJECT Name " + objectName);
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getPolicyGroupName() {
        System.out.println (" @@@@@@@@@@@@@@@@@@@@@@@ policyGroupName  " + policyGroupName);
        return policyGroupName;
    }

    public void setPolicyGroupName(String policyGroupName) {
        this.policyGroupName = policyGroupName;
    }
    
    public String getPolicyTargetType(){
        return policyTargetType;
    }
    
    public void setPolicyTargetType(String policyTargetType){
         this.policyTargetType = policyTargetType;
    }
    
    public String getPolicyEnabled(){
         return policyEnabled;
    }
    
    public void setPolicyEnabled(String policyEnabled){
       this.policyEnabled = policyEnabled;
    }
    
    public String getPolicyFunction(){
      return policyFunction;
    }
    
    public void setPolicyFunction(String policyFunction){
        this.policyFunction = policyFunction;
    }
    
    public String getPolicyFunctionOwner(){
        return policyFunctionOwner;
    }
    
    public void setPolicyFunctionOwner(String policyFunctionOwner){
         this.policyFunctionOwner = policyFunctionOwner;
    }
    
    public String getPolicyLongPredicate(){
        return policyLongPredicate;
    }
    
    public void setPolicyLongPredicate(String policyLongPredicate){
      this.policyLongPredicate = policyLongPredicate;
    }
    
    /**
     * Prints the value to standard output on every call before returning it.
     */
    public String getObjectSchemaName(){
        System.out.println(" FOR CREATE SQL getObjectSchemaName : "+objectSchemaName);
        return objectSchemaName;
    }
    
    public void setPolicyOwnerAndFunction(String policyOwnerAndFunction){
         this.policyOwnerAndFunction = policyOwnerAndFunction;
    }
    
    public String getPolicyOwnerAndFunction(){
        return policyOwnerAndFunction;
    }
    
    public void setObjectSchemaName(String objectSchemaName){
        this.objectSchemaName = objectSchemaName;
    } 
   
    /**
     * Reads the same field as getName, but without printing it.
     */
    public String getPolicyName(){
        return name;
    }
    
    public void setPolicyName(String name){
        this.name = name;
    }
    
    public String getSchemaName() {
        System.out.println(" @@@@@@@@@@@@@@@@@@@@@@@ schemaName " + schemaName);
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }
    
    public void setIntForEnableDisable(int test){
     this.test = test;
    }
    
    public int getIntForEnableDisable(){
       return this.test;
    }
    
    /**
     * Maps the flag to display text: true gives ENABLED and false gives DISABLED.
     */
    public String getCheckOption(){
      if(checkOption){
          return "ENABLED";
      }else{
        return "DISABLED";
      }
        
    }
    
    public boolean isCheckOption(){
      return checkOption;    
    }
    
    public void setCheckOption(boolean checkOption){
            this.checkOption = checkOption;    
    }
    
    public boolean isSelect(){
      return selectOpt;    
    }
    
    public void setSelect(boolean selectOpt){
            this.selectOpt = selectOpt;    
    }
    
    public boolean isEnable(){
       return this.enable;
    }
    
    public boolean isStaticPolicy(){
        return this.staticPolicy;
    }
    
    public void setEnable(boolean  enable){
         this.enable = enable;
    }
    
    public void setStaticPolicy(boolean staticPolicy){
         this.staticPolicy = staticPolicy;
    }
    
    
    public boolean isInsert(){
      return insertOpt;    
    }
    
    public boolean isUpdate(){
      return updateOpt;    
    }
    
    public boolean isDelete(){
      return deleteOpt;    
    }
    
    public boolean isMasking(){
       return this.masking;
    }
    
    public boolean isLongPredicate(){
        return this.longPredicate;
    }
    
    public boolean isIndex(){
      return indexOpt;    
    }
    
    public void setInsert(boolean insertOpt){
             this.insertOpt = insertOpt;    
    }
    public void setLongPredicate(boolean longPredicate){
           this.longPredicate =  longPredicate;
    }
    public void setMasking(boolean masking){
         this.masking = masking;
    }
    
    public void setDelete(boolean deleteOpt){
            this.deleteOpt = deleteOpt;    
    }
    public void setUpdate(boolean updateOpt){
            this.updateOpt = updateOpt;    
    }
    public void setIndex(boolean indexOpt){
             this.indexOpt = indexOpt;    
    }
    
    public void setOptView(String optView){
              this.optView = optView;    
    }
    
    public String getOptView(){
      return this.optView;    
    }
    
    /**
     * The match is case-sensitive: ALL_ROWS gives ENABLED, while null, all_rows or any other value
     * gives DISABLED.
     */
    public String getColoumnOption(){
      if(colOption != null && colOption.equals("ALL_ROWS")){
            return "ENABLED";
      }else{
            return "DISABLED";
      }
    }
    
    public void setColoumnOption(String colOption){
               this.colOption =  colOption;   
    }
    
    /**
     * Each entry uses the same type string for value and text, so SHARED_STATIC is both stored and
     * shown as SHARED_STATIC; a new list is built on every call.
     */
    public ListDataObjectList getPolicyTypeList(){
      ListDataObjectList dataObjList = new ListDataObjectList();
      for(int i = 0; i < valid_policy_type.length; i++){
        DictionaryData data  = new DictionaryData();
        data.put(VALUE_KEY, valid_policy_type[i]);
        data.put(TEXT_KEY,valid_policy_type[i]);
        dataObjList.addItem(data);
      }
       return dataObjList;
    }
    
     public ListUtil getPolicyAdmins(){
        return policyAdmins;
    }
    
    public void setPolicyAdmins(ListUtil policyAdmins){
         this.policyAdmins = policyAdmins;
    }
    
    @Override
    public java.lang.Object clone() {
        PolicyAttributes obj = null;
        // The cast relies on super.clone returning a PolicyAttributes; any other type would throw
        // ClassCastException here.
        obj = (PolicyAttributes) super.clone();
        return obj;
    }

}
