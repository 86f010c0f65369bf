/*
 * Collects WorkspaceSession objects from a session query: mapObjectsFromResultSet walks the result
 * set and adds one session per row through addElement, which rejects any other mapper type.
 */
package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;

import org.apache.log4j.Category;

/* ROLE                : List of sessions under workspace.
*/
public class WorkspaceSessionList implements Cloneable, ResultSetMappedList
{

  private static final Category logger = Category.getInstance("db.adm.workspacemgr");
  private LinkedList mylist = new LinkedList();

  /**
   *
   * @return the list of workspace sessions
   */
  public LinkedList getMylist()
  {
    return this.mylist;
  }

  public void setMylist(LinkedList mylist)
  {
    this.mylist = mylist;
  }

  public void addElement(ResultSetMappedObject resultSetMapper)
  {
    if (!(resultSetMapper instanceof WorkspaceSession))
    {
      throw new IllegalArgumentException("WorkspaceSession Expected");
    }
    mylist.add(resultSetMapper);
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("WorkspaceSessions[");
    buffer.append("\n Total Elements =" + mylist.size());
    for (int i = 0; i < mylist.size(); i++)
    {
      buffer.append("\n Element " + i + ":").append(mylist.get(i));
    }
    buffer.append("]");

    return (buffer.toString());

  }

  /**
   * Empties the list first, so a second call replaces the earlier rows instead of adding to them;
   * rs is read to its end and is not closed here.
   */
  public void mapObjectsFromResultSet(ResultSet rs) throws SQLException
  {
    mylist.clear();
    logger.debug("[WorkspaceSessions]myList clear");
    WorkspaceSession session = null;
    while (rs.next())
    {
      session = new WorkspaceSession();
      session.mapFromResultSet(rs);
      this.addElement(session);
    }

  }

  /**
   * LinkedList.clone is shallow, so the copy has its own list but holds the same WorkspaceSession
   * objects.
   */
  public Object clone()
  {
    WorkspaceSessionList inst = new WorkspaceSessionList();
    inst.mylist = ((mylist == null) ? null : (LinkedList) mylist.clone());

    return inst;
  }
}
