/*
 * Builds breadcrumb navigation for the database baseline pages, plus two standalone links to the
 * AWR baselines and all-metrics pages. The constructor registers a fixed tree of page nodes keyed
 * by link name. getNavigatorPath looks up the requested page's node and walks its parents
 * recursively up to a root prefix of selection and target links. Each ancestor is then added as a
 * clickable link and the page itself as a plain label. Link texts come from the BaselineMsg bundle
 * in the request locale and may be filled with the current metric label or baseline name, taken
 * from the request's "pageBean" attribute.
 */
package oracle.sysman.dbTarget.db.bsln.ctlr;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.bsln.BaselineMsg;
import oracle.sysman.dbTarget.db.bsln.view.BaselinePage;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkUtil;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;

public class BaselineLinkFactory extends BaseLinkFactory
{
  /**
   * The text uses the request locale, and the destination is the context path plus
   * /console/database/instance/awrBaselines, with target and type as query parameters.
   */
  public static Link getAWRBaselinesLink(PageInfo pageInfo, String targetName, String targetType)
  {
    Link l = new Link();
    l.setText(ResourceBundle.getBundle(BaselineMsg.class.getName(), pageInfo.getServletRequest().getLocale()).getString("TITLE_PAGE_AWRBASELINES"));
    String URI = new StringBuilder().append(pageInfo.getServletRequest().getContextPath()).append("/console/").append("database/instance/awrBaselines").toString();
    HashMap params = new HashMap();
    params.put("target", targetName);
    params.put("type", targetType);
    l.setDestination(URLUtil.getURL(URI, params));
    return l;
  }

  /**
   * The destination URL is resolved by IntegrationManager under the "ALL_METRICS" page key, so
   * this class does not build the path itself.
   */
  public static Link getAllMetricsLink(PageInfo pageInfo, String targetName, String targetType)
  {
    Link l = new Link();
    HttpServletRequest req = pageInfo.getServletRequest();
    ResourceBundle sdkMsgs = ResourceBundle.getBundle(SDKUIMsg.class.getName(), req.getLocale());
    l.setText(sdkMsgs.getString("13"));
    Map props = new HashMap();
    props.put("target", targetName);
    props.put("type", targetType);
    l.setDestination(IntegrationManager.getPageURL(pageInfo
      .getServletContext(), req, "ALL_METRICS", props));
    return l;
  }

  public BaselineLinkFactory()
  {
    setName("database/awrbaselines");

    // The map must exist before _initialize runs, because _initialize clears and then fills it.
    m_nodes = new HashMap();
    _initialize();
  }

