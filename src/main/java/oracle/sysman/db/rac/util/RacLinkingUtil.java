/*
 * Builds relative links to RAC console pages by joining the servlet context path, a fixed page
 * path and a query string. Most methods take their values as arguments and append them directly,
 * running only some of them through URLUtil.encode. The PageInfo-based methods instead read target
 * and type from the current request and pass a parameter map to URLUtil.getURL. The time-range
 * overloads delegate to the plain wait drill-down builders and add a timeClick midpoint. All
 * methods are static and share no state, so they can be called in any order.
 */
package oracle.sysman.db.rac.util;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Holds only static URL builders and no fields, so every result depends solely on the arguments
 * and, for the PageInfo methods, on the current request.
 */
public class RacLinkingUtil 
{

    /**
     * Method to get the HomePage URL.
     * @param event Event for the Homepage Page
     * @param subTabOption Subtab Option which needs to be Shown.
     */
    public static String getHomepageURL(String contextPath, String event, String target, String type,
                                        String subTabOption) 
    {
        // No value is encoded here, so callers must pass an already encoded target, as
        // getRunADDMNowURL does. subTabOption becomes pageNum. A null argument is appended as the
        // text "null" by StringBuilder.
        StringBuilder uBuff=new StringBuilder();
        uBuff.append(contextPath).append("/console/rac/racSitemap")
                 .append("?event=").append(event)
                 .append("&target=").append(target)
                 .append("&type=").append(type)
                 .append("&pageNum=").append(subTabOption);
        return uBuff.toString();
    }
    
    
    public static String getHomepageURL(String contextPath, String event, String target, String type,
                                        String subTabOption, String refreshChoice) 
    {
        // Same URL as the five-argument overload, but the refreshChoice parameter is written only
        // when it is non-null. String concatenation turns any other null argument into "null".
        String url = contextPath+
                   "/console/rac/racSitemap"+
                   "?event="     +event+
                   "&target="    +target+
                   "&type="      +type+
                   "&pageNum="   +subTabOption;
               //refreshChoice is only appended when given.
               if(refreshChoice!=null)
                   url+="&refreshChoice="+refreshChoice;
        return url;
                   
    }
    /**
     * methods to get the specific Url with instance target and type.
     */
    public static String getInstHomepageURL(String contextPath, int subtabOption, String instTarget, String instType)
    {
        // Delegates to LinkingUtil with the argument order changed: the subtab number comes first
        // and the context path second.
        return LinkingUtil.getHomepageURL(subtabOption, contextPath, instTarget, instType);
    }

    public static String getServicesURL(String contextPath, String event, String target, String type, 
                                        String selServName, String callingPage)
    {
        // Only the service name is encoded; target, event, type and callingPage are appended as
        // given.
        StringBuilder urlBuff=new StringBuilder();
        urlBuff.append(contextPath).append("/console/rac/racServices")
                    .append("?event=").append(event)
                    .append("&target=").append(target)
                    .append("&type=").append(type)
                    .append("&service=").append(URLUtil.encode(selServName))
                    .append("&detailCallPage=").append(callingPage);
        return urlBuff.toString();
    }
  
    public static String getStateURL(String contextPath, String event, String target, String type)
    {
        // Bare state page link with no encoding of any value.
        StringBuilder urlBuff=new StringBuilder();
        urlBuff.append(contextPath).append("/console/rac/racState")
                    .append("?event=").append(event)
                    .append("&target=").append(target)
                    .append("&type=").append(type);
        return urlBuff.toString();
    }
    
    public static String getTopConsumerURL(int subtabOption, String contextPath, String event, String target,
                                           String type, String refreshChoice)
    {
        // The int subtabOption is written as pageKey, not pageNum. refreshChoice is always
        // appended, so a null becomes "refreshChoice=null". Only target is encoded.
        StringBuilder urlBuff=new StringBuilder();
        urlBuff.append(contextPath).append("/console/rac/racTopConsumers")
               .append("?event=").append(event)
               .append("&target=").append(URLUtil.encode(target))
               .append("&type=").append(type)
               .append("&pageKey=").append(subtabOption)
               .append("&refreshChoice=").append(refreshChoice);
        return urlBuff.toString();
    }

    public static String getTopSessionsURL(String contextPath, String event, String target, String type)
    {
		// Like the top consumers link but without pageKey or refreshChoice.
		StringBuilder urlBuff=new StringBuilder();
        urlBuff.append(contextPath).append("/console/rac/racTopSessions")
               .append("?event=").append(event)
               .append("&target=").append(URLUtil.encode(target))
               .append("&type=").append(type);
        return urlBuff.toString();
    }

