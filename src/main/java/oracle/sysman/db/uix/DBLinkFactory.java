/*
 * Builds the breadcrumb path, an array of Link objects, for database pages from the name and
 * properties of the incoming link. getNavigatorPath matches the page name: group pages get a fixed
 * three-crumb path, and monitoring and metric pages go to getDBMetricNavigatorPath, which stacks
 * deeper crumbs for more specific pages. Every helper appends to one shared Vector, so the order
 * of calls is the left-to-right order of the crumbs; the Vector is copied into an array at the
 * end. The helpers read target, type, metric, metricColumn, keyValue and pageType from the link
 * and copy its context map into the URLs they build.
 */
package oracle.sysman.db.uix;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.dbTarget.db.emlOverride.mntr.metrics.MetricColumnMetadata;
import oracle.sysman.dbTarget.db.emlOverride.mntr.metrics.MetricDetailUtil;
import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.nav.LinkUtil;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Factory that returns links to pages within the Database plugin.
 */
public class DBLinkFactory extends BaseLinkFactory implements DBConstants
{
  // ===========static and class level member variables===========

  private static final Category m_log = Category.getInstance(DBLinkFactory.class);

  public DBLinkFactory()
  {
    // Names the factory "database"; every page name matched in getNavigatorPath carries the
    // "database/" prefix.
    setName("database");
  }

  // ===========public methods==========

  /**
   * Computes and returns the hierarchical path information for this page.
   * The first element in the returned array is the highest level
   * hierarchy object for this UIX page.
   *
   * @param context Current servlet context
   * @param request Current servlet request
   * @param link UIX Link specific to this UIX page
   * @return An array of hierarchical path data (empty if the page is not known)
   */
  public Link[] getNavigatorPath(ServletContext context, 
    HttpServletRequest request,
    Link link)
  {
    Link[] path = null;

    // Collects crumbs in display order, root first; every helper below appends to this same
    // Vector.
    Vector vect = new Vector();
    // The link must not be null, and its name must not be null either, since equals is called on
    // it directly.
    String linkName = link.getName();

    if(m_log.isDebugEnabled()) m_log.debug("LinkManager for page: " + linkName);
    
    // Group pages get a root, targets and group crumb that carry only a name, with no text or
    // destination set here.
    if (linkName.equals("database/dbGroupOverview") || linkName.equals("database/group"))
    {

      Link tmpLink = new Link();

      tmpLink.setName("/");
      vect.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("targets");
      vect.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setName("group");
      vect.addElement(tmpLink);
    }

    else if ("database/monitoring/alertLogEntries".equals(linkName)
             ||
             "database/monitoring/alertLogContent".equals(linkName)
             ||
             "database/monitoring/dumpFull".equals(linkName)
             ||
             "database/monitoring/archiveFull".equals(linkName)
             ||
             "database/monitoring/problemTbsp".equals(linkName)
             || 
             "database/monitoring/metricDetail".equals(linkName)
             || 
             "database/monitoring/metricDetailCurrent".equals(linkName)
             || 
             "database/metrics/allMetrics".equals(linkName)
             ||
             "database/monitoring/mcAvg".equals(linkName)
             ||
             "database/monitoring/mcCurrent".equals(linkName)
             ||
             "database/monitoring/problemTbspGroup".equals(linkName)
             ||
             "database/em2go/monitoring/alertLogContent".equals(linkName) )
      
    {
      // Metric pages return here; the helper copies vect into its own array, so the copy below is
      // not reached for them.
      return getDBMetricNavigatorPath(context, request, link, vect);
    }

    // Any page name not matched above leaves vect empty, so the caller gets a zero-length array,
    // not null.
    path = new Link[vect.size()];
    vect.copyInto(path);

    return path;
  }

