/*
 * Exposes the settings that make a table index organized as a component of a Table, keeping them
 * inside the table's own current and original TableAttributes rather than in fields of its own.
 * Every getter and setter goes through current(), which first gives both attribute sets an IOT
 * attribute object if they lack one. initialize brings up the parent table first, then fills in
 * the missing IOT attributes, then runs its own initialization. The nested SQLGenerator writes the
 * IOT clauses for create and edit, taking the overflow segment's SQL from the same lazily made
 * IOTSegment that the initializer receives.
 */
package oracle.sysman.emo.adm.schema.table;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.schm.TableMsg;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;
import oracle.sysman.emo.adm.schema.utilities.IOTSegment;

/**
 * What makes a table index organized (PCTTHRESHOLD, INCLUDING, OVERFLOW, MAPPING TABLE, key
 * compression): its attributes are the table's IOT attributes, read by DBTableIOTInitializer;
 * the overflow segment is a component of its own (IOTSegment).
 */
public class TableIOT extends ComponentDBObject
{
  /**
   * Made on first use in getOverflowSegment and shared by the initializer and the SQL generator,
   * so both work on the same segment.
   */
  private IOTSegment m_overflowSegment = null;
  private DBTableIOTInitializer m_initializer = null;

  public TableIOT(Table table)
  {
    setup(table);
  }

  private Table table()
  {
    // Every attribute access goes through the parent admin object, which must be the Table.
    return (Table)getParentAdminObject();
  }

  public ComponentAttributes getCurrentAttributes()
  {
    TableAttributes attrs = (TableAttributes)table().getCurrentAttributes();
    // Null while the table has no current attributes yet.
    return (attrs == null) ? null : attrs.getTableIOTAttr();
  }

  public ComponentAttributes getOriginalAttributes()
  {
    TableAttributes attrs = (TableAttributes)table().getOriginalAttributes();
    return (attrs == null) ? null : attrs.getTableIOTAttr();
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    ((TableAttributes)table().getCurrentAttributes()).setTableIOTAttr((TableIOTAttributes)attr);
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    TableAttributes orig = (TableAttributes)table().getOriginalAttributes();
    // A table with no original attributes, as when it is being created, has nowhere to keep this
    // value, so it is not stored.
    if (orig != null)
      orig.setTableIOTAttr((TableIOTAttributes)attr);
  }

  /** The table gets IOT attributes when it first has this component. */
  protected void setCurrentAndOriginal()
  {
    TableAttributes curr = (TableAttributes)table().getCurrentAttributes();
    // Only missing IOT attributes are created, so values already read are kept; this runs on every
    // current() call.
    if (curr != null && curr.getTableIOTAttr() == null)
      curr.setTableIOTAttr(new TableIOTAttributes());
    TableAttributes orig = (TableAttributes)table().getOriginalAttributes();
    if (orig != null && orig.getTableIOTAttr() == null)
      orig.setTableIOTAttr(new TableIOTAttributes());
  }

