/*
 * Builds the constraint parts of a table's CREATE and ALTER statements by comparing the current
 * constraints of a TableConstraints with its original ones. Constraints are matched across the two
 * sets by ordinal, not by name or position, so a renamed constraint is still the same one. A
 * constraint whose definition changed is written both as a DROP and as an ADD, while one whose
 * name or state changed gets only RENAME or MODIFY clauses; the modify pass skips redefined
 * constraints, so the two kinds never overlap. The ALTER methods each test m_sqlFlag first, while
 * getCreateSQL ignores it.
 */
package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The constraint clauses of a table's statements: the out-of-line constraints of CREATE TABLE,
 * and for ALTER TABLE the constraints added, dropped and changed (a changed key or check is
 * dropped and added again; a changed state is a MODIFY CONSTRAINT). The SQL flag (TableConst's
 * masks) says which of these are wanted.
 */
public class TableConstraintsSQLGenerator extends EMObjectSQLGenerator implements TableConst
{
  /**
   * Bitmask of the clause kinds to produce; add, drop and modify each test their own mask bit, and
   * the value starts at ALL_SQL.
   */
  private int m_sqlFlag = ALL_SQL;

  public int getSQLFlag()
  {
    return m_sqlFlag;
  }

  public void setSQLFlag(int flag)
  {
    m_sqlFlag = flag;
  }

  private static TableConstraintsAttributes current(TableConstraints cons)
  {
    return (TableConstraintsAttributes)cons.getCurrentAttributes();
  }

  private static TableConstraintsAttributes original(TableConstraints cons)
  {
    TableConstraintsAttributes orig = (TableConstraintsAttributes)cons.getOriginalAttributes();
    // An empty set is used when there are no original attributes, so callers never need a null
    // check.
    return (orig == null) ? new TableConstraintsAttributes() : orig;
  }

  private static String columnList(Vector names)
  {
    // Builds "(A, B)" with each name passed through BeanUtils.addQuotes; an empty vector gives
    // "()".
    StringBuffer sb = new StringBuffer("(");
    for (int i = 0; i < names.size(); i++)
    {
      if (i > 0)
        sb.append(", ");
      sb.append(BeanUtils.addQuotes((String)names.elementAt(i)));
    }
    return sb.append(")").toString();
  }

  /** A constraint must have columns (a check constraint a condition) to be written. */
  private static boolean isComplete(OneTableConstraintAttributes con)
  {
    // Used by the create and add passes to skip constraints that are still being filled in on the
    // page.
    if ("CHECK".equals(con.getConstraintType()))
      return con.getCheckCondition() != null && con.getCheckCondition().trim().length() > 0;
    return con.getColumnNames() != null && con.getColumnNames().size() > 0;
  }

  /** The definition of one out-of-line constraint, as in CREATE TABLE or ALTER TABLE ADD. */
  public static String getConstraintDefinition(OneTableConstraintAttributes con)
  {
    StringBuffer sql = new StringBuffer();
    String name = con.getConstraintName();
    // The CONSTRAINT name is written only when it is non-blank, not a generated name and does not
    // start with "<"; otherwise no name is written and the database chooses one.
    if (name != null && name.trim().length() > 0 && !con.getGeneratedName() && !name.startsWith("<"))
      sql.append(S_CONSTRAINT).append(BeanUtils.addQuotes(name.trim()));
    String type = con.getConstraintType();
    // Any type other than these four gets only the optional name and the state clause.
    if ("PRIMARY".equals(type))
      sql.append(S_PRIMARY_KEY).append(columnList(con.getColumnNames()));
    else if ("UNIQUE".equals(type))
      sql.append(S_UNIQUE).append(columnList(con.getColumnNames()));
    else if ("CHECK".equals(type))
      sql.append(S_CHECK).append("(").append(con.getCheckCondition().trim()).append(")");
    else if (FOREIGN.equals(type))
    {
      // Writes FOREIGN KEY (cols) REFERENCES schema.table, then the referenced columns only if
      // some are given, then ON DELETE CASCADE if set.
      sql.append(S_FOREIGN).append("KEY ").append(columnList(con.getColumnNames()))
         .append(" REFERENCES ").append(BeanUtils.addQuotes(con.getRefdSchema())).append(DOT)
         .append(BeanUtils.addQuotes(con.getRefdTableName()));
      if (con.getRefTabColNames() != null && con.getRefTabColNames().size() > 0)
        sql.append(" ").append(columnList(con.getRefTabColNames()));
      if (con.getCascadeOnDelete())
        sql.append(" ON DELETE CASCADE");
    }
    sql.append(getStateClause(con));
    return sql.toString();
  }

