/*
 * Holds a policy group's editable values as plain fields plus a list of policies, read and written
 * by PolicyGroup through simple accessors. One name field backs both getName and
 * getPolicyGroupName.
 */
package oracle.sysman.emo.adm.security.vpd;

import oracle.sysman.emSDK.admObj.Attributes;

public class PolicyGroupAttributes extends Attributes implements Cloneable
{
  private String        name             = null;
  private  String objectName = null;
  private  String schemaName = null;
  private  String objectSchemaName = null;
  /**
   * Starts as an empty list, so getPolicyList returns an empty list rather than null until
   * setPolicyList replaces it.
   */
  public java.util.ArrayList   policyList = new java.util.ArrayList();

  public  PolicyGroupAttributes()
  {
   
  }
    
  public java.util.ArrayList getPolicyList()
  {
    
    System.out.println("!!&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& getPolicyList size() "+policyList.size());
	return policyList;
    
  }

  
  public void setPolicyList(java.util.ArrayList policyList)
  {
    
    this.policyList =  policyList;
     System.out.println("!!&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& setPolicyList size() "+this.policyList.size());
  }
  
  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getObjectName()
  {
    return objectName;
  }
  
  public String getObjectSchemaName()
  {
    return objectSchemaName;
  }
  
  public void setObjectSchemaName(String objectSchemaName)
  {
    this.objectSchemaName = objectSchemaName;
  }
  
  public void setObjectName(String objectName)
  {
    this.objectName = objectName;
  }
  
  public String getPolicyGroupName()
  {
	return name;
  }
  
  
  public void setPolicyGroupName(String name) {	
	
	this.name = name; 
  }
  
  public String getSchemaName()
  {
    return schemaName;
  }

  public void setSchemaName(String schemaName)
  {
    this.schemaName = schemaName;
  }
  
  public Object clone()
  {
	  
    PolicyGroupAttributes obj =null;

    // ArrayList.clone copies the list but shares its elements, so adding to or removing from the
    // clone's list leaves this one unchanged.
    obj = (PolicyGroupAttributes)super.clone();
    if(obj.policyList != null )
      obj.policyList = (java.util.ArrayList)this.policyList.clone();
    return obj;
  }
}
