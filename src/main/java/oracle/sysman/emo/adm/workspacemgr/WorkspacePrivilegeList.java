/*
 * Keeps WorkspacePrivilege rows in a linked list that mapObjectsFromResultSet rebuilds from a
 * result set, and addElement checks the type of anything added. clone, equals and hashCode work on
 * the list contents, so two lists are equal only when they hold equal privileges in the same
 * order.
 */
package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;

/**
 * The privileges granted on a workspace, in the order of the query (by GRANTEE).
 */
public class WorkspacePrivilegeList implements Cloneable, ResultSetMappedList
{
  private LinkedList mylist = new LinkedList();

  public LinkedList getMylist()
  {
    return mylist;
  }

  public void setMylist(LinkedList mylist)
  {
    this.mylist = mylist;
  }

  public int size()
  {
    return mylist.size();
  }

  public WorkspacePrivilege get(int index)
  {
    return (WorkspacePrivilege) mylist.get(index);
  }

  /** Only WorkspacePrivilege elements are taken (IllegalArgumentException otherwise). */
  public void addElement(ResultSetMappedObject element)
  {
    if (!(element instanceof WorkspacePrivilege))
      throw new IllegalArgumentException("WorkspacePrivilege Expected");
    mylist.add(element);
  }

  public void mapObjectsFromResultSet(ResultSet rs) throws SQLException
  {
    // Clearing first makes the list hold only this result set's rows; the loop reads every row
    // after the current cursor position, so the result set is used up afterwards.
    mylist.clear();
    while (rs.next())
    {
      WorkspacePrivilege element = new WorkspacePrivilege();
      element.mapFromResultSet(rs);
      addElement(element);
    }
  }

  /** A list of its own holding clones of the elements. */
  public Object clone()
  {
    WorkspacePrivilegeList inst = new WorkspacePrivilegeList();
    // A null list stays null in the copy; otherwise each element is cloned, so changing a
    // privilege in the copy leaves this list's privileges as they were.
    if (mylist == null)
      inst.mylist = null;
    else
      for (int i = 0; i < mylist.size(); i++)
        inst.mylist.add(((WorkspacePrivilege) mylist.get(i)).clone());
    return inst;
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (o == null || o.getClass() != getClass())
      return false;
    WorkspacePrivilegeList other = (WorkspacePrivilegeList) o;
    return mylist == null ? other.mylist == null : mylist.equals(other.mylist);
  }

  public int hashCode()
  {
    return mylist == null ? 0 : mylist.hashCode();
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("WorkspacePrivilegeList[");
    buffer.append("\n Total Elements =" + mylist.size());
    for (int i = 0; i < mylist.size(); i++)
      buffer.append("\n Element " + i + ":").append(mylist.get(i));
    return buffer.append("]").toString();
  }
}
