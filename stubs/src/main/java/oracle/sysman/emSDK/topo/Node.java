/* Stand-in for oracle.sysman.emSDK.topo.Node: a node of a topology graph: its links in and out, and whether it can be (and is) expanded into more nodes. */
package oracle.sysman.emSDK.topo;

import java.util.ArrayList;
import java.util.List;

public class Node extends AbstractModelObject
{
  private final List<Link> m_incoming = new ArrayList<Link>();
  private final List<Link> m_outgoing = new ArrayList<Link>();
  private boolean m_expandable;
  private boolean m_expanded;
  private int m_textWrap;
  private boolean m_cfgView;

  public Node()
  {
  }

  public Link[] getIncomingLinks()
  {
    return m_incoming.toArray(new Link[m_incoming.size()]);
  }

  public Link[] getOutgoingLinks()
  {
    return m_outgoing.toArray(new Link[m_outgoing.size()]);
  }

  public int getIncomingLinksCount()
  {
    return m_incoming.size();
  }

  public int getOutgoingLinksCount()
  {
    return m_outgoing.size();
  }

  void addIncoming(Link link)
  {
    m_incoming.add(link);
  }

  void addOutgoing(Link link)
  {
    m_outgoing.add(link);
  }

  void removeLink(Link link)
  {
    m_incoming.remove(link);
    m_outgoing.remove(link);
  }

  public boolean isExpandable()
  {
    return m_expandable;
  }

  public void setExpandable(boolean expandable)
  {
    m_expandable = expandable;
  }

  public boolean isExpanded()
  {
    return m_expanded;
  }

  public void setExpanded(boolean expanded)
  {
    m_expanded = expanded;
  }

  public int getTextWrap()
  {
    return m_textWrap;
  }

  public void setTextWrap(int textWrap)
  {
    m_textWrap = textWrap;
  }

  /** Whether the node shows its configuration (rather than its status). */
  public boolean isCfgView()
  {
    return m_cfgView;
  }

  public void setCfgView(boolean cfgView)
  {
    m_cfgView = cfgView;
  }
}
