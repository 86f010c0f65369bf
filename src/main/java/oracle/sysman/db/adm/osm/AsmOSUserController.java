package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.osm.AsmSystemUser;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmUtil;

/**
 *
 * This class is used to add and remove ASM operating system users
 */
public class AsmOSUserController extends OsmController implements OsmConst, JspConstants
{

  /**
   * Gets the bean object associated with this controller. The bean object will
   * retrieve the relevant information for the user and store in the bean. This
   * method also makes sure that the same (cached) object of the past will be
   * returned if that object exists.
   *
   * @param pageInfo
   * @return Object
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    // The bean is cached under "asmSystemUser". A null result is never cached, so a failed build
    // is tried again on the next call.
    Object object = getCachedObject(pageInfo, "asmSystemUser");
    if (object == null)
    {
      object = getNewBean(pageInfo, event);
      if (object != null)
      {
        AsmSystemUser bean = (AsmSystemUser) object;
        setCachedObject(pageInfo, "asmSystemUser", bean);
      }
    }
    return object;
  }

  /**
   * Creates a new AsmSystemUser bean object for this controller, either for
   * creation or for an existing object, depending on the event. The cached
   * object is not consulted.
   *
   * @param pageInfo PageInfo object used in getting bean object
   * @return Object
   */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String objectName = request.getParameter("oname");

