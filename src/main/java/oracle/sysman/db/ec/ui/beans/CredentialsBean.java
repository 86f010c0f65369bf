package oracle.sysman.db.ec.ui.beans;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.rac.helper.ProvCommonRACCredsHelper;
import oracle.sysman.db.common.rac.helper.ProvCommonRegClustersHelper;
import oracle.sysman.db.common.ui.creds.beans.ProvCommonCredentialsSegBean;
import oracle.sysman.db.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.ec.ui.exception.RuntimeDataException;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Bean for the credentials page
 */
public class CredentialsBean extends ExtendClusterBaseBean
{
	//Cabo bean for accumulating response from collapsible portion 
	//that displays credentials details for all homes
	private ProvCommonCredentialsSegBean homesSegBean;

	//Cabo bean to display creds status for ocm
	private ProvCommonCredentialsSegBean lsSegBean;

	//Cabo bean for ASM credentials
	private ProvCommonCredentialsSegBean asmSegBean;
	
	// Variables to hide the collapsible header and display collapsed text
	// Cabo Varaibles
	private String hideShowDisclosed;

	//sudo settings tip rendered
	private String sudoTipRendered = "true";
	
	//creds for lib step rendered
	private String credsForLibStepRendered = "false";
	
	// Rendering flags for the ASM and DB SYS credentials sections
	private String asmCredsSecRendered;
	/**
	 * Rendering flags are the strings "true" and "false", not booleans; the DB SYS section starts
	 * shown.
	 */
	private String dbCredsSecRendered = "true";
	//ASM target name
	private String asmTargetName; 

	//DB target name for which preferred credentials are checked 
	private String dbTargetName; 
	
	//Bean holding the DB SYS credentials
    private ProvCommonCredentialsSegBean dbSegBean; 


	//Constructor that takes one argument of type HTTPServletRequest
	public CredentialsBean(HttpServletRequest request) 
	{
		super(request);
		setColHeaders();
		// Creates the homes, ls and DB segment beans when absent, so their getters return non-null
		// once construction finishes.
		initialiseSegBeans(request);
	}

	//Constructor that takes one argument of type pageInfo
	public CredentialsBean(PageInfo pageInfo)
	{
		// pageInfo must not be null; its servlet request feeds both the base bean and the segment
		// beans.
		super(pageInfo.getServletRequest());
		setColHeaders();
		initialiseSegBeans(pageInfo.getServletRequest());
	}

	private static final Category LOGGER = Category.getInstance(CredentialsBean.class);


	/*
	 *Method that initializes the data required for the page.
	 *
	 *Argument 0 : Map<String, ProvCommonCredentialsDataBean> credsMap : preferred 
	 *credentials map 
	 *Argument 1 : Map<String, ProvCommonRACDBDataBean> clusterMap : cluster map 
	 *Argument 2 : ProvCommonRegClustersSegBean rBean : has all the target names 
	 *and oh names
	 */

