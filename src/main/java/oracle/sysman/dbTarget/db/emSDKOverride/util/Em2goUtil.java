package oracle.sysman.dbTarget.db.emSDKOverride.util;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.share.data.ServletRequestParameters;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.nav.NavData;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.util.cabo.BajaUtil;

/**
 * This class contains the utility methods used in the em2go application to display
 * content appropriate for the em2go UI
 */

public class Em2goUtil {


  public static final String POCKETPC_ROOT = "/em2go";

  public static final String DB_NS = "database";
  public static final String ORACLELOGO = "oraclelogo";
  public static final String PDAHOME = "pdahome";
  public static final String PDAHELP = "pdahelp";
  public static final String PDALOGOUT = "pdalogout";
  public static final String SEP_RENDERED = "sepRendered";

  public static final String MAX_POCKETPC_IMG_WIDTH = "200";

  public Em2goUtil() {
  }


  /**
   * This method returns the parameter value for the specified name
   *
   * @param request servlet request
   * @param name parameter name
   * @return parameter value
   */
  public static String getParameterFromRequest(HttpServletRequest request, String name) {
    // A blank or all-space name returns an empty string rather than null, so callers can use the
    // result without a null check.
    if (name == null || name.trim().length() == 0) {
      return "";
    }

    // Inside the em2go application, parameters are read through the ServletRequestParameters
    // wrapper instead of straight from the request.
    if (EMServletUtil.isEm2goApp(request)) {
      ServletRequestParameters params = new ServletRequestParameters(request);
      return params.getParameter(name);
    } else {
      return request.getParameter(name);
    }
  }

  /**
   * Many target types do not support a sitemap page
   *
   * @param targetType target type
   * @return true if the target type supports a sitemap page
   */
  public static boolean isTargetTypeSitemapSupported(String targetType) {
    return "oracle_database".equals(targetType) || "host".equals(targetType) || "composite".equals(targetType) ||
           "host_group".equals(targetType) || "oracle_database_group".equals(targetType) || "oracle_listener".equals(targetType);
  }

  /**
   * Implementation for the em2go application
   *
   * @param destination link destination
   * @return the destination with the em2go path inserted
   */
  public static String getEm2goPathForLink(String destination) {
    if (destination == null || destination.length() == 0)
      return destination;

    // The path "em2go" is inserted after the last '/' by default, or right after "database"
    // ("monitoring" when a '$' is present) if that word appears after position 0. Example:
    // "console/database/instance/sitemap" gives split 16 and returns
    // "console/database/em2go/instance/sitemap".
    int index = -1;
    int split = -1;

    String dest = null;
    // Only process the link up to the character $
    int dindex = -1;

    index = destination.indexOf(Em2goUtil.DB_NS);
    dindex = destination.indexOf("$");
    // A '$' at position 0 leaves dest null, so the whole string is searched as if there were no
    // '$'.
    if (dindex > 0) {
      dest = destination.substring(0, destination.indexOf("$"));
    }
    // If the destination already contains the name space in the path
    // then don't process any further
    if (destination.indexOf("em2go") >= 0)
      return destination;

    if (dest == null) {
      split = destination.lastIndexOf('/');
      if (split < 0)
        return "em2go/" + destination;
      // Search for db index in the destination string greater than 0
      if ((index = destination.indexOf(Em2goUtil.DB_NS)) > 0)
        split = index + Em2goUtil.DB_NS.length();
    } else {
      // truncate link at the first occurence of $
      split = dest.lastIndexOf('/');
      // In this case the text from the '$' onward is dropped. In the split case below it is kept,
      // because the insertion is made into the full destination.
      if (split < 0)
        return "em2go/" + dest;
      if ((index = dest.indexOf("monitoring")) > 0)
        split = index + "monitoring".length();
      else if ((index = dest.indexOf(Em2goUtil.DB_NS)) > 0)
        split = index + Em2goUtil.DB_NS.length();
    }

    // Insert the em2go path at the split point
    return destination.substring(0, split) + POCKETPC_ROOT + destination.substring(split);
  }

  /**
   * Logos and other images
   *
   * @param rc
   * @param namespaceURI
   * @param name
   * @return image sources keyed by logo name
   */
  public static DataObject getLogoSource(RenderingContext rc, String namespaceURI, String name) {

    BajaContext bajaContext = BajaRenderingContext.getBajaContext(rc);

    DictionaryData data = new DictionaryData();
    data.put(ORACLELOGO, BajaUtil.getContextPath(bajaContext, "images/em2go/pdaOracle.gif"));
    data.put(PDAHOME, BajaUtil.getContextPath(bajaContext, "images/em2go/home.gif"));
    data.put(PDAHELP, BajaUtil.getContextPath(bajaContext, "images/em2go/help.gif"));
    data.put(PDALOGOUT, BajaUtil.getContextPath(bajaContext, "images/em2go/logout.gif"));
    return data;

  }

  /**
   * Bread crumbs obtained from the NavData object
   *
   * @param context
   * @param namespaceURI
   * @param name
   * @return bread crumbs
   */
  public static DataObject getBreadCrumbs(RenderingContext context, String namespaceURI, String name) {
    DataObject breadCrumbs = NavData.getBreadCrumbs(context, namespaceURI, name);

    if (breadCrumbs != null) {
      DataObjectList linkList = (DataObjectList)breadCrumbs.selectValue(null,"breadCrumbs");

    }

    return breadCrumbs;
  }

  /**
   * Returns the potentially modified page name for em2go
   *
   * @param request
   * @param pageName
   * @return page name
   */
  public static String getPageName(HttpServletRequest request, String pageName) {
    // Only em2go requests get the path inserted. Other page names are returned as given.
    return EMServletUtil.isEm2goApp(request) ? getEm2goPathForLink(pageName) : pageName;
  }
}
