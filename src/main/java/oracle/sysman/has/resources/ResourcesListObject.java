/*
 * Reads the cluster's resources and servers by running a command on the agent's host and parsing
 * its XML output with the inner Parser, then serves tables and a server-selection data source
 * built lazily over those lists. initResourcesList fills both lists and drops the cached table and
 * data source so that they are rebuilt over the new lists; the getters run that load on first use.
 * addEditResource and deleteResources each build a crsctl command line, wrap it in a hasadm_main
 * call, run it remotely and check the outcome. Parser gathers per-cardinality instance values in a
 * map and hands them to their resource when the next entity starts or the document ends.
 */
package oracle.sysman.has.resources;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.has.AddResourceTemplate;
import oracle.sysman.has.ResourceTemplate;
import oracle.sysman.has.ResourceTemplateObject;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.has.util.SAXHasXMLParser;

import org.xml.sax.Attributes;

/**
 * The page object of the resources page: the resources and the servers of the cluster, read from
 * the cluster's output on the agent's host, the tables over them, and the operations on the
 * resources (add or modify through the wizard, delete), run by crsctl on that host.
 */
public class ResourcesListObject extends ResourceTemplateObject
{
  private ResourceBundle m_resBundle;
  private Vector<Resource> m_resources;
  private Vector<Server> m_servers;
  private ResourcesListTable m_table;
  private SelectServerDS m_selectServerDS;
  private Vector m_selectedResources = new Vector();

  public ResourcesListObject(PageInfo pageInfo, ResourceBundle resBundle)
  {
    super(pageInfo);
    m_resBundle = resBundle;
  }

  /** Reads the resources and servers of the cluster (a step of the loading page). */
  public void initResourcesList()
  {
    // A fresh result table keeps output from an earlier operation from mixing in; Parser takes
    // this table when it is constructed.
    m_remoteOpResults = new Hashtable();
    setRefreshTime();
    // Parser appends to both vectors, so they must exist before the parse.
    m_resources = new Vector<Resource>();
    m_servers = new Vector<Server>();
    remoteOperation("&hasadm_main('hasadm_run_crs_command','emcrsp em config -e resource,server -b all'); \n", true);
    new Parser(m_xmlDocumentContents).readAndParse();
    // The cached table and data source hold the old lists; clearing them makes the getters build
    // new ones.
    m_table = null;
    m_selectServerDS = null;
  }

  public Vector<Resource> getResourcesList()
  {
    // An empty result still leaves a non-null vector, so the load is not repeated.
    if (m_resources == null)
      initResourcesList();
    return m_resources;
  }

  public Vector<Server> getServers()
  {
    if (m_servers == null)
      initResourcesList();
    return m_servers;
  }

  public Resource getResourceByName(String name)
  {
    // Resources without a name are skipped and the first match wins; an unknown name gives null.
    for (Resource r : getResourcesList())
      if (r.getName() != null && r.getName().equals(name))
        return r;
    return null;
  }

  public List<String> getNodes()
  {
    List<String> nodes = new ArrayList<String>();
    for (Server s : getServers())
      nodes.add(s.getName());
    return nodes;
  }

  public SelectServerDS getDataSource()
  {
    if (m_selectServerDS == null)
      m_selectServerDS = new SelectServerDS(this, m_resBundle, m_sdkBundle);
    return m_selectServerDS;
  }

  public SimpleTableUIDataSource getTableDataSource()
  {
    if (m_table == null)
      m_table = new ResourcesListTable(this, m_resBundle, m_sdkBundle, false);
    return m_table;
  }

  public void setSelectedResources(Vector names)
  {
    m_selectedResources = names;
  }

  /** Adds or modifies the resource of the wizard (a step of the progress page). */
  public void addEditResource()
  {
    AddResourceTemplate addRes = getAddResourceTemplate();
    ResourceTemplate cur = addRes.getResource();
    StringBuffer cmd = new StringBuffer("crsctl ");
    // For example, editing resource r1 gives "crsctl modify resource r1", and adding it with type
    // T gives "crsctl add resource r1 -type T".
    cmd.append(addRes.isEditOperation() ? "modify resource " : "add resource ").append(cur.getName());
    if (!addRes.isEditOperation())
      cmd.append(" -type ").append(cur.getType());
    String attrs = getAttributeValues(cur, addRes.getOriginalResource());
    // -attr is left out when nothing changed; otherwise it holds a list such as
    // "A=1,DESCRIPTION=x".
    if (attrs.length() > 0)
      cmd.append(" -attr \"").append(attrs).append("\"");
    appendForceAndIOptions(cmd);
    m_remoteOpResults = new Hashtable();
    remoteOperation("&hasadm_main('hasadm_run_crs_command','" + escapePerlLiteral(cmd.toString()) + "'); \n", false);
    commandSucceeded();
  }

