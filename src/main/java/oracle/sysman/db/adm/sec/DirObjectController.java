/*
 * Drives the web pages for creating, editing and viewing a database directory object. The general
 * page holds name and path, the privilege page lists users with read and write flags, a selection
 * page adds users, and host-login and path-confirmation pages check the path on the host. Each
 * request goes through onEvent, handleGoto, onApply, handleShowSql or onCancel, which read form
 * parameters, update the cached DirObject and return the next page name; setRequestAttributes then
 * puts page-specific model beans and data sources on the request. State lives in the page cache
 * under keys such as objectBean, userDataSource, userListDataSource, backURL and errors, and
 * clearing userDataSource forces the users table to be rebuilt from the bean.
 */
package oracle.sysman.db.adm.sec;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.sec.DirectoryObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.security.dirobject.AvailableUsersTableDS;
import oracle.sysman.emo.adm.security.dirobject.AvailableUsersTableUI;
import oracle.sysman.emo.adm.security.dirobject.DirObject;
import oracle.sysman.emo.adm.security.dirobject.DirObjectAttributes;
import oracle.sysman.emo.adm.security.dirobject.DirObjectCommandHandler;
import oracle.sysman.emo.adm.security.dirobject.DirObjectModelBean;
import oracle.sysman.emo.adm.security.dirobject.DirObjectUsersTableDS;
import oracle.sysman.emo.adm.security.dirobject.DirObjectUsersTableUI;
import oracle.sysman.emo.adm.security.dirobject.ModelBean;
import oracle.sysman.emo.adm.security.dirobject.remote.DirObjRemoteOpHelper;
import oracle.sysman.emo.adm.security.dirobject.remote.HostCredLoginHelper;
import oracle.sysman.emo.adm.security.dirobject.remote.HostLoginBean;

import org.apache.log4j.Category;

/**
 * Description: DirectoryObjectController extends the SecurityObjectController It
 * basically serves the GUI for the creation ,editing and viewing of Directory
 * Objects.
 * 
 */

public class DirObjectController extends SecurityObjectController
{

  /**
   * Log4j category that records failures from host path checks and user-list initialization; other
   * errors go to the page as error tables instead.
   */
  private Category cat = Category
      .getInstance(DirObjectController.class.getName());

  /**
   * Class name of the directory-object message bundle, set once in the constructor and passed to
   * getResourceBundleString for headers and path messages.
   */
  private String dirMsgClassName = null;

  /**
   * Class name of the general database-object message bundle, used for type names, validation
   * texts and the show-SQL and DDL crumbs.
   */
  private String dbMsgClassName = null;

  public DirObjectController()
  {
    super();
    dirMsgClassName = DirectoryObjectMsg.class.getName();
    dbMsgClassName = DBObjectMsg.class.getName();

  }

