package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;

/**
 * Base of the change manager's wizards. The wizard's train (its nav source, getNavSourceName)
 * posts "goto" with the step to go to as "value"; the subclass moves its bean there
 * (handleWizardNav). A submitted page's form goes to the bean, its checkboxes (which the browser
 * leaves out when unchecked) are set (handleCMCheckBoxes) and, on the scope page, the scope step
 * takes its part of the form (handleSetSubBeanProperties). "lovUpdate" takes a value picked in a
 * list of values (handleLovUpdate); "addScopeItems" opens the branch page that adds items to the
 * scope and "returnFromAddItems" goes back from it to the scope page.
 */
public abstract class CMWizController extends CMBaseController
{
    // the scope page's checkboxes: grants of the selected users and roles, initialization parameters
    private static final String[] s_scopeCheckBoxes = { "grant", "initOra" };

    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        Hashtable errors = super.onSubmitForm(pageInfo);
        String page = CMUIUtils.getParameterValue(pageInfo.getServletRequest(), "pageName");
        handleCMCheckBoxes(pageInfo, page);
        handleSetSubBeanProperties(pageInfo, page);
        return errors;
    }

    /** Sets the submitted page's checkboxes that are absent from the request (unchecked) false. */
    protected void handleCMCheckBoxes(PageInfo pageInfo, String page)
    {
        Object bean = getBean(pageInfo);
        if (bean instanceof CMWizBean && getWizObjectPage().equals(page))
        {
            Vector v = new Vector(s_scopeCheckBoxes.length);
            for (int i = 0; i < s_scopeCheckBoxes.length; i++)
                v.add(s_scopeCheckBoxes[i]);
            BeanUtil.setPropertiesFromRequest(bean, pageInfo.getServletRequest(), new Hashtable(1, 1), v);
        }
    }

    /** On the scope page, the scope step takes the scope form. */
    protected void handleSetSubBeanProperties(PageInfo pageInfo, String page)
    {
        Object bean = getBean(pageInfo);
        if (bean instanceof CMWizBean && getWizObjectPage().equals(page)
            && ((CMWizBean)bean).getSpecifyScope() != null)
        {
            ((CMWizBean)bean).getSpecifyScope().updatePageInfo(pageInfo.getServletRequest(),
                                                               pageInfo.getServletContext());
        }
    }

    /** The train's goto moves the wizard; any other goto pages a table. */
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        if (!getNavSourceName().equals(CMUIUtils.getParameterValue(request, "source")))
            return super.handleGoto(pageInfo);

        onSubmitForm(pageInfo);
        Object bean = getBean(pageInfo);
        int toStep;
        try
        {
            toStep = Integer.parseInt(CMUIUtils.getParameterValue(request, "value").trim());
        }
        catch (RuntimeException e)
        {
            // no step or no number: stay on the current page
            return CMUIUtils.getParameterValue(request, "pageName");
        }
        int currentStep = (bean instanceof CMWizBean) ? ((CMWizBean)bean).getStepValue() : toStep;
        return handleWizardNav(pageInfo, bean, currentStep, toStep);
    }

    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {
        Object bean = getBean(pageInfo);
        if ("lovUpdate".equals(event))
            return handleLovUpdate(pageInfo);
        if ("addScopeItems".equals(event) && bean instanceof CMWizBean)
        {
            ((CMWizBean)bean).setIsBranchedStep(true);
            return getWizAddItemPage();
        }
        if ("returnFromAddItems".equals(event) && bean instanceof CMWizBean)
        {
            ((CMWizBean)bean).setIsBranchedStep(false);
            return getWizObjectPage();
        }
        return null;
    }

    /** A value picked in a list of values; the wizards that have one handle it. */
    protected String handleLovUpdate(PageInfo pageInfo)
    {
        return null;
    }

    /** Going back to an earlier step leaves any branch page the bean was on. */
    protected void handleBack(PageInfo pageInfo, CMWizBean bean, int toStep)
    {
        if (bean != null)
            bean.setIsBranchedStep(false);
    }

    /** Moves the wizard's bean from one step to another; returns the page of the step. */
    protected abstract String handleWizardNav(PageInfo pageInfo, Object bean, int currentStep, int toStep);

    protected abstract String getNavSourceName();

    protected abstract String getWizObjectPage();

    protected abstract String getWizAddItemPage();

    protected abstract String getWizJobOptPage();
}
