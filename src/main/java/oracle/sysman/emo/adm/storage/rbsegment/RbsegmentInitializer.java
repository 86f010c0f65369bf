package oracle.sysman.emo.adm.storage.rbsegment;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Top-level initializer for a rollback segment; it loads nothing itself, and the shown attributes
 * are filled by RbsegmentComponentInitializer.
 */
public class RbsegmentInitializer extends EMObjectInitializer 
{
  // the singleton instance
  private static RbsegmentInitializer s_instance = null;
  
  /**
   * creates and returns the singleton instance of the rbsegment initializer
   * @return the singleton instance
   */
  public static RbsegmentInitializer getInstance()
  {
    // Created on the first call; later calls return the same instance.
    if (s_instance == null)
      s_instance = new RbsegmentInitializer();
    return s_instance;
  }

  /** 
   * constructor to prevent outside instantiation of the rbsegment initializer</br>
   * to prevent outside creation, this is private
   */
  private RbsegmentInitializer()
  {
  }  

  /**
   * initializes an rbsegment object having attributes 
   * @param attribute the attributes object
   * @param conn the reposConn to be used
   * @throws AdminObjectException in case of any error
   */
  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException 
  {  
    // Currently nothing to initialize
  }
}
