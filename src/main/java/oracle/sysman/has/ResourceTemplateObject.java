package oracle.sysman.has;

import java.util.List;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The page object of the resource and resource type pages: what HASBaseObject does, the
 * console's settings, the add or edit wizard in progress, and the servers of the cluster.
 */
public abstract class ResourceTemplateObject extends HASBaseObject
{
  protected ConfigManager m_cfgmgr;
  private AddResourceTemplate m_addResourceTemplate;

  public ResourceTemplateObject(PageInfo pageInfo)
  {
    super(pageInfo);
    m_cfgmgr = ConfigManager.getInstance(pageInfo.getServletContext());
  }

  public AddResourceTemplate getAddResourceTemplate()
  {
    return m_addResourceTemplate;
  }

  public void setAddResourceTemplate(AddResourceTemplate template)
  {
    m_addResourceTemplate = template;
  }

  /** Saves the action script on the host, by the hasadm script on the agent's host. */
  public void saveActionScript(String host, String path, String contents)
  {
    m_remoteOpResults = new java.util.Hashtable();
    remoteOperation("&hasadm_main('hasadm_create_action_script','" + escapePerlLiteral(host) + "','"
                    + escapePerlLiteral(path) + "','"
                    + (contents == null ? "" : escapePerlLiteral(contents)) + "'); \n", false);
    commandSucceeded();
  }

  /** The contents of the action script, read on the agent's host; null when it cannot be read. */
  public String loadActionScript(String path)
  {
    m_remoteOpResults = new java.util.Hashtable();
    remoteOperation("&hasadm_main('hasadm_read_action_script','" + escapePerlLiteral(path) + "'); \n", true);
    return m_xmlDocumentContents;
  }

  /** The servers of the cluster. */
  protected abstract List<String> getNodes();
}
