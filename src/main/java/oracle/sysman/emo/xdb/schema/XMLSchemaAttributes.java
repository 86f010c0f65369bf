package oracle.sysman.emo.xdb.schema;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * The attributes of an XML schema: its URL (the name it is registered under), its scope (PUBLIC
 * or PRIVATE), where its document comes from (URLSOURCE, FILESOURCE, USERSOURCE or XMLDBSOURCE)
 * and that document's URL, local file, text or XML DB resource, the storage it is registered for
 * (CLOB, OBJECT-RELATIONAL or BINARY), and whether tables are generated and registration errors
 * ignored.
 */
public class XMLSchemaAttributes extends SchemaAttributes
{
  private String m_resURLName = "";
  private String m_resScope = "PUBLIC";
  private String m_resSource = "URLSOURCE";
  private String m_resURL = "";
  private String m_resFilePath = "";
  private String m_resFilePathFileName = "";
  private String m_resContents = "";
  private String m_xmlDBResName = "";
  private String m_registerFor = "OBJECT-RELATIONAL";
  private boolean m_genObjTables = true;
  private boolean m_ignoreRegErrors = false;

  public String getResURLName() { return m_resURLName; }
  public void setResURLName(String val) { m_resURLName = val; }

  public String getResScope() { return m_resScope; }
  public void setResScope(String val) { m_resScope = val; }

  public String getResSource() { return m_resSource; }
  public void setResSource(String val) { m_resSource = val; }

  public String getResURL() { return m_resURL; }
  public void setResURL(String val) { m_resURL = val; }

  public String getResFilePath() { return m_resFilePath; }
  public void setResFilePath(String val) { m_resFilePath = val; }

  public String getResFilePathFileName() { return m_resFilePathFileName; }
  public void setResFilePathFileName(String val) { m_resFilePathFileName = val; }

  public String getResContents() { return m_resContents; }
  public void setResContents(String val) { m_resContents = val; }

  public String getXmlDBResName() { return m_xmlDBResName; }
  public void setXmlDBResName(String val) { m_xmlDBResName = val; }

  public String getRegisterFor() { return m_registerFor; }
  public void setRegisterFor(String val) { m_registerFor = val; }

  public boolean isGenObjTables() { return m_genObjTables; }
  public void setGenObjTables(boolean val) { m_genObjTables = val; }

  public boolean isIgnoreRegErrors() { return m_ignoreRegErrors; }
  public void setIgnoreRegErrors(boolean val) { m_ignoreRegErrors = val; }
}
