package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.util.Vector;

import oracle.xml.parser.v2.XMLNode;

/**
 * <code>CMSynchForeignKeyConstraint</code> is a foreign key: the referring table's columns, the
 * referenced table and its columns, the key constraint of the referenced table it matches on
 * each side, and the key's settings as the dictionary gives them (delete rule, status,
 * deferrable, deferred, validated, rely). Its create DDL is an ALTER TABLE ... ADD CONSTRAINT of
 * the referring table.
 */
public class CMSynchForeignKeyConstraint extends CMSynchColumnConstraint
{
  private final String[]                  m_refSchema       = new String[3];
  private final String[]                  m_refTable        = new String[3];
  private final Vector[]                  m_refColumns      = { null, new Vector(), new Vector() };
  private final CMSynchColumnConstraint[] m_refConstraint   = new CMSynchColumnConstraint[3];
  private String                          m_deleteRule      = null;
  private String                          m_enable          = null;
  private String                          m_deferrable      = null;
  private String                          m_deferred        = null;
  private String                          m_validate        = null;
  private String                          m_rely            = null;
  private String                          m_createDDL       = null;

  CMSynchForeignKeyConstraint(CMSynchTableWorkItem tableWI, XMLNode node)
  {
    super(tableWI, node);
  }

  /** The referenced table's schema on both sides. */
  void setReferencedSchema(String schema)     { m_refSchema[1] = schema; m_refSchema[2] = schema; }
  void setReferencedName(String name)         { m_refTable[1] = name; m_refTable[2] = name; }

  String getRefSchema(int side)               { return m_refSchema[side]; }
  String getRefTable(int side)                { return m_refTable[side]; }

  void addReferencedColumn(int side, String column)
  {
    m_refColumns[side].addElement(column);
    if (getNode() == null && getTableWI() == null)
      m_refColumns[(side == 1) ? 2 : 1].addElement(column);
  }

  Vector getReferencedColumns(int side)       { return m_refColumns[side]; }

  CMSynchColumnConstraint getRefConstraint(int side)                 { return m_refConstraint[side]; }
  void setRefConstraint(int side, CMSynchColumnConstraint cons)      { m_refConstraint[side] = cons; }

  void setDeleteRule(String rule)             { m_deleteRule = rule; }
  void setEnable(String status)               { m_enable = status; }
  void setDeferrable(String deferrable)       { m_deferrable = deferrable; }
  void setDeferred(String deferred)           { m_deferred = deferred; }
  void setValidate(String validated)          { m_validate = validated; }
  void setRely(String rely)                   { m_rely = rely; }

  String getCreateDDL()                       { return m_createDDL; }

  /**
   * Builds the key's create DDL from the destination's definition (side 1). A name the database
   * generated is left to the database again.
   */
  void generateCreateDDL()
  {
    StringBuffer ddl = new StringBuffer("ALTER TABLE ").append(getQuotedTableName()).append(" ADD");
    if (!isGeneratedName())
      ddl.append(" CONSTRAINT ").append(quote(getName()));
    ddl.append(" FOREIGN KEY ").append(quotedList(getColumns(1)));
    ddl.append(" REFERENCES ").append(quote(m_refSchema[1])).append(".").append(quote(m_refTable[1]));
    ddl.append(" ").append(quotedList(m_refColumns[1]));
    if ("CASCADE".equals(m_deleteRule))
      ddl.append(" ON DELETE CASCADE");
    else if ("SET NULL".equals(m_deleteRule))
      ddl.append(" ON DELETE SET NULL");
    if ("RELY".equals(m_rely))
      ddl.append(" RELY");
    if ("DEFERRABLE".equals(m_deferrable))
    {
      ddl.append(" DEFERRABLE");
      if ("DEFERRED".equals(m_deferred))
        ddl.append(" INITIALLY DEFERRED");
    }
    ddl.append("DISABLED".equals(m_enable) ? " DISABLE" : " ENABLE");
    ddl.append("NOT VALIDATED".equals(m_validate) ? " NOVALIDATE" : " VALIDATE");
    m_createDDL = ddl.toString();
  }
}