  /**
   * Every branch starts with the common prefix from addDBMetricLinks and then adds crumbs for
   * deeper levels. For example, metricDetail ends up as prefix, All Metrics, metric column, then
   * key value, while mcAvg stops after the metric column crumb.
   */
  private static Link[] getDBMetricNavigatorPath(ServletContext context, HttpServletRequest request, 
                                          Link link, Vector vect) 
  	{
    	Link[] path = null;
    	String linkName = link.getName();
    
      // Crumb text comes from the DBMsg bundle in the request's locale.
      ResourceBundle msgs = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    
    	if( linkName.equals("database/monitoring/dumpFull") )
  	  {
    	  addDBMetricLinks(context, request, link, vect, true);
    		LinkUtil.addLink(link, vect, msgs.getString("DUMP_AREA"));
  	  }
    	else if( linkName.equals("database/monitoring/archiveFull") ) 
  	  {
    		addDBMetricLinks(context, request, link, vect, true);
    		LinkUtil.addLink(link, vect, msgs.getString("ARCHIVE_AREA"));
  	  }
    	else if( linkName.equals("database/monitoring/alertLogEntries") ) 
    	{
  		  addDBMetricLinks(context, request, link, vect, true);
    		LinkUtil.addLink(link, vect, msgs.getString("ALERTLOG_ENTRIES_HEADER"));
    	}
   		else if( linkName.equals("database/monitoring/alertLogContent") ) 
    	{
    		addDBMetricLinks(context, request, link, vect, true);
    		LinkUtil.addLink(link, vect, msgs.getString("ALERTLOGCONTENT_TITLE"));
   	  }
    	else if( linkName.equals("database/monitoring/problemTbsp") ) 
    	{
    	  addDBMetricLinks(context, request, link, vect, true);
        LinkUtil.addLink(link, vect, "Problem Tablespaces");
    	}
      else if( "database/monitoring/problemTbspGroup".equals(linkName) ) 
      {
        addDBMetricLinks(context, request, link, vect, true);
        LinkUtil.addLink(link, vect, "Problem Tablespaces");
    	}
      else if (	"database/metrics/allMetrics".equals(linkName) )
      {
        addDBMetricLinks(context, request, link, vect, true);
    		addAllMetricsLink(context, request, link, vect);
      }
      
      else if ( "database/monitoring/mcAvg".equals(linkName) ||
                "database/monitoring/mcCurrent".equals(linkName) )
      {
    		addDBMetricLinks(context, request, link, vect, true);
    		addAllMetricsLink(context, request, link, vect);
    		addMetricLink(context, request, link, vect);
    	}
        
    	else if ("database/monitoring/metricDetailCurrent".equals(linkName) || 
                 "database/monitoring/metricDetail".equals(linkName) )
    	{
    		addDBMetricLinks(context, request, link, vect, true);
    		addAllMetricsLink(context, request, link, vect);
    		addMetricLink(context, request, link, vect);
    		addKeyLink(context, request, link, vect);
    	}
    	else if ( "database/em2go/monitoring/alertLogContent".equals(linkName) )
    	{
    		// The em2go alert log page gets only the common prefix, with no crumb of its own.
    		addDBMetricLinks(context, request, link, vect, true);
    	}
    
    	// A name that matches no branch still produces an array that holds nothing.
    	path = new Link[vect.size()];
    	vect.copyInto(path);

    return path;
  }

