package oracle.sysman.dbTarget.swb.framework.diagaccess;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;

/**
* An interface for query accesses, which is also an entry point to the query oriented
* diagnosability back-end. All query accesses must start with this interface.
**/
public interface IDiagAccess
{

  /**
   * Creates a session context for the given request and target.
   */
  public IDiagContext createSessionContext(HttpServletRequest pageContext, 
                                             String targetType, String targetName);

    /**
     * Takes the framework that the target type is set against.
     */
    public void setTargetType(String targetType, IDiagFramework diagFramework);
    
  /**
  * constants used as arguments by hasCapability method
  **/
    public static final int CAP_HAS_PACKAGESYSTEM = 1;
    /**
     * Capability values count up from 1, and each one is an argument to hasCapability. A value at
     * or above CAP_END_MARK falls outside the backward-compatible range.
     */
    public static final int CAP_GEN_USRINCIDENT = 2;
    public static final int CAP_HAS_CHECKERS = 3;
    public static final int CAP_HAS_USERACTIONS = 4;
    public static final int CAP_HAS_REPAIR = 5;
    public static final int CAP_HAS_HEALTHMETER = 5;

    // respositories with capabilities up to this number (exclusive) are backward
    // compatible
    public static final int CAP_END_MARK = 6;
  
  /**
  * method used to find if a repository has a certain capability
  * @param capability one of the above constants
  **/
    public boolean hasCapability(int capability);
    
  /**
  * get a connection for uploading process (to a database thread 
  * or dump file. Caller is responsible for closing the connection
  * @param context the session context
  * @param curTask the upload instance name
  **/
  public IDiagConnection getConnection(IDiagContext context, String curTask) 
      throws DiagException;

  /** 
  * get a connection for batching update operations (for one upload instance at one time.)
  * @param context the session context
  * @param curTask the upload instance name
  **/
  public IDiagBatchConnection getBatchConnection(IDiagContext context, String curTask) 
      throws DiagException;

  
}
