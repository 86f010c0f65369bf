package oracle.sysman.db.pa.ui.targetSel;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;

import org.apache.log4j.Category;

/**
 * This util class is common to all the handlers in Target Selector/Property Selector framework
 */
public class TargetSelUtil
{

	/**
	 * getConnection and logError both write their errors under this category.
	 */
	private static final Category s_logger = Category.getInstance("db.TargetSelector");
    /** default constructor Util Class **/
    public TargetSelUtil() {}

    /**
     * This method gets the resources bundle
     * @param request
     * @return ResourceBundle
     */
    static ResourceBundle getResourceBundle(HttpServletRequest request)
    {
        // The locale variants, such as TargetSelRB_zh_CN, are found by this class name. Renaming
        // TargetSelRB means renaming every variant too.
        String             baseName    = TargetSelRB.class.getName();
        ResourceBundle targetSelRB = NLSUtil.getBundle(baseName, request);
        return targetSelRB;
    }

    /**
     * Adds data to session
     * @param request
     * @param label
     * @param data
     */
    static void setInSession(HttpServletRequest request, String label, Object data)
    {
        // getSession() creates a session when the request has none.
        HttpSession session = request.getSession();
        session.setAttribute(label, data);
    }

    /**
     * Fetches data from session
     * @param request
     */
    static Object getFromSession(HttpServletRequest request, String label)
    {
        // Creates a session if absent. Returns null when nothing is stored under label.
        HttpSession session = request.getSession();
        Object theData = session.getAttribute(label);
        return theData;
    }

    /**
     * Gets connection through connection service
     * @param request
     * @return conn
     */
    static Connection getConnection(HttpServletRequest request)
    {
        Connection conn = null;
        HttpSession session = request.getSession();
        ServletContext context = session.getServletContext();
        String serviceName = ConnectionService.class.getName();
        ConnectionService connDataSrv =
            (ConnectionService) ServiceUtil.getService(context, serviceName);

        try
        {
            // A SQLException is only logged, so callers receive null and must check for it.
            conn = connDataSrv.getConnection(request);
        }
        catch(SQLException se)
        {
            s_logger.error("TargetSelUtil.getConnection: ", se);
        }
        return conn;
    }

    /**
     * Creates link representing an URL
     * @param request
     * @param pageName
     * @return pageURL
     */
    static String getURL(HttpServletRequest request, String pageName)
    {
        String cPath   = getConsolePath(request);
        String pageURL = cPath + URLUtil.getURL(pageName, null);
        return pageURL;
    }

    /**
     * Creates link representing an URL
     * @param request
     * @param pageName
     * @param props
     * @return
     */
    static String getURL(HttpServletRequest request, String pageName, Map props)
    {
        String cPath   = getConsolePath(request);
        String pageURL = cPath + URLUtil.getURL(pageName, props);
        return pageURL;
    }

    /**
     * Creates link representing an URL
     * @param request
     * @param pageName
     * @param props
     * @param params
     * @return
     */
    static String getURL(HttpServletRequest request, String pageName, Map props, Map params)
    {
        String cPath   = getConsolePath(request);
        String pageURL = cPath + URLUtil.getURL(pageName, props, params);
        return pageURL;
    }

    /**
     * Gets the console path
     *
     * @param request
     * @return
     */
    static String getConsolePath(HttpServletRequest request)
    {
        String contextPath = request.getContextPath();
        String servletPath = request.getServletPath();
        // The trailing slash lets page URLs append directly. For example "/em" and "/console" give
        // "/em/console/".
        String cPath = contextPath + servletPath + "/";
        return cPath;
    }

    /**
     * Gets the image url
     * @param request
     * @param imageName
     * @return
     */
    static String getImageURL(HttpServletRequest request, String imageName)
    {
        String contextPath = request.getContextPath();
        // Images resolve against the context path only, without the servlet path. For example
        // "/em" and "img/a.gif" give "/em/img/a.gif".
        String imageURL    = contextPath + "/" + imageName;
        return imageURL;
    }

    /**
     * Returns the Target type Display Name from Repository by querying the Metric Cache.
     * If not found, then it tries to look for the Target Type Display Name in the input typeDispNameFrmRep.
     * Else, it returns the input target type name.
     * @param request
     * @param type - target type name
     * @param typeDispNameFrmRep - target type display name from repository
     * @return
     */
    public static String getTgtTypeDispName(HttpServletRequest request,
                                            String type, String typeDispNameFrmRep)
    {
        String retVal = null;
        String localizedDisplayName = TargetMetricUtil.getLocalizedTargetTypeLabel(request, type);
        // Precedence is localized label, then the repository name, then the raw type. A
        // whitespace-only repository name counts as missing.
        if (localizedDisplayName != null)
          retVal = localizedDisplayName;
        else
          if ((typeDispNameFrmRep != null) && (typeDispNameFrmRep.trim().length() != 0))
            retVal = typeDispNameFrmRep;
          else
            retVal = type;

        return retVal;
    }