  /**
   * Adds the deepest crumb, for one key value of a metric column. It links back to the current
   * page with the same key selected.
   */
  private static void addKeyLink(ServletContext context, HttpServletRequest request, 
                                 Link link, Vector vect) 
  	{
      Map map = ContextUtil.getContext(link);

      // Get properties of the current link:   
      String keyValue = link.getProperty("keyValue");
      String metricName = link.getProperty("metric");
      String metricColumn = link.getProperty("metricColumn");
      String target = link.getProperty("target");
      String type = link.getProperty("type");
    
     	// The raw key value is the fallback text, used when no metadata is found, when there are
     	// zero keys, or when the single key's metadata is null.
     	String text = keyValue;
      
      MetricColumnMetadata metadata = MetricDetailUtil.getMetricColumnMetadata(
        context, request, target, type, metricName, metricColumn);
    	
      if(metadata != null)
      {
        int numKeys = metadata.getNumKeys();
        
        // With one key column labelled "Tablespace Name" and keyValue "USERS", the text becomes
        // "Tablespace Name USERS".
        if(numKeys == 1)
        {
          MetricColumnMetadata kmd = metadata.getKeyColumnMetadata(1);
          
          if(kmd != null)
          {
            String nlsid = kmd.getLabelNLSId();
            String keyLabel = TargetMetricUtil.getLocalizedLabel(request, type, kmd.getLabel(), nlsid);
            text = keyLabel + " " + keyValue;
          }
        }
        
        else if(numKeys > 1)
        {
          StringBuffer keyLabelComb = new StringBuffer();
          // Key columns are numbered from 1. For two keys labelled A and B the text is "A/B
          // Object", and the key value itself is left out.
          for(int i = 1; i <= numKeys; i++)
          {
            MetricColumnMetadata keyMetadata = metadata.getKeyColumnMetadata(i);
            if(keyMetadata != null)
            {
              // The separator is written only before key 2 and later keys, so a missing key 1
              // makes the text start with "/".
              if(i > 1) 
              { 
                keyLabelComb.append("/");
				}
              String nlsid = keyMetadata.getLabelNLSId();
              String keyLabel = TargetMetricUtil.getLocalizedLabel(request, type, keyMetadata.getLabel(), nlsid);
              keyLabelComb.append(keyLabel);
            }
          }
          text = keyLabelComb.toString() + " Object";
        }
      } 
      
      // No crumb is added for a null or blank key value, even if a label was worked out above.
      if(keyValue != null && keyValue.trim().length() > 0)
      {
        String linkName = link.getName();     
    	  Link tmpLink = new Link();
        
    	String compareTargets = link.getProperty("compareTargets");  
    	String compareKeys = link.getProperty("compareKeys");

    	if(m_log.isDebugEnabled()) m_log.debug("IN ADDKEYLINK");
    	// Hashtable rejects null values, so the link must carry target, type, metric, metricColumn
    	// and pageType, or put throws NullPointerException.
    	Hashtable returnUrl = new Hashtable(12);
    	Hashtable eventParams = new Hashtable(1);    
    	
    	// Copies the link's context into the URL parameters first, so the named properties below
    	// override any context entry with the same name.
    	ContextUtil.setContext((Map)returnUrl, map);		
    	returnUrl.put("target", link.getProperty("target"));
    	returnUrl.put("type", link.getProperty("type"));
    	returnUrl.put("metric", metricName);
    	returnUrl.put("metricColumn", metricColumn);
    	returnUrl.put("keyValue", keyValue);
    	returnUrl.put("pageType", link.getProperty("pageType"));
          
      // The destination is the page the link itself names, so this crumb reloads the current key
      // detail view.
      String pageName = ServletUtil.getServletContextPath(request, linkName);
    	  
    	if(m_log.isDebugEnabled()) m_log.debug("RETURN URL KEY: " + 
                PageUtil.getDestination(pageName, returnUrl, null));
    	  
      eventParams.put("event", "doLoad");
      tmpLink.setDestination(PageUtil.getDestination(pageName, returnUrl, eventParams));
      tmpLink.setName(linkName); 
      tmpLink.setText(text);
        vect.addElement(tmpLink);
      } 
  	}
  
