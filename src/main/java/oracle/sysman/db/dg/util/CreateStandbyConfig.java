/*
 * Drives registration of a primary and a standby database into a broker configuration through
 * ConfigImpl, with version-specific subclasses supplying the order of steps in addDRConfiguration.
 * The constructor binds the primary session and ConfigImpl. addDRConfiguration then stores the
 * config and both DBInfo objects in the protected fields that every helper here reads, so the
 * helpers only work after that call. The addSite flag switches a run from building a whole
 * configuration to adding a standby to an existing one. removeConfig and removeStandby undo work
 * after a failure and log errors instead of throwing them.
 */
package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.util.jdbc.EMConnection;

/** 
  
 * DESCRIPTION  

 *    This class encapsulate the process of creating the DrConfiguration. 

  */
public abstract class CreateStandbyConfig {
	
	/**
	 * CREATING is put in front of a standby's display name by the 10i subclass when createType is
	 * non-zero.
	 */
	public static final String CREATE_FAILED ="%CREATE_FAILED%";
	public static final String CREATING = "%CREATING%";
	/**
	 * Broker property names under which the display name and cluster name are written after a
	 * database is added.
	 */
	public static final String DISPLAY_NAME = "DbDisplayName";
	public static final String CLUSTER_NAME = "ClusterName";
	protected EMConnection prmySess;
	protected ConfigImpl configImpl;
	protected ConfigInfo m_configInfo;
	protected DBInfo m_primarySite;
	protected DBInfo m_standbySite;
	protected InstanceInfo m_primaryInst;
	protected InstanceInfo m_standbyInst;
	protected Hashtable prmyProps;
	protected Hashtable stbyProps;
	/**
	 * Once addSite() sets this, it stays true for the object's life, and the steps that build the
	 * configuration and primary are skipped.
	 */
	protected boolean addSite = false;
	/**
	 * Archive destination number to clear in the 9i path; in the 10i path a non-null value
	 * triggers setting ImportSiteID. Null means neither happens.
	 */
	protected String removeDestID;
	protected boolean is10i;
	protected String stbySiteID;
	/**
	 * The subclasses choose different enabling orders for zero and non-zero values; the base class
	 * only stores it.
	 */
	protected int createType;
	protected ResourceBundle m_DGBundle;

	public CreateStandbyConfig(
			EMConnection _sess, 
			int type,
			String remdest,
			ResourceBundle bundle) {
		prmySess = _sess;
		// The version check runs once, against the primary session, at construction.
		is10i = prmySess.isVersionEqualOrHigher("10.0.0");  //$NON-NLS-1$
		removeDestID = remdest;
		createType = type;
		configImpl = new ConfigImpl(prmySess, bundle);
		m_DGBundle = bundle;
	}
	
	public void addSite(ConfigInfo config, DBInfo primarySite, DBInfo standbySite) throws VxxStandbyException{
		// Set before delegating so the subclass sees add-site mode. It is never reset, so later
		// calls on this object stay in that mode.
		addSite = true;
		addDRConfiguration(config, primarySite, standbySite);
	}

	/**
	 * @param config
	 * @param primarySite
	 * @param standbySite
	 * @throws VxxStandbyException
	 */
	public abstract void addDRConfiguration(
			ConfigInfo config, 
			DBInfo primarySite, 
			DBInfo standbySite)
			throws VxxStandbyException;

