package oracle.sysman.db.net.srvc;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.net.NetLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.net.LoginBean;
import oracle.sysman.emo.net.config.listener.ListenerLogin;
import oracle.sysman.emo.net.config.srvc.Address;
import oracle.sysman.emo.net.config.srvc.AliasAdminObject;
import oracle.sysman.emo.net.config.srvc.ConnectData;
import oracle.sysman.emo.net.config.srvc.ConnectionTester;
import oracle.sysman.emo.net.config.srvc.DirectoryServices;
import oracle.sysman.emo.net.config.srvc.NetServiceAdminObject;
import oracle.sysman.emo.net.config.srvc.NetServicesImportUI;
import oracle.sysman.emo.net.config.srvc.Services;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Convenience class for adding navigation Link objects to a Vector.
 *
 * @see javax.servlet.http.HttpServletRequest
 * @see javax.servlet.http.HttpSession
 * @see oracle.sysman.db.net.NetLinkFactory
 * @see oracle.sysman.emSDK.nav.Link
 */
public class SrvcLinkFactory extends NetLinkFactory
{
    /**
     * "eml.net" is the log4j parent of "eml.net.srvc", so its level also applies to the wizard's
     * logger unless that category sets its own.
     */
    private static final Category s_log = Category.getInstance("eml.net");