  /**
   * A link whose name is not registered in m_nodes gets an empty array, not null. Target and type
   * are copied from the request onto the link before it is handed down as the leaf link to
   * LinkUtil.addTargetLinks.
   */
  public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link)
  {
    BaselineLinkFactory.PageNode pageNode = (BaselineLinkFactory.PageNode)m_nodes.get(link.getName());

    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    link.setProperty("target", targetName);
    link.setProperty("type", targetType);

    ArrayList links = null;

    if (pageNode != null)
    {
      // The path is built from the parent, so the current page is appended last and without a
      // destination.
      links = _buildLiveLinkPath(context, request, pageNode
        .getParent(), link);
      links.add(pageNode.createLink(request, false));
    }

    // s_linkShape has length zero, so toArray always allocates a new array of the right size, and
    // the shared empty array is never written to.
    return (Link[])(links == null ? s_linkShape : links.toArray(
      s_linkShape));
  }

  /**
   * The recursion bottoms out at a null node, where the root prefix is built. Each return then
   * appends its node after its ancestors, so the list runs from root to leaf. For editThresholds
   * the result is the prefix, then alertConfiguration as a live link, and the caller adds
   * editThresholds last.
   */
  private ArrayList _buildLiveLinkPath(ServletContext context, HttpServletRequest request, PageNode node, Link leafLink)
  {
    ArrayList links;
    if (node != null)
    {
      links = _buildLiveLinkPath(context, request, node.getParent(), leafLink);
      links.add(node.createLink(request, true));
    } else {
      Vector vect = new Vector();

      vect.addElement(new SelectionLink("/"));
      vect.addElement(new SelectionLink("targets"));
      vect.addElement(new SelectionLink("pref"));

      LinkUtil.addTargetLinks(context, request, leafLink, vect);

      // Target links were added: label the last one with the target type and name
      int _LINK_C = vect.size();
      // Three is the number of selection links pushed just above, so a larger size means LinkUtil
      // added at least one target link.
      if (_LINK_C > 3)
      {
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");

        ((Link)vect.elementAt(_LINK_C - 1)).setText(TargetMetricUtil.getLocalizedTargetTypeLabel(request, targetType) + ": " + targetName);
      }

      links = new ArrayList(vect);
    }
    return links;
  }

  /**
   * Inner (non-static) so that createLink can reach the enclosing factory's _getCurrentPage.
   */
  class PageNode
  {
    private String m_linkName;
    private String m_linkNLSID;
    private List m_paramNames;
    private BaselineLinkFactory.PageNode m_parent;
    /**
     * Names of extra request parameters that a live link carries into its URL, besides target and
     * type.
     */
    private String[] m_inherited;

    public PageNode(BaselineLinkFactory.PageNode parent, String linkNLSID, String linkName, String[] inherited)
    {
      this.m_parent = parent;
      this.m_linkNLSID = linkNLSID;
      this.m_paramNames = new ArrayList();
      this.m_linkName = linkName;
      this.m_inherited = inherited;
    }

    public PageNode(BaselineLinkFactory.PageNode parent, String linkNLSID, String linkName)
    {
      this(parent, linkNLSID, linkName, new String[0]);
    }

    public BaselineLinkFactory.PageNode getParent()
    {
      return this.m_parent;
    }

    public String getLinkName()
    {
      return this.m_linkName;
    }

    public void registerParameter(String paramName)
    {
      this.m_paramNames.add(paramName);
    }

    /**
     * Registered parameter names fill the MessageFormat placeholders in registration order: "mtrc"
     * gives the current metric's label and "bsln" gives the current baseline's name. Any other
     * name is ignored. When there is no page bean, no value is added.
     */
    Link createLink(HttpServletRequest request, boolean live)
    {
      Link link = new Link();
      Locale locale = request.getLocale();
      link.setName(this.m_linkName);

      String linkText = ResourceBundle.getBundle(BaselineMsg.class.getName(), locale).getString(this.m_linkNLSID);
      ArrayList params = new ArrayList();
      Iterator iter = this.m_paramNames.iterator();
      while (iter.hasNext())
      {
        Object param = iter.next();
        if ("mtrc".equals(param)) {
          BaselinePage page = BaselineLinkFactory.this._getCurrentPage(request);
          if (page != null)
            params.add(page.getMetricLabel(page.getCurrentMetric()));
        }
        else {
          if (!"bsln".equals(param)) continue; BaselinePage page = BaselineLinkFactory.this._getCurrentPage(request);
          if (page != null)
            params.add(page.getCurrentBaseline().getName());
        }
      }
      // Formatting only happens when there are values, so parameterless texts are not passed
      // through MessageFormat, which treats apostrophes and braces specially.
      if (!params.isEmpty()) {
        linkText = MessageFormat.format(linkText, params.toArray());
      }
      link.setText(linkText);

      // Only ancestor links are live; the leaf link is just a label without a destination.
      if (live)
      {
        String destUrl = request.getContextPath() + "/console/" + this.m_linkName;
        HashMap destParams = new HashMap();

        for (int paramI = 0; paramI < this.m_inherited.length; paramI++)
        {
          _passParameter(this.m_inherited[paramI], request, destParams);
        }

        // These are added after the inherited names, so they win if an inherited list also names
        // target or type.
        _passParameter("target", request, destParams);
        _passParameter("type", request, destParams);

        link.setDestination(URLUtil.getURL(destUrl, destParams));
      }

      return link;
    }

    /**
     * Parameters missing from the request are left out, not passed as null values.
     */
    private void _passParameter(String paramName, HttpServletRequest request, Map destParams) {
      String paramVal = request.getParameter(paramName);
      if (paramVal != null)
        destParams.put(paramName, paramVal);
    }
  }

  /**
   * Three separate trees are registered. alertConfiguration has the children editThresholds,
   * quickConfigPopup and quickConfigEffect. metricAnalysis stands alone. awrBaselines has the
   * child scheduleCompute.
   */
  private void _initialize()
  {
    this.m_nodes.clear();

    BaselineLinkFactory.PageNode parent = null; BaselineLinkFactory.PageNode child = null;

    child = new PageNode(parent, "TITLE_PAGE_BASELINEMETRICTHRESHOLDS", "database/awrbaselines/alertConfiguration");
    this.m_nodes.put(child.getLinkName(), child);
    parent = child;
    child = new PageNode(parent, "TITLE_PAGE_EDITTHRESHOLDS", "database/awrbaselines/editThresholds");
    child.registerParameter("mtrc");
    this.m_nodes.put(child.getLinkName(), child);
    child = new PageNode(parent, "TITLE_PAGE_QUICKCONFIG", "database/awrbaselines/quickConfigPopup");
    this.m_nodes.put(child.getLinkName(), child);
    child = new PageNode(parent, "TITLE_PAGE_QUICKCONFIG", "database/awrbaselines/quickConfigEffect");
    this.m_nodes.put(child.getLinkName(), child);

    // Resetting parent to null starts a new root, so metricAnalysis does not sit under
    // alertConfiguration.
    parent = null;
    child = new PageNode(parent, "TITLE_PAGE_BASELINEMETRICTHRESHOLDS", "database/awrbaselines/metricAnalysis");
    this.m_nodes.put(child.getLinkName(), child);

    parent = null;
    child = new PageNode(parent, "TITLE_PAGE_AWRBASELINES", "database/instance/awrBaselines");
    this.m_nodes.put(child.getLinkName(), child);
    parent = child;
    child = new PageNode(parent, "TITLE_PAGE_SCHEDULECOMPUTE", "database/awrbaselines/scheduleCompute");
    child.registerParameter("bsln");
    this.m_nodes.put(child.getLinkName(), child);
  }

  /**
   * Returns null when the attribute is missing or is not a BaselinePage.
   */
  private BaselinePage _getCurrentPage(HttpServletRequest request)
  {
    Object pageObj = request.getAttribute("pageBean");
    if (!(pageObj instanceof BaselinePage))
      pageObj = null;
    return (BaselinePage)pageObj;
  }

  private static final Link[] s_linkShape = new Link[0];

  /**
   * Keys are link names, and they must match the Link.getName() value passed to getNavigatorPath
   * for a page to get a path.
   */
  private HashMap m_nodes;
}
