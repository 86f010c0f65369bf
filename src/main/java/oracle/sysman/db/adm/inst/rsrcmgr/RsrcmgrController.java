package oracle.sysman.db.adm.inst.rsrcmgr;

import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;

/**
 * <code>RsrcmgrController</code> is used by Resource Manager pages.
 */
public class RsrcmgrController extends DBController
{

  /**
   * binds the selected operation to the objects of this type
   * @param pageinfo
   * @return null or page string
   */
   protected String onOperationsGo(PageInfo pageinfo)
   {
      HttpServletRequest request = pageinfo.getServletRequest();

      DBObject dbentityobject = null;
      Object obj = getMainBean(pageinfo);

      // With no main bean, the current page name is returned as the page to render.
      if(null == obj)
        return request.getParameter("pageName");

      if (obj instanceof DBObject)
          dbentityobject = (DBObject)obj;

      String name = dbentityobject.getName();
      String type = request.getParameter("otype");
      // The descriptor for otype supplies the base URL for every forwarded operation.
      DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(type);
      // The cancel URL returns to the object in view or edit mode, matching the page the user came
      // from.
      String  cancelUrl = getViewEditCancelUrl(pageinfo);
      
      java.util.HashMap props = new java.util.HashMap();
      props.put("oname",name);
      props.put("cancelURL",cancelUrl);
      props.put("otype",type);
      String url = "";

      // With no selected operation, nothing is forwarded and null is returned.
      String sChoice = request.getParameter("selectedOperationChoice");
      try {
        if(null != sChoice)
        {
          // remember the chosen operation
          setCachedObject(pageinfo, "prevEvent", sChoice);

          // The DDL page returns to the same view or edit URL that cancel uses.
          if(sChoice.equals("GENERATE_DDL"))
          {
               props.put("event","showDDL");
               props.put("backURL",cancelUrl);
               url = request.getContextPath()+desc.getUrl();
          }
          else if (sChoice.equals("CREATE_LIKE"))
          {
            props.put("event", "createLike");
            props.put("otype", type);

            url = request.getContextPath()+desc.getUrl();
          }
          else if(sChoice.equals("ACTIVATE"))
          {
            String tmpEvent = "activate";
            props.put("event",tmpEvent);
            props.put("otype",type);
            url = request.getContextPath()+desc.getUrl();
            // Activation is dispatched in place through onEvent and its result is returned, so no
            // page forward is set.
            return onEvent(tmpEvent, pageinfo);
          }
          else if(sChoice.equals("DEACTIVATE"))
          {
            String tmpEvent = "deactivate";
            props.put("event",tmpEvent);
            props.put("otype",type);
            url = request.getContextPath()+desc.getUrl();
            return onEvent(tmpEvent, pageinfo);
          }

          //Now get the fullURL,append target and type params to it and finally set it as pageforward.
          String fullURL = URLUtil.getURL(url,props);
          // target and type are appended after the object parameters so the forwarded page keeps
          // the current database target.
          fullURL = ParamUtil.appendParams(fullURL,"target,type",request);
          setPageForward(pageinfo, new PageForward(fullURL,true));
        }
      }
      catch(Exception e) {
        // Any failure is shown on the current page, with the chosen operation as the title and the
        // exception text as the body; null is still returned.
        request.setAttribute("operation_failed", e.toString());
        Hashtable errors = new Hashtable();
        errors.put("titleText",sChoice);
        errors.put("mainText",e.toString());
        request.setAttribute("errors", errors);
      }
      return null;
  } //end of onOperationsGo

/**
   * It returns the cancel url that is used to view or edit current dbobject page
   * @param pageinfo
   * @return String view or edit url
   */
  protected String getViewEditCancelUrl(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();
    DBObject dbentityobject = null;

    Object obj = getMainBean(pageinfo);
    // Stays empty, and is returned empty, when the main bean is not a DBObject.
    String fullURL = new String();
    if(null == obj)
    {
      fullURL = request.getParameter("pageName");
      return fullURL;
    }
    else if(obj instanceof DBObject)
    {
      dbentityobject = (DBObject)obj;
    }
    if(null == dbentityobject)
      return fullURL;
      
    String type = request.getParameter("otype");
    String name = dbentityobject.getName();
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(type);
    String url  =  request.getContextPath()+desc.getUrl();

    java.util.HashMap props = new java.util.HashMap();
    props.put("oname",name);
    props.put("otype",type);
    // Example: pageName "/database/instance/rsrcpln/rsrcplnView" gives event=view; any other page
    // gives event=edit.
    props.put("event",(isObjectInViewMode(pageinfo)?"view":"edit"));
    fullURL = URLUtil.getURL(url,props);
    fullURL = ParamUtil.appendParams(fullURL,"target,type",request);

    return fullURL;
  }
  /**
   * Checks for the current page name
   * @param pageinfo
   * @return true if the page is the plan or group view page, else false
   */
  protected boolean isObjectInViewMode(PageInfo pageinfo)
  {
    boolean inViewMode = false;
    HttpServletRequest request = pageinfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    // A missing pageName is treated as empty, so neither view page matches and false is returned.
    if(null == pageName){pageName="";}
    String planViewPage = "/database/instance/rsrcpln/rsrcplnView";
    String groupViewPage = "/database/instance/rsrcgrp/rsrcgrpView";
    if(planViewPage.equals(pageName)) { inViewMode = true; }
    else if(groupViewPage.equals(pageName)){ inViewMode = true; }

    return inViewMode;
  }

  /** A page message: the text of its title's key and its main text. */
  protected Hashtable message(String title, String text, PageInfo pageInfo)
  {
    Hashtable message = new Hashtable();
    message.put("titleText", getString(title, pageInfo));
    message.put("mainText", String.valueOf(text));
    return message;
  }
}
