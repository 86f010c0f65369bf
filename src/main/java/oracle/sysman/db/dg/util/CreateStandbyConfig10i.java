/*
 * Builds or extends a broker configuration for version 10.0 and later databases.
 * addDRConfiguration adds the configuration and primary unless in add-site mode, then adds the
 * standby. Each add is followed by a reload through initDRC, which replaces m_configInfo and the
 * affected DBInfo before display and cluster names are written back. With a non-zero createType
 * the standby is added disabled under a CREATING-prefixed name and the configuration is enabled
 * early. With zero it is added normally, enabled last, and the import properties are reset.
 */
package oracle.sysman.db.dg.util;

import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

public class CreateStandbyConfig10i extends CreateStandbyConfig  {
	
    /**
     * Create
     * @param _sess
     * @param type
     * @param remdest
     * @param bundle
     */
    public CreateStandbyConfig10i(EMConnection _sess, int type, String remdest, ResourceBundle bundle) {
    	super(_sess, type, remdest, bundle);
    }
    
	public void addDRConfiguration(ConfigInfo config, DBInfo primarySite, DBInfo standbySite) throws VxxStandbyException {
        // Guards the session that every ConfigImpl call and enable() use.
        if (prmySess == null) {
            if (StandbyUtil.logger.isInfoEnabled()) {
                StandbyUtil.logger.info("CreateStandbyConfig::AddDRConfiguration: null parameter.. ");  //$NON-NLS-1$
            }
            throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));  //$NON-NLS-1$
        }
        this.m_configInfo = config;
        this.m_primarySite = primarySite;
        this.m_standbySite = standbySite;
        // Instances come from the caller's objects; the later reloads replace the site objects but
        // not these.
        this.m_primaryInst = m_primarySite.getSingleInstance();
        this.m_standbyInst = m_standbySite.getSingleInstance();
                
        // Example for a new configuration with createType 1: addConfig, addPrimarySite, enable,
        // primary properties, disabled standby, site id. With createType 0, enabling waits until
        // the standby is in.
        if (!addSite) {
            addConfig();
            addPrimarySite();
            if (this.createType != 0) {
                enable();
            }
        }
        // Runs after the primary reload, so the properties go to the refreshed primary object.
        setPrimaryProps();
        addStandbySite();
        _getStbySiteID();   // get site id of stby db
        // In add-site mode enable() does nothing here; the standby site was already enabled inside
        // _getStbySiteID.
        if (this.createType == 0) {
            enable();
            // clear importsiteid & importdestid properties on primary site
            clearDestProps();
        }
	}
    
    private void clearDestProps() throws VxxStandbyException {
        String prop1 = "ImportDestID";  //$NON-NLS-1$
        String prop2 = "ImportSiteID";  //$NON-NLS-1$
        // Both import properties are reset to "0"; only the second call tolerates error id 16538.
        String val = "0";  //$NON-NLS-1$
        configImpl.setDBProperty(this.m_primarySite, prop1, val, this.m_primarySite.getDBObjectID());
        try {
            configImpl.setDBProperty(this.m_primarySite, prop2, val, this.m_primarySite.getDBObjectID());
        } catch (VxxStandbyException xx) {
            // Id 16538 is logged and ignored; any other failure propagates.
            if (xx.exceptionId != 16538) {
                throw xx;
            }
            if (StandbyUtil.logger.isInfoEnabled()) {
                StandbyUtil.logger.info("CreateStandbyConfig10i::clearDestProps: 16538 exception - ok. ");  //$NON-NLS-1$
            }
        }
    }

    private void setImportSiteID() throws VxxStandbyException {
        String prop2 = "ImportSiteID";  //$NON-NLS-1$
        try {
            // Points the primary's ImportSiteID at the new standby. It is only called once
            // stbySiteID is known and removeDestID is non-null.
            this.configImpl.setDBProperty(this.m_primarySite, prop2, stbySiteID, this.m_primarySite.getDBObjectID());
        } catch (VxxStandbyException xx) {
            if (xx.exceptionId != 16538) {
                throw xx;
            }
            if (StandbyUtil.logger.isInfoEnabled()) {
                StandbyUtil.logger.info("CreateStandbyConfig10i::clearDestProps: 16538 exception - ok. ");  //$NON-NLS-1$
            }
        }
        
    }


    /*
     * update properties after db added
     * @see oracle.sysman.db.dg.util.CreateStandbyConfig#addPrimarySite()
     */
    protected void addPrimarySite() throws VxxStandbyException {
        super.addPrimarySite();
        
        // refresh prmy db info
        String displayname = m_primarySite.getName();
        String clustername = m_primarySite.getClusterName();
        
        this.m_configInfo = configImpl.initDRC(this.m_configInfo.getConfigBean());
        // The primary is matched by broker name in the reloaded configuration; no match is
        // reported as NO_SITE_ERROR.
        this.m_primarySite = this.m_configInfo.getDB(this.m_primarySite.getBrokerName());
        if (this.m_primarySite == null) {
            throw new VxxStandbyException(0, StandbyUtil.getMessage("NO_SITE_ERROR", m_DGBundle), new String[] {  //$NON-NLS-1$
            });
        }
        
        configImpl.setDBProperty(this.m_primarySite, CreateStandbyConfig.DISPLAY_NAME, 
                displayname, this.m_primarySite.getObjectID());
        // Null or empty cluster names are not written.
        if (clustername != null && clustername.length() != 0) {
            configImpl.setDBProperty(this.m_primarySite, CreateStandbyConfig.CLUSTER_NAME, 
                    clustername, this.m_primarySite.getObjectID());
        }
    }
    
    /*
     * do not create enabled stby site if creating new db
     * @see oracle.sysman.db.dg.util.CreateStandbyConfig#addStandbySite()
     */
    protected void addStandbySite() throws VxxStandbyException {
        // A non-zero createType adds the standby disabled; zero uses the plain base add.
        if (this.createType != 0) {
            this.configImpl.addDBDisabled(m_standbySite);
        }
        else {
            super.addStandbySite();
        }        
    }

   /**
     * @throws VxxStandbyException
     */
    protected void _getStbySiteID() throws VxxStandbyException {

        // get stby db info to retrieve site id
        String displayname = this.m_standbySite.getName();
        String clustername = this.m_standbySite.getClusterName();
        
        // Set before the reload and not switched back afterwards.
        configImpl.setBypassPrmyCheck(true);
        
        this.m_configInfo = configImpl.initDRC(this.m_configInfo.getConfigBean());
        this.m_standbySite = this.m_configInfo.getDB(this.m_standbySite.getBrokerName());
        if (this.m_standbySite == null) {
            throw new VxxStandbyException(0, StandbyUtil.getMessage("NO_SITE_ERROR", m_DGBundle), new String[] {  //$NON-NLS-1$
            });
        }
        
        // if creating db add prefix to displayname to differentiate
        if (this.createType != 0) {
            // Example: a standby named sb1 gets the display name %CREATING%sb1.
            displayname = CreateStandbyConfig.CREATING + displayname;
        }
        configImpl.setDBProperty(this.m_standbySite, CreateStandbyConfig.DISPLAY_NAME, 
                displayname, this.m_standbySite.getObjectID());
        if (clustername != null && clustername.length() != 0) {
            configImpl.setDBProperty(this.m_standbySite, CreateStandbyConfig.CLUSTER_NAME, 
                    clustername, this.m_standbySite.getObjectID());
        }
        
        // get site id
        this.stbySiteID = configImpl.getSiteID(this.m_configInfo, this.m_standbySite.getBrokerName());
        if (this.stbySiteID == null) {
            throw new VxxStandbyException(0, StandbyUtil.getMessage("NO_SITE_ERROR", m_DGBundle), new String[] {  //$NON-NLS-1$
            });
        }
        if (this.removeDestID != null) {
            setImportSiteID();
        }
        // This is the only place the standby is enabled in add-site mode, because enable() skips
        // then; it also requires createType 0.
        if (this.addSite && this.createType == 0) {
            this.configImpl.enable(this.prmySess, this.stbySiteID);
        }
    }

    /* (non-Javadoc)
     * @see oracle.sysman.db.dg.util.CreateStandbyConfig#getStbySiteID()
     */
    public String getStbySiteID() {
        // Null until _getStbySiteID succeeds.
        return this.stbySiteID;
    }

}
