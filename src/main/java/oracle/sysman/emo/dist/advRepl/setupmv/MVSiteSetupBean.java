/*
 * Collects the materialized view site setup wizard's choices for one master site and a set of
 * materialized view sites. The save methods copy rows from UI lists into ReplicationSite objects
 * keyed by "sid_host", reusing existing objects so settings made earlier survive. The check and
 * validate methods open JDBC connections through ReplicationSetupCommandHandler, usually as system
 * or as a chosen user, and record what they find on the sites or put messages into a Hashtable.
 * generateSummaryText renders the whole state as text. saveMasterSites (or setMasterSite) must run
 * first, because most other methods dereference masterSite.
 */
package oracle.sysman.emo.dist.advRepl.setupmv;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.sysman.db.rsc.advRepl.ARSetupMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class MVSiteSetupBean extends ReplicationSetupBean
{
	/**
	 * Maps "sid_host" keys to master ReplicationSite objects. saveMasterSites replaces the whole
	 * map, and only when its errors table is empty.
	 */
	private Map replicationMasterSites = new HashMap();
	private Map replicationMVSites = new HashMap();
	/**
	 * Maps each schema name to its password. saveSchemaList replaces it only after a selection
	 * that produced no errors.
	 */
	private Map schemasList = new HashMap();
	private EMConnection emConn;
	private boolean isGridControl;
	/**
	 * validateEMJobOptions rejects a name that is blank after trimming.
	 */
	private	String jobName="SETUP_MVSITES_JOB";	// JOB
	private String adminName;				// ADMIN_USER
	private String adminPasswd;				// ADMINPWD
	/**
	 * Both proxy fields start empty, so validateReplicationUsers reports
	 * BLANK_MASTERSITE_USERACCOUNT until both setters have been given non-blank text.
	 */
	private String proxyMasterSiteUsername ="";
	private	String proxyMasterSitePwd = "";
	/**
	 * A null value makes getCustomizedSite fall back to the master site name; checkForModification
	 * resets it to null when the number of master sites changes.
	 */
	private String customizedSite;
	/**
	 * Set by checkForModification when the site keys change, telling the wizard to rebuild the
	 * user list page.
	 */
	private boolean reloadUserList;


	/**
	 * Defaults the admin to "MVADMIN" with an empty password, so validateReplicationUsers reports
	 * BLANK_ADMIN_USER_PASSWD until a password is set. The locale is later passed to every new
	 * ReplicationSite and to the bundle used in saveSchemaList.
	 */
	public MVSiteSetupBean(Locale locale,EMConnection conn, boolean isGridControl)
	{
		this(conn,isGridControl);
		this.locale = locale;
		setAdminName("MVADMIN");
		setAdminPasswd("");
	}
	/**
	 * Leaves locale, adminName and adminPasswd unset, so callers must set the admin name and
	 * password before validateReplicationUsers, which calls trim on both.
	 */
	public MVSiteSetupBean(EMConnection conn, boolean isGridControl)
	{
		this.emConn = conn;
		this.isGridControl = isGridControl;
    }
	/**
	 * Copies only the connection fields; the site name is set separately by each caller.
	 */
	private void setSiteAttributes(ReplicationSite site, String host, String port, String sid, String sysPasswd)
	{
		site.setHost(host);
		site.setPort(port);
		site.setSid(sid);
		site.setSystemPasswd(sysPasswd);
	}


	public void setCustomizedSite(String siteName)
	{
		customizedSite=siteName;
	}
	/**
	 * Fills the field lazily on first read, so masterSite must already be set.
	 */
	public String getCustomizedSite()
	{
		if(customizedSite == null)
			customizedSite = this.masterSite.getSiteName();
		return customizedSite;
	}

	public Map getreplicationMVSites()
	{
		return replicationMVSites;
	}
	public Map getreplicationMasterSites()
	{
		return replicationMasterSites;
	}
	public Map getSchemaSites()
	{
		return schemasList;
	}
	/**
	 * Reads columns 0 name, 1 sid, 2 port, 3 host and 4 system password. In Grid Control mode only
	 * selected rows count and column 0 becomes the site name; otherwise every row with any
	 * non-blank field counts and the key itself is the name. For example, sid "orcl" and host
	 * "db1" give key and name "orcl_db1".
	 */
	public void saveMasterSites(MasterSiteList uiDS, Hashtable errors)
	{
		Map currentSites = new HashMap();
		String key = "";
		if (isGridControl) {

		//save sites selected in the UI in the GC case
			if(uiDS.getNumSelected() > 0)
			{
				int []selectedIdxs = uiDS.getSelectedIdxs();
				for(int i=0; i<selectedIdxs.length;i++)
				{
					String host = (String)uiDS.getDataAt(selectedIdxs[i],3);
					String sid = (String)uiDS.getDataAt(selectedIdxs[i],1);
					String port = (String)uiDS.getDataAt(selectedIdxs[i],2);
					String sysPasswd = (String)uiDS.getDataAt(selectedIdxs[i],4);
					// Only the password is defaulted here, so a null sid or host becomes the text
					// "null" inside the key through string concatenation.
					sysPasswd = (sysPasswd == null)? "" :sysPasswd;
					//key based on sid_host difference
					key = sid+"_"+host;
					ReplicationSite site = (ReplicationSite)replicationMasterSites.get(key);
					if(site == null)
					{
						site = new ReplicationSite(locale,false); // FALSE means not orale standard replication
						site.setMasterSite(true);
						System.out.println(" [][][][][][][][][][[][][]][][][]][][]][][][][]][][][][][]["+site);
						// Each newly created site replaces masterSite, so when several new rows
						// are saved the last one becomes the master.
						setMasterSite(site);
					}
					currentSites.put(key,site);
					site.setSiteName((String)uiDS.getDataAt(selectedIdxs[i],0));
					setSiteAttributes(site, host, port, sid, sysPasswd);
				}
			}
		}
		else {
			int totalRows = uiDS.getRowCount();
			for(int i=0; i<totalRows;i++)
			{
				String host = (String)uiDS.getDataAt(i,3);
				host = (host == null)? "" :host;
				String sid = (String)uiDS.getDataAt(i,1);
				sid = (sid == null)?"":sid;
				String port = (String)uiDS.getDataAt(i,2);
				port = (port == null)?"":port;
				String sysPasswd = (String)uiDS.getDataAt(i,4);
				sysPasswd = (sysPasswd == null)? "" :sysPasswd;
				// A row is skipped only when all four fields are blank after trimming; a row
				// holding just a port is still kept.
				if( host.trim().length() != 0 || sid.trim().length() != 0 || sysPasswd.trim().length() != 0|| port.trim().length() != 0)
				{

				//key based on sid_host difference
					key = sid+"_"+host;
					ReplicationSite site = (ReplicationSite)replicationMasterSites.get(key);
					if(site == null)
					{
						site = new ReplicationSite(locale,false); // FALSE means not orale standard replication
						site.setMasterSite(true);
						System.out.println(" [][][][][][][][][][[][][]][][][]][][]][][][][]][][][][][][" +site);
						setMasterSite(site);
					}
					currentSites.put(key,site);
					site.setSiteName(key);
					setSiteAttributes(site, host, port, sid, sysPasswd);
				}
			}
        }
		// The errors table comes from the caller. If it already holds entries, the new map is
		// thrown away and the earlier sites and reload flags stay untouched.
		if(errors.isEmpty())
		{
			checkForModification(currentSites.keySet(),replicationMasterSites.keySet());
			replicationMasterSites = currentSites;
		}
	}
	/**
	 * Sets the reload flags when the key sets differ. A change in size also resets customizedSite.
	 * With equal sizes, a failed containsAll means at least one key was swapped, for example
	 * {orcl_db1} becoming {orcl_db2}, and the customized site is kept.
	 */
	private void checkForModification(Set current, Set old)
	{
		if(current.size()!=old.size())
		{
			reloadUserList = true;
			reloadLinkScheduleList = true;
			reloadPurgeScheduleList = true;
			customizedSite=null;
		}
		else if(!old.containsAll(current))
		{
			reloadUserList = true;
			reloadLinkScheduleList = true;
			reloadPurgeScheduleList = true;
		}
	}
	/**
	 * Follows saveMasterSites but never touches masterSite. In non-Grid Control mode, a row whose
	 * sid and host equal the master's adds an error, which keeps the old map; that path needs
	 * masterSite to be non-null.
	 */
	public void saveMVSites(MasterSiteList uiDS, Hashtable errors)
	{
		Map currentSites = new HashMap();
		String key = "";
		if (isGridControl) {

		//save sites selected in the UI in the GC case
			if(uiDS.getNumSelected() > 0)
			{
				int []selectedIdxs = uiDS.getSelectedIdxs();
				for(int i=0; i<selectedIdxs.length;i++)
				{
					String host = (String)uiDS.getDataAt(selectedIdxs[i],3);
					String sid = (String)uiDS.getDataAt(selectedIdxs[i],1);
					String port = (String)uiDS.getDataAt(selectedIdxs[i],2);
					String sysPasswd = (String)uiDS.getDataAt(selectedIdxs[i],4);
					sysPasswd = (sysPasswd == null)? "" :sysPasswd;
					//key based on sid_host difference
					key = sid+"_"+host;
					ReplicationSite site = (ReplicationSite)replicationMVSites.get(key);
					if(site == null)
					{
						site = new ReplicationSite(locale,false); // FALSE means not orale standard replication
					}
					currentSites.put(key,site);
					site.setSiteName((String)uiDS.getDataAt(selectedIdxs[i],0));
					setSiteAttributes(site, host, port, sid, sysPasswd);
				}
			}
		}
		else {
			int totalRows = uiDS.getRowCount();
			for(int i=0; i<totalRows;i++)
			{
				String host = (String)uiDS.getDataAt(i,3);
				host = (host == null)? "" :host;
				String sid = (String)uiDS.getDataAt(i,1);
				sid = (sid == null)?"":sid;
				String port = (String)uiDS.getDataAt(i,2);
				port = (port == null)?"":port;
				String sysPasswd = (String)uiDS.getDataAt(i,4);
				sysPasswd = (sysPasswd == null)? "" :sysPasswd;
				if( host.trim().length() != 0 || sid.trim().length() != 0 || sysPasswd.trim().length() != 0|| port.trim().length() != 0){

					//key based on sid_host difference
					key = sid+"_"+host;
					ReplicationSite site = (ReplicationSite)replicationMVSites.get(key);
					if(site == null)
					{
						site = new ReplicationSite(locale,false); // FALSE means not orale standard replication
					}
					// The sid and host are compared with the master's. The error does not stop the
					// loop, but it prevents the map from being replaced below.
					if(sid.equals(masterSite.getSid()) && host.equals(masterSite.getHost()))
						 errors.put("mainText"," Same Site cannot be both Master Site and Materialized View site for Same Replicated Objects");

					currentSites.put(key,site);
					site.setSiteName(key);
					setSiteAttributes(site, host, port, sid, sysPasswd);
				}
			}
        }
		if(errors.isEmpty())
		{
			checkForModification(currentSites.keySet(),replicationMVSites.keySet());
			this.replicationMVSites = currentSites;
		}
	}
	public void setReloadUserList(boolean reloadUserList){
		this.reloadUserList = reloadUserList;
	}
	public boolean isReloadUserList(){
		return reloadUserList;
	}
	/**
	 * Reads columns 0 site key, 1 propagator user and 2 propagator password. A key is looked up
	 * among the master sites first and then among the materialized view sites, and unknown keys
	 * are ignored. Each matched site also receives the bean-wide admin and proxy account, so those
	 * must be set before this call.
	 */
	public void saveUserList(UserList uiDS)
	{
		//save the list of sites selected by the user
		int totalRows = uiDS.getRowCount();
		String propPasswd="";
		//iterate through all the rows
		for(int i=0; i<totalRows;i++)
		{
			String propUser = (String)uiDS.getDataAt(i,1);
			propPasswd = (String)uiDS.getDataAt(i,2);
			//propagator
			String key  = (String)uiDS.getDataAt(i,0);

			ReplicationSite site = null;
			if(replicationMasterSites.containsKey(key))
				site = (ReplicationSite)replicationMasterSites.get(key);
			else if(replicationMVSites.containsKey(key))
				site = (ReplicationSite)replicationMVSites.get(key);

			if(site != null)
			{
				System.out.println(" Inside Setting valid username for admin "+site.getSiteName()+ "    "+ this.getAdminName());
				// admin user
				site.setAdmin(this.getAdminName());
				site.setAdminPasswd(this.getAdminPasswd());
				site.setPropagator(propUser);
				site.setPropagatorPasswd(propPasswd);
				site.setAccountUsername(getProxyMasterSiteUsername());
				site.setAccountPassword(getProxyMasterSitePwd());
			}
		}
	}
	//////////////////////////////////////////////////////////////////////////
	////////////////////// ADMIN /////////////////////////////////////////////
	public void setAdminName(String adminName)
	{
		this.adminName=adminName;
	}
	public String getAdminName()
	{
		return adminName;
	}
	public void setAdminPasswd(String adminPasswd)
	{
		this.adminPasswd=adminPasswd;
	}
	public String getAdminPasswd()
	{
		return adminPasswd;
	}
	/////////////////////////////////////////////////////////////////////////
	////////////// CUSTOMIZE SITE AT MASTER SITE ////////////////////////////
	public void setProxyMasterSiteUsername(String proxyMasterSiteUsername)
	{
		this.proxyMasterSiteUsername=proxyMasterSiteUsername;
	}
	public String getProxyMasterSiteUsername()
	{
		return this.proxyMasterSiteUsername;
	}
	public void setProxyMasterSitePwd(String proxyMasterSitePwd)
	{
		this.proxyMasterSitePwd = proxyMasterSitePwd;
	}
	public String getProxyMasterSitePwd()
	{
		return this.proxyMasterSitePwd;
	}
	//////////////////////////////////////////////////////////////////////////
	public void setSchemasList(Map schemas)
	{
		this.schemasList = schemas;
	}
	public Map getSchemasList()
	{
		return this.schemasList;
	}
	/**
	 * Only selected rows are read. A null schema or password is skipped, and two blank fields are
	 * skipped too. Exactly one blank field adds BLANK_SCHEMA_PASSWORD and stops the loop.
	 * Otherwise the login is tested against masterSite and the pair is added whatever the test
	 * finds, but a login failure leaves errors non-empty, so schemasList is not replaced. With
	 * nothing selected, the list is left unchanged.
	 */
	public void saveSchemaList(oracle.sysman.emo.dist.advRepl.setup.SchemaList uiDS, Hashtable errors)
	{
		//pojo object to hold schemas
		HashMap schemas = new HashMap();
		//save the list of schemas selected by the user
		int totalRows = uiDS.getRowCount();
		String passwd = "";
		//iterate through the selected rows
		if(uiDS.getNumSelected() > 0)
		{
			int []selectedIdxs = uiDS.getSelectedIdxs();
			for(int i=0; i < selectedIdxs.length ; i++)
			{
				String schema = (String)uiDS.getDataAt(selectedIdxs[i],0);
				passwd = (String)uiDS.getDataAt(selectedIdxs[i],1);

				if(schema == null || passwd == null)
					continue;
				else if((schema.trim().length() == 0 || passwd.trim().length() == 0))
				{
					if((schema.trim().length() != 0 ||  passwd.trim().length() != 0))
					{
						ResourceBundle rb = ResourceBundle.getBundle(ARSetupMsg.class.getName(), locale);
						errors.put("mainText",rb.getString("BLANK_SCHEMA_PASSWORD"));
						break;
					}
				}
				else	{
					//validate the existance of schema
					validateSchemaExistance(schema,passwd,errors);
					// else add the schema
					schemas.put(schema,passwd);
				}
			}
			if(errors.isEmpty())
			{
				this.schemasList = schemas;
			}
		}
	}
	//test that the schema can log in to the master site with the given password
	private void validateSchemaExistance(String user,String password, Hashtable errors)
	{
		System.out.println(" INSIDE ALDEN SCHEMA PASSWORD TEST :"+user);
		Properties props = new Properties();
		Connection conn = null;
		props.put("user", user);
		props.put("password", password);


		try {
				conn = ReplicationSetupCommandHandler.getInstance().getConnection(masterSite,props);
				conn.close();
		}catch(SQLException ex){
				errors.put("titleText",user);
				errors.put(user,ex.getMessage());
		}
		finally{
			      JDBCUtil.close(conn);
		}
	}

	/*************************************************************
	* Process purge schedule SetUp
	*************************************************************/
	public void savePurgeScheduleList(oracle.sysman.emo.dist.advRepl.setup.ScheduleList uiDS, Hashtable errors) {

		//save the list of purge schedules specified by the user
		int totalRows = uiDS.getRowCount();

		//get the row data
		String date="";
		String startHR="";
		String startMIN="";
		String startSEC="";
		String amOrPm="";
		String interval="";
		String repeatFreq="";
		String delaySecond="";
		String rollBackSegment="";
		String passwd="";
		ReplicationSite site = null;

		//iterate through all rows
		for(int i=0; i<totalRows;i++)
		{
			date = (String)uiDS.getDataAt(i, 1);
			startHR = (String)uiDS.getDataAt(i, 2);
			startMIN = (String)uiDS.getDataAt(i, 4);
			startSEC = (String)uiDS.getDataAt(i, 6);
			amOrPm = (String)uiDS.getDataAt(i, 16);
			interval = (String)uiDS.getDataAt(i, 9);
			// The cell is turned into text and parsed back, so both "3" and Integer 3 give "3";
			// text that is not an integer throws NumberFormatException, which the ParseException
			// handler below does not catch.
			repeatFreq = new Integer(uiDS.getDataAt(i, 10)+"").toString();
			delaySecond = (String)uiDS.getDataAt(i, 11);
			rollBackSegment = (String)uiDS.getDataAt(i, 14);

		//key of purged site
			String key = (String)uiDS.getDataAt(i, 0);
			site = (ReplicationSite)replicationMVSites.get(key);

		oracle.sysman.emo.dist.advRepl.setupmv.PurgeSchedule purgeSchedule = site.getPurgeSchedule();
		oracle.sysman.emo.dist.advRepl.util.ARScheduleBean sch = purgeSchedule.getSchedule();
		try
		{
		sch.setStartDateSB(date);
		sch.setStartHourSB(startHR);
		sch.setStartMinuteSB(startMIN);
		sch.setStartSecondSB(startSEC);
		sch.setStartAmPmSB(amOrPm);
		sch.setRepeatIntervalSB(interval);
		sch.setRepeatCountSB(new Integer(repeatFreq));
		}catch(ParseException pe)
		{
			// A parse error is recorded but the loop continues, so later rows still get saved and
			// a later parse error overwrites this message.
			errors.put("mainText",String.valueOf(pe.getMessage()));
		}
		// Delay and rollback segment are stored even when the schedule fields failed to parse.
		purgeSchedule.setDelaySeconds(delaySecond);
		purgeSchedule.setRollbackSegment(rollBackSegment);
		}
	}
	/**
	 * The table is empty when the job name is acceptable; otherwise it holds BLANK_JOB_NAME under
	 * "mainText".
	 */
	public Hashtable validateEMJobOptions(PageInfo pageInfo)
	{
		Hashtable errors = new Hashtable();
		if(jobName.trim().length() == 0){
			ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), pageInfo.getServletRequest());
			errors.put("mainText",rb.getString("BLANK_JOB_NAME"));
			return errors;
		}
		return errors;
	}
	public void setJobName(String jobName){
		this.jobName = jobName;
	}
	public String getJobName(){
		return jobName;
	}

	public void setSetupSummary(StringBuffer setupSummary)
	{
		this.setupSummary=setupSummary;
	}
	/**
	 * Rebuilds the text on every call, overwriting anything stored through setSetupSummary.
	 */
	public String getSetupSummary()
	{
		//generate the setupSummary;
		setupSummary = generateSummaryText();
		return setupSummary.toString();
	}
	/**
	 * Needs masterSite and defaultLinkSchedule to be set, and needs every materialized view site
	 * to have a purge schedule. Sites are listed in HashMap key order, which is not the order in
	 * which they were entered.
	 */
	private StringBuffer generateSummaryText(){
		StringBuffer buffer = new StringBuffer();
		ReplicationSite master = this.getMasterSite();
		buffer.append("\n\n");
		buffer.append("Master Site: ");
		buffer.append(master.getSiteName());
		buffer.append("\n\n");

		//getting all the materialized view sites
		Object keys[] = replicationMVSites.keySet().toArray();
		ReplicationSite site = null;
		oracle.sysman.emo.dist.advRepl.util.LinkSchedule linkSchedule = null;
		this.defaultLinkSchedule.getSchedule();
		oracle.sysman.emo.dist.advRepl.setupmv.PurgeSchedule purgeSchedule = null;
		oracle.sysman.emo.dist.advRepl.util.ARScheduleBean schBean = null;
		// Computed once for all sites. It opens connections to the master and may set
		// isNewAdminUser as a side effect.
		String accountName = getValidAccountName();
		//for all the sites selected generate the required buffer
		for(int idx=0;idx<keys.length;idx++){
			site = (ReplicationSite)replicationMVSites.get((String)keys[idx]);

			if(idx != 0)
				buffer.append("\n\n");
			buffer.append("Materialized View Sites: ");
			buffer.append(site.getSiteName());
			buffer.append("\n");

			buffer.append("\tAdministrator: ");
			buffer.append("\t");
			buffer.append(site.getAdmin());
			buffer.append("\n");

			buffer.append("\tPropagator/Reciever: ");
			buffer.append("\t");
			buffer.append(site.getPropagator());
			buffer.append("\n\n");

			buffer.append("\tAccount to connect to at the Master Site:  ");
			buffer.append("\t");
			buffer.append(accountName);
			buffer.append("\n\n");

			 purgeSchedule = site.getPurgeSchedule();
			 schBean = purgeSchedule.getSchedule();
			buffer.append("\tPurge Scheduling:\n");
			buffer.append("\t+ Start Date:");
			buffer.append("\t");
			buffer.append(schBean.getStartDateSB());
			buffer.append(" ");
			buffer.append(schBean.getStartHourSB());
			buffer.append(":");
			buffer.append(schBean.getStartMinuteSB());
			buffer.append(":");
			buffer.append(schBean.getStartSecondSB());
			buffer.append(" ");
			// Only the exact value "AM_VALUE" prints AM; any other value prints PM.
			if ( schBean.getStartAmPmSB().equals("AM_VALUE"))
			buffer.append("AM") ;
  		else
    		buffer.append("PM") ;
			buffer.append("\n");
			buffer.append("\t+ Interval:\t");
			buffer.append("\t");
			buffer.append(schBean.getRepeatCountSB());
			buffer.append(" ");
			buffer.append(schBean.getRepeatIntervalSB());
			buffer.append("\n");
			buffer.append("\t+ Delay Seconds:");
			buffer.append("\t");
			buffer.append(purgeSchedule.getDelaySeconds());
			buffer.append("\n");
			buffer.append("\t+ Rollback Segment:");
			buffer.append("\t");
			buffer.append(purgeSchedule.getRollbackSegment());
			buffer.append("\n");
			buffer.append("\n");

			// With applyAllSites the default link schedule is used. Otherwise the site's own
			// modified schedule is used, falling back to the default when the site has none.
			if(this.getApplyAllSites())
				linkSchedule = this.defaultLinkSchedule;
			else{
				linkSchedule = site.getModifiedScheduleLink();
				if(linkSchedule == null)
					linkSchedule = this.defaultLinkSchedule;
			 }
	 	 	 schBean = linkSchedule.getSchedule();
			 buffer.append("\tLink Scheduling:\n");
			buffer.append("\t+ Start Date:");
			buffer.append("\t");
			buffer.append(schBean.getStartDateSB());
			buffer.append(" ");
			buffer.append(schBean.getStartHourSB());
			buffer.append(":");
			buffer.append(schBean.getStartMinuteSB());
			buffer.append(":");
			buffer.append(schBean.getStartSecondSB());
			buffer.append(" ");
			if ( schBean.getStartAmPmSB().equals("AM_VALUE"))
				buffer.append("AM") ;
  		else
    			buffer.append("PM") ;
			buffer.append("\n");
			buffer.append("\t+ Interval:\t");
			buffer.append("\t");
			buffer.append(schBean.getRepeatCountSB());
			buffer.append(" ");
			buffer.append(schBean.getRepeatIntervalSB());
			buffer.append("\n");
			buffer.append("\t+ Delay Seconds:");
			buffer.append("\t");
			buffer.append(linkSchedule.getDelaySeconds());
			buffer.append("\n");
			buffer.append("\t+ Propagation Process:");
			buffer.append("\t");
			if(this.getApplyAllSites())
				buffer.append(this.defaultLinkSchedule.getPropagationProc());
			else
				buffer.append(linkSchedule.getPropagationProc());
			buffer.append("\n");
			buffer.append("\t+ Stop On Error:");
			buffer.append("\t\t");
			if(this.getApplyAllSites())
				buffer.append(this.defaultLinkSchedule.isStopOnError());
			else
				buffer.append(linkSchedule.isStopOnError());
			buffer.append("\n");
			buffer.append("\n");
		}
		buffer.append("\n\n");
		buffer.append("Schemas to be replicated:");
		buffer.append("\n");

		// Joins the schema names with commas and no trailing comma; three schemas A, B and C print
		// "A,B,C".
		keys = this.schemasList.keySet().toArray();
		for(int i=0;i<keys.length;i++){
			buffer.append((String)keys[i]);
			if(i+1<keys.length)
				buffer.append(",");
		}

		return buffer;
	}
	/**
	 * Defaults to true, so the summary uses the shared link schedule until a caller turns this
	 * off.
	 */
	private boolean applyAllSites=true;
	public void setApplyAllSites(boolean state){
		applyAllSites = state;
	}
	public boolean getApplyAllSites()
	{
		return applyAllSites;
	}