	public void setData(Map credsMap, Map clusterMap, ProvCommonRegClustersSegBean rBean)
	{
		LOGGER.info("CredentialsBean.setData : Method Entry");

		// Runs for every cluster, so home credentials are filled even for a policy-managed
		// database, which then returns with the DB SYS section as setDataForGpnp left it, hidden
		// if any RAC target was processed.
		setDataForGpnp(credsMap, clusterMap, rBean);

		if(rBean.isPolicyManagedDB())
			return;

		ProvCommonRACCredsHelper	helper	= ProvCommonRACCredsHelper.getInstance();
		ProvCommonRegClustersHelper.getInstance();

		//values selected
		String selClusterTgt = rBean.getSelectedCRSTargetName();
		String selClusterOH= rBean.getSelectedCRSOH();
		String selRACTgt = rBean.getSelectedRACTargetName();
		String selRACOH = rBean.getSelectedRACOH();
		rBean.getRefTgtListSelVal();

		LOGGER.debug("Selected Cluster Target Name : "+selClusterTgt);
		LOGGER.debug("Selected Cluster Oracle Home : "+selClusterOH);
		LOGGER.debug("Selected RAC Target Name : "+selRACTgt);
		LOGGER.debug("Selected RAC Oracle Home : "+selRACOH);

		// Shows again the DB SYS section that setDataForGpnp hides whenever it lists a RAC home.
		setDbCredsSecRendered("true");
		// getDBSysPassword looks up credentials by this name, so it relies on setData having
		// reached this point.
		setDbTargetName(selRACTgt);

		//Preferred 'sys' credentials of the selected RAC target
		ProvCommonCredentialsDataBean dbsnmpCreds = helper.getCredentials(credsMap, selRACTgt, "sys");

		// Null and invalid credentials are treated alike below; either one disables preferred use
		// and forces the override choice.
		LOGGER.debug("Is RAC sys preffered credentials valid : "+
					 (dbsnmpCreds != null && dbsnmpCreds.isCredentialsValid()));

		//Allow preferred credential usage only if the sys credentials are valid
		if(dbsnmpCreds != null && dbsnmpCreds.isCredentialsValid())
		{
			LOGGER.debug("Enabling usage of RAC sys preferred credentials");
			getDbSegBean().setPrefCredsDisabled("false");
			getDbSegBean().setPrefCredsSel("true");
			getDbSegBean().setOverridePrefCredsSel("false");
		}
		else
		{
			LOGGER.debug("Disabling usage of RAC sys preferred credentials");
			getDbSegBean().setPrefCredsDisabled("true");
			getDbSegBean().setPrefCredsSel("false");
			getDbSegBean().setOverridePrefCredsSel("true");
		}

		// The DB section always uses the single user name "sys", whichever branch ran.
		getDbSegBean().setSameUserName("sys");
		getDbSegBean().setRACDBBean(true);
  } //end setData

