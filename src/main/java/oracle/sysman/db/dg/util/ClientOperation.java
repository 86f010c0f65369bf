/*
 * Runs shutdown and startup operations, described by the rows of a TableInfo, against the
 * databases of the configuration held in a ConfigBean. Each row carries an operation name in
 * column 0 and an instance object ID in column 1. The four-argument doClientOp resolves that ID to
 * an instance, its parent database and its repository target info, gathers host and database
 * credentials, and then calls RemoteCtrl to stop or start the database. doClientOpMT splits the
 * rows by database, hands each group to a BounceThread, and blocks until every thread reports back
 * through the ConfigBean fields clientOpsInProg and bounceError. The remaining helpers inspect or
 * rewrite the operation column of a table.
 */
package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.FailoverBean;
import oracle.sysman.db.dg.ReinstateBean;
import oracle.sysman.db.dg.StateBean;
import oracle.sysman.db.dg.SwitchoverBean;
import oracle.sysman.db.dg.SwitchoverJob;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Static helpers that perform the shutdown and startup operations
 * listed in an operation table on the databases of a configuration.
 */

public class ClientOperation
{



  /**
   * check if listtable is filled with entries of a particular column
   * of operation
   * @param op_list table containing entries
   * @param type the types of entry : shutdown etc
   * @return true if every entry has the given operation type
   */
  public static boolean isListType( TableInfo op_list, String type )
  {
    // A null table counts as not matching, while a table with no rows returns true because the
    // loop never finds a mismatching entry.
    if ( op_list == null )
      return false;
    Vector 		rows	= op_list.getAllRows();

    for ( int i=0; i < rows.size(); i++ )
    {
        String[]    row = (String[])rows.elementAt(i);
        String      operation = row[0];
        // Comparison ignores case, so with type "SHUTDOWN" the rows "shutdown" and "Shutdown" both
        // pass, but a single "STARTUP" row makes the result false.
        if ( !( operation.equalsIgnoreCase(type)))
            return false;
    }
    return true;
  }


  /**
   * Convert all the entries in this list to Startup
   * @param op_list the table to convert
   * @param rb resource bundle to pass to table
   * @return new TableInfo with converted entries
   */
  public static TableInfo convertToStartup(TableInfo op_list, ResourceBundle rb)
  {
      // Only the operation column changes: SHUTDOWN rows become STARTUP, and every other row, such
      // as STARTUP MOUNT or REISSUE, is added as it is and in its original order.
      if (op_list == null)
          return null;
      Vector            rows  = op_list.getAllRows();
      // The new table takes the bundle passed by the caller, not anything from op_list.
      TableInfo         newlist  = new TableInfo(rb);

      for (int i=0; i < rows.size(); i++)
      {
          String[]      row = (String[])rows.elementAt(i);

          if ( row[0].equalsIgnoreCase("SHUTDOWN"))
              row[0] = "STARTUP";
          newlist.addValue(row);

      }

      return newlist;
  }
  /**
   * perform shutdown or startup of the instances listed in op_list
   * @param cb ConfigBean to get site info and credentials
   * @param op_list list of operations
   * @exception SQLException
   */
  public static void doClientOp( ConfigBean cb, TableInfo op_list )
    throws SQLException , VxxStandbyException
  {
     PageInfo			pageinfo;
     pageinfo = cb.getPageInfo();
     OracleConnection		repSess = null;
     // Either missing page info or a null repository connection ends the call with only an error
     // log, so the caller gets no exception and no operation runs.
     if ( pageinfo != null )
         repSess = StandbyUtil.getRepConnection(pageinfo);
     if ( repSess == null )
     {
        StandbyUtil.logger.error("ClientOperation.doClientOp(): no repository session. Cannot perform client operation.");
        return;
     }

     doClientOp( cb, op_list, repSess);
  }

