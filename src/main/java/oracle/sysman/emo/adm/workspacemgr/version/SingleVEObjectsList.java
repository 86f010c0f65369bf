package oracle.sysman.emo.adm.workspacemgr.version;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emo.adm.workspacemgr.ResultSetMappedList;
import oracle.sysman.emo.adm.workspacemgr.ResultSetMappedObject;

/**
 * The tables (or, for a topology list, the topologies) of a version enabled objects search or of
 * a RIC set.
 */
public class SingleVEObjectsList implements Cloneable, ResultSetMappedList
{
  private boolean m_topologies;
  private List mylist = new ArrayList();

  public SingleVEObjectsList(boolean isTopologies)
  {
    m_topologies = isTopologies;
  }

  public boolean isTopologies()
  {
    return m_topologies;
  }

  public List getMylist()
  {
    return mylist;
  }

  public void setMylist(List mylist)
  {
    this.mylist = mylist;
  }

  public int size()
  {
    return mylist.size();
  }

  public boolean isEmpty()
  {
    return mylist.isEmpty();
  }

  public SingleVEObject get(int index)
  {
    return (SingleVEObject) mylist.get(index);
  }

  public void clear()
  {
    mylist.clear();
  }

  public void addElement(ResultSetMappedObject element)
  {
    if (!(element instanceof SingleVEObject))
      throw new IllegalArgumentException("SingleVEObject Expected");
    mylist.add(element);
  }

  public void mapObjectsFromResultSet(ResultSet rs) throws SQLException
  {
    mylist.clear();
    while (rs.next())
    {
      SingleVEObject o = new SingleVEObject();
      o.mapFromResultSet(rs);
      mylist.add(o);
    }
  }

  /**
   * The objects' OWNER.NAME names separated by commas, the form DBMS_WM.EnableVersioning and
   * DisableVersioning take; null when the list is empty.
   */
  public String getFullyQualifiedTableNamesString()
  {
    if (mylist.isEmpty())
      return null;
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < mylist.size(); i++)
    {
      if (i > 0)
        b.append(',');
      b.append(((SingleVEObject) mylist.get(i)).getFullyQualifiedName());
    }
    return b.toString();
  }

  /**
   * Takes out of this list (a RIC set) the objects that are in the given list, and repeats: what
   * remains are the tables the given ones are tied to by referential constraints and that must be
   * version enabled with them (they are added to the given names, so a table must not come
   * twice). Objects are matched by OWNER.NAME, ignoring case.
   */
  public void intersect(SingleVEObjectsList others)
  {
    if (others == null)
      return;
    List kept = new ArrayList();
    for (int i = 0; i < mylist.size(); i++)
    {
      Object o = mylist.get(i);
      if (!others.getMylist().contains(o) && !kept.contains(o))
        kept.add(o);
    }
    mylist = kept;
  }

  public Object clone()
  {
    SingleVEObjectsList inst = new SingleVEObjectsList(m_topologies);
    for (int i = 0; i < mylist.size(); i++)
      inst.mylist.add(((SingleVEObject) mylist.get(i)).clone());
    return inst;
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (o == null || o.getClass() != getClass())
      return false;
    SingleVEObjectsList other = (SingleVEObjectsList) o;
    return m_topologies == other.m_topologies && mylist.equals(other.mylist);
  }

  public int hashCode()
  {
    return mylist.hashCode() + (m_topologies ? 1 : 0);
  }

  public String toString()
  {
    return "SingleVEObjectsList[topologies = " + m_topologies + ", " + mylist + "]";
  }
}
