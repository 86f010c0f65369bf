/*
 * Builds the table models for the advanced-replication setup wizard and submits the finished setup
 * as an Enterprise Manager job. The populate methods read the sites held in a ReplicationSetupBean
 * and write one row per site into the list models, each at fixed column positions. Some of them
 * also connect to each site as SYSTEM to look up its propagator or rollback segments, and cache
 * the result on the ReplicationSite. submitAsJob turns every site into generated SQL strings and
 * passes them, with credentials and connect strings, as job parameters. getSrcDBInfo supplies the
 * Oracle home and SID of the job target from the repository.
 */
package oracle.sysman.emo.dist.advRepl.setup;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.CLOB;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.advRepl.ARSetupMsg;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.dist.advRepl.util.ARScheduleBean;
import oracle.sysman.emo.dist.advRepl.util.LinkSchedule;
import oracle.sysman.emo.dist.advRepl.setupmv.PurgeSchedule;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ReplicationSetupCommandHandler 
{
/**
 * Registers the Oracle JDBC driver once, at class load, so that DriverManager can resolve the
 * jdbc:oracle:thin URLs built by getConnection; if the class is missing, the failure is only
 * printed and later connections fail.
 */
static
{
    try 
    {
        Class.forName("oracle.jdbc.OracleDriver");        
    } 
    catch (ClassNotFoundException e) 
    {
        e.printStackTrace();
    }
};

/**
 * Logger used only for debug traces of locales and repository lookup errors.
 */
private static final Category s_log = 
                       Category.getInstance("emo.ReplicationSetupCommandHandler");

/**
 * Created eagerly when the class loads; the private constructor keeps this the only instance, so
 * the handler holds no per-request state.
 */
private static ReplicationSetupCommandHandler instance = 
                        new ReplicationSetupCommandHandler();    

private ReplicationSetupCommandHandler() 
{
    super();
}

/** returns the singleton instance of this class
*/
public static ReplicationSetupCommandHandler getInstance()
{
    return instance;
}

protected Connection getConnection(ReplicationSite site, Properties props) 
                                   throws SQLException
{
    String srcConnStr = "jdbc:oracle:thin:@"+ site.getConnectString();
        
    return DriverManager.getConnection(srcConnStr, props);
}


/**
 * Connects to the site as SYSTEM and checks for a VALID registered propagator; on a hit it records
 * the user name and sets the exists flag on the site, which populateUserList and submitAsJob later
 * read, while on a miss it leaves the site untouched and returns false.
 */
private boolean isPropagatorExist(ReplicationSite site) throws SQLException
{                       
    // NVL turns a null username into a single space, so the value stored as the propagator is
    // never SQL null.
    String query = "select NVL(username, ' ') from sys.defpropagator where status = 'VALID'";                
    Properties props = new Properties();
    Connection conn = null;
    props.put("user", "system");
    props.put("password",  site.getSystemPasswd());
    Statement stmt = null;
    ResultSet rs  = null;
    try
    {
        conn = getConnection(site, props);
        
        stmt = conn.createStatement();
        rs = stmt.executeQuery(query);
        
        // Only the first returned row is used; any further VALID rows are ignored.
        if(rs.next())
        {
            site.setPropagator(rs.getString(1));
            site.setPropagtorExist(true);
            return true;
        }

        conn.close();
        return false;
        
    }
    catch(SQLException ex)
    {
        throw ex;
    }
    finally
    {
        // Runs on every path, including the early return true, so the connection, statement and
        // result set are released even when no row was found.
        JDBCUtil.close(conn, stmt, rs);
    }

}



/**
 * Fills the link-schedule table for the site being customized: one row per other site, showing
 * that link's customized schedule when the from-site has one for it, otherwise the bean's default
 * link schedule. With sites A, B and C and A customized, rows are written for B and C only.
 */
public void populateCustomizeLinkList(ReplicationSetupBean setupBean, 
                                      ScheduleList list)
{
    Map sites = setupBean.getReplicationSites();    
    Object[] keys = sites.keySet().toArray();    
    // Starts at -1 because each added row increments it before use, so the first row written is
    // index 0.
    int row = -1;
    
    list.reset();
    
    LinkSchedule defLinkSchedule = null;
    ARScheduleBean defSchBean = null;
    defLinkSchedule = setupBean.getDefaultLinkSchedule();    
    defSchBean = defLinkSchedule.getSchedule();
    
    ReplicationSite fromSite = (ReplicationSite) sites.get(setupBean.getCustomizedSite());                
    
    
    
    // Customized schedules are keyed by destination site name, which is why containsKey is tested
    // against each site's name below.
    Map customizedLinkSch = fromSite.getCustomizedLinkSchedules();
    for(int idx=0; idx<keys.length;idx++)
    {
        ReplicationSite site = (ReplicationSite) sites.get((String) keys[idx]);
        
       
        boolean isCustomizedSite = customizedLinkSch.containsKey(site.getSiteName());
        // Skips the from-site itself, since a link from a site to itself is never listed.
        boolean isToSite = ! site.getSiteName().equals(fromSite.getSiteName());
        if (isToSite)
        {
            if( ! isCustomizedSite)
            {
                row++;
                list.addARow();
                list.putDataAt(row, 0, site.getSiteName());
                list.putDataAt(row, 1, defSchBean.getStartDateSB());
                list.putDataAt(row, 2, defSchBean.getStartHourSB());
                list.putDataAt(row, 3, defSchBean.getHoursSB());
                list.putDataAt(row, 4, defSchBean.getStartMinuteSB());
                list.putDataAt(row, 5, defSchBean.getMinutesSB());
                list.putDataAt(row, 6, defSchBean.getStartSecondSB());
                list.putDataAt(row, 7, defSchBean.getSecondsSB());
                // Column 16 holds the AM/PM choice; columns 8 to 13 carry interval, repeat, delay,
                // stop-on-error and propagation procedure in the same order in both branches.
                list.putDataAt(row, 16, defSchBean.getStartAmPmSB());
                list.putDataAt(row, 8, defSchBean.getIntervalsSB());                
                list.putDataAt(row, 9, defSchBean.getRepeatIntervalSB());
                list.putDataAt(row, 10, new Integer(defSchBean.getRepeatCountSB()));
                list.putDataAt(row, 11, defLinkSchedule.getDelaySeconds());
                list.putDataAt(row, 12, new Boolean(defLinkSchedule.isStopOnError()));
                list.putDataAt(row, 13, defLinkSchedule.getPropagationProc());
                
            }
            else
            {
                row++;
                list.addARow();
                list.putDataAt(row, 0, site.getSiteName());                
                LinkSchedule linkSchedule = (LinkSchedule) customizedLinkSch.get(site.getSiteName());
                ARScheduleBean schBean =  linkSchedule.getSchedule();
                list.putDataAt(row, 1, schBean.getStartDateSB());
                list.putDataAt(row, 2, schBean.getStartHourSB());
                list.putDataAt(row, 3, schBean.getHoursSB());
                list.putDataAt(row, 4, schBean.getStartMinuteSB());
                list.putDataAt(row, 5, schBean.getMinutesSB());
                list.putDataAt(row, 6, schBean.getStartSecondSB());
                list.putDataAt(row, 7, schBean.getSecondsSB());
                list.putDataAt(row, 16, schBean.getStartAmPmSB());
                list.putDataAt(row, 8, schBean.getIntervalsSB());
                list.putDataAt(row, 9, schBean.getRepeatIntervalSB());
                list.putDataAt(row, 10, new Integer(schBean.getRepeatCountSB()));
                list.putDataAt(row, 11, linkSchedule.getDelaySeconds());
                list.putDataAt(row, 13, linkSchedule.getPropagationProc());
                list.putDataAt(row, 12, new Boolean(linkSchedule.isStopOnError()));
            }
        }
    }    
}


/**
 * Writes one purge-schedule row per site, using the schedule layout of the link table plus the
 * rollback-segment choice (column 14) and the segments available on that site (column 15).
 */
public void populatePurgeScheduleList(ReplicationSetupBean setupBean, ScheduleList list) throws SQLException
{
    Map sites = setupBean.getReplicationSites();    
    Object[] keys = sites.keySet().toArray();    
    int row = -1;
    
    list.reset();    
    boolean isPropExist = false;
    PurgeSchedule purgeSchedule = null;
    ARScheduleBean defSch = null;
    for(int idx=0; idx<keys.length;idx++)
    {
        ReplicationSite site = (ReplicationSite) sites.get((String) keys[idx]);        
        row++;
        list.addARow();
        list.putDataAt(row, 0, site.getSiteName());
        purgeSchedule = site.getPurgeSchedule();        
        defSch = purgeSchedule.getSchedule();
        list.putDataAt(row, 1, defSch.getStartDateSB());
        list.putDataAt(row, 2, defSch.getStartHourSB());
        list.putDataAt(row, 3, defSch.getHoursSB());
        list.putDataAt(row, 4, defSch.getStartMinuteSB());
        list.putDataAt(row, 5, defSch.getMinutesSB());
        list.putDataAt(row, 6, defSch.getStartSecondSB());
        list.putDataAt(row, 7, defSch.getSecondsSB());
        list.putDataAt(row, 16, defSch.getStartAmPmSB());
        list.putDataAt(row, 8, defSch.getIntervalsSB());
        list.putDataAt(row, 9, defSch.getRepeatIntervalSB());
        list.putDataAt(row, 10, new Integer(defSch.getRepeatCountSB()));
        list.putDataAt(row, 11, purgeSchedule.getDelaySeconds());         
        // The segment list is fetched from the database only the first time and then cached on the
        // site, so later calls make no connection for that site.
        if( site.getAvailableRollBackSegs() == null)
        {                            
            site.setAvailableRollBackSegs(getRollBackSegments(site));
        }
        list.putDataAt(row, 15, site.getAvailableRollBackSegs());
        list.putDataAt(row, 14, purgeSchedule.getRollbackSegment());
    }
    // row is the last index written, so with three sites it ends at 2 and the count becomes 3;
    // with no sites it is 0.
    list.setRowCount(row + 1);
}


 
/**
 * Lists the rollback segments of a site, queried as SYSTEM, with a localized DEFAULT label always
 * placed first; a database with two segments yields a three-element array.
 */
private String[] getRollBackSegments(ReplicationSite site) throws SQLException
{    
    String query = "select segment_name from sys.dba_rollback_segs";                    
    List segments = new ArrayList();
    Properties props = new Properties();
    Connection conn = null;
    props.put("user", "system");
    props.put("password",  site.getSystemPasswd());
        
    Statement stmt = null;
    ResultSet rs  = null;
    try
    {
        conn = getConnection(site, props);
        stmt = conn.createStatement();
        rs = stmt.executeQuery(query);
        
                // The DEFAULT label comes from the site's locale, not the bean's, so it matches
                // what that site's rows show.
                ResourceBundle rb = ResourceBundle.getBundle(ARSetupMsg.class.getName(),
                                                             site.getLocale());   
        
        segments.add(rb.getString("DEFAULT"));;
        while(rs.next())
        {
            segments.add(rs.getString(1));            
        }

        conn.close();
        String[] tmp=new String[segments.size()];
        return (String[])segments.toArray(tmp);        
        
    }
    catch(SQLException ex)
    {
        throw ex;
    }
    finally
    {
        JDBCUtil.close(conn, stmt, rs);
    }
}

/**
 * Writes one row per site with the propagator name (column 2), whether it is already registered
 * (column 4), a summary of customized links (column 5) and, when not registered, the propagator
 * password to enter (column 3). Each site costs one SYSTEM connection through isPropagatorExist.
 */
public void populateUserList(ReplicationSetupBean setupBean, UserList list) throws SQLException 
{
    Map sites = setupBean.getReplicationSites();
    Object[] keys = sites.keySet().toArray();
    int row = -1;    
    list.reset();    
    boolean isPropExist = false;    
    for(int idx=0; idx<keys.length;idx++)
    {
        ReplicationSite site = (ReplicationSite) sites.get((String) keys[idx]);
        row++;
        list.addARow();
        list.putDataAt(row, 0, site.getSiteName());               
        isPropExist = isPropagatorExist(site);
        list.putDataAt(row, 2, site.getPropagator());
        list.putDataAt(row, 4, new Boolean(isPropExist));
        Map customizedSchedules = site.getCustomizedLinkSchedules();
        
        // Keys are copied into an array first so entries can be removed from the map while
        // iterating.
        Object[] customizedSites = customizedSchedules.keySet().toArray();
        for(int j=0;j<customizedSites.length;j++)
        {
            // Drops customized link schedules whose destination is no longer one of the bean's
            // sites, so stale links are neither shown nor submitted.
            if ( ! isSitePresent(keys, customizedSites[j]))
            {
                customizedSchedules.remove(customizedSites[j]);
            }            
        }
        if(customizedSchedules.isEmpty())   
        {
            if (s_log.isDebugEnabled())
                s_log.debug(" +++++ #####: populateUserList-> setupBean.getLocale(): "
                                          + setupBean.getLocale());
            // The "no customized link" message uses the bean's locale, while the summary text
            // below uses each schedule's own locale.
            ResourceBundle rb = ResourceBundle.getBundle(ARSetupMsg.class.getName(),
                                                         setupBean.getLocale());                   
            
            list.putDataAt(row, 5, 
                              rb.getString("NO_CUSTOMIZED_LINK_FOUND"));            
        }
        else
        {
            list.putDataAt(row, 5, getCustomizedSchedulesAsText(customizedSchedules));
        }        
        // A registered propagator needs no password, so the column is blanked rather than showing
        // the stored value.
        if (isPropExist)
            list.putDataAt(row, 3, "");        
        else
            list.putDataAt(row, 3, site.getPropagatorPasswd());
    }
    list.setRowCount(row + 1);
}
/**
 * Renders customized link schedules as text, two lines per destination: the site name, then an
 * indented line of start time, interval, delay, stop-on-error and propagation procedure. Labels
 * are looked up in bundles loaded for each schedule's locale, so entries in one map may be
 * labelled in different languages.
 */
public String getCustomizedSchedulesAsText(Map input)
{
    StringBuffer str = new StringBuffer();
    Object[] keys = input.keySet().toArray();
    ARScheduleBean schBean = null;
    LinkSchedule linkSchedule = null;
    ResourceBundle rb = null;
    ResourceBundle dbrb = null;
    for(int i=0 ;i<keys.length ;i++)
    {             
        linkSchedule = (LinkSchedule) input.get((String) keys[i]);
        
        schBean =  linkSchedule.getSchedule();
        if (s_log.isDebugEnabled())
            s_log.debug(" +++++ #####: getCustomizedSchedulesAsText-> schBean.getLocale(): "
                                      + schBean.getLocale());
        
        rb = ResourceBundle.getBundle(ARSetupMsg.class.getName(),
                                                     schBean.getLocale());                    
        dbrb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                                     schBean.getLocale());                    
        str.append((String) keys[i] + "\n");        
        str.append("  - "+rb.getString("START_DATE")+": ");          
        // Start time is built as date, then hour:minute:second, then AM or PM; only the exact
        // value "AM_VALUE" prints AM, any other value prints PM.
        str.append(schBean.getStartDateSB()+" "+
                        schBean.getStartHourSB()+":"+
                        schBean.getStartMinuteSB()+":"+
                        schBean.getStartSecondSB()
                        +" "+ 
                        (schBean.getStartAmPmSB().equals("AM_VALUE") ? 
                                                       "AM" : "PM"));
            
           // Shows the repeat count followed by the repeat interval unit, for example "2 HOURS"
           // style output from the two bean fields.
           str.append(", "+rb.getString("INTERVAL")+": "+
                        schBean.getRepeatCountSB() +
                        " "+ schBean.getRepeatIntervalSB());
            
           str.append(", "+rb.getString("DELAY_SEC")+": "+ 
                                                   linkSchedule.getDelaySeconds());
            str.append(", "+rb.getString("STOP_ON_ERR")+": ");
            
            // Yes/No labels come from the separate DBObjectMsg bundle, not from ARSetupMsg.
            if (linkSchedule.isStopOnError()) str.append(dbrb.getString("YES"));
            else str.append(dbrb.getString("NO"));
            str.append(", "+rb.getString("PROP_PROC")+": "+ 
                                                   linkSchedule.getPropagationProc());
            str.append("\n");            
    }    
    return str.toString();
}
/**
 * Linear scan comparing by string equality; used to decide whether a customized destination is
 * still among the bean's sites.
 */
