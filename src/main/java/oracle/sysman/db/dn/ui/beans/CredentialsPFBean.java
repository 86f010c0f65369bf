/*
 * Backs a credentials page with credential segment beans for homes, listener, DB and ASM, plus
 * string "true"/"false" flags the page reads to show, hide or disclose sections. Each constructor
 * builds the table, loads the resource bundle and initialises the homes, listener and DB segment
 * beans. setData then looks up preferred credentials for the cluster and RAC targets chosen in a
 * registered-clusters bean and fills the homes segment with a map from target name to home and
 * credentials. It also decides whether preferred credentials can be offered and sets up the DB
 * segment. getRACHomeCredentials, getCRSHomeCredentials and getDBSysPassword later read
 * credentials back through those segment beans, so the beans, and the DB target name set by
 * setData, must already be in place.
 */
package oracle.sysman.db.dn.ui.beans;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.rac.helper.ProvCommonRACCredsHelper;
import oracle.sysman.db.common.rac.helper.ProvCommonRegClustersHelper;
import oracle.sysman.db.common.ui.beans.ProvCommonBaseBean;
import oracle.sysman.db.common.ui.creds.beans.ProvCommonCredentialsSegBean;
import oracle.sysman.db.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.dn.ui.DeleteNodeUIConstants;
import oracle.sysman.db.dn.ui.DeleteNodeUtil;
import oracle.sysman.db.dn.ui.databeans.CredentialsDataBean;
import oracle.sysman.db.dn.ui.helper.CredentialsHelper;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

public class CredentialsPFBean extends ProvCommonBaseBean {

	/**
	 * Gates only printMessage; the other trace lines in setData print to standard output whatever
	 * this holds.
	 */
	private boolean DEBUG = true;

	/**
	 * Writes the message to standard output when DEBUG is true and drops it otherwise.
	 */
	private void printMessage(String p_strMsg) {
		if (DEBUG)
			System.out.println(p_strMsg);
	}


	/**
	 * Hide/Show configuration/Credentials panels
	 */
	private String			hideShowDisclosed;

	/**
	 * Specifies whether the "How do you get sudo?" URL has to be rendered.
	 */
	private String			sudoTipRendered = "true";

	/**
	 * Only read and written through its getter and setter here; it starts as "false".
	 */
	private String			credsForLibStepRendered = "false";

	/**
	 * Starts as "true"; only its getter and setter touch it in this class.
	 */
	private String			asmCredsSecRendered = "true";

	/**
	 * setData sets this to "false" once a RAC target is selected, then back to "true" when the
	 * database is not policy managed.
	 */
	private String			dbCredsSecRendered = "true";

	/**
	 * Fills the {0} placeholder of the ASM section header built by getAsmCredsHeaderText.
	 */
	private String			asmTargetName;

	/**
	 * Set by setData to the selected RAC target; it fills the DB header and is the target key
	 * getDBSysPassword uses for the SYS credential lookup.
	 */
	private String			dbTargetName;

	// Credentials segment beans
	private ProvCommonCredentialsSegBean	homesSegBean;

	/**
	 * Listener credentials segment, created and initialised with choice "A" by the constructors.
	 */
	private ProvCommonCredentialsSegBean	lsSegBean;

	/**
	 * ASM credentials segment; the constructors do not create it, so getAsmSegBean returns null
	 * until it is set.
	 */
	private ProvCommonCredentialsSegBean	asmSegBean;

	/**
	 * DB credentials segment; setData switches its preferred-credential flags from the "sys"
	 * lookup.
	 */
	private ProvCommonCredentialsSegBean	dbSegBean;

	/**
	 * Constructor.
	 * 
	 * @param request
	 *            The HttpServletRequest object.
	 */
	public CredentialsPFBean(HttpServletRequest request) {
		super(request);
		m_table = new GenDataObjectList(true, 10);
		m_paRB = DeleteNodeUtil.getResourceBundle(request);
		// setColHeaders has an empty body in this class, so this call changes nothing.
		setColHeaders();
		// Runs last so the segment beans are built on the same request after the table and
		// resource bundle are set.
		initialiseSegBeans(request);
		
	}

	/**
	 * Constructor.
	 * 
	 * @param pageInfo
	 *            The PageInfo object.
	 */
	public CredentialsPFBean(PageInfo pageInfo) {
		// Same steps as the request constructor, taking the request from the PageInfo.
		super(pageInfo.getServletRequest());
		m_table = new GenDataObjectList(true, 10);
		m_paRB = DeleteNodeUtil.getResourceBundle(pageInfo.getServletRequest());
		setColHeaders();
		initialiseSegBeans(pageInfo.getServletRequest());
	}

	

