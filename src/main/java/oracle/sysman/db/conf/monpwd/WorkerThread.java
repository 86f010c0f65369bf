package oracle.sysman.db.conf.monpwd;

import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;

import org.apache.log4j.Category;

/**
 * One of the threads that run the work items (Work) of a multi-target execution without the job
 * system: each item's SQL (through SQL*Plus) or OS command is run on the target's host by its
 * agent, with the item's host credentials. Output holding "ORA-" or "SP2-" counts as a failure,
 * as for the job system's results. A thread takes items from the shared queue until the queue is
 * empty and the WorkProcessingBean has queued all items.
 */
class WorkerThread extends Thread
{
  private static final Category s_log = Category.getInstance("target.multiMonPwd");

  /** The number of worker threads created since the last reset. */
  static int threadCount = 0;

  private ArrayList m_workqueue;
  private WorkProcessingBean m_wpb;
  private int m_numSucceeded;
  private int m_numFailed;
  private int m_numRemaining;

  WorkerThread(ArrayList workqueue, WorkProcessingBean wpb)
  {
    m_workqueue = workqueue;
    m_wpb = wpb;
    threadCount++;
  }

  void resetNumSucceeded()
  {
    m_numSucceeded = 0;
  }

  void resetNumFailed()
  {
    m_numFailed = 0;
  }

  void setNumRemaining(int numRemaining)
  {
    m_numRemaining = numRemaining;
  }

  public void run()
  {
    Work work;
    while ((work = nextWork()) != null)
      process(work);
  }

  /** The next item of the queue, or null once it is empty and no more items will come. */
  private Work nextWork()
  {
    synchronized (m_workqueue)
    {
      while (m_workqueue.isEmpty())
      {
        if (m_wpb.isDoneProcessing())
          return null;
        try
        {
          m_workqueue.wait(1000);
        }
        catch (InterruptedException e)
        {
          return null;
        }
      }
      return (Work)m_workqueue.remove(0);
    }
  }

  private void process(Work work)
  {
    Date start = new Date();
    String results;
    boolean succeeded;
    try
    {
      results = execute(work);
      succeeded = results.indexOf("ORA-") < 0 && results.indexOf("SP2-") < 0;
    }
    catch (Exception e)
    {
      s_log.error(getName() + ": execution on " + work.targetName + " failed", e);
      results = (e.getMessage() == null) ? e.toString() : e.getMessage();
      succeeded = false;
    }
    m_numRemaining--;
    if (succeeded)
    {
      m_numSucceeded++;
      m_wpb.incrementNumSucceeded();
    }
    else
    {
      m_numFailed++;
      m_wpb.incrementNumFailed();
    }

    if (work.fromCLI)
    {
      if (succeeded)
      {
        work.outstream.println(work.targetName + ":");
        work.outstream.println(results);
        m_wpb.succeededlist.add(work.targetName);
      }
      else
      {
        work.errstream.println(work.targetName + ":");
        work.errstream.println(results);
        m_wpb.failedlist.add(work.targetName);
      }
    }
    else
    {
      work.mtt.setData(work.tableRowIndex, MultiMonPwdTable.COL_IDX_RESULTS, results);
      work.mtt.setExecutionStatus(work.tableRowIndex, succeeded);
      work.mtt.setStartEndTimeUsingRowIndex(work.tableRowIndex, start, new Date());
    }
  }

  /** Runs the item's command on the target's host; its output. */
  private String execute(Work work) throws Exception
  {
    EMDClient client = m_wpb.getEMDClient(work.agentUrl, work.targetName, null);
    if (client == null)
      throw new Exception("No agent URL for target " + work.targetName);

    RemoteOperationResult result;
    if (work.sqlCmd != null && work.sqlCmd.length() > 0)
    {
      String sep = "Windows".equals(work.osType) ? "\\" : "/";
      String connect = "connect " + work.dbusername + "/" + work.dbpwd;
      if (work.dbrole != null && work.dbrole.length() > 0 && !"NORMAL".equalsIgnoreCase(work.dbrole))
        connect += " as " + work.dbrole;
      result = client.remoteOperation(work.hostusername, work.hostpwd,
                                      work.oracleHome + sep + "bin" + sep + "sqlplus",
                                      new String[] { "-S", "/nolog" },
                                      connect + "\n" + work.sqlCmd + "\nexit sql.sqlcode;\n");
    }
    else
    {
      result = client.remoteOperation(work.hostusername, work.hostpwd, work.osCmd, null, work.osScript);
    }
    return (result.getOutput() == null) ? "" : result.getOutput();
  }
}