  private static String getStateClause(OneTableConstraintAttributes con)
  {
    StringBuffer sql = new StringBuffer();
    // Only non-default states are written, in the order deferrable, RELY, DISABLE, NOVALIDATE; for
    // example a deferrable, deferred, disabled, unvalidated constraint gives " DEFERRABLE
    // INITIALLY DEFERRED", then S_DISABLE, then " NOVALIDATE", and a validated constraint adds
    // nothing for validation.
    if (con.getDeferrable())
      sql.append(" DEFERRABLE INITIALLY ").append(con.getDeferred() ? "DEFERRED" : "IMMEDIATE");
    if (con.getEnforceConstraint())
      sql.append(" RELY");
    if (con.getDisable())
      sql.append(S_DISABLE);
    if (!con.getValidate())
      sql.append(" NOVALIDATE");
    return sql.toString();
  }

  /** ", CONSTRAINT ... " for each complete constraint (column level NOT NULLs are on the columns). */
  public String getCreateSQL(BaseAdminObject object)
  {
    TableConstraintsAttributes curr = current((TableConstraints)object);
    StringBuffer sql = new StringBuffer();
    for (int i = 0; i < curr.getConstraintCount(); i++)
    {
      OneTableConstraintAttributes con = curr.getConstraintAt(i);
      if (con.getColumnLevelConstraint() || !isComplete(con))
        continue;
      sql.append(COMMA).append(getConstraintDefinition(con));
    }
    return sql.toString();
  }

  /** The constraints added, separated by commas, for ALTER TABLE ... ADD (...). */
  public String getAddConstraintSQL(TableConstraints cons)
  {
    if ((m_sqlFlag & ADD_CONST_SQL) == 0 || cons == null)
      return "";
    TableConstraintsAttributes curr = current(cons);
    StringBuffer sql = new StringBuffer();
    for (int i = 0; i < curr.getConstraintCount(); i++)
    {
      OneTableConstraintAttributes con = curr.getConstraintAt(i);
      // A new constraint has no original; an existing one is added again only when its definition
      // changed, which pairs with the DROP written by getDropConstraintSQL. An existing constraint
      // whose ordinal has no original is not added.
      OneTableConstraintAttributes orig = con.getNew() ? null
        : original(cons).getConstraintByOrdinal(con.getConstraintOrdinal());
      boolean add = con.getNew() || (orig != null && definitionChanged(con, orig));
      if (!add || con.getColumnLevelConstraint() || !isComplete(con))
        continue;
      // Commas go only between entries, so the result fits inside ADD (...).
      if (sql.length() > 0)
        sql.append(COMMA);
      sql.append(getConstraintDefinition(con));
    }
    return sql.toString();
  }

  /** The DROP CONSTRAINT clauses of the constraints removed (or redefined). */
  public String getDropConstraintSQL(TableConstraints cons)
  {
    if ((m_sqlFlag & DROP_CONST_SQL) == 0 || cons == null)
      return "";
    TableConstraintsAttributes curr = current(cons);
    TableConstraintsAttributes orig = original(cons);
    StringBuffer sql = new StringBuffer();
    // Loops over the originals so that a constraint missing from the current set is found and
    // dropped. The drop uses the original name, because the current name may differ after a
    // rename.
    for (int i = 0; i < orig.getConstraintCount(); i++)
    {
      OneTableConstraintAttributes o = orig.getConstraintAt(i);
      if (o.getColumnLevelConstraint())
        continue;
      OneTableConstraintAttributes c = curr.getConstraintByOrdinal(o.getConstraintOrdinal());
      if (c == null || definitionChanged(c, o))
        sql.append(" DROP CONSTRAINT ").append(BeanUtils.addQuotes(o.getConstraintName()));
    }
    return sql.toString();
  }