  /**
   * Builds the breadcrumb trail for the current page. The login page gets an empty array. Every
   * other page starts with target links and the directory-object search link. Then the object's
   * own header link follows unless the page is the objects list, and finally one extra crumb for
   * the user-selection, show-SQL, path-confirmation or DDL page. For example, on addDirUserPage
   * the trail ends with the object header link and then the SELECT_USER_HEADER link, both pointing
   * at _getBackURL.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {

    DirObject dirObj = getDirObjectBean(pageInfo);
    String tmp = "";
    HttpServletRequest request = pageInfo.getServletRequest();
    // Localized singular type name, combined with the object name by getHeader to label the
    // object's own crumb.
    String otype = getResourceBundleString(dbMsgClassName, request,
        "DIRECTORY_OBJECT");
    String oname = dirObj.getName();
    String pageName = pageInfo.getFileName();
    Vector links = new Vector();

    // On the host login page no links are added, so the method returns a zero-length array.
    if (!pageName.equals("/database/security/dirobject/loginPage"))
    {
      //An introductory link

      DBObjectLinkFactory.addTargetLinks(pageInfo, links, 5); // Master item


      // adding the Directory Object Link for Search page

      // retrieve the Display name from the MCW Info class object. This
      // takes care of
      // localization.

      DBObjectDescriptor desc = DBObjectDescriptors
          .getDescriptor("DIRECTORY_OBJECT");
      // The descriptor supplies a message key rather than text; the next step resolves it against
      // the database-object bundle so the search crumb shows the localized plural name.
      String id = desc.getMCWInfo().getDisplayName();
      String pluralName = getResourceBundleString(dbMsgClassName, request, id);
      DBObjectLinkFactory
          .addLink(request, links, pageInfo.getPath(),
              "/console/database/databaseObjectsSearch?event=redisplay"
                  + "&otype=DIRECTORY_OBJECT", "target,type,otype",
              "Directory Object", pluralName);

      if (!pageName.equals("/database/dbObjectsList"))
      {
        // Putting A link For DirectoryObject when navigating from other
        // page

        Link tmpLink = new Link();
        // Header text combines the localized type and the object name; the link leads back to this
        // controller carrying the current target, type, oname, otype and cancelURL parameters.
        String displayText = getHeader(pageInfo, otype, oname);
        tmpLink.setName(displayText);
        tmpLink.setText(displayText);
        tmpLink.setDestination(_getBackURL(pageInfo));
        links.addElement(tmpLink);
      }

      //Putting the link for search user page

      if (pageName.equals("/database/security/dirobject/addDirUserPage"))
      {
        // The user-selection crumb reuses the same back URL as the object crumb, so both return to
        // the controller with the object's parameters.
        Link tmpLink = new Link();
        String displayText = getResourceBundleString(dirMsgClassName, request,
            "SELECT_USER_HEADER");
        tmpLink.setName(displayText);
        tmpLink.setText(displayText);
        tmpLink.setDestination(_getBackURL(pageInfo));
        links.addElement(tmpLink);
      }

      if (pageName.equals("/database/showSQL"))
      {
        DBObjectLinkFactory
            .addLink(request, links, "Directory Object",
                "/console/database/security/dirObject", "target,type,otype",
                "Directory Object",
                getResourceBundleString(dbMsgClassName, request, "SHOWSQL"));
      }
      if (pageName.equals("/database/security/dirobject/pathInformationPage"))
      {
        DBObjectLinkFactory.addLink(request, links, "Directory Object",
            "/console/database/security/dirObject", "target,type,otype",
            "Directory Object", getResourceBundleString(dirMsgClassName,
                request, "PATH_CONFIRM_HEADER"));
      }
      if (pageName.equals("/database/showDDL"))
      {
        DBObjectLinkFactory.addLink(request, links, "Directory Object",
            "/console/database/security/dirObject", "target,type,otype",
            "Directory Object", getResourceBundleString(dbMsgClassName,
                request, "DDL"));
      }
    }

    // The Vector is copied into an array of exactly its size; insertion order is the display order
    // of the crumbs.
    Link path[] = new Link[links.size()];

    links.copyInto(path);

    return path;

  }

  /**
   * Maps each known directory-object page to its help topic id by exact file-name match. Any other
   * page, including the show-SQL and DDL pages, yields null.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {

    String helpTopic = null;
    String pageName = pageInfo.getFileName();

    if (pageName.equals("/database/security/dirobject/generalPage"))
    {
      helpTopic = "dirobj_cs_Directory_Object_general_page";
    }
    else
      if (pageName.equals("/database/security/dirobject/privilegePage"))
      {
        helpTopic = "dirobj_cs_Directory_Object_Privileges_Page";
      }
      else
        if (pageName.equals("/database/security/dirobject/viewPage"))
        {
          helpTopic = "dirobj_cs_View_Directory_Object_Page";
        }
        else
          if (pageName.equals("/database/security/dirobject/addDirUserPage"))
          {
            helpTopic = "dirobj_cs_Select_Users_Page";
          }
          else
            if (pageName.equals("/database/confirmation"))
            {
              helpTopic = "dirobj_cs_Directory_Objects_Confirmation_Page";
            }
            //Host Login Scenarios
            else
              if (pageName.equals("/database/security/dirobject/loginPage"))
              {
                helpTopic = "dirobj_cs_login";

              }
              else
                if (pageName
                    .equals("/database/security/dirobject/pathInformationPage"))
                {
                  helpTopic = "dirobj_cs_directory_objects_path_confirm";
                }
                else
                {
                  helpTopic = null;
                }

    return helpTopic;

  }

  /**
   * Dispatches a named form event and returns the page to render next. The default is the pageName
   * request parameter, so edit, create, createLike and any unlisted event redisplay the page that
   * posted. Tab, add-users and test events run onSubmitForm first so the form's current values
   * reach the bean before switching. For privilegeTab and testFileSystem, validation errors are
   * cached under errors and the general page is returned; setRequestAttributes later moves them
   * onto the request for one render.
   */
  protected String onEvent(String event, PageInfo pageInfo)
      throws IOException,
      ServletException
  {

    String pageName = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    pageName = request.getParameter("pageName");
    if (event.equals("generalTab"))
    {
      // Errors from this submit are not checked; the general page is shown either way and its own
      // validation happens on the next switch.
      onSubmitForm(pageInfo);
      pageName = "/database/security/dirobject/generalPage";
    }
    else
      if (event.equals("edit") || event.equals("create")
          || event.equals("createLike"))
      {
        // Records a checked cancelURL as the return target for the sub-pages of create and edit.
        setReturnCancelURL(pageInfo);
      }
      else
        if (event.equals("view"))
        {
          setReturnCancelURL(pageInfo);
          // Clearing the cached bean and data sources makes getDirObjectBean fetch a new bean from
          // the superclass for the view page instead of reusing one left from an earlier create or
          // edit.
          resetBean(pageInfo);
          pageName = "/database/security/dirobject/viewPage";
        }
        else
          if (event.equals("privilegeTab"))
          {
            Hashtable errors = onSubmitForm(pageInfo);
            if (errors.isEmpty())
            {
              pageName = "/database/security/dirobject/privilegePage";
            }
            else
            {
              setCachedObject(pageInfo, "errors", errors);
              pageName = "/database/security/dirobject/generalPage";
            }
          }
          else
            if (event.equals("addDirUsers"))
            {
              // The privilege page's checkbox state is stored into the bean before leaving it,
              // then onAddDirUsers runs an unfiltered user search for the selection page.
              onSubmitForm(pageInfo);
              pageName = "/database/security/dirobject/addDirUserPage";
              onAddDirUsers(pageInfo);

            }
            else
              if (event.equals("searchUsers"))
              {
                pageName = "/database/security/dirobject/addDirUserPage";
                // Runs the user search with the searchFilter parameter and stays on the selection
                // page.
                onSearchUsers(pageInfo);
              }
              else
                if (event.equals("removeDirUsers"))
                {
                  pageName = "/database/security/dirobject/privilegePage";
                  // Removal needs the users table from the privilege page; after it the privilege
                  // page is shown with the table rebuilt.
                  onRemoveDirUsers(pageInfo);
                }
                else
                  if (event.equals("selectUsers"))
                  {
                    pageName = "/database/security/dirobject/privilegePage";
                    // Selected users from the selection table are added to the bean, and the
                    // privilege page is shown again.
                    onSelectUsers(pageInfo);
                  }
                  else if (event.equals("testFileSystem"))
                  {
                    //This event gets generated from the Create Page Only.
                    Hashtable errors = onSubmitForm(pageInfo);
                    if (!errors.isEmpty())
                    {
                      setCachedObject(pageInfo, "errors", errors);
                      pageName = "/database/security/dirobject/generalPage";
                    }
                    else
                    {
                      // onTestFileSys returns the login page when no cached credentials exist, the
                      // path confirmation page after a check, or the general page on failure.
                      pageName = onTestFileSys(pageInfo);
                    }
                  }
                  else
                    if (event.equals("dirHostLogin"))
                    {
                      // Host login posted from the login page; on success the path is checked
                      // right away.
                      pageName = onLoginHost(pageInfo);
                    }

    return pageName;
  }

  /**
   * setReturnCancelURL Handles the setting of the cancel and return page URL
   * which will be used by the Sub pages of the Directory Objects Create/Edit
   * 
   * @param pageInfo
   */

  private void setReturnCancelURL(PageInfo pageInfo)
  {
    // Reads the cancelURL parameter and caches it under backURL; a value that isLocalURL rejects,
    // or a missing one, is cached as null so a later return never uses it.
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelURL = request.getParameter("cancelURL");
    if (!isLocalURL(cancelURL, request))
    {
      cancelURL = null;
    }
    setCachedObject(pageInfo, "backURL", cancelURL);
  }

  /**
   * isLocalURL Checks that a URL refers to a page of this application, either
   * as a relative reference or as an absolute http(s) URL on this server.
   * 
   * @param url
   * @param request
   */
  private boolean isLocalURL(String url, HttpServletRequest request)
  {
    // Accepts a URL only if it is a relative reference without an authority, or an absolute http
    // or https URL whose host equals the request's server name ignoring case. Null is never
    // accepted.
    if (url == null)
    {
      return false;
    }
    String trimmed = url.trim();
    // A string starting with two slashes would parse as an authority, and backslash forms are
    // refused before parsing as well; all three prefixes return false without consulting URI.
    if (trimmed.startsWith("//") || trimmed.startsWith("/\\")
        || trimmed.startsWith("\\"))
    {
      return false;
    }
    try
    {
      URI uri = new URI(trimmed);
      String scheme = uri.getScheme();
      // No scheme and no authority means a relative reference such as "/console/x" or "page?a=1",
      // which is accepted.
      if (scheme == null && uri.getRawAuthority() == null)
      {
        return true;
      }
      String host = uri.getHost();
      return host != null && host.equalsIgnoreCase(request.getServerName())
          && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }
    catch (URISyntaxException e)
    {
      // When the string is not a valid URI, for example because it contains a space, it is
      // accepted only if it has no colon or a slash comes before the first colon: "a b/c" passes,
      // "x y:z" fails, "p/q r:s" passes.
      int colon = trimmed.indexOf(':');
      int slash = trimmed.indexOf('/');
      return colon == -1 || (slash != -1 && slash < colon);
    }
  }

  /**
   * getReturnCancelURL This method retrieves the value of the return/cancel URL
   * stored in the PageInfo Cached Map
   * 
   * @param pageInfo
   */

  private String getReturnCancelURL(PageInfo pageInfo)
  {
    // Returns the value cached by setReturnCancelURL, or null when none was set or it was
    // rejected.
    String cancelURL = (String) getCachedObject(pageInfo, "backURL");
    return cancelURL;
  }