  /**
   * Adds the crumb for the metric or metric column. Only the metric detail pages give it a
   * destination; on mcAvg and mcCurrent it gets a name and text only.
   */
  private static void addMetricLink(ServletContext context, HttpServletRequest request, 
                                    Link link, Vector vect) 
  	{
    String linkName = link.getName();     
    Map map = ContextUtil.getContext(link);
    Link tmpLink = new Link();
    
    String metricName = link.getProperty("metric");
    String text = metricName;
    
    // For UDM, do not append metric column: 
	  if("UDM".equals(metricName) || "SQLUDM".equals(metricName) ||
       "SQLUDMSTR".equals(metricName) || "SQLUDMNUM".equals(metricName))
    {	
      // For the user-defined metric kinds, the crumb gets localized "User Defined Metrics" text
      // and points at the console's userDefinedMetrics page, and the method then returns early.
      tmpLink.setName(linkName);
      ResourceBundle msgs = NLSUtil.getBundle(DBMsg.class.getName(), request);
      tmpLink.setText(msgs.getString("USER_DEFINED_METRICS"));
      String consoleServletPath = EMServletUtil.getConsoleServletPath(context) + "/";
	  // HashMap accepts nulls, so a missing target or type does not throw here as it would with a
	  // Hashtable.
	  HashMap prop = new HashMap();
	  ContextUtil.setContext(prop, ContextUtil.getContext(link));
	  prop.put("target", link.getProperty("target"));
	  prop.put("type", link.getProperty("type"));
	  tmpLink.setDestination(URLUtil.getUixURL(request, null, context, consoleServletPath + "monitoring/userDefinedMetrics", prop, null));
        vect.addElement(tmpLink);
    	return;
    }
    
    String mc = link.getProperty("metricColumn");
    String target = link.getProperty("target");
    String type = link.getProperty("type");
    String metricColLabel = null;
    String metricColLabelNLSId = null;
    
    MetricColumnMetadata metadata = MetricDetailUtil.getMetricColumnMetadata(context, request, target, type, metricName, mc);
    if(metadata != null)
    {
      metricColLabel = metadata.getLabel();
      metricColLabelNLSId= metadata.getLabelNLSId();
    }
    
    // The localized column label is preferred. Without metadata the text falls back to "metric:
    // column", for example "CPU: load".
    if(metricColLabel != null)
    {
      text = metricColLabel;
      text = TargetMetricUtil.getLocalizedLabel(request,type,text,metricColLabelNLSId );
    }
    else
    {
      text = metricName + ": " + mc;
    }
    
    if(linkName.equals("database/monitoring/metricDetail") ||
       linkName.equals("database/monitoring/metricDetailCurrent"))
  	{
        
      if(m_log.isDebugEnabled()) m_log.debug("IN ADDMETRICLINK");

      // As with the key crumb, these Hashtable puts need non-null metric, metricColumn and
      // pageType properties on the link.
      Hashtable returnUrl = new Hashtable(19);
      Hashtable eventParams = new Hashtable(1);
      
      eventParams.put("event", "doLoad");
      String pageName = "";
      
      String metricColumn = link.getProperty("metricColumn");
      String keyValue = link.getProperty("keyValue");
      String pageType = link.getProperty("pageType");

      ContextUtil.setContext((Map)returnUrl, map);      
      returnUrl.put("target", link.getProperty("target"));
      returnUrl.put("type", link.getProperty("type"));
      returnUrl.put("metric", metricName);
      returnUrl.put("metricColumn", metricColumn);
      returnUrl.put("pageType", pageType);
      
      // When a key is selected, the crumb returns to the multi-column summary instead of the
      // current page.
      if((keyValue != null) && (keyValue.trim().length() > 0))
  	  {
        // pageType must be non-null here, because equals is called on it. Any of the four refresh
        // types sends the crumb to mcCurrent with pageType rewritten to "current"; any other value
        // sends it to mcAvg.
        if (pageType.equals("refreshManual") ||
			pageType.equals("refresh30secs") ||  
			pageType.equals("refresh1min") ||
			pageType.equals("refresh5mins")) 
		{
          returnUrl.put("pageType", "current");
          // construct url for MC Current page when pageType is refresh
		  
		  if (EMServletUtil.isEmbeddedDBConsoleMode(context))
        	pageName = ServletUtil.getServletContextPath(request, "database/monitoring/mcCurrent");
      	  else
        	pageName = ServletUtil.getServletContextPath(request, "monitoring/mcCurrent");
		} 
	    else 
      	{
          // construct url for MC Avg page for any other pageType
		  if (EMServletUtil.isEmbeddedDBConsoleMode(context))
        	pageName = ServletUtil.getServletContextPath(request, "database/monitoring/mcAvg");
      	  else
        	pageName = ServletUtil.getServletContextPath(request, "monitoring/mcAvg");
		  
		}
		// The URL is built from pageName, picked above by embedded console mode, which adds the
		// "database/" prefix to the page path.
		tmpLink.setDestination(PageUtil.getDestination(pageName, returnUrl, eventParams));
  	  } 
      else 
      {
      	  // With no key value, the crumb points back to the page the link names, still with the
      	  // doLoad event.
      	  pageName = ServletUtil.getServletContextPath(request, linkName);
      	  tmpLink.setDestination(PageUtil.getDestination(pageName, returnUrl, eventParams));
  	  }
      
      // The logged URL is rebuilt without the event parameters, so it differs from the real
      // destination.
      if(m_log.isDebugEnabled()) m_log.debug("RETURN URL : " + PageUtil.getDestination(pageName, returnUrl, null));	

      }
        
    tmpLink.setName(linkName); 
    tmpLink.setText(text);
    vect.addElement(tmpLink);
  	}	
  
