package oracle.sysman.emo.adm.schema.synonym;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * A synonym: public or in its schema, and the object it stands for (schema, name and type), in
 * the local database or over a database link.
 */
public class SynonymAttributes extends SchemaAttributes
{
  public boolean m_isSynPublic = false;
  public String m_synSchemaName = "";
  public String m_synObjectName = "";
  public String m_synObjectType = "";
  public boolean m_bLocalDatabase = true;
  public String m_synDBLink = "";
}
