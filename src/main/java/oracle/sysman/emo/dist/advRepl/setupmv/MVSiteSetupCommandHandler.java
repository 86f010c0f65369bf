/*
 * Gathers the data for a materialized view replication setup wizard and submits that setup as a
 * scheduled job. The populate methods fill table-like list beans row by row. Some rows come from
 * queries on a connection the caller supplies. Others come from a direct thin-driver connection to
 * each site, logged in as system with the site's stored password. isPropagatorExist and
 * getRollBackSegments write their results back onto the ReplicationSite objects held by
 * MVSiteSetupBean, and submitAsJob later reads those sites, builds per-site SQL through
 * MVSetupSQLGenerator, looks up the target's home and SID through getSrcDBInfo, and schedules the
 * job on a repository connection.
 */
package oracle.sysman.emo.dist.advRepl.setupmv;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.dist.advRepl.setup.ScheduleList;
import oracle.sysman.emo.dist.advRepl.setup.SchemaList;
import oracle.sysman.emo.dist.advRepl.util.ARScheduleBean;
import oracle.sysman.emo.dist.advRepl.util.LinkSchedule;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Class provides set of utility methods on the MV side replication setup.
 */
public class MVSiteSetupCommandHandler
{
    /**
     * Created eagerly when the class loads. The class has no other fields, so callers sharing this
     * one instance share no per-call state.
     */
    private static MVSiteSetupCommandHandler instance = new MVSiteSetupCommandHandler();

    /**
     * Runs once at class load so that DriverManager can resolve the jdbc:oracle:thin URLs that
     * getConnection builds. A registration failure is only printed, so class loading still
     * continues.
     */
    static
    {
        try
        {
            DriverManager.registerDriver(new OracleDriver());
        }
        catch (SQLException se)
        {
            se.printStackTrace();
        }
    }

    private MVSiteSetupCommandHandler()
    {
    }

    /**
     * Returns the same eagerly created instance on every call.
     */
    public static MVSiteSetupCommandHandler getInstance()
    {
        return instance;
    }

    public Connection getConnection(ReplicationSite site, Properties props) throws SQLException
    {
        String srcConnStr = "jdbc:oracle:thin:@" + site.getHost() + ":" + site.getPort() + ":" + site.getSid();
        return (DriverManager.getConnection(srcConnStr, props));
    }

    /**
     * This method populates MVSitesList bean using OracleConnection paramter.
     *
     * @param conn  OracleConnection
     */
    public void populateMVSiteList(OracleConnection conn, MasterSiteList list, boolean isGridControl) throws SQLException
    {
        // In grid control mode the rows come from the repository query. Otherwise no query runs,
        // conn is not used and the list gets five rows from add5Rows.
        if (isGridControl)
        {
            placeQueryFromMgmtTargets(conn, list);
        }
        else
        {
            list.add5Rows();
        }
    }

    /**
     * Differs from the three-argument overload only outside grid control mode, where isMasterTable
     * picks how many rows are added.
     */
    public void populateMVSiteList(OracleConnection conn, MasterSiteList list, boolean isGridControl, boolean isMasterTable) throws SQLException
    {
        if (isGridControl)
        {
            placeQueryFromMgmtTargets(conn, list);
        }
        else
        {
            // one row for the master table use case, five rows otherwise
            if (isMasterTable)
                list.addARow();
            else
                list.add5Rows();
        }
    }

