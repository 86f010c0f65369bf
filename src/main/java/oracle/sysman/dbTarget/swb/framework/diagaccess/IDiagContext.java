package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * Created by IDiagAccess.createSessionContext for one target, which getTargetType and
 * getTargetName return. endBatch ends the batch that beginBatch starts and commits it.
 */
public interface IDiagContext
{
  // get a connection for manipulating incidents

  /**
   * Get an IDiagConnection
   * @return connection to be used for extended periods of time (database sessions)  on the same thread
   * @throws DiagException
   */
  public IDiagConnection getConnection() throws DiagException;

  /**
   * Get an IDiagBatchConnection
   * @return connection to be used for writing (from ADE - http or scheduling jobs)
   */
  public IDiagBatchConnection getBatchConnection();

  // start a batch
  public boolean beginBatch() throws DiagException;

  // end a batch: end transaction, commit all, commit service calls
  public void endBatch() throws DiagException;

  // target type
  public String getTargetType();

  // target name
  public String getTargetName();
  
}
