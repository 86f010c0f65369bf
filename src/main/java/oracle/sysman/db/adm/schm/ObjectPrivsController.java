/*
 * Drives the object privilege pages for one schema object, named by the request parameters sname,
 * oname and otype. getObjectPrivBean builds and caches an ObjectPrivilegeBean, and most other
 * methods reach the privileges data source through it. onSubmitForm copies the posted table
 * selection and grant checkboxes, or the cascade and force flags, into that shared state,
 * depending on which page posted. onEvent, handleSort and handleGoto call it first, so edits on
 * the page survive the sort, paging, grant, revoke or apply step that follows. Events then return
 * the next page name or set a forward to the grant page.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.schema.ObjectPrivilegeBean;
import oracle.sysman.emo.adm.schema.ObjectPrivilegesDataSource;
import oracle.sysman.emo.util.UIXDataSource;

public class ObjectPrivsController extends DBController
{

  /**
   * Cache key for the initialized bean; resetBean removes it, so the next getObjectPrivBean call
   * builds a fresh one from the current request.
   */
  private static final String OBJ_PRIV_BEAN = "objPrivBean";

  /**
   * Request attribute name under which the pages read the privileges data source.
   */
  private static final String OBJ_PRIV_DS = "objPrivsDS";

  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    return getObjectPrivBean(pageInfo);
  }

  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute(OBJ_PRIV_DS, getObjectPrivilegesDS(pageInfo));
    request.setAttribute("objectBean", getObjectPrivBean(pageInfo));

  }

  protected String getSchemaName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    return request.getParameter("sname");

  }

  protected String getObjectName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    return request.getParameter("oname");

  }

  protected String getObjectType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    return request.getParameter("otype");

  }

  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);

    removeCachedObject(pageInfo, OBJ_PRIV_BEAN);
  }

  /**
   * Returns the cached bean when one exists, so once a bean is cached, later sname, oname and
   * otype values are ignored until resetBean clears it. Otherwise it builds a bean from those
   * parameters and sets the connection and client locale before initialize runs.
   */
  protected ObjectPrivilegeBean getObjectPrivBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String schema = request.getParameter("sname");
    String oname = request.getParameter("oname");
    String otype = request.getParameter("otype");

    ObjectPrivilegeBean objPrivBean = (ObjectPrivilegeBean) getCachedObject(pageInfo, OBJ_PRIV_BEAN);

    if (objPrivBean != null)
    {
      return objPrivBean;
    }

    try
    {
      objPrivBean = new ObjectPrivilegeBean(schema, oname, otype);
      objPrivBean.setEMConnection(getEMConnection(pageInfo));
      objPrivBean.setLocale(NLSUtil.getClientLocale(request));
      objPrivBean.initialize();
    }
    catch (AdminObjectException aoe)
    {
      // an uninitialized bean is not cached, so a later request initializes it again
      return objPrivBean;
    }

    setCachedObject(pageInfo, OBJ_PRIV_BEAN, objPrivBean);
    // The same instance is also stored under a second cache key, so code reading either key sees
    // one bean.
    setCachedObject(pageInfo, "mainEmoBean", objPrivBean);

    return objPrivBean;

  }

  protected ObjectPrivilegesDataSource getObjectPrivilegesDS(PageInfo pageInfo)
  {
    return getObjectPrivBean(pageInfo).getPrivsDataSource();
  }

  /**
   * Returns an empty table on success and null only when the data source is null. A null or
   * unknown pageName saves nothing, because neither branch matches the empty string.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();

    ObjectPrivilegesDataSource bean = getObjectPrivilegesDS(pageInfo);

    if (bean == null)
    {
      return null;
    }

    if (pageName == null)
    {
      pageName = "";
    }

    if (pageName.equals("/database/schema/objPrivsMainPage"))
    {
      // Row selection is saved before the grant checkbox values; both read the same table's posted
      // length.
      saveMultipleSelection(pageInfo, bean, "objPrivsTable");
      saveCheckboxValuesOnTable(pageInfo, bean, "objPrivsTable");
    }
    else if (pageName.equals("/database/schema/objPrivsDeleteOptionsPage"))
    {
      saveDeleteOptions(pageInfo, bean);
    }

    return errors;
  }

  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    ObjectPrivilegesDataSource ds;
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");

    if (source != null && source.equals("objPrivsTable"))
    {
      ds = getObjectPrivilegesDS(pageInfo);

      String value = request.getParameter("value");

      if (value != null)
      {
        // Sort toggles: a column whose state is "ascending" is sorted descending, and any other
        // state, including null, sorts ascending. A non-numeric value makes parseInt throw.
        int colIndex = Integer.parseInt(value);
        String state = ds.getColumnSortingStatusString(colIndex);
        ds.sort(colIndex, (state == null || !state.equals("ascending")));
      }
    }


    // Returns the posting page's name, so the same page is shown again with the new order.
    return request.getParameter("pageName");
  }

  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    ObjectPrivilegesDataSource ds;
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");

    if (source != null && source.equals("objPrivsTable"))
    {
      ds = getObjectPrivilegesDS(pageInfo);

      String value = request.getParameter("value");

      if (value != null)
      {
        // The start index is 1-based, as saveMultipleSelection's subtraction shows. Without a
        // value, the table returns to its first row.
        ds.setStartIndex(Integer.parseInt(value));
      }
      else
      {
        ds.setStartIndex(1);
      }
    }


    return request.getParameter("pageName");
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {

    pageInfo.getServletRequest();
    ObjectPrivilegeBean bean = getObjectPrivBean(pageInfo);

    if (bean == null || event == null || event.equals(""))
    {
      return null;
    }

    // update the header before forwarding to the new page
    MessageFormat fmt = new MessageFormat(bean.getNLSMsg(DBObjectMsg.class.getName(), "OBJ_PRIVS_HEADER"));

    // The first argument is a localized label looked up with the object type as the message key.
    // The second joins the quoted schema and object names with a dot.
    Object args[] =
      { bean.getNLSMsg(DBObjectMsg.class.getName(), bean.getObjectType()),
        bean.quoteName(bean.getSchemaName()) + "." + bean.quoteName(bean.getObjectName()) };

    bean.setHeader(fmt.format(args));


    if (event.equals("objectPrivilege"))
    {

      return "/database/schema/objPrivsMainPage";

    }
    else if (event.equals("cancelOp"))
    {
      return "/database/schema/objPrivsMainPage";
    }
    else if (event.equals("grantNewPriv"))
    {
      // This branch only sets a page forward to the grant page and falls through to return null.
      onGrantingPrivilege(pageInfo);
    }
    else if (event.equals("addNewPriv"))
    {
      return onAddingNewPrivs(pageInfo);
    }
    else if (event.equals("revokePriv"))
    {
      return onDeletePrivilege(pageInfo);
    }
    else if (event.equals("applyRevokeOption"))
    {
      return onApplyRevokeOption(pageInfo);
    }

    // Unrecognized events return null after the header has already been updated.
    return null;
  }

  protected String getModifyMessage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    // Unlike the header, this message uses the raw object type and unquoted names.
    MessageFormat fmt = new MessageFormat(rb.getString("SUCCESS_MOD_OBJ_PRIVILEGE"));
    ObjectPrivilegeBean bean = getObjectPrivBean(pageInfo);
    Object[] args =
      { bean.getObjectType(), bean.getSchemaName() + "." + bean.getObjectName() };

    return fmt.format(args);
  }

  /**
   * The table posts its visible row count under source:length. Selected rows arrive as
   * page-relative positions, which are converted to absolute 0-based indexes.
   */
  private void saveMultipleSelection(PageInfo pageInfo, UIXDataSource bean, String source)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String paramLen = request.getParameter(source + ":length");
    if (paramLen != null)
    {
      ServletRequestDataSet dataSet = new ServletRequestDataSet(request, source);
      int[] indices = SelectionUtils.getSelectedIndices(dataSet);
      int startIndex = bean.getStartIndex() - 1;

      if (indices.length == 0)
      {
        // With nothing selected, every row on the current page is dropped from the selection.
        // Example: start index 11 and length 10 give startIndex 10, so indexes 10 through 19 are
        // removed, and selections on other pages stay.
        for (int i = startIndex; i < (startIndex + Integer.parseInt(paramLen)); i++)
        {
          // Passing an Integer object removes that value from the collection, not the element at
          // that position.
          bean.getSelectedIndexes().remove(new Integer(i));
        }
      }
      else
      {

        for (byte i = 0; i < indices.length; i++)
        {
          StringBuffer parameterName = new StringBuffer();
          parameterName.append(source).append(":selected:");
          parameterName.append(indices[i]);
          String value = request.getParameter(parameterName.toString());
          if (value != null)
          {
            // Example: a posted value of 2 on a page starting at row 11 gives absolute index 2 +
            // 10 = 12. The contains check keeps each index at most once.
            Integer index = new Integer(Integer.parseInt(value) + startIndex);
            if (!bean.getSelectedIndexes().contains(index))
            {
              bean.getSelectedIndexes().add(index);
            }
          }
        }
      }
    }
  }



  private void saveCheckboxValuesOnTable(PageInfo pageInfo, ObjectPrivilegesDataSource ds, String source)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String paramLen = request.getParameter(source + ":length");
    if (paramLen != null)
    {
      int size = Integer.parseInt(paramLen);
      for (int i = 0; i < size; i++)
      {
        // Unchecked boxes are not posted, so a missing parameter means false. Row i is written to
        // column 3 using the page-relative position, without the start-index offset that selection
        // uses.
        String paramCheckboxName = request.getParameter(source + ":grant:" + i);
        ds.setBooleanValueCell(i, 3, new Boolean(paramCheckboxName != null));
      }
    }
  }

  private void saveDeleteOptions(PageInfo pageInfo, ObjectPrivilegesDataSource ds)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObjectPrivilegeBean bean = getObjectPrivBean(pageInfo);

    String paramCascade = request.getParameter("cascade");
    String paramForce = request.getParameter("force");

    // Each flag is true when its parameter is present at all, whatever its value.
    bean.setRevokeCascadeOption(paramCascade != null);
    bean.setRevokeForceOption(paramForce != null);
  }

  /**
   * Saves the form first, then forwards to the grant page with the object's identity, a cancel URL
   * back to this page, and the target and type parameters copied from the current request.
   */
  private void onGrantingPrivilege(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    onSubmitForm(pageInfo);
    ObjectPrivilegeBean bean = getObjectPrivBean(pageInfo);

    if (bean == null)
    {
      return;
    }

    HashMap props = new HashMap();
    props.put("sname", bean.getSchemaName());
    props.put("oname", bean.getObjectName());
    props.put("otype", bean.getObjectType());
    props.put("cancelURL", getOperationCancelUrl(pageInfo));
    props.put("event", "grantPrivilege");
    props.put("pageName", "/database/schema/grantPrivileges");

    String url = "/console/database/schema/grantObjPrivs";
    url = request.getContextPath() + url;

    String fullURL = URLUtil.getURL(url, props);
    PageForward pageFwd = new PageForward(ParamUtil.appendParams(fullURL, "target,type", request), true);

    setPageForward(pageInfo, pageFwd);
  }

  protected String onAddingNewPrivs(PageInfo pageInfo)
  {
    ObjectPrivilegeBean bean = getObjectPrivBean(pageInfo);
    if (bean != null)
    {
      // New rows are read from the cache under a key built from the object type plus "@@newPrivs"
      // and are inserted ahead of the existing rows.
      Vector newRows = (Vector) getCachedObject(pageInfo, "", bean.getObjectType() + "@@newPrivs");
      if (newRows != null)
      {
        bean.addRowsInFront(newRows);
      }
    }

    return "/database/schema/objPrivsMainPage";
  }

  protected String onDeletePrivilege(PageInfo pageInfo)
  {
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ObjectPrivilegesDataSource ds = getObjectPrivilegesDS(pageInfo);

    // With no rows selected, error texts go into the table from onSubmitForm, that table is
    // published as the "errors" attribute, and the main page is shown again.
    if (ds.getSelectedIndexes().size() == 0)
    {
      errors.put("titleText", getObjectPrivBean(pageInfo).getNLSMsg(DBObjectMsg.class.getName(), "ERRORS"));
      errors.put("mainText", getObjectPrivBean(pageInfo).getNLSMsg(DBObjectMsg.class.getName(), "ERROR_SELECT_VALUES"));
      request.setAttribute("errors", errors);
    }
    else
    {
      // When delete options are needed, removal is deferred: the options page posts the cascade
      // and force flags, and applyRevokeOption then removes the rows.
      if (ds.needDeleteOptions())
      {

        ObjectPrivilegeBean bean = getObjectPrivBean(pageInfo);
        bean.setHeader(bean.getNLSMsg(DBObjectMsg.class.getName(), "REVOKE_OBJ_PRIV_OPTION_HDR"));
        return "/database/schema/objPrivsDeleteOptionsPage";
      }
      else
      {
        ds.removeSelectedRows();
        // Removing rows changes the row count, so paging restarts at the first row.
        ds.setStartIndex(1);
      }
    }

    return "/database/schema/objPrivsMainPage";

  }

  private String onApplyRevokeOption(PageInfo pageInfo)
  {
    // The submit from the options page saves the cascade and force flags into the bean before the
    // selected rows are removed.
    onSubmitForm(pageInfo);
    ObjectPrivilegesDataSource ds = getObjectPrivilegesDS(pageInfo);
    if (ds != null)
    {
      ds.removeSelectedRows();
      ds.setStartIndex(1);
    }

    return "/database/schema/objPrivsMainPage";
  }

  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    super.onRevert(pageInfo);
    ObjectPrivilegesDataSource ds = getObjectPrivilegesDS(pageInfo);
    if (ds != null)
    {
      // After the base revert, the table view returns to its first row.
      ds.setStartIndex(1);
    }
  }

  /**
   * Builds the URL that the grant page uses to come back here: event cancelOp returns to the main
   * page, carrying the same object identity and target parameters. Without a bean, it returns an
   * empty string.
   */
  private String getOperationCancelUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObjectPrivilegeBean bean = getObjectPrivBean(pageInfo);
    if (bean == null)
    {
      return "";
    }
    String url = request.getContextPath() + "/console/database/schema/objectPrivs";
    HashMap props = new HashMap();
    props.put("sname", bean.getSchemaName());
    props.put("oname", bean.getObjectName());
    props.put("otype", bean.getObjectType());
    props.put("event", "cancelOp");

    url = ParamUtil.appendParams(URLUtil.getURL(url, props), "target,type", request);
    return url;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    // The delete options page shows no breadcrumb path.
    if (pageName != null && pageName.equals("/database/schema/objPrivsDeleteOptionsPage"))
    {
      return null;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 5);

    //search result here!
    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    ObjectPrivilegeBean bean = getObjectPrivBean(pageInfo);
    // The bean's current header, set in onEvent or onDeletePrivilege, becomes the last breadcrumb
    // after the target and search-result links.
    DBObjectLinkFactory.addPlainLink(links, bean.getHeader());
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  @Override
  protected String getHelpTopic(PageInfo pageInfo)
  {
    // Every page this controller serves uses this single help topic.
    return "oemdba_consens_object_privileges_on_table_page";
  }
}
