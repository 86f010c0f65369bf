package oracle.sysman.db.pa;

import java.sql.Connection;

import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emgc.provision.context.ProvisionContext;
import oracle.sysman.pp.paf.api.PAFContext;

/**
 * DeplContext provides the ability to an external agent to pass in a 
 * repository connection to be used by the PAF.
 */

public class DeplContext implements PAFContext, ProvisionContext
{
    /**
     * Both fields are replaced together by resetContext, so one instance can be reused for another
     * connection and user.
     */
    private Connection conn;
    private String emUser;

    public DeplContext (Connection aConn, String aUser)
    {
        conn = aConn;
        emUser = aUser;
    }

    /**
     * Lets the same context be handed a new repository connection and user without creating
     * another instance.
     */
    public void resetContext (Connection aConn, String aUser)
    {
        conn = aConn;
        emUser = aUser;
    }

    public Connection getRepositoryConnection ()
    {
        return conn;
    }


    public String getUserName ()
    {
        return emUser;
    }

    /**
     * Always the same value as getUserName; the caller is taken to be the user passed in.
     */
    public String getCallerUsername ()
    {
        return getUserName();
    }

    /**
     * Intentionally does nothing, so a rollback request from the framework leaves the connection
     * untouched.
     */
    public void setRollbackOnly ()
    {
        // no-op
    }

    /**
     * No cache is provided; callers get null.
     */
    public CacheManager getCacheManager() 
    {
        return null;
    }

}
