package oracle.sysman.has.serverGroups;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.has.util.HASUtil;

/**
 * The server pools as a tree (a hierarchical grid): below the root the pools without a parent,
 * below each pool its child pools. Each node holds the pool's name ("uid", "name"), importance and
 * sizes, and its children under "nodes". The grid's expansion state is the proxy.
 */
public class SGTreeDS
{
  private ServerGroupsObject m_sgObject;
  private ResourceBundle m_sgBundle;
  private ClientStateHGridDataProxy m_proxy;
  private DictionaryData m_root;

  public SGTreeDS(ServerGroupsObject sgObject, ResourceBundle sgBundle, ResourceBundle sdkBundle, boolean expandAll)
  {
    m_sgObject = sgObject;
    m_sgBundle = sgBundle;
    m_proxy = new ClientStateHGridDataProxy(null, null, expandAll);
  }

  public ClientStateHGridDataProxy getProxy()
  {
    return m_proxy;
  }

  public void setProxy(ClientStateHGridDataProxy proxy)
  {
    m_proxy = proxy;
  }

  public DataObject getRootNode()
  {
    if (m_root == null)
    {
      m_root = new DictionaryData();
      m_root.put("uid", "");
      m_root.put("name", m_sgBundle.getString("SERVER_POOLS"));
      m_root.put(UIConstants.NODES_ATTR.getAttributeName(), children(null));
    }
    return m_root;
  }

  /** The nodes of the pools whose parents hold the given pool (the pools without parents for null). */
  private ListDataObjectList children(String parent)
  {
    ListDataObjectList list = new ListDataObjectList();
    Vector sgs = m_sgObject.getServerGroupsList();
    for (int i = 0; i < sgs.size(); i++)
    {
      ServerGroup sg = (ServerGroup)sgs.elementAt(i);
      Vector parents = HASUtil.constructVectorFromString(sg.getParentGroups(), " ,");
      if (parent == null ? parents.isEmpty() : parents.contains(parent))
      {
        DictionaryData node = new DictionaryData();
        node.put("uid", sg.getName());
        node.put("name", sg.getName());
        node.put("importance", sg.getImportance());
        node.put("minSize", sg.getMinSize());
        node.put("maxSize", sg.getMaxSize());
        node.put(UIConstants.NODES_ATTR.getAttributeName(), children(sg.getName()));
        list.addItem(node);
      }
    }
    return list;
  }
}
