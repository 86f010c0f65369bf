/*
 * Drives the workload-management recommendation pages by turning each request into calls on one
 * cached RecommendationObj bean and choosing the JSP to render. getBean returns the cached bean,
 * creating it on a miss, and rebinds it to the current PageInfo, so every handler and load shares
 * one state. onLoad and most onEvent branches refresh the bean's performance list, recommendation
 * and HGrid, in varying orders. setRequestAttributes then places the bean, the refresh and cancel
 * URLs and any passed-in message on the request, and the chosen page also picks the breadcrumbs
 * and help topic.
 */
package oracle.sysman.wlm.recommend;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.wlm.WlmbaseController;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.xml.recommendations.Action;
import oracle.sysman.wlm.xml.recommendations.Message;

public class RecommendationController extends WlmbaseController
{
  /**
   * Controller path returned by getLoginDestination.
   */
  public static final String WLM_RECO_PAGE_CONTROLLER = "/console/wlm/wlmRecommendation";
  /**
   * Key used both for the cached bean and for the request attribute the JSPs read it from.
   */
  public static final String WLM_RECO_BEAN = "wlmrecobean";
 
  public String getDefaultBeanName()
  {
      return WLM_RECO_BEAN; 
  } 
  
  /**
   * Runs the base attributes first, then the message, then the bean, so the pages always get a
   * bean attribute and a refreshDest URL built from the current target and type.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
      super.setRequestAttributes(pageInfo);
      
      HttpServletRequest  request = pageInfo.getServletRequest();
      String              msg     = request.getParameter("msg");
      String              msgType = request.getParameter("msgType");
      
      // Only a non-empty msg parameter produces a message; this three-argument dispErrorMsg with
      // msgType is a different method from the private two-argument one below.
      if ((msg != null) && (msg.length() > 0))
          dispErrorMsg(pageInfo, msg, msgType);

    RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
    request.setAttribute(getDefaultBeanName(),bean);
    String refreshDest = getWLMRecoPage(pageInfo);
    request.setAttribute("refreshDest",refreshDest);
    String selMetric = request.getParameter("viewChoice");
    // A missing or empty viewChoice falls back to the "pc" wait-time metric, so the bean always
    // gets a non-empty selection.
    if (selMetric == null || selMetric.length() == 0)
    {
        selMetric = "pc";
    }
    if (bean != null)
    {
        bean.setSelWaitTimeMetric(selMetric);
        bean.setCurrActPolicyName(pageInfo);
        bean.setIsEnabled(pageInfo);
        bean.setPolicyLink(pageInfo);
    }
    // The cancel link points back at the same recommendation URL as refreshDest.
    request.setAttribute("cancelURL", getWLMRecoPage(pageInfo));
  }
    
  /**
   * Returns null when the request has no target, and an empty array for any page other than the
   * two recommendation JSPs, since only those add links.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    String fileName = pageInfo.getFileName();
    HttpServletRequest request     = pageInfo.getServletRequest();
    String targetName = request.getParameter("target") ;
    if(targetName == null || targetName.equals("")){
        return null;
    }
    
    String indexType = "cluster";

    
    ResourceBundle rb = getWLMBundle(pageInfo);

    if(fileName.equalsIgnoreCase("/wlm/recommend/perfOverview.jsp") || fileName.equalsIgnoreCase("/wlm/recommend/recoDtls.jsp"))
    {
      setBasicNavigation(pageInfo,links);
      // If the base navigation added nothing, the empty list is returned at once and no
      // recommendation crumbs are appended.
      if(links.isEmpty())
        return (Link[])links.toArray(new Link[0]);
    
      // The last base crumb is redirected to the cluster home page before the recommendation
      // crumbs follow it.
      Link l = (Link)links.elementAt(links.size() - 1); 
      if(l != null)
      {
        l.setDestination(getClusterHomePage(pageInfo,false));
      }

      // Prepare Recommendation Breadcrumb
      Link tmpLink = new Link();
      // For target "rac1" the crumb name becomes "cluster:rac1".
      tmpLink.setName(indexType + ":" + targetName);
      tmpLink.setDestination(getWLMRecoPage(pageInfo));
      tmpLink.setText(rb.getString("RECOMMENDATION")) ;
      links.addElement(tmpLink); 

      // The details page gets a second crumb with the same text and the same destination as the
      // first.
      if(fileName.equalsIgnoreCase("/wlm/recommend/recoDtls.jsp"))
      {
         // Prepare Recommendation Details breadcrumb 
         tmpLink = new Link();
         tmpLink.setName(rb.getString("RECOMMENDATION")) ;
         tmpLink.setDestination(getWLMRecoPage(pageInfo));
         tmpLink.setText(rb.getString("RECOMMENDATION")) ;
         links.addElement(tmpLink); 
      }
    }
        
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
 }
  
  public String getDefaultPage(PageInfo pageInfo) 
  {
    return "/wlm/recommend/perfOverview.jsp";
  } 
  /**
   * The base onLoad chooses the page; when it is the credentials page the bean is not touched, so
   * no data is fetched before login.
   */
  protected String onLoad(PageInfo pageInfo,boolean  reSubmitLogin)
  {
    String newPage = super.onLoad(pageInfo, reSubmitLogin);
    if (!newPage.equals("/wlm/wlmcredentials.jsp"))
    {

        setRequestAttributes(pageInfo);
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        // getBean never returns null, so no guard is needed; the performance list is loaded before
        // the recommendation and the HGrid is built last from both.
        bean.getPerfOverList(pageInfo);
        // Fetch new recommendation
        bean.setRecommendation(pageInfo);
        bean.buildHGrid(pageInfo);
        bean.setCurrActPolicyName(pageInfo);
        bean.setIsEnabled(pageInfo);
        bean.setPolicyLink(pageInfo);
        
        // The fetch time is published after the refresh so the page shows the time of this load.
        Calendar lastRecoFetchTime = bean.getLastRecoFetchTime();
        pageInfo.getServletRequest().setAttribute("lastRecoFetchTime", lastRecoFetchTime);     
    }
    return newPage;
  }
  /**
   * Starts from the overview page and lets each branch switch to another page; every path except
   * "analyse" ends by republishing request attributes and setting help.
   */
  protected String onEvent(PageInfo pageInfo)
  {
    super.onEvent(pageInfo);

    HttpServletRequest req = pageInfo.getServletRequest();

    String event  = req.getParameter("event");
    String target = req.getParameter("target");
    String type   = req.getParameter("type");
    String source = req.getParameter("source");

    String newPage = getDefaultPage(pageInfo);
 
    if("analyse".equals(event))
    {
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        Calendar lastRecoFetchTime = bean.getLastRecoFetchTime();
        req.setAttribute("lastRecoFetchTime", lastRecoFetchTime);
        // Forwards to the what-if analysis with URL-encoded target and type and event=doload;
        // returning null skips the attribute and help steps below.
        PageForward pg = new PageForward(req.getContextPath()+"/console/wlm/recommend/WhatIfAnalysis"+"?target="+URLUtil.encode(target)+"&type="+URLUtil.encode(type)+"&event=doload",true);
        setPageForward(pageInfo,pg);      
        return null;
    } 
    else if("implementReco".equals(event))
    {
        // With no current action nothing is implemented, but the refresh below still runs.
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        Action recoAction = bean.getRecoAction();
        if(recoAction != null)
        {
          Message actLineArray = recoAction.getActionLine();
          // The action line stays empty when the action has no action line. If the conversion
          // throws WLMLibException the error is shown and implementReco is not called.
          String actionLine = "";
          // A failed conversion shows the error and sets actionLine to null, which blocks
          // implementReco; an action with no action line is implemented with an empty string.
          try
          {
              if(actLineArray != null)
              {
                  actionLine = bean.convArrayToString(actLineArray.getTextFromMessage());
              }
          }
          catch(WLMLibException e)
          {
              String msg = e.getMessage();
              dispErrorMsg(msg != null ? msg : e.toString(), pageInfo);
              actionLine = null;
          }
          if(actionLine != null)
          {
              bean.implementReco(pageInfo,recoAction.getActionID(),actionLine);
          }
        }
        
        // Refresh the recommendation after implementation
         
        bean.getPerfOverList(pageInfo);
        // Fetch new recommendation
        bean.setRecommendation(pageInfo);
        // Refresh order matches onLoad: performance list, then recommendation, then HGrid.
        bean.buildHGrid(pageInfo);

    }
    else if("implementRecoDtl".equals(event))
    {
        // Implements from the details page, then reloads the details for the actionId request
        // parameter.
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        bean.implementReco(pageInfo);
        String actionId = req.getParameter("actionId");
        bean.loadDetails(pageInfo,actionId);
    } 
    else if("recoDtls".equals(event))
    {
      RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
      Action recoAction = bean.getRecoAction();
      // Starts empty so that a missing action or action line still loads details, with ""; only a
      // conversion failure leaves the page on the overview.
      String actionLine = "";
      if(recoAction != null)
      {
        Message msg = recoAction.getActionLine();
        try
        {
            if(msg != null)
            {
                actionLine = bean.convArrayToString(msg.getTextFromMessage());
            }
        }
        catch(WLMLibException e)
        {
            String errMsg = e.getMessage();
            dispErrorMsg(errMsg != null ? errMsg : e.toString(), pageInfo);
            actionLine = null;
        }
      }
      if(actionLine != null)
      {
        bean.loadDetails(pageInfo,actionLine);
        bean.setSitAnalysis(pageInfo);
        newPage = "/wlm/recommend/recoDtls.jsp";
      }
    }
    else if("rankValChg".equals(event))
    {
      RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
      String actionLine = req.getParameter("actionId");
      // Here loadDetails is given the actionId parameter, whereas "recoDtls" passes the converted
      // action line.
      bean.loadDetails(pageInfo,actionLine);
      newPage = "/wlm/recommend/recoDtls.jsp";
    } 
    else if("updateRefreshChoice".equals(event))
    {
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        // The refresh choice is stored before the data is refetched, so the refetch can use it.
        bean.updRefreshChoice(pageInfo);
        bean.getPerfOverList(pageInfo);
        bean.setRecommendation(pageInfo);
        bean.buildHGrid(pageInfo);
    }
    else if("show".equals(event) || "hide".equals(event))
    {
        // Show and hide flip one section flag chosen by source; an unknown source leaves the
        // overview as the page.
        if("projResHdrId".equals(source))
        {
          ((RecommendationObj)getBean(pageInfo)).setShowProjRes("show".equals(event));
          newPage = "/wlm/recommend/recoDtls.jsp";
        }
        else if("altActHdrId".equals(source))
        {
          ((RecommendationObj)getBean(pageInfo)).setShowAltAction("show".equals(event));
          newPage = "/wlm/recommend/recoDtls.jsp";
        }
        else if("sitAnalActHdrId".equals(source))
        {
          ((RecommendationObj)getBean(pageInfo)).setShowSitAnal("show".equals(event));
          newPage = "/wlm/recommend/recoDtls.jsp";
        }
    }
    else if ("actionSelChanged".equals(event))
    {
        ((RecommendationObj)getBean(pageInfo)).setSelAltActId(pageInfo);
        // Selecting an alternative action keeps the user on the details page.
        newPage = "/wlm/recommend/recoDtls.jsp"; 
    }
    else if ("retRecoPage".equals(event))
    {    
         newPage = getDefaultPage(pageInfo);
         // setRequestAttributes runs here and again at the end, so the message parameter is
         // processed twice.
         setRequestAttributes(pageInfo);
    }
    else if ("enableWRC".equals(event))
    {
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        bean.enableWRC(pageInfo);
        // Rebuilds only the HGrid after enabling; the performance list and recommendation are not
        // refetched.
        bean.buildHGrid(pageInfo);
        newPage = getDefaultPage(pageInfo);
    }
    else if ("selWaitTime".equals(event))
    {
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        // Rebuilds the HGrid, which can reflect the wait-time metric set from viewChoice.
        bean.buildHGrid(pageInfo);
        newPage = getDefaultPage(pageInfo);
    }      
    else if ("showActivePolicy".equals(event))
    {
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        // The current active policy name becomes the chosen one before the policy list and its
        // index are loaded for activePolicy.jsp.
        String activePolicy = bean.setCurrActPolicyName(pageInfo);
        bean.setChoosenActPolName(activePolicy);
        bean.loadPolicies(pageInfo);
        bean.setCurrActPolIdx(pageInfo);
        newPage = "/wlm/recommend/activePolicy.jsp";
    }
    else if ("setActivePolicy".equals(event))
    {
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        // Records the user's choice without saving it.
        bean.setChoosenActPolName(pageInfo);
        newPage = "/wlm/recommend/activePolicy.jsp";
        
    }
    else if ("enableWLM".equals(event))
    {
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        // Enable and disable keep the overview page; the attribute pass below refreshes the
        // enabled flag.
        bean.setWLMEnable(pageInfo,true);
    }
    else if ("disableWLM".equals(event))
    {
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        bean.setWLMEnable(pageInfo,false);
    }
    else if ("saveActivePolicy".equals(event))
    {
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        bean.setChoosenActPolName(pageInfo);
        // The displayed active policy name is refreshed only when the save reports success.
        boolean saved = bean.saveActivePolicy(pageInfo);
        if (saved)
        {
            bean.setCurrActPolicyName(pageInfo);
        }
    }
    else if ("sort".equals(event))
    {
        // Only sorting the projected-resource table stays on the details page.
        if("recoProjResTable".equals(source))
        {
            newPage = "/wlm/recommend/recoDtls.jsp";
        }
    }
    else if ("SHOW_ENABLE".equals(event) || "SHOW_DISABLE".equals(event))
    {
        
        // Defaults to the enable text and the "enableWLM" event, swapping both for SHOW_DISABLE,
        // so enableWLM.jsp posts back to the matching branch above.
        ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
        RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
        String enableText = resourcesBundle.getString("ENABLE_WLM");
        String enableEvent = "enableWLM";
        if (event.equals("SHOW_DISABLE"))
        {
            enableText = resourcesBundle.getString("DISABLE_WLM");
            enableEvent = "disableWLM"; 
        }
        bean.setEnableEvent(enableEvent);
        bean.setEnableText(enableText);
        newPage = "/wlm/recommend/enableWLM.jsp";
    }
    else if(event == null || event.equals(""))
    {
      // An empty or missing event refreshes everything, fetching the recommendation before the
      // performance list, unlike the other branches.
      RecommendationObj bean = (RecommendationObj)getBean(pageInfo);

      // Fetch new recommendation

      bean.setRecommendation(pageInfo);
      bean.getPerfOverList(pageInfo);
      bean.buildHGrid(pageInfo);
    }

    // Runs after the event branch; hgrid events such as "expand" match none of the branches above,
    // so the page stays on the overview.
    if(source != null && source.equals("resourceBrk")){

        // state holds the client tree state, root the root key and node the selected node.
        String sNodeName = req.getParameter("state");

        String sRoot = req.getParameter("root");

        String sSelectedNodeName = req.getParameter("node");

        // Fall back to the "_root" parameter when "root" is absent

        if(sRoot == null)

          sRoot = req.getParameter("_root");


        // Create a new ClientStateHGridDataProxy object that will be used to load the hgrid

        ClientStateHGridDataProxy new_proxy;


        if(event.equals("expand"))

      {

            // Expanding keeps the client state and marks the selected node.
            new_proxy = new ClientStateHGridDataProxy(sNodeName, sRoot, sSelectedNodeName);

            new_proxy.setBreadCrumbsEnabled(false);

          }

          // When the 'Expand All' button is pressed, we must clear the current

        // hgrid model, so we create a new ClientStateHGridDataProxy object to

        // do that.

      else if(event.equals("expandAll"))

          {    new_proxy = new ClientStateHGridDataProxy(sNodeName, sRoot, true);

          // Expand-all builds a fresh proxy with true, dropping the current hgrid model.
          new_proxy.setBreadCrumbsEnabled(false);

          }

          // When the 'Collapse All' button is pressed, we must clear the current

        // hgrid model, so we create a new ClientStateHGridDataProxy object to

        // do that.

      else if(event.equals("collapseAll"))

          {    new_proxy = new ClientStateHGridDataProxy(sNodeName, sRoot, false);

          // Collapse-all builds a fresh proxy with false.
          new_proxy.setBreadCrumbsEnabled(false);

          }

      else

        {     // Pass a default proxy for any other hgrid event

           // Every other hgrid event gets a default proxy, so new_proxy is set on each path.
           new_proxy = new ClientStateHGridDataProxy();

           new_proxy.setBreadCrumbsEnabled(false);

        }

        if (new_proxy != null)

        {
            RecommendationObj bean = (RecommendationObj)getBean(pageInfo);
            // The proxy is stored on the bean so the next HGrid render uses it.
            bean.setProxy(new_proxy);
        }

        }

        // Set the standard attributes into the request.
    setRequestAttributes(pageInfo);
    setHelpTopics(newPage,pageInfo);

    return newPage;
  }
  /**
   * Has an empty body, so do-load requests do no work here.
   */
  protected void onDoLoad(PageInfo pageInfo)
  {

  }
  /**
   * Looks up the cached bean by the default bean name, creating and caching one with the WLM
   * bundle on a miss; setPageInfo runs on every call so the bean always sees the current request.
   */
  protected Object getBean(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
      RecommendationObj bean = (RecommendationObj)getCachedObject(pageInfo,getDefaultBeanName());

      if (bean == null)
      {
          ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
          bean = new RecommendationObj(pageInfo,resourcesBundle);
          setCachedObject(pageInfo,getDefaultBeanName(),bean);
      }
      bean.setPageInfo(pageInfo);
    return bean;
  }
  /**
   * Replaces any earlier "errors" request attribute with a table holding the message and the
   * localized ERROR title.
   */
  private void dispErrorMsg(String mainTxt, PageInfo pageInfo)
  {
      HttpServletRequest  req        = pageInfo.getServletRequest();
      Hashtable           errors     = new Hashtable();
      
      errors.put("mainText", mainTxt);
      errors.put("titleText", getWLMBundle(pageInfo).getString("ERROR"));
      req.setAttribute("errors", errors);
  }
  protected String getLoginDestination()
  {
      return WLM_RECO_PAGE_CONTROLLER;
  }
  
  /**
   * Static so other classes can build the link; Hashtable rejects null values, so a request
   * lacking target or type makes put throw NullPointerException.
   */
  public static String getWLMRecoPage(PageInfo pageInfo)
  {
      HttpServletRequest  request = pageInfo.getServletRequest();
      Hashtable           params  = new Hashtable();

      params.put("target", request.getParameter("target"));
      params.put("type", request.getParameter("type"));
      return URLUtil.getURL(request.getContextPath() + "/console/wlm/wlmRecommendation", params);
  }
  /**
   * Sets the same topic for any non-empty page, so every page of this controller shares one help
   * entry.
   */
  private void setHelpTopics(String url, PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String topicId = "rac_cs_policy_set_appqos_main_page";
    if (url != null && url.length() != 0) 
    {
        Help.setHelpTopic(request, topicId);
    }    
  }
}