    public static String getTopConsumersOverviewURL(String contextPath, String event, String target,
                                                    String type, String refreshChoice)
    {
        // Overview variant of the top consumers link: it carries refreshChoice but no pageKey.
        StringBuilder urlBuff=new StringBuilder();
        urlBuff.append(contextPath).append("/console/rac/racTopConsumersOverview")
               .append("?event=").append(event)
               .append("&target=").append(URLUtil.encode(target))
               .append("&type=").append(type)
               .append("&refreshChoice=").append(refreshChoice);
        return urlBuff.toString();
    }

    public static String getConsumerDetailsURL(int pageKey, String contextPath, String event, String target, 
                                               String type, String pageNum, String refreshChoice,
                                               String service, String module, String action, String client)
    {
        // Carries both pageKey, an int, and pageNum, a string. Service, module, action and target
        // are encoded, while client is appended raw.
        StringBuilder urlBuff=new StringBuilder();
        urlBuff.append(contextPath).append("/console/rac/racConsumerDetails")
               .append("?event=").append(event)
               .append("&target=").append(URLUtil.encode(target))
               .append("&type=").append(type)
               .append("&pageKey=").append(pageKey)
               .append("&refreshChoice=").append(refreshChoice)
               .append("&pageNum=").append(pageNum)
               .append("&service=").append(URLUtil.encode(service))
               .append("&module=").append(URLUtil.encode(module)) 
               .append("&action=").append(URLUtil.encode(action))
               .append("&client=").append(client);
        return urlBuff.toString();
    }
    
    public static String getConsumerDetailsActivityURL(int pageKey, String contextPath, String event, String target, 
                                               String type, String pageNum, String refreshChoice,
                                               String service, String module, String action, String client)
    {
        // Builds exactly the getConsumerDetailsURL query and then appends the fixed
        // waitClass=Overview as its last parameter. The two methods must be kept in step.
        StringBuilder urlBuff=new StringBuilder();
        urlBuff.append(contextPath).append("/console/rac/racConsumerDetails")
               .append("?event=").append(event)
               .append("&target=").append(URLUtil.encode(target))
               .append("&type=").append(type)
               .append("&pageKey=").append(pageKey)
               .append("&refreshChoice=").append(refreshChoice)
               .append("&pageNum=").append(pageNum)
               .append("&service=").append(URLUtil.encode(service))
               .append("&module=").append(URLUtil.encode(module)) 
               .append("&action=").append(URLUtil.encode(action))
               .append("&client=").append(client)
               .append("&waitClass=Overview");
        return urlBuff.toString();
    }
    public static String getAggregationAdminURL(int pageKey, String contextPath, String event, String target, 
                        String type, String refreshChoice)
    {
        // Points at the general admin page. Only target is encoded; refreshChoice is appended even
        // when null.
        StringBuilder urlBuff = new StringBuilder();
        urlBuff.append(contextPath).append("/console/rac/racGeneralAdmin")
                .append("?event=").append(event)
                .append("&target=").append(URLUtil.encode(target))
                .append("&type=").append(type)
                .append("&pageKey=").append(pageKey)
                .append("&refreshChoice=").append(refreshChoice);
         return urlBuff.toString();

    }

    public static String getAggregationAdminContextURL(int pageKey, String contextPath, String event, String target, 
                        String type, String refreshChoice, String service, String module)
    {
        // Same as getAggregationAdminURL plus encoded service and module parameters, which narrow
        // the admin page to one context.
        StringBuilder urlBuff = new StringBuilder();
        urlBuff.append(contextPath).append("/console/rac/racGeneralAdmin")
                .append("?event=").append(event)
                .append("&target=").append(URLUtil.encode(target))
                .append("&type=").append(type)
                .append("&pageKey=").append(pageKey)
                .append("&refreshChoice=").append(refreshChoice)
                .append("&service=").append(URLUtil.encode(service))
                .append("&module=").append(URLUtil.encode(module));
         return urlBuff.toString();

    }



    public static String getClusterWaitDetailsURL(String contextPath, String target, String type, 
                                                  String waitClass)
    {
        // The event is fixed to doLoad, so callers supply no event. Both target and waitClass are
        // encoded.
        String clusterWaitURL=contextPath +
            "/console/rac/racClusterWait" +
            "?event="      +"doLoad"      +
            "&target="     +URLUtil.encode(target)     +
            "&type="       +type          +
            "&waitClass="  +URLUtil.encode(waitClass);
        return clusterWaitURL;
    }
    
