package oracle.sysman.dbTarget.db.masking.controller;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingDefinition;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingLinkUtils;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingUtils;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.cmu.CMUtilAssertionException;

import org.apache.log4j.Category;

/**
 *  <B>DESCRIPTION:</B><BR>
 *  This is the controller for view definition page.
 */
public class ViewDefinitionController
             extends  DBController
             implements  MaskingUIConstants
{

  private static final Category s_log = Category.getInstance(ViewDefinitionController.class);


  /***************************************************************************************************
   *                       Methods overridden from DBController class
   ***************************************************************************************************/

  /**
   *  Returns the page to be displayed. The return value is a String that is used by the servlet to forward
   *  the request to the appropriate JSP file. The leading "/" and the trailing ".jsp" should not be included.
   *
   *  @return String representation of the page to be displayed.
   *  @see #getDefaultPage()
   */
  protected String getNewPage( final PageInfo pageInfo )
  {
    return getDefaultPage(pageInfo);
  }


  /**
   * Returns a unique session compartment token for this controller. 
   * The token is used to get a section of the session (a compartment)
   * that is exclusively available to this controller and any other 
   * controller the needs access to the corresponding compartment.
   * When a masking definition guid is given, it is prefixed to the
   * superclass key.
   * 
   * @see DBController#getCompartmentKey(PageInfo)
   */
  protected String getCompartmentKey( final PageInfo pageInfo )
  {
    // A non-blank ss_guid gives each masking definition its own compartment. For example, "1234"
    // yields "1234@@" plus the superclass key. A null, empty or whitespace-only value falls back
    // to the shared superclass key.
    String lGuid = getDMCompartmentKey(pageInfo);
    if ( ( lGuid != null ) && !lGuid.trim().equals("") )
    {
      // The untrimmed guid goes into the key, so " 1234" and "1234" name different compartments.
      return (lGuid + "@@"+super.getCompartmentKey(pageInfo));
    }
    return super.getCompartmentKey(pageInfo);
  }


  protected String getDMCompartmentKey(final PageInfo pageInfo)
  {
    // Null when the request has no ss_guid parameter.
    return(pageInfo.getServletRequest().getParameter(SS_GUID));
  }

  /**
   * When a login is required, remembers the current URL so the user returns
   * here after logging in; otherwise clears any pending page forward.
   */
  protected PageForward redirectIfNotLoggedIn( final PageInfo pageInfo )
         throws ServletException, IOException
  {
    PageForward pf = super.redirectIfNotLoggedIn( pageInfo );
    // A non-null forward means the user is being sent to log in.
    if ( pf != null )
    {
      String postLoginRedirUrl = CMLinkUtils.getReConstructedURL(pageInfo.getServletRequest());
      // A null or blank reconstructed URL is not stored, so no return target is set.
      if ( (postLoginRedirUrl != null) && !postLoginRedirUrl.trim().equals("") )
      {
        setPostLoginRedirect(pageInfo, postLoginRedirUrl);
      }
    }
    else
    {
      // Once logged in, any stored forward is cleared so it is not followed again. This calls the
      // override below, so a sitemap forward without target and type reads as null here and is
      // left in place.
      if (getPageForward(pageInfo) != null)
        setPageForward(pageInfo, null);
    }
    return pf;
  }


  protected PageForward getPageForward(final PageInfo pageInfo)
  {
    PageForward pageFwd = super.getPageForward(pageInfo);
    if (pageFwd != null)
    {
      HttpServletRequest req = pageInfo.getServletRequest();
      String newPage = pageFwd.getPath();
      // A forward to the sitemap is dropped unless the request carries both "target" and "type".
      // Missing either one yields null.
      if (newPage != null && newPage.indexOf("/database/instance/sitemap") >= 0 )
      {
        String target = req.getParameter("target");
        String type = req.getParameter("type");
        if (target == null || type == null)
          return null;
      }
    }
    return pageFwd;
  }


  /**
   * Returns the help topic used by this controller. This is the key to the help for the page.
   *
   * @return String help topic
   */
  protected String getHelpTopic( final PageInfo pageInfo )
  {
    return "oemdba_consens_view_data_masking_definition_page";
  }


  /**
   * Returns the help key used by this controller. This is the internal visual help key.
   *
   * @return Object help key
   */
  protected Object getHelpKey( final PageInfo pageInfo )
  {
    return null;
  }


  /**
   * This method is used to create and return the navigation path followed to 
   * get to the current location in the console. 
   */
  public Link[] getNavigatorPath(final PageInfo pageInfo)
  {
    Vector links = new Vector();
    // Tabs are added first so they come before any breadcrumb rows.
    DBObjectLinkFactory.addTabsInfo(pageInfo, links);

    Object bean = getBean(pageInfo);
    // Returns null rather than an array when no bean exists, even though tabs were already added.
    if (bean == null)
      return null;

    String pageName = pageInfo.getFileName();
    // Breadcrumb rows are only built on the view-rule page. Every other page gets the tabs alone.
    if (VIEW_MASKING_RULE_PAGE.equals(pageName))
    {
      //=========
      // Row 1
      //=========
      Link link = new Link();
      link.setName("DATA_MASKING_DEFINITIONS");
      link.setText(CMUIUtils.getDisplayString(
                               ResourceBundle.getBundle(
                                              DataMaskingMsg.class.getName(), 
                                              pageInfo.getServletRequest().getLocale() ),
                               "DATA_MASKING_DEFINITIONS"));
      link.setDestination(MaskingLinkUtils.getDataMaskingDefinitionsPageURL(pageInfo));
      links.addElement(link);

      //=========
      // Row 2
      //=========
      link = new Link();
      link.setName("VIEW_MASKING_DEFINITION");
      link.setText(CMUIUtils.getDisplayString( ResourceBundle.getBundle(
                               DataMaskingMsg.class.getName(), 
                               pageInfo.getServletRequest().getLocale()),
                               "VIEW_MASKING_DEFINITION",
                               new String[] { ((MaskingDefinition)bean).getDefName() }));
      // The second row leads back to the definition view.
      link.setDestination( ((MaskingDefinition)bean).getViewMaskingRuleReturnURL() );
      links.addElement(link);
// The last row names the current mask kind, group or column, and has an empty destination.
if ( ((MaskingDefinition)bean).isMaskGroup() )
{
      link = new Link();
      link.setName("VIEW_GROUP_MASK");
      link.setText(CMUIUtils.getDisplayString( ResourceBundle.getBundle(
                               DataMaskingMsg.class.getName(), 
                               pageInfo.getServletRequest().getLocale()),
                               "VIEW_GROUP_MASK"));
      link.setDestination( "" );
      links.addElement(link);
}
else
{
      link = new Link();
      link.setName("VIEW_COLUMN_MASK");
      link.setText(CMUIUtils.getDisplayString( ResourceBundle.getBundle(
                               DataMaskingMsg.class.getName(), 
                               pageInfo.getServletRequest().getLocale()),
                               "VIEW_COLUMN_MASK"));
      link.setDestination( "" );
      links.addElement(link);
}

    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return(path);
  }



  /**
   * This is the overriden method. Gets the (possibly cached) bean, sets it
   * onto the request together with the page title and the cancel URL.
   */
  protected void setRequestAttributes(final PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();

    // May build and cache the bean as a side effect.
    MaskingDefinition bean = (MaskingDefinition) getBean(pageInfo);
    String beanName = getDefaultBeanName();
    if ( (bean != null) && (beanName != null) )
    {
      req.setAttribute(beanName, bean);
      // The title is reset for every event except VIEW_MASKING_RULE.
      String evt = req.getParameter("event");
      if (VIEW_MASKING_RULE.equals(evt))
      {
      }
      else
        bean.setTitleString(CMUIUtils.getDisplayString( ResourceBundle.getBundle(
                                 DataMaskingMsg.class.getName(), 
                                 req.getLocale()),
                                 "VIEW_MASKING_DEFINITION",
                                 new String[] { bean.getDefName() }));
    }

    // Set whenever a bean exists, even if the bean name is null. The target comes from the bean
    // and the type is fixed to oracle_database.
    if (bean != null)
      req.setAttribute("cancelURL", req.getContextPath() + "/console/database/masking/definitions?event=init&target="+bean.getTarget()+
                                                                                   "&type=oracle_database");
  }


  /**
   * Returns the default page to be displayed.
   * @see #getNewPage()
   */
  protected String getDefaultPage(final PageInfo pageInfo)
  {
    return "/database/masking/viewDefinition";
  }


  /**
   * Returns the bean that will be used by the controller. The bean instance
   * is needed by every request to the controller and hence is cached in 
   * the session.  When user navigates away from this screen, pls.
   * call removeCachedObject from this compartment.
   * 
   * @see #resetBean(PageInfo)
   */
  protected Object getBean(final PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    ServletContext ctx = pageInfo.getServletContext();

    // The lookup is scoped to the compartment from getCompartmentKey, so each ss_guid has its own
    // cached definition.
    MaskingDefinition bean = (MaskingDefinition) getCachedObject(pageInfo, getDefaultBeanName());

    if (bean == null)
    {
      try
      {
        // If construction fails, the bean stays null and is not cached, so the next request tries
        // again. Each failure kind leaves a different trace: a CMUtilAssertionException sets a
        // circular-detection error message, a Data Vault SQLException sets DV_ERROR, and every
        // other SQLException or Throwable is logged and shown as the page's error.
        bean = new MaskingDefinition(req, ctx, getEMConnection(pageInfo));
      }
      catch (CMUtilAssertionException cmuaE)
      {
        ResourceBundle  rb = ResourceBundle.getBundle( DataMaskingMsg.class.getName(), 
                                                                req.getLocale() );
        CMUIUtils.setupMessaging(req, rb, "error", null,
                             "CIRCULAR_DETECTED_ERR");
      }
      catch (SQLException sqlE)
      {
        if (MaskingUtils.isDataVaultException(sqlE))
        {
          String dvError = MaskingUtils.getORAErrMessage(sqlE.getMessage(), 2);
          // handleEvent checks this attribute to redirect to the definitions page.
          req.setAttribute("DV_ERROR", dvError);
        }
        else
        {
          s_log.error("Unable to load masking definition", sqlE);
          CMUIUtils.setupMessaging(req, "error", sqlE.getMessage());
        }
      }
      catch (Throwable t)
      {
        s_log.error("Unable to build masking definition", t);
        CMUIUtils.setupMessaging(req, "error", t.toString());
      }
      // Call setCache only if the bean is created afresh
      if (bean != null)
        setCachedObject(pageInfo, getDefaultBeanName(), bean);
    }
    else
    {
      // A cached bean still holds the request and context it was built with, so they are replaced
      // with the current ones.
      bean.updateRequest(req);
      bean.updateContext(ctx);
    }
  
    return bean;
  }


  /**
   * Handle the event generated by the page.
   * This method is called by the DBController. 
   * 
   * @see DBController#handleEvent(PageInfo)
   */
  protected String onEvent(final String event, final PageInfo pageInfo) throws ServletException, IOException
  {
    String newPage = null;
    if (s_log.isDebugEnabled())
      s_log.debug(" event: "+event);

    if (INIT.equals(event))
    {
      // INIT drops the cached bean, so the next getBean reloads the definition.
      resetBean(pageInfo);
    }
    else if (VIEW_MASKING_RULE.equals(event))
      newPage = handleViewMaskingRule(pageInfo);

    return newPage;
  }


  /**
   * Render the next page for viewing the current masking rule
   * @param pageInfo the output of extracting fields for the request
   * @return correct next jsp page to show
   */
  private String handleViewMaskingRule(final PageInfo pageInfo)
  {
    MaskingDefinition pageBean = (MaskingDefinition) getBean(pageInfo);
    if (pageBean == null)
      return VIEW_DEFINITION_PAGE;

    HttpServletRequest req = pageInfo.getServletRequest();
    // Any of these parameters is null when absent and is passed on as is.
    String targetOwner = req.getParameter("OWNER"); 
    String targetTable = req.getParameter("TABLE_NAME"); 
    String maskingCol  = req.getParameter("COLUMN_NAME");
    String maskGroup   = req.getParameter("COLUMN_GROUP");

    pageBean.findCurrMaskingRule(targetOwner, targetTable, maskingCol, maskGroup);
    return VIEW_MASKING_RULE_PAGE;
  }


  /**
   * Resets the model bean that has been cached by this controller by
   * removing it from the session compartment, so that the next call to
   * getBean creates a fresh instance.
   */
  protected void resetBean(final PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, getDefaultBeanName());
  }


  protected String getDefaultBeanName()
  {
    return(MASKING_DEFINITION_BEAN);
  }


  /**
   * This method handles and overrides the super's version of handleEvent method.
   */
  protected PageForward handleEvent(final PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest req = pageInfo.getServletRequest(); 
    // The check has to follow super.handleEvent, because DV_ERROR is written by getBean, which
    // runs during that handling.
    PageForward pageForward = super.handleEvent(pageInfo);
    if (req.getAttribute("DV_ERROR") != null)
    {
      // The error is stored for the definitions page, and the forward from the superclass is
      // replaced by one to that page.
      DefinitionsController.saveIntoCache(pageInfo, "DATA_VAULT_ENABLED", req.getAttribute("DV_ERROR"));
      pageForward = new PageForward(MaskingLinkUtils.getDataMaskingDefinitionsPageURL(pageInfo), true);
    }
    return pageForward;
  }
}
