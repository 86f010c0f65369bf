/* Stand-in for oracle.sysman.emSDK.tgt.grps.GroupManager: the segments (GroupSegmentInfo) the integrations add to the group pages, by page. */
package oracle.sysman.emSDK.tgt.grps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

public class GroupManager
{
  private static final String CONTEXT_ATTR = GroupManager.class.getName();

  private final Map<String, List<GroupSegmentInfo>> m_segments = new HashMap<String, List<GroupSegmentInfo>>();

  private GroupManager()
  {
  }

  public static GroupManager getInstance(ServletContext context)
  {
    synchronized (context)
    {
      GroupManager m = (GroupManager) context.getAttribute(CONTEXT_ATTR);
      if (m == null)
      {
        m = new GroupManager();
        context.setAttribute(CONTEXT_ATTR, m);
      }
      return m;
    }
  }

  public synchronized void addSegmentToGroupPage(String page, GroupSegmentInfo segment)
  {
    List<GroupSegmentInfo> l = m_segments.get(page);
    if (l == null)
    {
      l = new ArrayList<GroupSegmentInfo>();
      m_segments.put(page, l);
    }
    l.add(segment);
  }

  /** The segments added to the page, in order. */
  public synchronized List<GroupSegmentInfo> getSegments(String page)
  {
    List<GroupSegmentInfo> l = m_segments.get(page);
    return (l == null) ? new ArrayList<GroupSegmentInfo>() : new ArrayList<GroupSegmentInfo>(l);
  }
}
