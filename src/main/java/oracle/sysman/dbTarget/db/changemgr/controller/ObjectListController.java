package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMObjectList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * The objects of one version of a baseline, comparison or synchronization
 * (/console/database/changemgr/cmObjectList, the page the spec lists' version links and
 * CMObjectList itself name: guid, version, specType, name, specGuid ...). The CMObjectList bean
 * is built from those parameters and kept in the controller's cache, one per version; a request
 * without an event shows the version anew. The list is narrowed by the form's searchSchema,
 * searchName and showOption (event "filterResults", as the lists' version links send it).
 */
public class ObjectListController extends CMObjectListController
{
  private static final Category s_log = Category.getInstance(ObjectListController.class);
  private static final String OBJECT_LIST_PAGE = "/database/changemgr/cmObjectList";

  @Override
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return OBJECT_LIST_PAGE;
  }

  @Override
  protected String getDefaultCMBeanName()
  {
    return "cmObjectListBean";
  }

  /** Each spec version keeps its own list. */
  @Override
  protected String getCMCompartmentKey(PageInfo pageInfo)
  {
    return CMUIUtils.getParameterValue(pageInfo, "guid") + ":"
      + CMUIUtils.getParameterValue(pageInfo, "version");
  }

  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo, getDefaultCMBeanName());
    if (bean instanceof CMObjectList)
    {
      ((CMObjectList) bean).updateRequest(pageInfo.getServletRequest());
      ((CMObjectList) bean).updateContext(pageInfo.getServletContext());
      return bean;
    }
    bean = null;
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      bean = new CMObjectList(request, pageInfo.getServletContext(),
                              CMUIUtils.getParameterValue(pageInfo, "guid"),
                              Integer.parseInt(CMUIUtils.getParameterValue(pageInfo, "version").trim()),
                              CMUIUtils.getSpecType(request));
    }
    catch (Throwable t)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("No object list for the request: " + t);
    }
    if (bean != null)
      setCachedObject(pageInfo, getDefaultCMBeanName(), bean);
    return bean;
  }

  @Override
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (event == null)
      removeCachedObject(pageInfo, getDefaultCMBeanName());
    Object bean = getBean(pageInfo);
    if (!(bean instanceof CMObjectList) || !allowEvent(event, pageInfo))
      return OBJECT_LIST_PAGE;
    CMObjectList list = (CMObjectList) bean;
    if ("filterResults".equals(event))
    {
      list.getListComm().setSearchSchema(CMUIUtils.getParameterValue(pageInfo, "searchSchema"));
      list.getListComm().setSearchObjectName(CMUIUtils.getParameterValue(pageInfo, "searchName"));
      String showOption = CMUIUtils.getParameterValue(pageInfo, "showOption");
      if (showOption != null)
        list.setShowOption(showOption);
      try
      {
        list.refreshObjListTable();
      }
      catch (Exception e)
      {
        throw new ServletException(e);
      }
    }
    return OBJECT_LIST_PAGE;
  }

  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    Object bean = getBean(pageInfo);
    if (bean instanceof CMObjectList)
    {
      pageInfo.getServletRequest().setAttribute(getDefaultCMBeanName(), bean);
      // the table that the page's CSV link (CMObjectList.getExportToCSVURL) names
      pageInfo.getServletRequest().getSession().setAttribute("cmObjListBean",
                                                             ((CMObjectList) bean).getObjListTable());
    }
  }
}
