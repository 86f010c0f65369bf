/*
 * Serves a replication-setup wizard. It fills the wizard's list models (link schedules, purge
 * schedules, users, master sites, schemas) from a ReplicationSetupBean and from queries run
 * against each site as SYSTEM, and submits the finished setup as a "SetupMasterSites" job.
 * ReplicationSite objects are shared state: populateUserList records each site's propagator and
 * existing-propagator flag and prunes its customized link schedules, and populatePurgeScheduleList
 * caches its rollback segments. submitAsJob later reads that flag to decide which propagator
 * credentials and scripts to send, so the user list must be filled first for the flag to reflect
 * the database. Per-site job data travels as parallel arrays indexed by site.
 */
package oracle.sysman.emo.dist.advRepl.setupmv;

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

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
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

/**
 * Has no instance fields; one shared instance is created when the class loads and is reached only
 * through getInstance.
 */
public class ReplicationSetupCommandHandler {

	/**
	 * Used only for debug messages; progress messages go to standard output instead.
	 */
	private static final Category s_log = Category.getInstance("emo.ReplicationSetupCommandHandler");
	private static ReplicationSetupCommandHandler instance = new ReplicationSetupCommandHandler();

	static{
		// Registers the Oracle driver so DriverManager can resolve the jdbc:oracle:thin URLs built
		// in getConnection; a failure is printed and swallowed, so the class still loads.
		try {
			DriverManager.registerDriver(new OracleDriver());
		} catch (SQLException se) {
			se.printStackTrace();
		}
	}
	
	/**
	 * Private so that getInstance is the only way to obtain the handler.
	 */
	private ReplicationSetupCommandHandler(){
	}
	
    public static ReplicationSetupCommandHandler getInstance() {
    	return instance;
    }
    
    protected Connection getConnection(ReplicationSite site,  Properties props) throws SQLException{
    	String srcConnStr = "jdbc:oracle:thin:@"+site.getConnectString();
    	return DriverManager.getConnection(srcConnStr, props);    	
    }
       	
	/**
	 * Reads sys.defpropagator on the site; when a VALID row exists it stores that username on the
	 * site (NVL turns a null name into one space), sets the site's exists flag and returns true;
	 * otherwise it returns false and leaves the site unchanged.
	 */
	private boolean isPropagatorExist(ReplicationSite site) throws SQLException{
		String query = "select NVL(username, ' ') "+
		               "from sys.defpropagator where status = 'VALID'";
		
		System.out.println("Checking Propagator for site : "+site.getSiteName());
		Properties props = new Properties();
		Connection conn = null;
		// Logs in as SYSTEM with the password stored on the site, as getRollBackSegments also
		// does.
		props.put("user", "system");
		props.put("password",site.getSystemPasswd());
		Statement stmt = null;
		ResultSet rs = null;
		try{
		    conn = this.getConnection(site, props);	
			stmt = conn.createStatement();
			rs = stmt.executeQuery(query);
			// Only the first row is read; if several VALID propagators exist, whichever the
			// database returns first is recorded.
			if(rs.next()){
			   site.setPropagator(rs.getString(1));
			   site.setPropagtorExist(true);	
			   return true;
			}
			conn.close();
			return false;
		}catch(SQLException ex){
	       throw ex;		
		}finally{
		   JDBCUtil.close(conn, stmt, rs);
		}
	}    
    
