/*
 * Drives a remote file browser. A RemoteBrowser bean, cached per controller, holds host
 * credentials, the listing, sorting and paging. A RemoteBrowserProgressBean runs directory loads
 * that the request may outlive. onEvent dispatches each button event and picks one of three pages:
 * the browser page, the credentials page or the progress page. While a load is unfinished the
 * progress page is shown, and later "refresh" events poll the same progress bean. Error and info
 * messages are cached under three keys by putAnyMsgsInCache. setRequestAttributes copies them into
 * the request for the JSPs, and removeAnyMsgsInCache clears them when a new action starts.
 */
package oracle.sysman.db.util.remoteBrowser;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.remoteBrowser.RemoteBrowser;
import oracle.sysman.emo.util.remoteBrowser.RemoteBrowserConst;
import oracle.sysman.emo.util.remoteBrowser.RemoteBrowserProgressBean;

public class RemoteBrowserController extends DBController implements RemoteBrowserConst
{
  public static final String classname = RemoteBrowserController.class.getName();

  public static final String RB_BEAN = "remoteBrowserBean";
  /**
   * The progress bean stays cached between requests so that "refresh" can find the load that an
   * earlier event started.
   */
  private static final String RB_PROG_BEAN = "remoteBrowserProgressBean";




  /**
   * Set common request params.
   */
  protected void	setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // getBean creates and caches a bean on a miss, so the attributes below always refer to the
    // current browser instance.
    RemoteBrowser rbBean = (RemoteBrowser)getBean(pageInfo);

    // Set specific attributes for the JSP
    request.setAttribute(RB_BEAN, rbBean);

    // The remote browser has its own instance of a CredsBean and this variable is needed to satisfy the jsp:useBean
    // in the remoteBrowserProgress.jsp page.
    request.setAttribute("credsBean", rbBean.getHostBean());