  protected void onRevert(PageInfo pageInfo)
      throws ServletException,
      IOException
  {
    // Reverts the bean's attributes, then drops the cached users table and page name so the next
    // render rebuilds them from the reverted bean.
    DirObject dirObj = getDirObjectBean(pageInfo);
    dirObj.revert();
    setCachedObject(pageInfo, "userDataSource", null);
    setCachedObject(pageInfo, "pageName", null);
  }

  /**
   * onSubmitForm
   * 
   * @param pageInfo
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {

    // Copies the posted form into the bean according to the pageName parameter and returns a table
    // of validation errors, empty when valid; it returns null only when no bean can be obtained.
    // On the general page the name is taken only while creating, the path always, and then the
    // bean validates. On the privilege page the read and write checkboxes are stored without
    // validation. Other pages store nothing.
    DirObject dirObj = getDirObjectBean(pageInfo);
    if (dirObj == null)
    {
      return null;
    }
    DirObjectAttributes dirObjAttribs = (DirObjectAttributes) dirObj
        .getCurrentAttributes();
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();

    if (pageName.equals("/database/security/dirobject/generalPage"))
    {
      // Get and set the Name only if we are creating the Directory Object
      if (dirObj.isCreating())
      {
        dirObjAttribs.setDoName(request.getParameter("doName"));
      }

      dirObjAttribs.setDoPath(request.getParameter("doPath"));

      dirObj.validate(errors);
    }
    if (pageName.equals("/database/security/dirobject/privilegePage"))
    {
      storePrivilegePageState(pageInfo);
    }

    // When validation found errors, title and main-text entries from the database bundle are added
    // alongside the field errors for the page's message box.
    if (errors != null && (!errors.isEmpty()))
    {
      ResourceBundle rb = NLSUtil.getBundle(dbMsgClassName, request);
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }
    return errors;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    // Returns the object the superclass binds to the page: on the privilege page the cached users
    // table data source, on any other page, or when pageName is missing, the DirObject. A missing
    // bean on the privilege page falls through to getDirObjectBean.
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    if (pageName != null
        && !pageName.equals("/database/security/dirobject/generalPage"))
    {
      if (pageName.equals("/database/security/dirobject/privilegePage"))
      {
        DirObject dirObj = getDirObjectBean(pageInfo);
        if (dirObj != null)
        {
          return getDirObjectUserDS(pageInfo, dirObj, false);
        }
      }
    }

    return getDirObjectBean(pageInfo);
  }

  /**
   * onApply This method overrides the onApply function of the Superclass ( i.e
   * SecurityObjectController) with the added functionality of the user
   * commit.
   * @param pageInfo
   */
  protected Hashtable onApply(PageInfo pageInfo)
      throws ServletException,
      IOException
  {

    // Validates, commits the object, then commits user privilege changes; in create mode it also
    // forwards to a return URL when both commits succeed. Validation errors return early with
    // nothing committed.
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");//Page from which
    // this call
    // was generated.

    Hashtable errors = onSubmitForm(pageInfo);

    DirObject dirObj = getDirObjectBean(pageInfo);

    if (!errors.isEmpty())
    {
      return errors;
    }
    // Keep a copy of the original attributes for the user commit
    DirObjectAttributes oldOrgAttribs = (DirObjectAttributes) dirObj
        .getOriginalAttributes().clone();
    // A successful main commit yields null here. Whatever it returns is passed into
    // manageUserCommit, which reuses or creates the table, so a failure in either step reaches the
    // caller.
    errors = manageMainCommit(request, dirObj, pageInfo);

    errors = manageUserCommit(pageInfo, dirObj, oldOrgAttribs, errors);

    // mode is the request attribute that manageMainCommit sets to create or edit from isCreating,
    // so that call must precede this check.
    if (request.getAttribute("mode").equals("create"))
    {
      String cancelURL = null;
      // Check if we are returning to the caller page
      if (checkForReturnToCaller(pageName, request))
      {
        // Returning from the general, view or privilege page: a cached search URL is rebuilt as a
        // redisplay URL, then createOK=true and the new object's name are appended as oname.
        cancelURL = getReturnCancelURL(pageInfo);
        if (cancelURL != null
            && cancelURL.indexOf("databaseObjectsSearch") != -1)
        {
          cancelURL = createCancelURLForSearch(request);
        }
        cancelURL = appendURLParam(cancelURL, "createOK", "true");
        DirObjectAttributes dirObjAttribs = (DirObjectAttributes) dirObj
            .getCurrentAttributes();
        String dirObjectName = dirObjAttribs.getDoName();
        cancelURL = appendURLParam(cancelURL, "oname", dirObjectName);

      }
      else
      {
        // Code for Other Scenarios
        cancelURL = request.getParameter("cancelURL");
        if (!isLocalURL(cancelURL, request))
        {
          cancelURL = null;
        }
        if (cancelURL == null)
        {
          cancelURL = (String) getCachedObject(pageInfo, "cancelURL");
        }
        if (cancelURL == null)
        { // Otherwise take the cancel URL from the session
          HttpSession session = request.getSession(true);
          cancelURL = (String) session.getAttribute("cancelURL");
        }
      }

      // The forward is set only when both commits produced no errors; otherwise the returned table
      // lets the current page show them.
      if (errors == null || errors.isEmpty())
      {
        setPageForward(pageInfo, new PageForward(cancelURL, true));
      }
    }

    return errors;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // Publishes page-specific attributes after the superclass sets its own. The general page gets
    // a fresh model bean wrapping the DirObject; the other known pages delegate to helpers that
    // also attach the users data source and any cancel URL. Without a bean the method returns
    // early, so message bundles and cached errors are not published either.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();
    String role = getEMConnection(pageInfo).getConnectingRole();
    DirObject dirObj = getDirObjectBean(pageInfo);
    if (dirObj == null)
    {
      return;
    }

    if (pageName.equals("/database/security/dirobject/generalPage"))
    {
      DirObjectModelBean model = new DirObjectModelBean(dirObj);
      // The model's sysdba flag comes from the connecting role, matched case-sensitively against
      // "sysdba".
      model.setSysdbaPriv(checkForSysdbaPriv(role, pageInfo));
      request.setAttribute("objectBean", model);
    }
    else
      if (pageName.equals("/database/security/dirobject/privilegePage"))
      {
        setAttributesForPrivilegePage(pageInfo, dirObj, role);
      }
      else
        if (pageName.equals("/database/security/dirobject/viewPage"))
        {
          setAttributesForViewPage(pageInfo, dirObj, role);
        }
        else
          if (pageName.equals("/database/security/dirobject/loginPage"))
          {
            setAttributesForLoginPage(pageInfo, dirObj, role);
          }
          else
            if (pageName
                .equals("/database/security/dirobject/pathInformationPage"))
            {
              setAttributesForPathConfirmationPage(pageInfo, dirObj, role);
            }
            else
              if (pageName
                  .equals("/database/security/dirobject/addDirUserPage"))
              {
                setAttributesForAddUsersPage(pageInfo, dirObj, role);
              }

    setMessageBundels(request);
    // Errors cached by a failed tab switch or file-system test are moved onto the request and
    // cleared, so they appear on exactly one render.
    Hashtable errors = (Hashtable) getCachedObject(pageInfo, "errors");
    if (errors != null)
    {
      request.setAttribute("errors", errors);
      setCachedObject(pageInfo, "errors", null);
    }

  }