    /**
     * Builds one row per site other than the customized (source) site, showing the link schedule
     * from that source to the row's site. A row uses the source's customized schedule for that
     * destination if one exists, else the bean's default link schedule. Columns: 0 name, 1 start
     * date, 2-7 start hour/hours/start minute/minutes/start second/seconds, 16 AM/PM, 8 intervals,
     * 9 repeat interval, 10 repeat count, 11 delay seconds, 12 stop-on-error, 13 propagation
     * procedure.
     */
    public void populateCustomizeLinkList(ReplicationSetupBean setupBean, ScheduleList list){
       System.out.println("Populating ScheduleList for customize...!!!!!");
       Map sites = setupBean.getReplicationSites();
       // Rows follow the key-set order of the sites map, taken as a snapshot; keys are site names
       // and are cast to String.
       Object[] keys = sites.keySet().toArray();
       int row = -1;
       list.reset();    
       LinkSchedule defLinkSchedule = null;
       ARScheduleBean defSchBean = null;
       defLinkSchedule =setupBean.getDefaultLinkSchedule();
       defSchBean = defLinkSchedule.getSchedule();
       // getCustomizedSite must name a key in the sites map; the source's customized schedules are
       // keyed by destination site name.
       ReplicationSite fromSite = (ReplicationSite)sites.get(setupBean.getCustomizedSite());
       Map customizedLinkSch = fromSite.getCustomizedLinkSchedules();
       for(int idx=0; idx < keys.length; idx++){
          ReplicationSite site = (ReplicationSite)sites.get((String)keys[idx]);
          boolean isCustomizedSite = customizedLinkSch.containsKey(site.getSiteName());
          // Example: sites A, B and C with A customized give rows 0 and 1 for B and C only, so the
          // list ends with one row fewer than there are sites.
          boolean isToSite = (site.getSiteName().equals(fromSite.getSiteName())) ? false : true;

          if( ! isToSite)
          {
              continue;
          }          
          
          if(!isCustomizedSite){
             System.out.println("Loading the default for  site:  "+site.getSiteName());
             // row starts at -1 and is bumped before addARow, so it always indexes the row just
             // added.
             ++row;
             list.addARow();
             list.putDataAt(row, 0, site.getSiteName());
  	         list.putDataAt(row, 1,defSchBean.getStartDateSB());	         
	         list.putDataAt(row, 2, defSchBean.getStartHourSB());
	         list.putDataAt(row, 3, defSchBean.getHoursSB());
	         list.putDataAt(row, 4, defSchBean.getStartMinuteSB());
	         list.putDataAt(row, 5, defSchBean.getMinutesSB());
	         list.putDataAt(row, 6, defSchBean.getStartSecondSB());
	         list.putDataAt(row, 7, defSchBean.getSecondsSB());
             // Columns are fixed positions rather than a sequence: AM/PM sits in 16, while 14 and
             // 15 hold rollback data in the purge list.
             list.putDataAt(row, 16, defSchBean.getStartAmPmSB());	         
	         list.putDataAt(row, 8, defSchBean.getIntervalsSB());
	         list.putDataAt(row, 9, defSchBean.getRepeatIntervalSB());
	         // The int repeat count and boolean stop-on-error are boxed because cells hold
	         // objects.
	         list.putDataAt(row, 10,new Integer(defSchBean.getRepeatCountSB()));	         
	         list.putDataAt(row, 11,defLinkSchedule.getDelaySeconds());	         
	         list.putDataAt(row, 12,new Boolean(defLinkSchedule.isStopOnError()));	         
	         list.putDataAt(row, 13,defLinkSchedule.getPropagationProc());	         
          }else{
           System.out.println("Customuized site:  "+site.getSiteName());
           ++row;
  	       list.addARow();
           list.putDataAt(row, 0, site.getSiteName());
           LinkSchedule linkSchedule = (LinkSchedule)customizedLinkSch.get(site.getSiteName());
           ARScheduleBean schBean = linkSchedule.getSchedule();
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
	       list.putDataAt(row, 10,new Integer(schBean.getRepeatCountSB()));	         
	       list.putDataAt(row, 11,linkSchedule.getDelaySeconds());	         
	       list.putDataAt(row, 13,linkSchedule.getPropagationProc());
           list.putDataAt(row, 12,new Boolean(linkSchedule.isStopOnError()));
          }
       }
    }
    