	/**
	 * Reads the selections from rBean, looks up preferred credentials in credsMap for each
	 * selected target, merges them into one map for the homes segment and sets the
	 * preferred-credential and disclosure flags from their validity.
	 */
	public void setData(Map credsMap, Map clusterMap, ProvCommonRegClustersSegBean rBean) {
		printMessage("CredentialsPFBean.setData : Method Entry");		
		CredentialsHelper helper = CredentialsHelper.getInstance();
		ProvCommonRegClustersHelper clusterHelp = ProvCommonRegClustersHelper.getInstance();
		// Target names and homes come from the registered-clusters bean; any of them may be null
		// when nothing was selected.
		String selClusterTgt = rBean.getSelectedCRSTargetName();
		String selClusterOH = rBean.getSelectedCRSOH();
		String selRACTgt = rBean.getSelectedRACTargetName();
		String selRACOH = rBean.getSelectedRACOH();
		String selRefTgt = rBean.getRefTgtListSelVal();	
		Map crsHomeMap = new HashMap();
		Map dbHomeMap = new HashMap();
		Map retMap = new HashMap();
		// Turns true only when the cluster home credentials are valid, and an invalid RAC
		// credential forces it back to false. With no cluster target selected it stays false, so
		// preferred credentials end up disabled whatever the RAC lookup returns.
		boolean enablePrefCreds = false;
		// Stays "" unless valid cluster credentials supply a username; the RAC comparison below is
		// made against this value.
		String userName="";
		// Stays true when no RAC target is chosen or the RAC credentials are invalid, so the
		// shared-username choice is kept in those cases.
		boolean sameUserName = true;
		
		// The cluster lookup needs both the target name and its home; with either missing,
		// crsHomeMap stays empty.
		if(null != selClusterTgt && null != selClusterOH)
		{
			System.out.println("Selected Cluster Target Name : " + selClusterTgt);		
			System.out.println("Selected Cluster Oracle Home : " + selClusterOH);
			
			// Credentials are keyed by target name and the selected reference host.
			CredentialsDataBean crsHomeCreds = helper.getCredentials(credsMap,selClusterTgt, selRefTgt);
			System.out.println("Is CRS Home Preferred Credentials valid : " + (crsHomeCreds != null && crsHomeCreds.isCredentialsValid()));
			if(null != crsHomeCreds && crsHomeCreds.isCredentialsValid())
			{
				enablePrefCreds = true;
				if(null != crsHomeCreds)
					userName = crsHomeCreds.getUsername();
			}
			//Create a key-valuemap for CRS Home
			crsHomeMap = getHomeCredsDataMap(selClusterTgt, null, null, selClusterOH,null, null,
												crsHomeCreds,null,null,false);
			
		}
		System.out.println("Selected RAC Target Name : " + selRACTgt);
		
		System.out.println("Selected RAC Oracle Home : " + selRACOH);
		
		System.out.println("Selected Reference Host Name : " + selRefTgt);
		// An empty target name is treated the same as null, so no RAC entry is added.
		if(selRACTgt != null && !selRACTgt.equals(""))
		{
			//get all instances running on given host
			clusterHelp.getDBInstanceOnHost(clusterMap, selRACTgt, selRefTgt);
			// Same lookup as for the cluster home, keyed by the RAC target and the reference host.
			CredentialsDataBean racHomeCreds = helper.getCredentials(credsMap,selRACTgt, selRefTgt);
			boolean isASM = false;
			
			System.out.println("Is RAC Home Preferred Credentials valid : " + (racHomeCreds != null && racHomeCreds.isCredentialsValid()));
			if(racHomeCreds != null && racHomeCreds.isCredentialsValid())
			{
				System.out.println("All home preferred credentials are valid, allowing preferred credential usage.");
				// Case-insensitive, so "Oracle" and "oracle" count as the same user; a cluster
				// username of "" only matches a RAC username of "".
				if(!userName.equalsIgnoreCase(racHomeCreds.getUsername()))
				{
					sameUserName = false;
				}
			}
			else
			{
				System.out.println("One or more home preferred credentials are invalid, disallowing preferred credential usage.");
				enablePrefCreds = false;
			}
			System.out.println("Going for setData call on the home segment bean");
			dbHomeMap = getHomeCredsDataMap(null, selRACTgt, null, null,
					selRACOH, null, null,racHomeCreds,null,false);
			// Hides the DB section while the RAC home is handled; the policy-managed check below
			// can show it again.
			setDbCredsSecRendered("false");
			retMap.putAll(dbHomeMap);
		}
		// Added after the RAC entries, so if both targets share a name the cluster entry replaces
		// the RAC one.
		retMap.putAll(crsHomeMap);
		if(enablePrefCreds)
		{
			// Preferred credentials are enabled, selected and not overridden, and the panel is
			// left collapsed.
			getHomesSegBean().setPrefCredsDisabled("false");
			getHomesSegBean().setPrefCredsSel("true");
			getHomesSegBean().setOverridePrefCredsSel("false");
			setHideShowDisclosed("false");			
		}
		else
		{
			// Preferred credentials are disabled and override is selected; the last
			// setHideShowDisclosed call leaves the panel disclosed as "true".
			getHomesSegBean().setPrefCredsDisabled("true");
			getHomesSegBean().setPrefCredsSel("false");
			getHomesSegBean().setOverridePrefCredsSel("true");
			setHideShowDisclosed("false");
			setHideShowDisclosed("true");
		}
		// With one shared username the homes segment uses choice "A"; otherwise it keeps the
		// choice it was initialised with ("E").
		if(sameUserName)
		{
			getHomesSegBean().setHomeCredsChoiceSel("A");		
			getHomesSegBean().setSameUserName(userName);
		}
		// The segment receives the merged map of target name to home and credentials after its
		// flags are set.
		getHomesSegBean().setData(retMap);
		
			
		// Only a database that is not policy managed gets the DB section, keyed by the selected
		// RAC target.
		if(!rBean.isPolicyManagedDB())
		{
			setDbTargetName(selRACTgt);
			setDbCredsSecRendered("true");
			// Looked up with "sys" as the second key, where the home lookups pass the reference
			// host.
			CredentialsDataBean dbsnmpCreds = helper.getCredentials(credsMap,selRACTgt, "sys");
			if(dbsnmpCreds != null && dbsnmpCreds.isCredentialsValid())
			{
				getDbSegBean().setPrefCredsDisabled("false");
				getDbSegBean().setPrefCredsSel("true");
				getDbSegBean().setOverridePrefCredsSel("false");			
			}
			else
			{
				getDbSegBean().setPrefCredsDisabled("true");
				getDbSegBean().setPrefCredsSel("false");
				getDbSegBean().setOverridePrefCredsSel("true");
			}
			// The DB segment always shows "sys" as the user name in this branch.
			getDbSegBean().setSameUserName("sys");
			getDbSegBean().setRACDBBean(true);
		}
		
		printMessage("CredentialsPFBean.setData : Method Exit");
	}