  /**
   * Fills the homes segment bean with one entry for the CRS target and one per distinct RAC Oracle
   * home, and decides whether preferred credentials may be used. Preferred use needs valid CRS
   * credentials and valid credentials for every processed RAC target, so with no CRS target
   * selected it stays disabled.
   */
  public void setDataForGpnp(Map credsMap, Map clusterMap, ProvCommonRegClustersSegBean rBean)
    {

        LOGGER.info("CredentialsBean.setDataForGpnp : Method Entry");

        ProvCommonRACCredsHelper helper	= ProvCommonRACCredsHelper.getInstance();
        ProvCommonRegClustersHelper clusterHelp = ProvCommonRegClustersHelper.getInstance();

		//values selected
		String selClusterTgt = rBean.getSelectedCRSTargetName();
		String selClusterOH = rBean.getSelectedCRSOH();
		String[] selRACOHs	= rBean.getSelectedRACOHs();
		String[] selRACTgts	= rBean.getSelectedRACTargetNames();
		// Used as the second lookup key for every credential fetched here.
		String selRefTgt = rBean.getRefTgtListSelVal();

		Map crsHomeMap = new HashMap();
		Map dbHomeMap = new HashMap();
		Map retMap = new HashMap();
		Vector addedDBVector = new Vector();

		//Preferred credential usage is enabled only once the CRS home credentials are found valid
		boolean enablePrefCreds = false;
		// Stays true only while each valid RAC user matches the CRS user, ignoring case; userName
		// stays empty unless the CRS credentials are valid. For example CRS "oracle" with RAC
		// users "oracle" and "ORACLE" keeps it true, while a RAC user "grid" makes it false.
		boolean sameUserName = true;
		String userName = "";
		if(null != selClusterTgt && null != selClusterOH)
		{

			System.out.println("Selected Cluster Target Name : "+selClusterTgt);
			System.out.println("Selected Cluster Oracle Home : "+selClusterOH);
			ProvCommonCredentialsDataBean crsHomeCreds = helper.getCredentials(credsMap, selClusterTgt, selRefTgt);
			System.out.println("Is CRS Home Preferred Credentials valid : "+(crsHomeCreds != null && crsHomeCreds.isCredentialsValid()));

			if(null != crsHomeCreds && crsHomeCreds.isCredentialsValid())
			{
				enablePrefCreds = true;
 				if(null != crsHomeCreds)
					userName = crsHomeCreds.getUsername();
			}
			// Built even when the CRS credentials are null or invalid; the entry then carries only
			// the home.
			crsHomeMap = getHomeCredsDataMap(selClusterTgt, null, null, selClusterOH, null, null, crsHomeCreds, null, null, false);

		}

		// The homes segment bean is updated only when both RAC arrays are non-empty; otherwise the
		// CRS map built above goes unused. The arrays are read in parallel by index, so selRACTgts
		// must be at least as long as selRACOHs.
		if(null != selRACOHs && selRACOHs.length > 0 && null != selRACTgts && selRACTgts.length > 0)
		{
			for(int i = 0; i < selRACOHs.length; i++)
			{
				String selRACTgt = selRACTgts[i];
				String selRACOH = selRACOHs[i];

				// Each Oracle home is processed once: with targets db1 and db2 both on home H,
				// only db1 gets an entry.
				if(addedDBVector.contains(selRACOH))
					continue;

				System.out.println("Selected RAC Target Name : "+selRACTgt);
				System.out.println("Selected RAC Oracle Home : "+selRACOH);
				System.out.println("Selected Reference Host Name : "+selRefTgt);

				// A null or empty target is skipped without touching the preferred-credential
				// decision and does not mark its home as added, so a later target on the same home
				// is still processed.
				if(null != selRACTgt && !selRACTgt.equals(""))
				{
					clusterHelp.getDBInstanceOnHost(clusterMap, selRACTgt, selRefTgt);

					//Get the preffered credentials for the selected RAC target name
					ProvCommonCredentialsDataBean racHomeCreds = helper.getCredentials(credsMap, selRACTgt, selRefTgt);

					boolean isASM = false;
 
					System.out.println("Is RAC Home Preferred Credentials valid : "+(racHomeCreds != null && racHomeCreds.isCredentialsValid()));

					// If one or more RAC Home are irresolvable, or invalid
					// then disallow preferred credential usage.
					if(racHomeCreds != null && racHomeCreds.isCredentialsValid())
					{
						System.out.println("All home preferred credentials are valid, allowing preferred credential usage.");
						//checking whether all homes use the same username
						if(!userName.equalsIgnoreCase(racHomeCreds.getUsername()))
							sameUserName = false;
					}
					else
					{
						System.out.println("One or more home preferred credentials are invalid, disallowing preferred credential usage.");
						// One missing or invalid RAC credential disables preferred use for all
						// homes; a later valid one never enables it again.
						enablePrefCreds = false;
					}

					LOGGER.debug("Going for setData call on the home segment bean");
					//Constructing map containing rac home credentials
					dbHomeMap = getHomeCredsDataMap(null, selRACTgt, null, null, selRACOH, null, null, racHomeCreds, null, isASM);

					// Hides the DB SYS section once any RAC home is listed; setData shows it again
					// for admin-managed databases.
					setDbCredsSecRendered("false");

					// Entries are keyed by target name, so a later target with the same name
					// replaces an earlier one.
					retMap.putAll(dbHomeMap);
					addedDBVector.add(selRACOH);
				}
			}

			// Added after the RAC entries, so a CRS target whose name matches a RAC target wins.
			retMap.putAll(crsHomeMap);

			//setting showCredsDetails true to display the collapsed creds
			if(enablePrefCreds)
			{
				getHomesSegBean().setPrefCredsDisabled("false");
				getHomesSegBean().setPrefCredsSel("true");
				getHomesSegBean().setOverridePrefCredsSel("false");
				setHideShowDisclosed("false");
			}
			else 
			{
				// The disclosed flag ends as "true" on this path and "false" when preferred use is
				// allowed; getCollapsedTextRendered shows the collapsed text only in the second
				// case.
				getHomesSegBean().setPrefCredsDisabled("true");
				getHomesSegBean().setPrefCredsSel("false");
				getHomesSegBean().setOverridePrefCredsSel("true");
				setHideShowDisclosed("false");
				setHideShowDisclosed("true");
			}

			// When user names differ the homes choice keeps its earlier value, "E" after
			// initialiseHomesSegBean.
			if(sameUserName == true)
 			{
				getHomesSegBean().setHomeCredsChoiceSel("A");
				getHomesSegBean().setSameUserName(userName);
			}
			getHomesSegBean().setData(retMap);
		}

        LOGGER.info("CredentialsBean.setDataForGpnp : Method Exit");
    }

