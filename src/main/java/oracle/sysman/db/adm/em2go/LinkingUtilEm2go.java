package oracle.sysman.db.adm.em2go;

import java.util.HashMap;

import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;

/**
 * <pre>
 *  Utility class for generating 'linking' URLs for em2go pages.
 * </pre>
 */

public class LinkingUtilEm2go
{
  // constructor
  public LinkingUtilEm2go()
  {}

  /**
   * Constructs a URL for 10g sql details in rt sql list
   * @param contextPath
   * @param targetName
   * @param targetType
   * @param sqlId
   * @param refreshChoice
   * @param event
   * @param pageNum
   * @return url_buf: 10g sql detail url
   */

  public static String getSQLDetailsURL10g(
		     String contextPath, String targetName, String targetType,
		     String sqlId, String refreshChoice,String event, String pageNum)
  {
    // 10g details are keyed by sql_id, and event defaults to doLoad. Only the target name is
    // URL-encoded; the other values are appended as given.
    StringBuffer url_buf = new StringBuffer(contextPath);

    url_buf.append("/console/database/em2go/instance/sqlDetail");

    if (event == null)
       event = "doLoad";
    url_buf.append("?event=").append(event);
    url_buf.append("&target=").append(URLUtil.encode(targetName));
    url_buf.append("&type=").append(targetType);

    url_buf.append("&").append("sql_id").append("=").append(sqlId);

    // A null, empty or HIST_CUST refreshChoice is replaced by RT_MAN, so the link always carries
    // one. For example, null gives "&refreshChoice=RT_MAN".
    if((refreshChoice != null)&& ((refreshChoice.length() > 0) &&!("HIST_CUST".equals(refreshChoice))))
	{   url_buf.append("&").append("refreshChoice").append("=").append(refreshChoice);
	}
	else{
		refreshChoice="RT_MAN";
		url_buf.append("&").append("refreshChoice").append("=").append(refreshChoice);
	}
	// pageNum is added only when it is non-empty.
	if((pageNum != null)&& pageNum.length() > 0)
	{
		url_buf.append("&").append("pageNum").append("=").append(pageNum);
	}
    return url_buf.toString();
  }


  /**
   * Constructs a URL for pre-10g sql details in rt sql list
   * @param contextPath
   * @param targetName
   * @param targetType
   * @param sqlHash
   * @param sqlAddr
   * @param refreshChoice
   * @param event
   * @param pageNum
   * @return url_buf: pre-10g sql detail url
   */

  public static String getRTSQLDetailsURLPre10g(
		            String contextPath, String targetName, String targetType,
		            String sqlHash, String sqlAddr, String refreshChoice,
		            String event, String pageNum)
  {
    // Pre-10g details are keyed by sqlHash plus an optional sqlAddr. Unlike the 10g link, a null,
    // empty or HIST_CUST refreshChoice is left out rather than defaulted.
    StringBuffer url_buf = new StringBuffer(contextPath);

    url_buf.append("/console/database/em2go/instance/sqlDetail");

    if (event == null)
       event = "doLoad";
    url_buf.append("?event=").append(event);
    url_buf.append("&target=").append(URLUtil.encode(targetName));
    url_buf.append("&type=").append(targetType);

    url_buf.append("&").append("sqlHash").append("=").append(sqlHash);

    if ((sqlAddr != null) && (sqlAddr.length() > 0))
       url_buf.append("&").append("sqlAddr").append("=").append(sqlAddr);
    //refreshChoice
    if ((refreshChoice != null) && (refreshChoice.length() > 0) &&!refreshChoice.equals("HIST_CUST"))
	    url_buf.append("&refreshChoice=").append(refreshChoice);
    // pageNumber
    if ((pageNum != null) && pageNum.length() > 0 )
    url_buf.append("&").append("pageNum").append("=").append(pageNum);
    return url_buf.toString();
  }


  /**
   * Gets session details URL
   * @param contextPath
   * @param sid
   * @param target
   * @param type
   */

  public static String getSessionDetailsURL(String contextPath,
		                             String sid,
		                             String target,
                                     String type)
  {
    // viewBy=userLocks and source=locks are fixed. The other values are appended as given.
    return new StringBuilder()
        .append(contextPath)
        .append("/console/database/em2go/instance/sessionDetails")
        .append("?event=doLoad")
        .append("&target=").append(target)
        .append("&type=").append(type)
        .append("&SID=").append(sid)
        .append("&viewBy=userLocks&source=locks")
        .toString();
    }