  /**
   * bounce a set of instances
   */
  public static void doClientOpMT( ConfigBean cb, TableInfo op_list, OracleConnection repSess, ResourceBundle rb )
    throws SQLException , VxxStandbyException
  {
     // A null StateBean means no thread writes switchover progress output for shutdown or startup.
     doClientOpMT( cb, op_list, repSess, rb, null);
  }

  /**
   * Groups the op_list rows by the name of the database that owns each row's instance, so rows for
   * one database keep their table order in one TableInfo while different databases run in parallel
   * threads. A missing instance or parent stops the grouping with VxxStandbyException before any
   * thread starts.
   */
  public static void doClientOpMT( ConfigBean cb, TableInfo op_list, OracleConnection repSess, ResourceBundle rb, StateBean scbean )
    throws SQLException , VxxStandbyException
  {

     if (op_list == null)
         return;
     Hashtable         allOpLists = new Hashtable();
     Vector            rows  = op_list.getAllRows();

     for (int i=0; i < rows.size(); i++)
     {
        String[]        row = (String[])rows.elementAt(i);

        //skip re-sync and reopen rows.
        if ( row[0].equalsIgnoreCase("REISSUE") || row[0].equalsIgnoreCase("OPENING"))
        {
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("ClientOperation.doClientOpMT(): skipping row " + row[0]);
            continue;
        }
        //find the instance info
        ConfigInfo        config_info = cb.getConfig();
        InstanceInfo      inst_info = config_info.getInstanceInfo(row[1]);
        //find the DB info
        if ( inst_info == null)
        {
            if (StandbyUtil.logger.isInfoEnabled())
                              StandbyUtil.logger.info("ClientOperation.doClientOpMT(): could not find instance ID " +row[1]);
            throw new VxxStandbyException(StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR", cb.getBundle()));
        }
        DBInfo dbinfo = (DBInfo) inst_info.getParent();
        if ( dbinfo == null)
        {
              Object[] arg = {inst_info.getInstanceName() };
              throw new VxxStandbyException(StandbyUtil.getMessage("NO_PARENT_INFO", arg, cb.getBundle()));
        }
        // Rows are keyed by database name, so two rows for instances of the same RAC database land
        // in one TableInfo and are run one after another by a single thread.
        TableInfo taskrows = (TableInfo)allOpLists.get(dbinfo.getName());
        if (taskrows == null)
        {
            taskrows = new TableInfo(rb);
            allOpLists.put(dbinfo.getName(), taskrows);
        }
        taskrows.addValue(row);
    }


     Enumeration       allDBListEnum = allOpLists.keys();

     // Both values are reset before any thread starts, so results left from an earlier run on the
     // same ConfigBean cannot end the wait early or raise a stale error.
     cb.clientOpsInProg = 0;
     cb.bounceError = null;
     // one thread per database
     while ( allDBListEnum.hasMoreElements() )
     {
        // Hashtable key order is unspecified, so the databases start in no fixed order.
        String name = (String)allDBListEnum.nextElement();
        TableInfo dblist = (TableInfo) allOpLists.get(name);
        // The count is raised under the ConfigBean lock before start, so each thread's decrement
        // in its finally block already has a matching increment counted.
        synchronized (cb) { cb.clientOpsInProg += 1; }
        Thread thr = new Thread(new BounceThread( cb, dblist,  repSess, scbean));
        thr.start();
     }

     // wait until all threads have finished
     while (opsInProg(cb) > 0)
     {
        try{
            // Polls every two seconds and swallows interrupts, so the method returns only after
            // every BounceThread has decremented the counter.
            Thread.sleep(2000);
        }catch(InterruptedException e){}
     }
     // Only one message survives: if several threads fail, the text written last replaces the
     // others, and it is rethrown as a single VxxStandbyException after all threads have ended.
     if (cb.bounceError != null)
     {
         throw new VxxStandbyException(cb.bounceError);
     }
  }

  /**
   * Reads the counter under the same ConfigBean lock the threads use to change it, so the waiting
   * loop sees their updates.
   */
  private static int opsInProg(ConfigBean cb)
  {
     synchronized (cb) { return cb.clientOpsInProg; }
  }

  /**
   * runs the operations of one database, in order, in its own thread
   */
   public static class BounceThread implements Runnable
   {

       /**
        * The ConfigBean and repository connection are the same objects passed to doClientOpMT and
        * are shared by every BounceThread of that run.
        */
       OracleConnection repSess;
       ConfigBean bean;
       TableInfo opList;
       StateBean rcbean;

       /**
        * Leaves rcbean null, so doClientOp writes no switchover progress output.
        */
       public BounceThread(ConfigBean _bean, TableInfo _opList, OracleConnection _repSess)
       {
           bean =  _bean;
           repSess = _repSess;
           opList = _opList;
       }
       public BounceThread(ConfigBean _bean, TableInfo _opList, OracleConnection _repSess, StateBean _rcbean)
       {
           rcbean = _rcbean;
           bean =  _bean;
           repSess = _repSess;
           opList = _opList;
       }

       /**
        * Runs the rows through the StateBean-aware doClientOp. A failure stops the remaining rows
        * for this database, and the Exception is reduced to its message, or to its toString when
        * the message is null, before being stored in bean.bounceError. The finally block always
        * decrements clientOpsInProg, so the wait in doClientOpMT ends even when a row fails.
        */
       public void run()
       {
           try
           {
               doClientOp(bean, opList, repSess, rcbean);
           }
           catch(Exception ex)
           {
               bean.bounceError = (ex.getMessage() != null) ? ex.getMessage() : ex.toString();
           }
           finally
           {
               synchronized (bean) { bean.clientOpsInProg -= 1; }
           }
       }
   }

  /**
   * perform shutdown or startup of the instances listed in op_list
   * @param cb ConfigBean to get site info and credentials
   * @param op_list list of operations
   * @param repSess repository connection
   * @exception SQLException
   */
  public static void doClientOp( ConfigBean cb, TableInfo op_list, OracleConnection repSess )
    throws SQLException , VxxStandbyException
       {
  	// Delegates with a null StateBean, so no switchover output is written.
  	doClientOp( cb, op_list, repSess, null );
       }

  /**
   * Processes rows strictly in order and stops at the first row that throws, leaving later rows
   * unrun. Every row, whatever its operation, first has its instance, database target and both
   * credential sets resolved. Only SHUTDOWN, STARTUP and STARTUP MOUNT then lead to a RemoteCtrl
   * call, and other operation names do nothing further.
   */
  public static void doClientOp( ConfigBean cb, TableInfo op_list, OracleConnection repSess, StateBean rcbean )
    throws SQLException , VxxStandbyException
  {
    // Declared outside the loop, so once a row switches it to abort, every later SHUTDOWN row in
    // the same call also uses abort.
    String shutdown_opt = "immediate";
    if ( op_list == null )
    {
      if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ClientOperation.doClientOp(): null opList");
      return;
    }

    Vector                      rows  = op_list.getAllRows();
    for ( int i=0; i < rows.size(); i++ )
    {
        String[]                row = (String[])rows.elementAt(i);
        ConfigInfo              config_info = cb.getConfig();
        InstanceInfo            inst_info = config_info.getInstanceInfo(row[1]);
        if ( inst_info == null )
        {
          if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ClientOperation.doClientOp(): could not find instance ID " +row[1]);
            throw new VxxStandbyException(StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR", cb.getBundle()));
        }

        DBInfo			dbinfo = (DBInfo)inst_info.getParent();
        String                  instancelist = null;
        if ( dbinfo == null )
        {
        	Object[] arg = {inst_info.getInstanceName() };
              throw new VxxStandbyException(StandbyUtil.getMessage("NO_PARENT_INFO", arg, cb.getBundle()));
        }
        StandbyTargetInfo         sinfo  = null, dbsinfo = null;
        String reqTargetName = null;
        dbsinfo = StandbyTargetService.getDBTargetInfo(repSess, dbinfo);
        // For RAC, the instance's own target supplies host and SID, instancelist limits the remote
        // call to that SID, and the instance target is attached to the database target. For a
        // single-instance database both lookups are the same object and instancelist stays null.
        if ( dbinfo.isRAC() )
        {
            sinfo = StandbyTargetService.getDBTargetInfo(repSess, inst_info);
            reqTargetName = inst_info.getSid();
            instancelist = inst_info.getSid();
            if (dbsinfo != null)
                dbsinfo.instInfo = sinfo;
        }
        else
        {
            sinfo = dbsinfo;
            reqTargetName = dbinfo.getName();
        }
        // A failed lookup reports the name that was sought: the SID for RAC, or the database name
        // otherwise.
        if ( sinfo == null || dbsinfo == null)
        {
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("ClientOperation.doClientOp(): could not find targetInfo for " + reqTargetName);
            Object[] arg = {reqTargetName };
            throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED", arg, cb.getBundle()));
        }

        // Host and SID come from the instance-level target, while DB credentials, pre/post SQL and
        // the RemoteCtrl call use the database target.
        String                  name = dbsinfo.targetName; // actual DB, not individual instance
        String                  host = sinfo.hostName;
        String                  sid = sinfo.SID;
        String                  creds[] = null;

        // When the credential manager throws, host credentials fall back to the user and passwd
        // request parameters. Without a user parameter the row fails with a formatted agent
        // message naming the host.
        try { creds = cb.getHostCredMgr().getCredentialsException(host); }
        catch (VxxStandbyException sex)
        {
            PageInfo		    pageinfo = cb.getPageInfo();
            HttpServletRequest      request = pageinfo.getServletRequest();
            String                  user = request.getParameter("user");
            if (user == null)
            {
                if (StandbyUtil.logger.isInfoEnabled())
                    StandbyUtil.logger.info("ClientOperation.doClientOp(): could not find OS Creds for " + host);
                Object[] arg = {host};
                String msg="The agent cannot be contacted on {0}. Please verify the agent is up and the credentials are valid for this agent.";
                throw new VxxStandbyException(MessageFormat.format(msg,arg));
            }
            creds = new String[4];

            creds[0] = user;
            creds[1] = request.getParameter("passwd");
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("ClientOperation.doClientOp(): found host creds on URL");
        }
        String                  dbcreds[] = null;
        try { dbcreds = cb.getDBCredMgr().getCredentialsException(name); }
        catch (VxxStandbyException sex)
        {
            PageInfo		    pageinfo = cb.getPageInfo();
            HttpServletRequest      request = pageinfo.getServletRequest();
            boolean		    dotest = StandbyUtil.getDGMode("DGTestMode");
            // Database credentials fall back only when DGTestMode is on and the request carries a
            // user parameter. In that case a four-slot array with its first two entries set to
            // empty strings is used; otherwise the row fails with NO_DB_CREDENTIALS_ERROR.
            if (dotest && (request.getParameter("user") != null))
            {
                dbcreds = new String[4];
                dbcreds[0] = "";
                dbcreds[1] = "";
            }
            else
            {
                if (StandbyUtil.logger.isInfoEnabled())
                    StandbyUtil.logger.info("ClientOperation.doClientOp(): could not find DB Creds for " + name);
                Object[] arg = {name };
                throw new VxxStandbyException(StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR", arg, cb.getBundle()));
         }
        }
        String operation = row[0];
        // Operation names are matched ignoring case, so "shutdown" and "Startup Mount" are
        // accepted.
        if (operation.equalsIgnoreCase("SHUTDOWN"))
        {
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("ClientOperation.doClientOp(): shutdown immediate instance " + sid + " : " +  sinfo.TNSAddress);
            String[] presql = cb.getDBCredMgr().getPreSql(name);
            StateBean statebean = cb.getStateBean();
            //during a switchover, failover or reinstate, shut down with abort
            if (statebean != null && (statebean instanceof SwitchoverBean || statebean instanceof FailoverBean || statebean instanceof ReinstateBean))
            {
                shutdown_opt = "abort";
            }

            Object[] arg = { dbsinfo.targetName };
            // Shutdown progress is written only when rcbean is a SwitchoverBean, while the startup
            // branch checks for SwitchoverJob instead.
            if (rcbean instanceof SwitchoverBean)
                ((SwitchoverBean)rcbean).writeJobOutput("SO_SHUTTING_DOWN_DATABASE", arg);

            RemoteCtrl.shutdownDB(repSess,
                                      dbinfo.is10i(),
                                      shutdown_opt,
                                      dbsinfo,
                                      creds,
                                      dbcreds,
                                      presql,
                                      instancelist,
                                      cb.getBundle(),cb.getDBStatePerlPath(),cb.getLoginUserName());


        } //End of SHUTDOWN
        else if (operation.equalsIgnoreCase("STARTUP") || operation.equalsIgnoreCase("STARTUP MOUNT"))
        {
            //if this is a switchover job, write a message to the output
            if ( rcbean != null && rcbean instanceof SwitchoverJob )
            {
                Object[] arg = { dbsinfo.targetName };
                String msg = StandbyUtil.getMessage("SO_STARTING_DATABASE", arg, cb.getBundle());
                SwitchoverJob soj = (SwitchoverJob)rcbean;
                soj.writeOutput(msg);
            }

            //startup(NOMOUNT) for 9i, startup(MOUNT) for 10g
            String startop = "mount";
            // A database whose is10i() is false starts nomount unless its name equals
            // bouncePrimarySite. A 10i database starts mount, or open when is110() is true and the
            // operation is plain STARTUP. For example, an is110 database given STARTUP MOUNT still
            // gets mount.
            if ( !dbinfo.is10i() )
            {
                startop = "nomount";
                //the database named in bouncePrimarySite is started mounted
                if ( cb.bouncePrimarySite != null && cb.bouncePrimarySite.equals(dbinfo.getName()))
                {
                    startop = "mount";
                    // Clearing the marker means only the first startup of that database in this
                    // run gets mount; a later startup row for it falls back to nomount.
                    cb.bouncePrimarySite = null;
                }
            }
            //else for 11g startup open.
            else if ( dbinfo.is110() && operation.equalsIgnoreCase("STARTUP"))
            {
                startop = "open";
            }

            // Post-startup SQL is looked up by the database target name, matching the pre-shutdown
            // SQL lookup.
            String[] postsql = cb.getDBCredMgr().getPostSql(name);
            if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("ClientOperation.doClientOp(): startup instance " + sid +" : " + sinfo.TNSAddress);
            RemoteCtrl.startupDB(repSess,
                                 dbinfo.is10i(),
                                 dbsinfo,
                                 creds,
                                 dbcreds,
                                 postsql,
                                 startop,
                                 instancelist,
                                 cb.getBundle(),cb.getDBStatePerlPath(),cb.getLoginUserName());
        } // End of STARTUP
    }   //end of for
  }

  /**
   * determine if this oplist contains a switch to re-sync
   */
   public static boolean containsReissue(TableInfo op_list)
   {
      // Null returns false, and any row whose operation equals REISSUE, ignoring case, makes it
      // true; doClientOpMT skips those rows.
      if (op_list == null)
    return false;
      Vector      rows  = op_list.getAllRows();

      for ( int i=0; i < rows.size(); i++  )
      {
        String[]      row = (String[])rows.elementAt(i);
               if ( row[0].equalsIgnoreCase("REISSUE"))
          return true;
      }

      return false;
   }

}