   /**
   *  Method that initializes the Regional Panelbox variables
   *  
   *  Argument 0 : boolean hideShowDisclosed : whether the hide/show region is disclosed
   */
  public void initialiseBean(boolean hideShowDisclosed)
  {
		System.out.println("CredentialsBean.initialiseBean : Method Entry");
		// Stored as "true" or "false" to match the string comparison in getCollapsedTextRendered.
		setHideShowDisclosed(new Boolean(hideShowDisclosed).toString());

		System.out.println("CredentialsBean.initialiseBean : Method Exit");
  }
  

	public String getHideShowHeaderText()
	{
		// The override header replaces this only when the homes bean's preferred selection is
		// exactly "false"; a null selection keeps it.
		String headerText = m_paRB.getString("CREDENTIALS_USE_PREF_CREDS_HEADER");
		
		//if the preferred credentials are not selected, then displaying the override prefreedcreds header in page.
		if(getHomesSegBean() != null && getHomesSegBean().getPrefCredsSel() != null && getHomesSegBean().getPrefCredsSel().equals("false"))
			headerText = m_paRB.getString("CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER");

		return headerText;
	} 

  //Accessor method for HideShowDisclosed variable cabo
  public void setHideShowDisclosed(String hideShowDisclosed) 
  {
	  this.hideShowDisclosed	= hideShowDisclosed;
  } 

  //Accessor method for HideShowDisclosed variable cabo
  public String getHideShowDisclosed()
  {
	  return this.hideShowDisclosed;
  }

  //accessor methods to render creds tip for lib step
  public void setCredsForLibStepRendered(String credsForLibStepRendered)
  {
	  this.credsForLibStepRendered	= credsForLibStepRendered;
  }

  public String getCredsForLibStepRendered()
  {
	  return this.credsForLibStepRendered;
  }

  //Accessor methods to check whether sudo settings tip is to be rendered
  public void setSudoTipRendered(String sudoTipRendered)
  {
	  this.sudoTipRendered	= sudoTipRendered;
  }

  public String getSudoTipRendered()
  {
	  return this.sudoTipRendered;
  }
  
  public String getCollapsedTextRendered()
  {
	  String ret = "false";
	  // Collapsed text shows only when the region is not disclosed; a null disclosed flag hides it
	  // too.
	  if(getHideShowDisclosed() != null && getHideShowDisclosed().equals("false"))
		  ret = "true";
	  return ret;
  }

  public String getDbCredsHeaderText()
  {
	String ret = "";
    // The target name fills the header's first placeholder; a null name is formatted as "null".
    MessageFormat format = new MessageFormat(m_paRB.getString("CREDENTIALS_DB_HEADER"));
	ret = format.format(new Object[] { getDbTargetName() });
    return ret;
  }

  /**
   * This bean defines no table columns.
   */
  @Override
  public void setColHeaders()
  {
  }

  //Accessor methods for UI variables of DB bean and initialise methods

	public String getDbTargetName() 
	{
		return dbTargetName;
	}

	public void setDbTargetName(String dbTargetName) 
	{
		this.dbTargetName = dbTargetName;
	}

	public ProvCommonCredentialsSegBean getDbSegBean()
	{
		return dbSegBean;
	}

	public void setDbSegBean(ProvCommonCredentialsSegBean dbSegBean)
	{
		this.dbSegBean = dbSegBean;
	}

	/**
	 * Reuses an existing bean but always re-runs its initialisation, resetting it to choice "A".
	 */
	public void initialiseDbSegBean(HttpServletRequest request)
	{
		if (getDbSegBean() == null)
			setDbSegBean(new ProvCommonCredentialsSegBean(request));

		getDbSegBean().initialiseBean(false, false, true, false);
		getDbSegBean().setHomeCredsChoiceSel("A");
	}

/**
  *  Method that initializes the Regional Panelbox variables
  */
  private void initialiseSegBeans(HttpServletRequest request)
  {
	initialiseHomesSegBean(request);
	initialiseLsSegBean(request);
	initialiseDbSegBean(request);
  }

/**
  *  Method that initializes the Regional Panelbox variables
  */
  private void initialiseLsSegBean(HttpServletRequest request)
  {
        if (getLsSegBean() == null)
            setLsSegBean(new ProvCommonCredentialsSegBean(request));

		getLsSegBean().initialiseBean(false, false, true, false);
		getLsSegBean().setHomeCredsChoiceSel("A");
  }

/**
  *  Method that initializes the Regional Panelbox variables
  */
  private void initialiseHomesSegBean(HttpServletRequest request)
  {
	// Unlike the DB and ls beans, the homes bean starts with choice "E" and different
	// initialiseBean flags.
	if (getHomesSegBean() == null)
		setHomesSegBean(new ProvCommonCredentialsSegBean(request));

	getHomesSegBean().initialiseBean(true, true, true, false);
	
	//Registering the credentials hide/show region as a partial target
	getHomesSegBean().getPartialParentTargets().addAll(Arrays.asList(new String[] { "credsHideShow" }));

	getHomesSegBean().setHomeCredsChoiceSel("E");
	}