  public void initialize() throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    // The table is initialized first so that its attribute sets exist before the IOT attributes
    // are attached to them.
    table().initialize();
    setCurrentAndOriginal();
    super.initialize();
  }

  public EMObjectInitializer getInitializer()
  {
    if (m_initializer == null)
    {
      // Created once and handed the overflow segment, so reading the table fills the segment whose
      // SQL this object later writes.
      m_initializer = new DBTableIOTInitializer();
      m_initializer.setSegment(getOverflowSegment());
    }
    return m_initializer;
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBTableIOTXmlInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  private IOTAttributes current()
  {
    // Guarantees an IOT attribute object exists before the cast, so the setters below have a
    // target.
    setCurrentAndOriginal();
    return (IOTAttributes)getCurrentAttributes();
  }

  /** The overflow segment of the table. */
  public IOTSegment getOverflowSegment()
  {
    if (m_overflowSegment == null)
      m_overflowSegment = new IOTSegment(table(), this);
    return m_overflowSegment;
  }

  public boolean isOverflow() { return current().getOverflow(); }
  public void setOverflow(boolean overflow) { current().setOverflow(overflow); }

  public String getOverflowTablespace()
  {
    String ts = current().getOverflowAttrs().getTblspcName();
    // A missing tablespace is shown as an empty string.
    return (ts == null) ? "" : ts;
  }

  public void setOverflowTablespace(String tablespace)
  {
    current().getOverflowAttrs().setTblspcName(tablespace);
  }

  /** 1 with a mapping table, 2 without. */
  public byte getMapping() { return current().getMapping(); }
  public void setMapping(byte mapping) { current().setMapping(mapping); }

  /** The pct threshold as shown: empty when not set. */
  public String getPctThreshold()
  {
    int pct = current().getPctThreshold();
    // A negative value means unset and is shown as an empty field.
    return (pct < 0) ? "" : String.valueOf(pct);
  }

  public void setPctThreshold(String pct)
  {
    current().setPctThreshold(BeanUtils.suppressValues(pct));
  }

  public String getIncludingCol() { return current().getIncludingCol(); }
  public void setIncludingCol(String column) { current().setIncludingCol(column); }

  /**
   * An index-organized table needs a primary key, which cannot be dropped when editing it.
   */
  public void validate(Hashtable errors)
  {
    // Nothing is checked unless the table is index organized.
    if (!table().isIOT())
      return;
    TableConstraints cons = table().getTableConstraints();
    if (cons != null && !cons.hasPrimaryKey())
    {
      // The message depends on whether the table is being created or edited.
      ResourceBundle rb = ResourceBundle.getBundle(TableMsg.class.getName(), table().getLocale());
      errors.put("IOT_PK", rb.getString(table().isCreating() ? "IOT_REQUIRES_PK_CREATE" : "IOT_REQUIRES_PK_EDIT"));
    }
    // The range check runs only when a value is set: 0 is shown as "0" and fails because it is
    // below 1, 60 fails because it is above 50, and an unset value, shown as "", is skipped.
    String pct = getPctThreshold();
    int value = current().getPctThreshold();
    if (pct.length() > 0 && (value < 1 || value > 50))
      errors.put("IOT_PCTTHRESHOLD", "PCTTHRESHOLD must be between 1 and 50.");
  }

  /**
   * The IOT clauses of CREATE TABLE (after ORGANIZATION INDEX and the segment), and the changes
   * of ALTER TABLE (one clause each).
   */
  static class SQLGenerator extends EMObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    public String getCreateSQL(BaseAdminObject object)
    {
      TableIOT iot = (TableIOT)object;
      IOTAttributes curr = iot.current();
      StringBuffer sql = new StringBuffer();
      // Clauses follow the order MAPPING TABLE, PCTTHRESHOLD, COMPRESS, then INCLUDING and
      // OVERFLOW; a prefix length of 2 gives " COMPRESS 2 ", and without a prefix length the
      // isCompress flag gives a bare " COMPRESS ".
      if (curr.getMapping() == 1)
        sql.append(" MAPPING TABLE ");
      if (curr.getPctThreshold() > 0)
        sql.append(" PCTTHRESHOLD ").append(curr.getPctThreshold()).append(" ");
      if (curr.getPrefixLength() > 0)
        sql.append(" COMPRESS ").append(curr.getPrefixLength()).append(" ");
      else if (curr.isCompress())
        sql.append(" COMPRESS ");
      if (curr.getOverflow())
      {
        // INCLUDING is written only together with OVERFLOW.
        if (curr.getIncludingCol() != null && curr.getIncludingCol().length() > 0)
          sql.append(" INCLUDING ").append(BeanUtils.addQuotes(curr.getIncludingCol()));
        sql.append(" OVERFLOW ").append(overflowSQL(iot, true));
      }
      return sql.toString();
    }

    private static String overflowSQL(TableIOT iot, boolean create)
    {
      // Without overflow attributes no segment clause is written; a null result from the segment
      // also becomes "".
      SchemaObjectSegmentAttributes attrs = iot.current().getOverflowAttrs();
      if (attrs == null)
        return "";
      String sql = create ? iot.getOverflowSegment().getCreateSQL() : iot.getOverflowSegment().getEditSQL();
      return (sql == null) ? "" : sql;
    }

    public Vector getEditSQLs(BaseAdminObject object)
    {
      TableIOT iot = (TableIOT)object;
      IOTAttributes curr = iot.current();
      IOTAttributes orig = (IOTAttributes)iot.getOriginalAttributes();
      Vector clauses = new Vector();
      // With no original attributes there is nothing to compare, so no clauses are returned.
      if (orig == null)
        return clauses;
      // A changed pct threshold is written only when the new value is positive.
      if (curr.getPctThreshold() != orig.getPctThreshold() && curr.getPctThreshold() > 0)
        clauses.addElement(" PCTTHRESHOLD " + curr.getPctThreshold());
      // Turning overflow on writes ADD OVERFLOW with the segment's full create SQL; when overflow
      // was already on, only a changed INCLUDING column and the segment's edit SQL are written.
      if (curr.getOverflow() && !orig.getOverflow())
        clauses.addElement(" ADD OVERFLOW " + overflowSQL(iot, true));
      else if (curr.getOverflow())
      {
        if (curr.getIncludingCol() != null && curr.getIncludingCol().length() > 0 && !curr.getIncludingCol().equals(orig.getIncludingCol()))
          clauses.addElement(" INCLUDING " + BeanUtils.addQuotes(curr.getIncludingCol()) + " OVERFLOW");
        String edit = overflowSQL(iot, false);
        if (edit.trim().length() > 0)
          clauses.addElement(" OVERFLOW " + edit);
      }
      // MOVE MAPPING TABLE is written only when the mapping becomes 1.
      if (curr.getMapping() == 1 && orig.getMapping() != 1)
        clauses.addElement(" MOVE MAPPING TABLE");
      return clauses;
    }

    public String getEditSQL(BaseAdminObject object)
    {
      // The clauses are joined without separators because each one starts with a space.
      Vector clauses = getEditSQLs(object);
      StringBuffer sql = new StringBuffer();
      for (int i = 0; i < clauses.size(); i++)
        sql.append(clauses.elementAt(i));
      return sql.toString();
    }
  }
}
