/*
 * Builds or extends a broker configuration on 9.0 servers, where database resources with instance
 * states are added explicitly. addDRConfiguration adds the configuration and primary, reloads
 * through getSites, and registers the primary's resource. It then adds the standby and reloads
 * again before setting primary properties. With createType 0 the standby resource is registered
 * and the configuration enabled at the end; otherwise enabling happens before the standby is
 * added.
 */
package oracle.sysman.db.dg.util;

import java.util.ResourceBundle;

import oracle.sysman.util.jdbc.EMConnection;

public class CreateStandbyConfig9i extends CreateStandbyConfig  {

	public CreateStandbyConfig9i(EMConnection _sess, int type, String remdest, ResourceBundle bundle) {
		super(_sess, type, remdest, bundle);
	}

	/*
	 * Adds the DrConfiguration object when using 9.0 database as server.
	 */
	public void addDRConfiguration(ConfigInfo config, DBInfo primarySite, DBInfo standbySite) throws VxxStandbyException {
        if (prmySess == null) {
            if (StandbyUtil.logger.isInfoEnabled()) {
                StandbyUtil.logger.info("CreateStandbyConfig::AddDRConfiguration: null parameter.. ");  //$NON-NLS-1$
            }
            throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));  //$NON-NLS-1$
        }
        this.m_configInfo = config;
        this.m_primarySite = primarySite;
        this.m_standbySite = standbySite;
        this.m_primaryInst = m_primarySite.getSingleInstance();
        this.m_standbyInst = m_standbySite.getSingleInstance();
        
        if (!addSite) {
            addConfig();
            addPrimarySite();
            // Reloads so the primary object carries the ids needed before its resource is added.
            getSites(false);
            addPrimaryDBResource();
            if (this.createType != 0) {
                enable();
            }
        }
        addStandbySite();
        getSites(true);   // get site id of stby db
        // Runs after both reloads, so the properties target the refreshed primary.
        setPrimaryProps();   // set properties on prmy
        if (this.createType == 0) {
            addStandbyDBResource();
            enable();
        }
    }
    
    /**
     * @throws VxxStandbyException
     */
    protected void getSites(boolean getstby) throws VxxStandbyException {
        // Replaces m_configInfo, so any DBInfo fetched earlier is stale after this.
        this.m_configInfo = configImpl.initDRC(this.m_configInfo.getConfigBean());
        
        configImpl.getSiteList(this.m_configInfo);
        // In add-site mode the primary passed in by the caller is kept instead of being refreshed.
        if (!addSite) {
            this.m_primarySite = this.m_configInfo.getPrimary();
            if (this.m_primarySite == null) {
                throw new VxxStandbyException(0, StandbyUtil.getMessage("NO_SITE_ERROR", m_DGBundle), new String[] {  //$NON-NLS-1$
                });
            }
        }
        if (getstby) {
            // Uses the current standby's broker name to find its reloaded copy.
            this.m_standbySite = this.m_configInfo.getDB(this.m_standbySite.getBrokerName());
            if (this.m_standbySite == null) {
                throw new VxxStandbyException(0, StandbyUtil.getMessage("NO_SITE_ERROR", m_DGBundle), new String[] {  //$NON-NLS-1$
                });
            }
        }        
    }

    /**
     * @throws VxxStandbyException
     */
    private void addPrimaryDBResource() throws VxxStandbyException {
        // The state is set on the instance taken from the caller's primary before any reload.
        this.m_primaryInst.setState("READ-WRITE-XPTON");  //$NON-NLS-1$
        // Any standby type other than "physical" gets the logical apply state.
        if (this.m_primarySite.getStandbyType().equals("physical")) {  //$NON-NLS-1$
            this.m_primaryInst.setDefaultState("PHYSICAL-APPLY-ON");  //$NON-NLS-1$
        }
        else {
            this.m_primaryInst.setDefaultState("LOGICAL-APPLY-ON");  //$NON-NLS-1$                        
        }
        configImpl.addDBRes(this.m_primaryInst, this.m_primarySite.getObjectID());
    }
    
    /**
     * @throws VxxStandbyException
     */
    private void addStandbyDBResource() throws VxxStandbyException {
        if (this.m_standbySite.getStandbyType().equals("physical")) {  //$NON-NLS-1$
            this.m_standbyInst.setDefaultState("PHYSICAL-APPLY-ON");  //$NON-NLS-1$
        }
        else {
            this.m_standbyInst.setDefaultState("LOGICAL-APPLY-ON");  //$NON-NLS-1$
        }
        configImpl.addDBRes(this.m_standbyInst, this.m_standbySite.getObjectID());
        // remove stby destination if replacing
        if (this.removeDestID != null) {
            removeDest();
        }
        // enable() does nothing in add-site mode, so the standby is enabled here by its object id.
        if (this.addSite) {
            configImpl.enable(this.prmySess, this.m_standbySite.getObjectID());
        }
    }
    

    /**
     * @return site id of standby
     */
    public String getStbySiteID() {
        // Returns the standby's object id rather than a separately looked-up site id as in 10i.
        return this.m_standbySite.getObjectID();
    }

}