	/**
	 * Builds one row for every site from that site's own purge schedule, using the same columns
	 * 0-11 and 16 as the link list, plus 14 for the chosen rollback segment and 15 for the
	 * segments available. The row count is set to the number of sites at the end.
	 */
	public void populatePurgeScheduleList(ReplicationSetupBean setupBean, ScheduleList list) throws SQLException{
	   Map sites = setupBean.getReplicationSites();
	   Object[] keys = sites.keySet().toArray();
       System.out.println("Populating ScheduleList...!!!!!");
	   int row = -1;
	   list.reset();	   
	   ReplicationSite site = null;	   
	   boolean isPropExist = false;
	   PurgeSchedule purgeSchedule = null;
	   ARScheduleBean defSch = null;
	   
	   for(int idx=0; idx < keys.length; idx++){
	       site = (ReplicationSite)sites.get((String)keys[idx]);
	       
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
 	       list.putDataAt(row,10, new Integer(defSch.getRepeatCountSB()));
 	       list.putDataAt(row, 11, purgeSchedule.getDelaySeconds());
 	       // Rollback segments are queried only while the site's cached array is null;
 	       // getRollBackSegments always returns at least one entry, so once cached the database is
 	       // not asked again.
 	       if(site.getAvailableRollBackSegs() == null){
 	           site.setAvailableRollBackSegs(getRollBackSegments(site));
 	       }
 	       
 	       list.putDataAt(row, 15, site.getAvailableRollBackSegs());
 	       list.putDataAt(row, 14, purgeSchedule.getRollbackSegment());
		}
	    list.setRowCount(row+1);
	}

	/**
	 * Returns "Default" followed by every segment name in sys.dba_rollback_segs, e.g. two segments
	 * give a three-element array with "Default" first.
	 */
	private String[] getRollBackSegments(ReplicationSite site) throws SQLException{
	   System.out.println("Getting Rollback segments for Site: "+site.getSiteName());
 	   String query = "select segment_name from sys.dba_rollback_segs";
	   List segments = new ArrayList();
	   Properties props = new Properties();
	   Connection conn = null;
	   props.put("user", "system");
	   props.put("password",site.getSystemPasswd());
	   Statement stmt = null;
	   ResultSet rs = null;
	   try{
		   conn = this.getConnection(site, props);
	 	   stmt = conn.createStatement();
 		   rs = stmt.executeQuery(query);
	 	   // Added before reading rows so "Default" is always element 0 and present even when the
	 	   // query returns nothing.
	 	   segments.add("Default");
 		   while(rs.next()){
 			  segments.add(rs.getString(1));
 		   }
 		   conn.close();
 		   // Passing a sized String array makes toArray return String[] rather than Object[].
 		   String[] tmp = new String[segments.size()];
 		   return (String[])segments.toArray(tmp);
 	   }catch(SQLException ex){
 	       throw ex;		       		
 	   }finally{
 	       JDBCUtil.close(conn, stmt, rs);
 	   }
 	}
	
