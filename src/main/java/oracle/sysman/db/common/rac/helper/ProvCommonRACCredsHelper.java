package oracle.sysman.db.common.rac.helper;

import java.util.Iterator;
import java.util.Map;

import oracle.sysman.db.common.rac.databeans.ProvCommonRACCredsDataBean;
import oracle.sysman.db.common.ui.creds.databeans.ProvCommonCredentialsDataBean;

/**
 * Looks up the preferred credentials that ProvCommonRACCredsDAO reads into a map of
 * ProvCommonRACCredsDataBean keyed by target name.
 */
public class ProvCommonRACCredsHelper
{
    private static ProvCommonRACCredsHelper instance = null;

    private ProvCommonRACCredsHelper()
    {
    }

    public static ProvCommonRACCredsHelper getInstance()
    {
        if (instance == null)
        {
            instance = new ProvCommonRACCredsHelper();
        }
        return instance;
    }

    /**
     * Returns the credentials a target holds for a host or a database user.
     * @param credsMap the credentials map, keyed by target name
     * @param targetName the cluster, RAC database or ASM target
     * @param key the host name, or the database user name
     * @return the credentials, or null when the target holds none for the key
     */
    public ProvCommonCredentialsDataBean getCredentials(Map credsMap, String targetName, String key)
    {
        if (credsMap == null || targetName == null)
        {
            return null;
        }
        ProvCommonRACCredsDataBean target = (ProvCommonRACCredsDataBean) credsMap.get(targetName);
        if (target == null || key == null)
        {
            return null;
        }
        return (ProvCommonCredentialsDataBean) target.getCreds().get(key);
    }

    /**
     * Utility method to print a credentials map.
     */
    public void print(Map credsMap)
    {
        System.out.println("ProvCommonRACCredsHelper.print() : Method Entry");
        if (credsMap != null)
        {
            Iterator ite = credsMap.values().iterator();
            while (ite.hasNext())
            {
                ((ProvCommonRACCredsDataBean) ite.next()).print();
            }
        }
        System.out.println("ProvCommonRACCredsHelper.print() : Method Exit");
    }
}
