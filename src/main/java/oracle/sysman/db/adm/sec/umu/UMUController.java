/*
 * Drives a servlet wizard that moves database users into directory-based enterprise users, across
 * a login page, a user location page, a schema mapping page, a review-errors page, a final review
 * page and a confirmation page. handleEvent reads the "event" parameter and dispatches to one
 * handler, which returns the page to render; setRequestAttributes then fills the request for that
 * page. State lives in cached objects: the UMUBean ("UMU_BEAN"), the directory connection
 * ("oidConnection"), the UserRecord list, the migration and user-objects tables, the three
 * list-of-values lists, and target and type. Until a directory connection with a live context is
 * cached, only starting a migration, cancelling or logging in can be reached. Moves between steps
 * pass through onSubmitForm, which binds the form to the bean and validates it for the posting
 * page and target step.
 */
package oracle.sysman.db.adm.sec.umu;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.security.eus.esm.EUSRealmManager;
import oracle.security.rdbms.server.UserMigrate.umu.BaseService;
import oracle.security.rdbms.server.UserMigrate.umu.MigrationContext;
import oracle.security.rdbms.server.UserMigrate.umu.UserRecord;
import oracle.security.rdbms.server.UserMigrate.util.DBException;
import oracle.security.rdbms.server.UserMigrate.util.DIRException;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.sec.common.EntDBSecConstants;
import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.adm.sec.common.Util;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.sec.UMUMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.emSDKOverride.util.Em2goUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.security.common.EntDBSecOIDManager;
import oracle.sysman.emo.adm.security.umu.IMRealmList;
import oracle.sysman.emo.adm.security.umu.MigrationUsersList;
import oracle.sysman.emo.adm.security.umu.SharedSchemaList;
import oracle.sysman.emo.adm.security.umu.UMUBean;
import oracle.sysman.emo.adm.security.umu.UMUSQLCommandHandler;
import oracle.sysman.emo.adm.security.umu.UserCreateBaseList;
import oracle.sysman.emo.adm.security.umu.UserObjectsList;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Wizard state is not kept in fields; each handler reads and writes it through the inherited
 * getCachedObject, setCachedObject and removeCachedObject under fixed string keys, so every
 * request rebuilds its view from that cache and the request parameters.
 */
public class UMUController extends RootController implements EntDBSecConstants
{

  /**
   * Each debug call is wrapped in isDebugEnabled so the message strings, some built from whole
   * lists, are only concatenated when debug logging is on.
   */
  private static final Category s_log = Category.getInstance(UMUController.class);
  /**
   * This path is relative to the web application; onCancel prefixes it with the request's context
   * path before using it as a redirect target.
   */
  public static final String USERS_PAGE_URL = "/console/database/databaseObjectsSearch?event=search&otype=USER";

