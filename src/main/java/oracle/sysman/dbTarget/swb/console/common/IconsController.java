package oracle.sysman.dbTarget.swb.console.common;

import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgDialogController;
import oracle.sysman.dbTarget.swb.console.problemDetail.PDControllerBase;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Controller for the icon key popup. It adds breadcrumbs back to the page that opened it.
 */
public class IconsController extends SwbDialogController
{
    private static Logger s_logger = Logger.getLogger(IconsController.class);

    public IconsController()
    {
        super(SwbUrlFactory.PageID.UA_ICON_KEY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
    {
        // Always returns the header resource id. When the package or problem is missing, only the
        // header is returned and no return link is added.
        try
        {
            IconsModel model = (IconsModel) getModel(pageInfo);
            IconsView view = (IconsView) getView(pageInfo);
            // Id for the return link: the package id, incident id or problem id, depending on the
            // source.
            long pid = -1;
            // build the breadcrumbs and add a link for the current page
            // that way when the popup goes away, its just like you're back on the current page
            if (view.getSrc() == IconsView.PACKAGE)
            {
                oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
                if (pkg == null) // no package, so there is nothing to link back to
                {
                    return "ICON_KEY_HDR";
                }
                PkgDialogController.addPackgeBreadCrumb(pageInfo, links, pkg);
                pid = pkg.getID();
            } else if (view.getSrc() == IconsView.INCIDENT)
            {
                Problem problem = model.getProblem();
                if (problem == null) // no problem, so there is nothing to link back to
                {
                    return "ICON_KEY_HDR";
                }
                // For an incident source the breadcrumb uses the problem, but the return link
                // points at the incident.
                PDControllerBase.addProblemBreadCrumb(pageInfo, links, problem);
                Incident incident = model.getIncident();
                pid = incident.getID();

            } else
            {
                Problem problem = model.getProblem();
                if (problem == null) // no problem, so there is nothing to link back to
                {
                    return "ICON_KEY_HDR";
                }
                PDControllerBase.addProblemBreadCrumb(pageInfo, links, problem);
                pid = problem.getID();
            }

            Link link = new Link();

            String name = SwbUtil.getFormattedStr(pageInfo, "PD_ADDITIONAL_DUMPS_TITLE", "");
            link.setText(name);
            link.setShortDesc(name);
            // PACKAGE goes to the package dumps page and INCIDENT to the incident user actions
            // tab. Any other source goes to the problem dumps page.
            SwbUrlFactory.PageID page = view.getSrc() == IconsView.PACKAGE ? SwbUrlFactory.PageID.PKG_ADDITIONAL_DUMPS : SwbUrlFactory.PageID.PRB_ADDITIONAL_DUMPS;
            if (view.getSrc() == IconsView.INCIDENT)
            {
                page = SwbUrlFactory.PageID.INC_TAB_USERACT;
            }
            String returnUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), page, Long.valueOf(pid));
            link.setDestination(returnUrl);
            links.add(link);

            // Set only when empty, so a return URL set earlier is kept.
            if (view.getSrc() == IconsView.INCIDENT)
            {
                // this is URL that needs to be passed back to the incident page so that the page can refresh and focus on it.
                if(view.getReturnUrl() == null) view.setReturnUrl(returnUrl);

            }

        } catch (DiagException e)
        {
            // Errors are only logged. The header id is still returned, and the links may be partly
            // filled.
            s_logger.error(e);
        }
        return "ICON_KEY_HDR";

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISwbPageView createView()
    {
        return new IconsView();
    }

}