    // Cached messages for the error display
    request.setAttribute("rbMessageType", getCachedObject(pageInfo, "rbMessageType"));
    // These are null when no message is cached, either because none was produced or because
    // removeAnyMsgsInCache cleared them.
    request.setAttribute("rbErrors", getCachedObject(pageInfo, "rbErrors"));
    request.setAttribute("rbMessageTypes", getCachedObject(pageInfo, "rbMessageTypes"));
  }

  /**
   * Get the current remoteBrowserBean.
   *
   * @param	pageInfo
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // On a cache miss, stale messages are removed before the new bean is built, so errors from an
    // earlier browser session are not shown with a fresh one.
    RemoteBrowser bean = (RemoteBrowser)getCachedObject(pageInfo, RB_BEAN);
    if (bean == null)
    {
      HttpServletRequest  request = pageInfo.getServletRequest();
      removeAnyMsgsInCache(pageInfo);
      bean = new RemoteBrowser(request, NLSUtil.getClientLocale(request), request.getContextPath());
    }
    // An existing bean is stored again too, so the cache always holds the instance that is
    // returned.
    setCachedObject(pageInfo, RB_BEAN, bean);
    return bean;
  }

  /**
   * Get the current remoteBrowserProgressBean, creating a new one if none exists for this session.
   *
   * @param	pageInfo          PageInfo obj
   * @param	rbBean            RemoteBrowser obj
   * @param	errors            Errors
   * @param	msgTypes          Message types
   */
  protected RemoteBrowserProgressBean  getProgressBean(PageInfo pageInfo, RemoteBrowser rbBean, Hashtable errors, Hashtable msgTypes)
  {
    RemoteBrowserProgressBean bean = (RemoteBrowserProgressBean)getCachedObject(pageInfo, RB_PROG_BEAN);
    // An existing progress bean is reset with the current browser bean and this event's error
    // tables rather than replaced, so a later "refresh" sees the same object.
    if (bean == null)
      bean = new RemoteBrowserProgressBean(pageInfo, rbBean, errors, msgTypes);
    else
      bean.reset(pageInfo, rbBean, errors, msgTypes);
    setCachedObject(pageInfo, RB_PROG_BEAN, bean);
    return bean;
  }

  /**
   * Get the current remoteBrowserProgressBean.
   *
   * @param	pageInfo          PageInfo obj
   */
  protected RemoteBrowserProgressBean  getProgressBean(PageInfo pageInfo)
  {
    // Returns null if no load has been started; the refresh branch of onEvent checks for that.
    return (RemoteBrowserProgressBean)getCachedObject(pageInfo, RB_PROG_BEAN);
  }

  /**
   * Handle Sort
   *
   * @param	pageInfo
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String tblName = request.getParameter("source");
    String value = request.getParameter("value");
    String pageName =  "/database/remoteBrowser/remoteBrowser";
    // Only the "rbTbl" table is handled. For any other source the browser page is returned
    // unchanged.
    if ("rbTbl".equals(tblName))
    {
      RemoteBrowser bean = (RemoteBrowser)getBean(pageInfo);

      if (value != null)
      {
        // value is a column index; Integer.parseInt throws NumberFormatException on non-numeric
        // input.
        int col = Integer.parseInt(value);
        String order = bean.getColumnSortingStatusString(col);
        // This toggles the sort order. If the column is currently "ascending" it is sorted
        // descending; null or any other status sorts it ascending. Example: column 2 with status
        // "ascending" leads to sort(2, false).
        if (order == null || !order.equals("ascending"))
          bean.sort(col, true);
        else
          bean.sort(col, false);
        bean.setValidSelection(bean.getTypeOfBrowser());
      }
      request.setAttribute(RB_BEAN, bean);
    }
    return pageName;
  }





  /**
   * Handle paging
   *
   * @param	pageInfo
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String tblName = request.getParameter("source");
    String value = request.getParameter("value");
    String pageName =  "/database/remoteBrowser/remoteBrowser";
    if ("rbTbl".equals(tblName))
    {
      // Base-class paging runs first, then the bean's own start index is set.
      super.handleGoto(pageInfo);
      RemoteBrowser bean = (RemoteBrowser)getBean(pageInfo);

      boolean showAll = "all".equals( value );
      bean.setShowAll(showAll);
      // "all" turns on show-all and resets the start to 1. A numeric value such as "26" starts the
      // page at row 26. A missing value also resets the start to 1.
      if (!showAll && value != null)
      {
        int startIndex = Integer.parseInt(value);
        bean.setStartIndex(startIndex);
      }
      else
        bean.setStartIndex(1);

      request.setAttribute(RB_BEAN, bean);
    }
    return pageName;
  }

  /**
   * Handle button wheel selection
   *
   * @param	event            Button action
   * @param	pageInfo         PageInfo obj
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RemoteBrowser      rbBean = (RemoteBrowser)getBean(pageInfo);
    // Fresh tables are created for each event. The refresh branch swaps them for the tables the
    // progress bean collected during its load.
    Hashtable          errors = new Hashtable();
    Hashtable          msgTypes = new Hashtable();
    // Default banner text. It is used for the error case unless a branch below replaces it.
    String             msg = rbBean.getRbMsg("ERR_DIRECTORY");
    String             pageName =  "/database/remoteBrowser/remoteBrowser";

    rbBean.setLocale(NLSUtil.getClientLocale(request));

    if ("rbLaunchWindow".equals(event))
    {
      removeAnyMsgsInCache(pageInfo);

      // init() will load the file system
      rbBean.init(pageInfo, errors, msgTypes);
      // init leaves the credentials invalid when they cannot be used. The user is then sent to the
      // credentials page and no load starts.
      if (rbBean.isCredentialsValid())
      {
        RemoteBrowserProgressBean pBean = getProgressBean(pageInfo, rbBean, errors, msgTypes);
        // If the load has already finished when processingDone is checked, the browser page is
        // shown directly and no progress page appears.
        pBean.startLoadDirectory();

        // Show the progress page until the listing is loaded
        if (!pBean.processingDone())
          pageName =  "/database/remoteBrowser/remoteBrowserProgress";
      }
      else
      {
        pageName =  "/database/remoteBrowser/remoteBrowserCred";
      }
    }
    else if ("rbTestConnection".equals(event))
    {
      removeAnyMsgsInCache(pageInfo);

      // This test is for testing the credentials entered into the host creds UI
      boolean goodCreds = rbBean.testHostCredentials(request, errors, msgTypes);
      // Bad credentials return the user to the credentials page with the ERR_BAD_CREDS text as the
      // banner message.
      if (!goodCreds)
      {
        msg = rbBean.getRbMsg("ERR_BAD_CREDS");
        pageName = "/database/remoteBrowser/remoteBrowserCred";
      }
      else
      {
        // Save the credentials
        rbBean.getHostBean().saveCreds(pageInfo);

        RemoteBrowserProgressBean pBean = getProgressBean(pageInfo, rbBean, errors, msgTypes);
        pBean.startLoadDirectory();

        // Show the progress page until the listing is loaded
        if (!pBean.processingDone())
          pageName =  "/database/remoteBrowser/remoteBrowserProgress";
      }
    }
    else if ("rbChangeConnection".equals(event))
    {
      removeAnyMsgsInCache(pageInfo);
      // Saves the form's directory text, search text and selected row into the bean before the
      // credentials page replaces the browser page.
      rbBean.saveAllData(request.getParameter("rbDirectoryText"),
                         request.getParameter("rbTblSearchText"),
                         request.getParameter("rbTblSelectedIdx"));
      rbBean.changeHostCreds();
      pageName = "/database/remoteBrowser/remoteBrowserCred";
    }
    else if ("rbCancelChangeConnection".equals(event))
    {
      removeAnyMsgsInCache(pageInfo);
      rbBean.cancelChangeHostCreds();
      pageName = "/database/remoteBrowser/remoteBrowser";
    }
    else if ("rbGotoDirectory".equals(event))
    {
      removeAnyMsgsInCache(pageInfo);
      RemoteBrowserProgressBean pBean = getProgressBean(pageInfo, rbBean, errors, msgTypes);
      rbBean.saveAllData(request.getParameter("rbDirectoryText"),
                         request.getParameter("rbTblSearchText"),
                         request.getParameter("rbTblSelectedIdx"));
      pBean.startGotoDirectory(false);
      // Show the progress page until the listing is loaded
      if (!pBean.processingDone())
        pageName =  "/database/remoteBrowser/remoteBrowserProgress";
    }
    else if ("rbGotoSubDirectory".equals(event))
    {
      removeAnyMsgsInCache(pageInfo);
      RemoteBrowserProgressBean pBean = getProgressBean(pageInfo, rbBean, errors, msgTypes);
      // The sub-directory name comes from the table row the user picked.
      pBean.setSubDir(request.getParameter("rbTblSubDirName"));
      pBean.startGotoSubDirectory();
      if (!pBean.processingDone())
        pageName =  "/database/remoteBrowser/remoteBrowserProgress";
    }

    else if ("rbGotoBreadcrumbDirectory".equals(event))
    {
      removeAnyMsgsInCache(pageInfo);
      RemoteBrowserProgressBean pBean = getProgressBean(pageInfo, rbBean, errors, msgTypes);
      rbBean.saveAllData(request.getParameter("rbDirectoryText"),
                         request.getParameter("rbTblSearchText"),
                         request.getParameter("rbTblSelectedIdx"));
      // Same flow as rbGotoDirectory, except that startGotoDirectory receives true.
      pBean.startGotoDirectory(true);
      // Show the progress page until the listing is loaded
      if (!pBean.processingDone())
        pageName =  "/database/remoteBrowser/remoteBrowserProgress";
    }
    else if (event.equals("refresh"))
    {
      // This path is entered when we have to refresh while a directory is being loaded
      // Don't do "removeAnyMsgsInCache(pageInfo)" here ...
      RemoteBrowserProgressBean pBean = getProgressBean(pageInfo);
      // pBean is null if refresh arrives before any load was started. The browser page is then
      // shown with this request's empty tables.
      if (pBean != null)
      {
        // Messages produced by the load are read from the progress bean, because this request's
        // own tables are empty.
        errors = pBean.getErrors();
        msgTypes = pBean.getMsgTypes();
        if (!pBean.processingDone())
          pageName = "/database/remoteBrowser/remoteBrowserProgress";
      }
    }
    else
    {
      // Any other event only saves the form state and redisplays the browser page.
      rbBean.saveAllData(request.getParameter("rbDirectoryText"),
                         request.getParameter("rbTblSearchText"),
                         request.getParameter("rbTblSelectedIdx"));
    }

    // Messages are cached only when leaving the progress page. While a load runs nothing is
    // cached, and the refresh that ends it reports the outcome.
    if (!"/database/remoteBrowser/remoteBrowserProgress".equals(pageName))
    {
      if (errors.isEmpty())
      {
        // errors is empty here, and putAnyMsgsInCache caches nothing for an empty table. An info
        // banner therefore appears only if noItemsFound or foundMaxItems adds entries to errors.
        if (rbBean.noItemsFound(errors, msgTypes))
        {
          Object args[] = {rbBean.getSearchCriteria()};
          msg = rbBean.getRbMsg("INFO_NO_ITEMS_MATCHING_SEARCH", args);
        }
        else if (rbBean.foundMaxItems(errors, msgTypes))
          // Display a message so the user doesn't think we got all the files from the server
          msg = rbBean.getRbMsg("INFO_MORE_THAN_2000_ITEMS");
        // With doingError false, the banner is typed "info" and given the INFO title.
        putAnyMsgsInCache(pageInfo, msg, errors, msgTypes, false);
      }
      else
        putAnyMsgsInCache(pageInfo, msg, errors, msgTypes, true);
    }

    return pageName;
  }

  // RemoteBrowser can be invoked from different pages/contexts.  The initial host must
  // be supplied at the time RemoteBrowser is invoked.
  public static final void setInitialHostPrefs(PageInfo pageInfo, CredsBean hostPrefs)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // This method is static and has no controller instance, so the lookup and store pass the
    // controller class name explicitly. This lets another page seed the bean before the browser
    // opens.
    RemoteBrowser rbBean = (RemoteBrowser)getCachedObject(pageInfo, RemoteBrowserController.class.getName(), RB_BEAN);
    if (rbBean == null)
    {
      rbBean = new RemoteBrowser(request, NLSUtil.getClientLocale(request), request.getContextPath());
      setCachedObject(pageInfo, RemoteBrowserController.class.getName(), RB_BEAN, rbBean);
    }
    rbBean.setInitialHostPrefs(hostPrefs);
  }

  @Override
    public String getCachedKey(PageInfo pageInfo,String name){
    // Returns the name unchanged, so entries are stored under keys such as "remoteBrowserBean"
    // with no page-specific prefix.
    return name;
  }

  /**
   * Does nothing when errors is null or empty. Otherwise it writes the title and main text into
   * the errors table under "rbTitleText" and "rbMainText". It then stores the type, the errors
   * table and msgTypes both in the cache, for later requests via setRequestAttributes, and on this
   * request.
   */
  private final void putAnyMsgsInCache(PageInfo pageInfo, String msg, Hashtable errors, Hashtable msgTypes, boolean doingError)
  {
    // If there are errors, cache them
    if ((errors != null)  &&
        !errors.isEmpty())
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      RemoteBrowser rbBean = (RemoteBrowser)getBean(pageInfo);
      String msgType = null;
      // This initial title is always overwritten by one of the two branches below.
      String msgTitle = rbBean.getRbMsg("ERROR");
      if (doingError)
      {
        msgType = "error";
        msgTitle = rbBean.getRbMsg("ERROR");
      }
      else
      {
        msgType = "info";
        msgTitle = rbBean.getRbMsg("INFO");
      }

      errors.put("rbTitleText", msgTitle);
      errors.put("rbMainText", msg);

      setCachedObject(pageInfo, "rbMessageType", msgType);
      request.setAttribute( "rbMessageType", msgType);

      setCachedObject(pageInfo, "rbErrors", errors);
      request.setAttribute( "rbErrors", errors);

      setCachedObject(pageInfo, "rbMessageTypes", msgTypes);
      request.setAttribute( "rbMessageTypes", msgTypes);
    }
  }

  /**
   * Called at the start of most events so that messages from an earlier action do not carry over.
   * The refresh branch skips it so messages are kept while a load runs.
   */
  private final void removeAnyMsgsInCache(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, "rbMessageType");
    removeCachedObject(pageInfo, "rbErrors");
    removeCachedObject(pageInfo, "rbMessageTypes");
  }

}