  /**
   * The help topic is put on the request before the superclass prepares the page, so the help link
   * matches the page about to be shown.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    setHelpTopic(pageInfo);
    return super.prepareData(pageInfo);
  }

  /**
   * The topic can be null for pages that have no entry in getHelpTopic, and that null is still
   * passed to Help.setHelpTopic.
   */
  protected void setHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = getHelpTopic(pageInfo);
    Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);

  }

  /**
   * Maps the file name of the page being rendered to a help topic for each of the six wizard
   * pages; the list-of-values pages and any other page get null. The file name must be non-null
   * because equals is called on it directly.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    String pageName = pageInfo.getFileName();
    if (pageName.equals("/database/security/umu/umuoidlogin"))
    {
      helpTopic = "oemsecurity_cs_umu_loginpage";
    } else if (pageName.equals("/database/security/umu/userlocation"))
    {
      helpTopic = "oemsecurity_cs_umu_set_user_loc_and_security";
    } else if (pageName.equals("/database/security/umu/userSchemaMappings"))
    {
      helpTopic = "oemsecurity_cs_umu_schemas_and_mappings";
    } else if (pageName.equals("/database/security/umu/reviewErrors"))
    {
      helpTopic = "oemsecurity_cs_umu_review_errors";
    } else if (pageName.equals("/database/security/umu/finalReview"))
    {
      helpTopic = "oemsecurity_cs_umu_final_review";
    } else if (pageName.equals("/database/security/umu/confirmation"))
    {
      helpTopic = "oemsecurity_cs_umu_confirmation";
    } else
    {
      helpTopic = null;
    }
    return helpTopic;
  }

  /**
   * Dispatches one request. A "go" or "migrateToEnterpriseUser" event starts a migration before
   * any login check. Without a cached live directory context, or when the login page posted the
   * form, only cancel and the navigator move to step 2 (the login itself) are honoured, and
   * anything else shows the login page. Once logged in, the event name picks a handler. Cancel
   * returns a redirect at once and skips setRequestAttributes; every other path records the chosen
   * page as the file to render and fills the request for it.
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {

    if (s_log.isDebugEnabled())
    {
      s_log.debug("entering handle event");
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    // Every parameter name and value is written to the debug log so a request can be traced; the
    // password field is the one exception.
    for (Enumeration enumr = request.getParameterNames(); enumr.hasMoreElements();)
    {
      String param = (String) enumr.nextElement();
      if (s_log.isDebugEnabled())
        s_log.debug("parameter " + param);
      String[] args = request.getParameterValues(param);
      for (int i = 0; i < args.length; i++)
      {
        // never write the directory password to the log
        if (s_log.isDebugEnabled())
          s_log.debug("value(s) " + ("OID_PASSWORD".equals(param) ? "********" : args[i]));
      }
    }

    // Only attributes with String keys are logged; values print through their own toString.
    Enumeration attrs = request.getAttributeNames();
    while (attrs.hasMoreElements())
    {
      Object key = attrs.nextElement();

      if (key instanceof String)
      {
        String strKey = (String) key;
        Object value = request.getAttribute(strKey);

        if (value instanceof String)
        {
          String strValue = (String) value;
          if (s_log.isDebugEnabled())
            s_log.debug("Attr: " + strKey + " - " + strValue);
        } else if (s_log.isDebugEnabled())
          s_log.debug("Attr: " + strKey + " - " + value);
      }
    }

    // pageName is the page that posted the form, not the one to show next; many handlers return it
    // to redisplay the same page after an error.
    String event = request.getParameter("event");

    String pageName = request.getParameter("pageName");

    if (s_log.isDebugEnabled())
      s_log.debug("event is " + event);

    PageForward pageForward = null;
    String forwardUrl = null;
    String defaultEvent = "search";

    // Only a present but blank event falls back to "search". A missing event parameter stays null,
    // and the equals call just below requires it.
    if (event != null && event.trim().equals(""))
    {
      event = defaultEvent;
    }

    // Starting a migration needs no directory login, so these two events are handled before the
    // login check.
    if (event.equals("go") || event.equals("migrateToEnterpriseUser"))
    {
      forwardUrl = onGo(pageInfo);
    } else if (!isUserLoggedIn(pageInfo) || (pageName != null && pageName.trim().equals("/database/security/umu/umuoidlogin")))
    {

      String source = request.getParameter("source");
      String value = request.getParameter("value");

      // Empty strings stand in for missing source and value so the equals tests below need no null
      // checks.
      if (source == null)
      {
        source = "";
      }

      if (value == null)
      {
        value = "";
      }

      if (event.equals("cancel"))
      {
        return new PageForward(onCancel(pageInfo), true);
      } else if (event.equals("goto") && source.equals("umuwizardnavigator") && value.equals("2"))
      {
        forwardUrl = onLogin(pageInfo);
      } else
      {
        // Any other event while logged out, including paging or list-of-values events, lands back
        // on the login page.
        forwardUrl = "/database/security/umu/umuoidlogin";
      }
    } else
    {
      if (event.equals("cancel"))
      {
        return new PageForward(onCancel(pageInfo), true);
      }

      else if (event.equals("goto"))
      {
        // "goto" covers both wizard navigation and table paging; handleGotoEvent tells them apart
        // by the source parameter.
        forwardUrl = handleGotoEvent(pageInfo);
      } else if (event.equals("logout"))
      {
        forwardUrl = onLogout(pageInfo);
      } else if (event.equals("getimrealms"))
      {
        forwardUrl = onGetIMRealms(pageInfo);
      } else if (event.equals("getucb"))
      {
        forwardUrl = onGetUserCreateBases(pageInfo);
      } else if (event.equals("getsharedschemas"))
      {
        forwardUrl = onGetSharedSchemas(pageInfo);
      } else if (event.equals("imrealmlov"))
      {
        forwardUrl = handleIMRealmlov(pageInfo);
      } else if (event.equals("sharedschemalov"))
      {
        forwardUrl = handleSharedSchemaLov(pageInfo);
      } else if (event.equals("checkrealmselection"))
      {
        forwardUrl = onCheckRealmSelection(pageInfo);
      } else if (event.equals("usercreatebaselov"))
      {
        forwardUrl = handleUserCreateBaseLov(pageInfo);
      } else if (event.equals("remove"))
      {
        forwardUrl = onRemove(pageInfo);
      } else if (event.equals("createsharedschema"))
      {
        forwardUrl = onCreateSharedSchema(pageInfo);
      } else if (event.equals("sort"))
      {
        forwardUrl = handleSort(pageInfo);
      } else if (event.equals("finish"))
      {
        forwardUrl = onFinish(pageInfo);
      }

      else if (event.equals("schematypechange"))
      {
        forwardUrl = onSchemaTypeChange(pageInfo);
      } else if (event.equals("search"))
      {
        forwardUrl = onSearch(pageInfo);
      }
    }

    if (s_log.isDebugEnabled())
      s_log.debug("forwardUrl is " + forwardUrl);
    pageForward = new PageForward(forwardUrl);
    // The chosen page becomes the file to render, and setRequestAttributes must come after this so
    // the bean, cached lists and login banner are on the request when that page draws.
    pageInfo.setFileName(forwardUrl);
    setRequestAttributes(pageInfo);

    if (s_log.isDebugEnabled())
      s_log.debug("leaving handle Event");

    return null;
  }

  /**
   * Runs the filter on one of the three list-of-values pages. It fetches a fresh full list from
   * the directory or database, filters it with doSearch, then puts the filtered list both on the
   * request and in the cache under the same key. Caching the filtered rows matters because the
   * selection handlers (handleIMRealmlov and the others) read the posted row index against the
   * cached list, so that index must refer to the rows the user saw. It returns the posting page so
   * the page redisplays with its results.
   */
  protected String onSearch(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("entering onSearch");
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");

    UIXDataSource uixDS = null;

    try
    {
      if (pageName != null && (pageName.equals("/database/security/umu/imRealmLov")))
        uixDS = getIMRealms(pageInfo);
      else if (pageName != null && (pageName.equals("/database/security/umu/userCreateBaseLov")))
        uixDS = getUserCreateBases(pageInfo);
      else if (pageName != null && (pageName.equals("/database/security/umu/sharedSchemaLov")))
        uixDS = getSharedSchemas(pageInfo, null);

      uixDS = doSearch(uixDS, pageInfo);

      if (pageName != null && (pageName.equals("/database/security/umu/imRealmLov")))
      {
        if (s_log.isDebugEnabled())
          s_log.debug("setting realnm list");
        // The cached copy replaces any earlier list so later selections and sorts work on the
        // filtered rows.
        request.setAttribute("IM_RELAM_LIST", uixDS);
        setCachedObject(pageInfo, "IM_RELAM_LIST", uixDS);
      } else if (pageName != null && (pageName.equals("/database/security/umu/userCreateBaseLov")))
      {
        if (s_log.isDebugEnabled())
          s_log.debug("setting ucb list");
        request.setAttribute("UCB_LIST", uixDS);
        setCachedObject(pageInfo, "UCB_LIST", uixDS);

      } else if (pageName != null && (pageName.equals("/database/security/umu/sharedSchemaLov")))
      {
        if (s_log.isDebugEnabled())
          s_log.debug("setting shared schema list");
        request.setAttribute("SHARED_SCHEMA_LIST", uixDS);
        setCachedObject(pageInfo, "SHARED_SCHEMA_LIST", uixDS);
      }

    } catch (Exception e)
    {
      handleException(pageInfo, e);
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug("leaving onSearch");
    }
    return pageName;

  }

  /**
   * Filters a list in place on column 0 using the FILTER_TEXT parameter, where "%" is a wildcard.
   * A null or blank filter returns the list untouched. Matching is case sensitive and must cover
   * the whole value, so a filter without "%" keeps only exact matches. Rows are walked from the
   * last one down, so row positions still to be visited stay valid while rows are removed.
   */
  private UIXDataSource doSearch(UIXDataSource uixDS, PageInfo pageInfo) throws Exception
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("enterring doSearch");
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    String filtertxt = request.getParameter("FILTER_TEXT");

    String filtercol = request.getParameter("FILTER_COL");
    int colInd = 0;

    // The raw text goes on the request before it is turned into a regular expression, so the
    // search field redisplays what the user typed.
    request.setAttribute("FILTER_TEXT", filtertxt);

    // Pattern.quote wraps the text in \Q...\E, and each "%" closes and reopens the quoting around
    // ".*". For example, "SC%" becomes \QSC\E.*\Q\E, which matches "SCOTT" but not "ASCOT", and
    // "%" alone matches every row.
    if (filtertxt != null && !(filtertxt.trim().equals("")))
      filtertxt = Pattern.quote(filtertxt).replace("%", "\\E.*\\Q");

    else
      return uixDS;

    String strData = null;

    for (int i = uixDS.getLength() - 1; i >= 0; --i)
    {
      strData = (String) uixDS.getDataAt(i, colInd);
      // Each of the three list types has its own removeRowByData, so the cast picks the right one;
      // rows of any other list type are left in place.
      if (!strData.matches(filtertxt))
      {
        if (uixDS instanceof IMRealmList)
          ((IMRealmList) uixDS).removeRowByData(strData, colInd);
        else if (uixDS instanceof UserCreateBaseList)
          ((UserCreateBaseList) uixDS).removeRowByData(strData, colInd);
        else if (uixDS instanceof SharedSchemaList)
          ((SharedSchemaList) uixDS).removeRowByData(strData, colInd);
      }

    }

    if (s_log.isDebugEnabled())
      s_log.debug("leaving doSearch");
    return uixDS;
  }

  /**
   * Binds the form first so the bean's schema type reflects the radio button the user just
   * changed. For "SHARED" it builds a new user-objects list from the database for the bean's users
   * and caches it for later paging and removal. For "PRIVATE" it only drops the list from the
   * request, leaving the cached copy in place. It returns the posting page so the same step
   * redraws.
   */
  protected String onSchemaTypeChange(PageInfo pageInfo)
  {

    if (s_log.isDebugEnabled())
      s_log.debug("entering onSchemaTypeChange");
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      onSubmitForm(pageInfo);

      UMUBean umuBean = (UMUBean) getBean(pageInfo);

      String schemaType = umuBean.getSchemaType();

      if (schemaType != null && schemaType.equals("SHARED"))
      {
        UserObjectsList userObjList = (UserObjectsList) getUserObjectsList(pageInfo, null);
        request.setAttribute("USER_OBJECTS_LIST", (UIXDataSource) userObjList);
        setCachedObject(pageInfo, "USER_OBJECTS_LIST", (UIXDataSource) userObjList);
      }

      else if (schemaType != null && schemaType.equals("PRIVATE"))
      {
        request.removeAttribute("USER_OBJECTS_LIST");
      }

    } catch (Exception e)
    {
      handleException(pageInfo, e);
    }

    if (s_log.isDebugEnabled())
      s_log.debug("leaving onSchemaTypeChange");
    return request.getParameter("pageName");
  }

  /**
   * Performs the migration. It calls migrate on each UserRecord cached as USER_RECORD_LIST, which
   * validate stores when the review-errors page moves to step 5, and logs each success or failure
   * with the phase reached. It then rebuilds the migration table from those same records so the
   * confirmation page shows their new status. The table keeps the selection and page position of
   * the previous one.
   */
  protected String onFinish(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("entering onFinsh");
    HttpServletRequest request = pageInfo.getServletRequest();

    MigrationUsersList migUserList = null;

    MigrationUsersList updatedMigUserList = null;

    try
    {

      List userRecList = (List) getCachedObject(pageInfo, "USER_RECORD_LIST");
      Iterator itr = userRecList.iterator();
      UserRecord userRec = null;
      while (itr.hasNext())
      {
        userRec = (UserRecord) itr.next();

        if (userRec.migrate())
        {
          if (s_log.isDebugEnabled())
            s_log.debug("user :" + userRec.getUsername() + "is migrated successfully" + userRec.getPhaseCompleted());

        } else
        {
          if (s_log.isDebugEnabled())
            s_log.debug("user :" + userRec.getUsername() + "is NOT migrated" + userRec.getPhaseCompleted());

        }
      }

      // The current table must be read before the two-argument call below replaces the cached
      // entry, or its selection and start index would be lost.
      migUserList = (MigrationUsersList) getMigrationUsersList(pageInfo);

      updatedMigUserList = (MigrationUsersList) getMigrationUsersList(pageInfo, userRecList);

      updatedMigUserList.setSelectedIndexes(migUserList.getSelectedIndexes());
      updatedMigUserList.setSelectedItems(migUserList.getSelectedItems());
      updatedMigUserList.setStartIndex(migUserList.getStartIndex());

    } catch (Exception e)
    {
      handleException(pageInfo, e);
    }

    // Stored on both the request and the cache so the confirmation page and any later paging of it
    // use the updated rows.
    request.setAttribute("MIG_USER_RECORD_LIST", updatedMigUserList);
    setCachedObject(pageInfo, "MIG_USER_RECORD_LIST", updatedMigUserList);

    if (s_log.isDebugEnabled())
      s_log.debug("leaving onFinsh");

    return "/database/security/umu/confirmation";
  }

  /**
   * Abandons the wizard. It drops the cached bean, directory connection, migration table and
   * list-of-values lists, so the next migration starts with a new bean and needs a fresh login.
   * The returned URL is used by handleEvent as a redirect. A back URL posted with the form is used
   * only when isLocalURL accepts it; otherwise the users search page is used.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("entering onCancel");

    HttpServletRequest request = pageInfo.getServletRequest();

    String cancelUrl = null;

    removeCachedObject(pageInfo, "MIG_USER_RECORD_LIST");
    removeCachedObject(pageInfo, "UMU_BEAN");
    removeCachedObject(pageInfo, "oidConnection");
    removeCachedObject(pageInfo, "UCB_LIST");
    removeCachedObject(pageInfo, "SHARED_SCHEMA_LIST");
    removeCachedObject(pageInfo, "IM_RELAM_LIST");

    String backURL = request.getParameter("backURL");

    // A back URL pointing at another host is ignored, so cancel only redirects to pages on this
    // server.
    if (backURL != null && !backURL.equals("") && isLocalURL(request, backURL))
    {
      cancelUrl = backURL;

    } else
    {
      // The fallback users page is given the request's target and type parameters through
      // ParamUtil.appendParams.
      String baseURL = URLUtil.getURL(request.getContextPath() + USERS_PAGE_URL, null);
      cancelUrl = ParamUtil.appendParams(baseURL, "target,type", request);

    }
    if (s_log.isDebugEnabled())
      s_log.debug("returned cancel url ... " + cancelUrl);
    if (s_log.isDebugEnabled())
      s_log.debug("leaving onCancel");
    return cancelUrl;
  }

  /**
   * Accepts a relative URL such as "/console/page" (no scheme and no authority), or an absolute
   * http or https URL whose host matches the request's server name, ignoring case. A URL like
   * "//host/page" has an authority but no scheme and is rejected, as is any other scheme. The port
   * is not compared, and text that does not parse as a URI gives false.
   */
  private boolean isLocalURL(HttpServletRequest request, String url)
  {
    try
    {
      URI uri = new URI(url);
      if (uri.getScheme() == null && uri.getAuthority() == null)
        return true;
      return ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
          && request.getServerName().equalsIgnoreCase(uri.getHost());
    } catch (URISyntaxException e)
    {
      return false;
    }
  }

  /**
   * Creates a shared schema from the list-of-values page. A name that is present but blank gets a
   * "field required" error keyed by its prompt label. Otherwise BaseService creates the schema on
   * the database connection, and getSharedSchemas reloads and caches the list so the new schema
   * shows up. It returns the list-of-values page in every case, and database or directory failures
   * are added to the same error table.
   */
  protected String onCreateSharedSchema(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("entering on createSharedSchemas");

    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(UMUMsg.class.getName(), request);
    Locale locale = getClientLocale(pageInfo);
    // BaseService takes this message bundle from the migration library, separate from the UMUMsg
    // bundle used for this page's own messages.
    ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.security.rdbms.server.UserMigrate.mesg.MsgString", locale);

    String sharedSchemaName = request.getParameter("sharedSchemaName");

    final MessageFormat msgFmt = new MessageFormat(rb.getString("FIELD_REQUIRED"));
    Hashtable errors = new Hashtable();
    Hashtable info = new Hashtable();

    try
    {
      // Only a blank value is caught here; when the parameter is missing altogether the null name
      // goes on to createSharedSchema.
      if (sharedSchemaName != null && sharedSchemaName.trim().equals(""))
      {
        String paramName = rb.getString("SHARED_SCHEMA_NAME_PROMPT");

        Object[] args = new Object[]
        { paramName };

        final String msg = msgFmt.format(args);

        errors.put(paramName, msg);
        request.setAttribute("errors", errors);

      } else
      {
        BaseService baseSrv = new BaseService(locale, msgBundle);

        baseSrv.createSharedSchema(getEMConnection(pageInfo), sharedSchemaName);

        if (s_log.isDebugEnabled())
          s_log.debug("leaving on createSharedSchemas");

        // The refresh reuses the connection that created the schema; getSharedSchemas also puts
        // the new list on the request and in the cache.
        getSharedSchemas(pageInfo, getEMConnection(pageInfo));

      }
    } catch (Exception e)
    {
      handleException(pageInfo, e, errors);
    }

    if (s_log.isDebugEnabled())
      s_log.debug("leaving on createSharedSchemas");
    return "/database/security/umu/sharedSchemaLov";
  }

  /**
   * Removes the checked rows from the table on the posting page: the migration table on review
   * errors or the user-objects table on schema mappings. onSubmitForm runs first because it calls
   * saveSelectedIndexes, which turns the checkboxes into absolute row indexes on the cached table.
   * With nothing selected, a "no selection" error is shown. The same user names are also removed
   * from the bean, so tables rebuilt later from the bean's user list leave them out.
   */
  protected String onRemove(PageInfo pageInfo)
  {

    if (s_log.isDebugEnabled())
      s_log.debug("entering onRemove");
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");

    UIXDataSource uixDS = null;

    int index = 0;

    ResourceBundle rb = NLSUtil.getBundle(UMUMsg.class.getName(), request);

    UserObjectsList userObjList = null;

    try
    {
      onSubmitForm(pageInfo);

      if (pageName != null && pageName.equals("/database/security/umu/reviewErrors"))
      {

        MigrationUsersList migUsersList = (MigrationUsersList) getCachedObject(pageInfo, "MIG_USER_RECORD_LIST");

        if (!isSelected(migUsersList))
        {
          Hashtable errors = new Hashtable();
          errors.put("mainText", rb.getString("NO_SELECTION_DETECTED"));
          request.setAttribute("errors", errors);

        }

        else
        {
          // The indexes are sorted and removed from the highest down so each removal leaves the
          // lower indexes in place. For example, selected {4, 1} sorts to {1, 4}, then row 4 is
          // removed, then row 1.
          Vector selectedIndexes = migUsersList.getSelectedIndexes();

          if (s_log.isDebugEnabled())
            s_log.debug("selected indexes" + selectedIndexes);
          Collections.sort(selectedIndexes);

          for (int i = (selectedIndexes.size() - 1); i >= 0; --i)
          {
            index = ((Integer) selectedIndexes.get(i)).intValue();

            String data = (String) migUsersList.getDataAt(index, 0);

            if (s_log.isDebugEnabled())
              s_log.debug("selected indexes's data" + data);
            migUsersList.removeRow(index);
          }
          // After rows are removed the table goes back to its first page, since the old start
          // index may now lie past the end.
          migUsersList.resetStartIndex();

          if (s_log.isDebugEnabled())
            s_log.debug("leaving onRemove");
        }

        UMUBean umuBean = (UMUBean) getBean(pageInfo);

        if (s_log.isDebugEnabled())
          s_log.debug("UserNames to be deleted" + migUsersList.getSelectedItems());

        // The names come from the selected items recorded by saveSelectedIndexes, that is, the
        // column 0 values of the checked rows.
        umuBean.removeUsersByName(migUsersList.getSelectedItems());

        request.setAttribute("MIG_USER_RECORD_LIST", migUsersList);
        setCachedObject(pageInfo, "MIG_USER_RECORD_LIST", (UIXDataSource) migUsersList);

      } else if (pageName != null && pageName.equals("/database/security/umu/userSchemaMappings"))
      {

        userObjList = (UserObjectsList) getCachedObject(pageInfo, "USER_OBJECTS_LIST");

        if (!isSelected(userObjList))
        {
          if (s_log.isDebugEnabled())
            s_log.debug("no selection detected");
          Hashtable errors = new Hashtable();
          errors.put("mainText", rb.getString("NO_SELECTION_DETECTED"));
          request.setAttribute("errors", errors);
        }

        else
        {
          Vector selectedIndexes = userObjList.getSelectedIndexes();

          if (s_log.isDebugEnabled())
            s_log.debug("selected indexes" + selectedIndexes);

          Collections.sort(selectedIndexes);

          for (int i = (selectedIndexes.size() - 1); i >= 0; --i)
          {
            index = ((Integer) selectedIndexes.get(i)).intValue();

            String data = (String) userObjList.getDataAt(index, 0);

            if (s_log.isDebugEnabled())
              s_log.debug("selected indexes's data" + data);
            userObjList.removeRow(index);
          }
          userObjList.resetStartIndex();
          if (s_log.isDebugEnabled())
            s_log.debug("leaving onRemove");
        }

        UMUBean umuBean = (UMUBean) getBean(pageInfo);

        if (s_log.isDebugEnabled())
          s_log.debug("UserNames to be deleted" + userObjList.getSelectedItems());

        umuBean.removeUsersByName(userObjList.getSelectedItems());

      }

    } catch (Exception e)
    {
      handleException(pageInfo, e);
    }

    request.setAttribute("USER_OBJECTS_LIST", (UIXDataSource) userObjList);
    setCachedObject(pageInfo, "USER_OBJECTS_LIST", (UIXDataSource) userObjList);
    return pageName;
  }

  /**
   * True only when the list carries a non-null, non-empty vector of selected indexes; the start
   * index is read for logging only.
   */
  protected boolean isSelected(UIXDataSource uixDS)
  {

    Vector selectedIndexes = uixDS.getSelectedIndexes();

    if (s_log.isDebugEnabled())
      s_log.debug("start index is " + uixDS.getStartIndex());

    if (s_log.isDebugEnabled())
      s_log.debug("selected indexes is " + selectedIndexes);

    return (selectedIndexes != null) && !selectedIndexes.isEmpty();
  }

  /**
   * Takes the row picked in the user create base list of values. The single-selection table posts
   * the row index as "UCB_LIST_TABLE:selected", and that index is read against the cached
   * UCB_LIST, which holds the rows currently shown, including after a filter. With no selection it
   * adds an error and redisplays the posting page. Otherwise it puts the chosen base in
   * SELECT_VALUE and names the form field "userCreateBase" in TARGET_FIELD for the list-of-values
   * page. A non-numeric index raises NumberFormatException, which handleException only logs.
   */
  protected String handleUserCreateBaseLov(PageInfo pageInfo)

  {

    Hashtable errors = null;

    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      String str = "UCB_LIST_TABLE";
      String selectedIndex = request.getParameter(str + "" + ":" + "selected");

      ResourceBundle rb = NLSUtil.getBundle(UMUMsg.class.getName(), request);

      UserCreateBaseList ucbList = (UserCreateBaseList) getCachedObject(pageInfo, "UCB_LIST");

      // The cached list goes back on the request first so the table still draws when the page is
      // redisplayed with an error.
      request.setAttribute("UCB_LIST", (UIXDataSource) ucbList);

      if (selectedIndex == null)
      {
        errors = new Hashtable();
        errors.put("mainText", rb.getString("NO_SELECTION_DETECTED"));

        request.setAttribute("errors", errors);

        return request.getParameter("pageName");
      }

      int index = Integer.parseInt(selectedIndex);

      String selectedUcb = (String) ucbList.getDataAt(index, 0);

      request.setAttribute("SELECT_VALUE", selectedUcb);

      request.setAttribute("TARGET_FIELD", "userCreateBase");

    } catch (Exception e)
    {
      handleException(pageInfo, e, errors);
    }

    return "/database/security/umu/userCreateBaseLov";
  }

  /**
   * Works like the user create base handler, but for the shared schema table: the index from
   * "SHARED_SCHEMA_LIST_TABLE:selected" picks a row of the cached shared schema list, and its
   * value is returned for the "sharedSchema" field.
   */
  protected String handleSharedSchemaLov(PageInfo pageInfo)

  {

    Hashtable errors = null;

    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      String str = "SHARED_SCHEMA_LIST_TABLE";
      String selectedIndex = request.getParameter(str + "" + ":" + "selected");

      ResourceBundle rb = NLSUtil.getBundle(UMUMsg.class.getName(), request);

      SharedSchemaList sharedSchemaList = (SharedSchemaList) getCachedObject(pageInfo, "SHARED_SCHEMA_LIST");

      request.setAttribute("SHARED_SCHEMA_LIST", (UIXDataSource) sharedSchemaList);

      if (selectedIndex == null)
      {
        errors = new Hashtable();
        errors.put("mainText", rb.getString("NO_SELECTION_DETECTED"));

        request.setAttribute("errors", errors);

        return request.getParameter("pageName");
      }

      int index = Integer.parseInt(selectedIndex);
      String selectedSchema = (String) sharedSchemaList.getDataAt(index, 0);

      request.setAttribute("SELECT_VALUE", selectedSchema);
      request.setAttribute("TARGET_FIELD", "sharedSchema");

    } catch (Exception e)
    {
      handleException(pageInfo, e, errors);
    }

    return "/database/security/umu/sharedSchemaLov";
  }

  /**
   * Works like the other list-of-values handlers, but for identity realms: the posted
   * "IM_RELAM_LIST_TABLE:selected" index picks a row of the cached realm list, and its column 0
   * value is returned for the "imRealm" field.
   */
  protected String handleIMRealmlov(PageInfo pageInfo)
  {
    Hashtable errors = null;

    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      String str = "IM_RELAM_LIST_TABLE";
      String selectedIndex = request.getParameter(str + "" + ":" + "selected");

      ResourceBundle rb = NLSUtil.getBundle(UMUMsg.class.getName(), request);

      IMRealmList imrealmsList = (IMRealmList) getCachedObject(pageInfo, "IM_RELAM_LIST");

      request.setAttribute("IM_RELAM_LIST", (UIXDataSource) imrealmsList);

      if (selectedIndex == null)
      {

        errors = new Hashtable();
        errors.put("mainText", rb.getString("NO_SELECTION_DETECTED"));

        request.setAttribute("errors", errors);

        return request.getParameter("pageName");
      }

      if (s_log.isDebugEnabled())
        s_log.debug("selected index is" + selectedIndex);
      int index = Integer.parseInt(selectedIndex);
      String selectedRealm = (String) imrealmsList.getDataAt(index, 0);

      request.setAttribute("SELECT_VALUE", selectedRealm);
      request.setAttribute("TARGET_FIELD", "imRealm");

    } catch (Exception e)
    {
      handleException(pageInfo, e, errors);
    }

    return "/database/security/umu/imRealmLov";
  }

  /**
   * Passes a null connection so the two-argument form opens its own through getEMConnection.
   */
  protected UIXDataSource getSharedSchemas(PageInfo pageInfo) throws Exception
  {

    HttpServletRequest request = pageInfo.getServletRequest();

    SharedSchemaList sharedSchemaList = null;

    sharedSchemaList = (SharedSchemaList) getSharedSchemas(pageInfo, null);

    return sharedSchemaList;
  }

  /**
   * Opens the shared schema list of values; the list is already cached by getSharedSchemas. On
   * failure the forward becomes the posting page returned by handleException.
   */
  protected String onGetSharedSchemas(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String forwardUrl = "/database/security/umu/sharedSchemaLov";

    try
    {
      SharedSchemaList sharedSchemaList = (SharedSchemaList) getSharedSchemas(pageInfo);

      request.setAttribute("SHARED_SCHEMA_LIST", sharedSchemaList);
    } catch (Exception e)
    {
      forwardUrl = handleException(pageInfo, e);
    }

    return forwardUrl;
  }

  /**
   * Loads every shared schema through BaseService on the given connection, or on getEMConnection
   * when none is given, and builds a new list from them on each call. It also caches the list and
   * puts it on the request under SHARED_SCHEMA_LIST, so any caller that fetches the list also
   * replaces the cached copy, including a filtered one.
   */
  protected UIXDataSource getSharedSchemas(PageInfo pageInfo, EMConnection emConnection) throws Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(UMUMsg.class.getName(), request);

    SharedSchemaList sharedSchemaList = null;
    EMConnection emConn = emConnection;
    if (emConnection == null)

      emConn = getEMConnection(pageInfo);

    sharedSchemaList = new SharedSchemaList(getClientLocale(pageInfo));

    BaseService baseService = new BaseService(getClientLocale(pageInfo), null);

    Vector schemas = baseService.getAllSharedSchemas(emConn);

    sharedSchemaList.populate(schemas);

    setCachedObject(pageInfo, "SHARED_SCHEMA_LIST", sharedSchemaList);
    request.setAttribute("SHARED_SCHEMA_LIST", sharedSchemaList);
    return sharedSchemaList;

  }

  /**
   * Reads the identity realms from the directory through the cached connection. It returns null
   * when there is no connection or no live directory context. Unlike getSharedSchemas it caches
   * nothing, so each caller decides whether to cache.
   */
  protected UIXDataSource getIMRealms(PageInfo pageInfo) throws Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    OIDConnection oidConn = getOIDConnection(pageInfo);

    IMRealmList imRealmList = null;

    if (null != oidConn && oidConn.getDirContext() != null)
    {
      imRealmList = new IMRealmList(getClientLocale(pageInfo));
      imRealmList.populate(oidConn.getDirContext());

    }

    return imRealmList;
  }

  /**
   * The list is cached so later selection, search and paging on the realm page work on these same
   * rows.
   */
  protected String onGetIMRealms(PageInfo pageInfo)
  {
    String forwardUrl = "/database/security/umu/imRealmLov";
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      IMRealmList imRealmList = (IMRealmList) getIMRealms(pageInfo);
      request.setAttribute("IM_RELAM_LIST", imRealmList);
      setCachedObject(pageInfo, "IM_RELAM_LIST", imRealmList);
    } catch (Exception e)
    {
      forwardUrl = handleException(pageInfo, e);
    }

    return forwardUrl;
  }

  /**
   * Builds the user create base choices for the realm held in the bean. onSubmitForm runs first so
   * the bean holds the realm just entered on the page; the errors it returns are not checked here.
   * The realm's common attributes are read from the directory, and the array under "USBS" fills
   * the list. It returns null when no live directory context is cached.
   */
  protected UIXDataSource getUserCreateBases(PageInfo pageInfo) throws Exception
  {
    Hashtable errors = onSubmitForm(pageInfo);
    // onSubmitForm's call to getBean creates and caches the bean when it is missing, so this
    // lookup finds one.
    UMUBean umuBean = (UMUBean) getCachedObject(pageInfo, "UMU_BEAN");

    OIDConnection oidConn = getOIDConnection(pageInfo);

    UserCreateBaseList ucbList = null;
    if (null != oidConn && oidConn.getDirContext() != null)
    {
      EUSRealmManager realmManager = new EUSRealmManager();
      Hashtable realmInfo = realmManager.getCommonAttributes(oidConn.getDirContext(), umuBean.getImRealm());
      String[] userSearchBases = (String[]) realmInfo.get("USBS");

      ucbList = new UserCreateBaseList(getClientLocale(pageInfo));
      ucbList.populate(userSearchBases);

    }

    return ucbList;

  }

  /**
   * Caches the new list so a selection posted from the list-of-values page can be read against it.
   */
  protected String onGetUserCreateBases(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String forwardUrl = "/database/security/umu/userCreateBaseLov";
    try
    {
      UserCreateBaseList ucbList = (UserCreateBaseList) getUserCreateBases(pageInfo);
      request.setAttribute("UCB_LIST", ucbList);
      setCachedObject(pageInfo, "UCB_LIST", ucbList);
    } catch (Exception e)
    {
      forwardUrl = handleException(pageInfo, e);
    }

    return forwardUrl;
  }

  /**
   * Checks that a realm was chosen before the user create base list of values is opened. When the
   * imRealm parameter is present but blank, an informational message (not an error) is shown and
   * the posting page is redisplayed; otherwise the flow goes to the user location page. A missing
   * imRealm parameter passes, and the errors from onSubmitForm do not change the result.
   */
  protected String onCheckRealmSelection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String imRealm = null;

    Hashtable errors = null;
    Hashtable info = new Hashtable();

    ResourceBundle rb = NLSUtil.getBundle(UMUMsg.class.getName(), request);

    imRealm = request.getParameter("imRealm");

    String forwardUrl = "/database/security/umu/userlocation";

    try
    {
      errors = onSubmitForm(pageInfo);

      if (imRealm != null && imRealm.trim().equals(""))
      {
        if (s_log.isDebugEnabled())
          s_log.debug("imRealm is empty");

        info.put("mainText", rb.getString("SELECT_REALM_BEFORE_CREATE_BASE"));

        request.setAttribute("info", info);
        forwardUrl = request.getParameter("pageName");
      }
    } catch (Exception e)
    {
      forwardUrl = handleException(pageInfo, e);
    }

    return forwardUrl;

  }

  /**
   * Ends the directory session. This handler is only reached from handleEvent's logged-in branch,
   * where a connection with a live context is cached, so oidConn is non-null here. A failure to
   * close the context is printed and ignored so logout still completes. The bean keeps its user
   * list but loses its other fields, so the users picked for migration survive a fresh login. The
   * login form is then prefilled from the directory that Util.discoverRegisteredOID reports.
   */
  protected String onLogout(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("entering on logout ");
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    OIDConnection oidConn = (OIDConnection) getCachedObject(pageInfo, "oidConnection");

    try
    {
      EntDBSecOIDManager.destroyOIDContext(oidConn.getDirContext());
    } catch (NamingException e)
    {
      e.printStackTrace();
    }
    removeCachedObject(pageInfo, "MIG_USER_RECORD_LIST");
    UMUBean umuBean = (UMUBean) getCachedObject(pageInfo, "UMU_BEAN");
    umuBean.clearFieldsExceptUsers();
    removeCachedObject(pageInfo, "oidConnection");
    removeCachedObject(pageInfo, "UCB_LIST");
    removeCachedObject(pageInfo, "SHARED_SCHEMA_LIST");
    removeCachedObject(pageInfo, "IM_RELAM_LIST");
    // Does nothing in this class; it runs after the fixed cache entries are removed, so a subclass
    // can override it to drop more state.
    invalidateCache(pageInfo);
    oidConn = Util.discoverRegisteredOID();
    request.setAttribute("OID_BIND_DN", oidConn.getBindDn());
    request.setAttribute("OID_PASSWORD", oidConn.getPassword());
    request.setAttribute("OID_HOST", oidConn.getHost());
    request.setAttribute("OID_PORT", oidConn.getPort());

    if (s_log.isDebugEnabled())
    {
      s_log.debug("leaving on logout ");
    }
    return "/database/security/umu/umuoidlogin";
  }

  /**
   * Empty hook called by onLogout; this class has nothing more to clear.
   */
  protected void invalidateCache(PageInfo pageInfo)
  {

  }

  /**
   * When logged in, puts two header strings on the request: the bind DN and the directory host and
   * port. The password is not copied.
   */
  protected void setOIDConnectionCredentialsToRequest(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("entering setOIDConnectionCredentialsToRequest");
    OIDConnection oidConn = (OIDConnection) getCachedObject(pageInfo, "oidConnection");
    if (oidConn != null && oidConn.getDirContext() != null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("OID_LOGGEDINUSER", "Logged In As  " + oidConn.getBindDn());
      request.setAttribute("OID_HOSTPORT", "OID " + oidConn.getHost() + ":" + oidConn.getPort());
    }

    if (s_log.isDebugEnabled())
      s_log.debug("leaving setOIDConnectionCredentialsToRequest");
  }

  /**
   * Fills the request after each handled event. It sets the signed-in user, the directory banner,
   * target and type, and the bean as "defaultBean". It then copies cached tables based on the page
   * that posted the form, not the page about to be shown. It also rebuilds the user-objects list
   * for a shared schema and carries backURL forward on four wizard pages.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("entering setRequestAttributes");

    HttpServletRequest request = pageInfo.getServletRequest();
    setLoggedInUserNameInRequest(pageInfo);
    setOIDConnectionCredentialsToRequest(pageInfo);

    setTargetAndType(pageInfo);

    Object bean = getBean(pageInfo);
    if (bean != null)
    {
      request.setAttribute("defaultBean", bean);
    } else
    {
      return;
    }

    String page = request.getParameter("pageName");

    if (page != null)
    {
      if (page.trim().equals("/database/security/umu/sharedSchemaLov"))
        request.setAttribute("SHARED_SCHEMA_LIST", (UIXDataSource) getCachedObject(pageInfo, "SHARED_SCHEMA_LIST"));
      // These three pages draw the migration table, so the cached copy is put on the request
      // whenever one of them posted.
      if ((page.trim()).equals("/database/security/umu/reviewErrors") || (page.trim()).equals("/database/security/umu/finalReview")
          || (page.trim()).equals("/database/security/umu/userSchemaMappings"))
      {
        if (s_log.isDebugEnabled())
          s_log.debug("MIG_USER_RECORD_LIST is being set in request");
        request.setAttribute("MIG_USER_RECORD_LIST", (UIXDataSource) getCachedObject(pageInfo, "MIG_USER_RECORD_LIST"));

      }

      if ((page.trim()).equals("/database/security/umu/userSchemaMappings") || (page.trim()).equals("/database/security/umu/reviewErrors")
          || (page.trim()).equals("/database/security/umu/userlocation"))
      {
        // called to populate the User Objects List
        String schemaType = ((UMUBean) bean).getSchemaType();
        // The user-objects table exists only for a shared schema; getUserObjectsList returns the
        // cached copy or builds a new one.
        if (schemaType != null && schemaType.equals("SHARED"))
        {
          if (s_log.isDebugEnabled())
            s_log.debug("USER_OBJECTS_LIST is being set in request");
          request.setAttribute("USER_OBJECTS_LIST", getUserObjectsList(pageInfo));
        }
      }

      if ((page.trim()).equals("/database/security/umu/umuoidlogin") || (page.trim()).equals("/database/security/umu/reviewErrors")
          || (page.trim()).equals("/database/security/umu/userlocation") || (page.trim()).equals("/database/security/umu/userSchemaMappings"))
      {
        setBackURL(pageInfo);
      }

    }

    if (s_log.isDebugEnabled())
      s_log.debug("leaving setRequestAttributes");

  }

  /**
   * Request parameters take priority; when target or type is missing, the value cached by
   * cacheTargetAndType when the wizard started is used. This keeps both available on steps whose
   * forms do not send them.
   */
  protected void setTargetAndType(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("entering setTargetAndType");
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    String target = request.getParameter("target");
    String type = request.getParameter("type");

    if (s_log.isDebugEnabled())
      s_log.debug("request : target set to " + target);

    if (s_log.isDebugEnabled())
      s_log.debug("request :type set to " + type);

    if (target == null)
      target = (String) getCachedObject(pageInfo, "target");

    if (type == null)
      type = (String) getCachedObject(pageInfo, "type");

    if (s_log.isDebugEnabled())
      s_log.debug("target set to " + target);

    if (s_log.isDebugEnabled())
      s_log.debug("type set to " + type);

    request.setAttribute("target", target);
    request.setAttribute("type", type);

    if (s_log.isDebugEnabled())
      s_log.debug("leaving setTargetAndType");
  }

  /**
   * The backURL parameter is copied to a request attribute only when present; onCancel reads it
   * from the parameter, not from this attribute.
   */
  protected void setBackURL(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("entering setCancelURL");
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    String backURL = request.getParameter("backURL");
    if (s_log.isDebugEnabled())
      s_log.debug("backURL set to " + backURL);

    if (backURL != null)
    {
      request.setAttribute("backURL", backURL);
    }
    if (s_log.isDebugEnabled())
      s_log.debug("leaving setBackRL");
  }

  /**
   * "goto" has two meanings. When source is the wizard navigator, the event is a step change
   * handled by handleNavigation. Any other source is a table paging request: the form is bound,
   * onGoto moves the table's start index, and the posting page is redisplayed. The source
   * parameter must be present, because equals is called on it.
   */
  protected String handleGotoEvent(PageInfo pageInfo)
  {

    if (s_log.isDebugEnabled())
    {
      s_log.debug("entering handlegotoevent");
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");

    String value = request.getParameter("value");
    String event = request.getParameter("event");

    String forwardUrl = null;

    try
    {
      if (source.equals("umuwizardnavigator"))
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("leaving handlegotoevent");
        }
        forwardUrl = handleNavigation(pageInfo);
        return forwardUrl;
      } else
      {
        onSubmitForm(pageInfo);

        onGoto(pageInfo);

        if (s_log.isDebugEnabled())
        {
          s_log.debug("leaving handlegotoevent");
        }
        forwardUrl = request.getParameter("pageName");

      }
    } catch (Exception e)
    {
      handleException(pageInfo, e);
    }
    return forwardUrl;

  }

  /**
   * Moves to the wizard step named by the value parameter, 1 to 5. onSubmitForm first binds the
   * form and runs validate for the posting page and target step; any errors keep the user on the
   * posting page, with a title added. Step 4 builds the migration table (from the cache or from
   * the bean's users). Step 5 continues only when every cached UserRecord no longer needs
   * attention. A value outside 1 to 5 leaves the login page chosen, and a non-numeric value goes
   * to handleException, which returns the posting page.
   */
  protected String handleNavigation(PageInfo pageInfo)
  {

    if (s_log.isDebugEnabled())
      s_log.debug("entering handleNavigation");

    String returnUrl = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    String value = request.getParameter("value");

    returnUrl = "/database/security/umu/umuoidlogin";
    Hashtable errors = null;

    try
    {

      errors = onSubmitForm(pageInfo);

      ResourceBundle rbd = NLSUtil.getBundle(UMUMsg.class.getName(), request);
      if (null != errors && errors.size() > 0)
      {
        errors.put("titleText", rbd.getString("ERROR_TITLE_TEXT"));
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      // Integer.parseInt throws on a missing or non-numeric value; the catch below turns that into
      // redisplaying the posting page.
      int val = Integer.parseInt(value);

      MigrationUsersList migUserList = null;

      MigrationUsersList updatedMigUserList = null;

      switch (val)
      {
      case 1:
        returnUrl = "/database/security/umu/umuoidlogin";
        break;

      case 2:
        returnUrl = "/database/security/umu/userlocation";
        break;

      case 3:
        returnUrl = "/database/security/umu/userSchemaMappings";
        break;

      case 4:
      {
        migUserList = (MigrationUsersList) getMigrationUsersList(pageInfo);
        returnUrl = "/database/security/umu/reviewErrors";
      }
        break;

      case 5:
      {
        // USER_RECORD_LIST has just been cached by validate, which onSubmitForm ran for the
        // review-errors page moving to step 5.
        if (areErrorsResolved(pageInfo))
        {

          migUserList = (MigrationUsersList) getMigrationUsersList(pageInfo);
          // The old table's start index is reset to 1 before it is copied onto the rebuilt table,
          // so the final review page opens on its first page.
          migUserList.setStartIndex(1);

          // One generated value is shared by all users and prefixed with each user name for both
          // the database and directory passwords. For example, user SCOTT with generated value G
          // gets "SCOTT_G" for both.
          String pwd = new MigrationContext(getClientLocale(pageInfo), null).generatePassword();
          List userRecList = (List) getCachedObject(pageInfo, "USER_RECORD_LIST");
          Iterator itr = userRecList.iterator();
          UserRecord uRec = null;

          while (itr.hasNext())
          {
            uRec = ((UserRecord) itr.next());
            uRec.setDbpassword(uRec.getUsername() + "_" + pwd);
            uRec.setDirpassword(uRec.getUsername() + "_" + pwd);
          }

          // The table is rebuilt from the updated records so it shows the new passwords, while
          // keeping the earlier selection and the start index of 1.
          updatedMigUserList = (MigrationUsersList) getMigrationUsersList(pageInfo, userRecList);
          updatedMigUserList.setSelectedIndexes(migUserList.getSelectedIndexes());
          updatedMigUserList.setSelectedItems(migUserList.getSelectedItems());
          updatedMigUserList.setStartIndex(migUserList.getStartIndex());

          setCachedObject(pageInfo, "MIG_USER_RECORD_LIST", updatedMigUserList);

          // The generated value goes on the request as RANDOM_NUMBER for the final review page.
          request.setAttribute("RANDOM_NUMBER", pwd);
          returnUrl = "/database/security/umu/finalReview";
        }

        else
        {
          returnUrl = request.getParameter("pageName");
        }
      }
        break;

      }
    } catch (Exception e)
    {
      returnUrl = handleException(pageInfo, e, errors);
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("returnUrl is " + returnUrl);
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("leaving handleNavigation");
    }

    return returnUrl;
  }

  /**
   * Returns false at the first cached UserRecord that still needs attention, and true when none
   * does, including for an empty list. USER_RECORD_LIST must already be cached, since its iterator
   * is taken without a null check.
   */
  protected boolean areErrorsResolved(PageInfo pageInfo)
  {
    List userRecList = (List) getCachedObject(pageInfo, "USER_RECORD_LIST");
    Iterator itr = userRecList.iterator();
    UserRecord uRec = null;

    while (itr.hasNext())
    {
      uRec = ((UserRecord) itr.next());
      if (uRec.needsAttention())
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Builds the MigrationContext from the bean's choices and the current connections. Kerberos
   * realm is set only when enableKerberos is "TRUE", and the shared schema only for schema type
   * "SHARED". Mapping type "DB" or "DOMAIN" becomes 1 or 2, and mapping level "ENTRY" or "SUBTREE"
   * becomes 1 or 2; any other value leaves the setter uncalled. The bean's kerberos flag, schema
   * type, mapping type and level must all be non-null, because equals is called on each.
   */
  protected MigrationContext getMigrationContext(PageInfo pageInfo) throws Exception
  {
    MigrationContext migCtx = null;

    migCtx = new MigrationContext(getClientLocale(pageInfo), null);

    UMUBean umuBean = (UMUBean) getBean(pageInfo);

    OIDConnection oidConnection = getOIDConnection(pageInfo);

    migCtx.setDbConnection(getEMConnection(pageInfo));
    if (s_log.isDebugEnabled())
      s_log.debug("dbname is " + migCtx.getDbName());
    migCtx.setDirContext(oidConnection.getDirContext());
    migCtx.setIMrealm(umuBean.getImRealm());
    migCtx.setUserCreateBase(umuBean.getUserCreateBase());
    if (umuBean.getEnableKerberos().equals("TRUE"))
    {
      migCtx.setKrealm(umuBean.getKerberosRealm());
    }

    if (umuBean.getSchemaType().equals("SHARED"))
    {
      migCtx.setSharedSchema(umuBean.getSharedSchema());
    } else
    {
      migCtx.setSharedSchema(null);
    }

    if (umuBean.getMappingType().equals("DB"))
    {
      migCtx.setMappingType(1);
    } else if (umuBean.getMappingType().equals("DOMAIN"))
    {
      migCtx.setMappingType(2);
    }

    if (umuBean.getMappingLevel().equals("ENTRY"))
    {
      migCtx.setMappingLevel(1);
    } else if (umuBean.getMappingLevel().equals("SUBTREE"))
    {
      migCtx.setMappingLevel(2);
    }

    migCtx.setCascadeFlag(true);

    // These lookups run after the database connection and directory context are set above.
    // checkDbRegistration may throw, which stops the whole record build.
    migCtx.populateDbName();
    migCtx.checkDbRegistration();

    migCtx.populateNicknameAttribute();
    migCtx.populateUserSearchBases();

    return migCtx;

  }

  protected List getUserRecordList(PageInfo pageInfo) throws Exception
  {
    return getUserRecordList(pageInfo, null);
  }

  /**
   * Creates one UserRecord for each user name in the bean, then initializes and validates it
   * before adding it to the list. When no context is passed, getMigrationContext builds a new
   * context, with its database and directory lookups, for every user. Passing one in shares it
   * across all records.
   */
  protected List getUserRecordList(PageInfo pageInfo, MigrationContext migContext) throws Exception
  {
    List userRecList = null;

    UMUBean umuBean = (UMUBean) getBean(pageInfo);

    List userList = umuBean.getUserList();

    userRecList = new ArrayList();
    Iterator itr = userList.iterator();
    UserRecord uRec = null;
    String uname = null;
    MigrationContext migCtx = null;
    while (itr.hasNext())
    {
      uname = (String) itr.next();
      if (migContext == null)
        migCtx = getMigrationContext(pageInfo);
      else
        migCtx = migContext;

      uRec = new UserRecord(uname, migCtx);
      uRec.initialize();
      uRec.validate();
      userRecList.add(uRec);
    }
    return userRecList;

  }

  /**
   * Returns the cached user-objects list, or builds a new one from the bean's users without
   * caching it. A database failure is logged by handleException and null is returned.
   */
  protected UIXDataSource getUserObjectsList(PageInfo pageInfo)

  {
    HttpServletRequest request = pageInfo.getServletRequest();

    UserObjectsList userObjList = (UserObjectsList) getCachedObject(pageInfo, "USER_OBJECTS_LIST");
    try
    {

      if (userObjList == null)
        userObjList = (UserObjectsList) getUserObjectsList(pageInfo, null);

    } catch (Exception e)
    {
      handleException(pageInfo, e);
    }

    return userObjList;
  }

  /**
   * Queries the objects of the given users, or of the bean's users when the list is null, through
   * the shared UMUSQLCommandHandler on the database connection. Each call builds a new list and
   * caches nothing.
   */
  protected UIXDataSource getUserObjectsList(PageInfo pageInfo, List userList) throws SQLException

  {

    UMUBean umuBean = (UMUBean) getBean(pageInfo);

    UMUSQLCommandHandler umuCmdHandler = UMUSQLCommandHandler.getInstance();

    UserObjectsList userObjList = new UserObjectsList(getClientLocale(pageInfo));

    if (null == userList)
      umuCmdHandler.populateUserObjectsList(umuBean.getUserList(), userObjList, getEMConnection(pageInfo));

    else
      umuCmdHandler.populateUserObjectsList(userList, userObjList, getEMConnection(pageInfo));

    return userObjList;

  }

  /**
   * Returns the cached migration table or builds it from the bean's users; the build path caches
   * the result itself.
   */
  protected UIXDataSource getMigrationUsersList(PageInfo pageInfo) throws Exception
  {

    HttpServletRequest request = pageInfo.getServletRequest();

    MigrationUsersList migUserList = (MigrationUsersList) getCachedObject(pageInfo, "MIG_USER_RECORD_LIST");

    if (migUserList == null)
    {
      migUserList = (MigrationUsersList) getMigrationUsersList(pageInfo, null);
    }

    return migUserList;
  }

  /**
   * Builds a new migration table from the given UserRecords, or, when none are given, from records
   * built from the bean's users, which runs initialize and validate again for each user. The table
   * replaces the cached MIG_USER_RECORD_LIST and goes on the request, so a caller that needs the
   * old table's selection or start index must read it first.
   */
  protected UIXDataSource getMigrationUsersList(PageInfo pageInfo, List _usrRecList) throws Exception

  {
    MigrationUsersList migUserList = null;
    List userRecList = null;

    HttpServletRequest request = pageInfo.getServletRequest();

    migUserList = new MigrationUsersList(getClientLocale(pageInfo));

    if (_usrRecList != null)
      userRecList = _usrRecList;
    else
      userRecList = getUserRecordList(pageInfo);

    migUserList.populate(userRecList);

    request.setAttribute("MIG_USER_RECORD_LIST", migUserList);
    setCachedObject(pageInfo, "MIG_USER_RECORD_LIST", migUserList);

    return migUserList;

  }

  /**
   * Requires a live directory context, not just a cached connection object, because onLogin caches
   * the connection even when the login failed.
   */
  protected boolean isUserLoggedIn(PageInfo pageInfo)
  {

    if (s_log.isDebugEnabled())
      s_log.debug("entering isUserLoggedIn");

    OIDConnection oidConn = (OIDConnection) getCachedObject(pageInfo, "oidConnection");

    if (s_log.isDebugEnabled())
      s_log.debug("leaving isUserLoggedIn");

    return !(oidConn == null || oidConn.getDirContext() == null);

  }

  /**
   * Opens the directory session from the login form. It validates first and stays on the login
   * page with any errors. If any of host, port, bind DN or password is missing, it returns to the
   * login page. A context that fails to open, or comes back null, sends the user back to the login
   * page, with a NamingException's text shown as the main error. On success it goes to the user
   * location step.
   */
  protected String onLogin(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("entering onLogin");
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rbd = NLSUtil.getBundle(UMUMsg.class.getName(), request);

    String returnUrl = "/database/security/umu/userlocation";

    OIDConnection oidConn = null;
    Hashtable errors = null;

    try
    {
      errors = onSubmitForm(pageInfo);
      if (null != errors && errors.size() > 0)
      {

        errors.put("titleText", rbd.getString("ERROR_TITLE_TEXT"));
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      String host = request.getParameter("OID_HOST");
      String port = request.getParameter("OID_PORT");
      String bindDn = request.getParameter("OID_BIND_DN");
      String password = request.getParameter("OID_PASSWORD");

      if (host == null || port == null || bindDn == null || password == null)
      {

        if (s_log.isDebugEnabled())
          s_log.debug("leaving onLogin");
        return "/database/security/umu/umuoidlogin";
      }

      // The connection object is filled before the context is opened, so a failed login still
      // caches the details the user entered.
      oidConn = new OIDConnection();
      oidConn.setHost(host);
      oidConn.setPort(port);
      oidConn.setBindDn(bindDn);
      oidConn.setPassword(password);

      DirContext dirCtx = null;

      dirCtx = EntDBSecOIDManager.initOIDContext(host, port, bindDn, password);

      if (dirCtx != null)
      {
        oidConn.setDirContext(dirCtx);
      } else
      {
        returnUrl = "/database/security/umu/umuoidlogin";
      }

    } catch (NamingException e)
    {

      if (errors == null)
        errors = new Hashtable();

      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
      returnUrl = "/database/security/umu/umuoidlogin";
      e.printStackTrace();
    } catch (Exception e)
    {
      returnUrl = handleException(pageInfo, e);
    }
    // The connection is cached on every path that reaches here, including failed ones;
    // isUserLoggedIn checks the context rather than this object. The bean's settings other than
    // users are cleared so choices tied to an earlier directory do not carry over.
    setCachedObject(pageInfo, "oidConnection", oidConn);
    UMUBean umuBean = (UMUBean) getCachedObject(pageInfo, "UMU_BEAN");
    umuBean.clearFieldsExceptUsers();
    if (s_log.isDebugEnabled())
      s_log.debug("cleared umu Bean");

    if (s_log.isDebugEnabled())
      s_log.debug("returnUrl....." + returnUrl);

    if (s_log.isDebugEnabled())
      s_log.debug("leaving onLogin");

    return returnUrl;

  }

  /**
   * Starts a migration from the users page. The users come from a MIGRATION_USER_LIST request
   * attribute or, when it is absent, from the single "oname" parameter. Users that BaseService
   * reports as shared schemas are taken out, named in an informational message, and the rest
   * become the bean's user list. The login form is prefilled from the registered directory, and
   * target and type are cached for later steps. The login page is the only possible result.
   */
  protected String onGo(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("entering ongo");
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");

    Vector migrationUserList = (Vector) request.getAttribute("MIGRATION_USER_LIST");

    if (migrationUserList == null)
    {
      migrationUserList = new Vector();
      String user = request.getParameter("oname");
      migrationUserList.add(user);
    }

    if (s_log.isDebugEnabled())
      s_log.debug("MigrationList " + migrationUserList);

    Locale locale = getClientLocale(pageInfo);
    ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.security.rdbms.server.UserMigrate.mesg.MsgString", locale);

    BaseService baseServ = new BaseService(locale, msgBundle);

    ArrayList sharedSchemaList = new ArrayList();

    ResourceBundle rb = NLSUtil.getBundle(UMUMsg.class.getName(), request);

    EMConnection emConn = getEMConnection(pageInfo);

    Hashtable info = new Hashtable();

    MessageFormat msgFmt = new MessageFormat(rb.getString("SELECTED_SHARED_SCHEMAS_MESSAGE"));
    try
    {

      for (int i = 0; i < migrationUserList.size(); i++)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Migration users" + migrationUserList.get(i));

        // Each name is checked with its own database call on the same connection.
        if (baseServ.isSharedSchema(emConn, (String) migrationUserList.get(i)))
        {

          sharedSchemaList.add(migrationUserList.get(i));
          if (s_log.isDebugEnabled())
            s_log.debug("shared schema : " + migrationUserList.get(i));

        }

      }

      UMUBean umuBean = (UMUBean) getBean(pageInfo);

      // removeAll drops every entry equal to a shared schema name, including duplicates.
      migrationUserList.removeAll(sharedSchemaList);
      umuBean.setUserList(migrationUserList);

      if (s_log.isDebugEnabled())
        s_log.debug("UMUBean cached" + getCachedObject(pageInfo, "UMU_BEAN"));

      // Two or more shared schemas use the plural message, and exactly one uses the single
      // message. For example, ["A","B"] shows "A,B" in the plural message, and none shows no
      // message.
      if (sharedSchemaList.size() > 1)
      {

        String paramName = getDelimitedString(sharedSchemaList, ",");

        Object[] args = new Object[]
        { paramName };

        final String msg = msgFmt.format(args);

        info.put("mainText", msg);
        request.setAttribute("info", info);

      }

      else if (sharedSchemaList.size() > 0 && sharedSchemaList.size() <= 1)
      {
        final MessageFormat msgFmt1 = new MessageFormat(rb.getString("SELECTED_SHARED_SCHEMAS_MESSAGE_SINGLE"));
        String paramName = getDelimitedString(sharedSchemaList, ",");

        Object[] args = new Object[]
        { paramName };

        final String msg = msgFmt1.format(args);

        info.put("mainText", msg);
        request.setAttribute("info", info);

      }

      // Prefilling the login fields means the user can usually sign in without typing the
      // directory details.
      OIDConnection oidConn = Util.discoverRegisteredOID();
      request.setAttribute("OID_BIND_DN", oidConn.getBindDn());
      request.setAttribute("OID_PASSWORD", oidConn.getPassword());
      request.setAttribute("OID_HOST", oidConn.getHost());
      request.setAttribute("OID_PORT", oidConn.getPort());

    } catch (Exception e)
    {
      handleException(pageInfo, e);
    }

    // Cached outside the try, so target and type are kept even if the checks above failed.
    cacheTargetAndType(pageInfo);

    if (event.equals("migrateToEnterpriseUser"))
    {
      String backUrl = request.getParameter("backURL");

      request.setAttribute("backURL", backUrl);
    }

    if (s_log.isDebugEnabled())
      s_log.debug("leaving ongo");

    return "/database/security/umu/umuoidlogin";

  }

  /**
   * Joins the list with commas by appending "," after each entry and then cutting the last
   * character. For example, ["A","B"] builds "A,B," and returns "A,B". A null or empty list
   * returns null, and so does a list holding a single empty string, since "," is only one
   * character long.
   */
  protected String getDelimitedString(List list, String delim)
  {

    StringBuffer sb = new StringBuffer();
    String result = null;

    if (list != null && list.size() > 0)

    {

      Iterator itr = list.iterator();
      String str = null;
      while (itr.hasNext())
      {
        str = (String) itr.next();
        sb.append(str + ",");
      }
      if ((sb.length()) > 1)
      {
        result = sb.substring(0, sb.length() - 1);
      }
    }

    return result;

  }

  /**
   * Stores the target and type parameters, nulls included, so setTargetAndType can fall back to
   * them on later requests.
   */
  private void cacheTargetAndType(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("entering cacheTargetAndType");
    HttpServletRequest req = pageInfo.getServletRequest();

    String target = req.getParameter("target");
    String type = req.getParameter("type");

    if (s_log.isDebugEnabled())
      s_log.debug("settin target =" + target + " and type = " + type + " in cache");
    setCachedObject(pageInfo, "target", target);
    setCachedObject(pageInfo, "type", type);

    if (s_log.isDebugEnabled())
      s_log.debug("entering cacheTargetAndType");

  }

  /**
   * Creates the UMUBean on first use and caches it, so every handler in the same cache scope
   * shares one bean; it returns the cached bean or the new one and never null.
   */
  protected Object getBean(PageInfo pageInfo)
  {

    if (s_log.isDebugEnabled())
    {
      s_log.debug("entering getBean");
    }

    Object bean = null;

    if ((bean = getCachedObject(pageInfo, "UMU_BEAN")) == null)
    {
      bean = new UMUBean();

      if (s_log.isDebugEnabled())
      {
        s_log.debug("compartment key :" + getCompartmentKey(pageInfo));
      }

      setCachedObject(pageInfo, "UMU_BEAN", bean);
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("leaving getBean");
    }

    return bean;
  }

  protected Hashtable onSubmitForm(PageInfo pageInfo) throws Exception
  {

    return onSubmitForm(pageInfo, null);
  }

  /**
   * Binds the posted form to the bean and validates it. The user location page treats
   * enableKerberos as a checkbox field. On the review-errors page, and on schema mappings with a
   * shared schema, it flags the table for multiple selection and records the checked rows before
   * binding. Binding is followed by saveUIChanges and validate. When page-level errors occur they
   * are returned as they are; otherwise the bean's own Validation runs and a title is added to its
   * errors.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames) throws Exception
  {

    if (s_log.isDebugEnabled())
    {
      s_log.debug("entering onSubmitForm");
    }

    Object bean = getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    String schemaType = request.getParameter("schemaType");

    checkboxNames = new Vector();

    if (pageName != null && pageName.equals("/database/security/umu/userlocation"))
    {
      checkboxNames.add("enableKerberos");
    }

    else if (pageName != null && pageName.equals("/database/security/umu/reviewErrors"))
    {
      request.setAttribute("mulitipleselectionUIDS", "true");
      request.setAttribute("uixDSName", "MIG_USER_RECORD_LIST_TABLE");
      // This may build and cache the migration table from the bean's users when none is cached
      // yet.
      MigrationUsersList migUserList = (MigrationUsersList) getMigrationUsersList(pageInfo);
      saveSelectedIndexes(request, migUserList);

    }

    else if (pageName != null && pageName.equals("/database/security/umu/userSchemaMappings"))
    {
      if (schemaType != null && schemaType.equals("SHARED"))
      {
        request.setAttribute("mulitipleselectionUIDS", "true");
        request.setAttribute("uixDSName", "USER_OBJECTS_LIST_TABLE");
        UserObjectsList userObjList = (UserObjectsList) getUserObjectsList(pageInfo);
        saveSelectedIndexes(request, userObjList);

      }

    }

    if (bean == null)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Submit form:Bean is null ...returning null");
      }
      return null;
    }

    Hashtable errors = new Hashtable();

    if (null != checkboxNames)
      BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
    else
      BeanUtils.setPropertiesFromRequest(bean, request, errors);

    // Edited cells are copied after binding, so validate sees both the bean fields and the edited
    // table.
    saveUIChanges(pageInfo);

    errors = validate(pageInfo, errors);

    // Page-level errors come back without a title; handleNavigation and onLogin add "titleText"
    // themselves before showing them.
    if ((null != errors) && !errors.isEmpty())
    {
      return errors;
    }

    // The page checks passed; let the bean run its own validation

    if (bean instanceof Validation)
    {
      ((Validation) bean).validate(errors);
      errorsSetup(errors, request);
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("leaving onSubmitForm");
    }

    return errors;
  }

  /**
   * Copies the directory entry names the user edited on the review-errors page into column 2 of
   * the cached migration table, but only for a "goto" event. The form numbers the visible rows
   * from 0, and each maps to the absolute row startIndex - 1 + i. For example, with a 1-based
   * start index of 11 and 10 visible rows, fields 0 to 9 update rows 10 to 19. Rows past the
   * table's end are skipped.
   */
  protected void saveUIChanges(PageInfo pageInfo) throws Exception
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String event = request.getParameter("event");

    if (pageName != null && pageName.equals("/database/security/umu/reviewErrors") && event != null && event.equals("goto"))
    {
      MigrationUsersList migUserList = (MigrationUsersList) getMigrationUsersList(pageInfo);
      String lengthValue = request.getParameter("MIG_USER_RECORD_LIST_TABLE:length");

      int visibleRowCount = migUserList.getBlockSize();

      // The number of visible rows comes from the posted table length when present, or from the
      // list's block size.
      if (lengthValue != null)
      {
        visibleRowCount = Integer.parseInt(lengthValue);
      }

      int totalRows = migUserList.getRowCount();

      int startIndex = migUserList.getStartIndex() - 1;

      for (int i = 0; i < visibleRowCount; i++)
      {
        int rowIndex = i + startIndex;
        if (rowIndex < totalRows)
        {

          String dirEntryCn = request.getParameter("MIG_USER_RECORD_LIST_TABLE:DIR_ENTRY_CN:" + i);
          if (dirEntryCn != null)
          {
            migUserList.putDataAt(rowIndex, 2, dirEntryCn);
          }
        }
      }

    }

  }

  /**
   * Runs the checks for a wizard step change, that is, a "goto" event from the navigator, choosing
   * them by the posting page and the step it is moving to: login to 2, user location to 3, schema
   * mappings to 4, review errors to 5. Other moves, such as going back a step, skip the checks.
   * Errors are added to the given table, keyed by field label or name. An exception is also
   * recorded in that table through handleException.
   */
  protected Hashtable validate(PageInfo pageInfo, Hashtable errors)

  {
    String value = null;
    String source = null;
    String pageName = null;

    if (s_log.isDebugEnabled())
      s_log.debug("entering validate");

    String event = null;

    HttpServletRequest request = pageInfo.getServletRequest();

    pageName = request.getParameter("pageName");
    value = request.getParameter("value");
    event = request.getParameter("event");
    source = request.getParameter("source");

    ResourceBundle rb = NLSUtil.getBundle(UMUMsg.class.getName(), request);
    String oid_bind_dn = null;
    String oid_password = null;
    String oid_host = null;
    String oid_port = null;

    int val = 0;

    try
    {

      if ((null != event) && event.equals("goto"))
      {
        if (source != null && source.equals("umuwizardnavigator"))
        {
          val = Integer.parseInt(value);

          if ((pageName.equals("/database/security/umu/umuoidlogin")) && (val == 2))
          {
            oid_bind_dn = request.getParameter("OID_BIND_DN");
            oid_password = request.getParameter("OID_PASSWORD");
            oid_host = request.getParameter("OID_HOST");
            oid_port = request.getParameter("OID_PORT");

            final MessageFormat msgFmt = new MessageFormat(rb.getString("FIELD_REQUIRED"));

            // An empty port gets "field required", a non-numeric one such as "abc" gets the
            // number-format message, and a missing port parameter gets neither. Both messages use
            // the same key, so a later one would replace an earlier one.
            if (oid_port != null && oid_port.trim().equals(""))
            {
              String paramName = rb.getString("PORT");

              Object[] args = new Object[]
              { paramName };

              final String msg = msgFmt.format(args);

              errors.put(paramName, msg);
            }

            Integer portval = null;
            if (oid_port != null && !oid_port.trim().equals(""))
            {

              try
              {
                portval = Integer.parseInt(oid_port);

              } catch (java.lang.NumberFormatException nfe)
              {
                String paramName = rb.getString("PORT");

                Object[] args = new Object[]
                { paramName };


                MessageFormat msgFormat = new MessageFormat(rb.getString("NUMBER_FIELD"));
                final String msg = msgFormat.format(args);

                errors.put(paramName, msg);

              }
            }

            if (oid_host != null && oid_host.trim().equals(""))
            {
              String paramName = rb.getString("HOST");

              Object[] args = new Object[]
              { paramName };

              final String msg = msgFmt.format(args);

              errors.put(paramName, msg);
            }

            if (oid_password != null && oid_password.trim().equals(""))
            {
              String paramName = rb.getString("PASSWORD");

              Object[] args = new Object[]
              { paramName };

              final String msg = msgFmt.format(args);

              errors.put(paramName, msg);
            }

            if (oid_bind_dn != null && oid_bind_dn.trim().equals(""))
            {
              String paramName = rb.getString("USER");

              Object[] args = new Object[]
              { paramName };

              final String msg = msgFmt.format(args);

              errors.put(paramName, msg);
            }

            // Leaving the login page also requires the bean to hold at least one user to migrate.
            validateUsers(pageInfo, errors);

          }

          else if (pageName.equals("/database/security/umu/userlocation") && val == 3)
          {
            String ucb = request.getParameter("userCreateBase");

            String enableKerberosChk = request.getParameter("enableKerberos");

            String kerberosRealm = request.getParameter("kerberosRealm");

            if (s_log.isDebugEnabled())
              s_log.debug("ucb is " + ucb);

            // Only present but blank values are flagged; a missing userCreateBase or imRealm
            // parameter passes.
            if (ucb != null && ucb.trim().equals(""))
            {

              if (s_log.isDebugEnabled())
                s_log.debug("ucb is empty");

              final MessageFormat msgFmt = new MessageFormat(rb.getString("FIELD_REQUIRED"));

              String paramName = rb.getString("UCB_PROMPT");

              Object[] args = new Object[]
              { paramName };

              final String msg = msgFmt.format(args);

              errors.put("userCreateBase", msg);
            }

            String imRealm = request.getParameter("imRealm");
            if (s_log.isDebugEnabled())
              s_log.debug("imRealm is " + imRealm);

            if (imRealm != null && imRealm.trim().equals(""))
            {

              if (s_log.isDebugEnabled())
                s_log.debug("imRealm is empty");

              final MessageFormat msgFmt = new MessageFormat(rb.getString("FIELD_REQUIRED"));

              String paramName = rb.getString("IM_REALM_PROMPT");

              Object[] args = new Object[]
              { paramName };

              final String msg = msgFmt.format(args);

              errors.put("imRealm", msg);
            }

            // The Kerberos realm is required only when the enableKerberos box was posted as
            // "TRUE"; it must then be present, because trim is called on it.
            if ((enableKerberosChk != null) && (enableKerberosChk.trim().equals("TRUE")) && (kerberosRealm.trim().equals("")))
            {

              errors.put("Kerberbos Realm", rb.getString("KERBEROS_REALM_NOT_SELECTED"));

            }

          } else if (pageName.equals("/database/security/umu/userSchemaMappings") && val == 4)
          {
            String mappinglevel = request.getParameter("mappingLevel");
            String schemaType = request.getParameter("schemaType");
            String sharedSchema = request.getParameter("sharedSchema");
            String mappingType = request.getParameter("mappingType");

            // A radio group with nothing chosen sends no parameter, so null here means the user
            // made no choice.
            if (mappinglevel == null)
            {
              if (s_log.isDebugEnabled())
                s_log.debug("mappinglevel is null");

              errors.put("User Set", rb.getString("MAPPING_LEVEL_NOT_SELECTED"));
            }
            if (mappingType == null)
            {
              if (s_log.isDebugEnabled())
                s_log.debug("mappingType is null");

              errors.put("Scope", rb.getString("MAPPING_TYPE_NOT_SELECTED"));
            }
            if (schemaType == null)
            {
              if (s_log.isDebugEnabled())
                s_log.debug("schematype is null");
              errors.put("Schema", rb.getString("SCHEMA_NOT_SELECTED"));
            }
            // A shared schema name is required only when the schema type is "SHARED".
            if (schemaType != null && schemaType.equals("SHARED") && sharedSchema != null && sharedSchema.trim().equals(""))
            {
              if (s_log.isDebugEnabled())
                s_log.debug("shared schema is null");

              errors.put("Shared Schema", rb.getString("SHARED_SCHEMA_NOT_SELECTED"));
            }

            validateUsers(pageInfo, errors);

          } else if (pageName.equals("/database/security/umu/reviewErrors") && val == 5)
          {

            // Leaving review errors builds a fresh UserRecord list from the bean. Each record is
            // given the directory entry name the user typed on the page and validated again. The
            // migration table is then rebuilt from those records, keeping its selection and page
            // position. The records are cached as USER_RECORD_LIST, where areErrorsResolved, the
            // step 5 password assignment and onFinish read them.
            validateUsers(pageInfo, errors);

            if (s_log.isDebugEnabled())
              s_log.debug("start validating userRecord objects");
            List userRecList = getUserRecordList(pageInfo);

            MigrationUsersList migUserList = (MigrationUsersList) getMigrationUsersList(pageInfo);

            Iterator itr = userRecList.iterator();
            UserRecord uRec = null;
            String userdnCN = null;

            while (itr.hasNext())
            {
              uRec = ((UserRecord) itr.next());

              if (s_log.isDebugEnabled())
                s_log.debug("searching for Username " + uRec.getUsername());

              // The lookup passes the user name with columns 0 and 2; column 2 holds the entry
              // name that saveUIChanges stored from the edited field.
              userdnCN = (String) migUserList.getMatchedData(uRec.getUsername(), 0, 2);

              if (s_log.isDebugEnabled())
                s_log.debug("userdnCN set to " + userdnCN);

              uRec.setUserdnCN(userdnCN);

              uRec.validate();
            }

            MigrationUsersList updatedMigUserList = (MigrationUsersList) getMigrationUsersList(pageInfo, userRecList);

            updatedMigUserList.setSelectedIndexes(migUserList.getSelectedIndexes());
            updatedMigUserList.setSelectedItems(migUserList.getSelectedItems());
            updatedMigUserList.setStartIndex(migUserList.getStartIndex());

            setCachedObject(pageInfo, "MIG_USER_RECORD_LIST", updatedMigUserList);
            setCachedObject(pageInfo, "USER_RECORD_LIST", userRecList);

            if (s_log.isDebugEnabled())
              s_log.debug("finished validating userRecord objects");
          }
        }
      }
    } catch (Exception e)
    {
      handleException(pageInfo, e, errors);
    }

    if (s_log.isDebugEnabled())
      s_log.debug("leaving validate");

    return errors;
  }

  /**
   * Adds "USERS_REQUIRED_FOR_MIGRATION" as the main error when the bean's user list is null or
   * empty; this replaces any earlier "mainText" in the table.
   */
  protected void validateUsers(PageInfo pageInfo, Hashtable errors)

  {

    if (s_log.isDebugEnabled())
      s_log.debug("entering validateusers");
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(UMUMsg.class.getName(), request);

    UMUBean umuBean = (UMUBean) getBean(pageInfo);

    List userList = umuBean.getUserList();

    if (userList == null || userList.size() == 0)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("validateUsers : error set");
      errors.put("mainText", rb.getString("USERS_REQUIRED_FOR_MIGRATION"));

    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("leaving validateusers");
    }

  }

  protected Locale getClientLocale(PageInfo pageInfo)
  {
    return NLSUtil.getClientLocale(pageInfo.getServletRequest());
  }

  /**
   * Returns null before a login attempt; after a failed login it returns a connection without a
   * directory context.
   */
  protected OIDConnection getOIDConnection(PageInfo pageInfo)
  {
    OIDConnection oidConn = (OIDConnection) getCachedObject(pageInfo, "oidConnection");

    return oidConn;
  }

  /**
   * Adds a "titleText" entry in place, and only when the table holds at least one error.
   */
  private void errorsSetup(Hashtable errors, HttpServletRequest request)
  {
    if (errors == null || errors.isEmpty())
    {
      return;
    }

    ResourceBundle rb = NLSUtil.getBundle(UMUMsg.class.getName(), request);

    errors.put("titleText", rb.getString("ERROR_TITLE_TEXT"));
  }

  // Handle a "goto" event. The "source" parameter names the table that is
  // being paged
  protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    // Moves a table to another page. The table is found through getUIXDataSource. For
    // multi-selection tables, the checked rows on the current page are recorded first, with
    // page-relative indices turned into absolute rows: at start index 11, checkbox 2 is row 12.
    // The value parameter is the new 1-based start index, and 1 when empty. Any failure is logged
    // and raised again as a ServletException.
    if (s_log.isDebugEnabled())
      s_log.debug("Entered handleGoto");
    if (s_log.isDebugEnabled())
      s_log.debug("entering onGoto");

    HttpServletRequest req = pageInfo.getServletRequest();

    try
    {
      String source = req.getParameter("source");

      if (s_log.isDebugEnabled())
        s_log.debug("Source: " + source);

      // Requests from the Em2go application carry the source in a form that Em2goUtil reads, so
      // its value replaces the plain parameter.
      if ((EMServletUtil.isEm2goApp(req) == true))
        source = Em2goUtil.getParameterFromRequest(req, "source");

      if ((source != null) && !(source.equals("")))
      {
        UIXDataSource uiDS = getUIXDataSource(pageInfo);

        if (null != uiDS)
        {
          String value = req.getParameter("value");

          if (s_log.isDebugEnabled())
            s_log.debug("Value: " + value);

          if ((req.getAttribute("mulitipleselectionUIDS") != null) && !(((String) req.getAttribute("mulitipleselectionUIDS")).trim().equals("")))
          {
            String datasourceName = (String) req.getAttribute("uixDSName");

            if ((datasourceName != null) && !(datasourceName.trim().equals("")))
            {

              ServletRequestDataSet dset = new ServletRequestDataSet(req, datasourceName.trim());

              int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);

              if (s_log.isDebugEnabled())
                s_log.debug("selected indexes" + selIndices);
              if (s_log.isDebugEnabled())
                s_log.debug("selected indexes length" + selIndices.length);

              Vector data = new Vector();

              for (int i = 0; i < selIndices.length; ++i)
              {
                data.addElement((String) uiDS.getDataAt(uiDS.getStartIndex() - 1 + selIndices[i], 0));
              }

              uiDS.setSelected(selIndices);
              uiDS.setSelectedItems(data);

              if (s_log.isDebugEnabled())
                s_log.debug("data " + data);

              if (s_log.isDebugEnabled())
                s_log.debug("selected items" + uiDS.getSelectedItems());

              if (value != null && value.length() > 0)
              {
                uiDS.setStartIndex(Integer.parseInt(value));
              } else
              {
                uiDS.setStartIndex(1);
              }
            }
          } else
          {
            if (value != null)
              uiDS.setStartIndex(Integer.parseInt(value));
            else
              uiDS.setStartIndex(1);
          }

        }
      }
    } catch (Exception e)
    {
      logException(e);
      throw new ServletException(e.toString());
    }

    if (s_log.isDebugEnabled())
      s_log.debug("entering onGoto");

    if (s_log.isDebugEnabled())
      s_log.debug("Exiting handleGoto()");
  }

  // Retrieve the UIX DataSource in question
  protected UIXDataSource getUIXDataSource(PageInfo pageInfo) throws Exception
  {
    // Maps a posted table name to its data source. The realm, user create base and shared schema
    // lists are fetched again rather than read from the cache. The migration and user-objects
    // tables are also chosen by the posting page whatever the source, and are flagged for multiple
    // selection so onGoto reads their checkboxes. Null means no table matched. The source
    // parameter must be present.
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String pageName = request.getParameter("pageName");

    if (source.equals("IM_RELAM_LIST_TABLE"))

      return getIMRealms(pageInfo);
    else if (source.equals("UCB_LIST_TABLE"))

      return getUserCreateBases(pageInfo);

    else if (source.equals("SHARED_SCHEMA_LIST_TABLE"))

      return getSharedSchemas(pageInfo);

    else if (source.equals("MIG_USER_RECORD_LIST_TABLE") || (pageName != null && pageName.equals("/database/security/umu/reviewErrors")))
    {
      request.setAttribute("mulitipleselectionUIDS", "true");
      request.setAttribute("uixDSName", "MIG_USER_RECORD_LIST_TABLE");
      return getMigrationUsersList(pageInfo);
    }

    else if (source.equals("USER_OBJECTS_LIST_TABLE") || (pageName != null && pageName.equals("/database/security/umu/userSchemaMappings")))
    {
      request.setAttribute("mulitipleselectionUIDS", "true");
      request.setAttribute("uixDSName", "USER_OBJECTS_LIST_TABLE");
      return getUserObjectsList(pageInfo);
    }

    return null;

  }

  // Handle a "sort" event. The string specified in the "source" parameter
  // specifies the screen element table from which the page is sorted.
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    // Sorts a table by the column index posted in value, after binding the form. The second
    // argument to sort is true unless the column's current status is "ascending", so the direction
    // depends on the state the table reports. With no value, nothing is sorted. Failures are
    // logged and raised again as ServletException, and the posting page is returned.
    if (s_log.isDebugEnabled())
      s_log.debug("Entered handleSort()");
    HttpServletRequest req = pageInfo.getServletRequest();

    try
    {
      onSubmitForm(pageInfo);
      String source = req.getParameter("source");

      if ((source != null) && !(source.equals("")))
      {
        UIXDataSource uixDS = getUIXDataSource(pageInfo);
        if (null != uixDS)
        {
          String value = req.getParameter("value");

          if ((value != null) && (value.length() > 0))
          {
            int colIndex = Integer.parseInt(value);

            String state = uixDS.getColumnSortingStatusString(colIndex);

            if (s_log.isDebugEnabled())
              s_log.debug("state is" + state);
            if (s_log.isDebugEnabled())
              s_log.debug("sort argument is " + (state == null || !state.equals("ascending")));
            uixDS.sort(colIndex, state == null || !state.equals("ascending"));
          }

        }
      }
    } catch (Exception e)
    {
      logException(e);
      throw new ServletException(e.toString());
    }

    if (s_log.isDebugEnabled())
      s_log.debug("leaving handleSort");

    if (s_log.isDebugEnabled())
      s_log.debug("Exiting handleSort");
    return req.getParameter("pageName");
  }

  /**
   * Records the checkboxes of a multi-selection table into its data source. This happens only when
   * the request is flagged and names the table. The page-relative indices are kept as they are,
   * and each is also turned into an absolute row with the column 0 value of that row. For example,
   * at start index 21 the indices [0,3] give rows [20,23]. Each call replaces the stored vectors,
   * and onRemove sorts and removes these absolute rows.
   */
  protected void saveSelectedIndexes(HttpServletRequest request, UIXDataSource uiDS)
  {
    if ((request.getAttribute("mulitipleselectionUIDS") != null)
        && !(((String) request.getAttribute("mulitipleselectionUIDS")).trim().equals("")))
    {

      String datasourceName = (String) request.getAttribute("uixDSName");

      if ((datasourceName != null) && !(datasourceName.trim().equals("")))
      {

        ServletRequestDataSet dset = new ServletRequestDataSet(request, datasourceName.trim());

        int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);

        if (s_log.isDebugEnabled())
          s_log.debug("selIndices length is " + selIndices.length);

        Vector data = new Vector();
        Vector indexes = new Vector();

        for (int i = 0; i < selIndices.length; ++i)
        {

          if (s_log.isDebugEnabled())
            s_log.debug(Integer.valueOf(selIndices[i]));
          data.addElement((String) uiDS.getDataAt(uiDS.getStartIndex() - 1 + selIndices[i], 0));

          indexes.addElement(new Integer(uiDS.getStartIndex() - 1 + selIndices[i]));

        }
        if (s_log.isDebugEnabled())
          s_log.debug("data vector" + data);
        if (s_log.isDebugEnabled())
          s_log.debug("indexes vector" + indexes);
        uiDS.setSelected(selIndices);
        uiDS.setSelectedItems(data);
        uiDS.setSelectedIndexes(indexes);

      }
    }

  }

  /**
   * Writes the full stack trace, not just the message, to the error log by printing it into a
   * StringWriter.
   */
  protected static void logException(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));

    s_log.error(stack.toString());
  }

  // Handle an exception by displaying an error message
  protected String handleException(PageInfo pageInfo, Exception e)
  {
    // Passing null makes the three-argument form start a new error table.
    return handleException(pageInfo, e, null);
  }

  /**
   * Logs the exception and returns the posting page so the current step redisplays. Only
   * DIRException and DBException are shown to the user: their message, or their toString when the
   * message is null, becomes "mainText" in the error table passed in, which may already hold field
   * errors, and the table goes on the request. Other exceptions are only logged.
   */
  protected String handleException(PageInfo pageInfo, Exception e, Hashtable errors)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("Entering handleException()");

    final HttpServletRequest req = pageInfo.getServletRequest();

    logException(e);

    if (errors == null)
    {
      errors = new Hashtable();
    }

    // The casts to Object let the instanceof tests compile whatever the relationship between
    // Exception and these two library types.
    if ((Object) e instanceof DIRException || (Object) e instanceof DBException)
    {

      if (e.getMessage() != null)
      {
        errors.put("mainText", e.getMessage());
      }

      else
      {
        errors.put("mainText", e.toString());
      }
      req.setAttribute("errors", errors);
    }

    if (s_log.isDebugEnabled())
      s_log.debug("handleException() returning ..." + req.getParameter("pageName"));

    if (s_log.isDebugEnabled())
      s_log.debug("Exiting handleException()");

    return req.getParameter("pageName");
  }
}
