package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emo.adm.schema.XmlTypeAttributes;

/**
 * The XMLType storage of an XMLType table or column (its XML schema, element and storage type),
 * and whether it was read from the database (or a repository document): a table whose attributes
 * are initialized is an XMLType table even without a schema URL.
 */
public class XmlTypeTableAttributes extends XmlTypeAttributes
{
  private boolean m_initialized = false;

  public boolean isInitialized()
  {
    return m_initialized;
  }

  public void setInitialized(boolean initialized)
  {
    m_initialized = initialized;
  }
}