    /**
     * Copies the first four columns of each result row into a new list row. row ends as the
     * zero-based index of the last row read, or -1 when the query returns nothing, and row + 1
     * is passed to setRowCount. The statement and result set are closed on every path. conn stays
     * open because it belongs to the caller.
     */
    private void placeQueryFromMgmtTargets(OracleConnection conn, MasterSiteList list) throws SQLException
    {
        // querry is already a String, so the toString call at execution returns the same text.
        String querry = MVSetupSQLList.mvsitequery;
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = conn.createStatement();
            rs = stmt.executeQuery(querry.toString());
            int row = -1;
            while (rs.next())
            {
                row = row + 1;
                // Cells are written at index row, counted from zero within this query. They land
                // on the rows just added only if the list was empty beforehand, since this method
                // does not call reset.
                list.addARow();
                list.putDataAt(row, 0, rs.getString(1));
                list.putDataAt(row, 1, rs.getString(2));
                list.putDataAt(row, 2, rs.getString(3));
                list.putDataAt(row, 3, rs.getString(4));
            }
            list.setRowCount(row + 1);

        }
        catch (SQLException ex)
        {
            // Rethrown unchanged; the try exists so that the finally block closes the statement
            // and the result set.
            throw ex;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Delegates directly; the rows are filled on the caller's connection, which stays open.
     */
    public void populateMSSchemaList(Connection conn, SchemaList list) throws SQLException
    {
        placeQueryForMasterSiteSchemas(conn, list);
    }

    /**
     * Fills one row per schema returned by MVSetupSQLList.schemalist, with the name in column 0.
     * Two schemas give rows 0 and 1 and a row count of 2; an empty result gives setRowCount(0).
     */
    private void placeQueryForMasterSiteSchemas(Connection conn, SchemaList list) throws SQLException
    {
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            String querry = MVSetupSQLList.schemalist;

            stmt = conn.createStatement();
            rs = stmt.executeQuery(querry.toString());
            int row = -1;
            while (rs.next())
            {
                row = row + 1;
                list.addARow();
                list.putDataAt(row, 0, rs.getString(1));
                // Column 1 starts as an empty string for each schema.
                list.putDataAt(row, 1, "");
            }
            list.setRowCount(row + 1);

        }
        catch (SQLException ex)
        {
            throw ex;
        }
        finally
        {
            // Closes only the statement and the result set; the caller still owns conn.
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Builds one row per materialized view site with four columns: the site key, the propagator
     * name, a password and a Boolean saying whether a valid propagator already exists. The
     * existence check opens a separate system connection to each site, so the cost grows with the
     * number of sites.
     */
    public void populateUserList(MVSiteSetupBean setupBean, UserList list) throws SQLException
    {
        Map mvList = setupBean.getreplicationMVSites();
        HashMap sites = new HashMap();
        // Iteration runs over this HashMap copy, so rows follow the copy's key order, not the
        // order of the bean's map.
        sites.putAll(mvList);
        Object[] keys = sites.keySet().toArray();
        int row = -1;
        // Clears earlier rows so that the indices counted from zero below match the rows added in
        // this call.
        list.reset();
        boolean isPropExist = false;
        for (int idx = 0; idx < keys.length; idx++)
        {
            ReplicationSite site = (ReplicationSite) sites.get((String) keys[idx]);

            row = row + 1;

            list.addARow();

            // the site's key (SID_host), by which saveUserList finds the site again
            list.putDataAt(row, 0, keys[idx]);
            // Any exception, including a failed connection or a wrong system password, is treated
            // as no propagator, so that site's row keeps its stored password and shows false.
            try
            {
                isPropExist = isPropagatorExist(site);
            }
            catch (Exception ex)
            {
                isPropExist = false;
            }
            // Read after the existence check because that check replaces the site's propagator
            // with the name found in the database.
            list.putDataAt(row, 1, site.getPropagator());
            list.putDataAt(row, 3, new Boolean(isPropExist));
            // When a propagator already exists its password is shown empty, since the stored one
            // is not shown for an existing account.
            if (isPropExist)
                list.putDataAt(row, 2, new String(""));
            else
                list.putDataAt(row, 2, site.getPropagatorPasswd());
        }
        list.setRowCount(row + 1);
    }

    /**
     * Returns true when sys.defpropagator has a VALID row, reading only the first such row. On
     * true it stores that username, or a single space if it is null, and sets the exists flag on
     * site. On false, site is left unchanged. SQL errors, including connection failures, propagate
     * to the caller.
     */
    private boolean isPropagatorExist(ReplicationSite site) throws SQLException
    {
        String query = "select NVL(username, ' ') from sys.defpropagator where status = 'VALID'";

        Properties props = new Properties();
        Connection conn = null;
        // Connects as system with the site's own system password; the same credentials are used in
        // getRollBackSegments.
        props.put("user", "system");
        props.put("password", site.getSystemPasswd());

        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            // connect to Source DB using the Hashtable created above
            conn = getConnection(site, props);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(query);
            if (rs.next())
            {
                site.setPropagator(rs.getString(1));
                site.setPropagtorExist(true);
                return (true);
            }
            else
            {
                conn.close();
                return (false);
            }

        }
        catch (SQLException ex)
        {
            throw ex;
        }
        finally
        {
            // Runs on every path, including the true return, so the per-site connection does not
            // outlive this check.
            JDBCUtil.close(conn, stmt, rs);
        }

    }

    /**
     * Adds five rows without touching any database.
     */
    public void populateSchemaList(SchemaList list)
    {
        System.out.println("Populating SchemaList...!!!!!");
        list.addRows(5);
    }

    /**
     * Gives every materialized view site one row, copied entirely from the default link schedule.
     * Columns 1 to 7 hold the start date, start hour, hours, start minute, minutes, start second
     * and seconds. Columns 8 and 9 hold the intervals and the repeat interval, 10 the repeat
     * count, 11 the delay seconds, 12 stop-on-error, 13 the propagation procedure and 16 AM/PM.
     */
    public void populateCustomizeLinkList(MVSiteSetupBean setupBean, ScheduleList list)
    {
        System.out.println("Populating ScheduleList for customize...!!!!!");

        Map sites = setupBean.getreplicationMVSites();
        Object[] keys = sites.keySet().toArray();
        int row = -1;
        list.reset();
        LinkSchedule defLinkSchedule = null;
        ARScheduleBean defSchBean = null;
        defLinkSchedule = setupBean.getDefaultLinkSchedule();
        // Requires a default link schedule on the bean; a null one throws NullPointerException
        // here.
        defSchBean = defLinkSchedule.getSchedule();


        Object[] keys1 = setupBean.getreplicationMasterSites().keySet().toArray();
        // keys1[0] requires at least one master site in the bean, or this line throws
        // ArrayIndexOutOfBoundsException.
        ReplicationSite fromSite = (ReplicationSite) setupBean.getreplicationMasterSites().get((String) keys1[0]);

        for (int idx = 0; idx < keys.length; idx++)
        {
            ReplicationSite site = (ReplicationSite) sites.get((String) keys[idx]);

            row = row + 1;

            list.addARow();

            list.putDataAt(row, 0, site.getSiteName());

            list.putDataAt(row, 1, defSchBean.getStartDateSB());
            list.putDataAt(row, 2, defSchBean.getStartHourSB());
            list.putDataAt(row, 3, defSchBean.getHoursSB());
            list.putDataAt(row, 4, defSchBean.getStartMinuteSB());
            list.putDataAt(row, 5, defSchBean.getMinutesSB());
            list.putDataAt(row, 6, defSchBean.getStartSecondSB());
            list.putDataAt(row, 7, defSchBean.getSecondsSB());

            // Column 16 holds the AM/PM value even though it is written between columns 7 and 8;
            // the purge list uses the same layout.
            list.putDataAt(row, 16, defSchBean.getStartAmPmSB());

            list.putDataAt(row, 8, defSchBean.getIntervalsSB());

            list.putDataAt(row, 9, defSchBean.getRepeatIntervalSB());

            // The int repeat count and the boolean below are boxed because list cells hold
            // objects.
            list.putDataAt(row, 10, new Integer(defSchBean.getRepeatCountSB()));

            list.putDataAt(row, 11, defLinkSchedule.getDelaySeconds());

            list.putDataAt(row, 12, new Boolean(defLinkSchedule.isStopOnError()));

            list.putDataAt(row, 13, defLinkSchedule.getPropagationProc());
        }
    }

    /**
     * Uses the same column layout as the link list for columns 1 to 11 and 16, but takes the
     * values from each site's own purge schedule. Column 14 holds the chosen rollback segment and
     * column 15 the segments to choose from. A SQLException while fetching segments stops the
     * method with the rows filled so far.
     */
    public void populatePurgeScheduleList(MVSiteSetupBean setupBean, ScheduleList list) throws SQLException
    {
        Map sites = setupBean.getreplicationMVSites();
        System.out.println("Populating ScheduleList...!!!!!" + sites.toString());
        Object[] keys = sites.keySet().toArray();
        int row = -1;
        list.reset();
        oracle.sysman.emo.dist.advRepl.setupmv.PurgeSchedule purgeSchedule = null;
        ARScheduleBean defSch = null;
        for (int idx = 0; idx < keys.length; idx++)
        {

            ReplicationSite site = (ReplicationSite) sites.get((String) keys[idx]);
            row = row + 1;

            list.addARow();

            list.putDataAt(row, 0, site.getSiteName());
            purgeSchedule = site.getPurgeSchedule();
            defSch = purgeSchedule.getSchedule();
            list.putDataAt(row, 1, defSch.getStartDateSB());
            list.putDataAt(row, 2, defSch.getStartHourSB());
            list.putDataAt(row, 3, defSch.getHoursSB());
            list.putDataAt(row, 4, defSch.getStartMinuteSB());
            list.putDataAt(row, 5, defSch.getMinutesSB());
            System.out.println(" INSIDE 11 " + defSch.getStartSecondSB());
            list.putDataAt(row, 6, defSch.getStartSecondSB());
            list.putDataAt(row, 7, defSch.getSecondsSB());
            list.putDataAt(row, 16, defSch.getStartAmPmSB());
            list.putDataAt(row, 8, defSch.getIntervalsSB());
            list.putDataAt(row, 9, defSch.getRepeatIntervalSB());
            list.putDataAt(row, 10, new Integer(defSch.getRepeatCountSB()));
            list.putDataAt(row, 11, purgeSchedule.getDelaySeconds());
            // Caches the segment list on the site, so only the first call per site connects to it;
            // later calls reuse the array.
            if (site.getAvailableRollBackSegs() == null)
                site.setAvailableRollBackSegs(getRollBackSegments(site));
            list.putDataAt(row, 15, site.getAvailableRollBackSegs());
            list.putDataAt(row, 14, purgeSchedule.getRollbackSegment());
        }
        // Equals the number of sites; with no sites it is 0 after reset.
        list.setRowCount(row + 1);
    }

    /**
     * Returns "Default" followed by each segment name from sys.dba_rollback_segs. Segments R1 and
     * R2 give {"Default", "R1", "R2"}, and an empty view still gives the one-element array
     * {"Default"}.
     */
    private String[] getRollBackSegments(ReplicationSite site) throws SQLException
    {
        System.out.println("Getting Rollback segments for Site: " + site.getSiteName());
        String query = "select segment_name from sys.dba_rollback_segs";

        List segments = new ArrayList();

        Properties props = new Properties();
        Connection conn = null;
        props.put("user", "system");
        props.put("password", site.getSystemPasswd());

        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            // connect to Source DB using the Hashtable created above
            conn = getConnection(site, props);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(query);
            // Added before reading any rows so that "Default" is always offered as the first
            // choice.
            segments.add("Default");
            while (rs.next())
            {
                segments.add(rs.getString(1));
            }
            conn.close();

            // Sizing the array to the list lets toArray fill it in place and return a String[]
            // that can be cast.
            String[] tmp = new String[segments.size()];
            tmp = (String[]) segments.toArray(tmp);
            return tmp;
        }
        catch (SQLException ex)
        {
            throw ex;
        }
        finally
        {
            JDBCUtil.close(conn, stmt, rs);
        }

    }

