package oracle.sysman.db.net.srvc;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.net.common.netObject.NetService;
import oracle.sysman.db.net.NetController;
import oracle.sysman.db.net.NetNavParams;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.common.CommonMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.config.srvc.NetServiceWizardBean;
import oracle.sysman.emo.net.config.srvc.NetServices;

import org.apache.log4j.Category;

/**
 * Controller class for the NetServiceWizard
 */
public class NetServiceWizardController extends NetController
{
    /**
     * Every debug call below is guarded, so the string concatenation is skipped unless debug is
     * enabled for "eml.net.srvc".
     */
    private static final Category s_log = Category.getInstance("eml.net.srvc");

    /**
     * Process events raised by the jsp pages in the wizard.
     */
    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException {
        /** The request object **/
        HttpServletRequest request = pageInfo.getServletRequest();

        HttpSession session = request.getSession(true);

        /** The page name **/
        String pageName = request.getParameter("pageName");

        String destination = null;

        // Starts the wizard at its first page. The bean is reused from the session, so values from
        // an earlier run remain, and getPages() must return at least one name.
        if (event.equals("create")) {
            NetServiceWizardBean netServiceWizBean = getNetServiceWizardBean(pageInfo);

            //set the first page name
            String[] pages = netServiceWizBean.getPages();
            return pages[0];
        } else if (event.equals("finish")) {
            //Perform onSubmit action for the last page of the wizard.
            Hashtable errors = onSubmitForm(pageInfo);

            // The last page is validated before anything is touched. On errors, the same page
            // comes back with the table in the request attribute "errors", and nothing is added or
            // saved.
            if (errors != null && !errors.isEmpty()) {
                //validation error on the last page of the wizard.
                request.setAttribute("errors", errors);
                return pageName; //abort the special event processing
            }
            try {
                //add the netService to NetServices of the admin model.
                NetServiceWizardBean netServiceWizBean = getNetServiceWizardBean(pageInfo);

                if (s_log.isDebugEnabled()) {
                    s_log.debug("Saving net service:=" + netServiceWizBean.getName());
                }

                // The service is added to the session's "netServices" model first, and saveService
                // is then passed only its name. The list that the local-services breadcrumb reads
                // from the same session attribute therefore includes the new service from here on,
                // unless its save fails.
                NetServices netServices = (NetServices) session.getAttribute("netServices");
                NetService netService = netServiceWizBean.getNetService();
                boolean isNew = !netServices.contains(netService.getName());

                netServices.add(netService);

                if (s_log.isDebugEnabled()) {
                    s_log.debug("Saving net service:=" + netService);
                }

                //save the new net service through the web IO handler
                WebConfigContext context = (WebConfigContext) session.getAttribute(CONTEXT_ATTR);
                WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(context.getHost(),
                                                                          pageInfo.getServletContext(), request);
                try {
                    netServices.saveService(ioHandler, netService.getName());
                } catch (Exception e) {
                    // A new service that is not saved leaves the model, so that a later save does
                    // not write it.
                    if (isNew)
                        netServices.remove(netService.getName());
                    throw e;
                }

                if (s_log.isDebugEnabled()) {
                    s_log.debug("Saved net service:=" + netService);
                }
            } catch (Exception e) {
                if (s_log.isDebugEnabled()) {
                    s_log.debug(e);
                }

                ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(),
                                                             NLSUtil.getClientLocale(request));

                setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());

                return pageName;
            }

            //check if there is a redirect. The redirect is stored in the session
            String page = (String) session.getAttribute("netCreateOK");

            if (s_log.isDebugEnabled()) {
                s_log.debug("CREATE_OK page in session = " + page);
            }