///////////////////////////

	public void checkAdminUserExist()
	{
		//do the master site first
		checkMasterSiteAdminUserExist();

		// Each site is checked as system with its own system password. When a connection or query
		// fails, the trace is printed, that site's flag keeps its previous value, and the loop
		// moves on.
		Object keys[] = getreplicationMVSites().keySet().toArray();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		for(int idx=0;idx<keys.length;idx++){
			ReplicationSite site = (ReplicationSite)getreplicationMVSites().get((String)keys[idx]);
			Properties props = new Properties();
			Connection conn = null;
			props.put("user", "system" );
			props.put("password",site.getSystemPasswd());
			try {
				conn = ReplicationSetupCommandHandler.getInstance().getConnection(site,props);
				stmt = conn.prepareStatement("select count(*) from all_users where username= ?");
				stmt.setString(1,site.getAdmin());
				rs = stmt.executeQuery();
				// Starts at -1 so that a query returning no row still leaves the admin marked as
				// not existing.
				int count=-1;
				while(rs.next())
				{
					count = rs.getInt(1);
				 }
				if(count > 0) site.setAdminExist(true);
				else site.setAdminExist(false);
			System.out.println(" INSIDE CHECK ADMIN USER IT IS "+site.isAdminExist()+" SiteName:"+site.getSiteName()+"   count:"+count);
			conn.close();
			}catch(SQLException ex){
      ex.printStackTrace();
			}
			finally{
      JDBCUtil.close(conn,stmt,rs);
			}
		}
	}
	/**
	 * Runs the same all_users count as checkAdminUserExist, but against masterSite and its admin
	 * name.
	 */
	public void checkMasterSiteAdminUserExist()
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
			Properties props = new Properties();
			Connection conn = null;
			props.put("user", "system" );
			props.put("password",masterSite.getSystemPasswd());
			try {
				conn = ReplicationSetupCommandHandler.getInstance().getConnection(masterSite,props);
				stmt = conn.prepareStatement("select count(*) from all_users where username= ?");
				stmt.setString(1,masterSite.getAdmin());
				rs = stmt.executeQuery();
				int count=-1;
				while(rs.next())
				{
					count = rs.getInt(1);
				 }
				if(count > 0) masterSite.setAdminExist(true);
				else masterSite.setAdminExist(false);
			conn.close();
			}catch(SQLException ex){
			ex.printStackTrace();
			}
			finally{
				JDBCUtil.close(conn,stmt,rs);
    			}
	}
	/**
	 * Returns at the first problem found, in this order: blank admin name or password, blank proxy
	 * account, then a propagator that cannot log in.
	 */
	public Hashtable validateReplicationUsers(PageInfo pageInfo)
	{
		Hashtable errors = new Hashtable();
		if(adminName.trim().length() == 0 || adminPasswd.trim().length() == 0)
		{
			ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), pageInfo.getServletRequest());
			errors.put("mainText",rb.getString("BLANK_ADMIN_USER_PASSWD"));
			return errors;
		}

		if(proxyMasterSiteUsername.trim().length() == 0 || proxyMasterSitePwd.trim().length() == 0)
		{
			ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), pageInfo.getServletRequest());

			errors.put("mainText",rb.getString("BLANK_MASTERSITE_USERACCOUNT"));
			return errors;
		}

		validatePropagators(errors);
		if(!errors.isEmpty())
			return errors;

		return errors;
	}


	private boolean newAdminUser=false;
	/**
	 * Set to true by getValidAccountName and getValidMasterAccount when a probed account name
	 * cannot log in, and read through isNewAdminUser().
	 */
	boolean isNewAdminUser;
	/**
	 * Set by saveMasterSites or setMasterSite; the save, check and summary methods below
	 * dereference it.
	 */
	private ReplicationSite masterSite;

	/**
	 * Takes no argument and assigns the field its own value.
	 */
	public void setNewAdminUser(){
		this.newAdminUser = newAdminUser;
	}
	public boolean getNewAdminUser(){
		return newAdminUser;
	}

	/**
	 * The master is tested first, and a failure there does not stop the loop below. Only sites
	 * whose propagator exists and has a non-empty password are tried. The first failed login is
	 * recorded under its site name and ends the scan, so later sites go untested.
	 */
	private void validatePropagators(Hashtable errors)
	{
		//test the validaditity of the master node's propagator
		validateMasterPropagators(errors);

		//first do the validation of all the propagators
		Object keys[] = getreplicationMVSites().keySet().toArray();
		for(int idx=0;idx<keys.length;idx++)
		{
			ReplicationSite site = (ReplicationSite)getreplicationMVSites().get((String)keys[idx]);
			if(site.isPropagtorExist() && site.getPropagatorPasswd().length() != 0){
				Properties props = new Properties();
				Connection conn = null;
				props.put("user", site.getPropagator() );
				props.put("password",site.getPropagatorPasswd());
				try{
						conn = ReplicationSetupCommandHandler.getInstance().getConnection(site,props);
						conn.close();
				}catch(SQLException ex){
						errors.put(site.getSiteName(), ex.getMessage());
						return;
				}
				finally{
					JDBCUtil.close(conn);
				}
			}
		}
	}
	private void validateMasterPropagators(Hashtable errors)
	{
		//test the validaditity of the master site propagator
		if(masterSite.isPropagtorExist() && masterSite.getPropagatorPasswd().length() != 0){
			Properties props = new Properties();
			Connection conn = null;
			props.put("user", masterSite.getPropagator() );
			props.put("password",masterSite.getPropagatorPasswd());
			try{
					conn = ReplicationSetupCommandHandler.getInstance().getConnection(masterSite,props);
					conn.close();
			}catch(SQLException ex){
					errors.put(masterSite.getSiteName(), ex.getMessage());
					return;
			}
			finally{
				JDBCUtil.close(conn);
			}
		}
	}


	/**
	 * Checks the master site only. Links are read as the admin, then as the propagator when that
	 * is a different user; getPrivateLinks merges both results into the same site map.
	 */
	public void checkPrivateDBLinks()
	{
		//for the master
		getPrivateLinks(masterSite,masterSite.getAdmin(),masterSite.getAdminPasswd());

		//if there has been a propagator specified
		if(!masterSite.getAdmin().equals(masterSite.getPropagator())){
			getPrivateLinks(masterSite,masterSite.getPropagator(),masterSite.getPropagatorPasswd());
		}
	}
	private void getPrivateLinks(ReplicationSite site,String user,String passwd)
	{
		Statement stmt = null;
		ResultSet rs = null;
			Properties props = new Properties();
			Connection conn = null;
			props.put("user", user);
			props.put("password",passwd);
			Map tmp = new HashMap();
			try {
				conn = ReplicationSetupCommandHandler.getInstance().getConnection(site,props);
				stmt = conn.createStatement();
				// Links already stored for the site are kept and this user's links are added, so
				// the admin and propagator calls from checkPrivateDBLinks both contribute.
				if(site.getAvailPrivateDBLinks() != null)
					tmp.putAll(site.getAvailPrivateDBLinks());
				// Rows are keyed by the first column, so two links with the same value there leave
				// only the later one.
				rs = stmt.executeQuery("select username, db_link from  user_db_links");
				while(rs.next())
				{
					tmp.put(rs.getString(1),rs.getString(2));
				}
				site.setAvailPrivateDBLinks(tmp);
				System.out.println(" Inside fi8lling private links "+ tmp);
			conn.close();
			}catch(SQLException ex){
					ex.printStackTrace();
			}
			finally{
				JDBCUtil.close(conn,stmt,rs);
    			}
	}

	public void checkPurgeScheduleExist()
	{
		// Checks each materialized view site as system. When a purge job exists, the log user of
		// the first matching row is recorded; a failed connection leaves the site's flags as they
		// were.
		Object keys[] = getreplicationMVSites().keySet().toArray();
		Statement stmt = null;
		ResultSet rs = null;
		for(int idx=0;idx<keys.length;idx++){
			ReplicationSite site = (ReplicationSite)getreplicationMVSites().get((String)keys[idx]);
			Properties props = new Properties();
			Connection conn = null;
			props.put("user", "system" );
			props.put("password",site.getSystemPasswd());
			try {
				conn = ReplicationSetupCommandHandler.getInstance().getConnection(site,props);
				stmt = conn.createStatement();
				rs=stmt.executeQuery("select log_user from sys.dba_jobs where what like '%sys.dbms_defer_sys.purge%'");
				if(rs.next()){
					site.setPurgeScheduleExist(true);
					site.setLoggedUser(rs.getString(1));
				}
				else site.setPurgeScheduleExist(false);
			conn.close();
			}catch(SQLException ex){
					ex.printStackTrace();
			}
			finally{
				JDBCUtil.close(conn,stmt,rs);
    			}
		}
	}

	public void checkPushJobAvailability()
	{
		// Each site gets a new one-entry map from its global name to the log user of the first
		// matching push job, or to null when none is found.
		Object keys[] = getreplicationMVSites().keySet().toArray();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Connection conn = null;
		for(int i=0;i<keys.length;i++)
		{
		try
		{

			ReplicationSite site = (ReplicationSite)getreplicationMVSites().get((String)keys[i]);
			Properties props = new Properties();
			props.put("user", "SYSTEM" );
			props.put("password",site.getSystemPasswd());
			Map tmp = new HashMap();
			conn = ReplicationSetupCommandHandler.getInstance().getConnection(site,props);
			stmt = conn.prepareStatement("select log_user from sys.dba_jobs where what like ?");
			System.out.println("<----------------------------------------->"+stmt);
			// the global name is bound as part of the LIKE pattern
			stmt.setString(1, "%sys.dbms_defer_sys.push%"+site.getGlobalName()+"%");
			rs = stmt.executeQuery();
			if(rs.next())
				{
			  tmp.put(site.getGlobalName(),rs.getString(1));
			   System.out.println("For Link "+ site.getGlobalName()  + " the Log User : " + rs.getString(1));
				} else
					tmp.put(site.getGlobalName(),null);
				site.setAvailablePushJobs(tmp);
				conn.close();
				System.out.println(" EM EMEMEMEMEMMEEEEEEEEEE"+ tmp);
		}catch(SQLException ex){
			ex.printStackTrace();
		}
		finally
			{JDBCUtil.close(conn,stmt,rs);
		}
		}

	}
	/**
	 * Builds a base from adminName and the master host with dots turned into underscores, for
	 * example "MVADMIN" and "db.host" give "MVADMIN_db_host". It then tries logging in as base+1
	 * through base+10, using that same text as the password. The first attempt that throws
	 * SQLException, for whatever reason, is taken as a free name: it is returned in upper case,
	 * such as "MVADMIN_DB_HOST1", and isNewAdminUser is set. If all ten logins succeed, the base
	 * is returned in upper case without a number.
	 */
	public String getValidAccountName()
	{
		Properties props = new Properties();
		Connection conn = null;
		String host  = masterSite.getHost();

		String check = adminName+"_"+host.replace('.','_');
		for(int count = 1; count <=10 ;count++)
		{
			System.out.println(" INSIDE FOR ++++++++++++++LOOP "+count);
			try {
				 props.put("user", check+count);
				 props.put("password",check+count);
				conn = ReplicationSetupCommandHandler.getInstance().getConnection(masterSite,props);
				System.out.println(" VALUE OF CONN :"+conn);
				if(conn != null){
				conn.close();
				 System.out.println(" INSIDE CREATING UNIQUE USER ACCOUNT "+check+count);
				}
			}catch(SQLException ex){
					setIsNewAdminUser(true);
					System.out.println(" RETURNING  "+check+count);
					return (check+count).toUpperCase();
			}
			finally
			{
			  JDBCUtil.close(conn);
			}
		}
		return check.toUpperCase();
	}
	public boolean isNewAdminUser() {
		return isNewAdminUser;
	}

  public void setIsNewAdminUser(boolean isNewAdminUser) {
    this.isNewAdminUser = isNewAdminUser;
  }
	public ReplicationSite getMasterSite()
	{
		return masterSite;
	}
	public void setMasterSite(ReplicationSite masterSite)
	{
		this.masterSite=masterSite;
	}
	/**
	 * These accessors dereference masterSite, so they need a master site to be set first.
	 */
	public String getMasterSiteName()
	{
		return this.masterSite.getSiteName();
	}
	public String getMasterLinkName()
	{
		return this.masterSite.getGlobalName();
	}
	public String getMasterSiteConnectLinkString()
	{
		return this.masterSite.getConnectString();
	}
	public String getMasterSiteSystemPassword()
	{
		return this.masterSite.getSystemPasswd();
	}
	/**
	 * Works like getValidAccountName, but starts from the master site's own admin name instead of
	 * this bean's adminName.
	 */
	private String getValidMasterAccount()
		{
			Properties props = new Properties();
			Connection conn = null;
			String adminName = masterSite.getAdmin();
			String host  = masterSite.getHost();

			String check = adminName+"_"+host.replace('.','_');
			for(int count = 1; count <=10 ;count++)
			{
				try {
					 props.put("user", check+count);
					 props.put("password",check+count);
					conn = ReplicationSetupCommandHandler.getInstance().getConnection(masterSite,props);
					if(conn != null){
					conn.close();
					 System.out.println(" INSIDE CREATING UNIQUE USER ACCOUNT "+check+count);
					}
				}catch(SQLException ex){
						System.out.println(" RETURNING  "+check+count);
						setIsNewAdminUser(true);
						return (check+count).toUpperCase();
				}
				finally{
				  JDBCUtil.close(conn);
				}
			}
			return check.toUpperCase();
		}

	/**
	 * Opens new probe connections on every call, so the result can change as accounts are created
	 * on the master.
	 */
	public String getProxyUserAtMasterSite(){
		return getValidMasterAccount();
	}
}
