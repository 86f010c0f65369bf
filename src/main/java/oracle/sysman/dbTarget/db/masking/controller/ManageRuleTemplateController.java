/*
 * Runs the masking format page and its entry subpage over one ManageRuleTemplateBean, cached under
 * a fixed name across requests. Open events drop any cached bean and build a new one in the chosen
 * mode. Every other event takes the cached bean, or a new one in CREATE mode, refreshes its
 * request and context, changes it and returns the page to show. ok and cancel remove the bean and
 * forward to the URL the bean gives, so the next open starts from a fresh bean.
 */
package oracle.sysman.dbTarget.db.masking.controller;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.masking.uibean.ManageRuleTemplateBean;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingRule;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;

/**
 * The page of one masking format (database/masking/manageRuleTemplate) and of its entries
 * (database/masking/ruleEntry). createTemplate, createLikeTemplate, editTemplate and viewTemplate
 * (with the format's rule_guid) open the format; addRuleEntry, editRuleEntry and removeRuleEntry
 * (row columnRowIndex) work on its entries, ruleEntryOk and ruleEntryCancel end the entry page,
 * fmtTypeChanged follows a change of the format's type, ok saves the format (once it validates)
 * and goes back to the library, as cancel does without saving.
 */
public class ManageRuleTemplateController extends DBController implements MaskingUIConstants
{
  private static final String PAGE       = "/database/masking/manageRuleTemplate";
  private static final String ENTRY_PAGE = "/database/masking/ruleEntry";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return PAGE;
  }

  protected String getDefaultBeanName()
  {
    return "manageRuleTemplateBean";
  }

  protected Object getBean(PageInfo pageInfo)
  {
    // When no bean is cached, as on a first request without an open event, a new one is created in
    // CREATE mode.
    ManageRuleTemplateBean bean = (ManageRuleTemplateBean) getCachedObject(pageInfo, getDefaultBeanName());
    if (bean == null)
      bean = newBean(pageInfo, MaskingRule.CREATE);
    else
    {
      // The cached bean still holds the request and context of an earlier request, so both are
      // replaced before use.
      bean.updateRequest(pageInfo.getServletRequest());
      bean.updateContext(pageInfo.getServletContext());
    }
    return bean;
  }

  private ManageRuleTemplateBean newBean(PageInfo pageInfo, int mode)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // rule_guid comes from the request as given, so a create request without it passes null.
    ManageRuleTemplateBean bean = new ManageRuleTemplateBean(request, pageInfo.getServletContext(),
                                                             request.getParameter("rule_guid"), mode);
    setCachedObject(pageInfo, getDefaultBeanName(), bean);
    return bean;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    // Because getBean creates and caches a bean when none exists, the attribute is set on every
    // request.
    Object bean = getBean(pageInfo);
    if (bean != null)
      pageInfo.getServletRequest().setAttribute(getDefaultBeanName(), bean);
  }

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    if ("createTemplate".equals(event))
      return open(pageInfo, MaskingRule.CREATE);
    if ("createLikeTemplate".equals(event))
      return open(pageInfo, MaskingRule.CREATE_LIKE);
    if ("editTemplate".equals(event))
      return open(pageInfo, MaskingRule.EDIT);
    if ("viewTemplate".equals(event))
      return open(pageInfo, MaskingRule.VIEW);

    // The four open events have already returned, so any bean obtained from here on is the cached
    // one.
    ManageRuleTemplateBean bean = (ManageRuleTemplateBean) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    if ("addRuleEntry".equals(event))
    {
      // Submitting the form first stores the values typed on the format page in the bean before
      // the entry page opens.
      onSubmitForm(pageInfo);
      bean.createRuleEntry();
      bean.setEditingRuleEntry(false);
      return ENTRY_PAGE;
    }
    if ("editRuleEntry".equals(event))
    {
      int index = getRowIndex(request);
      // A missing or non-numeric row index leaves the entry page closed.
      if (index < 0)
        return PAGE;
      bean.setCurrentRuleEntryByIndex(index);
      bean.setEditingRuleEntry(true);
      return ENTRY_PAGE;
    }
    if ("removeRuleEntry".equals(event))
    {
      int index = getRowIndex(request);
      if (index >= 0 && bean.getRuleEntriesTable() != null)
      {
        // The entry is removed from the bean and from its table at the same index to keep both in
        // step. The sample data is then rebuilt without it.
        bean.removeRuleEntryByOrder(index);
        ((GenDataObjectList) bean.getRuleEntriesTable()).removeActualItem(index);
        bean.setSampleData();
      }
      return PAGE;
    }
    if ("ruleEntryOk".equals(event))
    {
      onSubmitForm(pageInfo);
      // the entry page's fields (firstInput, secondInput, ...) are the current entry's, as the
      // definition wizard's entry page sets them
      if (bean.getCurrRuleEntry() != null)
        BeanUtil.setPropertiesFromRequest(bean.getCurrRuleEntry(), request, new Hashtable(1, 1.0F));
      // When validation fails, the entry page is shown again and the entry list is not changed.
      if (!bean.validated(request, pageInfo.getServletContext()))
        return ENTRY_PAGE;
      // The editing flag, set by addRuleEntry or editRuleEntry, decides whether the current entry
      // replaces its row or is appended.
      if (bean.getEditingRuleEntry())
        bean.saveEdittedRuleEntry();
      else
        bean.addOneRuleEntry();
      bean.setEditingRuleEntry(false);
      bean.setSampleData();
      return PAGE;
    }
    if ("ruleEntryCancel".equals(event))
    {
      bean.setEditingRuleEntry(false);
      return PAGE;
    }
    if ("fmtTypeChanged".equals(event))
    {
      onSubmitForm(pageInfo);
      bean.handleFormatTypeChanged();
      return PAGE;
    }
    if ("goto".equals(event))
    {
      bean.handleRuleEntriesTableNavigation();
      return PAGE;
    }
    if ("ok".equals(event))
    {
      onSubmitForm(pageInfo);
      if (!bean.validated(request, pageInfo.getServletContext()))
        return PAGE;
      bean.saveRuleTemplate();
      return backToLibrary(pageInfo, bean);
    }
    if ("cancel".equals(event))
      return backToLibrary(pageInfo, bean);
    return null;
  }

  private String open(PageInfo pageInfo, int mode)
  {
    // The cached bean is dropped first, so no entries or fields of an earlier format carry over.
    removeCachedObject(pageInfo, getDefaultBeanName());
    newBean(pageInfo, mode);
    return PAGE;
  }

  private String backToLibrary(PageInfo pageInfo, ManageRuleTemplateBean bean)
  {
    removeCachedObject(pageInfo, getDefaultBeanName());
    setPageForward(pageInfo, new PageForward(bean.getCancelManageTemplateURL(), true));
    // The next page comes from the forward set above, so no page name is returned.
    return null;
  }

  private static int getRowIndex(HttpServletRequest request)
  {
    try
    {
      // A value that is not a number makes parseInt throw, and the event treats that as no row
      // (-1).
      return Integer.parseInt(CMUIUtils.getParameterValue(request, "columnRowIndex"));
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }
}