	/**
	 *  Return URL for blocking locks page
	 * @param target
	 * @param type
	 */
	public static String getBlockingLocksURL(String contextPath, String target,
			String type)
	{
		return new StringBuilder()
            .append(contextPath)
            .append("/console/database/em2go/instance/dblocks?event=doLoad")
			.append("&viewBy=blockingLocks&target=")
            .append(target)
            .append("&type=")
            .append(type)
            .toString();
	}


	/**
	 *  Top SQL page URL
	 * @param targetName
	 * @param targetType
	 * @param event
	 */
	public static String getTopSqlURL(String contextPath, String targetName,
			String targetType, String event)
	{

		return new StringBuilder()
        .append(contextPath)
        .append("/console/database/em2go/instance/topSqls")
        .append("?event=")
        .append(event)
		.append("&target=")
        .append(targetName)
        .append("&type=")
        .append(targetType)
		.toString();
	}

/**
 *  View user URL
 * @param targetName
 * @param targetType
 * @param userName
 * @param cancelUrl
 */
	public static String getViewUserURL(String contextPath, String targetName,
			String targetType, String userName, String cancelUrl)
	{

		// A user has no owner, so sname is empty.
		return getObjectURL("view", "", userName, "USER", contextPath, cancelUrl);
	}



    /**
     * get a URL for an object using object descriptor
     * @param eventName
     * @param owner
     * @param oname
     * @param otype
     * @param contextPath
     * @param cancelURL
     * @return
     */
 public static String getObjectURL(
   String eventName, String owner, String oname, String otype, String contextPath, String cancelURL)
  {
    // The path comes from the generic descriptor for otype and is moved into the em2go section.
    // For example, "/console/database/x" becomes "/console/database/em2go/x". otype must have a
    // descriptor.
    HashMap m = new HashMap();
    m.put("sname", owner);
    m.put("oname",oname);
    m.put("otype",otype);

    DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
    String url = objectDesc.getUrl();
    url = replaceStr(url, "/database/","/database/em2go/");
    String controllerURL = contextPath + url;

    m.put("event",eventName);
    m.put("cancelURL", cancelURL);
    String viewURL = URLUtil.getURL(controllerURL,m);

    return viewURL;
  }

  public static String getTopSessionsURL(String contextPath,String target, String type)
  {
      return new StringBuilder()
        .append(contextPath)
        .append("/console/database/em2go/instance/topSessions?event=doLoad")
        .append("&target=")
        .append(target)
        .append("&type=")
        .append(type)
        .toString();

  }




  /**
   * Replaces every non-overlapping occurrence, scanning left to right. For example,
   * replaceStr("a/b/a/", "a/", "x") gives "xb/x". pstrSearch must not be empty, because an empty
   * string matches at the same index each time and the loop never ends.
   */
  public static String replaceStr(String pstrSource, String pstrSearch, String pstrReplace)
  {
    String lstrToken = null;
    StringBuffer lstrbDest = new StringBuffer();

    int lintEndIndex = 0;
    int lintBeginIndex = 0;
    lintEndIndex = pstrSource.indexOf(pstrSearch, lintBeginIndex);
    while (lintEndIndex >= 0)
    {
      lstrToken = pstrSource.substring(lintBeginIndex, lintEndIndex);

      lstrbDest.append(lstrToken);
      lstrbDest.append(pstrReplace);
      // Resumes after the match, so replacement text is never searched again.
      lintBeginIndex = lintEndIndex + pstrSearch.length();
      lintEndIndex = pstrSource.indexOf(pstrSearch, lintBeginIndex);
    }
    lstrToken = pstrSource.substring(lintBeginIndex);
    lstrbDest.append(lstrToken);
    return lstrbDest.toString();
  }


  /**
   * Constructs a URL for wait details
   * @param contextPath
   * @param target
   * @param type
   * @param waitClass
   * @param refreshChoice
   * @return url_buf: wait details url
   */

  public static String getWaitDetailsURL(String contextPath,String target,String type,
		                                  String waitClass, String refreshChoice)
  {
    StringBuffer url_buf = new StringBuffer(contextPath);

    // This path starts at /database, without the /console prefix used by the other links here.
    // target and waitClass are encoded; refreshChoice is appended as given.
    url_buf.append("/database/em2go/instance/waitDetails");
    url_buf.append("?event=doLoad");
    url_buf.append("&target=").append(URLUtil.encode(target));
    url_buf.append("&type=").append(type);
    url_buf.append("&waitClass=").append(URLUtil.encode(waitClass));
    url_buf.append("&refreshChoice=").append(refreshChoice);
    return url_buf.toString();
  }


}