    /**
     * Pads a Version Name with upto 4 dots. E.g
     * 1. If versionName is 11.2.0, then it will be padded to 11.2.0.0.0
     * 2. If versionName is 11.2a, then it will be padded to 11.2.0.0.0a
     * 3. If versionName is 11.2.0.1b, then it will be padded to 11.2.0.1.0b
     * @param version : Version Name
     *
     * @return Padded version name
     */
    public static String padVersionToFourDots(String version)
    {
        // Five components means four dots. "11.2.0" splits into 3 parts, so 2 ".0" segments are
        // appended. With more than five parts the count is negative, the loop never runs, and the
        // version comes back with its last letter moved.
        String[] s = version.split("\\.");
        int numExtraDotsReq = 5 - s.length;
        if (numExtraDotsReq == 0)
          return version;
        // An empty version throws StringIndexOutOfBoundsException here.
        char lastChar = version.charAt(version.length() - 1);
        boolean isAlphabet = false;
        // Only the final character is moved past the padding. "11.2a" becomes "11.2.0.0.0a", and
        // "11.2ab" becomes "11.2a.0.0.0b".
        if (Character.isLetter(lastChar))
        {
          version = version.substring(0, version.length() - 1);
          isAlphabet = true;
        }
        for(int i=0; i < numExtraDotsReq; i++)
          version += ".0";

        if (isAlphabet)
          version += lastChar;
        return version;
    }

    /**
     * Compare 2 versions. The 2 specified versions are expected to be padded using padVersionToFourDots().
     * Only the 4th and 5th components (and a trailing alphabetic extension) are compared.
     * Then the following is returned depending on their relative values:
     * 1. If version1 > version2 , then a +ve number is returned.
     * 2. If version1 = version2 , then 0 is returned.
     * 3. If version1 < version2 , then a -ve number is returned.
     *
     * @param version1
     * @param version2
     *
     * @return int
     *
     * @throws NumberFormatException
     */
    public static int comparePaddedVersions(String version1, String version2)
      throws NumberFormatException
    {
      String[] splits1 = version1.split("\\.");
      String[] splits2 = version2.split("\\.");
      int len1         = splits1.length;
      int len2         = splits2.length;

      int num1  = 0;
      int num2  = 0;
      String extn1 = "0";
      String extn2 = "0";
      try
      {
        // Fewer than five components throws ArrayIndexOutOfBoundsException here and below, which
        // is why padding is required first.
        num1 = Integer.parseInt(splits1[3]);
      }
      catch(NumberFormatException e)
      {
        // "1b" parses as 1, and its suffix is never compared. A component starting with a letter
        // leaves an empty temp[0], and that NumberFormatException propagates.
        String[] temp = splits1[3].split("[a-zA-Z]");
        num1 = Integer.parseInt(temp[0]);
      }
      try
      {
        num2 = Integer.parseInt(splits2[3]);
      }
      catch(NumberFormatException e)
      {
        String[] temp = splits2[3].split("[a-zA-Z]");
        num2 = Integer.parseInt(temp[0]);
      }

      // The fourth component decides first. The fifth is consulted only on a tie.
      if (num1 > num2)
        return 1;
      else if (num2 > num1)
        return -1;

      try
      {
        num1 = Integer.parseInt(splits1[4]);
      }
      catch(NumberFormatException e)
      {
        String[] temp = splits1[4].split("[a-zA-Z]");
        num1 = Integer.parseInt(temp[0]);
        // Everything after the leading digits is kept, so "0b" gives 0 and "b". Without letters
        // the extension stays "0".
        extn1 = splits1[4].substring(temp[0].length());
      }
      try
      {
        num2 = Integer.parseInt(splits2[4]);
      }
      catch(NumberFormatException e)
      {
        String[] temp = splits2[4].split("[a-zA-Z]");
        num2 = Integer.parseInt(temp[0]);
        extn2 = splits2[4].substring(temp[0].length());
      }

      if (num1 > num2)
        return 1;
      else if (num2 > num1)
        return -1;

      // The comparison is lexicographic and returns a character difference, not just ±1. "0" sorts
      // below any letter, so "11.2.0.1.0" is lower than "11.2.0.1.0b".
      return extn1.compareTo(extn2);
    }
    /**
     * Common exception handling consolidated here
     * @param msg
     * @param e
     */
    static void logError(String msg, Exception e)
    {
    	s_logger.error(msg, e);
	}
}