            // "netCreateOK" is a one-shot redirect. It is removed before the forward, so a later
            // finish in the same session without a new value does not redirect again.
            if (page != null) { // forward to the page
                session.removeAttribute("netCreateOK");

                if (s_log.isDebugEnabled()) {
                    s_log.debug("remove CREATE_OK from the session and forward the page to the create_ok " +
                                "destination=" + page);
                }

                setPageForward(pageInfo, new PageForward(page, true));
            }
        }

        //this will be ignored
        return null;
    }

    /**
     * The form's fields reach the wizard bean; those of the protocol details page, named by the
     * protocol's parameters (HOST, PORT, ...), reach the protocol address that the page shows.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo) {
        Hashtable errors = super.onSubmitForm(pageInfo);
        ProtocolAddress protAddress = getNetServiceWizardBean(pageInfo).getProtocolAddress();
        String[] params = (protAddress == null) ? new String[0] : protAddress.getParams();
        for (int i = 0; i < params.length; i++) {
            String value = pageInfo.getServletRequest().getParameter(params[i]);
            if (value != null)
                protAddress.setParam(params[i], value);
        }
        return errors;
    }

    protected Object getBean(PageInfo pageInfo) {
        return getBean(pageInfo,
                       pageInfo.getServletRequest().getParameter("pageName"));
    }

    /**
     * Every wizard page shares one session bean. Values entered on earlier pages are therefore
     * still present on later pages and at finish, whatever the page name.
     */
    protected Object getBean(PageInfo pageInfo, String pageName) {
        // return the same bean regardless of page name
        return getNetServiceWizardBean(pageInfo);
    }

    /**
     * Get the NetServiceWizardBean from the session. Create the bean if it is
     * not already in the session.
     */
    protected NetServiceWizardBean getNetServiceWizardBean(PageInfo pageInfo) {
        /** The request object **/
        HttpServletRequest request = pageInfo.getServletRequest();

        // getSession(true) creates a session if needed, so the bean can always be stored.
        HttpSession session = request.getSession(true);
        NetServiceWizardBean netServiceWizardBean = (NetServiceWizardBean) session.getAttribute("netServiceWizardBean");

        if (netServiceWizardBean == null) {
            // The locale comes from the request that first creates the bean. Later requests in the
            // same session reuse it even if their locale differs.
            netServiceWizardBean = new NetServiceWizardBean(NLSUtil.getClientLocale(request));
            netServiceWizardBean.init();
            session.setAttribute("netServiceWizardBean", netServiceWizardBean);
        }

        return netServiceWizardBean;
    }

    private int getCurrentNavValue(String[] pages, String pageName) {
        for (int i = 0; i < pages.length; i++) {
            if (pageName.equals(pages[i])) {
                return (i + 1);
            }
        }

        return -1;
    }

    public String getDefaultControllerPath() {
        return "net/srvc/netServiceWizard";
    }

    /**
     * Do any set up necessary before any of the page are displayed.
     * @param pageInfo holds the request and the name of the page being displayed
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        if (s_log.isDebugEnabled()) {
            s_log.debug("NetServiceWizardController.setRequestAttributes: IN");
        }

        // The base class sets its attributes first; the wizard-specific ones below are added on
        // top.
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        String pageName = pageInfo.getFileName();

        // Place the protocol address in the request for the protocol specific
        // wizard page.
        if (pageName.equals(NetNavParams.getPage(2))) {
            NetServiceWizardBean netServiceWizardBean = (NetServiceWizardBean) session.getAttribute("netServiceWizardBean");

            // The attribute is set only when both the bean and its address exist. The protocol
            // page must cope with "protAddress" being absent.
            if (netServiceWizardBean != null) {
                ProtocolAddress protAddress = netServiceWizardBean.getProtocolAddress();

                if (s_log.isDebugEnabled()) {
                    s_log.debug("In NetServiceWizardController.setRequestAttributes: protAddress=" + protAddress);
                }

                if (protAddress != null) {
                    request.setAttribute("protAddress", protAddress);
                }
            }
        }

        // The JSP pages need access to the resource bundles.
        request.setAttribute("NetServiceBundle",
                             new BundleDataObject(NLSUtil.getBundle(ServiceMsg.class.getName(), request)));
        request.setAttribute("CommonBundle",
                             new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));

        // The JSP pages also need the names of the resource bundles.
        request.setAttribute("ServiceMsg",
                             ServiceMsg.class.getName());
        request.setAttribute("CommonMsg",
                             CommonMsg.class.getName());

        if (s_log.isDebugEnabled()) {
            s_log.debug("NetServiceWizardController.setRequestAttributes: OUT");
        }
    }
}