	public String getDbCredsSecRendered()
	{
		return dbCredsSecRendered;
	}

	public void setDbCredsSecRendered(String dbCredsSecRendered)
	{
		this.dbCredsSecRendered = dbCredsSecRendered;
	}

  //Accessor method for homesSegBean variable
  public ProvCommonCredentialsSegBean getHomesSegBean()
  {
      return homesSegBean;
  }

  //Accessor method for homesSegBean variable
  public void setHomesSegBean(ProvCommonCredentialsSegBean homesSegBean)
  {
      this.homesSegBean = homesSegBean;
  }

  //Accessor method for lsSegBean variable
  public ProvCommonCredentialsSegBean getLsSegBean()
  {
      return lsSegBean;
  }

  //Accessor method for lsSegBean variable
  public void setLsSegBean(ProvCommonCredentialsSegBean lsSegBean)
  {
      this.lsSegBean = lsSegBean;
  }

  /*
   * Method getHomeCredsDataMap : For creating data map which can be used to set 
   * in home bean. Only the CRS and RAC entries are added.
   * Argument 0 : String crsTgtName
   * Argument 1 : String racTgtName
   * Argument 2 : String asmTgtName
   * Argument 3 : String crsHome
   * Argument 4 : String racHome
   * Argument 5 : String asmHome
   * Argument 6 : ProvCommonCredentialsDataBean crsCreds
   * Argument 7 : ProvCommonCredentialsDataBean racCreds
   * Argument 8 : ProvCommonCredentialsDataBean asmCreds
   * Argument 9 : boolean isRefHostOnASMTarget
   */
	private Map getHomeCredsDataMap(String crsTgtName, String racTgtName, String asmTgtName,
								 String crsHome, String racHome, String asmHome,
								 //pcbeans
								 ProvCommonCredentialsDataBean crsCreds,
								 ProvCommonCredentialsDataBean racCreds,
								 ProvCommonCredentialsDataBean asmCreds,
								 boolean isRefHostOnASMTarget)
	{
		// Holds at most two entries keyed by target name; equal CRS and RAC names leave only the
		// RAC entry. Null credentials leave just the home set on an entry.
		Map retMap = new HashMap();

		ProvCommonCredentialsDataBean segDataBean = null;

		if(null != crsTgtName)
		{
			// A fresh bean per entry, so the CRS and RAC entries never share state.
			segDataBean = new ProvCommonCredentialsDataBean();
			segDataBean.setCredsHome(crsHome);

			if(crsCreds != null)
			{
				segDataBean.setUsername(crsCreds.getUsername());
				segDataBean.setPassword(crsCreds.getPassword());
			}
			retMap.put(crsTgtName, segDataBean);
		}

		if(null != racTgtName)
		{
			segDataBean = new ProvCommonCredentialsDataBean();
			segDataBean.setCredsHome(racHome);

			if(racCreds != null)
			{
				segDataBean.setUsername(racCreds.getUsername());
				segDataBean.setPassword(racCreds.getPassword());
			}
			retMap.put(racTgtName, segDataBean);
		}

		return retMap;
	}
  