	/**
	 * Initialises the beans.
	 * 
	 * @param hideShowDisclosed
	 *            true to show the panel disclosed
	 */
	public void initialiseBean(boolean hideShowDisclosed) {
		printMessage("CredentialsPFBean.initialiseBean : Method Entry");
		// Stores the flag as the string "true" or "false", the form the page reads.
		setHideShowDisclosed(new Boolean(hideShowDisclosed).toString());
		printMessage("CredentialsPFBean.initialiseBean : Method Exit");
	}

	/** ------- 'Hide/Show' techlets related methods -------- */
	public String getHideShowHeaderText() {
		// The override header is used only when the homes segment reports prefCredsSel exactly
		// "false"; null or "true" keeps the preferred-credentials header.
		String headerText = m_paRB.getString("CREDENTIALS_USE_PREF_CREDS_HEADER");
		if(getHomesSegBean() != null && getHomesSegBean().getPrefCredsSel() != null
				&& getHomesSegBean().getPrefCredsSel().equals("false"))
		{
			headerText = m_paRB.getString("CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER");
		}
		return headerText;
	}

	public void setHideShowDisclosed(String hideShowDisclosed) {

		this.hideShowDisclosed = hideShowDisclosed;
	}

	public String getHideShowDisclosed() {

		return hideShowDisclosed;
	}

	public void setCredsForLibStepRendered(String credsForLibStepRendered) {
		this.credsForLibStepRendered = credsForLibStepRendered;
	}

	public String getCredsForLibStepRendered() {
		return credsForLibStepRendered;
	}

	/**
	 * Setter for property sudoTipRendered.
	 * 
	 * @param sudoTipRendered
	 *            New value of property sudoTipRendered.
	 */
	public void setSudoTipRendered(String sudoTipRendered) {
		this.sudoTipRendered = sudoTipRendered;
	}