    public static String getClusterWaitEvent(String contextPath,String target, String type,String waitEvent)
    {
		// Unlike the other wait links, this points at the database instance wait drill-down page
		// rather than a RAC page. waitEvent is appended unencoded.
		String clusterWaitEvent = contextPath+"/console/database/instance/waitDrilldown"
										+"?event=doLoad"
										+"&target="+URLUtil.encode(target)
										+"&type="+type
										+"&waitEvent="+waitEvent;
		return clusterWaitEvent;									
	}
    
    public static String getWaitDrillDownEventURL(String contextPath,String target,String type,String waitEvent)
    {
        // The drill-down is fixed to the Cluster wait class through three constant parameters:
        // drillDown=wait, wait=Cluster and waitClass=Cluster. Only target is encoded.
        StringBuilder waitDrillDownEvent = new StringBuilder();
		waitDrillDownEvent.append(contextPath).append("/console/rac/racClusterDrillDown")
										.append("?event=doLoad")
										.append("&target=").append(URLUtil.encode(target))
										.append("&type=").append(type)
										.append("&waitEvent=").append(waitEvent)
										.append("&drillDown=").append("wait")
										.append("&wait=").append("Cluster")
                                        .append("&waitClass=").append("Cluster");
				
		return waitDrillDownEvent.toString();									
	
    }
    
    public static String getWaitDrillDownEventURL(String contextPath,String target,String type,String waitEvent, long timeStart, long timeEnd)
    {
        // The midpoint of the range is taken with integer division, which truncates. For example,
        // start 1000 and end 3000 give 2000, and 1000 and 1001 give 1000. The sum must fit in a
        // long.
        long timeClick = (timeStart+timeEnd)/2;
        // timeClick is appended after the delegate's query string, so it is always the last
        // parameter.
        String drillDownEvent = getWaitDrillDownEventURL(contextPath, target, type, waitEvent)+"&timeClick="+timeClick;
        return drillDownEvent;
    }

    public static String getWaitDrillDownEventURL(String contextPath,String target,String type,String waitEvent, String refreshChoice)
    {
        // Same query as the four-argument drill-down, with refreshChoice appended at the end even
        // when null.
        StringBuilder waitDrillDownEvent = new StringBuilder();
        waitDrillDownEvent.append(contextPath).append("/console/rac/racClusterDrillDown")
                                        .append("?event=doLoad")
                                        .append("&target=").append(URLUtil.encode(target))
                                        .append("&type=").append(type)
                                        .append("&waitEvent=").append(waitEvent)
                                        .append("&drillDown=").append("wait")
                                        .append("&wait=").append("Cluster")
                                        .append("&waitClass=").append("Cluster")
                                        .append("&refreshChoice=").append(refreshChoice);
                                
        return waitDrillDownEvent.toString();   
    
    }
    
    public static String getWaitDrillDownEventURL(String contextPath,String target,String type,String waitEvent, long timeStart, long timeEnd, String refreshChoice)
    {
        // Uses the same midpoint as the overload without refreshChoice. It delegates to the
        // refreshChoice variant, so timeClick follows refreshChoice.
        long timeClick = (timeStart+timeEnd)/2;        
        String drillDownEvent = getWaitDrillDownEventURL(contextPath, target, type, waitEvent, refreshChoice)+"&timeClick="+timeClick;
        return drillDownEvent;
    }

    public static String getRunADDMNowURL(String contextPath, String target, String type, boolean encode)
    {
        // The cancel link returns to the RAC home subtab "2". The target is encoded before it is
        // passed, because getHomepageURL appends it raw.
        String addmURL = contextPath + "/console/database/instance/hdm";
        String cancelURL = getHomepageURL(contextPath, "doLoad", URLUtil.encode(target), 
                              type, "2");
        // When encode is true, the whole cancel URL is encoded once more so that it can stand as a
        // single parameter value inside the ADDM link.
        if (encode)
            cancelURL = URLUtil.encode(cancelURL);
            
        // A HashMap has no fixed iteration order, so the order of parameters in the returned URL
        // is not guaranteed.
        HashMap<String,String> props = new HashMap<String,String>();
        props.put("event", "runADDMNow");
        props.put("target", URLUtil.encode(target));
        props.put("type", type);
        props.put("dbPageNum", "2");
        props.put("cancelURL", cancelURL);
        
        return (URLUtil.getURL(addmURL, props));
    }

