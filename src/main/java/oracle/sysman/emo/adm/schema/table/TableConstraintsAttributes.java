/*
 * Holds a table's constraints in a Vector that keeps their order. Lookups by name, ordinal or type
 * scan the list and return the first match, or null. Access by an index outside the range returns
 * null or does nothing instead of throwing. clone copies each constraint, so a copy can be edited
 * apart from this object.
 */
package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The constraints of a table, in the order read (by name) or added.
 */
public class TableConstraintsAttributes extends ComponentAttributes
{
  private Vector m_constraints = new Vector();

  public void addConstraint(OneTableConstraintAttributes constraint)
  {
    m_constraints.addElement(constraint);
  }

  public void insertConstraintAt(OneTableConstraintAttributes constraint, int index)
  {
    // An index below zero or past the end appends instead of throwing. With 3 constraints, an
    // index of -1 or 7 both add at position 3.
    if (index < 0 || index > m_constraints.size())
      m_constraints.addElement(constraint);
    else
      m_constraints.insertElementAt(constraint, index);
  }

  public void removeConstraintAt(int index)
  {
    // Indexes outside the list are ignored, so removing from an empty list does nothing.
    if (index > -1 && index < m_constraints.size())
      m_constraints.removeElementAt(index);
  }

  public int getConstraintCount()
  {
    return m_constraints.size();
  }

  public OneTableConstraintAttributes getConstraintAt(int index)
  {
    return (index > -1 && index < m_constraints.size())
      ? (OneTableConstraintAttributes)m_constraints.elementAt(index) : null;
  }

  /** The constraint of that name, null when there is none. */
  public OneTableConstraintAttributes getConstraint(String name)
  {
    for (int i = 0; i < m_constraints.size(); i++)
    {
      OneTableConstraintAttributes con = getConstraintAt(i);
      if (con.getConstraintName() != null && con.getConstraintName().equals(name))
        return con;
    }
    return null;
  }

  /** The constraint with the ordinal, null when there is none. */
  public OneTableConstraintAttributes getConstraintByOrdinal(short ordinal)
  {
    for (int i = 0; i < m_constraints.size(); i++)
    {
      OneTableConstraintAttributes con = getConstraintAt(i);
      // New constraints are skipped, so any match is a constraint that was already there. The SQL
      // generator pairs current and original constraints through this lookup.
      if (!con.getNew() && con.getConstraintOrdinal() == ordinal)
        return con;
    }
    return null;
  }

  /** The primary key constraint, null when there is none. */
  public OneTableConstraintAttributes getPrimaryKey()
  {
    for (int i = 0; i < m_constraints.size(); i++)
    {
      OneTableConstraintAttributes con = getConstraintAt(i);
      if ("PRIMARY".equals(con.getConstraintType()))
        return con;
    }
    return null;
  }

  public Vector getConstraints()
  {
    return m_constraints;
  }

  public Object clone()
  {
    TableConstraintsAttributes copy = (TableConstraintsAttributes)super.clone();
    // The copy gets its own list of cloned elements, so adding, removing or replacing constraints
    // in the copy leaves this list unchanged.
    copy.m_constraints = new Vector();
    for (int i = 0; i < m_constraints.size(); i++)
      copy.m_constraints.addElement(((OneTableConstraintAttributes)m_constraints.elementAt(i)).clone());
    return copy;
  }
}