	/**
	 * Getter for property sudoTipRendered.
	 * 
	 * @return Value of property sudoTipRendered.
	 */
	public String getSudoTipRendered() {
		return sudoTipRendered;
	}

	/**
	 * Returns the flag to set if the disclosed panel is expanded or it should
	 * have two parts, an expanded title + a collapsed title
	 */
	public String getCollapsedTextRendered() {
		String ret = "false";
		// Only an explicit "false" returns "true"; a null or "true" disclosure state returns
		// "false".
		if (getHideShowDisclosed() != null && getHideShowDisclosed().equals("false")) {
			ret = "true";
		}

		return ret;
	}

	/**
	 * Returns whether the ASM credentials section is rendered
	 */
	public String getAsmCredsSecRendered() {

		return asmCredsSecRendered;
	}

	public void setAsmCredsSecRendered(String asmCredsSecRendered) {

		this.asmCredsSecRendered = asmCredsSecRendered;
	}

	/**
	 * @return Returns the asmTargetName.
	 */
	public String getAsmTargetName() {
		return asmTargetName;
	}

	/**
	 * @param asmTargetName
	 *            The asmTargetName to set.
	 */
	public void setAsmTargetName(String asmTargetName) {
		this.asmTargetName = asmTargetName;
	}

	public String getAsmCredsHeaderText() {

		String ret = "";
		// MessageFormat replaces {0} with the ASM target name, and a null name is written as
		// "null".
		MessageFormat format = new MessageFormat(m_paRB.getString("CREDENTIALS_ASM_HEADER"));
		ret = format.format(new Object[] { getAsmTargetName() });

		return ret;
	}

	public String getDbCredsHeaderText() {

		String ret = "";
		// Same pattern as the ASM header, filled with the DB target name.
		MessageFormat format = new MessageFormat(m_paRB.getString("CREDENTIALS_DB_HEADER"));
		ret = format.format(new Object[] { getDbTargetName() });

		return ret;
	}

	/**
	 * Returns the Target Name
	 */
	public String getDbTargetName() {

		return dbTargetName;
	}

	/**
	 * @param dbTargetName
	 *            the dbTargetName to set
	 */
	public void setDbTargetName(String dbTargetName) {

		this.dbTargetName = dbTargetName;
	}

	/**
	 * @return the dbSegBean
	 */
	public ProvCommonCredentialsSegBean getDbSegBean() {
		return dbSegBean;
	}

	/**
	 * @param dbSegBean
	 *            the dbSegBean to set
	 */
	public void setDbSegBean(ProvCommonCredentialsSegBean dbSegBean) {
		this.dbSegBean = dbSegBean;
	}

	/**
	 * Keeps an existing DB segment bean and only re-runs its initialisation, resetting the choice
	 * to "A".
	 */
	public void initialiseDbSegBean(HttpServletRequest request) {
		if (getDbSegBean() == null) {
			setDbSegBean(new ProvCommonCredentialsSegBean(request));
		}
		getDbSegBean().initialiseBean(false, false, true, false);
		getDbSegBean().setHomeCredsChoiceSel("A");
	}

	/**
	 * Initialise the segment beans(homes, LS, DB)
	 * 
	 * @param request
	 *            : HttpServletReqest object
	 */
	private void initialiseSegBeans(HttpServletRequest request) {
		// The ASM segment is not part of this sequence; only homes, listener and DB are set up.
		initialiseHomesSegBean(request);
		initialiseLsSegBean(request);
		initialiseDbSegBean(request);
	}

	/**
	 * Initialise ASM segment bean
	 * 
	 * @param request
	 *            : HttpServletReqest object
	 */

	private void initialiseAsmSegBean(HttpServletRequest request) {

		// Same create-if-null-then-initialise pattern as the listener and DB segments.
		if (getAsmSegBean() == null) {
			setAsmSegBean(new ProvCommonCredentialsSegBean(request));
		}
		getAsmSegBean().initialiseBean(false, false, true, false);
		getAsmSegBean().setHomeCredsChoiceSel("A");
	}

	/**
	 * Initialise listener segment bean
	 * 
	 * @param request
	 *            : HttpServletReqest object
	 */
	private void initialiseLsSegBean(HttpServletRequest request) {

		if (getLsSegBean() == null) {
			setLsSegBean(new ProvCommonCredentialsSegBean(request));
		}
		getLsSegBean().initialiseBean(false, false, true, false);
		getLsSegBean().setHomeCredsChoiceSel("A");
	}