	/**
	 * @throws VxxStandbyException
	 */
    protected void removeDest() throws VxxStandbyException {
        try {
            // clear the archive destination
            String destId = (removeDestID == null) ? "" : removeDestID.trim();  //$NON-NLS-1$
            // Only a pure digit string is accepted before it goes into the SQL text, so null or
            // blank input fails here. Example: " 2 " trims to "2" and gives ALTER SYSTEM SET
            // log_archive_dest_2 = '' SCOPE=BOTH.
            if (!destId.matches("\\d+")) {  //$NON-NLS-1$
                throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));  //$NON-NLS-1$
            }
            String sql = "ALTER SYSTEM SET log_archive_dest_"+destId+" = '' SCOPE=BOTH";  //$NON-NLS-1$ //$NON-NLS-2$
            if (StandbyUtil.logger.isInfoEnabled()) {
                StandbyUtil.logger.info("CreateStandbyConfig.removeDest(): sql = " + sql);  //$NON-NLS-1$
            }
            prmySess.executeDDL(sql);
        } catch (SQLException e) {
            // Database errors are rewrapped with only their message text.
            throw new VxxStandbyException(e.getMessage());
        }
    }
	
	/**
	 * @throws VxxStandbyException
	 */
    protected void enable() throws VxxStandbyException {
        // In add-site mode the configuration already exists, so this does nothing; the subclasses
        // enable the new standby themselves.
        if (!addSite) {
            this.configImpl.enable(this.prmySess, this.m_configInfo.getObjectID());
        }
    }
	
    /**
     * @throws VxxStandbyException
     */
   protected void addConfig() throws VxxStandbyException {
       m_configInfo.setDefaultState("ONLINE"); //$NON-NLS-1$
       configImpl.addConfig(m_configInfo);
   }
   
	
   /**
     * @throws VxxStandbyException
     */
   protected void addPrimarySite() throws VxxStandbyException {
       configImpl.addSite(m_primarySite); 
   }
    
    /**
     * @throws VxxStandbyException
     */
    protected void addStandbySite() throws VxxStandbyException {
        configImpl.addSite(m_standbySite); 
    }
    
    /**
     * set any pending properties on prmy
     * @throws VxxStandbyException
     */
    protected void setPrimaryProps() throws VxxStandbyException {
        // There is nothing to do until properties are supplied and addDRConfiguration has set the
        // primary.
        if (this.prmyProps == null || this.m_primarySite==null) {
            return;
        }
        Enumeration e = this.prmyProps.keys();
        while (e.hasMoreElements()) {
            String prop = (String)e.nextElement();
            String val = (String)this.prmyProps.get(prop);
            // Each entry is sent in its own call, in Hashtable enumeration order, which is
            // unspecified. Keys and values must be Strings or the casts fail.
            configImpl.setDBProperty(this.m_primarySite, prop, val, this.m_primarySite.getDBObjectID());
        }
    }
    
    /**
     * @return site id of standby
     */
    public abstract String getStbySiteID();
    
    /**
     * @return db id of stby
     */
    public String getStbyDBID() {
        // Reads the current standby object, which the subclasses replace with a reloaded copy
        // after the standby is added.
        return m_standbySite.getObjectID();
    }

   /**
    * @param props
    */
   public void setPrmyProperties(Hashtable props) {
       this.prmyProps = props;
   }
        
   /**
    * @param props
    */
   public void setStbyProperties(Hashtable props) {
       this.stbyProps = props;
   }
   
   /**
    * remove config when exception occured
    */
   public void removeConfig() {
      // Before addDRConfiguration runs there is no configuration to remove.
      if (m_configInfo==null) {
          return;
      }
      try {
          configImpl.removeConfig(m_configInfo, true);
      } catch (VxxStandbyException xx) {
          StandbyUtil.logger.error("CreateStandbyConfig:removeConfig() VxxStandbyException:" + xx.getMessage()); //$NON-NLS-1$
      }           
   }
   
   /**
    * remove stby site when exception occured
    */
   public void removeStandby() {
       // Unlike removeConfig there is no null check, so m_standbySite must already be set.
       try {
           configImpl.removeSite(this.m_standbySite, true);
       } catch (VxxStandbyException xx) {
           StandbyUtil.logger.error("CreateStandbyConfig:removeSite() VxxStandbyException:" + xx.getMessage()); //$NON-NLS-1$
       }           
   }
}
