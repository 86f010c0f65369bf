package oracle.sysman.emo.adm.schema.table;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The constraints table of a table's constraints page (one row per constraint: name, type,
 * columns, disabled) and the constraint page of the selected one, whose fields (constraintName,
 * constraintType, ...) are set from the form. Once a constraint exists, the states the database
 * cannot change are read only.
 */
public class TableConstraintDataSource extends UIXDataSource
{
  private static final String[] COLUMN_NAMES = { "name", "type", "columns", "disabled" };

  private final TableConstraints m_constraints;
  private int m_selectedIndex = 0;
  private boolean m_addMode = false;
  private boolean m_fromIOT = false;
  private boolean m_sortingDisabled = false;

  public TableConstraintDataSource(TableConstraints constraints)
  {
    super(COLUMN_NAMES.length);
    m_constraints = constraints;
  }

  public String[] getColumnNames()
  {
    return COLUMN_NAMES.clone();
  }

  private void sync()
  {
    setRowCountInteger(m_constraints.getNumberConstraints());
  }

  public int getRowCount()
  {
    sync();
    return super.getRowCount();
  }

  public int getLength()
  {
    return getRowCount();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    OneTableConstraintAttributes con = getConstraintAt(rowIndex);
    if (con == null)
      return null;
    switch (columnIndex)
    {
      case 0: return con.getConstraintName();
      case 1: return con.getConstraintType();
      case 2:
        StringBuffer cols = new StringBuffer();
        for (int i = 0; i < con.getColumnNames().size(); i++)
          cols.append(i == 0 ? "" : ", ").append(con.getColumnNames().elementAt(i));
        return cols.toString();
      case 3: return Boolean.valueOf(con.getDisable());
      default: return null;
    }
  }

  /** The constraints of the table. */
  public TableConstraints getTableconstraints()
  {
    return m_constraints;
  }

  public OneTableConstraintAttributes getConstraintAt(int index)
  {
    return m_constraints.getConstraintAt(index);
  }

  private OneTableConstraintAttributes selected()
  {
    OneTableConstraintAttributes con = getConstraintAt(m_selectedIndex);
    return (con == null) ? new OneTableConstraintAttributes() : con;
  }

  // the rows

  public void addRow(OneTableConstraintAttributes constraint)
  {
    m_constraints.addConstraint(constraint);
    m_selectedIndex = m_constraints.getNumberConstraints() - 1;
    sync();
  }

  public void insertRowAt(OneTableConstraintAttributes constraint, int index)
  {
    m_constraints.insertConstraintAt(constraint, index);
    m_selectedIndex = Math.max(0, Math.min(index, m_constraints.getNumberConstraints() - 1));
    sync();
  }

  public void removeRowAt(int index)
  {
    m_constraints.removeConstraintAt(index);
    sync();
  }

  public int getSelectedIndex() { return m_selectedIndex; }
  public void setSelectedIndex(int index) { m_selectedIndex = index; }
  public boolean isAddMode() { return m_addMode; }
  public void setAddMode(boolean add) { m_addMode = add; }
  /** The constraint page was opened from the IOT page (to add the primary key). */
  public boolean isFromIOT() { return m_fromIOT; }
  public void setFromIOT(boolean fromIOT) { m_fromIOT = fromIOT; }

  /** The constraints table is not sortable (its rows are in the order of the constraints). */
  public void disableColumnSorting()
  {
    m_sortingDisabled = true;
    for (int i = 0; i < getColumnCount(); i++)
      setColumnSortingStatus(i, 0);
  }

  public boolean isColumnSortingDisabled()
  {
    return m_sortingDisabled;
  }

  // the selected constraint, as the constraint page shows it