	/**
	 * Initialise homes segment bean
	 * 
	 * @param request
	 *            : HttpServletReqest object
	 */
	private void initialiseHomesSegBean(HttpServletRequest request) {

		if (getHomesSegBean() == null) {
			setHomesSegBean(new ProvCommonCredentialsSegBean(request));
		}
		// The homes segment uses a different flag set from the other segments.
		getHomesSegBean().initialiseBean(true, true, true, false);

		// Adds the hide/show header constant to the homes segment's partial parent targets.
		getHomesSegBean().getPartialParentTargets().addAll(Arrays.asList(new String[] { DeleteNodeUIConstants.CREDENTIALS_HIDE_SHOW_HEADER }));
		// Starts at choice "E"; setData moves it to "A" when the cluster and RAC usernames match.
		getHomesSegBean().setHomeCredsChoiceSel("E");
	}

	/**
	 * Getter for property dbCredsSecRendered.
	 * 
	 * @return Value of property dbCredsSecRendered.
	 */
	public String getDbCredsSecRendered() {

		return dbCredsSecRendered;
	}

	/**
	 * Setter for property dbCredsSecRendered.
	 * 
	 * @param dbCredsSecRendered
	 *            New value of property dbCredsSecRendered, either true or false
	 */
	public void setDbCredsSecRendered(String dbCredsSecRendered) {

		this.dbCredsSecRendered = dbCredsSecRendered;
	}

	/**
	 * Getter for property asmSegBean.
	 * 
	 * @return Value of property asmSegBean.
	 */
	public ProvCommonCredentialsSegBean getAsmSegBean() {

		return asmSegBean;
	}

	/**
	 * Setter for property asmSegBean.
	 * 
	 * @param asmSegBean
	 *            New value of property asmSegBean.
	 */
	public void setAsmSegBean(ProvCommonCredentialsSegBean asmSegBean) {

		this.asmSegBean = asmSegBean;
	}

	/**
	 * Getter for property homesSegBean.
	 * 
	 * @return Value of property homesSegBean.
	 */
	public ProvCommonCredentialsSegBean getHomesSegBean() {

		return homesSegBean;
	}

	/**
	 * Setter for property homesSegBean.
	 * 
	 * @param homesSegBean
	 *            New value of property homesSegBean.
	 */
	public void setHomesSegBean(ProvCommonCredentialsSegBean homesSegBean) {

		this.homesSegBean = homesSegBean;
	}

	/**
	 * Getter for property lsSegBean.
	 * 
	 * @return Value of property lsSegBean.
	 */
	public ProvCommonCredentialsSegBean getLsSegBean() {

		return lsSegBean;
	}

	/**
	 * Setter for property lsSegBean.
	 * 
	 * @param lsSegBean
	 *            New value of property lsSegBean.
	 */
	public void setLsSegBean(ProvCommonCredentialsSegBean lsSegBean) {

		this.lsSegBean = lsSegBean;
	}

	/**
	 * Method creates a return type Map object
	 * 
	 * @param selCRS
	 * @param selRAC
	 * @param selASM
	 * @param selCRSOH
	 * @param selRACOH
	 * @param selASMOH
	 * @param selCRSBean
	 * @param selRACBean
	 * @param selASMBean
	 * @param isASM
	 * @return A Map from target name to a credentials data bean holding the oracle home and credentials
	 */
	private Map getHomeCredsDataMap(String selCRS, String selRAC, String selASM, String selCRSOH,
			String selRACOH, String selASMOH, CredentialsDataBean selCRSBean, CredentialsDataBean selRACBean, CredentialsDataBean selASMBean, boolean isASM) 
	{
		// One entry per non-null target name among selCRS and selRAC. For example, selCRS "c1"
		// with selRAC null gives a map with only key "c1".
		Map retMap = new HashMap();
		ProvCommonCredentialsDataBean segDataBean = null;
		if (null != selCRS) {
			segDataBean = new ProvCommonCredentialsDataBean();
			segDataBean.setCredsHome(selCRSOH);
			// A null credentials bean still yields an entry carrying the home, but with no
			// username or password set.
			if(selCRSBean != null)
			{
				segDataBean.setUsername(selCRSBean.getUsername());
				segDataBean.setPassword(selCRSBean.getPassword());
			}
			retMap.put(selCRS, segDataBean);
		}
		if (null != selRAC) {
			segDataBean = new ProvCommonCredentialsDataBean();
			segDataBean.setCredsHome(selRACOH);
			if(selRACBean != null)
			{
				segDataBean.setUsername(selRACBean.getUsername());
				segDataBean.setPassword(selRACBean.getPassword());
			}
			retMap.put(selRAC, segDataBean);
		}
		return retMap;
	}

