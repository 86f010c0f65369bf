/*
 * Builds the breadcrumb trail for the pages handled under "euser/oid". The last segment of the
 * link name decides the trail. The home and performance pages get the base links plus target links
 * with showTargetLink false. The new-instance, configuration set and security event pages get the
 * same links with showTargetLink true, then one sub-page link. The links are gathered in a Vector
 * in order and returned as an array.
 */
package oracle.sysman.db.eusr.oid;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * Builds the navigator (bread crumb trail) paths for the OID pages.
 */
public class OidLinkFactory
    extends BaseLinkFactory implements OidConstants, OidMsgID
{
    public OidLinkFactory()
    {
        // This name matches the "euser/oid/" prefix that addSubLink uses to build page
        // destinations.
        setName("euser/oid");
    }

    public Link[] getNavigatorPath(ServletContext context,
                                    HttpServletRequest request, Link link)
    {
        Link[] path = null;

        Vector vect = new Vector();

        String linkName = link.getName();

        // A null or unmatched name leaves the vector empty, so a zero-length array is returned.
        if (linkName !=null){
            if ((linkName.endsWith("oidHome")) || (linkName.endsWith("oidPerformance")))
            {

                addTargetLinks(context,request,link, vect, false);
            }
            else if (linkName.endsWith("newInstance"))
            {
                addTargetLinks(context, request, link, vect, true);
                // The sub-page link is appended after the target links, so it is always the last
                // entry of the trail.
                addSubLink(context,request,link, vect, new OidMsg().getString("LABEL_NEW_INSTANCE"), "newInstance");
            }
            else if (linkName.endsWith("oidConfigSet"))
            {
                addTargetLinks(context, request, link, vect, true);
                addSubLink(context, request, link, vect, new OidMsg().getString("LABEL_CONFIG_SET"), "oidConfigSet");
            }
            else if (linkName.endsWith("securityEvents"))
            {
                addTargetLinks(context, request, link, vect, true);
                addSubLink(context, request, link, vect, new OidMsg().getString("LABEL_SECURITY_EVENT_DETAIL"), "securityEvents");
            }
        }

        // copyInto keeps the insertion order, which is the order shown in the trail.
        path = new Link[ vect.size() ];
        vect.copyInto( path );
        return (path);
    }

    private static void addTargetLinks(ServletContext context,
                                        HttpServletRequest request,
                                        Link link,
                                        Vector vect)
    {
        // The four-argument form defaults showTargetLink to true.
        addTargetLinks(context, request, link, vect, true);
    }

    /**
     * The getNavigationPath for target pages extends the base link path.
     */
    private static void addTargetLinks(ServletContext context,
                                        HttpServletRequest request,
                                        Link link,
                                        Vector vect,
                                        boolean showTargetLink)
    {
        Link[] parentPath = null;
        LinkFactoryManager lfm = ( LinkFactoryManager )ServiceUtil.getService(
                                    context, LinkFactoryManager.class.getName());

        Link tmpLink = null ;

        // If the parent path exists, add each link from
        // the existing path, otherwise start with the default root

        if (parentPath != null && parentPath.length != 0)
        {
            for( int i = 0; i < parentPath.length; i++ )
            {
                vect.addElement(parentPath[ i ]);
            }
        }
        else
        {
            // Add the default links if the parent path doesn't exist
            tmpLink = new Link();
            // With parentPath null, the trail starts with the root, "targets" and "pref" links in
            // that order. Only their names are set here.
            tmpLink.setName("/");
            vect.addElement( tmpLink );    // the root link

            tmpLink = new Link();
            tmpLink.setName( "targets" ) ;
            vect.addElement( tmpLink );

            tmpLink = new Link();
            tmpLink.setName( "pref" ) ;
            vect.addElement( tmpLink );
        }

        // The target-specific links are appended after the base links, with showTargetLink passed
        // through unchanged.
        TargetUtil.addTargetLinks(context, request, link, vect, showTargetLink);
    }

    private static void addSubLink(ServletContext context,
                                    HttpServletRequest request,
                                    Link link, Vector vect,
                                    String subLinkName,
                                    String pageName)
    {
        final String linkName = link.getName();
        Map map = null;
        String myPage = null;

        // The link's context map is carried over into the sub-link parameters by ContextUtil, then
        // target and type are put on top.
        map = ContextUtil.getContext(link);

        // Add the sub page link to the path
        Link tmpLink = new Link();
        myPage = "euser/oid/" + pageName;
        myPage = ServletUtil.getServletContextPath(request, myPage);

        Hashtable params = new Hashtable();
        ContextUtil.setContext((Map)params, map);

        // Hashtable rejects null values, so the link must carry both "target" and "type"
        // properties.
        params.put("target", link.getProperty("target"));
        params.put("type", link.getProperty("type"));

        Hashtable eventParams = new Hashtable(1);
        // The event is passed separately from the page parameters, so the destination carries
        // event "doLoad".
        eventParams.put("event", "doLoad");

        tmpLink.setDestination( PageUtil.getDestination(myPage, params, eventParams) );
        // The sub-link reuses the current link's name and shows the localized label as its text.
        tmpLink.setName(linkName);
        tmpLink.setText(subLinkName);
        vect.addElement(tmpLink);
    }
}
