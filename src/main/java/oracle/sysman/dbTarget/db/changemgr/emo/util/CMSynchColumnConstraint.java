package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.util.Vector;

import oracle.xml.parser.v2.XMLNode;

/**
 * <code>CMSynchColumnConstraint</code> is a constraint of a table over a list of its columns
 * (primary key, unique key, foreign key): where it is (its side: 1 destination only, 2 source
 * only, 3 both), what the synchronization does with it (its state, CMSynchGenerator's) and its
 * columns on each side.
 */
public class CMSynchColumnConstraint
{
  private CMSynchTableWorkItem m_tableWI;
  private XMLNode              m_node;
  private CMSynchGenerator     m_synchGen;
  private String               m_name;
  private String               m_ownerSchema;
  private String               m_ownerName;
  private int                  m_side          = 3;
  private int                  m_state         = CMSynchGenerator.NO_OP;
  private boolean              m_generatedName = false;
  private final Vector[]       m_columns       = { null, new Vector(), new Vector() };

  /**
   * @param tableWI the table's work item, null for a constraint read from the dictionary
   * @param node    the constraint's element of the table's document, or null
   */
  CMSynchColumnConstraint(CMSynchTableWorkItem tableWI, XMLNode node)
  {
    m_tableWI = tableWI;
    m_node = node;
    if (tableWI != null)
    {
      m_synchGen = tableWI.getSynchGen();
      m_ownerSchema = tableWI.getSchema();
      m_ownerName = tableWI.getName();
    }
  }

  CMSynchTableWorkItem getTableWI()           { return m_tableWI; }
  XMLNode getNode()                           { return m_node; }

  CMSynchGenerator getSynchGen()              { return m_synchGen; }
  void setSynchGen(CMSynchGenerator sg)       { m_synchGen = sg; }

  String getName()                            { return m_name; }
  void setName(String name)                   { m_name = name; }

  String getOwnerSchema()                     { return m_ownerSchema; }
  void setOwnerSchema(String schema)          { m_ownerSchema = schema; }
  String getOwnerName()                       { return m_ownerName; }
  void setOwnerName(String name)              { m_ownerName = name; }

  int getSide()                               { return m_side; }
  void setSide(int side)                      { m_side = side; }

  int getState()                              { return m_state; }
  void setState(int state)                    { m_state = state; }

  boolean isGeneratedName()                   { return m_generatedName; }
  void setIsGeneratedName(boolean generated)  { m_generatedName = generated; }

  /**
   * Adds a column on that side (1 destination, 2 source); a constraint read from the dictionary
   * has one definition, which both sides take.
   */
  void addColumn(int side, String column)
  {
    m_columns[side].addElement(column);
    if (m_node == null && m_tableWI == null)
    {
      int other = (side == 1) ? 2 : 1;
      m_columns[other].addElement(column);
    }
  }

  Vector getColumns(int side)                 { return m_columns[side]; }

  static String quote(String name)
  {
    return "\"" + name + "\"";
  }

  static String quotedList(Vector names)
  {
    StringBuffer sb = new StringBuffer("(");
    for (int i = 0; i < names.size(); i++)
    {
      if (i > 0)
        sb.append(", ");
      sb.append(quote((String) names.elementAt(i)));
    }
    return sb.append(")").toString();
  }

  String getQuotedTableName()
  {
    return quote(m_ownerSchema) + "." + quote(m_ownerName);
  }

  String getDropDDL()
  {
    return "ALTER TABLE " + getQuotedTableName() + " DROP CONSTRAINT " + quote(m_name);
  }
}