    /**
     * Method submit the overall replication set up job.
     * @param bean
     * @param pageInfo
     * @return String[]
     * @throws Exception
     */
    public String[] submitAsJob(Object bean, PageInfo pageInfo) throws Exception
    {
        // Returns null when bean is not an MVSiteSetupBean. Otherwise it returns the two ids from
        // scheduleJob followed by the job name.
        System.out.println(" isnide Submit as job in handler " + bean);
        String[] jobInfo = null;
        // Passed to every generator call, so the generated SQL is built with addComment set to
        // false.
        boolean addComment = false;
        if (bean instanceof MVSiteSetupBean)
        {
            System.out.println(" inside bean instance ");
            MVSiteSetupBean repBean = (MVSiteSetupBean) bean;
            // Indices 0 to 28 are all assigned below before the job is scheduled.
            Parameter[] params = new Parameter[29];

            // siteNames is used only for its length, which sizes the fifteen per-site arrays
            // below.
            String[] siteNames = new String[repBean.getreplicationMVSites().size()];
            siteNames = (String[]) repBean.getreplicationMVSites().keySet().toArray(siteNames);

            String[] systemPasswds = new String[siteNames.length];
            String[] propagatorPasswds = new String[siteNames.length];
            String[] propagators = new String[siteNames.length];
            String[] connectStrings = new String[siteNames.length];
            String[] createRepUserSQLs = new String[siteNames.length];
            String[] schedulePurgeSQLs = new String[siteNames.length];
            String[] createSchemasSQLs = new String[siteNames.length];
            String[] createPublicLinksSQLs = new String[siteNames.length];
            String[] createPvtLinksRepadminSQLs = new String[siteNames.length];
            String[] createPvtLinksPropagatorSQLs = new String[siteNames.length];
            String[] scheduleLinksSQLs = new String[siteNames.length];
            String[] validAccountName = new String[siteNames.length];
            String[] createUserAccountSQLs = new String[siteNames.length];
            String[] mvadmin = new String[siteNames.length];
            String[] mvadminPasswrds = new String[siteNames.length];

            Map schemas = repBean.getSchemasList();
            // schem and schemPass are parallel arrays: entry j holds a schema name and the
            // password mapped to it.
            String[] schem = new String[schemas.size()];
            String[] schemPass = new String[schemas.size()];
            String[] schemaSQLs = new String[schemas.size()];

            if (schemas != null && !schemas.isEmpty())
            {

                Object[] schemaNames = schemas.keySet().toArray();

                for (int j = 0; j < schemaNames.length; j++)
                {
                    schem[j] = (String) schemaNames[j];
                    schemPass[j] = (String) schemas.get(schem[j]);
                }

            }

            ReplicationSite site = null;
            Object[] keys = repBean.getreplicationMVSites().keySet().toArray();
            // Each site fills index i of every per-site array, so entry i of any array passed to
            // the job refers to the same site.
            for (int i = 0; i < keys.length; i++)
            {
                site = (ReplicationSite) repBean.getreplicationMVSites().get((String) keys[i]);
                systemPasswds[i] = site.getSystemPasswd();
                connectStrings[i] = site.getConnectString();
                propagators[i] = site.getPropagator();
                propagatorPasswds[i] = site.getPropagatorPasswd();
                validAccountName[i] = site.getValidAccountName();
                mvadmin[i] = site.getAdmin();
                mvadminPasswrds[i] = site.getAdminPasswd();
                createRepUserSQLs[i] = MVSetupSQLGenerator.createAdminAndPropUsers(repBean, site, addComment);
                createPublicLinksSQLs[i] = MVSetupSQLGenerator.createPropUsers(repBean, site, addComment);
                createUserAccountSQLs[i] = MVSetupSQLGenerator.createUserAccountInMasterSite(site, repBean, addComment);
                schedulePurgeSQLs[i] = MVSetupSQLGenerator.createPurgeSchedules(site, repBean, addComment);
                createPvtLinksRepadminSQLs[i] = MVSetupSQLGenerator.createPrivateDBLinks(site, repBean, addComment);
                scheduleLinksSQLs[i] = MVSetupSQLGenerator.linkSchedule(site, repBean, addComment);
                // The propagator link SQL is generated only for a new propagator that is not the
                // site admin and that has a non-blank password. For example, an admin and a
                // propagator both named mvadmin skip it, and that slot stays null.
                if (!site.isPropagtorExist() && !site.getAdmin().equals(site.getPropagator()) && site.getPropagatorPasswd().trim().length() != 0)
                {
                    propagators[i] = site.getPropagator();
                    propagatorPasswds[i] = site.getPropagatorPasswd();

                    createPvtLinksPropagatorSQLs[i] = MVSetupSQLGenerator.createPropDBLinks(site, repBean, addComment);

                }


                createSchemasSQLs[i] = MVSetupSQLGenerator.createSchemas(repBean, site, addComment);

            }



            // Scalar values and per-site arrays are mixed; the arrays are passed whole, each with
            // one entry per site.
            params[0] = new Parameter("host_username", repBean.getHostUsername());
            params[1] = new Parameter("host_password", repBean.getHostPasswd());
            params[2] = new Parameter("systemUser", "SYSTEM");
            params[3] = new Parameter("systemPasswds", systemPasswds);
            params[4] = new Parameter("propagators", propagators);
            params[5] = new Parameter("propagatorPasswds", propagatorPasswds);
            params[6] = new Parameter("repAdminUser", repBean.getAdminName());
            params[7] = new Parameter("repAdminPasswd", repBean.getAdminPasswd());
            params[8] = new Parameter("connectStrings", connectStrings);
            params[9] = new Parameter("createRepUsers", createRepUserSQLs);
            params[10] = new Parameter("schedulePurgeJobs", schedulePurgeSQLs);
            params[11] = new Parameter("createSchemas", createSchemasSQLs);
            // An element of srcInfo may be null when the repository has no matching property, and
            // it is passed on unchanged.
            String[] srcInfo = getSrcDBInfo(repBean.getTarget(), pageInfo);
            params[12] = new Parameter("oracle_home", srcInfo[0]);
            params[13] = new Parameter("oracle_sid", srcInfo[1]);
            params[14] = new Parameter("createPublicDBLinks", createPublicLinksSQLs);
            params[15] = new Parameter("createPvtLinksRepadmin", createPvtLinksRepadminSQLs);
            params[16] = new Parameter("scheduleLinks", scheduleLinksSQLs);
            params[17] = new Parameter("createPvtLinksPropagtor", createPvtLinksPropagatorSQLs);
            params[18] = new Parameter("validAccountName", validAccountName);
            params[19] = new Parameter("createUserAccounts", createUserAccountSQLs);

            // The master site is always reached as SYSTEM, using the master site password, connect
            // string and link name stored on the bean.
            params[20] = new Parameter("ms_username", "SYSTEM");
            params[21] = new Parameter("ms_password", repBean.getMasterSiteSystemPassword());
            params[22] = new Parameter("ms_connectString", repBean.getMasterSiteConnectLinkString());
            params[23] = new Parameter("ms_linkName", repBean.getMasterLinkName());


            params[24] = new Parameter("mvadminPasswrds", mvadminPasswrds);
            params[25] = new Parameter("mvadmin", mvadmin);
            params[26] = new Parameter("sch", schem);
            params[27] = new Parameter("schPass", schemPass);
            params[28] = new Parameter("createSchemasLinks", schemaSQLs);

            System.out.println("Oracle_Home : " + params[12] + ", Oracle_SID ; " + params[13]);
            ServletContext ctx = pageInfo.getServletContext();
            ConnectionService connSrvc = (ConnectionService) ServiceUtil.getService(ctx, ConnectionService.class.getName());
            OracleConnection conn = null;
            String jobName = repBean.getJobName();
            Target[] targets = new Target[1];
            targets[0] = new Target(repBean.getTarget(), repBean.getTargetType());
            String procName = "SetupMVSites";
            String comments = "Setup Materialized View Sites for Replication";

            // The job is scheduled on the repository connection that ConnectionService gives for
            // the current request.
            conn = (OracleConnection) connSrvc.getConnection(pageInfo.getServletRequest());
            System.out.println("Got OracleConnection : " + conn);
            Schedule schedule = null;
            // Only the option "LATER" builds a schedule from the bean's stored schedule; any other
            // value leaves schedule null. A null option throws NullPointerException here.
            if (repBean.getSubmitJobOption().equals("LATER"))
            {
                ScheduleData schData = new ScheduleData(repBean.getSubmitJobSchedule());
                schedule = schData.getSchedule();
            }
            System.out.println("Submitting Job.....");
            // The first two returned ids are copied to jobInfo, and the job name is added as the
            // third element.
            String[] setupId = JobManager.instance().scheduleJob(conn, jobName, procName, comments, targets, params, schedule);
            jobInfo = new String[3];
            jobInfo[0] = setupId[0];
            jobInfo[1] = setupId[1];
            jobInfo[2] = jobName;
            System.out.println("Job Submitted: " + setupId[0] + "," + setupId[1]);
        }
        return jobInfo;
    }