  /** The MODIFY CONSTRAINT clauses of existing constraints whose state changed. */
  public Vector getModifyConstraintSQL(TableConstraints cons)
  {
    Vector clauses = new Vector();
    if ((m_sqlFlag & OTHER_CONST_SQL) == 0 || cons == null)
      return clauses;
    TableConstraintsAttributes curr = current(cons);
    TableConstraintsAttributes orig = original(cons);
    for (int i = 0; i < curr.getConstraintCount(); i++)
    {
      OneTableConstraintAttributes c = curr.getConstraintAt(i);
      if (c.getNew())
        continue;
      OneTableConstraintAttributes o = orig.getConstraintByOrdinal(c.getConstraintOrdinal());
      // Skips constraints with no original and those already dropped and added again.
      if (o == null || definitionChanged(c, o))
        continue;
      StringBuffer sql = new StringBuffer();
      // The rename is a clause of its own, added before this constraint's MODIFY, which already
      // uses the new name.
      if (!c.getConstraintName().equals(o.getConstraintName()))
        clauses.addElement(" RENAME CONSTRAINT " + BeanUtils.addQuotes(o.getConstraintName()) + S_TO
                           + BeanUtils.addQuotes(c.getConstraintName()));
      // INITIALLY is written only for a deferrable constraint; a change of deferrable itself
      // counts as a redefinition and never reaches here. For example, enabling a constraint and
      // turning RELY on gives " MODIFY CONSTRAINT", the quoted name, " RELY", then S_ENABLE.
      if (c.getDeferred() != o.getDeferred() && c.getDeferrable())
        sql.append(" INITIALLY ").append(c.getDeferred() ? "DEFERRED" : "IMMEDIATE");
      if (c.getEnforceConstraint() != o.getEnforceConstraint())
        sql.append(c.getEnforceConstraint() ? " RELY" : " NORELY");
      if (c.getDisable() != o.getDisable())
        sql.append(c.getDisable() ? S_DISABLE : S_ENABLE);
      if (c.getValidate() != o.getValidate())
        sql.append(c.getValidate() ? " VALIDATE" : " NOVALIDATE");
      if (sql.length() > 0)
        clauses.addElement(" MODIFY CONSTRAINT " + BeanUtils.addQuotes(c.getConstraintName()) + sql);
    }
    return clauses;
  }

  /** Enabling or disabling all constraints of the table is done per constraint; nothing here. */
  public String getDisableEnableTableConstraintsSQL(TableConstraints cons)
  {
    return "";
  }

  /** The key, columns, condition or reference changed: the constraint is made again. */
  private static boolean definitionChanged(OneTableConstraintAttributes c, OneTableConstraintAttributes o)
  {
    // Cascade on delete and deferrable count as definition changes, so changing them drops the
    // constraint and adds it again; TableConstraintDataSource makes both read only once a
    // constraint exists.
    return !eq(c.getConstraintType(), o.getConstraintType())
      || !eq(c.getColumnNames(), o.getColumnNames())
      || !eq(c.getCheckCondition(), o.getCheckCondition())
      || !eq(c.getRefdSchema(), o.getRefdSchema())
      || !eq(c.getRefdTableName(), o.getRefdTableName())
      || !eq(c.getRefTabColNames(), o.getRefTabColNames())
      || c.getCascadeOnDelete() != o.getCascadeOnDelete()
      || c.getDeferrable() != o.getDeferrable();
  }

  private static boolean eq(String a, String b)
  {
    // Null and empty strings compare equal: null against "" is true, while "A" against null is
    // false.
    return (a == null || a.length() == 0) ? (b == null || b.length() == 0) : a.equals(b);
  }

  private static boolean eq(Vector a, Vector b)
  {
    // Non-empty vectors are compared with Vector.equals, element by element in order, so [A, B]
    // against [B, A] counts as a change and the constraint is made again.
    return (a == null || a.isEmpty()) ? (b == null || b.isEmpty()) : a.equals(b);
  }
}