  /**
   * Adds the "All Metrics" crumb that links to the full metric list for the target.
   */
  private static void addAllMetricsLink(ServletContext context, HttpServletRequest request, 
                                        Link link, Vector vect)
  	{
    	// Get properties of the current link:
   		Map map;
    	String metricName = link.getProperty("metric");
    
    	// For UDM, do not append AllMetrics breadcrumb: 
  	  if("UDM".equals(metricName) || "SQLUDM".equals(metricName) ||
         "SQLUDMSTR".equals(metricName) || "SQLUDMNUM".equals(metricName))
      	{	
      	return;
      }
    
    	String linkName = link.getName();
    	map = ContextUtil.getContext(link);
    	Link tmpLink = new Link();
    
    	ResourceBundle msgs = NLSUtil.getBundle(DBMsg.class.getName(), request);
      String metricDetailPage = ServletUtil.getServletContextPath(request, "metrics/allMetrics");
      // Copies the context map into a new HashMap, so adding target and type does not change the
      // link's own context.
      HashMap params = new HashMap(map);
      params.put("target", link.getProperty("target"));
      params.put("type", link.getProperty("type"));
      // Built with URLUtil.getURL and no event parameter, unlike the PageUtil destinations used by
      // the other crumbs.
      tmpLink.setDestination(URLUtil.getURL(metricDetailPage, params));
      tmpLink.setName(linkName);
      tmpLink.setText(msgs.getString("ALL_METRICS"));
      vect.addElement(tmpLink);
    }
  
  /**
   * Appends the prefix that every metric page path begins with: root, targets and pref selection
   * links, then the target-level crumbs.
   */
  private static void addDBMetricLinks(ServletContext context, HttpServletRequest request, 
                                       Link link, Vector vect, boolean showTargetLinks) 
  	{
    	
      Link[] parentPath = null;
    
      LinkFactoryManager lfm = (LinkFactoryManager)ServiceUtil.getService(context,
                          "oracle.sysman.emSDK.nav.LinkFactoryManager");
    
      Link tmpLink = null;
      if (parentPath != null && parentPath.length != 0)
      {
          for (int i = 0; i < parentPath.length; i++)
          {
             vect.addElement(parentPath[i]);
          }
      }
      else
      {
        // With parentPath null as set above, these three selection links become the start of the
        // path.
        vect.addElement(new SelectionLink("/"));      
        vect.addElement(new SelectionLink("targets"));
        vect.addElement(new SelectionLink("pref"));
      }
      
      // Target-level crumbs go after the prefix. showTargetLinks is passed through, and every
      // caller in this class passes true.
      TargetUtil.addTargetLinks(context, request, link, vect, showTargetLinks);
  }

  private static void addResourceConsumptionLink(ServletContext context, 
                                                 HttpServletRequest request, Link link, Vector vect)
  	{
    addResourceConsumptionLink(context, request, link, vect, null);
  	}

  /**
   * Adds a crumb to the resource consumption page, titled with the database's connect string.
   */
  private static void addResourceConsumptionLink(ServletContext context, 
                                                 HttpServletRequest request, Link link, Vector vect, String overrideViewBy)
  	{    

    // The link's tsvb value is copied onto the new URL; a non-null overrideViewBy swaps in the
    // fixed statistic name below at the same index.
    String[] extraPageProperties =
      {"tsvb" };

    String[] overrides = null;
    if(overrideViewBy != null)
    {
      overrides = new String[1];
      overrides[0] = "CPU used by this session";
    }

    // Stays an empty string when the request has no session, because getSession() without an
    // argument does not create one.
    String[] targetName =
      {"" };

    HttpSession session = request.getSession(); 
    if(session != null)
    {
      targetName[0] = DBLoginUtil.getConnectString(request);
    }

    Hashtable params = new Hashtable();
    params.put("tsRows", "5");

    addLink(context, request, link, vect, "database/resourceConsumption",
            DBStr.getMessage("HOMEPAGE_HEADER", targetName), extraPageProperties, overrides);
  	}

  private static void addTargetLinks(ServletContext context, HttpServletRequest request, 
                                     Link link, Vector vect)
  	{
    addTargetLinks(context, request, link, vect, true);
  	}
  
