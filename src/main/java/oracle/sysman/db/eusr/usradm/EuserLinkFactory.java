package oracle.sysman.db.eusr.usradm;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactory;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Builds the navigator path for the Enterprise User pages. Every path starts with the home links.
 * All pages except euserAdmin then get the euserAdmin link and finally their own link.
 */
public class EuserLinkFactory extends BaseLinkFactory
                              implements EuserConstants
{
   /**
    * The <code>Category</code> class of the Enterprise User
    * Administartion use for the debug statement.
    * @see org.apache.log4j.Category
    */
   private static final Category s_log = Category.getInstance(EuserLinkFactory.class);

  private static final EuserMsg s_bundle = new EuserMsg();

  public EuserLinkFactory()
  {
     // This name is the common prefix of every page path used in createSubLink.
     setName("euser/userAdmin");
  }

   /**
    * This method introduces the New navigator path for tyhis run time application
    * @param  servletContext
    * @param  servletRequest
    * @param  link
    *
    * @return Link[] array
    */
   public Link[] getNavigatorPath(ServletContext context,
                                  HttpServletRequest request,
                                  Link link)
   {
       Link[] path = null;
       // A null or unmatched link name leaves the vector empty, so the method returns a
       // zero-length array rather than null.
       Vector vect = new Vector();

       // Examine the name of the link.
       String linkName = link.getName();

       if (linkName != null)
       {
          // Matching is by suffix only, so any link name ending in one of these words is handled
          // the same way. The euserAdmin page gets only the home links.
          if (linkName.endsWith("euserAdmin"))
          {
             // at least add the home link.
             addHomeLink(context, request, link, vect, false);
          }
          else if (linkName.endsWith("euserAdminView"))
          {
             // at least add the home link.
             addHomeLink(context, request, link, vect, false);

              // add the eus link.
             addEuserAdminLink(context, request, link, vect);

             // add the euser admin view link
             addEuserAdminViewLink(context, request, link, vect);
          }
          else if (linkName.endsWith("euserChangePwd"))
          {
             // at least add the home link.
             addHomeLink(context, request, link, vect, false);

              // add the euser admin link.
             addEuserAdminLink(context, request, link, vect);

             //add change password link
             addEuserChangePwdLink(context, request, link, vect);
          }
          else if (linkName.endsWith("euserEditRole"))
          {
             // at least add the home link.
             addHomeLink(context, request, link, vect, false);

              // add the euser admin link.
             addEuserAdminLink(context, request, link, vect);

             //add edit role link
             addEuserEditRoleLink(context, request, link, vect);
          }
          else if (linkName.endsWith("eroleEditGrantees"))
          {
             // at least add the home link.
             addHomeLink(context, request, link, vect, false);

              // add the euser admin link.
             addEuserAdminLink(context, request, link, vect);

             //add the role link
             addEroleEditGranteesLink(context, request, link, vect);
          }
          else if (linkName.endsWith("eroleEditGlobalRoles"))
          {
             // at least add the home link.
             addHomeLink(context, request, link, vect, false);

              // add the euser admin link.
             addEuserAdminLink(context, request, link, vect);

             //add the role link
             addEroleGlobalRolesLink(context, request, link, vect);
          }
      }
       // Now we will concert the vector into the actual array for
       // returning.
       path = new Link[vect.size()];
       // copyInto keeps insertion order, which is the breadcrumb order, root first.
       vect.copyInto(path);

       return path;
   }

   /**
    * This method  will add the home link to the given vector.
    * @param  servletContext
    * @param  servletRequest
    * @param  link
    * @param  vect
    * @param  showHomeLink
    */
   private static void addHomeLink(ServletContext context,
                                   HttpServletRequest request,
                                   Link link, Vector vect,
                                   boolean showHomeLink)
   {
       // "targets" is used both to find the parent link factory and as the name of the fallback
       // link.
       String homeLinkName = "targets";

       LinkFactoryManager lfManager = (LinkFactoryManager) ServiceUtil.getService(context,
                                                                    "oracle.sysman.emSDK.nav.LinkFactoryManager");
       LinkFactory linkFactory = lfManager.getLinkFactoryOfLink(homeLinkName);

       Link[] parentPath = null;
       if (linkFactory != null)
       {
          // A clone is renamed so that the caller's link keeps its name. createSubLink later
          // copies that name into every sub link.
          Link parentLink = (Link) link.clone();
          parentLink.setName(homeLinkName);
          parentPath = linkFactory.getNavigatorPath(context, request, parentLink);
       }

       Link newLink = new Link();
       // Used when no factory owns "targets" or it returns no path. The root, targets and pref
       // links are then added by name only.
       if ((parentPath == null) || (parentPath.length == 0))
       {
           // No parent path available: build the root, targets and
           // preferences links by hand.
           newLink.setName("/");
           vect.addElement(newLink);

           // This will become a link to the target page.
           newLink = new Link();
           newLink.setName(homeLinkName);
           vect.addElement(newLink);

           // The empty PREF will create the top level link for the preferences
           // link factory.

           newLink = new Link();
           newLink.setName("pref");
           vect.addElement(newLink);
       }
       else
       {
           for (int i = 0; i < parentPath.length; i++)
           {
               vect.addElement(parentPath[i]);
           }
       }

      // Target links always come after the home path. Every caller here passes false for
      // showHomeLink.
      TargetUtil.addTargetLinks(context,request,link,vect,showHomeLink);
   }

   /**
    * This method  will add the Enterprise user administration link to the given vector.
    * @param  servletContext
    * @param  servletRequest
    * @param  link
    * @param  vect
    */
   private static void addEuserAdminLink(ServletContext context,
                                   HttpServletRequest request,
                                   Link link, Vector vect)
   {
      String linkName = s_bundle.getString("LABEL_EUS");

      // No extra parameters and no event are given, so the destination carries only target, type,
      // an optional ctxType and the link context.
      Link tmpLink = createSubLink(request, link, null,
                                   linkName,  "euser/userAdmin/euserAdmin",
                                   null);

      vect.addElement(tmpLink);
   }

   /**
    * This method  will add the Enterprise user administration view link to the given vector.
    * @param  servletContext
    * @param  servletRequest
    * @param  link
    * @param  vect
    */
   private static void addEuserAdminViewLink(ServletContext context,
                                   HttpServletRequest request,
                                   Link link, Vector vect)
   {
      String linkName = s_bundle.getString("LINK_EUSER_ADMIN_VIEW");

      Link tmpLink = createSubLink(request, link,null,
                                   linkName,  "euser/userAdmin/euserAdminView",
                                   null);

      vect.addElement(tmpLink);
   }

   /**
    * This method  will add the Enterprise user change password link to the given vector.
    * @param  servletContext
    * @param  servletRequest
    * @param  link
    * @param  vect
    */
   private static void addEuserChangePwdLink(ServletContext context,
                                            HttpServletRequest request,
                                            Link link, Vector vect)
   {
      String linkName = s_bundle.getString("LINK_EUSER_CHANGE_PWD");

      Link tmpLink = createSubLink(request, link,
                                   null,
                                   linkName,  "euser/userAdmin/euserChangePwd",
                                   null);

      vect.addElement(tmpLink);
   }

   /**
    * This method  will add the Enterprise user Edit Role link to the given vector.
    * @param  servletContext
    * @param  servletRequest
    * @param  link
    * @param  vect
    */
   private static void addEuserEditRoleLink(ServletContext context,
                                            HttpServletRequest request,
                                            Link link, Vector vect)
   {
      String linkName = s_bundle.getString("LINK_EUSER_EDIT_ROLE");

      Link tmpLink = createSubLink(request, link,
                                   null,
                                   linkName,  "euser/userAdmin/euserEditRole",
                                   null);
      vect.addElement(tmpLink);
   }

   /**
    * This method  will add the Enterprise role Grantees link to the given vector.
    * @param  servletContext
    * @param  servletRequest
    * @param  link
    * @param  vect
    */
   private static void addEroleEditGranteesLink(ServletContext context,
                                                HttpServletRequest request,
                                                Link link, Vector vect)
   {
      String linkName = s_bundle.getString("LINK_EROLE_EDIT_GRANTEES");

      Link tmpLink = createSubLink(request, link,
                                   null,
                                   linkName,  "euser/userAdmin/eroleEditGrantees",
                                   null);
      vect.addElement(tmpLink);
   }

   /**
    * This method  will add the Enterprise role Global roles link to the given vector.
    * @param  servletContext
    * @param  servletRequest
    * @param  link
    * @param  vect
    */
   private static void addEroleGlobalRolesLink(ServletContext context,
                                               HttpServletRequest request,
                                               Link link, Vector vect)
   {
      String linkName = s_bundle.getString("LINK_EROLE_EDIT_GLOBAL_ROLES");

      Link tmpLink = createSubLink(request, link, null,
                                   linkName,  "euser/userAdmin/eroleEditGlobalRoles",
                                   null);

      vect.addElement(tmpLink);
   }

   /**
    * This method  will actually creates the sub link with the passed arguments.
    * @param  servletRequest
    * @param  link
    * @param  extraParams
    * @param  linkText
    * @param  pagePath
    * @param  event
    */
   private static Link createSubLink(HttpServletRequest request, Link link,
                                     String[] extraParams,
                                     String linkText, String pagePath,
                                     String event)
   {
      Link newLink = new Link();

      // Get the target and type from the current link so we can use
      // them as the initial parameters for the new link.
      Hashtable params = new Hashtable();
      if(link != null)
      {
         // Hashtable.put throws NullPointerException for a null value, so the current link must
         // carry both target and type.
         params.put("target", link.getProperty("target"));
         params.put("type", link.getProperty("type"));
          String szType = link.getProperty("ctxType");
          s_log.debug( "szType = " + szType);
          // ctxType is optional, so it is added only when present, which keeps a null value out of
          // the Hashtable.
          if(szType != null)
          {
              params.put("ctxType", link.getProperty("ctxType"));
          }
         // This copies the current link's context into the parameters so the new destination keeps
         // it.
         ContextUtil.setContext((Map) params, (Map) ContextUtil.getContext(link));
      }
      // Set the extra parameters specified by the caller.
      if(extraParams != null)
      {
         // Extra values are read from the current link by the same names. No caller in this class
         // passes any.
         for(int i=0; i<extraParams.length; i++)
            params.put(extraParams[i], link.getProperty(extraParams[i]));
      }
      // Set the event name, if specified by the caller.
      Hashtable eventParams = new Hashtable(1);
          // The event parameter is set only when an event is given. Every caller here passes null,
          // so eventParams stays empty.
          if(event != null)
            eventParams.put("event", event);

      // Construct the rest of the path based on information
      // extracted from the request and passed in by the caller.

      String fullPath = ServletUtil.getServletContextPath(request, pagePath);


      // Now set up the path and text for the link.
      newLink.setDestination(PageUtil.getDestination(fullPath, params,eventParams));
      // The sub link takes the current link's name, not the page path. The page path appears only
      // in the destination.
      newLink.setName(link.getName());
      newLink.setText(linkText);

      return newLink;
   }

}
