/*
 * Holds the state behind the ASM disk group administration pages: a connection and the version
 * flags derived from it, lazily built child data sources and UI tables, the cluster instance
 * lists, and the options of disk group operations. setOSMConnection should run before the disk
 * group data source is first created, because that source receives the version string only at
 * construction. setFilterInstances reads host names from gv$instance over the ASM connection, then
 * looks up matching instance targets in a repository connection obtained through m_pageInfo.
 * Operation options are kept as attributes of the AdminObjectContext, and the fields act only as
 * fallbacks when an attribute is absent.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class OSMAdminDataSource {

    /**
     * Every use of this logger is guarded by isEnabledFor(Priority.ERROR), and errors are logged
     * rather than rethrown.
     */
    private static Category s_log = Category.getInstance("emo.adm.osm.OSMAdminDataSource");

    private DiskGroupsUixDataSource m_diskGroupsDataSource = null;
    private ClientDBsDataSource m_clientDBsDataSource = null;
    private OperationsDataSource m_operationsDataSource = null;
    private Locale m_locale = Locale.getDefault();
    /**
     * isAutoSelected treats exactly this value as manual refresh, and any other value, null
     * included, as automatic.
     */
    private String m_refreshChoice = "100000000"; //manual
    private PageInfo m_pageInfo = null;

    /**
     * These flags are only ever set to true, by setOSMConnection, so a later connection with a
     * lower version leaves earlier true values in place.
     */
    private String m_asmVersion = null;
    private boolean m_asmVerGE102 = false;
    private boolean m_asmVerGE11 = false;
    private boolean m_asmVerGte11gTB = false;
    
    private boolean bShowHideOption = false;
    /**
     * Used only when the context has no "option" attribute; the check, delete, mount and dismount
     * accessors all share that one key.
     */
    private String checkOption = "NOREPAIR";
    private String deleteOption = "EXCLUDING";
    private String mountOption = "NOFORCE";
    private String dismountOption = "NOFORCE";
    private String restricted = "";
    /**
     * Fallback for getForceDeleteOption when the context holds no "forceDeleteOption" attribute.
     */
    private boolean forceDeleteOption = false;
    /**
     * Changed only by setMounted, which derives it from the disk group data source's state.
     */
    private boolean isMounted = false;
    private String diskGroupName = "";
    /**
     * Created on demand by getContext, so getContext never returns null.
     */
    private AdminObjectContext m_context = null;
    
    private boolean isShowSqlCheck = false;
    private boolean isShowSqlDelete = false;
    private boolean isShowSqlMount = false;
    private boolean isShowSqlDismount = false;
    private boolean isShowSqlRebalance = false;
    private boolean m_RollingMigrationStatus = false;
    private String m_asmLoginRole = ""; //SYSASM or SYSDBA
    private boolean m_isMultipleNodeSelected = false;
    private OSMAdminSQLGenerator m_osmAdminSQLGenerator = null;
    private boolean m_asmVerGE11g = false;
    private int m_rebalancePower = 1;

    /**
     * A non-null connection first refreshes the version fields. The data source is built once,
     * with the version string current at that moment, and later calls return the same instance
     * even after the version changes.
     */
    public DiskGroupsUixDataSource getDiskGroupsDataSource(EMConnection connection) {
        if (connection!=null)
            setOSMConnection(connection);

        if (m_diskGroupsDataSource == null) {
            m_diskGroupsDataSource = new DiskGroupsUixDataSource(m_locale, m_asmVersion);
        }
        return m_diskGroupsDataSource;
    }

    /**
     * The page info and connection must be pushed into the disk group data source before populate
     * runs, so these three calls stay in this order; m_pageInfo and the connection should already
     * be set.
     */
    public void initialize() throws SQLException {
        getDiskGroupsDataSource().setPageInfo(m_pageInfo);
        getDiskGroupsDataSource().setOSMConnection(getOSMConnection());
        getDiskGroupsDataSource().populate();
    }
    
    /**
     * Passing null leaves the current connection and version flags untouched.
     */
    public DiskGroupsUixDataSource getDiskGroupsDataSource() {
        return getDiskGroupsDataSource(null);
    }

    /**
     * The locale is captured at first creation, so a later setLocale does not reach an existing
     * instance; the same holds for the client DB data source and the process bean.
     */
    public OperationsDataSource getOperationsDataSource() {
        if (m_operationsDataSource == null) {
            m_operationsDataSource = new OperationsDataSource(m_locale);
        }
        return m_operationsDataSource;
    }
    
    public ClientDBsDataSource getClientDBsDataSource() {
        if (m_clientDBsDataSource == null) {
            m_clientDBsDataSource = new ClientDBsDataSource(m_locale);
        }
        return m_clientDBsDataSource;
    }
    
    /**
     * Affects messages formatted after this call and child objects created after it, not children
     * that already exist.
     */
    public void setLocale(Locale locale) {
        m_locale = locale;
    }
    
    /**
     * Each call wraps the shared operations data source in a new table UI object.
     */
    public OperationsTableUI getOperationsTableUI() {
        return new OperationsTableUI(getOperationsDataSource());
    }

    public ClientDBsTableUI getClientDBsTableUI() {
        return new ClientDBsTableUI(getClientDBsDataSource());
    }

    /**
     * Formats the current time with a medium date style and full time style for m_locale, and
     * passes it as the only argument of the DATA_RETRIEVED message from the SDKUIMsg bundle.
     */
    public String getLastUpdatedTime() {
        Date d = new Date();
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL,
                m_locale);
        ResourceBundle rb = ResourceBundle
                .getBundle(SDKUIMsg.class.getName(), m_locale);
        MessageFormat mf = new MessageFormat(rb.getString("DATA_RETRIEVED"));
        String[] s = { df.format(d) };

        return mf.format(s);
    }

    public AdminObjectContext getContext() {
        if(m_context == null) {
            m_context = new AdminObjectContext();
        }
        return m_context;
    }
    /**
     * Keeps the result of clone() rather than the caller's reference; null clears the field, and
     * getContext will then create a fresh context.
     */
    public void setContext(AdminObjectContext context) {
        if (context != null) {
            m_context = (AdminObjectContext) context.clone();
        } else {
            m_context = null;
        }
    }


    public String getRefreshChoice() {
        return m_refreshChoice;
    }

    public void setRefreshChoice(String refreshChoice) {
        m_refreshChoice = refreshChoice;
    }

    public boolean isAutoSelected() {
        return !"100000000".equals(m_refreshChoice);
    }

    public void setPageInfo(PageInfo pageInfo) {
        m_pageInfo = pageInfo;
    }

    /**
     * Places the result of getHeader as the single argument of the TITLE pattern in the SDKUIMsg
     * bundle.
     */
    public String getTitle() {
        Object[] args = new Object[1];
        args[0] = getHeader();
        String msg = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), m_locale).getString("TITLE"), args);
        return msg;
    }

    /**
     * m_pageInfo must be set first. A target type of "oracle_database" yields the DISKGROUPS
     * label; any other or missing type yields the OSM label, ": " and the target name.
     */
    public String getHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), m_locale);
        String targetType = (String)m_pageInfo.getProperties().get("type");
        if (targetType != null && targetType.equals("oracle_database")) {
            return rb.getString("DISKGROUPS");
        } 
        return rb.getString("OSM") + ": " + OsmUtil.getTargetName(m_pageInfo);
    }

    /**
     * Empty until setRACSelectionPageHeader is called; getRACSelectionTitle wraps it in the TITLE
     * pattern.
     */
    String m_RACSelectionHeader = "";

    public String getRACSelectionPageHeader() {
        return m_RACSelectionHeader;
    }

    public void setRACSelectionPageHeader(String header) {
        m_RACSelectionHeader = header;
    }

    public String getRACSelectionTitle() {
        Object[] args = new Object[1];
        args[0] = getRACSelectionPageHeader();
        String msg = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), m_locale).getString("TITLE"), args);
        return msg;
    }

     private Vector m_availInstances = null;

    private Vector m_filterInstances = null;
    private boolean m_isRacAsm = false;
    protected EMConnection m_emConnection = null;

    /**
     * While the rolling migration flag is set, the RAC flag is cleared and the filter list is left
     * as it is; otherwise the list is rebuilt. Call resetRollingMigrationStatus first so the flag
     * is current.
     */
    public void populateInstances() {
        try {
            if ( getRollingMigrationStatus() ) {
                setRacAsm(false);
            } else {
                setFilterInstances();
            }
        } catch(SQLException e) {
            if (s_log.isEnabledFor(Priority.ERROR))
                s_log.error("Error populateInstances", e);
        }
    }

    public void setOSMConnection(EMConnection emConnection) {
        m_emConnection = emConnection;
        m_asmVersion = "10.1";

        try {
            if ( emConnection != null ) {
                m_asmVersion = emConnection.getDBVersion();
                if ( VersionUtil.compareVersion( m_asmVersion, "10.2" ) >= 0 )
                    m_asmVerGE102 = true;
                if ( VersionUtil.compareVersion( m_asmVersion, "11.0" ) >= 0 )
                    m_asmVerGE11g = true;
                if ( VersionUtil.compareVersion( m_asmVersion, "11.1.0.0" ) >= 0 )
                    m_asmVerGE11 = true;
                if ( VersionUtil.compareVersion( m_asmVersion, "11.2.0.0" ) >= 0 ) {
                    m_asmVerGte11gTB = true;
                }
            }
        } catch( Exception e) {
            if (s_log.isEnabledFor(Priority.ERROR))
                s_log.error("Error getting ASM version", e);
        }
    }
    
    public void setRacAsm (boolean isRacAsm){
        m_isRacAsm=isRacAsm;
    }
    
    public boolean getRacAsm(){
        return m_isRacAsm;
    }
 
 	
    public EMConnection getOSMConnection() {
         return m_emConnection;
    }

    /**
     * Never returns null; an empty vector is created and kept on first use.
     */
    public Vector getAvailableInstances() {
        if ( m_availInstances == null ) {
            m_availInstances = new Vector();
        }
        return m_availInstances;
    }

    /**
     * Replaces the same field as setAvailableInstances.
     */
    public void setAvailRemainingInstances(Vector v) {
        m_availInstances = v;
    }
    public void setAvailableInstances(Vector insts) {
        m_availInstances = insts;
    }

    /**
     * Rebuilds m_filterInstances. The available instance vector is emptied in place, so anyone
     * holding that vector sees it empty. For three gv$instance rows with hosts A, B and C, the
     * repository query ends with "( (p.property_value = ?) OR (p.property_value = ?) OR
     * (p.property_value = ?) ) order by target_name", and A, B and C are bound in order. With
     * fewer than two rows no repository query runs and the list becomes empty.
     */
    public void setFilterInstances() throws SQLException {
        if(m_availInstances!=null) {
            m_availInstances.removeAllElements();
        }
        Vector instances = new Vector();
        Vector hostNames = new Vector();

        // 1. Get host names and instance names of a cluster (which prepared for
        // the process bean)
        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection conn = getOSMConnection();
        String racStmt = "select target_name from mgmt_targets t, mgmt_target_properties p where t.target_type = 'osm_instance' " +
            "and t.target_guid = p.target_guid and p.property_name = 'HostName' and ( ";
        boolean hasInst = false;
        try {
            int i = 0;
            if(conn != null) {

                // The third column is the instance number converted to text, so the rows are
                // ordered by that text.
                stmt = conn.prepareStatement("select host_name, instance_name, to_char(inst_id) from gv$instance order by 3  /* EM */");
                result = stmt.executeQuery();
                while(result.next()) {
                    i++;
                    // The first placeholder has no OR, and the OR branch marks that at least two
                    // instances exist.
                    if( i == 1) {
                        racStmt += " (p.property_value = ?) ";
                    }
                    else {
                        hasInst = true;
                        racStmt += " OR (p.property_value = ?) ";
                    }
                    hostNames.add( result.getString(1) );

                } // end while
                
                // Closes the parenthesis opened at the end of the base statement.
                racStmt += " ) order by target_name ";

            }
            else {
                // Thrown so that a missing connection takes the same logging path as a query
                // failure, with hasInst still false.
                throw new SQLException();
            }
        } catch( SQLException e ) {
			if (s_log.isEnabledFor(Priority.ERROR))
           		s_log.error( "setFilterInstances", e);
        } finally {
            JDBCUtil.close(stmt, result);
        }

        // Entered only when gv$instance returned at least two rows.
        if (hasInst) // there exists RAC instances
        {
            EMConnection repConn = null;
            try {
                // The repository connection comes from the servlet context and request held in
                // m_pageInfo, so page info must be set before this point.
                ConnectionService connSrv = (ConnectionService) ServiceUtil.getService( m_pageInfo.getServletContext(), ConnectionService.class.getName());
                repConn = (EMConnection) connSrv.getConnection(m_pageInfo.getServletRequest());
            } catch(Exception e) {
                if (s_log.isEnabledFor(Priority.ERROR))
                   s_log.error("SETFILTERINSTANCES2 Unable to get Repository Connection", e);
                // Returning here leaves m_filterInstances unchanged, although the available
                // instances were already cleared above.
                return;
            }

            stmt = null;
            result = null;

            try {
                stmt = repConn.prepareStatement (racStmt);
                for (int j = 0; j < hostNames.size(); j++) {
                    // JDBC parameter indexes start at 1, and the host names are bound in the order
                    // their placeholders were appended.
                    stmt.setString(j + 1, (String) hostNames.elementAt(j));
                }
                result = stmt.executeQuery();
                while (  result!=null && result.next()) {
                    instances.add( result.getString(1) );
                }
            } catch(Exception e) {
                if (s_log.isEnabledFor(Priority.ERROR))
                	s_log.error("SETFILTERINSTANCES3 Error getting RAC", e);
            } finally {
                JDBCUtil.close(stmt, result);
            }
            // The RAC flag is only set to true here and never to false; one matching target leaves
            // it as it was.
            if (instances.size() > 1) setRacAsm(true);
        }
        // Ends up empty when fewer than two instances were found or the repository query failed.
        m_filterInstances = instances;
    }

    public void setFilterInstances(Vector insts) {
        m_filterInstances = insts;
    }

    public Vector getFilterInstances() {
        if (m_filterInstances == null) {
            m_filterInstances = new Vector();
        }
        return m_filterInstances;
    }

    /**
     * Joins the names with ", ", without a trailing separator; for example ["a", "b"] gives "a,
     * b", and an empty list gives "".
     */
    public String getFilterInstancesText() {
        String text = "";
        Vector insts = getFilterInstances();
        for (int i = 0; i < insts.size(); i++) {
            text += (String)insts.elementAt(i);
            if (i == insts.size()-1) {
                break;
            }
            text += ", ";
        }
        return text;
    }

    public int getNumFilterInstances() {
        return getFilterInstances().size();
    }


    OsmProcess m_processBean = null;
    public OsmProcess getProcessBean() {
        if (m_processBean == null) {
            m_processBean = new OsmProcess(m_locale);
        }
        return m_processBean;
    }

    public Boolean getVerGE102() {
        if ( m_asmVerGE102 )
            return Boolean.TRUE;
        return Boolean.FALSE;
    }

    public boolean isVerGE11g() {
        // Always treated as 11g or later.
        return true;
    }

    public Boolean getVerGE11() {
        if ( m_asmVerGE11 )
            return Boolean.TRUE;
        return Boolean.FALSE;
    }

    public Boolean getVerGte11gTB() {
        if ( m_asmVerGte11gTB ){
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
  
    public Boolean getVerLE102() {
        if ( m_asmVerGE102 && !m_asmVerGE11 )
            return Boolean.TRUE;
        return Boolean.FALSE;
    }

    public Boolean getShowOfflineTip() {
        return Boolean.FALSE;
    }

    /**
     * A null result from the generator is replaced by a one-element vector holding "", while an
     * empty vector is returned as it is.
     */
    public Vector getSqlList() {
        Vector sqlVector = getSQLGenerator().getEditSQLs(this);
        if(sqlVector == null) {
            sqlVector = new Vector(1);
            sqlVector.addElement("");
        }
        return sqlVector;
    }
    
    public boolean isLaunchExecuteSQLRendered() {
        return false;
    }
   

    /**
     * Returns whatever the context holds under "oname", which may be null, because getContext
     * never returns null and the "" default is therefore not reached.
     */
    public String getDiskGroupName() {
        String name = "";
        AdminObjectContext context = getContext();
        if (context != null) {
            name = (String) context.getContextAttribute("oname");
        }
        return name;
    }

    public void setDiskGroupName(String diskGroupName) {
        AdminObjectContext context = getContext();
        if(context!=null) {
            context.setContextAttribute("oname", diskGroupName);
        }
    }
    
    public boolean getShowHideOption() {
        return bShowHideOption;
        
    }

    public void setShowHideOption(boolean bShowHideOption) {
        this.bShowHideOption = bShowHideOption;
    }
    /**
     * Reads the "option" key shared with the delete, mount and dismount options and falls back to
     * "NOREPAIR" when it is absent.
     */
    public String getOption() {
        AdminObjectContext context = getContext();
        if (context != null) {
            String option = (String) context.getContextAttribute("option");
            if(option!=null) return option;
        }
        return checkOption;
    }

        /**
         * Writes the shared "option" key, so the check, delete, mount and dismount setters
         * overwrite one another's values.
         */
        public void setCheckOption(String checkOption) {
        AdminObjectContext context = getContext();
        if(context!=null) {
            context.setContextAttribute("option", checkOption);
        }
    }

    public String getDeleteOption() {
        AdminObjectContext context = getContext();
        if (context != null) {
            String option = (String) context.getContextAttribute("option");
            if(option!=null) return option;
        }
        return deleteOption;
    }

    public void setDeleteOption(String deleteOption) {
        AdminObjectContext context = getContext();
        if(context!=null) {
            context.setContextAttribute("option", deleteOption);
        }
    }

    /**
     * Stored in the context as a Boolean, and unboxed here when present.
     */
    public boolean getForceDeleteOption() {
        AdminObjectContext context = getContext();
        if (context != null) {
            Boolean option = (Boolean)context.getContextAttribute("forceDeleteOption");
            if(option!=null) return option.booleanValue();
        }
        return forceDeleteOption;
    }

    public void setForceDeleteOption(boolean forceDeleteOption) {
        AdminObjectContext context = getContext();
        if(context!=null) {
            context.setContextAttribute("forceDeleteOption", new Boolean(forceDeleteOption));
        }
    }

    public String getMountOption() {
        AdminObjectContext context = getContext();
        if (context != null) {
            String option = (String) context.getContextAttribute("option");
            if(option!=null) return option;
        }
        return mountOption;
    }    

    public void setMountOption(String mountOption) {
        AdminObjectContext context = getContext();
        if(context!=null) {
            context.setContextAttribute("option", mountOption);
        }
    }

    public String getMountRestricted() {
        AdminObjectContext context = getContext();
        if (context != null) {
            String option = (String) context.getContextAttribute("restricted");
            if(option!=null) return option;
        }
        return restricted;
    }

    public void setMountRestricted(String restricted) {
        AdminObjectContext context = getContext();
        if(context!=null) {
            context.setContextAttribute("restricted", restricted);
        }
    }

     /**
      * Returns the string "1" when the context holds no "power" attribute.
      */
     public String getRebalancePower() {
        AdminObjectContext context = getContext();
        if (context != null) {
            String option = (String) context.getContextAttribute("power");
            if(option!=null) return option;
        }
        return "1";
    }

    public void setRebalancePower(String rebalancePower) {
        AdminObjectContext context = getContext();
        if(context!=null) {
            context.setContextAttribute("power", rebalancePower);
        }
    }

    public String getDismountOption() {
        AdminObjectContext context = getContext();
        if (context != null) {
            String option = (String) context.getContextAttribute("option");
            if(option!=null) return option;
        }
        return dismountOption;
    }

    public void setDismountOption(String mountOption) {
        AdminObjectContext context = getContext();
        if(context!=null) {
            context.setContextAttribute("option", mountOption);
        }
    }

    public boolean isMounted() {
        return isMounted;
    }

    /**
     * Checks the disk group data source's current state, not the isMounted field.
     */
    public boolean isRestricted() {
        return "RESTRICTED".equals(getDiskGroupsDataSource().getDiskgroupState());
    }
    /**
     * The flag is true only when the disk group data source reports "MOUNTED".
     */
    public void setMounted(String state) {
        isMounted = "MOUNTED".equals(getDiskGroupsDataSource().getDiskgroupState());
    }

    public boolean getRefreshForceOption(){
        return (isMounted || !getVerGE11());
    }
  
    /**
     * True when the disk group is mounted or the current shared option is anything other than
     * "INCLUDING".
     */
    public boolean isNoForceOptionAvailable(){
        return (isMounted || !getDeleteOption().equals("INCLUDING"));
    }
    
    /**
     * Writes both context attributes, and through the shared key this replaces any pending check,
     * mount or dismount option.
     */
    public void setDefaultDeleteOption(){
        setDeleteOption("EXCLUDE");
        setForceDeleteOption(false);
    }
    
    public boolean isShowSqlCheck() {
        return isShowSqlCheck;
    }

    public void setShowSqlCheck(boolean isShowSqlCheck) {
        this.isShowSqlCheck = isShowSqlCheck;
    }

    public boolean isShowSqlDelete() {
        return isShowSqlDelete;
    }

    public void setShowSqlDelete(boolean isShowSqlDelete) {
        this.isShowSqlDelete = isShowSqlDelete;
    }

    public boolean isShowSqlMount() {
        return isShowSqlMount;
    }

    public void setShowSqlMount(boolean isShowSqlMount) {
        this.isShowSqlMount = isShowSqlMount;
    }

    public boolean isShowSqlDismount() {
        return isShowSqlDismount;
    }

    public void setShowSqlDismount(boolean isShowSqlDismount) {
        this.isShowSqlDismount = isShowSqlDismount;
    }

     public boolean isShowSqlRebalance() {
        return isShowSqlRebalance;
    }

    public void setShowSqlRebalance(boolean isShowSqlRebalance) {
        this.isShowSqlRebalance = isShowSqlRebalance;
    }

    /**
     * Created once and reused for every getSqlList call.
     */
    public OSMAdminSQLGenerator getSQLGenerator(){
        if (m_osmAdminSQLGenerator == null){
            m_osmAdminSQLGenerator = new OSMAdminSQLGenerator();
        }
        return m_osmAdminSQLGenerator;
    }
    
    public void setAsmLoginRole( String role ){
        m_asmLoginRole = role;
	}

    public String getAsmLoginRole(){
        return m_asmLoginRole;
    }

    /**
     * The role must not be null here; any value other than SYSDBA, ignoring case, including the
     * empty default, shows the section.
     */
    public boolean getShowUserSection (){
        if ( m_asmLoginRole.compareToIgnoreCase("SYSDBA") == 0 ){
            return false;
        }else {
            return true;
        }
    }
    
    /**
     * Copies the flag from the disk group data source, which populateInstances then reads.
     */
    public void resetRollingMigrationStatus(){
        m_RollingMigrationStatus = getDiskGroupsDataSource().getRollingMigrationStatus();
    }
    
     public boolean getRollingMigrationStatus(){
        return  m_RollingMigrationStatus;
    }
    
    public void setMultipleNodeSelected(boolean isMultipleNodeSelected){
        m_isMultipleNodeSelected = isMultipleNodeSelected;
   }

   public boolean isMultipleNodeSelected(){
       return  m_isMultipleNodeSelected;
   }
    
}
