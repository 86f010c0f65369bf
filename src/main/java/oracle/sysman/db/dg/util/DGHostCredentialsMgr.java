/*
 * Caches host credentials in the parent's keyed table under the host's IP address when one
 * resolves, falling back to the name itself. Every add also writes the same credentials under
 * DEFAULT, giving all nodes a shared entry. The DBInfo overloads resolve a database's host through
 * the repository and try the cache first. On a miss they fetch preferred host credentials, then
 * either test them through the config bean's connection settings or verify them remotely and cache
 * them. In that lookup the config bean's connection bean is cleared at the end whenever the inputs
 * are non-null.
 */
package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.eml.creds.CredsUtil;

public class DGHostCredentialsMgr extends DGCredentialsMgr {
    
    /**
     * Shared key that each addCredentials call overwrites, so it holds the latest credentials
     * added.
     */
    public static final String DEFAULT = "DGDefaultHostCredentials"; //$NON-NLS-1$
    public static final String OBSERVER_CACHE_KEY = "_OBSERVER_CACHE_KEY";
    public static final String ALT_OBSERVER_CACHE_KEY = "_ALT_OBSERVER_CACHE_KEY";

    public DGHostCredentialsMgr(ResourceBundle bundle) {
    	super(bundle);
     }

    /**
     * Example: a host name that resolves is stored under its IP address; one that does not resolve
     * is stored under the name as given.
     */
    public void addCredentials(String hostTarget, String[] creds) {
    	// In The Endpoint situations, we really want to deal with the IP address... 
    	String hostIPAddr = StandbyUtil.getIPAddr(hostTarget);
    	if ( hostIPAddr==null ) {
    		// leave the hand to the SUPER
    		hostIPAddr = hostTarget;
    	}
        if (StandbyUtil.logger.isDebugEnabled()) {
            StandbyUtil.logger.debug("DGHostCredentialsMgr.addCredentials(): adding creds for host " + hostIPAddr); //$NON-NLS-1$
        }
    	super.addCredentials(hostIPAddr, creds);
        
        // create a common key for all nodes
        super.addCredentials(DEFAULT, creds);
    }
    
    
    /**
     * Uses the same key mapping as addCredentials, so a lookup by name finds entries stored under
     * the IP address.
     */
    public String[] getCredentialsException(String hostTarget) throws VxxStandbyException  {
      	// In The Endpoint situations, we really want to deal with the IP address... 
    	String hostIPAddr = StandbyUtil.getIPAddr(hostTarget);
    	if ( hostIPAddr==null ) {
    		// leave the hand to the SUPER
    		hostIPAddr = hostTarget;
    	}
    	
		try {
			return super.getCredentialsException(hostIPAddr);
		} catch (VxxStandbyException ex) {
			// The error is rebuilt so the message names the host as given, not the resolved
			// address.
			throw new VxxStandbyException(msgBundle.getString("NO_CREDENTIALS_ERROR") + " " +hostTarget);
		}
    }

    public String[] getCredentials(String hostTarget) {
    	// In The Endpoint situations, we really want to deal with the IP address...
    	String hostIPAddr = StandbyUtil.getIPAddr(hostTarget);
    	if ( hostIPAddr==null ) {
    		// leave the hand to the SUPER
    		hostIPAddr = hostTarget;
    	}
       
        if (StandbyUtil.logger.isDebugEnabled()) {
            StandbyUtil.logger.debug("DGHostCredentialsMgr.getCredentials(): getting creds for host " + hostIPAddr); //$NON-NLS-1$
        }
        // Null when no entry exists or the stored array is empty, as in the parent.
        return super.getCredentials(hostIPAddr);
    }
    
    
    public String[] getCredentials(DBInfo dbinfo, ConfigBean configbean) {
        try {
            // Defaults to testing the credentials and uses the stored login user name; a
            // repository connection failure returns null.
            return getCredentials(dbinfo, configbean, StandbyUtil.getRepConnection(configbean.getPageInfo()), this.m_userName, true);
        } catch (SQLException e) {
            StandbyUtil.logger.info("DGHostCredentialsMgr.getCredentials(): " + e.getMessage());  //$NON-NLS-1$
        }
        return null;
    }
    
    public String[] getCredentials(DBInfo dbinfo, ConfigBean configbean, boolean testcreds) {
        try {
            return getCredentials(dbinfo, configbean, StandbyUtil.getRepConnection(configbean.getPageInfo()), this.m_userName, testcreds);
        } catch (SQLException e) {
            StandbyUtil.logger.info("DGHostCredentialsMgr.getCredentials(): " + e.getMessage());  //$NON-NLS-1$
        }
        return null;
    }

