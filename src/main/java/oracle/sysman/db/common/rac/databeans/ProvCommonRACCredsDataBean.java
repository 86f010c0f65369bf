package oracle.sysman.db.common.rac.databeans;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.db.common.ui.creds.databeans.ProvCommonCredentialsDataBean;

/**
 * The preferred credentials of a cluster target (cluster, RAC database or ASM instance): its
 * own user name and password, and the credentials of its hosts or database users, keyed by the
 * host name or the user name.
 */
public class ProvCommonRACCredsDataBean extends ProvCommonCredentialsDataBean
{
    private Map creds = new HashMap();

    /**
     * Default constructor for the bean.
     */
    public ProvCommonRACCredsDataBean()
    {
    }

    /**
     * Returns the credentials held under this target, keyed by host or user name.
     * @return Map of ProvCommonRACCredsDataBean
     */
    public Map getCreds()
    {
        return creds;
    }

    /**
     * Utility method to print the contents of the bean.
     */
    public void print()
    {
        System.out.println("Credentials Target : " + getCredsTarget()
                           + " User : " + getUsername());
        Iterator ite = creds.keySet().iterator();
        while (ite.hasNext())
        {
            Object key = ite.next();
            ProvCommonCredentialsDataBean bean = (ProvCommonCredentialsDataBean) creds.get(key);
            System.out.println("  " + key + " : " + (bean == null ? null : bean.getUsername()));
        }
    }
}
