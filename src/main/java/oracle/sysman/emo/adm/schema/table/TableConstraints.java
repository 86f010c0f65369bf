/*
 * Keeps a table's constraints as a component of the table without attributes of its own: it reads
 * and writes the constraints part of the parent table's current and original attributes, so edits
 * made here are the table's edits too. The add, insert and remove calls forward to the current
 * attributes and set the modified flag. SQL comes from a single generator made on first request.
 */
package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;

/**
 * The constraints of a table, edited with it: their attributes are part of the table's
 * attributes (current and original), read by DBTableConstraintsInitializer.
 */
public class TableConstraints extends ComponentDBObject
{
  private TableConstraintsSQLGenerator m_sqlGenerator = null;

  public TableConstraints(Table table)
  {
    setup(table);
  }

  private Table table()
  {
    return (Table)getParentAdminObject();
  }

  public ComponentAttributes getCurrentAttributes()
  {
    // Null when the parent table has no current attributes yet. The counting, lookup and editing
    // methods below cast this result without a check, so they need those attributes to exist.
    TableAttributes attrs = (TableAttributes)table().getCurrentAttributes();
    return (attrs == null) ? null : attrs.getConstraintsAttr();
  }

  public ComponentAttributes getOriginalAttributes()
  {
    TableAttributes attrs = (TableAttributes)table().getOriginalAttributes();
    return (attrs == null) ? null : attrs.getConstraintsAttr();
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    ((TableAttributes)table().getCurrentAttributes()).setConstraintsAttr((TableConstraintsAttributes)attr);
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    TableAttributes orig = (TableAttributes)table().getOriginalAttributes();
    // A table being created has no original attributes, so in that case the constraints are simply
    // given no original.
    if (orig != null)
      orig.setConstraintsAttr((TableConstraintsAttributes)attr);
  }

  /** The table's attributes hold the constraints' from the start. */
  protected void setCurrentAndOriginal()
  {
  }

  public EMObjectInitializer getInitializer()
  {
    // A new initializer is returned on every call, while the XML initializer below is a shared
    // instance.
    return new DBTableConstraintsInitializer();
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBTableConstraintsXmlInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    // Made once and then reused, so a SQL flag set on the returned generator stays in effect for
    // later calls through this component.
    if (m_sqlGenerator == null)
      m_sqlGenerator = new TableConstraintsSQLGenerator();
    return m_sqlGenerator;
  }

  private TableConstraintsAttributes current()
  {
    return (TableConstraintsAttributes)getCurrentAttributes();
  }

  public int getNumberConstraints()
  {
    return current().getConstraintCount();
  }

  public OneTableConstraintAttributes getConstraintAt(int index)
  {
    return current().getConstraintAt(index);
  }

  public OneTableConstraintAttributes getConstraint(String name)
  {
    return current().getConstraint(name);
  }

  public void addConstraint(OneTableConstraintAttributes constraint)
  {
    current().addConstraint(constraint);
    setModified(true);
  }

  public void insertConstraintAt(OneTableConstraintAttributes constraint, int index)
  {
    current().insertConstraintAt(constraint, index);
    setModified(true);
  }

  public void removeConstraintAt(int index)
  {
    current().removeConstraintAt(index);
    setModified(true);
  }

  /** The table has a primary key among its constraints. */
  public boolean hasPrimaryKey()
  {
    // The check looks for a constraint whose type is "PRIMARY" in the current list. Constraints
    // that were edited but not yet written count too.
    return current().getPrimaryKey() != null;
  }
}