    /**
     * Fills one row per site: 0 name, 1 propagator, 2 propagator password, 3 whether a valid
     * propagator exists, 5 the customized links as text. Each site costs a database connection
     * through isPropagatorExist; an SQLException from any site stops the fill with only earlier
     * rows added and no row count set. Also removes each site's customized schedules that point to
     * sites no longer in the setup.
     */
    public void populateUserList(ReplicationSetupBean setupBean, UserList list)throws SQLException{
 	   Map sites = setupBean.getReplicationSites();
 	   Object[] keys = sites.keySet().toArray();
       System.out.println("Populating User list...!!!!!");
 	   int row = -1;
 	   list.reset();	   
 	   ReplicationSite site = null;
 	   boolean isPropExist = false;
 	   for(int idx=0; idx < keys.length; idx++){
 		   ++row; 		
 	       list.addARow();
 		   site = (ReplicationSite)sites.get((String)keys[idx]);
 	       list.putDataAt(row, 0, site.getSiteName());
 	       isPropExist = isPropagatorExist(site);
 	       list.putDataAt(row, 1, site.getPropagator());
 	       // isPropagatorExist() also sets the site's propagator-exists flag
 	       list.putDataAt(row, 3, new Boolean(isPropExist));
 	       
 	       // Clean up the not selected sites from customized sites
 	       Map customizedSchedules = site.getCustomizedLinkSchedules();
 	       // Keys are copied to an array so entries can be removed from the map inside the loop.
 	       Object[] customizedSites = customizedSchedules.keySet().toArray();
 	       for(int j=0; j< customizedSites.length; j++){
 	           // Example: if site B was dropped from the setup, A's customized entry for B is
 	           // deleted, so column 5 lists only current sites.
 	           if(!isSitePresent(keys, customizedSites[j])){
 	              customizedSchedules.remove(customizedSites[j]);
 	           }
 	       }
 	       
 	       // When nothing customized remains, column 5 shows the localized
 	       // NO_CUSTOMIZED_LINK_FOUND message in the bean's locale.
 	       if(customizedSchedules.isEmpty()){ 	          
              if(s_log.isDebugEnabled()){	          
	        	  s_log.debug(" +++++ #####: populateUserList-> setupBean.getLocale(): " + setupBean.getLocale());
	          }
              ResourceBundle rb = ResourceBundle.getBundle(ARSetupMsg.class.getName(), setupBean.getLocale());                   
 	          list.putDataAt(row, 5, rb.getString("NO_CUSTOMIZED_LINK_FOUND"));
 	       }else{
 	    	  list.putDataAt(row, 5, getCustomizedSchedulesAsText(customizedSchedules));
 	       }
 	       // Column 2 is left empty when a valid propagator was found; otherwise it is prefilled
 	       // with the propagator password stored on the site.
 	       if(isPropExist){
 	          list.putDataAt(row, 2, "");
 	       }else{
 	          list.putDataAt(row, 2, site.getPropagatorPasswd());
 	       }
	   }
	   list.setRowCount(row+1);
    }
    
