package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.cnsmr.GeneralAdmin;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public abstract class GeneralAdminController extends BaseController
{
  //////////////////////////////////////////////////////////////////////////////
  //
  // Constants
  //
  //////////////////////////////////////////////////////////////////////////////

  protected static final Category m_log =
    Category.getInstance("em.db.perf.cnsmr");

  //////////////////////////////////////////////////////////////////////////////
  //
  // Methods
  //
  //////////////////////////////////////////////////////////////////////////////

  // This method is called to set resource files and other request attributes
  // necessary for the page.
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The parent's attributes are set first; this method then adds its own on top of them.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    GeneralAdmin bean = (GeneralAdmin) getBean(pageInfo);

    try
    {
      request.setAttribute("DBMsgBundle",
        new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
      request.setAttribute("DBObjectMsgBundle",
        new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),
          request)));
      request.setAttribute("TopConsumersMsgBundle",
        new BundleDataObject(NLSUtil.getBundle(
          TopConsumersMsg.class.getName(), request)));
      request.setAttribute("dataSourceBean", bean);

      // An absent refreshChoice parameter resets the bean to "-1" on every request, so a value
      // chosen earlier does not carry over to a request that omits it.
      String refreshChoice = request.getParameter("refreshChoice");
      if (refreshChoice == null)
      {
        bean.setRefreshChoice("-1");
      }
      else
      {
        bean.setRefreshChoice(refreshChoice);
      }
    }
    catch (Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("GeneralEnableController.setRequestAttributes() failed.", e);
    }
  }

  // This method is called when the page receives an event (for either an
  // unexpected request or a button pressed - depends on the page). The request
  // is passed to the appropriate method for additional processing.
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    if (event.equals("onDoLoad"))
      return onDoLoad(pageInfo);

    if (event.equals("add"))
      return onAdd(pageInfo);

    if (event.equals("remove"))
      return onRemove(pageInfo);

    if (event.equals("ok"))
      return onOK(pageInfo);

    if (event.equals("cancel"))
      return onCancel(pageInfo);

    return getDefaultPage(pageInfo);
  }


  // This method is called when the page receives doLoad event. It sets up the
  // request attributes in anticipation of a default page.
  protected String onDoLoad(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    GeneralAdmin bean = (GeneralAdmin) getBean(pageInfo);

    // Save the source of summary page so that we can return to that page.
    String source    = request.getParameter("source");

    if (source != null)
    {
      bean.setSource(source);
    }

    return super.onDoLoad(pageInfo);
  }

  // This method is called when the page receives an event to add a row.
  // It submits the form and appends one row to the bean.
  protected String onAdd(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    GeneralAdmin bean = (GeneralAdmin) getBean(pageInfo);
    bean.addRows(1);


    return getDefaultPage(pageInfo);
  }

  // This method is called when the page receives an event to remove a row.
  // It submits the form and removes the selected row from the bean.
  protected String onRemove(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // The selected index counts from the first row shown, not from the whole list. With the first
    // visible row at 10 and "2" selected, row 12 is removed. A non-numeric value makes
    // Integer.parseInt throw.
    String selectedIndex = request.getParameter("twoDUIDataSource:selected");

    // With no selection the form is still submitted, but no row is removed.
    if (selectedIndex != null)
    {
      GeneralAdmin bean = (GeneralAdmin) getBean(pageInfo);
      bean.removeRowAt( bean.getIndexOfFirstVisibleRow() +
                   Integer.parseInt(selectedIndex) );
    }

    return getDefaultPage(pageInfo);
  }

  protected String onOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    GeneralAdmin bean = (GeneralAdmin) getBean(pageInfo);

    // Errors start from form submission. Validation runs only if submission reported none, and
    // execute runs only if validation also added none.
    Hashtable errors = onSubmitForm(pageInfo);

    boolean bSQLException = false;
    try
    {
        if (errors.isEmpty())
        {
            bean.validate(errors);
        }

        if (errors.isEmpty())
        {
          bean.execute();
        }
    }
    catch (Exception e)
    {
        bSQLException = true;
        String errorString = getFailureMessage(request) + e.getMessage();
        errors.put("mainText", errorString);
    }

    // On any error the page is shown again with the errors. The navigation back happens only after
    // a clean execute.
    if (errors.isEmpty() == false)
    {
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

      if (bSQLException)
      {
          errors.put("titleText", rb.getString("SQL_ERROR"));
      }
      else
      {
          errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      }

      request.setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    }

    String backURL = getBackURL(pageInfo);
    setPageForward(pageInfo, new PageForward(backURL, true));
    return null;
  }

  /**
   * Subclasses can override this to change the text placed before the exception message.
   */
  protected String getFailureMessage (HttpServletRequest request)
  {
      ResourceBundle rb =
          NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      return rb.getString("FAILED_TO_ENABLE_STAT_AGGR");
  }

  // This method is called when the page receives an event to cancel. It returns
  // back to the summary page.
  protected String onCancel(PageInfo pageInfo)
  {
    String backURL = getBackURL(pageInfo);
    setPageForward(pageInfo, new PageForward(backURL, true));
    return null;
  }

  protected String getBackURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    GeneralAdmin bean = (GeneralAdmin) getBean(pageInfo);

    String contextPath = request.getContextPath();
    String target = bean.getTargetName();
    String type = bean.getTargetType();
    String refreshChoice = bean.getRefreshChoice();

    // getSource must not be null here. It is stored only when a doLoad request carries a source
    // parameter. An unrecognised source returns null.
    if (bean.getSource().equals("topServices"))
    {
        return LinkingUtil.getTopServicesURL(contextPath, "doLoad", target, type, refreshChoice);
    }
    else if (bean.getSource().equals("topSM"))
    {
      return LinkingUtil.getTopSMURL(contextPath, "doLoad", target, type,
          refreshChoice);
    }
    else if (bean.getSource().equals("topSMA"))
    {
        return LinkingUtil.getTopSMAURL(contextPath, "doLoad", target, type,
            refreshChoice);
    }
    else if (bean.getSource().equals("topClients"))
    {
      return LinkingUtil.getTopClientsURL(contextPath, "doLoad", target, type,
                                          refreshChoice);
    }
    else if (bean.getSource().equals("serviceDetails"))
    {
      // The details pages take service and module from the current request, not from the bean, so
      // those parameters must be present on the request being handled.
      String service = request.getParameter("service");
      return LinkingUtil.getServiceDetailsURL(contextPath, "reload", target, type, service, "1", refreshChoice);
    }
    else if (bean.getSource().equals("moduleDetails"))
    {
      String service = request.getParameter("service");
      String module = request.getParameter("module");
      return LinkingUtil.getSMDetailsURL(contextPath, "reload", target, type, service, module, "1", refreshChoice);
    }
    else
    {
      return null;
    }
  }

  // This method is called to set the navigator stack. It returns an array of
  // local objects that are used by the navigator to return back to this page.
  // The navigator object keeps track of this returned data so the page can be
  // recalled later when its time to return back to this page.
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // The returned request is not used.
    pageInfo.getServletRequest();
    Vector links = new Vector();

    DBMonitoringLinkFactory.addServiceTargetLinks(pageInfo, links, 2);
    addTopLink(pageInfo, links);

    Link tmpLink = null;
    // The last crumb is this page itself. It has an empty destination and the bean's title as
    // text.
    tmpLink = new Link();
    tmpLink.setName("enable");
    tmpLink.setDestination("");
    tmpLink.setText(getPageHeader(pageInfo));
    links.addElement(tmpLink);

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * Subclasses append the link for the summary page that sits between the target links and this
   * page.
   */
  protected abstract void addTopLink(PageInfo pageInfo, Vector links);

  protected String getPageHeader(PageInfo pageInfo)
  {
    GeneralAdmin bean = (GeneralAdmin)getBean(pageInfo);
    return bean.getTitle();
  }

}
