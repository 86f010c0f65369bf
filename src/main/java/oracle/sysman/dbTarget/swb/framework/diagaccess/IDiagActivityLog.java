package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
* an interface for the records stored in the activity log table.
* This records activities caused by users or the system. 
*
**/
public interface IDiagActivityLog
{

   /**
    * constants for parent types
    */
    
  public static final int P_PROBLEM = 0;
  /**
   * P_ values are passed as parentType to IDiagConnection.addActivityLog and returned by
   * getParentType.
   */
  public static final int P_INCIDENT = 1;
  public static final int P_PACKAGE = 2;

  // supported activity types
  public static final int ACT_COMMENT = 0;
  /**
   * ACT_ values are passed as actType to addActivityLog and returned by getType.
   */
  public static final int ACT_IPSUSERACTION = 1;
  public static final int ACT_PACKAGE = 2;
  public static final int ACT_UPLOAD = 3;
  public static final int ACT_CLOSEPROBLEM = 4;
  public static final int ACT_CLOSEINCIDENT = 5;
  public static final int ACT_PACKAGE_UPLOAD = 6;
  public static final int ACT_PACKAGE_MODIFY = 7;

    /**
     * getter and setter field/attribute constants
     */
    
  public static final int F_ACTIVITY_ID = 0;
  /**
   * F_ values name the fields in getter order, from getID (0) to getTime (7).
   */
  public static final int F_ACTIVITY_TYPE = 1;
  public static final int F_PARENT_TYPE = 2;
  public static final int F_PARENT_ID = 3;
  public static final int F_DETAIL = 4;
  public static final int F_USER_NAME = 5;
  public static final int F_JOB_ID = 6;
  public static final int F_TIME_ENTERED = 7;
    

  /**
  * get methods
  **/
  
  public long getID() throws DiagException;
  
  public int getType() throws DiagException;
  
  public int getParentType() throws DiagException;
  
  public long getParentID() throws DiagException;
  
  public String getDetail() throws DiagException;
  
  public String getUserName() throws DiagException;
  
  public String getJobID() throws DiagException;
  
  public Date getTime() throws DiagException;

  /**
   * fldID is one of the F_ constants and selects the field being compared.
   */
  public int compare(Object another, int fldID) throws DiagException;
}
