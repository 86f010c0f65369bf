/*
 * Exposes a table's segment settings as a component whose attributes are the segment part of the
 * table's own current and original attributes, reached through the parent Table on every call.
 * Missing current segment attributes are created empty, and the initializer is cached with this
 * segment attached. The compression helpers pass straight through to the current attributes, so
 * they need those attributes to exist.
 */
package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

/**
 * The segment of a table (tablespace, block space, logging, compression, storage): its attributes
 * are the table's segment attributes, read by DBTableSegmentInitializer.
 */
public class TableSegment extends SchemaObjectSegment
{
  private DBTableSegmentInitializer m_initializer = null;

  public TableSegment(Table table)
  {
    // The parent table set here is what table() casts back.
    setup(table);
  }

  private Table table()
  {
    return (Table)getParentAdminObject();
  }

  public ComponentAttributes getCurrentAttributes()
  {
    TableAttributes attrs = (TableAttributes)table().getCurrentAttributes();
    return (attrs == null) ? null : attrs.getSegmentAttributes();
  }

  public ComponentAttributes getOriginalAttributes()
  {
    TableAttributes attrs = (TableAttributes)table().getOriginalAttributes();
    return (attrs == null) ? null : attrs.getSegmentAttributes();
  }

  /**
   * There is no null check, so the table must already have current attributes.
   */
  public void setCurrentAttributes(ComponentAttributes attr)
  {
    ((TableAttributes)table().getCurrentAttributes()).setSegmentAttributes((SchemaObjectSegmentAttributes)attr);
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    TableAttributes orig = (TableAttributes)table().getOriginalAttributes();
    if (orig != null)
      orig.setSegmentAttributes((SchemaObjectSegmentAttributes)attr);
  }

  protected void setCurrentAndOriginal()
  {
    // Only the current side is created, and only when missing; the original stays as read.
    if (getCurrentAttributes() == null)
      setCurrentAttributes(new SchemaObjectSegmentAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    if (m_initializer == null)
    {
      m_initializer = new DBTableSegmentInitializer();
      // Attaches this segment so the initializer fills its attributes.
      m_initializer.setSegment(this);
    }
    return m_initializer;
  }

  private SchemaObjectSegmentAttributes current()
  {
    return (SchemaObjectSegmentAttributes)getCurrentAttributes();
  }

  /** Changing the compression of the existing table moves it (offered when editing, not partitioned). */
  public boolean isShowCompressMoveTable()
  {
    // Reads the flag from the current segment attributes, which must already exist.
    return current().isShowCompressMoveTable();
  }

  public void setCompressAvailable(boolean available)
  {
    current().setCompressAvailable(available);
  }
}