private boolean isSitePresent(Object[] arr, Object obj)
{
    for(int i=0;i<arr.length;i++)
    {
        if( ((String) arr[i]).equals((String) obj)) return true;
    }
    return false;
}

/**
 * In Grid Control mode, fills one row per distinct Oracle database target found in the repository,
 * with name, SID, port and host; otherwise it only adds five blank rows for manual entry.
 */
public void populateMasterSiteList(OracleConnection conn, MasterSiteList list, boolean isGridControl) throws SQLException
{    
        Statement stmt = null;
        OracleCallableStatement callStmt = null;
        ResultSet rs = null;
        ResultSet propsCur = null;
        
        try
        {
            if ( isGridControl )
            {
                // Get all the targets of type Oracle Database.
                String query = "SELECT target_name FROM MGMT_TARGETS WHERE target_type='oracle_database'";                    
                stmt = conn.createStatement();
                callStmt = null;
                rs = stmt.executeQuery(query);
                // The procedure takes the target name and type and returns six ref cursors; only
                // cursor 4, read as name/value property pairs, is used here.
                query = "begin mgmt_target.get_target_info(?,?,?,?,?,?,?,?); end;";
                List siteNameList = new ArrayList();                        
                String host = null;
                String port = null;
                String sid = null;            
                int row = -1;
                while(rs.next())
                {
                    try
                    {
                        // For each Oracle Database target get SID, PORT
                        // and HOST.
                        callStmt = (OracleCallableStatement)conn.prepareCall(query);
                        callStmt.clearParameters();
                        callStmt.setString(1, rs.getString(1));
                        callStmt.setString(2, "oracle_database");
                        callStmt.registerOutParameter(3, OracleTypes.CURSOR);
                        callStmt.registerOutParameter(4, OracleTypes.CURSOR);
                        callStmt.registerOutParameter(5, OracleTypes.CURSOR);
                        callStmt.registerOutParameter(6, OracleTypes.CURSOR);
                        callStmt.registerOutParameter(7, OracleTypes.CURSOR);
                        callStmt.registerOutParameter(8, OracleTypes.CURSOR);
                        callStmt.execute();
                        propsCur = callStmt.getCursor(4);

                        while (propsCur != null && propsCur.next())
                        {
                            String propName = propsCur.getString(1);
                            String propVal = propsCur.getString(2);
                            if (propName.equalsIgnoreCase("SID"))
                                sid = propVal;
                            else if (propName.equalsIgnoreCase("Port"))
                                port = propVal;
                            else if (propName.equalsIgnoreCase("MachineName"))
                                host = propVal;
                        }
                        // The site name joins SID and host, e.g. SID "orcl" on host "db1" gives
                        // "orcl_db1"; a second target with the same pair is skipped, so each name
                        // appears at most once.
                        String siteName = sid+"_"+host;
                        if( ! siteNameList.contains(siteName))
                        {
                            siteNameList.add(siteName);
                            row++;
                            list.addARow();
                            list.putDataAt(row, 0, siteName);
                            list.putDataAt(row, 1, sid);
                            list.putDataAt(row, 2, port); 
                            list.putDataAt(row, 3, host);            
                        }
                    }
                    finally
                    {
                        JDBCUtil.close(callStmt, propsCur);
                    }
                }            
                // Closed here once the loop ends; the outer finally closes them again on every
                // path, including exceptions thrown mid-loop.
                JDBCUtil.close(stmt, rs);
            }
            else
            {
                list.add5Rows();
            }
        }
        catch(SQLException sqlex)
        {
            throw sqlex;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
            JDBCUtil.close(callStmt, propsCur);
        }
}