  protected String getDefaultPage()
  {
    return "/database/security/dirobject/generalPage";
  }

  protected void resetBean(PageInfo pageInfo)
  {
    // Besides the superclass reset, clears the cached DirObject, users table and page name so
    // getDirObjectBean and getDirObjectUserDS build them again on next use.
    super.resetBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    setCachedObject(pageInfo, "objectBean", null);
    setCachedObject(pageInfo, "userDataSource", null);
    setCachedObject(pageInfo, "pageName", null);

  }

  protected String handleGoto(PageInfo pageInfo)
      throws ServletException,
      IOException
  {
    // Handles table paging: source names the table and value is the 1-based row to show first. A
    // missing or empty source or value leaves state untouched; otherwise the named table's first
    // visible row becomes value minus one, so value 11 starts at row index 10. Any failure,
    // including a non-numeric value, is logged and rethrown as ServletException. On success the
    // pageName parameter is returned.
    String source = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      source = request.getParameter("source");
      if (source == null || source.equals(""))
      {
        return request.getParameter("pageName");
      }
      String value = request.getParameter("value");

      if (value == null || value.equals(""))
      {
        return request.getParameter("pageName");
      }
      int newValue = Integer.parseInt(value);

      if (source.equals("dirObjUsersTableUI"))
      { // We are on
        // the
        // privilege
        // page
        // Refresh the DS
        handleChangeInPrivilegePageDS(pageInfo, newValue);
      }
      else
        if (source.equals("availableUsersTableUI"))
        { // We are on select users page
          handleChangeInAddUserPageDS(pageInfo, newValue);
        }
    }
    catch (Exception ex)
    {
      logException(ex);
      throw new ServletException(ex.toString());
    }
    return request.getParameter("pageName");
  }

  protected String handleShowSql(PageInfo pageInfo)
      throws ServletException,
      IOException
  {
    // Validates the form, then asks the bean for the SQL preview. A statement list that is
    // non-null, non-empty and not a single empty string sends the user to the show-SQL page, or to
    // its em2go variant when the request comes from that application. Otherwise nothing would run,
    // and an information message is shown on the current page instead.
    HttpServletRequest request = pageInfo.getServletRequest();

    // Call onSubmitForm to validate the form.
    Hashtable errors = this.onSubmitForm(pageInfo);

    if (errors == null || errors.isEmpty())
    { // Parameters validated properly
      // Show the SQL to be executed in Preview mode
      onShowSql(pageInfo);
      DirObject bean = getDirObjectBean(pageInfo);
      Vector sql = bean.getSqlList();
      if (sql != null && !sql.isEmpty()
          && !(sql.size() == 1 && (sql.elementAt(0).equals(""))))
      {
        if (EMServletUtil.isEm2goApp(pageInfo.getServletRequest()))
        {
          return "/database/em2go/showSQL";
        }
        else
        {
          return "/database/showSQL";
        }
      }
      ResourceBundle dbMsgBundle = NLSUtil.getBundle(DBObjectMsg.class
          .getName(), request);
      ResourceBundle dirObjBundle = NLSUtil.getBundle(
          DirectoryObjectMsg.class.getName(), request);
      // The empty validation table is reused as the information table.
      if (errors == null)
      {
        errors = new Hashtable();
      }
      // The text depends on isUserListChanged: true shows PERM_NO_CHANGE from the directory
      // bundle, false shows RESTORED_ORIGINAL from the database bundle; both use the INFORMATION
      // title.
      if (bean.isUserListChanged())
      {
        errors.put("titleText", dbMsgBundle.getString("INFORMATION"));
        errors.put("mainText", dirObjBundle.getString("PERM_NO_CHANGE"));
        request.setAttribute("info", errors);
      }
      else
      {
        errors.put("titleText", dbMsgBundle.getString("INFORMATION"));
        errors.put("mainText", dbMsgBundle.getString("RESTORED_ORIGINAL"));
        request.setAttribute("info", errors);
      }

    }
    else
    {
      // On validation failure the errors go on the request and the posting page is redisplayed.
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
      }
    }

    return request.getParameter("pageName");
  }

  /**
   * onCancel Canceling the operations being performed.
   * 
   * @param pageInfo
   * @return
   */
  protected String onCancel(PageInfo pageInfo)
  {

    // Decides where cancel goes. A checked cancelURL parameter wins unless the posting page is the
    // general, view or privilege page. From those pages the cached backURL is used through a
    // forward, rebuilt as a search redisplay URL when it points at the object search, and null is
    // returned alongside the forward. In every other case the superclass handles cancel.
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelPage = request.getParameter("cancelURL");
    if (!isLocalURL(cancelPage, request))
    {
      cancelPage = null;
    }
    String pageName = request.getParameter("pageName");

    boolean returnToSearch = checkForReturnToCaller(pageName, request);
    if (cancelPage != null && !returnToSearch)
    {
      return cancelPage;
    }
    if (returnToSearch)
    {
      // Directly forward as we have List of Objects page cacnel url handling.
      String cancelURL = getReturnCancelURL(pageInfo);

      if (cancelURL != null
          && cancelURL.indexOf("databaseObjectsSearch") != -1)
      {
        cancelURL = createCancelURLForSearch(request);
      }
      setPageForward(pageInfo, new PageForward(cancelURL, true));
      return null;
    }
    return super.onCancel(pageInfo);
  }

  /**
   * Following method checks whether we need to return back to the caller, or
   * need to process further.
   * 
   * @param pageName
   * @param request
   */
  private boolean checkForReturnToCaller(String pageName,
      HttpServletRequest request)
  {

    // True only for the general, view and privilege pages; pageName must not be null.
    if (!pageName.equals("/database/security/dirobject/generalPage")
        && !pageName.equals("/database/security/dirobject/viewPage")
        && !pageName.equals("/database/security/dirobject/privilegePage"))
    {
      return false;
    }
    return true;
  }

  /**
   * Method changes the starting page number to be shown on the users page
   * 
   */
  private void handleChangeInAddUserPageDS(PageInfo pageInfo, int newValue)
  {
    // Uses the search result that manageSearch cached; it is put back on the request because
    // request attributes from the search request are gone by the time a paging request arrives.
    AvailableUsersTableDS cachedDS = (AvailableUsersTableDS) getCachedObject(
        pageInfo, "userListDataSource");
    AvailableUsersTableUI ui = cachedDS.getAvailableUsersTableUI();
    ui.setIndexOfFirstVisibleRow(newValue - 1);
    pageInfo.getServletRequest().setAttribute("userListDataSource", cachedDS);
  }

  /**
   * Method changes the starting page number to be shown on the Priviledge page
   * 
   */
  private void handleChangeInPrivilegePageDS(PageInfo pageInfo, int newValue)
  {
    DirObject dirObj = getDirObjectBean(pageInfo);

    DirObjectUsersTableDS ds = getDirObjectUserDS(pageInfo, dirObj, false);
    DirObjectUsersTableUI ui = ds.getDirObjectUsersTableUI();
    // The incoming value is 1-based while the table index is 0-based. The table comes from the
    // cache or is built from the bean if absent.
    ui.setIndexOfFirstVisibleRow(newValue - 1);
  }

  /**
   * getDirObjectBean
   * 
   * @param pageInfo
   * @return Directory Object
   */
  private DirObject getDirObjectBean(PageInfo pageInfo)
  {
    // Returns the DirObject from the page cache, or asks the superclass for one on first use, then
    // on every call refreshes its locale and header and caches it again. Returns null when no bean
    // exists or the client locale is unknown, and callers such as onSubmitForm and
    // setRequestAttributes check for that.
    HttpServletRequest request = pageInfo.getServletRequest();
    DirObject dirObj = (DirObject) getCachedObject(pageInfo, "objectBean");
    if (dirObj == null)
    {
      dirObj = (DirObject) super.getBean(pageInfo);

    }
    if (dirObj == null
        || NLSUtil.getClientLocale(request) == null)
    {
      return null;
    }

    if (dirObj != null)
    {
      dirObj.setLocale(NLSUtil.getClientLocale(request));
      String otype = getString("DIRECTORY_OBJECT", pageInfo);
      String oname = dirObj.getName();
      dirObj.setHeader(getHeader(pageInfo, otype, oname));
    }

    setCachedObject(pageInfo, "objectBean", dirObj);

    return dirObj;
  }

  /**
   * onAddDirUsers
   * 
   * @param pageInfo
   */
  private void onAddDirUsers(PageInfo pageInfo)
  {
    manageSearch(pageInfo, null);

  }

  /**
   * onSearchUsers
   * 
   * @param pageInfo
   */
  private void onSearchUsers(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String searchFilter = request.getParameter("searchFilter");
    manageSearch(pageInfo, searchFilter);
  }

  private void manageSearch(PageInfo pageInfo, String filter)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The raw filter, null for the first add-users search, is converted to a search key before
    // querying. The data source goes on the request for this render and into the cache so paging
    // and onSelectUsers can reach it later. A failure puts an error entry keyed Search on the
    // request and leaves any earlier cached list in place.
    String searchFilter = SearchKeyUtils.convertSearchKey(filter);
    DirObjectCommandHandler commandHandler = (DirObjectCommandHandler) getCommandHandler(pageInfo);
    try
    {
      String[] userNames = commandHandler.getAllUsers(getEMConnection(pageInfo),
          searchFilter);
      AvailableUsersTableDS dataSource = new AvailableUsersTableDS(userNames,
          NLSUtil.getClientLocale(request));

      request.setAttribute("userListDataSource", dataSource);
      setCachedObject(pageInfo, "userListDataSource",
          dataSource);
    }
    catch (Exception exp)
    {
      handleErrorCondition(pageInfo, "Search", exp.getMessage());
    }

  }

  private void onRemoveDirUsers(PageInfo pageInfo)
  {
    // Get the string value from JSP for number of row displayed.
    HttpServletRequest request = pageInfo.getServletRequest();
    // The length parameter gives the number of rows shown; row i counts as selected when
    // dirObjUsersTableUI:selected:i is present. The length must be numeric, or parseInt throws.
    int dsLength = Integer.parseInt(request
        .getParameter("dirObjUsersTableUI:length"));
    short[] selectedIndex = new short[dsLength];
    // Set Selected or not for each rows in the table. will help us in
    // determining which row has been selected
    short selectedCount = parseAndSetSelectedIndex(request, selectedIndex,
        dsLength, "dirObjUsersTableUI:selected:");
    if (selectedCount > 0)
    {
      // The request attribute is checked first, then the cached table; with neither, nothing is
      // removed.
      DirObjectUsersTableDS ds = (DirObjectUsersTableDS) request
          .getAttribute("userDataSource");
      if (ds == null)
      {
        ds = (DirObjectUsersTableDS) getCachedObject(pageInfo, "userDataSource");
      }
      if (ds != null)
      {
        // Selection flags are page-relative, so the first visible row index is passed with them to
        // locate the rows in the full list.
        int firstRowIndex = ds.getDirObjectUsersTableUI()
            .getIndexOfFirstVisibleRow();
        DirObject dirObj = getDirObjectBean(pageInfo);
        dirObj.removeUsers(selectedIndex, firstRowIndex);
        // Setting Cached Object for the user Data source Object to null
        // This makes the refresh necessary code work, as it
        // refreshes the DS only if it is null
        setCachedObject(pageInfo, "userDataSource", null);
      }
    }
  }

  /**
   * Collects first-column values of rows flagged 1, offset by the first visible row. For example
   * firstRowIndex 10 and flags {-1, 1, 1} read rows 11 and 12 into nameArray[0] and nameArray[1].
   * nameArray needs room for every flagged row; onSelectUsers sizes it with the count from
   * parseAndSetSelectedIndex.
   */
  private void getSelectedNamesFromDS(AbstractTwoDDataSource ds,
      String[] nameArray, short[] selectedIndex, int firstRowIndex)
  {
    short j = 0;
    for (short i = 0; i < selectedIndex.length; i++)
    {
      if (selectedIndex[i] == 1)
      {
        nameArray[j] = (String) ds.getDataAt((firstRowIndex + i), 0);
        j = (short) (j + 1);
      }
    }
  }

  /**
   * Fills array[0..size-1] with 1 where the request has parameter parseString followed by the
   * index, otherwise -1, and returns how many were set to 1. Only presence counts, so any value,
   * even an empty one, marks the row. For prefix "availableUsersTableUI:selected:" and size 3 with
   * only ":1" posted, the array becomes {-1, 1, -1} and the result is 1.
   */
  private short parseAndSetSelectedIndex(HttpServletRequest request,
      short[] array, int size, String parseString)
  {
    short selectedCount = 0;
    for (short i = 0; i < size; i++)
    {
      String parameterSelected = request.getParameter(parseString + i);
      if (parameterSelected == null)
      {
        array[i] = (short) -1;
      }
      else
      {
        array[i] = (short) 1;
        selectedCount += 1;
      }
    }
    return selectedCount;
  }

  private void onSelectUsers(PageInfo pageInfo)
  {
    // Get the string value from JSP for number of row displayed.
    HttpServletRequest request = pageInfo.getServletRequest();
    // A missing or empty length parameter means no selection table was posted, so nothing is
    // added.
    String strDS = request.getParameter("availableUsersTableUI:length");
    if (strDS == null || (strDS.length() == 0))
    {
      return;
    }
    int dsLength = Integer.parseInt(strDS);
    short[] selectedIndex = new short[dsLength];
    // Set Selected or not for each rows in the table. will help us in
    // determining which row has been selected
    short selectedCount = parseAndSetSelectedIndex(request, selectedIndex,
        dsLength, "availableUsersTableUI:selected:");
    if (selectedCount > 0)
    {
      // Fetch the Ds from the pageInfo
      AvailableUsersTableDS ds = (AvailableUsersTableDS) getCachedObject(
          pageInfo, "userListDataSource");
      if (ds != null)
      {
        int firstRowIndex = ds.getAvailableUsersTableUI()
            .getIndexOfFirstVisibleRow();
        DirObject dirObj = getDirObjectBean(pageInfo);
        String[] nameArray = new String[selectedCount];
        getSelectedNamesFromDS(ds, nameArray, selectedIndex, firstRowIndex);
        dirObj.addUsers(nameArray);
        // Setting Cached Object for the user Data source Object to null
        // This makes the refresh necessary code work, as it
        // refreshes the DS only if it is null
        setCachedObject(pageInfo, "userDataSource", null);
      } //DS null check

    }
    return;

  }

  /**
   * @param request
   */
  private void setMessageBundels(HttpServletRequest request)
  {
    // Wraps the database-object, directory-object and database message bundles for the UIX pages
    // under fixed attribute names, each resolved for the client's locale.
    request
        .setAttribute("uixDBObjectBundle", new BundleDataObject(
            NLSUtil.getBundle(dbMsgClassName, request)));
    request.setAttribute("uixDirectoryObjectBundle",
        new BundleDataObject(NLSUtil.getBundle(
            DirectoryObjectMsg.class.getName(), request)));
    request.setAttribute("uixDBMsgBundle", new BundleDataObject(
        NLSUtil.getBundle(DBMsg.class.getName(), request)));
  }

  /**
   * setAttributesForPrivilegePage
   * 
   * @param pageInfo
   * @param dirObj
   * @param role
   */
  private void setAttributesForPrivilegePage(PageInfo pageInfo,
      DirObject dirObj, String role)
  {
    // The user list is loaded into the bean before the model and data source are built, since
    // getDirObjectUserDS builds the table from the bean.
    initalizeDirObjectUserList(pageInfo, dirObj);
    DirObjectModelBean model = getPageModelBean(dirObj,
        ModelBean.IGNORE_ATTRIBUTE_CLASS, pageInfo);

    model.setSysdbaPriv(checkForSysdbaPriv(role, pageInfo));

    // Cancel flag -1 leaves the cancel URL unset on both the model and the request.
    setNonGeneralPageData(pageInfo, dirObj, model, (short) -1); //-1
    //Indicates
    // no cancel page.
  }

  /**
   * setAttributesForViewPage
   * 
   * @param pageInfo
   * @param dirObj
   * @param role
   */
  private void setAttributesForViewPage(PageInfo pageInfo, DirObject dirObj,
      String role)
  {
    // Same loading as the privilege page, but the model requires the attribute class and the data
    // source is built in view mode.
    initalizeDirObjectUserList(pageInfo, dirObj);
    DirObjectModelBean model = getPageModelBean(dirObj,
        ModelBean.ATTRIBUTE_CLASS_REQUIRED, pageInfo);

    model.setSysdbaPriv(checkForSysdbaPriv(role, pageInfo));

    setNonGeneralPageData(pageInfo, dirObj, model, (short) -1, true);//-1
    //Indicates
    // no cancel page.

  }

  /**
   * set the Page specific Objects for the Login Page
   * 
   * @param pageInfo
   * @param dirObj
   * @param role
   */

  private void setAttributesForLoginPage(PageInfo pageInfo, DirObject dirObj,
      String role)
  {

    // The login page gets a header and title from HOST_LOGIN_HEADER; cancel flag 1 points cancel
    // back to the general page.
    DirObjectModelBean model = getPageModelBean(dirObj,
        ModelBean.IGNORE_ATTRIBUTE_CLASS, "HOST_LOGIN_HEADER", pageInfo);

    setNonGeneralPageData(pageInfo, dirObj, model, (short) 1);

  }

  private void setAttributesForAddUsersPage(PageInfo pageInfo,
      DirObject dirObj, String role)
  {
    // Cancel flag 2 points cancel on the user-selection page back to the privilege page.
    DirObjectModelBean model = getPageModelBean(dirObj,
        ModelBean.IGNORE_ATTRIBUTE_CLASS, "SELECT_USER_HEADER", pageInfo);
    setNonGeneralPageData(pageInfo, dirObj, model, (short) 2);
  }

  /**
   * set the Page specific Objects for the Path Confirmation Page
   * 
   * @param pageInfo
   * @param dirObj
   * @param role
   */
  private void setAttributesForPathConfirmationPage(PageInfo pageInfo,
      DirObject dirObj, String role)
  {

    // Cancel from path confirmation returns to the general page, where the path can be changed.
    DirObjectModelBean model = getPageModelBean(dirObj,
        ModelBean.IGNORE_ATTRIBUTE_CLASS, "PATH_CONFIRM_HEADER", pageInfo);

    setNonGeneralPageData(pageInfo, dirObj, model, (short) 1);
  }

  /**
   * getPageModelBean
   * 
   * @param dirObj
   * @param attributeParam
   * @param pageInfo
   * @return the ModleBean
   */

  private DirObjectModelBean getPageModelBean(DirObject dirObj,
      boolean attributeParam, PageInfo pageInfo)
  {
    return getPageModelBean(dirObj, attributeParam, null, pageInfo);
  }

  /**
   * getPageModelBean
   * 
   * @param dirObj
   * @param attributeParam
   * @param headerID
   * @param pageInfo
   * @return API returns ModelBean
   */
  private DirObjectModelBean getPageModelBean(DirObject dirObj,
      boolean attributeParam, String headerID, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // When a header message ID is given, its localized text from the directory bundle becomes both
    // the model's header and its title; otherwise both keep the model's own defaults.
    DirObjectModelBean model = new DirObjectModelBean(dirObj, attributeParam);
    if (headerID != null)
    {
      model.setHeader(getResourceBundleString(dirMsgClassName, request,
          headerID));
      model.setTitle(model.getHeader());
    }
    return model;
  }

  private void setNonGeneralPageData(PageInfo pageInfo, DirObject dirObj,
      DirObjectModelBean model, short cancelFlag)
  {
    // Overload for pages other than the view page; the users data source is requested in edit
    // mode.
    setNonGeneralPageData(pageInfo, dirObj, model, cancelFlag, false);
  }

  private void setNonGeneralPageData(PageInfo pageInfo, DirObject dirObj,
      DirObjectModelBean model, short cancelFlag, boolean viewMode)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Sets the cancel URL first, then publishes the model and the users table; the table comes
    // from the cache when one exists, so viewMode only matters when it is built.
    setCancelURL(model, request, cancelFlag);

    // Setting the Bean to be displayed on the details page
    request.setAttribute("objectBean", model);

    // Setting the Dir Object Usres dataSource
    request.setAttribute("userDataSource", getDirObjectUserDS(pageInfo, dirObj,
        viewMode));
  }

  /**
   * setCancelURL
   * 
   * @param bean
   * @param request
   * @param cancelFlag
   */
  private void setCancelURL(ModelBean bean, HttpServletRequest request,
      short cancelFlag)
  {
    String pageUrl = null;
    // Maps the flag to a cancel page: 1 is the general page and 2 the privilege page; -1 and any
    // other value leave pageUrl null, so neither the bean nor the request attribute changes.
    switch (cancelFlag)
    {
      case 1 : // for general page
        pageUrl = "/database/security/dirobject/generalPage";
        break;

      case 2 : // for Privilege page
        pageUrl = "/database/security/dirobject/privilegePage";
        break;
      case -1 : // for no page
      default :
        break;
    }

    if (pageUrl != null)
    {
      bean.setCancelURL(pageUrl);
      request.setAttribute("cancelURL", bean.getCancelURL());
    }

  }

  /**
   * getDirObjectUserDS
   * 
   * @param pageInfo
   * @param dirObj
   * @param viewMode
   * @return DirObjectUsersTableDS
   */
  private DirObjectUsersTableDS getDirObjectUserDS(PageInfo pageInfo,
      DirObject dirObj, boolean viewMode)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Builds the users table from the bean on first use and caches it. Callers that change the
    // user list clear the cached entry so it is rebuilt here; while an entry is cached, the
    // viewMode and locale passed later are ignored.
    DirObjectUsersTableDS ds = (DirObjectUsersTableDS) getCachedObject(
        pageInfo, "userDataSource");

    if (ds == null)
    {
      Locale locale = NLSUtil.getClientLocale(request);
      ds = dirObj.getDirObjUsersDataSource(viewMode, locale);
      setCachedObject(pageInfo, "userDataSource", ds);
    }
    return ds;
  }

  /**
   * checkForSysdbaPriv
   * 
   * @param role
   * @param pageInfo
   * @return true if for sysdba priv
   */
  private boolean checkForSysdbaPriv(String role, PageInfo pageInfo)
  {
    // Exact, case-sensitive match: a role of "SYSDBA" or null gives false.
    if (role != null && role.equals("sysdba"))
    {
      return true;
    }
    return false;
  }

  /**
   * onLoginHost
   * 
   * @param pageInfo
   * @return pageName
   */
  private String onLoginHost(PageInfo pageInfo)
  {

    // Reads the entered host credentials, performs the login, then checks the directory path.
    // Element 1 of the helper's result array is the login bean. Any exception returns the login
    // page with an error entry and the credentials bean, which is still null if reading the
    // credentials failed, so the form can be filled again.
    HttpServletRequest request = pageInfo.getServletRequest();
    HostCredLoginHelper credHelper = new HostCredLoginHelper();
    String pageName = null;
    HostLoginBean loginBean = null;
    Object[] credBeanArray = null;
    // Getting the Credentials Entered on the page
    try
    {
      credBeanArray = credHelper.getHostLoginBean(pageInfo, this);
      loginBean = (HostLoginBean) credBeanArray[1];

      // HAndle the Host login here
      credHelper.handleLogin(pageInfo, this, loginBean);
      // We have Credentials, get the passed Directory Path
      // Verify whether directory Exists or NOT

      pageName = validateDirPath(pageInfo, loginBean, credHelper);
    }
    catch (Exception exp)
    {
      handleErrorCondition(pageInfo, "Login Error", exp.getMessage());
      request.setAttribute("credsBean", loginBean);
      pageName = "/database/security/dirobject/loginPage";
    }
    finally
    {
      credHelper = null;
    }
    return pageName;
  }

  /**
   * onTestFileSys Fires up the HOst login page in case the credentials are not
   * available in the Cache
   * 
   * @param pageInfo
   * @return
   */
  private String onTestFileSys(PageInfo pageInfo)
  {
    // Element 0 of the helper's result is a Boolean compared with FROM_CACHE and element 1 is the
    // login bean. With cached credentials the path is checked at once; otherwise the login page is
    // returned with the bean to fill the form. Exceptions are logged and shown as an error on the
    // general page.
    HttpServletRequest request = pageInfo.getServletRequest();
    HostCredLoginHelper credHelper = new HostCredLoginHelper();
    String pageName = null;
    try
    {
      // Check for the credentials
      Object[] credBeanArray = credHelper.checkToShowLoginPage(pageInfo, this);
      HostLoginBean loginBean = (HostLoginBean) credBeanArray[1];

      // If credential in cache then validate the path itself
      if (((Boolean) credBeanArray[0]).equals(HostCredLoginHelper.FROM_CACHE))
      {
        pageName = validateDirPath(pageInfo, loginBean, credHelper);
      }

      else
      {

        // In case no credentials or invalid credentials, then redirect to the
        // credential page
        pageName = "/database/security/dirobject/loginPage";
        request.setAttribute("credsBean", loginBean);
      }
    }
    catch (Exception exp)
    {
      // Failures are logged and shown as an error on the general page.
      cat.error("Exception in onTestFileSys" + exp.getMessage());
      handleErrorCondition(pageInfo, "Login Error", exp.getMessage());
      pageName = "/database/security/dirobject/generalPage";
    }
    credHelper = null;
    return pageName;
  }

  /**
   * validateDirPath
   * 
   * @param pageInfo
   * @param loginBean
   * @param credHelper
   * @return jsp page that needs to be forwarded
   */
  private String validateDirPath(PageInfo pageInfo, HostLoginBean loginBean,
      HostCredLoginHelper credHelper)
  {
    // Both outcomes of the host check lead to the path confirmation page with different messages;
    // only an exception returns to the login page with NULL_CONNECTION. The finally block always
    // formats the chosen message with the path as argument {0} into the pathInfo attribute, so
    // DIR_EXIST_MSG with path /u01/data yields that message with /u01/data substituted.
    HttpServletRequest request = pageInfo.getServletRequest();
    String dirPath = null;
    String page = null;
    String messageID = null;
    try
    {
      DirObject dirObj = getDirObjectBean(pageInfo);
      dirPath = ((DirObjectAttributes) dirObj.getCurrentAttributes())
          .getDoPath(); // Retrieving the
      //
      // Directory Path
      // passed from
      // the GUI.

      // Verify the directory on the host
      Locale locale = NLSUtil.getClientLocale(request);
      // The check uses the repository connection, the login bean's user name, password and host
      // name, a target type of "host", the path from the bean's current attributes and the client
      // locale.
      boolean dirExist = DirObjRemoteOpHelper.verifyDirectory(ClusterUtil
          .getRepConnection(pageInfo), loginBean.getUserName(), loginBean
          .getPassword(), loginBean.getHostName(), "host", dirPath, locale);
      if (dirExist)
      {
        messageID = "DIR_EXIST_MSG";
        page = "/database/security/dirobject/pathInformationPage";
      }
      else
      {
        messageID = "DIR_NOT_EXIST_MSG";
        page = "/database/security/dirobject/pathInformationPage";
      }
    }
    catch (Exception exp)
    {
      handleErrorCondition(pageInfo, "Login Error", exp.getMessage());
      request.setAttribute("credsBean", loginBean);
      page = "/database/security/dirobject/loginPage";
      messageID = "NULL_CONNECTION";
      cat.error(" Exception in validateDirPath " + exp.getMessage());
    }
    finally
    {
      String rbString = getResourceBundleString(dirMsgClassName, request,
          messageID);
      request.setAttribute("pathInfo", MessageFormat.format(rbString,
          new Object[]
          {dirPath}));
    }
    return page;
  }

  /**
   * storeGeneralPageState
   * 
   * @param pageInfo
   * @return Error Hashtable
   */
  private Hashtable storeGeneralPageState(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable(2);
    DirObject dirObj = getDirObjectBean(pageInfo);
    String dirName = request.getParameter("doName");
    String dirPath = request.getParameter("doPath");
    //Set the recived parameters in the Attributes Objects
    dirObj.storeGeneralPageInfo(dirName, dirPath);
    //Validate the form, collecting any errors in the returned table
    dirObj.validate(errors);
    return errors;
  }

  /**
   * storePrivilegePageState
   * 
   * @param pageInfo
   */
  private void storePrivilegePageState(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Reads the read column (dirObjUsersTableUI:1:i) and write column (dirObjUsersTableUI:2:i) for
    // every row of the cached table, visible or not, and hands both flag arrays to the bean.
    // Nothing happens when no table is cached or it has no rows.
    DirObjectUsersTableDS ds = (DirObjectUsersTableDS) getCachedObject(
        pageInfo, "userDataSource");
    if (ds != null)
    {
      //Required Details present
      DirObject dirObj = getDirObjectBean(pageInfo);
      int rowCount = ds.getRowCount();

      if (rowCount > 0)
      {
        short[] readPrivSelectedIndex = new short[rowCount];
        short[] writePrivSelectedIndex = new short[rowCount];
        String readRequestName = "dirObjUsersTableUI:1:";
        String writeRequestName = "dirObjUsersTableUI:2:";
        parseAndSetSelectedIndex(request, readPrivSelectedIndex, rowCount,
            readRequestName);
        parseAndSetSelectedIndex(request, writePrivSelectedIndex, rowCount,
            writeRequestName);
        dirObj.storePrivilegePageInfo(readPrivSelectedIndex,
            writePrivSelectedIndex);
        // Clearing the cached table makes the next render rebuild it from the stored flags.
        setCachedObject(pageInfo, "userDataSource", null);
      } //RowCount > 0
    } //DS Not Null
  }

  private void handleErrorCondition(PageInfo pageInfo, String messageKey,
      String message, String mainText, String titleText)
  {
    // Publishes a one-message error table on the request under errors, replacing any errors
    // attribute set earlier in the same request.
    Hashtable errors = new Hashtable();
    errors.put(messageKey, message);
    errors.put("titleText", mainText);
    errors.put("mainText", titleText);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("errors", errors);
  }

  private void handleErrorCondition(PageInfo pageInfo, String messageKey,
      String message)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    // Message box texts come from the database bundle's VALIDATION_ERROR and CORRECT_ERROR
    // entries.
    String mainText = getResourceBundleString(dbMsgClassName, request,
        "VALIDATION_ERROR");
    String titleText = getResourceBundleString(dbMsgClassName, request,
        "CORRECT_ERROR");
    handleErrorCondition(pageInfo, messageKey, message, mainText, titleText);

  }

  private String getResourceBundleString(String msgClassName,
      HttpServletRequest request, String messageID)
  {
    // Resolves against the request's locale from getLocale, not the client locale that NLSUtil
    // supplies elsewhere; a missing key makes getString throw MissingResourceException.
    ResourceBundle rbs = ResourceBundle.getBundle(msgClassName, request
        .getLocale());
    return rbs.getString(messageID);
  }

  private void handleInfoCondition(PageInfo pageInfo, String msgClassName,
      String messageID, String messageKey)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String msg = getResourceBundleString(msgClassName, request, messageID);
    Hashtable info = (Hashtable) request.getAttribute("info");
    if (info == null)
    {
      info = new Hashtable();
    }
    info.put(messageKey, msg);
    request.setAttribute("info", info);
  }

  private void initalizeDirObjectUserList(PageInfo pageInfo, DirObject dirObj)
  {
    // Skipped when the attributes report the list as already initialized. Otherwise sets the
    // target GUID and, for an existing object, loads its current users; while creating, the list
    // starts empty. An AdminObjectException is only logged, so the page still renders with
    // whatever list exists.
    DirObjectAttributes dirObjAttribs = (DirObjectAttributes) dirObj
        .getCurrentAttributes();
    if (!dirObjAttribs.isUserListInitialized())
    {

      // Get the target Guid and Set It here
      HostCredLoginHelper credHelper = new HostCredLoginHelper();
      try
      {
        dirObjAttribs.setTargetGuid(credHelper.getTargetGuid(pageInfo, this));
        if (!dirObj.isCreating())
        { //Now
          // retrieve
          // the
          // details
          // and
          // store
          // useRList
          dirObj.initializeUserList(pageInfo);
        }
      }
      catch (AdminObjectException exp)
      {
        cat.error("Exception in UserInitialization : " + exp.getMessage());
      }
      finally
      {
        credHelper = null;
      }
      return;
    }
  }

  private String createCancelURLForSearch(HttpServletRequest request)
  {
    // An absolute path under the console's context. target and type are copied from the current
    // request so the search returns to the same target.
    String url = request.getContextPath() + "/console/database/databaseObjectsSearch?event=redisplay";

    url = appendURLParam(url, "lastEvent", "create");
    url = appendURLParam(url, "target", request.getParameter("target"));
    url = appendURLParam(url, "type", request.getParameter("type"));
    url = appendURLParam(url, "objectType",
        "DIRECTORY_OBJECT");
    url = appendURLParam(url, "otype", "DIRECTORY_OBJECT");
    return url;
  }

  private Hashtable manageMainCommit(HttpServletRequest request,
      DirObject dirObj, PageInfo pageInfo)
  {
    Hashtable errors = null;
    try
    {
      // The mode attribute is set before commit so onApply can read it even when the commit
      // throws.
      if (dirObj.isCreating())
      {
        request.setAttribute("mode", "create");
      }
      else
      {
        request.setAttribute("mode", "edit");
      }
      dirObj.commit();
    }
    catch (AdminObjectInfoException e)
    {
      // Info exceptions are turned into an error table by the superclass helper; any other
      // AdminObjectException gets a table with the ERRORS title and the exception message.
      errors = catchAdminObjectInfoException(e, pageInfo);
    }
    catch (AdminObjectException exp)
    {
      if (errors == null)
      {
        errors = new Hashtable();
      }
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
          request);
      errors.put("titleText", rb.getString("ERRORS"));
      errors.put("mainText", exp.getMessage());
    }
    return errors;
  }

  private Hashtable manageUserCommit(PageInfo pageInfo, DirObject dirObj,
      DirObjectAttributes dirObjAttrib, Hashtable errors)
  {
    try
    {
      // Runs even when the main commit failed. On failure it writes titleText and mainText into
      // the table it was given, replacing those entries from the main commit.
      dirObj.commitUsers(pageInfo, dirObjAttrib);
    }
    catch (AdminObjectException exp)
    {
      if (errors == null)
      {
        errors = new Hashtable();
      }
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
          request);
      errors.put("titleText", rb.getString("ERRORS"));
      errors.put("mainText", exp.getMessage());
    }
    return errors;
  }

  protected String _getBackURL(PageInfo pageInfo)
  {
    // Builds context path + "/console/" + the current path and appends request parameters by name;
    // sname is included only when the request carries it. On path database/security/dirObject the
    // base is ".../console/database/security/dirObject", followed by target, type, oname, otype
    // and cancelURL.
    String baseURL = pageInfo.getServletRequest().getContextPath()
        + "/console/" + pageInfo.getPath();
    String sname = pageInfo.getServletRequest().getParameter("sname");

    if (sname != null)
    {
      return ParamUtil.appendParams(baseURL,
          "target,type,sname,oname,otype,cancelURL", pageInfo
              .getServletRequest());
    }
    else
    {
      return ParamUtil.appendParams(baseURL,
          "target,type,oname,otype,cancelURL", pageInfo.getServletRequest());
    }

  }

}