    /**
     * Get the Source DB (SID) and Oracle_Home info for the target.
     * This method is called only when the SID and Oracle_Home info
     * is needed for submitting the job. If this method cannot find the
     * info from Mgmt repository, just return null values
     * (thus, the job will be submitted without ID and
     * Oracle_Home info but the job will fail because these
     * info is needed).
     * @param name target name for which info is needed.
     * @param pageInfo The page info giving the servlet context and request.
     * @return String[] String array with 3 elements: 0 - Oracle_Home value, 1 - SID value and 2 - machine name
     */
    public String[] getSrcDBInfo(String name, PageInfo pageInfo)
    {
        // Reads the target type from the request parameter "type" and looks up the target's
        // properties by type and name. The result always has three elements. An element is null
        // when its property is missing; a SQLException is rethrown unchecked.
        String type = pageInfo.getServletRequest().getParameter("type");
        OracleConnection conn = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;
        ServletContext ctx = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        ConnectionService connSrvc = (ConnectionService) ServiceUtil.getService(ctx, ConnectionService.class.getName());
        Hashtable tab = new Hashtable();
        String home = null;
        String sid = null;
        String host = null;
        String[] data = new String[3];
        try
        {
            // connect to Repository DB
            conn = (OracleConnection) connSrvc.getConnection(request);
            // Parameter 1 binds the target type and parameter 2 the target name. The target's guid
            // is compared in hex form through RAWTOHEX.
            stmt = conn.prepareStatement("select property_name \"propname\", property_value \"propvalue\" from mgmt_target_properties where property_name IN ('OracleHome', 'SID', 'MachineName') and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)");
            stmt.setString(1, type);
            stmt.setString(2, name);
            rset = stmt.executeQuery();
            // process the result here
            while (rset.next())
            {
                String key = rset.getString(1);
                String value = rset.getString(2);
                // When one property name comes back twice, the later row wins. Hashtable.put
                // throws NullPointerException for a null value, so a NULL property value ends the
                // method with that exception instead of leaving a null element.
                tab.put(key, value);
            }
            // Closed early; the finally block closes them again, and JDBC treats closing an object
            // that is already closed as having no effect.
            rset.close();
            stmt.close();

            data[0] = (String) tab.get("OracleHome");
            data[1] = (String) tab.get("SID");
            data[2] = (String) tab.get("MachineName");

        }
        catch (SQLException ex)
        {
            // Turns the checked exception into an unchecked one, so callers such as submitAsJob
            // see a RuntimeException.
            throw new RuntimeException("Error getting targetInformation", ex);
        }
        finally
        {
            // Exceptions raised while closing are ignored, so they never replace the result or an
            // exception already thrown.
            try
            {
                if (rset != null)
                {
                    rset.close();
                }
                if (stmt != null)
                {
                    stmt.close();
                }
            }
            catch (SQLException ex)
            {
            }
        }
        return data;
    }
}