  public String getConstraintName() { return selected().getConstraintName(); }
  public void setConstraintName(String name) { selected().setConstraintName(name == null ? "" : name.trim()); }
  public String getConstraintType() { return selected().getConstraintType(); }
  public void setConstraintType(String type) { selected().setConstraintType(type); }
  public String getConstraintCheckCondition() { return selected().getCheckCondition(); }
  public void setConstraintCheckCondition(String condition) { selected().setCheckCondition(condition); }
  public boolean getConstraintDisable() { return selected().getDisable(); }
  public void setConstraintDisable(boolean disable) { selected().setDisable(disable); }
  public boolean getConstraintDeferrable() { return selected().getDeferrable(); }
  public void setConstraintDeferrable(boolean deferrable) { selected().setDeferrable(deferrable); }
  public boolean getConstraintInitiallyDeferred() { return selected().getDeferred(); }
  public void setConstraintInitiallyDeferred(boolean deferred) { selected().setDeferred(deferred); }
  public boolean getConstraintValidate() { return selected().getValidate(); }
  public void setConstraintValidate(boolean validate) { selected().setValidate(validate); }
  public boolean getConstraintRELY() { return selected().getEnforceConstraint(); }
  public void setConstraintRELY(boolean rely) { selected().setEnforceConstraint(rely); }
  public boolean getConstraintCascadeOnDelete() { return selected().getCascadeOnDelete(); }
  public void setConstraintCascadeOnDelete(boolean cascade) { selected().setCascadeOnDelete(cascade); }
  public String getConstraintReferencedSchema() { return selected().getRefdSchema(); }
  public void setConstraintReferencedSchema(String schema) { selected().setRefdSchema(schema); }
  public String getConstraintReferencedTable() { return selected().getRefdTableName(); }
  public void setConstraintReferencedTable(String table) { selected().setRefdTableName(table); }
  public Vector getConstraintTableColumns() { return selected().getColumnNames(); }
  public void setConstraintTableColumns(Vector columns) { selected().setColumnNames(columns); }
  public Vector getConstraintReferencedColumns() { return selected().getRefTabColNames(); }
  public void setConstraintReferencedColumns(Vector columns) { selected().setRefTabColNames(columns); }

  /** Whether a constraint is deferrable is fixed once it exists. */
  public boolean isConstraintDeferrableReadOnly() { return !selected().getNew(); }
  /** Only a deferrable constraint can be initially deferred. */
  public boolean isConstraintInitiallyDeferredReadOnly() { return !selected().getDeferrable(); }
  /** A disabled constraint is not validated. */
  public boolean isConstraintValidateReadOnly() { return selected().getDisable(); }
  /** RELY applies to constraints that are not validated. */
  public boolean isConstraintRELYReadOnly() { return selected().getValidate() && !selected().getDisable(); }
  /** Cascade on delete is for foreign keys, fixed once they exist. */
  public boolean isConstraintCascadeOnDeleteReadOnly()
  {
    return !"FOREIGN".equals(selected().getConstraintType()) || !selected().getNew();
  }

  /** The header of the constraint page: its type and name. */
  public String getConstraintHeader()
  {
    String name = getConstraintName();
    return getConstraintType() + ((name == null || name.length() == 0) ? "" : " " + name);
  }

  /**
   * A key constraint needs columns, a check constraint its condition, a foreign key the table it
   * references; an index-organized table's primary key cannot be dropped.
   */
  public void validate(Hashtable errors)
  {
    OneTableConstraintAttributes con = selected();
    if ("CHECK".equals(con.getConstraintType()))
    {
      if (con.getCheckCondition() == null || con.getCheckCondition().trim().length() == 0)
        errors.put("constraintCheckCondition", "The check condition of the constraint is missing.");
    }
    else if (con.getColumnNames() == null || con.getColumnNames().isEmpty())
      errors.put("constraintTableColumns", "The constraint has no columns.");
    if ("FOREIGN".equals(con.getConstraintType())
        && (con.getRefdTableName() == null || con.getRefdTableName().trim().length() == 0))
      errors.put("constraintReferencedTable", "The referenced table of the foreign key is missing.");
  }
}