    /**
     * Renders each entry as its destination name on one line, then an indented line with start
     * date and time, interval (repeat count then repeat interval), delay seconds, stop-on-error
     * and propagation procedure. Labels come from the ARSetupMsg bundle in each schedule's own
     * locale, so bundles are fetched per entry. Keys must be Strings; an empty map yields "".
     */
    public String getCustomizedSchedulesAsText(Map input){
       StringBuffer str = new StringBuffer();
       Object[] keys = input.keySet().toArray();
       ARScheduleBean schBean = null;
       LinkSchedule linkSchedule = null;
       ResourceBundle rb = null;
       ResourceBundle dbrb = null;
       
       for(int i=0; i < keys.length; i++){
    	   linkSchedule = (LinkSchedule)input.get((String)keys[i]) ;
    	   schBean = linkSchedule.getSchedule();
           if(s_log.isDebugEnabled()){	          
        	   s_log.debug(" +++++ #####: getCustomizedSchedulesAsText-> schBean.getLocale(): " + schBean.getLocale());
	       }
           rb = ResourceBundle.getBundle(ARSetupMsg.class.getName(), schBean.getLocale());
           dbrb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), schBean.getLocale());
           str.append((String)keys[i] + "\n");
           str.append("  - "+rb.getString("START_DATE")+": ");
           // Any AM/PM value other than "AM_VALUE" is printed as PM.
           str.append(schBean.getStartDateSB() + " "+schBean.getStartHourSB()+":"+schBean.getStartMinuteSB()+":"+schBean.getStartSecondSB()+" "+((schBean.getStartAmPmSB().equals("AM_VALUE")) ? "AM" : "PM"));          
           str.append(", "+rb.getString("INTERVAL")+": "+ schBean.getRepeatCountSB() + " " + schBean.getRepeatIntervalSB());
           str.append(", "+rb.getString("DELAY_SEC")+": " + linkSchedule.getDelaySeconds());
           str.append(", "+rb.getString("STOP_ON_ERR")+": ");
           if(linkSchedule.isStopOnError())
           {
        	   str.append(rb.getString("YES"));
           }else
           {
        	   str.append(rb.getString("NO"));
           }
           str.append(", "+rb.getString("PROP_PROC")+": " + linkSchedule.getPropagationProc());           
           str.append("\n");
       }       
       return str.toString();
    }
    
    /**
     * Linear search by String equality; every element and obj must be Strings or the cast throws,
     * and a null element throws, while a null obj simply never matches.
     */
    private boolean isSitePresent(Object[] arr, Object obj){
        for(int i=0; i< arr.length; i++){
            if(((String)arr[i]).equals((String)obj)){
               return true;
            }
        }
        return false;
    }
    
	/**
	 * In Grid Control mode lists every oracle_database target with its SID, port and host read
	 * from the repository through the caller's connection; otherwise it only calls add5Rows on the
	 * list. The connection belongs to the caller and is not closed here, only the statement and
	 * result set.
	 */
	public void populateMasterSiteList(OracleConnection conn, 
	                                    MasterSiteList list,
                                        boolean isGridControl) throws SQLException{
	   System.out.println("Populating MasterSiteList ....!!");
	   Statement stmt = null;
	   ResultSet rs = null;	   
	   try{
		 if(isGridControl){
		    // The three aliases of mgmt_target_properties each supply one property per target (a
		    // SID, b Port, c MachineName); because these are inner joins, a target lacking any of
		    // the three is left out, and distinct removes repeated rows.
		    StringBuffer querry = new StringBuffer("select distinct targets.target_name, a.property_value "+ " SID,b.property_value "+" Port,c.property_value "+" Host ");
		    querry.append(" from mgmt_target_properties a, mgmt_target_properties b, mgmt_target_properties c, MGMT_TARGETS targets");
		    querry.append(" where \ttargets.TARGET_GUID = a.TARGET_GUID "+" and \ttargets.TARGET_TYPE='oracle_database' and ");
		    querry.append(" a.property_name = 'SID' and b.property_name = 'Port' and\tc.property_name = 'MachineName'");
		    querry.append(" and targets.TARGET_GUID = b.TARGET_GUID and targets.TARGET_GUID = c.TARGET_GUID");
		    stmt = conn.createStatement();
	        rs = stmt.executeQuery(querry.toString());
		    int row = -1;
		    while(rs.next()){
			  ++row;
			  list.addARow();
			  list.putDataAt(row, 0, rs.getString(1));
			  list.putDataAt(row, 1, rs.getString(2));
			  list.putDataAt(row, 2, rs.getString(3));
			  list.putDataAt(row, 3, rs.getString(4));
		    }
		    list.setRowCount(row+1);
		 }else{
			list.add5Rows();	 
		 }
	   }catch(SQLException sqlex){
		   throw sqlex; 
	   }finally{
		   JDBCUtil.close(stmt, rs);
	   }
			
	}

	/**
	 * Adds five rows with no database lookup.
	 */
	public void populateSchemaList(SchemaList list){
	   System.out.println("Populating SchemaList...!!!!!");
	   list.addRows(5);
	}

	
	/**
	 * Returns null and does nothing unless bean is a ReplicationSetupBean. Otherwise it builds 18
	 * job parameters, schedules a "SetupMasterSites" job against the bean's target and returns the
	 * two ids from scheduleJob followed by the job name.
	 */
	public String[] submitAsJob(Object bean, PageInfo pageInfo)throws Exception {		
        
        String[] jobInfo = null;
        boolean addComment = false;
		if(bean instanceof ReplicationSetupBean){
			ReplicationSetupBean repBean= (ReplicationSetupBean)bean;		    
			Parameter[] params = new Parameter[18];
			// The order of siteNames fixes the index of every per-site array below, so index i in
			// each array always refers to the same site.
			String[] siteNames = new String[repBean.getReplicationSites().size()];
			siteNames = (String[]) repBean.getReplicationSites().keySet().toArray(siteNames);
			params[0] = new Parameter("host_username", repBean.getHostUsername());
			params[1] = new Parameter("host_password", repBean.getHostPasswd());
			String[] systemPasswds = new String[siteNames.length];
			String[] propagators = new String[siteNames.length];
			String[] propagatorPasswds = new String[siteNames.length];
			String[] connectStrings = new String[siteNames.length];
			String[] createRepUserSQLs = new String[siteNames.length];
			String[] schedulePurgeSQLs = new String[siteNames.length];
			String[] createSchemasSQLs = new String[siteNames.length];
			String[] createPublicLinksSQLs = new String[siteNames.length];
			String[] createPvtLinksRepadminSQLs = new String[siteNames.length];
			String[] createPvtLinksPropagatorSQLs = new String[siteNames.length];
			String[] scheduleLinksSQLs = new String[siteNames.length];
			
			ReplicationSite site = null;
			// System password, connect string and the user, purge and schema scripts are filled
			// for every site.
			for(int i=0; i < siteNames.length; i++){
				site = repBean.getReplicationSite(siteNames[i]);
				systemPasswds[i] = site.getSystemPasswd();
				connectStrings[i] = site.getConnectString();
				createRepUserSQLs[i] = SetupSQLGenerator.createReplicationUsers(site, addComment);
				schedulePurgeSQLs[i] = SetupSQLGenerator.schedulePurge(site, addComment);
			    createSchemasSQLs[i] = SetupSQLGenerator.createSchemas(repBean, site, addComment);
			}
			
			// Link scripts are generated only for multi-master setups; otherwise those four arrays
			// stay all null but are still passed.
			if(repBean.isMultiMaster()){
			   for(int i=0; i < siteNames.length; i++){
				   site = repBean.getReplicationSite(siteNames[i]);
				   createPublicLinksSQLs[i] = SetupSQLGenerator.createPublicDBLinks(repBean, site, addComment);
				   createPvtLinksRepadminSQLs[i] = SetupSQLGenerator.createPrivateDBLinks(repBean, site, addComment, false);
				   scheduleLinksSQLs[i] = SetupSQLGenerator.scheduleDBLinks(repBean, site, addComment);
				   // Propagator name, password and private-link script are filled only for a site
				   // without a valid propagator whose propagator differs from the admin and whose
				   // propagator password is not blank; in every other case those entries stay
				   // null.
				   if( ! site.isPropagtorExist() ){
					   if(site.getAdmin().equals(site.getPropagator())){
						 // client use admin as propagator
					   }else
					   if(site.getPropagatorPasswd().trim().length() != 0)	{  
					      propagators[i] = site.getPropagator();
					      propagatorPasswds[i] = site.getPropagatorPasswd();
					      createPvtLinksPropagatorSQLs[i] = SetupSQLGenerator.createPrivateDBLinks(repBean, site, addComment, true);
					   }
				   }
			   }
			}
									
			// params has exactly 18 slots, 0 to 17, and each is filled before the job is
			// scheduled.
			params [2] = new Parameter("systemUser", "SYSTEM");
			params [3] = new Parameter("systemPasswds", systemPasswds);
			params [4] = new Parameter("propagators", propagators);
			params [5] = new Parameter("propagatorPasswds", propagatorPasswds);	
			params [6] = new Parameter("repAdminUser", repBean.getAdminName());
			params [7] = new Parameter("repAdminPasswd", repBean.getAdminPasswd());
			params [8] = new Parameter("connectStrings", connectStrings);
			params [9] = new Parameter("createRepUsers", createRepUserSQLs);
			params [10] = new Parameter("schedulePurgeJobs", schedulePurgeSQLs);
			params [11] = new Parameter("createSchemas", createSchemasSQLs);
			
			// Only filled in for multi-master setups
			params [12] = new Parameter("createPublicDBLinks", createPublicLinksSQLs);
			params [13] = new Parameter("createPvtLinksRepadmin", createPvtLinksRepadminSQLs);
			params [14] = new Parameter("scheduleLinks", scheduleLinksSQLs);
			params [15] = new Parameter("createPvtLinksPropagtor", createPvtLinksPropagatorSQLs);
			// Returns home, SID and host; only the first two are passed to the job.
			String[] srcInfo = getSrcDBInfo(repBean.getTarget(), pageInfo);
			
	        params [16] = new Parameter("oracle_home", srcInfo[0]);
			params [17] = new Parameter("oracle_sid", srcInfo[1]);
						
			
			System.out.println("Parameters Created ...");
			ServletContext ctx = pageInfo.getServletContext();
			ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
			OracleConnection conn = null;
			String jobName = repBean.getJobName();
			Target[] targets = new Target[1];
			targets[0] = new Target(repBean.getTarget(), repBean.getTargetType());
			
			// The repository connection comes from the ConnectionService for the current request.
			conn = (OracleConnection)connSrvc.getConnection(pageInfo.getServletRequest());
			System.out.println("Got OracleConnection : "+conn);
			Schedule schedule = null;
			// schedule stays null unless the submit option is exactly "LATER", and that null is
			// passed to scheduleJob as is.
			if(repBean.getSubmitJobOption().equals("LATER")){
				ScheduleData schData = new ScheduleData(repBean.getSubmitJobSchedule());
				schedule = schData.getSchedule();
			}
			System.out.println("Submitting Job.....");
			String[] setupId = JobManager.instance().scheduleJob(
                                                    conn,
	                                                jobName,
                                                    "SetupMasterSites",
                                                    "Setup Master Sites for Replication",
                                                    targets,
                                                    params,
                                                    schedule
			);
			jobInfo = new String[3];
			jobInfo[0] = setupId[0];
			jobInfo[1] = setupId[1];
			jobInfo[2] = jobName;
			
			System.out.println("Job Submitted: "+setupId[0] + "," + setupId[1]);
		}
		return jobInfo;
	}

    /**
     * Looks up the OracleHome, SID and MachineName properties of the target with the given name
     * and with the type taken from the request's "type" parameter, returning them in that order in
     * a three-element array.
     */
    public String[] getSrcDBInfo(String name, PageInfo pageInfo)
    {
        String type = pageInfo.getServletRequest().getParameter("type");
        
        OracleConnection conn = null;
        
        PreparedStatement stmt = null;
        
        ResultSet rset = null;
        
        ServletContext ctx = pageInfo.getServletContext();
        
        HttpServletRequest request = pageInfo.getServletRequest();
        
        ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
        
        Hashtable tab = new Hashtable();
        
        String home = null;
        
        String sid = null;
        
        String host = null;
        
        String[] data = new String[3];
        
        try
        {
            conn = (OracleConnection)connSrvc.getConnection(request);
            // Rows are keyed by property name, so a repeated name keeps the last value read;
            // Hashtable accepts no null key or value, so every row must carry both.
            stmt = conn.prepareStatement("select property_name \"propname\", property_value \"propvalue\" from mgmt_target_properties where property_name IN ('OracleHome', 'SID', 'MachineName') and target_guid IN (select RAWTOHEX(target_guid) from mgmt_targets where target_type=? and target_name=?)");
            stmt.setString(1, type);
            stmt.setString(2, name);
            rset = stmt.executeQuery();
            while (rset.next())
            {
                String key = rset.getString(1);
                String value = rset.getString(2);
                
                tab.put(key, value);
            }
            rset.close();
            stmt.close();
            // An entry is null when its property row is missing. When the query fails, the
            // SQLException is logged at debug level and rethrown unchecked.
            data[0] = (String)tab.get("OracleHome");
            data[1] = (String)tab.get("SID");
            data[2] = (String)tab.get("MachineName");
        }
        catch (SQLException ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("Error getting targetInformation "+ex.toString());
            }
            throw new RuntimeException("Error getting targetInformation", ex);
        }
        finally
        {
            // Errors while closing are ignored; the connection obtained from the service is not
            // closed here.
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
            catch (SQLException ex) {}
        }
        return data;
    }
}