  /** Deletes the resources chosen (a step of the progress page). */
  public void deleteResources()
  {
    StringBuffer cmd = new StringBuffer("crsctl delete resource ");
    // The chosen names are joined with single spaces, e.g. [a, b] gives "crsctl delete resource a
    // b".
    cmd.append(HASUtil.getDelimeterSeparatedStringFromCollection(m_selectedResources, " "));
    appendForceAndIOptions(cmd);
    m_remoteOpResults = new Hashtable();
    remoteOperation("&hasadm_main('hasadm_run_crs_command','" + cmd + "'); \n", false);
    commandSucceeded();
  }

  /** NAME=value of each attribute that differs from the original, comma-separated. */
  private static String getAttributeValues(ResourceTemplate cur, ResourceTemplate orig)
  {
    StringBuffer sb = new StringBuffer();
    List origAttrs = orig.getAttributeList();
    for (Object o : cur.getAttributeList())
    {
      oracle.sysman.has.Attribute a = (oracle.sysman.has.Attribute)o;
      // An attribute also found in the original list (by equals) is skipped, as is one whose value
      // HASUtil does not accept, so only new or changed values are sent.
      if (origAttrs.contains(a) || !HASUtil.isProperString(a.getDefaultValue()))
        continue;
      sb.append(sb.length() > 0 ? "," : "").append(a.getName()).append("=").append(a.getDefaultValue());
    }
    // The description is compared on its own because it is not part of the attribute list.
    if (!cur.getDescription().equals(orig.getDescription()))
      sb.append(sb.length() > 0 ? "," : "").append("DESCRIPTION=").append(cur.getDescription());
    return sb.toString();
  }

  /**
   * Reads the resources (entity_type "resource"; their instances from the STATE, TARGET,
   * LAST_SERVER and ... attributes given per cardinality as NAME@CARDINALITY_ID(n)) and the
   * servers (entity_type "server") of the cluster's output.
   */
  private class Parser extends SAXHasXMLParser
  {
    private Server m_server;
    private Resource m_resource;
    private Hashtable<String, String[]> m_instances;

    Parser(String xml)
    {
      super(xml, ResourcesListObject.this.m_remoteOpResults, ResourcesListObject.this.m_hasBundle);
      omitNames.add("NAME");
    }

    public void verifyAndCreateEntity(Attributes atts)
    {
      // The gathered instances still belong to the previous resource, because m_resource changes
      // only below.
      flushInstances();
      // Cleared so that a resource entity does not keep the previous server.
      m_server = null;
      String type = atts.getValue("entity_type");
      if ("resource".equals(type))
      {
        Resource r = new Resource();
        r.setName(atts.getValue("entity_name"));
        m_currentCRSEntity = r;
        m_resource = r;
        m_resources.add(r);
        m_instances = new Hashtable<String, String[]>();
      }
      else if ("server".equals(type))
      {
        m_server = new Server();
        m_server.setName(atts.getValue("entity_name"));
        m_currentCRSEntity = m_server;
        m_servers.add(m_server);
      }
    }

    public boolean useValue()
    {
      return true;
    }

    public void endDocument()
    {
      // The last resource has no following entity to trigger its flush.
      flushInstances();
    }

    protected void handleUserDefinedAttrs(Object crsEntity, String name, String value, String editable,
                                          String mandatory, String type)
    {
      // Server attributes are kept as plain name/value pairs; everything else gets the base
      // handling.
      if (crsEntity instanceof Server)
        ((Server)crsEntity).setAttribute(name, value);
      else
        super.handleUserDefinedAttrs(crsEntity, name, value, editable, mandatory, type);
    }

    /** STATE@CARDINALITY_ID(1)=ONLINE, TARGET@..., LAST_SERVER@..., STATE_DETAILS@... */
    protected void handlePerX(Object crsEntity, String fieldName, String name, String value)
    {
      int at = name.indexOf('@');
      String attr = name.substring(0, at);
      int index = "STATE".equals(attr) ? 0 : "TARGET".equals(attr) ? 1 : "LAST_SERVER".equals(attr) ? 2
                  : "LAST_STATE_CHANGE".equals(attr) ? 3 : -1;
      // Other attributes, or any read while no resource is current (m_instances is null after a
      // server entity), go to the base handler.
      if (index < 0 || m_instances == null)
      {
        super.handlePerX(crsEntity, fieldName, name, value);
        return;
      }
      // For example, STATE@CARDINALITY_ID(1)=ONLINE gives key "CARDINALITY_ID(1)" with "ONLINE" in
      // slot 0.
      String key = name.substring(at + 1);
      String[] inst = m_instances.get(key);
      if (inst == null)
      {
        // Slots that are never reported stay null.
        inst = new String[4];
        m_instances.put(key, inst);
      }
      inst[index] = value;
    }

    private void flushInstances()
    {
      // the instances are the resource's that was read last (the next entity is current already)
      if (m_instances == null || m_resource == null)
        return;
      for (String key : m_instances.keySet())
      {
        String[] i = m_instances.get(key);
        // The slots are passed as last server, state, target and last state change; instances are
        // added in the Hashtable's key order, not the order of the output.
        m_resource.addInstance(new Resource.Instance(key, i[2], i[0], i[1], i[3]));
      }
      // Cleared so that a later flush adds nothing twice.
      m_instances = null;
    }
  }
}