	//method to get the credentials data bean containing credentials for the rac home selected
	public Map getRACHomeCredentialsForGpnp(ProvCommonRegClustersSegBean rBean, Map credsDataMap, String emUserName)
	{
		// Every target is keyed by the first selected home, so the map ends with one entry holding
		// the last target's record.
		Map jobCredsMap = new HashMap();
		String[] racTgts= 	rBean.getSelectedRACTargetNames();
		String[] racHomes 		= rBean.getSelectedRACOHs();
		ProvCommonCredentialsDataBean avblPrefCreds = null;
		if(null != racTgts && ((null != racHomes)&(racTgts.length > 0)))
		{
			if(racHomes.length > 0)
			{
				for(int i = 0; i < racTgts.length; i++)
				{	
					String racTgt = racTgts[i];
					String racHome = racHomes[0];//taking only the 1st selected home for db
					String refHost = rBean.getRefTgtListSelVal();
					ProvCommonRACCredsHelper helper	= ProvCommonRACCredsHelper.getInstance();
					//get the preferred creds for the selected rac homes
					ProvCommonCredentialsDataBean prefCreds = null;
					ProvCommonCredentialsDataBean actualCreds = null;

					// A target without preferred credentials borrows the last ones found, and
					// targets before the first hit pass null to getCreds. With t1 found and t2
					// missing, t2 reuses t1's credentials.
					prefCreds = helper.getCredentials(credsDataMap, racTgt, refHost);
					if(null != prefCreds)
						avblPrefCreds = prefCreds;
					else if(null != avblPrefCreds)
						prefCreds = avblPrefCreds;

					actualCreds = getHomesSegBean().getCreds(prefCreds, null, racHome);
					if(actualCreds == null)
					{
						// Aborts the whole lookup, so no partial map is returned.
						throw new RuntimeDataException("Selected Ref host credentials for RAC Home null");
					}
					CredRowRecord rCreds[] = new CredRowRecord[2];
					rCreds[0] = new CredRowRecord("username", actualCreds.getUsername());
					rCreds[1] = new CredRowRecord("password", actualCreds.getPassword());
					// Set the credentials with emd username.
					JobCredRecord jCred = null;
					jCred = new JobCredRecord(null, "host", emUserName, "HostCredsNormal", rCreds);
					jobCredsMap.put(racHome, jCred);
				}
			}
		}

		return jobCredsMap;
	}

	//method to get the credentials data bean containing credentials for the rac target selected
	public Map getRACTgtCredentialsForGpnp(ProvCommonRegClustersSegBean rBean, Map credsDataMap, String emUserName)
	{
		// Keys are the hosts listed for the first selected home; since every iteration uses that
		// home, each host ends with the last target's record.
		Map jobCredsMap = new HashMap();
		String[] racTgts= 	rBean.getSelectedRACTargetNames();
		String[] racHomes 		= rBean.getSelectedRACOHs();
		ProvCommonCredentialsDataBean avblPrefCreds = null;
		if(null != racTgts && null != racHomes)
		{
			if(racTgts.length > 0 && racHomes.length > 0)
			{
				for(int i = 0; i < racTgts.length; i++)
				{	
					String racTgt = racTgts[i];
					String racHome = racHomes[0];//taking only the 1st selected home for db
					String refHost = rBean.getRefTgtListSelVal();
					ProvCommonRACCredsHelper helper	= ProvCommonRACCredsHelper.getInstance();
					//get the preferred creds for the selected rac homes
					ProvCommonCredentialsDataBean prefCreds = null;
					ProvCommonCredentialsDataBean actualCreds = null;

					prefCreds = helper.getCredentials(credsDataMap, racTgt, refHost);
					if(null != prefCreds)
						avblPrefCreds = prefCreds;
					else if(null != avblPrefCreds)
						prefCreds = avblPrefCreds;

					actualCreds = getHomesSegBean().getCreds(prefCreds, null, racHome);
					if(actualCreds == null)
					{
						throw new RuntimeDataException("Selected Ref host credentials for RAC Home null");
					}
					CredRowRecord rCreds[] = new CredRowRecord[2];
					rCreds[0] = new CredRowRecord("username", actualCreds.getUsername());
					rCreds[1] = new CredRowRecord("password", actualCreds.getPassword());
					// Set the credentials with emd username.
					JobCredRecord jCred = null;
					jCred = new JobCredRecord(null, "host", emUserName, "HostCredsNormal", rCreds);
					List hostList = rBean.getSelectedRACTargetListsForHome(racHome);
					// A null host list adds nothing for that target.
					if(null != hostList)
					{
						for(int ct = 0; ct < hostList.size(); ct++)
						{
							jobCredsMap.put(hostList.get(ct), jCred);
						}
					}
				}
			}
		}

		return jobCredsMap;
	}