    /**
      * Method to generate a link to the SQL Worksheet page given a 
      * specific target/type.
      *
      * @param target - name of the target to have the SQL Worksheet
      * @param type   - em type of the target (above)
      * @param racTarget - name of the rac cluster database [for opened window name ID]
      * @return the HREF URL to start the SQL Worksheet
      */
     public static String getSQLWorksheetURL(String contextPath, String key, String target, String type,
                                             String racTarget)
     {
        // The window name joins key with the encoded cluster database name, so each key and
        // cluster pair gets its own name.
        String wName="sqlWorksheetWindow_" + key + LinkingUtil.encodeTargetName(racTarget);

        // Produces a javascript: href that creates a four-argument Function and calls openWindow
        // with top, the worksheet URL, the window name and an empty options object. The URL and
        // name sit inside single quotes; target and type are encoded, while contextPath and wName
        // are inserted as built.
        String url  = "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))(top, "+
                        "'" + contextPath + "/console/database/instance/sqlWorksheet"  + // script
                                "?event=doLoad"                                        +
                                "&target=" + URLUtil.encode(target)                    +
                                "&type=" + URLUtil.encode(type)                        +
                        "'" +   // end script url
                       ",'" +   // begin name
                        wName  +
                       "', " +  // begin property
                       "{}" +   // no properties
                       ")";     // end function


        return url;
    }

    public static String getCCCLink(PageInfo pageInfo)
    {
        // Uses no tab and an empty refresh choice, which the five-argument version treats the same
        // as absent, so neither tabName nor refreshChoice is added.
        return getCCCLink(pageInfo, null, "", null, null);
    }

    public static String getCCCLink(PageInfo pageInfo, String selTab)
    {
        // Adds the selected tab only; the refresh choice is left empty, so no time bounds are
        // added.
        return getCCCLink(pageInfo, selTab, "", null, null); 
    }

    public static String getCCCLink(PageInfo pageInfo, String selTab, String refChoice, String startLong, String endLong)
    {
        // Target and type come from the current request's parameters, not from the arguments, so
        // the link always refers to the page's own target.
        HttpServletRequest request=pageInfo.getServletRequest();
        
        String targetName=request.getParameter("target");
        String targetType=request.getParameter("type");
        
        // Hashtable.put throws NullPointerException on a null value, so a request without a target
        // or type parameter makes this method throw.
        Hashtable <String, String> params = new Hashtable<String, String>();
        params.put("target", targetName);
        params.put("type"  , targetType);
        params.put("viewChoice", "CHART");
        params.put("waitClass", "Cluster");
        // tabName is added only for a non-empty selection; null and "" both leave it out.
        if(selTab!=null && selTab.length() > 0)
            params.put("tabName", selTab);
        params.put("event", "doLoad");
        if(refChoice!=null && refChoice.length()>0) {
            params.put("refreshChoice", refChoice);
            // Start and end bounds are passed only for the HIST_CUST choice and only when both are
            // present. For any other choice they are ignored even if given.
            if("HIST_CUST".equals(refChoice) && startLong!=null && endLong!=null) {
                params.put("startLong", startLong);
                params.put("endLong", endLong);
            }
        }
        // The parameter map and the RAC cluster wait page path are combined by URLUtil.getURL,
        // with the request's own context path as prefix.
        return URLUtil.getURL(request.getContextPath()+"/console/rac/racClusterWait", params);
    }            
    public static String getInterConnectLink(PageInfo pageInfo)
    {
        // Links from a database target to its cluster's interconnect view rather than to a
        // database page.
        HttpServletRequest request=pageInfo.getServletRequest();
        
        String targetName=request.getParameter("target");
        String targetType=request.getParameter("type");
        
        Map <String,String> propMap = new HashMap<String,String>();
        // The cluster name is looked up as the ClusterName property of the database target. The
        // link's target becomes that cluster, with type fixed to "cluster".
        String clusterName = RacTargetUtil.getPropValue(pageInfo, targetName, targetType, "ClusterName");
        propMap.put("target", clusterName);
        propMap.put("type", "cluster");
        propMap.put("event", "doLoad");
        propMap.put("pageNum", "4");        
        // The #dbintr fragment is appended after the query string built by getURL, so it lands at
        // the end of the URL as an anchor.
        return URLUtil.getURL(request.getContextPath()+"/console/rac/cluster/racClusterSitemap", propMap)+"#dbintr";
    }
    
    public static String getTopSegmentLink(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        
        String targetName=request.getParameter("target");
        String targetType=request.getParameter("type");        
        
        // As in getCCCLink, the Hashtable rejects a null target or type taken from the request.
        Hashtable <String, String> params = new Hashtable<String, String>();
        params.put("target", targetName);
        params.put("type"  , targetType);
        params.put("event", "doLoad");
        return URLUtil.getURL(request.getContextPath()+"/console/rac/racSegStats", params);
    }

}