    /**
     * This convenience method will call addServicesResultsLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, links, defURL).
     *
     * @param pageInfo - provides the ServletContext and the HttpServletRequest.
     * @param links    - the Vector the link is added to.
     * @param defURL   - the URL deciding between the local and the directory services link.
     */
    public static void addServicesResultsLink(PageInfo pageInfo, Vector links, String defURL) {

        // create empty link as a place holder
        Link tmplink = new Link();
        
        tmplink.setName(pageInfo.getPath());

        addServicesResultsLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links, defURL);
    }
    
    /**
     * Add the appropriate Link objects into the Vector vect depending on whether the page being displayed is part of the LocalServices or DirectoryServices page.
     *
     * @param context - a ServletContext object.
     * @param request - an HttpServletRequest object.
     * @param link    - the link of the current page (not used).
     * @param vect    - the Vector the link is added to.
     * @param defURL  - the URL deciding between the local and the directory services link.
     */
    public static void addServicesResultsLink(ServletContext context, HttpServletRequest request, Link link, Vector vect, String defURL) {
        // Each add*Link method appends exactly one new Link to vect, even when the session holds
        // none of its objects. A breadcrumb list keeps its length, though entries may lack text.
        Link tmplink = new Link();

        HttpSession session = request.getSession();

        if (s_log.isDebugEnabled()) {
            s_log.debug("defURL =" + defURL);
        }
        
        Services services = null;

        // The local path is tested first, so a defURL containing both paths selects local
        // services. The match is a substring anywhere in defURL, so a context prefix or query
        // string still matches, for example "/em/console/net/srvc/localServices?event=x".
        if (defURL != null && defURL.indexOf("net/srvc/localServices") != -1) {
            // This is the same "netServices" attribute the wizard adds new services to, so the
            // header reflects that session model.
            services = (Services) session.getAttribute("netServices");

            if (s_log.isDebugEnabled()) {
                s_log.debug("LOCAL_SERVICES_PATH services=" + services);
            }

            tmplink.setDestination(ServletUtil.getServletContextPath(request, "net/srvc/localServices"));
        } else if (defURL != null && defURL.indexOf("net/srvc/directoryServices") != -1) {
            DirectoryServices directoryServices = (DirectoryServices) session.getAttribute("directoryServices");

            // Without a "directoryServices" object the link keeps only its destination and gets no
            // header.
            if (directoryServices != null) {
                services = directoryServices.getSelectedServicesObject();
            }

            if (s_log.isDebugEnabled()) {
                s_log.debug("DIRECTORY_SERVICES_PATH services=" + services);
            }

            tmplink.setDestination(ServletUtil.getServletContextPath(request, "net/srvc/directoryServices"));
        }

        // The name is copied from the header text, so both stay equal. Without a services object
        // neither is set.
        if (services != null) {
            tmplink.setText(services.getHeader());
            tmplink.setName(tmplink.getText());
        }

        vect.addElement(tmplink);
        
        if (s_log.isDebugEnabled())
            s_log.debug("addServicesResultsLink dest=[" + tmplink.getDestination() + "] name=" +
                        tmplink.getText());
    }

    /**
     * This convenience method will call addServiceLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, links).
     *
     * @param pageInfo - provides the ServletContext and the HttpServletRequest.
     * @param links    - the Vector the link is added to.
     */
    public static void addServiceLink(PageInfo pageInfo, Vector links) {

        // create empty link as a place holder
        Link tmplink = new Link();
        
        tmplink.setName(pageInfo.getPath());

        addServiceLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
    }

    /**
     * Add the appropriate Link to the Vector vect.
     *
     * @param context - a ServletContext object.
     * @param request - an HttpServletRequest object.
     * @param link    - the link of the current page (not used).
     * @param vect    - the Vector the link is added to.
     */
    public static void addServiceLink(ServletContext context, HttpServletRequest request, Link link, Vector vect) {
        Link tmplink = new Link();

        HttpSession session = request.getSession();

        String createPage = ServletUtil.getServletContextPath(request, "net/srvc/netService");
        // The session "service" attribute must hold a NetServiceAdminObject here, or the cast
        // throws. addAliasLink reads the same key as an AliasAdminObject, so only the method
        // matching the current object may be called.
        NetServiceAdminObject netService = (NetServiceAdminObject) session.getAttribute("service");

        // A missing "service" object falls to the edit branch. The destination then becomes
        // createPage + "?event=edit", with no text.
        if (netService != null && netService.isCreating()) {
            tmplink.setDestination(createPage + "?" + "event" + "=" + "add");
        } else {
            tmplink.setDestination(createPage + "?" + "event" + "=" + "edit");
        }

        if (netService != null) {
            tmplink.setText(netService.getHeader());
            tmplink.setName(tmplink.getText());
        }

        vect.addElement(tmplink);

        if (s_log.isDebugEnabled())
            s_log.debug("addServiceLink dest=[" + tmplink.getDestination() + "] name=" +
                        tmplink.getText());
    }

    /**
     * This convenience method will call addConnectDataLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, links).
     *
     * @param pageInfo - provides the ServletContext and the HttpServletRequest.
     * @param links    - the Vector the link is added to.
     */
    public static void addConnectDataLink(PageInfo pageInfo, Vector links) {

        // create empty link as a place holder
        Link tmplink = new Link();
        
        tmplink.setName(pageInfo.getPath());

        addConnectDataLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
    }

    /**
     * Add the appropriate Link to the Vector vect.
     *
     * @param context - a ServletContext object.
     * @param request - an HttpServletRequest object.
     * @param link    - the link of the current page (not used).
     * @param vect    - the Vector the link is added to.
     */
    public static void addConnectDataLink(ServletContext context, HttpServletRequest request, Link link,
                                          Vector vect) {
        Link tmplink = new Link();

        String createPage = ServletUtil.getServletContextPath(request, "net/srvc/netService");

        HttpSession session = request.getSession();

        ConnectData connectData = (ConnectData) session.getAttribute("connectData");

        // Mirrors addServiceLink for the session "connectData" object: addConnectData while it is
        // being created, otherwise editConnectData, including when it is absent.
        if (connectData != null && connectData.isCreating()) {
            tmplink.setDestination(createPage + "?" + "event" + "=" + "addConnectData");
        } else {
            tmplink.setDestination(createPage + "?" + "event" + "=" + "editConnectData");
        }

        if (connectData != null) {
            tmplink.setText(connectData.getHeader());
            tmplink.setName(tmplink.getText());
        }

        vect.addElement(tmplink);

        if (s_log.isDebugEnabled())
            s_log.debug("addConnectDataLink dest=[" + tmplink.getDestination() + "] name=" +
                        tmplink.getText());
    }

    /**
     * This convenience method will call addAddressLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, links).
     *
     * @param pageInfo - provides the ServletContext and the HttpServletRequest.
     * @param links    - the Vector the link is added to.
     */
    public static void addAddressLink(PageInfo pageInfo, Vector links) {

        // create empty link as a place holder
        Link tmplink = new Link();
        
        tmplink.setName(pageInfo.getPath());

        addAddressLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
    }

    /**
     * Add the appropriate Link to the Vector vect.
     *
     * @param context - a ServletContext object.
     * @param request - an HttpServletRequest object.
     * @param link    - the link of the current page (not used).
     * @param vect    - the Vector the link is added to.
     */
    public static void addAddressLink(ServletContext context, HttpServletRequest request, Link link, Vector vect) {
        Link tmplink = new Link();

        String createPage = ServletUtil.getServletContextPath(request, "net/srvc/netService");

        HttpSession session = request.getSession();

        Address address = (Address) session.getAttribute("address");

        // Same rule for the session "address" object: addAddress while creating, editAddress
        // otherwise or when absent.
        if (address != null && address.isCreating()) {
            tmplink.setDestination(createPage + "?" + "event" + "=" + "addAddress");
        } else {
            tmplink.setDestination(createPage + "?" + "event" + "=" + "editAddress");
        }

        if (address != null) {
            tmplink.setText(address.getHeader());
            tmplink.setName(tmplink.getText());
        }

        vect.addElement(tmplink);

        if (s_log.isDebugEnabled())
            s_log.debug("addAddressLink dest=[" + tmplink.getDestination() + "] name=" +
                        tmplink.getText());
    }

    /**
     * This convenience method will call addAliasLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, links).
     *
     * @see javax.servlet.ServletContext
     * @see javax.servlet.http.HttpServletRequest
     *
     * @param pageInfo - Contains the ServletContext and the HttpServletRequest.
     * @param links    - the Vector the link is added to.
     */
    public static void addAliasLink(PageInfo pageInfo, Vector links) {

        // create empty link as a place holder
        Link tmplink = new Link();
        
        tmplink.setName(pageInfo.getPath());

        addAliasLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
    }

    /**
     * Add the appropriate Link to the Vector vect.
     *
     * @param context - a ServletContext object.
     * @param request - an HttpServletRequest object.
     * @param link    - the link of the current page (not used).
     * @param vect    - the Vector the link is added to.
     */
    public static void addAliasLink(ServletContext context, HttpServletRequest request, Link link, Vector vect) {
        Link tmplink = new Link();

        HttpSession session = request.getSession();

        String createPage = ServletUtil.getServletContextPath(request, "net/srvc/netService");
        // The same "service" key as addServiceLink, but cast to AliasAdminObject. Calling this
        // while a NetServiceAdminObject is stored throws ClassCastException.
        AliasAdminObject alias = (AliasAdminObject) session.getAttribute("service");

        if (alias != null && alias.isCreating()) {
            tmplink.setDestination(createPage + "?" + "event" + "=" + "add");
        } else {
            tmplink.setDestination(createPage + "?" + "event" + "=" + "edit");
        }

        if (alias != null) {
            tmplink.setText(alias.getHeader());
            tmplink.setName(tmplink.getText());
        }

        vect.addElement(tmplink);

        if (s_log.isDebugEnabled())
            s_log.debug("addServiceLink dest=[" + tmplink.getDestination() + "] name=" +
                        tmplink.getText());
    }

    /**
     * This convenience method will call addNSNImportLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, links).
     *
     * @param pageInfo - provides the ServletContext and the HttpServletRequest.
     * @param links    - the Vector the link is added to.
     */
    public static void addNSNImportLink(PageInfo pageInfo, Vector links) {

        // create empty link as a place holder
        Link tmplink = new Link();
        
        tmplink.setName(pageInfo.getPath());

        addNSNImportLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
    }

    /**
     * Add the appropriate Link to the Vector vect.
     *
     * @param context - a ServletContext object.
     * @param request - an HttpServletRequest object.
     * @param link    - the link of the current page (not used).
     * @param vect    - the Vector the link is added to.
     */
    public static void addNSNImportLink(ServletContext context, HttpServletRequest request, Link link, Vector vect) {
        Link tmplink = new Link();

        HttpSession session = request.getSession();

        Services ldapServices = (Services) session.getAttribute("ldapServices");
        // The destination is always the import event on the directory services page. Only the text
        // and name depend on "ldapServices" being in the session.
        tmplink.setDestination(ServletUtil.getServletContextPath(request, "net/srvc/directoryServices") + "?" +
                               "event" + "=" + "importNetSrvcs");
        if (ldapServices != null) {
            tmplink.setText(ldapServices.getHeader());
            tmplink.setName(tmplink.getText());
        }

        vect.addElement(tmplink);
        if (s_log.isDebugEnabled())
            s_log.debug("addNSNImportLink dest=[" + tmplink.getDestination() + "] name=" +
                        tmplink.getText());
    }

    /**
     * This convenience method will call addAddNSNForImportLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, links).
     *
     * @param pageInfo - provides the ServletContext and the HttpServletRequest.
     * @param links    - the Vector the link is added to.
     */
    public static void addAddNSNForImportLink(PageInfo pageInfo, Vector links) {

        // create empty link as a place holder
        Link tmplink = new Link();
        
        tmplink.setName(pageInfo.getPath());

        addAddNSNForImportLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
    }

    /**
     * Add the appropriate Link to the Vector vect.
     *
     * @param context - a ServletContext object.
     * @param request - an HttpServletRequest object.
     * @param link    - the link of the current page (not used).
     * @param vect    - the Vector the link is added to.
     */
    public static void addAddNSNForImportLink(ServletContext context, HttpServletRequest request, Link link,
                                              Vector vect) {
        // No destination is set. The link carries only the header of the session "srvcsToImportUI"
        // object, or nothing when that is absent, and it is appended either way.
        Link tmplink = new Link();
        HttpSession session = request.getSession();
        NetServicesImportUI localSrvcsImportUI = (NetServicesImportUI) session.getAttribute("srvcsToImportUI");

        if (localSrvcsImportUI != null) {
            tmplink.setText(localSrvcsImportUI.getHeader());
            tmplink.setName(tmplink.getText());
        }

        vect.addElement(tmplink);
    }

    /**
     * This convenience method will call addTestConnLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, links).
     *
     * @param pageInfo - provides the ServletContext and the HttpServletRequest.
     * @param links    - the Vector the link is added to.
     */
    public static void addTestConnLink(PageInfo pageInfo, Vector links) {

        // create empty link as a place holder
        Link tmplink = new Link();
        
        tmplink.setName(pageInfo.getPath());

        addTestConnLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
    }

    /**
     * Add the appropriate Link to the Vector vect.
     *
     * @param context - a ServletContext object.
     * @param request - an HttpServletRequest object.
     * @param link    - the link of the current page (not used).
     * @param vect    - the Vector the link is added to.
     */
    public static void addTestConnLink(ServletContext context, HttpServletRequest request, Link link, Vector vect) {
        // Text-only link with no destination. The header comes from "connectionTester" when
        // present, and an empty link is appended when it is missing.
        Link tmplink = new Link();

        HttpSession session = request.getSession();
        ConnectionTester connTester = (ConnectionTester) session.getAttribute("connectionTester");

        if (connTester != null) {
            tmplink.setText(connTester.getHeader());
            tmplink.setName(tmplink.getText());
        }

        vect.addElement(tmplink);
    }

    /**
     * This convenience method will call addLoginLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, links).
     *
     * @param pageInfo - provides the ServletContext and the HttpServletRequest.
     * @param links    - the Vector the link is added to.
     */
    public static void addLoginLink(PageInfo pageInfo, Vector links) {

        // create empty link as a place holder
        Link tmplink = new Link();
        
        tmplink.setName(pageInfo.getPath());

        addLoginLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
    }

    /**
     * Add the appropriate Link to the Vector vect.
     *
     * @param context - a ServletContext object.
     * @param request - an HttpServletRequest object.
     * @param link    - the link of the current page (not used).
     * @param vect    - the Vector the link is added to.
     */
    public static void addLoginLink(ServletContext context, HttpServletRequest request, Link link, Vector vect) {
        Link tmplink = new Link();

        HttpSession session = request.getSession();
        // The key "netLoginBean" is distinct from "netLsnrLoginBean" used for the listener login.
        // The two login crumbs read different session objects.
        LoginBean loginBean = (LoginBean) session.getAttribute("netLoginBean");

        if (loginBean != null) {
            tmplink.setText(loginBean.getHeader());
            tmplink.setName(tmplink.getText());
        }

        vect.addElement(tmplink);
    }

    /**
     * This convenience method will call addListenerLoginLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, links).
     *
     * @param pageInfo - provides the ServletContext and the HttpServletRequest.
     * @param links    - the Vector the link is added to.
     */
    public static void addListenerLoginLink(PageInfo pageInfo, Vector links) {

        // create empty link as a place holder
        Link tmplink = new Link();
        
        tmplink.setName(pageInfo.getPath());

        addListenerLoginLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
    }

    /**
     * Add the appropriate Link to the Vector vect.
     *
     * @param context - a ServletContext object.
     * @param request - an HttpServletRequest object.
     * @param link    - the link of the current page (not used).
     * @param vect    - the Vector the link is added to.
     */
    public static void addListenerLoginLink(ServletContext context, HttpServletRequest request, Link link,
                                            Vector vect) {
        Link tmplink = new Link();

        HttpSession session = request.getSession();
        // Reads the listener login object under "netLsnrLoginBean" and casts it to ListenerLogin;
        // the link has no destination.
        ListenerLogin loginBean = (ListenerLogin) session.getAttribute("netLsnrLoginBean");

        if (loginBean != null) {
            tmplink.setText(loginBean.getHeader());
            tmplink.setName(tmplink.getText());
        }

        vect.addElement(tmplink);
    }

    /**
     * This convenience method will call addSaveTnsnamesFileLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), link, links).
     *
     * @param pageInfo - provides the ServletContext and the HttpServletRequest.
     * @param links    - the Vector the link is added to.
     */
    public static void addSaveTnsnamesFileLink(PageInfo pageInfo, Vector links) {

        // create empty link as a place holder
        Link tmplink = new Link();
        
        tmplink.setName(pageInfo.getPath());

        addSaveTnsnamesFileLink(pageInfo.getServletContext(), pageInfo.getServletRequest(), tmplink, links);
    }

    /**
     * Add the appropriate Link to the Vector vect.
     *
     * @param context - a ServletContext object.
     * @param request - an HttpServletRequest object.
     * @param link    - the link of the current page (not used).
     * @param vect    - the Vector the link is added to.
     */
    public static void addSaveTnsnamesFileLink(ServletContext context, HttpServletRequest request, Link link,
                                               Vector vect) {
        Link tmplink = new Link();

        // The header is read from the request, not the session, so it must be set earlier in the
        // same request. Otherwise an empty link is appended.
        String header = (String) request.getAttribute("header");

        if (header != null) {
            tmplink.setText(header);
            tmplink.setName(tmplink.getText());
        }

        vect.addElement(tmplink);
    }

}
