/*
 * Holds a repository connection and user name given by the caller and returns them through both
 * the PAF and the provisioning context interfaces; resetContext points the same instance at a new
 * connection and user.
 */
package oracle.sysman.db.dn.ui.util;

import java.sql.Connection;

import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emgc.provision.context.ProvisionContext;
import oracle.sysman.pp.paf.api.PAFContext;

public class DeplContext implements PAFContext, ProvisionContext {

  private Connection conn   = null;
  private String     emUser = null;

  public DeplContext (Connection aConn, String aUser) {
    conn   = aConn;
    emUser = aUser;
  }

  public void resetContext (Connection aConn, String aUser) {
    conn   = aConn;
    emUser = aUser;
  }

  @Override
  public Connection getRepositoryConnection () {

    return conn;

  }

  @Override
  public String getUserName () {

    return emUser;
  }

  @Override
  public String getCallerUsername () {
    return getUserName ();
  }


  @Override
  public void setRollbackOnly() {
  }

 /**
  * No cache manager is supplied, so callers get null.
  */
 @Override 
	public CacheManager getCacheManager() {
		return null;
	}	

}