/**
 * Always adds five empty rows; no database access is involved.
 */
public void populateSchemaList(SchemaList list) 
{    
    list.addRows(5); 
}

/*
 * Generates the SQL to set up the master sites (and, when the MultiMaster
 * flag is set, the database links and their schedules) and schedules it,
 * together with the necessary parameters, as an Enterprise Manager job.
 * Returns the job ids and the job name, or null if the bean is not a
 * ReplicationSetupBean.
 */
public String[] submitAsJob(Object bean, PageInfo pageInfo) throws Exception
{
     String[] jobInfo = null;
     boolean addComment=false;

     if(bean instanceof ReplicationSetupBean)  
     { 
           ReplicationSetupBean repBean = (ReplicationSetupBean) bean;
           // Eighteen slots, filled at indexes 0 to 17 below; the job named "SetupMasterSites"
           // expects these parameter names.
           Parameter[] params = new Parameter[18]; // Parameters required for the job    
           // siteNames fixes the order of every per-site array, so index i refers to the same site
           // in passwords, connect strings and each SQL array.
           String[] siteNames = new String[repBean.getReplicationSites().size()];
           siteNames = (String[]) repBean.getReplicationSites().keySet().toArray(siteNames);  
           params[0] = new Parameter("host_username", repBean.getHostUsername());
           params[1] = new Parameter("host_password", repBean.getHostPasswd());
             
           String[] systemPasswds = new String[siteNames.length];
           String[] propagators = new String[siteNames.length];
           String[] propagatorPasswds= new String[siteNames.length];
           String[] connectStrings= new String[siteNames.length];
             
           String[] createRepUserSQLs = new String[siteNames.length];
           String[] schedulePurgeSQLs = new String[siteNames.length];
           String[] createSchemasSQLs = new String[siteNames.length];
           
           String[] createPublicLinksSQLs = new String[siteNames.length];
           String[] createPvtLinksRepadminSQLs = new String[siteNames.length];
           String[] createPvtLinksPropagatorSQLs = new String[siteNames.length];
           String[] scheduleLinksSQLs = new String[siteNames.length];
             
           ReplicationSite site = null;            
            
           for(int i=0;i<siteNames.length;i++)
           {                      
                 site = repBean.getReplicationSite(siteNames[i]); 
                 
                 systemPasswds[i] = site.getSystemPasswd();
                 connectStrings[i] = site.getConnectString();                                             
                 
                 // addComment is false, so the generator is asked for SQL without comments.
                 createRepUserSQLs[i] = SetupSQLGenerator.createReplicationUsers(site, addComment);
                 schedulePurgeSQLs[i] = SetupSQLGenerator.schedulePurge(site, addComment); 
                 createSchemasSQLs[i] = SetupSQLGenerator.createSchemas(repBean, site, addComment);                 
             }
            // The link arrays stay all null unless the setup is multimaster.
            if(repBean.isMultiMaster())
            {
                for(int i=0;i<siteNames.length;i++)
                {
                     site = repBean.getReplicationSite(siteNames[i]);
                     
                     createPublicLinksSQLs[i] = 
                         SetupSQLGenerator.createPublicDBLinks(repBean, site, addComment);
                     
                     createPvtLinksRepadminSQLs[i] = 
                         SetupSQLGenerator.createPrivateDBLinks(repBean, site, addComment, false);                     
                     
                     scheduleLinksSQLs[i] =
                                       SetupSQLGenerator.scheduleDBLinks(repBean, site, addComment);	
		     // A separate propagator is passed only when it is not already registered, differs
		     // from the replication admin and has a non-blank password; otherwise that site's
		     // propagator, password and propagator-link SQL stay null.
		     if ( !site.isPropagtorExist() && !site.getAdmin().equals(site.getPropagator()) && 
                                               site.getPropagatorPasswd().trim().length() != 0 )
                     {
                         propagators[i] = site.getPropagator();
                         propagatorPasswds[i] = site.getPropagatorPasswd();
                         createPvtLinksPropagatorSQLs[i]= 
                    SetupSQLGenerator.createPrivateDBLinks(repBean, site, addComment, true);                     
                     }                     
                  }
            }
            
            //Create the  Parameters List for the JOB
            params[2] = new Parameter("systemUser", "SYSTEM");
            params[3] = new Parameter("systemPasswds", systemPasswds);            
            params[4] = new Parameter("propagators", propagators);
            params[5] = new Parameter("propagatorPasswds", propagatorPasswds);
            params[6] = new Parameter("repAdminUser", repBean.getAdminName());            
            params[7] = new Parameter("repAdminPasswd", repBean.getAdminPasswd());
            params[8] = new Parameter("connectStrings", connectStrings);
                        
            params[9] = new Parameter("createRepUsers", createRepUserSQLs);            
            params[10] = new Parameter("schedulePurgeJobs", schedulePurgeSQLs);
            // Created without a value; the schema SQL is written into this parameter's
            // large-object storage after the job is scheduled.
            params[11] = new Parameter("createSchemas");                        
            params[12] = new Parameter("createPublicDBLinks", createPublicLinksSQLs);            
            params[13] = new Parameter("createPvtLinksRepadmin", createPvtLinksRepadminSQLs);
            params[14] = new Parameter("scheduleLinks", scheduleLinksSQLs);
	    params[15] = new Parameter("createPvtLinksPropagtor", createPvtLinksPropagatorSQLs);

            //Parameters to get the Oracle_Home and SID of the Target
            String[] srcInfo = getSrcDBInfo( repBean.getTarget(),pageInfo);
            params[16] = new Parameter("oracle_home", srcInfo[0]);
            params[17] = new Parameter("oracle_sid",srcInfo[1]);

                ServletContext ctx = pageInfo.getServletContext();
                ConnectionService connSrvc = (ConnectionService) 
                    ServiceUtil.getService(ctx, 
                            ConnectionService.class.getName());
                OracleConnection conn = null;
            
                String jobName = repBean.getJobName();
                Target[] targets = new Target[1];
                targets[0] = new Target(repBean.getTarget(),
                    repBean.getTargetType());                
                conn = (OracleConnection) connSrvc.getConnection(pageInfo.getServletRequest());
        
                Schedule schedule = null;
                    
                // Only "LATER" builds a schedule from the bean; any other option passes a null
                // schedule to scheduleJob.
                if( repBean.getSubmitJobOption().equals("LATER"))
                {
                    ScheduleData schData = new ScheduleData(repBean.getSubmitJobSchedule());
                    schedule = schData.getSchedule();
                }
                    
                // setupId[0] and setupId[1] identify the new job and are needed to reach its large
                // parameter below.
                String[] setupId = JobManager.instance().scheduleJob(conn,jobName,"SetupMasterSites",
                                                 "Setup Master Sites for Replication",targets,params,schedule);
                 
                CLOB largeParam = JobManager.instance().getLargeParameterForUpdate(
                        conn,setupId[0],setupId[1],"createSchemas");  
                // CLOB positions start at 1, so the text is written from the beginning; only the
                // first site's schema SQL is stored.
                largeParam.setString(1L,createSchemasSQLs[0]);                
                // Commits the CLOB write on the repository connection.
                conn.commit();
            
                jobInfo = new String[3];
                jobInfo[0] = setupId[0];
                jobInfo[1] = setupId[1];
                jobInfo[2] = jobName;
            
        }
        return jobInfo;
}
/*
 * Gets the Oracle home, SID and host of the DB Target            
 */
