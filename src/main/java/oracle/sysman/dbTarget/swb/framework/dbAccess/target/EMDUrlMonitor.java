/*
 * Keeps a properties file of RAC instance EMD URLs in step with the repository on a background
 * thread. startMonitoring starts a tracker only in embedded DB Control mode on RAC, and replaces
 * any tracker already running. Each pass of run opens a private repository connection and reads
 * the current file through ConfigFileTargetAccess. _adjustProperties then rebuilds the values from
 * two queries, and the file is rewritten only when something differs. Properties that could not be
 * written to or read from the file are kept in the shared s_racEmdProps for
 * getUnwrittenProperties. Interrupting the thread ends the loop at its next sleep.
 */
package oracle.sysman.dbTarget.swb.framework.dbAccess.target;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Properties;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

public class EMDUrlMonitor
    implements Runnable
{

    /**
     * Being static synchronized, concurrent calls cannot both create a tracker. An interrupted old
     * tracker leaves its loop once it reaches Thread.sleep, because the pending interrupt makes
     * sleep throw at once.
     */
    public static synchronized void startMonitoring(ServletContext ctxt)
    {
        if(EMServletUtil.isEmbeddedDBConsoleMode(ctxt))
        {
            // The previous tracker is stopped only on the embedded-mode path; in Grid Control mode
            // s_tracker is left as it was.
            if(s_tracker != null)
            {
                s_tracker.interrupt();
                s_tracker = null;
            }
            ConfigFileTargetAccess accs = new ConfigFileTargetAccess(ctxt);
            // For single instance there is no thread, so s_tracker remains null after the reset
            // above.
            if(accs.isRAC())
            {
                s_tracker = new Thread(new EMDUrlMonitor(accs), "EMD_URL Monitor");
                String propFile = accs.getPropertyFile();
                if(propFile != null)
                    s_logger.debug((new StringBuilder()).append("property file for EMD_URL monitoring is ").append(propFile).toString());
                s_tracker.start();
            } else
            {
                s_logger.info("no active monitoring of EMDs in single instance DBControl");
            }
        } else
        {
            s_logger.info("cannot track EMDs in Grid Control; exiting...");
        }
    }

    public void run()
    {
        ServletContext ctxt = m_accs.getServletContext();
        // Repeats the checks from startMonitoring, so a run invoked in any other setup returns
        // without looping.
        if(!EMServletUtil.isEmbeddedDBConsoleMode(ctxt) || !m_accs.isRAC())
        {
            s_logger.info("only tracking EMDs in RAC DBControl; exiting...");
            return;
        }
        // tries counts passes and sets the sleep interval. Passes 1 to 14 sleep 60000 ms each,
        // about fourteen minutes in total. From pass 15 on, a normal pass sleeps 3600000 ms (one
        // hour).
        long tries = 0L;
        while(true) 
        {
            tries++;
            s_logger.debug("synchronizing EMD url properties with repository...");
            // Poll often during startup, then back off.
            long sleepMs = tries >= 15L ? 3600000L : 60000L;
            Connection cxn = null;
            try
            {
                cxn = _openConnection(ctxt);
                String propFile = m_accs.getPropertyFile();
                // Reads and writes synchronize on the String from getPropertyFile. A null path
                // raises NullPointerException, which the Throwable handler turns into a
                // twelve-hour pause.
                synchronized(propFile)
                {
                    // When the file cannot be read or written, keep the properties in memory for readers.
                    boolean retainProps = false;
                    // The previous in-memory set is snapshotted and then cleared. After a fully
                    // successful pass, s_racEmdProps is empty and the file is the source of truth.
                    Properties previousProps = new Properties();
                    previousProps.putAll(s_racEmdProps);
                    s_racEmdProps.clear();
                    Properties racEmdProps = new Properties();
                    try
                    {
                        racEmdProps = m_accs.readProperties();
                    }
                    catch(FileNotFoundException fnfx)
                    {
                        // A missing file on the first pass is expected, since nothing has been
                        // written yet. On later passes it counts as a failure, so the in-memory
                        // copy is kept.
                        retainProps = tries > 1L;
                    }
                    catch(IOException iox)
                    {
                        retainProps = true;
                    }
                    boolean changed = false;
                    try
                    {
                        // On change, _adjustProperties replaces the contents of racEmdProps in
                        // place. If the read failed, racEmdProps is empty, so any database row
                        // makes it report a change.
                        changed = _adjustProperties(cxn, racEmdProps);
                        if(changed)
                        {
                            s_logger.debug("EMD url properties have changed; updating properties file...");
                            try
                            {
                                _writeProperties(racEmdProps);
                            }
                            catch(FileNotFoundException fnfx)
                            {
                                retainProps = true;
                            }
                            catch(IOException iox)
                            {
                                retainProps = true;
                            }
                        } else
                        {
                            s_logger.debug("EMD url properties have not changed; leaving properties file alone.");
                        }
                        // What is kept is the freshly built set. If the read failed and nothing
                        // changed, that set can still be empty.
                        if(retainProps)
                            s_racEmdProps.putAll(racEmdProps);
                    }
                    catch(SQLException sqlx)
                    {
                        s_logger.error((new StringBuilder()).append("pausing EMD tracking, due to ").append(sqlx.getMessage()).toString(), sqlx);
                        // The query failed before racEmdProps was replaced, so the previous
                        // snapshot is restored instead. This happens only when the file path also
                        // failed.
                        if(retainProps)
                            s_racEmdProps.putAll(previousProps);
                        sleepMs = 43200000L;
                    }
                }
            }
            catch(SQLException sqlx)
            {
                sleepMs = 21600000L;
            }
            catch(Throwable t)
            {
                s_logger.error((new StringBuilder()).append("pausing EMD tracking, due to ").append(t.getMessage()).toString(), t);
                sleepMs = 43200000L;
            }
            finally
            {
                // Runs even when opening failed, in which case cxn is null and nothing is closed.
                _closeConnection(cxn);
            }
            try
            {
                Thread.sleep(sleepMs);
            }
            catch(InterruptedException ix)
            {
                // Interruption is the only way out of the loop.
                break;
            }
        }
    }

    /**
     * Returns the live shared object rather than a copy. It is empty whenever the last pass wrote
     * or read the file without trouble.
     */
    static Properties getUnwrittenProperties()
    {
        return s_racEmdProps;
    }

    private Connection _openConnection(ServletContext ctxt)
        throws SQLException
    {
        if(!m_accs.isRAC())
            throw new IllegalStateException("isRac == false");
        ConnectionService cxnSvc = (ConnectionService)ServiceUtil.getService(ctxt, oracle.sysman.emSDK.svc.conn.ConnectionService.class.getName());
        return cxnSvc.getPrivateConnectionNoWait();
    }

    private void _closeConnection(Connection repCxn)
    {
        if(!m_accs.isRAC())
            throw new IllegalStateException("isRac == false");
        if(repCxn != null)
            try
            {
                repCxn.close();
            }
            catch(SQLException sqlx)
            {
                s_logger.error(sqlx.getMessage());
            }
    }

    /**
     * Builds repProps from scratch and compares each key with props. It replaces the contents of
     * props only if at least one value differs. When no rac_database row matches, changed stays
     * false and props is untouched. Instance keys are indexed by position in target_name order, so
     * removing one instance shifts every later index and registers as a change.
     */
    private boolean _adjustProperties(Connection repCxn, Properties props)
        throws SQLException
    {
        if(!m_accs.isRAC())
            throw new IllegalStateException("isRac == false");
        boolean changed = false;
        Properties repProps = new Properties();
        ConfigManager cfgMgr = ConfigManager.getInstance(m_accs.getServletContext());
        // If this is null, the null binding matches no row in SQL, so the method reports no
        // change.
        String dbName = cfgMgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
        String dbType = "rac_database";
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try
        {
            int instanceCount = 0;
            String masterEmdUrl = null;
            stmt = repCxn.prepareStatement(_CMD_GET_DATABASE_EMDURL);
            stmt.setString(1, dbType);
            stmt.setString(2, dbName);
            rset = stmt.executeQuery();
            if(rset.next())
            {
                String emdUrl = rset.getString(1);
                if(dbName == null)
                    throw new IllegalStateException("mgmt_targets.target_name == null");
                if(emdUrl == null)
                    throw new IllegalStateException("mgmt_targets.emd_url == null");
                repProps.setProperty("rac_database_name", dbName);
                if(!dbName.equals(ConfigFileTargetAccess.getRacDatabaseName(props)))
                    changed = true;
                masterEmdUrl = emdUrl;
                // The first statement is closed before its variables are reused. Nulling them
                // keeps the finally block from closing them again.
                JDBCUtil.close(stmt, rset);
                stmt = null;
                rset = null;
                boolean masterFound = false;
                stmt = repCxn.prepareStatement(_CMD_GET_RACINSTANCE_EMDURLS);
                stmt.setString(1, dbType);
                stmt.setString(2, dbName);
                for(rset = stmt.executeQuery(); rset.next();)
                {
                    String instName = rset.getString(1);
                    emdUrl = rset.getString(2);
                    String asmName = rset.getString(3);
                    if(instName == null)
                        throw new IllegalStateException("mgmt_targets.target_name == null");
                    if(emdUrl == null)
                        throw new IllegalStateException("mgmt_targets.emd_url == null");
                    // Keys are numbered by row position. For example, the first row yields
                    // oracle_database_0_name, oracle_database_0_asmname and
                    // oracle_database_0_emdurl.
                    repProps.setProperty(MessageFormat.format("oracle_database_{0,number,integer}_name", new Object[] {
                        new Integer(instanceCount)
                    }), instName);
                    if(!instName.equals(ConfigFileTargetAccess.getOracleDatabaseName(props, instanceCount)))
                        changed = true;
                    if(asmName != null)
                        repProps.setProperty(MessageFormat.format("oracle_database_{0,number,integer}_asmname", new Object[] {
                            new Integer(instanceCount)
                        }), asmName);
                    String oldAsmName = ConfigFileTargetAccess.getASMInstanceName(props, instanceCount);
                    // The check is symmetric, so both an ASM instance appearing and one
                    // disappearing count as a change. Both null means no change.
                    if((asmName != null && !asmName.equals(oldAsmName)) || (oldAsmName != null && !oldAsmName.equals(asmName)))
                        changed = true;
                    repProps.setProperty(MessageFormat.format("oracle_database_{0,number,integer}_emdurl", new Object[] {
                        new Integer(instanceCount)
                    }), emdUrl);
                    if(!emdUrl.equals(ConfigFileTargetAccess.getOracleDatabaseEMDUrl(props, instanceCount)))
                        changed = true;
                    // The first instance sharing the database's EMD url is the master.
                    if(emdUrl.equals(masterEmdUrl) && !masterFound)
                    {
                        masterFound = true;
                        repProps.setProperty("rac_database_master", Integer.toString(instanceCount));
                        try
                        {
                            // Example: the master is at index 2 and the file holds "2", so there
                            // is no change. A missing or non-numeric stored value always counts as
                            // a change.
                            if(instanceCount != Integer.parseInt(props.getProperty("rac_database_master")))
                                changed = true;
                        }
                        catch(NullPointerException npx)
                        {
                            changed = true;
                        }
                        catch(NumberFormatException nfx)
                        {
                            changed = true;
                        }
                    }
                    instanceCount++;
                }

                // Example: three member rows give oracle_database_count=3. A drop from 4 to 3
                // forces a change, so stale oracle_database_3_* keys are cleared below.
                repProps.setProperty("oracle_database_count", Integer.toString(instanceCount));
                if(instanceCount != ConfigFileTargetAccess.getOracleDatabaseCount(props))
                    changed = true;
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rset);
        }
        // Replacing the contents wholesale drops any key that the repository no longer produces.
        if(changed)
        {
            props.clear();
            props.putAll(repProps);
        }
        return changed;
    }

    /**
     * Overwrites the whole file through Properties.store. When called from run, the lock on the
     * path string is already held, and Java monitors are reentrant.
     */
    private void _writeProperties(Properties props)
        throws FileNotFoundException, IOException
    {
        if(!m_accs.isRAC())
            throw new IllegalStateException("isRac == false");
        if(props != null)
        {
            String propFile = m_accs.getPropertyFile();
            synchronized(propFile)
            {
                FileOutputStream out = new FileOutputStream(propFile);
                try
                {
                    props.store(out, "DB Control RAC EMD URLs");
                }
                finally
                {
                    out.close();
                }
            }
        }
    }

    /**
     * The non-null check guarantees m_accs is set for every method, all of which dereference it
     * without checking.
     */
    private EMDUrlMonitor(ConfigFileTargetAccess accs)
    {
        if(accs == null)
        {
            throw new IllegalArgumentException("accs == null");
        } else
        {
            m_accs = accs;
            return;
        }
    }

    /**
     * Throwing here leaves the ConfigFileTargetAccess constructor as the only usable one.
     */
    private EMDUrlMonitor()
    {
        throw new IllegalStateException("EMDUrlMonitor() called");
    }

    private static final Logger s_logger = Logger.getLogger(oracle.sysman.dbTarget.swb.framework.dbAccess.target.EMDUrlMonitor.class.getName());
    private static final String _EMDTRACKER_THREADNAME = "EMD_URL Monitor";
    /**
     * Shared by every instance and by getUnwrittenProperties. Properties synchronizes its
     * individual methods, but not the clear-then-refill sequence in run.
     */
    private static final Properties s_racEmdProps = new Properties();
    private ConfigFileTargetAccess m_accs;
    /**
     * Read and written only inside the class-locked startMonitoring.
     */
    private static Thread s_tracker;
    private static final String _CMD_GET_DATABASE_EMDURL;
    private static final String _CMD_GET_RACINSTANCE_EMDURLS;
    private static final long _STARTING_MS = 900000L;
    private static final long _STARTING_SLEEPMS = 60000L;
    private static final long _DBAVAILABLE_SLEEPMS = 3600000L;
    private static final long _DBUNAVAILABLE_SLEEPMS = 21600000L;
    private static final long _FATALERROR_SLEEPMS = 43200000L;

    static 
    {
        // Fetches the EMD URL of the rac_database target. Its value identifies the master instance
        // in _adjustProperties.
        _CMD_GET_DATABASE_EMDURL = (new StringBuffer("select emd_url ")).append("from mgmt_targets ").append("where target_type = ? ").append("and target_name = ?").toString();
        // Lists the member instances of the composite target. An outer join adds the name of the
        // ASM instance whose SID matches the instance's OSMInstance property, ignoring case.
        // Ordering by name keeps indices stable from pass to pass.
        _CMD_GET_RACINSTANCE_EMDURLS = (new StringBuffer("select t.target_name, t.emd_url, a.target_name ")).append("from mgmt_targets t, mgmt_target_memberships tm, ").append("(select dtp.target_guid, at.target_name ").append("from mgmt_targets at, ").append("mgmt_target_properties dtp, ").append("mgmt_target_properties atp ").append("where at.target_type = 'osm_instance' ").append("and atp.target_guid = at.target_guid ").append("and atp.property_name = 'SID' ").append("and atp.property_type = 'INSTANCE' ").append("and dtp.property_name = 'OSMInstance' ").append("and dtp.property_type = 'INSTANCE' ").append("and UPPER(dtp.property_value) = UPPER(atp.property_value)) a ").append("where t.target_name = tm.member_target_name ").append("and t.target_type = tm.member_target_type ").append("and tm.composite_target_type = ? ").append("and tm.composite_target_name = ? ").append("and t.target_guid = a.target_guid(+) ").append("order by t.target_name").toString();
    }
}