	//method to get the credentials data bean containing credentials for the rac home selected
	public JobCredRecord getRACHomeCredentials(ProvCommonRegClustersSegBean rBean, Map credsDataMap, String emUserName)
	{
		String racTgts = 	rBean.getSelectedRACTargetName();
		String racHome		= 	rBean.getSelectedRACOH();
		String refHost = rBean.getRefTgtListSelVal();
		ProvCommonRACCredsHelper helper	= ProvCommonRACCredsHelper.getInstance();
		//get the preferred creds for the selected rac homes
		ProvCommonCredentialsDataBean prefCreds = null;
		ProvCommonCredentialsDataBean actualCreds = null;

		// Single-selection form: nothing is carried over from other targets, and a null result
		// from getCreds throws.
		prefCreds = helper.getCredentials(credsDataMap, racTgts, refHost);
		actualCreds = getHomesSegBean().getCreds(prefCreds, null, racHome);
		if(actualCreds == null)
		{
			throw new RuntimeDataException("Selected Ref host credentials for RAC Home null");
		}
		CredRowRecord rCreds[] = new CredRowRecord[2];
		rCreds[0] = new CredRowRecord("username", actualCreds.getUsername());
		rCreds[1] = new CredRowRecord("password", actualCreds.getPassword());
		// Set the credentials with emd username.
		JobCredRecord jCred = null;
		jCred = new JobCredRecord(null, "host", emUserName, "HostCredsNormal", rCreds);

		return jCred;
	}

	//method to get the credentials data bean containing credentials for the crs home selected
	public JobCredRecord getCRSHomeCredentials(ProvCommonRegClustersSegBean rBean, Map credsDataMap, String emUserName)
	{
		System.out.println("CredentialsBean.getCRSHomeCredentials Method Entry");
		String crsTgt = 	rBean.getSelectedCRSTargetName();
		String crsHome		= 	rBean.getSelectedCRSOH();
		String refHost = rBean.getRefTgtListSelVal();
		System.out.println("crstgt = "+crsTgt+" home = "+crsHome+" ref host = "+refHost);
		ProvCommonRACCredsHelper helper	= ProvCommonRACCredsHelper.getInstance();
		//get the preferred creds for the selected crs home
		ProvCommonCredentialsDataBean prefCreds = null;
		ProvCommonCredentialsDataBean actualCreds = null;

		prefCreds = helper.getCredentials(credsDataMap, crsTgt, refHost);
		actualCreds = getHomesSegBean().getCreds(prefCreds, null, crsHome);
		if(actualCreds == null)
		{
			throw new RuntimeDataException("Selected Ref host credentials for CRS Home null");
		}
		CredRowRecord rCreds[] = new CredRowRecord[2];
		rCreds[0] = new CredRowRecord("username", actualCreds.getUsername());
		rCreds[1] = new CredRowRecord("password", actualCreds.getPassword());
		// Set the credentials with emd username.
		JobCredRecord jCred = null;
		jCred = new JobCredRecord(null, "host", emUserName, "HostCredsNormal", rCreds);
		System.out.println("CredentialsBean.getCRSHomeCredentials Method Exit");
		return jCred;
	}

	//method to get the db sys password, if valid
	public String getDBSysPassword(Map credsMap, String dbOH)
	{
		// Returns null for a null map, a null or empty home, missing sys preferences or invalid
		// credentials. The lookup uses dbTargetName, so setData must have set it first.
		ProvCommonRACCredsHelper credsHelp= ProvCommonRACCredsHelper.getInstance();
		ProvCommonCredentialsDataBean prefCreds = null;
		ProvCommonCredentialsDataBean dbCreds = null;
		if(credsMap == null)
		{
			LOGGER.error("Credentials Map is null");
			return null; 
		}
		if(dbOH == null || dbOH.equals(""))
		{
			LOGGER.error("RAC OH is null");
			return null;
		}
		
		prefCreds = credsHelp.getCredentials(credsMap, getDbTargetName(), "sys");
		if(null != prefCreds)
			dbCreds = getDbSegBean().getCreds(prefCreds, null, dbOH);

		if(dbCreds!= null && dbCreds.isCredentialsValid())
			return dbCreds.getPassword();
		
		LOGGER.error("No valid DB SYS credentials found");
		return null;
	}
	

 
} //end of class CredentialsBean