public String[] getSrcDBInfo(String name, PageInfo pageInfo)
{
       // The target type comes from the request's "type" parameter, not from the bean, so the
       // caller's request must carry it.
       String type = pageInfo.getServletRequest().getParameter("type");
       String cmd1 = 
                   "select property_name \"propname\", property_value \"propvalue\" "
                      + "from mgmt_target_properties where property_name IN ('OracleHome', 'SID', 'MachineName') "
                      + "and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)";

        OracleConnection conn = null;
        PreparedStatement stmt = null;
        ResultSet rset = null;
        ServletContext ctx = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();

        ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService (ctx,
                                       ConnectionService.class.getName());
        Hashtable tab = new Hashtable();
        String home = null;
        String sid = null;
        String host = null;
        String[] data = new String[3];
        try 
        {
            conn = (OracleConnection) connSrvc.getConnection (request);
                      
            stmt = conn.prepareStatement (cmd1);            
            stmt.setString (1, type);
            stmt.setString (2, name);                                
            rset = stmt.executeQuery ();
            while (rset.next())
            {
                   String key = rset.getString(1);                        
                   String value = rset.getString(2);
                   // Rows are keyed by property name, so a repeated property keeps the last value
                   // read.
                   tab.put(key, value);                                               
            }
            rset.close();
            stmt.close ();
            // Any property the repository lacks leaves its slot null instead of raising an error.
            data[0] = (String) tab.get("OracleHome");
            data[1] = (String) tab.get("SID");
            data[2] = (String) tab.get("MachineName");
         }
         catch (SQLException ex)
         {
            if (s_log.isDebugEnabled()) 
                s_log.debug( "Error getting targetInformation "  + ex.toString());
            // Query failures are rethrown unchecked, so callers such as submitAsJob see a
            // RuntimeException.
            throw new RuntimeException("Error getting targetInformation", ex);
         }
         finally
         {
            // Close errors here are swallowed, so a failed close never hides the result or the
            // original exception.
            try 
            {
               if (rset != null) rset.close();
               if (stmt != null) stmt.close();
            }
            catch (SQLException ex)
            {
               rset = null;
               stmt = null;
            }            
         }                 
    return data;
}
}