	@Override
	public void setColHeaders() {

	}

	/**
	 * Gets preferred credentials for the RAC target on the reference host, lets the homes segment
	 * resolve the credentials actually used for the RAC home and wraps them as a host job
	 * credential for emUserName.
	 */
	public JobCredRecord getRACHomeCredentials(ProvCommonRegClustersSegBean rBean, Map credsDataMap, String emUserName)
	{			
		String racTgt = rBean.getSelectedRACTargetName();
		String racHome = rBean.getSelectedRACOH();
		String refHost = rBean.getRefTgtListSelVal();
		CredentialsHelper helper = CredentialsHelper.getInstance();
		ProvCommonCredentialsDataBean prefCreds = null;
		ProvCommonCredentialsDataBean actualCreds = null;
				
		prefCreds = helper.getCredentials(credsDataMap, racTgt, refHost);
		// The homes segment picks between the preferred credentials and what was entered for this
		// home; a null result fails the call.
		actualCreds = this.getHomesSegBean().getCreds(prefCreds, null, racHome);		
		if(actualCreds == null)
			throw new RuntimeException("Selected Ref host credentials for RAC Home null");
		// Two rows, username then password, form the credential set passed to the job record.
		CredRowRecord[] rCreds = new CredRowRecord[2];
		rCreds[0] = new CredRowRecord("username",actualCreds.getUsername());
		rCreds[1] = new CredRowRecord("password",actualCreds.getPassword());		
		JobCredRecord jCred= null;
		jCred = new JobCredRecord(null,"host",emUserName,"HostCredsNormal",rCreds); 		
		return jCred;

	}
	
	/**
	 * Same steps as getRACHomeCredentials, using the cluster target and home instead.
	 */
	public JobCredRecord getCRSHomeCredentials(ProvCommonRegClustersSegBean rBean, Map credsDataMap, String emUserName)
	{			
		String crsTgt = rBean.getSelectedCRSTargetName();
		String crsHome = rBean.getSelectedCRSOH();
		String refHost = rBean.getRefTgtListSelVal();
		CredentialsHelper helper = CredentialsHelper.getInstance();
		ProvCommonCredentialsDataBean prefCreds = null;
		ProvCommonCredentialsDataBean actualCreds = null;
				
		prefCreds = helper.getCredentials(credsDataMap, crsTgt, refHost);
		actualCreds = this.getHomesSegBean().getCreds(prefCreds, null, crsHome);		
		if(actualCreds == null)
			throw new RuntimeException("Selected Ref host credentials for CRS Home null");
		CredRowRecord[] rCreds = new CredRowRecord[2];
		rCreds[0] = new CredRowRecord("username",actualCreds.getUsername());
		rCreds[1] = new CredRowRecord("password",actualCreds.getPassword());		
		JobCredRecord jCred= null;
		jCred = new JobCredRecord(null,"host",emUserName,"HostCredsNormal",rCreds); 		
		return jCred;

	}

	/**
	 * Returns the SYS password for dbOH, or null when the map is null, the home is null or empty,
	 * no preferred credentials exist, or the resolved credentials are invalid.
	 */
	public String getDBSysPassword(Map credsMap, String dbOH)
	{
		ProvCommonRACCredsHelper credsHelp = ProvCommonRACCredsHelper.getInstance();
		ProvCommonCredentialsDataBean prefCreds = null;
		ProvCommonCredentialsDataBean dbCreds = null;
		if(credsMap == null)
			System.out.println("Credentials Map is null");			
		else if(dbOH == null || dbOH.equals(""))
			System.out.println("RAC OH is null");
		else
		{
			// Uses the DB target name set by setData, so this lookup depends on setData having run
			// for a database that is not policy managed.
			prefCreds = credsHelp.getCredentials(credsMap, this.getDbTargetName(), "sys");
			if(null != prefCreds)
			{
				// The DB segment is asked only when preferred credentials were found; otherwise
				// dbCreds stays null and the method returns null.
				dbCreds = this.getDbSegBean().getCreds(prefCreds, null, dbOH);
			}
			if(dbCreds != null && dbCreds.isCredentialsValid())
			{
				return dbCreds.getPassword();
			}
			System.out.println("No valid DB SYS credentials found");
		}
		return null;
	}

}