  /**
   * Appends a root, targets and db crumb, then the resource consumption crumb, so that crumb
   * always comes last.
   */
  private static void addTargetLinks(ServletContext context, HttpServletRequest request, 
                                     Link link, Vector vect, boolean showTargetLinks) 
  	{

    Link[] parentPath = null;

    LinkFactoryManager lfm = (LinkFactoryManager) ServiceUtil.getService(context,
      "oracle.sysman.emSDK.nav.LinkFactoryManager");

    Link tmpLink = null;

    if ( (parentPath != null) && (parentPath.length != 0) )
    {
      for (int i = 0; i < parentPath.length; i++)
      {
        vect.addElement(parentPath[i]);
      }
	}
	else
	{
	  tmpLink = new Link();
	  tmpLink.setName("/");
	  vect.addElement(tmpLink);

	  tmpLink = new Link();
	  tmpLink.setName("targets");
	  vect.addElement(tmpLink);

	  tmpLink = new Link();
	  tmpLink.setName("db");
	  vect.addElement(tmpLink);
	}
        
    addResourceConsumptionLink(context, request, link, vect);    
  	}

  /**
   * Passes null for the override values; the overloads below fill in each remaining default in
   * turn.
   */
  private static void addLink(
    ServletContext context,
    HttpServletRequest request,
    Link link,
    Vector vect,
    String pageName,
    String linkText,
    String[] extraPageProperties)
  	{
    addLink(context, request, link, vect, pageName, linkText, extraPageProperties, null);
  	}

  private static void addLink(
    ServletContext context,
    HttpServletRequest request,
    Link link,
    Vector vect,
    String pageName,
    String linkText,
    String[] extraPageProperties,
    String[] overridePropertyValues)
  	{
    // Passes null as inParams, so the full overload starts with a fresh Hashtable.
    addLink(null, context, request, link, vect, pageName, linkText, extraPageProperties, overridePropertyValues);
  	}

  private static void addLink(
    Hashtable inParams,
    ServletContext context,
    HttpServletRequest request,
    Link link,
    Vector vect,
    String pageName,
    String linkText,
    String[] extraPageProperties,
    String[] overridePropertyValues)
  	{
    // Passes a null event name, which the full overload turns into "doLoad".
    addLink(inParams, context, request, link, vect, pageName, linkText, extraPageProperties, overridePropertyValues, null);
  	}

  /**
   * Builds one crumb that points at pageName and carries the link's context, target, type and
   * selected extra properties, then appends it to vect.
   */
  private static void addLink(
    Hashtable inParams,
    ServletContext context,
    HttpServletRequest request,
    Link link,
    Vector vect,
    String pageName,
    String linkText,
    String[] extraPageProperties,
    String[] overridePropertyValues,
    String eventName)
  	{
    String linkName = link.getName();
    
    Map map = ContextUtil.getContext(link);
    Link tmpLink = new Link();
    
  	String page = ServletUtil.getServletContextPath(request, pageName);
  	
    // A non-null inParams is filled in place, so the caller's Hashtable ends up holding every
    // parameter added here.
    Hashtable params = inParams;
    if(params == null) {params = new Hashtable();}

    ContextUtil.setContext((Map)params, map);
    
    // Hashtable rejects null values, so the link must carry both target and type, or this throws
    // NullPointerException.
    params.put("target", link.getProperty("target"));
    params.put("type", link.getProperty("type"));
    
    if(extraPageProperties != null)
    {
      // Overrides are matched to properties by index. For extras {"tsvb"} and overrides {"X"},
      // tsvb is set to "X". A shorter overrides array, or a null entry in it, keeps the link's own
      // value.
      for(int i=0; i<extraPageProperties.length; i++)
      {
        String propValue = link.getProperty(extraPageProperties[i]);
        if((overridePropertyValues != null) && (i < overridePropertyValues.length))
        {
          if(overridePropertyValues[i] != null)
          {
            propValue = overridePropertyValues[i];
          }
        }
        // Properties with no value on the link and no override are left out, which also keeps
        // nulls out of the Hashtable.
        if(propValue != null)
        {
          params.put(extraPageProperties[i], propValue);        
        }
      }
    }
      
    
    Hashtable eventParams = new Hashtable(1);

    // With no event name given, the destination loads the page with the doLoad event, the same
    // event the other crumb builders use.
    if(eventName == null)
    {
      eventParams.put("event", "doLoad");
    }
    else
    {
      eventParams.put("event", eventName);
    }
    tmpLink.setDestination(PageUtil.getDestination(page, params, eventParams));
    tmpLink.setName(linkName);
    
    tmpLink.setText(linkText);
    vect.addElement(tmpLink);
  	}  
}
