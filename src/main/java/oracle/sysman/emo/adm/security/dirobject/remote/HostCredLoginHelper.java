/*
 * Finds the host name, Oracle home and a third value for the target named by the request's "type"
 * and "target" parameters, and manages the host login bean for that host. Target lookups go
 * through the controller's command handler, and the result array is cached in the controller, so
 * later calls reuse it. getHostLoginBean returns the bean cached under host name plus Oracle home,
 * or a new unsaved one. handleLogin checks the submitted credentials against the repository and,
 * only on success, caches the bean under that same key, so the next bean lookup finds it.
 */
package oracle.sysman.emo.adm.security.dirobject.remote;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.security.dirobject.DirObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class HostCredLoginHelper
{
    /**
     * Element 0 of getHostLoginBean's result is one of these two values: false for a cached bean
     * and true for a newly created one.
     */
    public static final Boolean FROM_CACHE = new Boolean(false);
    public static final Boolean NOT_FROM_CACHE = new Boolean(true);
    private Category cat = Category.getInstance("oracle.sysman.emo.adm.security.dirobject.remote");

    public HostCredLoginHelper()
    {
    }

    // method to get the host name
    public String getHostName(PageInfo p_pageInfo, DBController p_controller) throws AdminObjectException
    {

        // The first call for a target runs the handler lookup, and later calls read the cached
        // array.
        String nameArray[] = getHostNameAndOracleHome(p_pageInfo, p_controller);

        return nameArray[0];
    }

    public String getOracleHome(PageInfo p_pageInfo, DBController p_controller) throws AdminObjectException
    {

        String nameArray[] = getHostNameAndOracleHome(p_pageInfo, p_controller);

        return nameArray[1];
    }
    
    public String getTargetGuid(PageInfo p_pageInfo, DBController p_controller) throws AdminObjectException
    {

        String nameArray[] = getHostNameAndOracleHome(p_pageInfo, p_controller);

        // Returns the third element of the array that getHostNameAndOracleHome produces.
        return nameArray[2];
    }

    
    public Object[] checkToShowLoginPage(PageInfo p_pageInfo, DBController p_controller) throws AdminObjectException
    {
        return getHostLoginBean(p_pageInfo, p_controller);
    }

    // getHostLoginBean returns an array which stores the Login Bean and whether the
    // bean is from the cache or newly created
    public Object[] getHostLoginBean(PageInfo p_pageInfo, DBController p_controller) throws AdminObjectException
    {
        Object returnValue[] = new Object[2];

        HttpServletRequest request = p_pageInfo.getServletRequest();

        String hostName = getHostName(p_pageInfo, p_controller);
        String oracleHome = getOracleHome(p_pageInfo, p_controller);
        // The key joins the two strings with no separator: host "h1" and home "/u01" give
        // "h1/u01".
        String key = hostName + oracleHome;
        HostLoginBean hostLoginBean = (HostLoginBean)p_controller.getCachedObject(p_pageInfo, key);
        if (hostLoginBean == null)
        {
            hostLoginBean = new HostLoginBean();
            // A new bean is only initialized here and is not cached; handleLogin caches it after a
            // successful login.
            hostLoginBean.initCreds(p_pageInfo, hostName, "host");
            hostLoginBean.setHostName(hostName);
            hostLoginBean.setOracleHome(oracleHome);

            returnValue[0] = NOT_FROM_CACHE;
        } else
        {
            returnValue[0] = FROM_CACHE;
        }
        returnValue[1] = hostLoginBean;
        return returnValue;
    }

    // handleLogin takes the user name and password specified by the user and calls verifyCredentials
    public boolean handleLogin(PageInfo p_pageInfo, DBController p_controller, HostLoginBean p_hostLoginBean) throws AdminObjectException
    {
        HttpServletRequest request = p_pageInfo.getServletRequest();

        String hostName = getHostName(p_pageInfo, p_controller);
        String userName = request.getParameter("userName");
        String password = request.getParameter("secretPassword");
        boolean result = false;
        Locale locale = NLSUtil.getClientLocale(request);
        // Parameters that are missing from the request reach verifyCredentials as null, and the
        // check uses the client's locale.
        result = DirObjRemoteOpHelper.verifyCredentials(getRepConnection(p_pageInfo), userName, password, hostName,"host",locale);
        if (result)
        {
            String oracleHome = getOracleHome(p_pageInfo, p_controller);
            p_hostLoginBean.setUserName(userName);
            p_hostLoginBean.setSecretPassword(password);

            String key = hostName + oracleHome;
            // This is the same key that getHostLoginBean builds, so after a successful login it
            // returns this bean with FROM_CACHE.
            p_controller.setCachedObject(p_pageInfo, key, p_hostLoginBean);
        } // if result
        return result;
    }

    private String[] getHostNameAndOracleHome(PageInfo p_pageInfo, DBController p_controller) throws AdminObjectException
    {
        String nameArray[] = null;
        HttpServletRequest request = p_pageInfo.getServletRequest();

        String systemType = request.getParameter("type");
        String targetName = request.getParameter("target");

        // For example, type "t" and target "x" give the key "hostnametx".
        String key = "hostname" + systemType + targetName;

        nameArray = (String[])p_controller.getCachedObject(p_pageInfo, key);
        if (nameArray == null)
        {

            DirObjectCommandHandler masterHandler = (DirObjectCommandHandler)p_controller.getCommandHandler(p_pageInfo);
            nameArray = masterHandler.getHostNameAndOracleHome(systemType, targetName, getRepConnection(p_pageInfo));

            // A null result is not cached, so each later call retries the handler lookup and then
            // throws below.
            if (nameArray != null)
                p_controller.setCachedObject(p_pageInfo, key, nameArray);
        }

        if (nameArray == null)
            throw new AdminObjectException("No host name or Oracle home found for target " + targetName + " of type " + systemType);

        return nameArray;
    }

    //  The repository connection
    private EMConnection getRepConnection(PageInfo p_pageInfo)
    {
        // A repository connection is fetched through ClusterUtil on every call, and none is kept
        // in this object.
        return ClusterUtil.getRepConnection(p_pageInfo);
    }

} // HostCredLoginHelper
