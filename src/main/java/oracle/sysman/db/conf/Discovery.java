/*
 * Runs agent target discovery on its own thread. run fills targetList and warning, plus category
 * for newer agents, through the EMDClient. The protected getters let the starting code poll
 * progress and read the results. running becomes true only after the version call succeeds and is
 * cleared in finally, so it is false both before start and after completion.
 */
package oracle.sysman.db.conf;

import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.util.jdk.VersionUtil;

public class Discovery extends Thread
{

  private Vector targetList   = new Vector();
  private Vector warning      = new Vector();
  private Vector category     = new Vector();
  private EMDClient clnt;
  private boolean errorOccured;
  private boolean running;
  private String errorMessage = "";
  private int timeOut;

  protected Discovery(EMDClient clnt)
  {
    this.clnt = clnt;
  }
  
  public void run()
  {
    try
    {
      String emdVer = clnt.getAgentVersion();
      // If getAgentVersion throws, running never becomes true and the error is recorded below.
      running = true;
      // Agents older than 10.2 do not report target categories
      if(VersionUtil.compareVersions(emdVer,"10.2") < 0)
      {  
      clnt.discoverTargetsNow(targetList, warning);
      }
      else
      {  
        clnt.discoverTargetsNow(targetList, warning, category);
      }
    }
    
    catch(Exception e)
    {
    
      errorOccured = true;
      // This can be null when the exception carries no message.
      errorMessage = e.getMessage();
    }
    finally
    {
      running = false;
    }
  }

  protected Vector getTargetInstanceList()
  {
    return targetList;
  }

  protected Vector getWarnings()
  {
    return warning;
  }
  
  /**
   * Replacing the vector before the thread starts makes run fill the supplied vector instead.
   */
  protected void setCategory(Vector category)
  {
    this.category = category;
  }
  
  protected boolean isDiscoveryRunning()
  {
    return running;
  }

  protected boolean isError()
  {
    return errorOccured;
  }

  protected String getErrorMessage()
  {
    return errorMessage;
  }

  /**
   * Only changes the flags; the thread keeps running, and its vectors and the error fields can
   * still change afterwards.
   */
  protected void cancelDiscovery(String message)
  {
    running = false;
    errorOccured = true;
    errorMessage = message;
  }

  public void setTimeOut(int timeOut)
  {
    // Zero or negative values are ignored, so the previous value, initially 0, is kept.
    if (timeOut > 0)
    {
      this.timeOut = timeOut;
    }
  }
}