    public String[] getCredentials(DBInfo dbinfo, ConfigBean configbean, OracleConnection repsess, String userName, boolean testCreds) {
        String[] creds = null;
        // Returns before the try, so the finally block that clears the connection bean does not
        // run for null input.
        if (dbinfo == null || configbean == null) {
            return null;
        }

        try {
            // Each early return inside the try still runs the finally block.
            StandbyTargetInfo stbyinfo = StandbyTargetService.getDBTargetInfo(repsess, dbinfo);
            if (stbyinfo == null) {
                StandbyUtil.logger.info("DGHostCredentialsMgr.getCredentials(): null StandbyTargetInfo object for db " + dbinfo.getName()); //$NON-NLS-1$
                return null;
            }
            if (stbyinfo.hostName == null) {
                StandbyUtil.logger.info("DGHostCredentialsMgr.getCredentials(): null hostName in StandbyTargetInfo for target " + stbyinfo.targetName); //$NON-NLS-1$
                return null;
            }
            
            if (StandbyUtil.logger.isDebugEnabled()) {
                StandbyUtil.logger.debug("DGHostCredentialsMgr.getCredentials(): processing " + stbyinfo.targetName); //$NON-NLS-1$
            }
            // The cache key is derived from both the DBInfo and the target info, so it need not
            // equal the plain host name.
            String hostname = StandbyUtil.getCacheKey(dbinfo, stbyinfo);
            if (hostname == null) {
                StandbyUtil.logger.info("DGHostCredentialsMgr.getCredentials(): null key"); //$NON-NLS-1$
                return null;
            }
            // Goes through the IP mapping of getCredentials(String).
            creds = getCredentials(hostname);   // looks in cache (hash table of host creds)
            if (creds != null) {
                return creds;
            }
            
            String dbtarget = stbyinfo.targetName;                    
            String dbtype = stbyinfo.targetType;
            if (StandbyUtil.logger.isDebugEnabled()) {
                StandbyUtil.logger.debug("DGHostCredentialsMgr.getCredentials(): checking pref creds ");  //$NON-NLS-1$
            }           
            if (creds == null) {
                // Reads the preferred host credentials for the database target from the repository
                // for the given user.
                creds = CredsUtil.getCreds(repsess, dbtarget, dbtype, "DBHostCreds", userName); //$NON-NLS-1$
            }
            // Only a two-element array, user then password, is tested or verified; any other
            // result is returned unchecked.
            if (creds != null && creds.length == 2) {
                if (testCreds) {
                    if (StandbyUtil.logger.isDebugEnabled()) {
                        StandbyUtil.logger.debug("DGHostCredentialsMgr.getCredentials(): testing creds ");  //$NON-NLS-1$
                    }
                    // Testing fills the config bean's connection bean with user, password and the
                    // save flag, then handleHostCredentials checks them; nothing is cached on this
                    // path.
                    ConnectionUtil.setupNodeLoginPrefCreds(configbean.getPageInfo(), configbean, dbinfo);                  
                    configbean.getConnBean().setUserName(creds[0]);
                    configbean.getConnBean().setSecretPassword(creds[1]);
                    configbean.getConnBean().setSavePrefCreds(true);
                    ConnectionUtil.handleHostCredentials(configbean.getPageInfo(), configbean, false);
                }
                else {
                    if (StandbyUtil.logger.isDebugEnabled()) {
                        StandbyUtil.logger.debug("DGHostCredentialsMgr.getCredentials(): verifying creds ");  //$NON-NLS-1$
                    }
                    // A failed verification throws before caching, so only verified credentials
                    // reach the config bean's host manager.
                    RemoteCtrl.verifyDBACredentials(repsess, stbyinfo, creds, msgBundle);
                    // Stored in the config bean's manager, which need not be this instance.
                    configbean.getHostCredMgr().addCredentials(hostname, creds);
                }
            }
        } catch (SQLException e) {
            // All three failure kinds are logged at info level and make the result null.
            StandbyUtil.logger.info("DGCredentialsMgr.getCredentials(): " + e.getMessage());  //$NON-NLS-1$
            creds = null;            
        } catch (ConnectException e) {
            StandbyUtil.logger.info("ConnectException(): " + e.getMessage()); //$NON-NLS-1$
            creds = null;
        } catch (VxxStandbyException e) {
            StandbyUtil.logger.info("VxxStandbyException(): " + e.getMessage()); //$NON-NLS-1$
            creds = null;
        } finally {
            // Clears the connection bean that testing may have filled, on every path past the null
            // check.
            configbean.setConnBean(null);
        }            

        return creds;
    }    
    
}