    AdminObject object = null;
    try
    {
      // "create" builds a new object named by oname. Any other event loads the existing object
      // with that name.
      if (event.equals("create"))
      {
        object =
            AdminObjectFactory.getObjectForCreate(AsmSystemUser.class.getName());
        if (object instanceof DBObject)
        {
          AsmSystemUser dbObject = (AsmSystemUser) object;
          dbObject.setName(objectName);
          dbObject.setEMConnection(getOSMConnection(pageInfo));
          dbObject.setLocale(
              NLSUtil.getClientLocale((HttpServletRequest) pageInfo.getServletRequest()));
          dbObject.initialize();
        }
      }
      else
      {
        AdminObjectContext context = new AdminObjectContext();
        object =
            AdminObjectFactory.getExistingObject(AsmSystemUser.class.getName(), objectName,
                                                 context, false);
        if (object instanceof DBObject)
        {
          AsmSystemUser dbObject = (AsmSystemUser) object;
          dbObject.setName(objectName);
          dbObject.setEMConnection(getOSMConnection(pageInfo));
          dbObject.setLocale(
              NLSUtil.getClientLocale((HttpServletRequest) pageInfo.getServletRequest()));
          dbObject.initialize();
        }
      }
    }
    catch (AdminObjectException e)
    {
      // A failure is reported through the request attribute "errors". The message is appended
      // directly after the FAILED_TO_INITIALIZE key.
      Hashtable errors = new Hashtable();
      errors.put("titleText", "SQL_ERROR");
      String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);
    }
    return object;
  }

  /**
   * Overrides the super-class's reset-bean method. This method will remove the
   * cached asmSystemUser object such that a new-fresh object will be re-created.
   *
   * @param pageInfo The PageInfo object associated with the request.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    // "optionChoice" is dropped together with the bean, so the next getBean builds a fresh object.
    super.resetBean(pageInfo);

    removeCachedObject(pageInfo, "asmSystemUser");
    //remove optionChoice from the area cache
    removeCachedObject(pageInfo, "optionChoice");
  }

  /**
   * This method is called when this controller is loaded for an ADD/REMOVE SQL
   * specific task. The event that calls it is the event passed in. The function
   * returns a logical page-name to which the flow must move to, process that
   * page and then perform the cycle on the new returned page.
   *
   * @param event The event to process.
   * @param pageInfo The PageInfo object associated with the request.
   * @throws ServletException If a servlet exception occured.
   * @throws IOException If an IO exception occurred.
   * @return a forwarding page.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    String newPage = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();
    // The raw event is exposed to the pages as optionChoice.
    request.setAttribute("optionChoice", event);

    // see which event needs to be processed
    if ("add".equals(event))
    {
      // The cache is reset before getBean so that add and remove each start from a newly built
      // bean rather than a cached one.
      resetBean(pageInfo);
      // get a new bean instance for this new transaction
      AsmSystemUser bean = (AsmSystemUser) getBean(pageInfo);
      if (bean != null)
      {
        bean.setSqlOption("ADD_USER");
      }
      newPage = "/database/osm/addOsUser";
    }
    
    if ("remove".equals(event))
    {
      resetBean(pageInfo);
      AsmSystemUser bean = (AsmSystemUser) getBean(pageInfo);
      if (bean != null)
      {
        bean.setSqlOption("REMOVE_USER");
      }
      newPage = "/database/osm/removeOsUser";
    }
    else if (event.equals("showSql"))
    {
      newPage = handleShowSql(pageInfo);
    }
    else if (event.equals("finishShowSql"))
    {
      newPage = handleFinishShowSql(pageInfo);
    }
    else if (event.equals("apply"))
    {
      newPage = handleApply(pageInfo);   // apply changes, go to main page
    }

    return newPage;
  }

  /**
   * Sets all the needed attributes for future requests.
   *
   * @param pageInfo The PageInfo object to use.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession();

    // Get the needed information and set it in the request,
    // so that JSP pages can use it.
    AsmSystemUser bean = (AsmSystemUser) getBean(pageInfo);

    String pageName = pageInfo.getFileName();

    // Without a bean, none of the attributes below are set.
    if (bean == null)
    {
      return;
    }

    // The same bean is published under three names for the pages that read each of them.
    request.setAttribute("asmSystemUser", bean);
    request.setAttribute("defaultBean", bean);

    request.setAttribute("mainEmoBean", bean);

    HashMap props = new HashMap();
    // now cancelURL
    props.put("event", "cancel");
    props.put("oname", ((AsmSystemUser) getBean(pageInfo)).getName());
    props.put("optionChoice", "createUserGroup");
    // Cancel returns to the user-groups page, with event "cancel", the bean's name as oname and
    // optionChoice "createUserGroup".
    String cancelURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/UserGroupsAdmin",
                                      pageInfo.getProperties(), props);
    request.setAttribute("cancelURL", cancelURL);
    request.setAttribute("defaultURL",
                         OsmUtil.getURL(request.getContextPath() + "/console/database/osm/asmOSUser",
                                        pageInfo.getProperties(), null));
    
  }

  /**
   * Returns the navigator path to use in this controller.
   *
   * @param pageInfo The PageInfo object to use.
   * @return the navigator path to use in this controller.
   */

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    AsmSystemUser bean = (AsmSystemUser) getBean(pageInfo);
    // The Show SQL and confirmation pages get no navigator path.
    if (pageName.equals("/database/showSQL"))
    {
      return null;
    }
    if (pageName.equals("/database/osm/osmConfirmation"))
    {
      return null;
    }

    Vector links = new Vector();
    OsmLinkFactory.addTargetLinks(pageInfo, links, true);
    OsmLinkFactory.addGroupsLink(pageInfo, links, (bean == null) ? "" : bean.getName(),
                                 getHeader(pageInfo));

    // trailing placeholder link
    Link tmpLink = new Link();
    tmpLink.setText("dummy");
    links.addElement(tmpLink);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Returns the header to use, which is used in the pageHeader method. Later
   * this page header may be used by the interceptor.
   *
   * @param pageInfo The PageInfo object to use.
   * @return the header to use, which is used in the pageHeader method.
   */
  protected String getHeader(PageInfo pageInfo)
  {
    AsmSystemUser bean = (AsmSystemUser) getBean(pageInfo);
    // The header is the EDIT_DG message formatted with the bean's name, or with an empty string
    // when there is no bean.
    String msgID = "EDIT_DG";
    Object[] args = new Object[1];
    if (null != bean)
    {
      args[0] = bean.getName();
    }
    else
    {
      args[0] = "";
    }

    String header = "";
    MessageFormat msgFmt = null;
    if (null != msgID)
    {
      msgFmt = new MessageFormat(getString(msgID, pageInfo));
    }
    if (null != msgFmt)
    {
      header = msgFmt.format(args);
    }
    return header;
  }

  /**
   * Returns the page header to use, which is used in the page's HTML code. This
   * is really optional for this controller. This method is here given the
   * header can be used multiple times in different pages (e.g. JSP pages). This
   * is to avoid repetition of the same code. <p> This provides one way of
   * having different header messages for different pages within one
   * controller, when the JSP pages share the same controller. Sub-classes may
   * override to get customized headers or provide a non-default way of getting
   * the page header based on more complex logic.
   *
   * @param pageInfo The PageInfo object to use.
   * @return the page header to use, which is used in the page's HTML code.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    AsmSystemUser bean = (AsmSystemUser) getBean(pageInfo);
    String pageName = pageInfo.getFileName();
    // The add and remove pages have their own headers. Every other page falls back to getHeader.
    if ("/database/osm/addOsUser".equals(pageName))
    {
      return getString("ADD_USER", pageInfo);
    }

    if ("/database/osm/removeOsUser".equals(pageName))
    {
      return getString("REMOVE_USER", pageInfo);
    }
    return getHeader(pageInfo);
  }

  /**
   * Always treats the target version as 11g or later.
   *
   * @param pageInfo The PageInfo object to use.
   * @return true.
   */

  protected boolean isVersionGte11g(PageInfo pageInfo)
  {
    return true;
  }

  /**
   * Always treats the target as 11g TB or later.
   */
  protected boolean isVersionGte11gTB(PageInfo pageInfo)
  {
    return true;
  }

  /**
   * This method is called when a form defined in a HTML or JSP page is
   * submitted to the server. This allows the controller to perform any
   * validation necessary for the input, and then return any errors it wants to
   * display to the browser.
   *
   * @param pageInfo The PageInfo object used in this request.
   * @return A Hashtable containing one or more errors.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();
    AsmSystemUser bean = (AsmSystemUser) getBean(pageInfo);    
    // The superclass's result replaces the empty table and may be null.
    errors = super.onSubmitForm(pageInfo);
        
    // Remove-user page: collect the available and selected users
    if (pageName.equals("/database/osm/removeOsUser"))
    {
      String availOptions =
        request.getParameter("users:leading:items");
      if (availOptions != null)
      {
        // The list is split on ';', and StringTokenizer skips empty tokens. For example, "a;;b"
        // gives options a and b, each with identical text and value. When the parameter is absent,
        // the bean's list is left unchanged.
        StringTokenizer tokenizer = new StringTokenizer(availOptions, ";");
        ArrayList options = new ArrayList();
        while (tokenizer.hasMoreTokens())
        {
          String value = tokenizer.nextToken();
          DictionaryData data = new DictionaryData();
          data.put("text", value);
          data.put("value", value);
          options.add(data);
        }
        bean.setAvailableUsers(options);
      }
      String selectedOptions = request.getParameter("users:trailing:items");
      if (selectedOptions != null)
      {
        StringTokenizer tokenizer = new StringTokenizer(selectedOptions, ";");
        ArrayList options = new ArrayList();
        while (tokenizer.hasMoreTokens())
        {
          String value = tokenizer.nextToken();
          DictionaryData data = new DictionaryData();
          data.put("text", value);
          data.put("value", value);
          options.add(data);
        }
        bean.setSelectedUsers(options);
      }
    }  
    return errors;
  }

  /**
   * This event is called to handle the "Show SQL" action. The form is
   * validated first; if there is no SQL to show, an information message is
   * set and the current page is shown again.
   *
   * @param pageInfo The PageInfo object to use.
   * @return The logical page to use, or null to re-show the current page
   * @throws ServletException If a servlet error occurred.
   * @throws IOException If an IO error occurred.
   */
  protected String handleShowSql(PageInfo pageInfo) throws ServletException,
      IOException
  {
    Hashtable<String, String> errors = new Hashtable<String, String>();
    // need to validate before show sql
    errors = onSubmitForm(pageInfo);
    Vector sql = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    if (errors != null && !errors.isEmpty())
    {

      // error occurred, tell which page
      // to go back to.
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
      }
      return request.getParameter("pageName");
    }
    onShowSql(pageInfo);
    String logicalPage = null;
    Object bean = this.getBean(pageInfo);
    String pageName = request.getParameter("pageName");


    if (pageName == null)
    {
      pageName = pageInfo.getFileName();
    }
    // See if the bean defines an SQL script
    if (bean instanceof DBObject)
    {
      DBObject object = (DBObject)bean;
      sql = object.getSqlList();
    }
    // See if there is anything to commit
    if ((sql == null) || sql.isEmpty() ||
    ((sql.size()== 1) && (sql.elementAt(0).equals(""))))
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                            request);
      // onSubmitForm may return null, so the table is created here before use.
      if (errors == null)
    {
      errors = new Hashtable();
    }

      errors.put("titleText", rb.getString("INFORMATION") );
      errors.put("mainText", rb.getString("RESTORED_ORIGINAL"));
      // This is set as "info" rather than "errors", so it is shown as information.
      request.setAttribute("info", errors);
      logicalPage = request.getParameter("pageName");
    }
    else{
      logicalPage = "/database/showSQL";
    }

    return logicalPage;
  }

  /**
   * This method sets the bean and the back URL as request attributes for the
   * "Show SQL" page.
   *
   * @param pageInfo The PageInfo object to use.
   * @throws ServletException If a servlet error occurred.
   * @throws IOException If an IO error occurred.
   */
  protected void onShowSql(PageInfo pageInfo) throws ServletException,
      IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AsmSystemUser object = (AsmSystemUser) getBean(pageInfo);

    request.setAttribute("mainEmoBean", object);
    request.setAttribute( "backURL", getBackURL(pageInfo) );
  }

  /**
   * The overidden version of the super-class's method. The super-class will
   * invoke this method to compute the page URL (fully-qualified with the
   * event-name parameter). For us, this means referring to ourselves, but with
   * parameters that will take us to the next logical step:
   *
   * <ul>
   * <li>
   * "event",        the event-name parameter to be passed.</li>
   * <li>
   * "oname",        the oname to use.</li>
   * <li>
   * "optionChoice", the chosen option.</li>
   * <li>
   * "prevPage",     the return page to use for the finish-task-event leg.</li>
   * <li>
   * "cancelURL",    the cancel URL to use for the finish-task-event leg.</li>
   * </ul>
   *
   * @param pageInfo The PageInfo object used for this opertion.
   * @return the back URL to use, as described above.
   */
  protected String getBackURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    //get the original page
    String sPrevPage = request.getParameter("pageName");
    String sCancelURL = request.getParameter("cancelURL");
    String optionChoice = request.getParameter("optionChoice");
    HashMap params = new HashMap();
    // set the parameters for the URL
    params.put("event", "finishShowSql");
    AsmSystemUser bean = (AsmSystemUser) getBean(pageInfo);
    if (bean != null)
    {
      params.put("oname", bean.getName());
      params.put("optionChoice", request.getParameter("optionChoice"));
    }

    params.put("prevPage", sPrevPage);
    params.put("cancelURL", sCancelURL);
    return (OsmUtil.getURL(request.getContextPath() + "/console/database/osm/asmOSUser",
                           pageInfo.getProperties(), params, true));
  }

  /**
   * This event is called to handle the "Cancel" action to the "Preview SQL"
   * when it is clicked.
   *
   * @param pageInfo The PageInfo object to use.
   * @return The logical page to use, or null to re-show the current page
   */
  protected String handleFinishShowSql(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("prevPage");
  }

  /**
   * This event is called to apply the changes. The form is validated first,
   * then the onApply() method commits the changes. If either returns some
   * errors, they are reported to the user.
   *
   * @param pageInfo A PageInfo object that represents the information for the
   * current request.
   * @throws ServletException Thrown if a servlet error occurred.
   * @throws IOException Thrown if an IO error occurred.
   * @return The logical page to use, or null to re-show the current page.
   */
  protected String handleApply(PageInfo pageInfo) throws ServletException,
      IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AsmSystemUser bean = (AsmSystemUser) getBean(pageInfo);
    Hashtable errors = new Hashtable();
    String logicalPage = null;
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                          request);
    // Validation runs before commit. On errors nothing is committed and the submitting page is
    // shown again.
    errors = this.onSubmitForm(pageInfo);

    if (errors != null && !errors.isEmpty())
    {
      errors.put("titleText", rb.getString("VALIDATION_ERROR") );
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
      // this error is generated by the the method we called.
      request.setAttribute("errors", errors);
      String backURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmUser",
                                      pageInfo.getProperties(), null);
      request.setAttribute("backURL", backURL);
      // Returns to where you came from
      logicalPage = request.getParameter("pageName");
      return logicalPage;
    }

    // Go ahead and commit the changes
    errors = this.onApply(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      // There was an error applying the SQL. Pick it up to report to the
      // user
      request.setAttribute("errors", errors);
      String title = (String) errors.get("titleText");
      // The title is compared with the localized strings. An INFORMATION result is moved from
      // "errors" to "info" and clears the cached sqlError. A SQL_ERROR result caches its main text
      // under "sqlError".
      if (title != null && title.equals(rb.getString("INFORMATION")) )
        {
      // Informational result: remove any saved SQL error

      removeCachedObject(pageInfo, "sqlError");
      // Remove errors attribute and add it to the info attribute
      request.setAttribute("errors", null);
      request.setAttribute("info", errors);
    }
      else if (title != null && title.equals(rb.getString("SQL_ERROR")) )
        setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
      // Returns to where you came from
      logicalPage = request.getParameter("pageName");
      return logicalPage;
    }

    //remove error attribute in request
    removeCachedObject(pageInfo, "sqlError");
    if (bean == null)
    {
      // Without a bean, the submitting page is shown again with the errors already set.
      return request.getParameter("pageName");
    }
    Hashtable params = new Hashtable();
    params.put("oname", bean.getName());
    String optionChoice = request.getParameter("optionChoice");

    if ("add".equals(optionChoice))
    {
      params.put("mname", bean.getOsUsers());
    }
    
    // These pages expect the updateOK attribute to be set with the option chosen
    params.put("updateOK", optionChoice);
    String fwdURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/userGroupsAdmin",
                                   pageInfo.getProperties(), params);
    setPageForward(pageInfo, new PageForward(fwdURL, true));
    // Navigation comes from the page forward set above.
    return null;
  }

  /**
   * This method simply commits the changes made in the session variable. This
   * method is shown so that it can be overriden by sub-classes without
   * affecting the super-class code.
   *
   * @param pageInfo A PageInfo object that represents the information for the
   * current request.
   * @throws ServletException Thrown if a servlet error occurred.
   * @throws IOException Thrown if an IO error occurred.
   * @return A Hashtable containing any errors that occurred, or null if none.
   */
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException,
      IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    Hashtable errors = null;
    try
    {
      Object bean = getBean(pageInfo);
      // A bean that is not an AdminObject is never committed, and null is returned as if there
      // were no errors.
      if (!(bean instanceof AdminObject))
      {
        return errors;
      }
      AdminObject object = (AdminObject) bean;

      // "mode" is set before commit, so it is present even when commit throws.
      if (object.isCreating())
      {
        request.setAttribute("mode", "create");
      }
      else
      {
        request.setAttribute("mode", "edit");
      }
      object.commit();
    }
    catch (AdminObjectInfoException e)
    {
      // Info exceptions go through the shared handler. Its result can carry the INFORMATION title
      // that handleApply treats as non-fatal.
      errors = this.catchAdminObjectInfoException(e, pageInfo);
    }
    catch (AdminObjectException e)
    {
      // Any other admin-object failure is reported with the SQL_ERROR title and the exception
      // message.
      errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                            request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
    }

    return errors;
  }

  /**
   * Returns the help topic to use, which is used in the page's HTML code. <p>
   * This allows customized help topics based on the JSP pages in use for this.
   *
   * @param pageInfo The PageInfo object to use.
   * @return the help topic to use, which is used in the page's HTML code.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
     // Only the add-user page has a help topic. Every other page gets null.
     String helpTopic = null;
     String pageName = pageInfo.getFileName();
      if(pageName == null)
       return null;
      else if (pageName.equals("/database/osm/addOsUser"))
        helpTopic = "oemdba_consens_automated_storage_management_diskgroup_add_user_page";

      return helpTopic;
  }
}
