/*
 * Handles the RAC version of the customize-performance-page screen. Every event renders the same
 * page. Apply and Cancel also attach a redirect back to the cluster database home page, built from
 * the request's target, type and refreshChoice parameters. Apply saves preferences only when both
 * form submission and the bean's applyChanges come back empty; otherwise the page is simply
 * redrawn. Request attributes add the RAC message bundle on top of those set by the base class,
 * and any failure there is logged rather than thrown.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.inst.CustomizePerfPageController;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.CustomizePerfPage;

import org.apache.log4j.Category;

/**
 * Customize Performance Page Controller for RAC
 */
public class RacCustPerfPageController extends CustomizePerfPageController
{
    /**
     * This method returns the default page to be displayed.
     * @param pageInfo
     * @return
     */
    @Override
    protected String getDefaultPage(PageInfo pageInfo)
    {
        // Every branch of onEvent returns this path; a redirect is signalled separately through
        // setPageForward on the PageInfo.
        return "/rac/racCustPerfPage";
    }

    /**
     * Handle user actions from the events.
     * @param event
     * @param pageInfo
     * @return
     * @throws ServletException
     * @throws IOException
     */
    @Override
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String fwdPath = null;

        // A missing or empty event means the first display of the page, with nothing to process.
        if (event == null || event.equals(""))
        {
            fwdPath = getDefaultPage(pageInfo);
        }
        else if (event.equals("apply"))
        {
            // handle Apply
            if (onSubmitForm(pageInfo).isEmpty() && getCustomizeBean(pageInfo).applyChanges().isEmpty())
            {
                /* no errors in applying changes, make the pref settings permanent */
                setupPerfPagePrefs(pageInfo, getCustomizeBean(pageInfo), getEMConnection(pageInfo.getServletRequest()));
                // These request parameters rebuild the home page URL, and Cancel builds the same
                // URL from the same arguments.
                String target = request.getParameter("target");
                String type = request.getParameter("type");
                String refreshChoice = request.getParameter("refreshChoice");
                // The target is URL-encoded before it becomes part of the home page link.
                String url = RacLinkingUtil.getHomepageURL(request.getContextPath(), "doLoad", URLUtil.encode(target), type, "2", refreshChoice);

                // The forward is attached to pageInfo while the default page is still returned as
                // the path.
                PageForward pf = new PageForward(url, true);
                setPageForward(pageInfo, pf);
                fwdPath = getDefaultPage(pageInfo);
            }
            else
            {
                // Reached when form submission or applyChanges reported anything. Because of the
                // short-circuit &&, applyChanges never runs if submission already failed, and the
                // page is redrawn without a redirect so the user sees the problem.
                fwdPath = getDefaultPage(pageInfo);
            }
        }
        else if (event.equals("cancel"))
        {
            // Cancel skips any saving and returns to the same home page URL that a successful
            // Apply uses.
            String target = request.getParameter("target");
            String type = request.getParameter("type");
            String refreshChoice = request.getParameter("refreshChoice");
            String url = RacLinkingUtil.getHomepageURL(request.getContextPath(), "doLoad", URLUtil.encode(target), type, "2", refreshChoice);
            PageForward pf = new PageForward(url, true);
            setPageForward(pageInfo, pf);
            fwdPath = getDefaultPage(pageInfo);
        }
        else
            fwdPath = getDefaultPage(pageInfo);

        return fwdPath;
    }

    /**
     *
     * Gets the Navigation path for the page
     * @param pageInfo
     * @return
     */
    @Override
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        Vector m_links = new Vector();
        String target = null;
        target = request.getParameter("target");
        ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());


        // The RAC link factory appends the breadcrumb links for this target into m_links.
        RacLinkFactory.addRacLinks(pageInfo.getServletContext(), request, target, 2, m_links);

        // The Vector is copied into an array sized to its current count, so an empty vector gives
        // an empty path.
        Link path[] = new Link[m_links.size()];
        m_links.copyInto(path);

        return path;
    }

    /**
     * Returns the page bean as a customize performance page bean.
     * @param pageInfo
     * @return
     */
    private CustomizePerfPage getCustomizeBean(PageInfo pageInfo)
    {
        // The cast depends on the base class bean being a CustomizePerfPage; any other bean type
        // fails here with a ClassCastException.
        return (CustomizePerfPage) getBean(pageInfo);
    }

    /**
     * Set up the datamodel.
     */
    @Override
    public void setRequestAttributes(PageInfo pageInfo)
    {
        try
        {
            // Base attributes are set first. If super throws, the RAC bundle below is skipped,
            // because one catch covers both steps.
            super.setRequestAttributes(pageInfo);
            HttpServletRequest request = pageInfo.getServletRequest();
            request.getSession(true);

            request.setAttribute("RacMsgBundle", new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));
        }
        catch (Exception e)
        {
            // The exception is logged to the db.rac category and swallowed, so the page still
            // renders with whatever attributes were set before the failure.
            RacTargetUtil.logStackTrace(s_log, "ERROR in RacCustPerfPageController.setRequestAttributes(): " + e.toString(), e);
        }
    }

    /**
     * Logger shared by all instances, used only by setRequestAttributes.
     */
    private static Category s_log = Category.getInstance("db.rac");
}
