package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.scheduler.GlobalAttributes;

/**
 * Controller for the scheduler global attributes page. One GlobalAttributes bean is kept in the
 * controller cache and shared by load, edit, apply, revert and show-SQL events.
 */
public class AttributesController extends DBController
{
  private static final String HELP_PREFIX = "oemdba_consens_";
  private static final String HELP_SUFFIX = "_page";

  private String getBeanName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The cache key is always the bean class name, whatever the request holds, so every call reads
    // and writes the same cache entry.
    String beanName = GlobalAttributes.class.getName();

    return beanName;
  }
  /**
   * For generating a key of the model to be cached
   *
   * @param String key
   *@return String
   */
  public String getCachedKey(PageInfo pageInfo, String key)
  {
    // Cached key will be the same as key
    return key;
  }

  /**
   * Creates attributes bean
   */
  private Object createAttributesBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    GlobalAttributes bean = null;

  // Returns null if the lookup fails. If a later step fails, the bean is returned without full
  // setup. Either way the error goes into the request attribute "errors" as titleText and
  // mainText.
  try {
    AdminObjectContext context = new AdminObjectContext();
    bean = (GlobalAttributes) AdminObjectFactory.getExistingObject(GlobalAttributes.class.getName(),
                                                                   "GlobalAttributes", context, false);
    bean.setEMConnection(getEMConnection(pageInfo));
    bean.setLocale(NLSUtil.getClientLocale(request));
    bean.initializeAll();

  } catch (AdminObjectException e) {
      ResourceBundle bundle = NLSUtil.getBundle(JobsMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
  }
  return bean;
  }
  /**
   * Main method which retrieves the attributes bean
   *
   */
  protected Object getBean(PageInfo pageInfo)
  {
    pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    String attributesBeanName = getBeanName(pageInfo);
    // The bean is built only on a cache miss. Edits from handleAttributes therefore stay on the
    // cached bean between requests.
    GlobalAttributes attributesBean = (GlobalAttributes) getCachedObject(pageInfo, attributesBeanName);
    if (attributesBean == null)
    {
      attributesBean = (GlobalAttributes) createAttributesBean(pageInfo);
      setCachedObject(pageInfo, attributesBeanName, attributesBean);
    }

    return attributesBean;
  }
  /**
   * Returns the attributes bean as the main bean.
   */
  protected Object getMainBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    return getBean(pageInfo);
  }


  private void handleAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // "aTab:length" is the submitted row count. If it is missing, no rows change. A value that is
    // not a number makes parseInt throw NumberFormatException.
    String length = request.getParameter("aTab:length");
    if(length != null)
    {
        int len = Integer.parseInt(length);
        GlobalAttributes bean = (GlobalAttributes) getBean(pageInfo);
        GenDataObjectList list = bean.getAttributesList();
        for(int i = 0; i < len; i++)
        {
        // Row i is read from parameter "aTab:attr:i", for example "aTab:attr:0" for the first row.
        // The list must hold at least len items.
        String key = "aTab:attr:" + i;
        String val = request.getParameter(key);
        // A missing row parameter is stored as an empty string, so that attribute is cleared, not
        // left as it was.
        if(val == null)
            val = new String();
        DictionaryData clist = (DictionaryData) list.getItem(i);
        clist.put("val", val);
        }

    }
  }
  /**
   * This methods implements logic for saving the input values
   * Basically, this is the default OK handler, but without the
   * PageForward return.
   *
   */
  protected Hashtable onOK(PageInfo pageInfo) throws ServletException, IOException {

    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = null;

    try {
      Object bean = getMainBean(pageInfo);

      // A null result means success. Only AdminObjectException is turned into an error table.
      if (bean instanceof AdminObject == false) {
        // just return without commit
        return errors;
      }
      AdminObject config = (AdminObject) bean;
      config.commit();
    }
    catch (AdminObjectException e) {
      errors = new Hashtable ();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put( "mainText", e.getMessage() );
      request.setAttribute("errors", errors);
    }
    return errors;
  }

  /**
   * This method implements logic for saving the input values
   * and for setting informational messages.
   *
   */
  protected PageForward handleOK(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Call onOK, because subclasses might override it and add processing.
    Hashtable errors = onOK(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // The confirmation is shown only when onOK reported no errors. The method always returns null,
    // so the caller goes on to the default page.
    if(errors == null || errors.isEmpty())
    {
      GlobalAttributes attr = (GlobalAttributes) getBean(pageInfo);
      ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class.getName(), request);
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      MessageFormat msgFmt = new MessageFormat(getModifyMessage(pageInfo));
      Object args[] = {jrb.getString("ATTRIBUTE"), ""};
      String msg =  msgFmt.format(args);
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", msg);
      request.setAttribute("info", info);
    }
    return null;
  }


  /**
   * This method determines what event was specified and if it needs to return
   * a different page then default.
   *
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

 /* Check for user login, if not send then send to the Login Page.
  */
  PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
  if (loginPage != null) {
    return loginPage;
  }

  // Retrieve the event
  String event = request.getParameter("event");

  Hashtable formErrors = null;
  // Every event except doLoad validates the form and copies the submitted values into the cached
  // bean first. This way showSql, apply and launchExecuteSQL work on the edited values.
  if (!"doLoad".equals(event)) {

     formErrors = onSubmitForm(pageInfo);
     handleAttributes(pageInfo);
  }

  String fileName = "attributes";
  boolean defaultPath = true;

  // Handle button click
  if ("showSql".equals(event)) {
    onShowSql(pageInfo);
    fileName = "/database/showSQL";
    defaultPath = false;
    pageInfo.setFileName(fileName);

  } else if ("revert".equals(event)) {
      onRevert(pageInfo);

  } else if ("apply".equals(event)) {

    PageForward pf = handleOK(pageInfo);
    if (pf != null) {
      return pf;
    }

  } else if ("doLoad".equals(event)) {
        // The cached bean is replaced only when a new bean was built. If creation fails, the old
        // bean and its edits stay.
        Object bean = createAttributesBean(pageInfo);
        if (bean != null) {

          String beanName = getBeanName(pageInfo);
          Object oldBean = getCachedObject(pageInfo, beanName);
          if (oldBean != null) {
          removeCachedObject(pageInfo, beanName);
          }
          setCachedObject(pageInfo, beanName, bean);
        }


  } else if ("launchExecuteSQL".equals(event)) {
     // Determine if we should do the script.
     if (formErrors == null || formErrors.isEmpty()) {
       // No validation errors, so do execute sql
       return super.handleEvent(pageInfo);
     } else {
       // There are errors on the page, don't run execute SQL, and
       // tell the user what errors exist.
       request.setAttribute("errors", formErrors);
     }

  } else if ("finishShowSql".equals(event)) {

        // Determine if we should do the script.
    String launchExecuteSQL = request.getParameter("launchExecuteSQL");

     // The SQL runs only when this parameter is exactly "clicked".
     if (launchExecuteSQL != null && launchExecuteSQL.equals("clicked")) {
        // The user clicked the button, execute the sql
        return super.handleEvent(pageInfo);
     }
  }

  if (defaultPath) {
    // With fileName "attributes" the topic is "oemdba_consens_global_attributes_page".
    Help.setHelpTopic(request, HELP_PREFIX + "global_" + fileName.toLowerCase() + HELP_SUFFIX);
    pageInfo.setFileName("database/instance/scheduler/" + fileName);
  }

   return null;
  }


  /**
   * This method sets up the data for the main page.
   *
   */
 protected PageForward prepareData(PageInfo pageInfo )
    throws ServletException, IOException
  {
    super.prepareData(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    GlobalAttributes attr = (GlobalAttributes) getBean(pageInfo);
    // The cached bean may have been built for another request, so its locale is reset to this
    // client's locale on each render.
    if ( attr != null ) {
       attr.setLocale( NLSUtil.getClientLocale(request) );
    }

    setRequestAttributes( pageInfo );
    request.setAttribute("bundle", new BundleDataObject( NLSUtil.getBundle(JobsMsg.class.getName(), request) ) );

    addIntegratedRelatedLinks(pageInfo, "SCHEDULER_ATTRIBUTES");

    return null;
  }

  /* Given a vector, add the attributes link to it
   */
  public void addAttributesLink(PageInfo pageInfo, Vector links) {
    // This needs a bean. If creation failed and getBean returns null, getHeader throws
    // NullPointerException.
    GlobalAttributes attr =(GlobalAttributes) getBean(pageInfo);
    String text = attr.getHeader();
    Link tmpLink = new Link();
    tmpLink.setName(text);
    tmpLink.setDestination("");
    tmpLink.setText(text);
    links.addElement(tmpLink);
  }

  public Link[] getNavigatorPath(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
    ResourceBundle r = NLSUtil.getBundle (JobsMsg.class.getName(), request );

    // Add target specific links
    DBObjectLinkFactory.addTargetLinks (pageInfo, links, 4);

    addAttributesLink( pageInfo, links);

    // Breadcrumb order: target links first, then the attributes header link last.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
  protected String getPageHeader(PageInfo pageInfo)
  {
    GlobalAttributes attr = (GlobalAttributes) getBean(pageInfo);
    return attr.getHeader();
    }

}
