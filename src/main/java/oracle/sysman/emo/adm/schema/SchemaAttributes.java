package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * SchemaAttributes is the abstract class that is base for all the schema 
 * objects administration attributes object
 */
public abstract class SchemaAttributes extends Attributes
{
  /**
   * Base for schema object attributes. This class sets none of its fields itself. The schema name
   * is also a public field, so direct writes bypass setSchemaName.
   */
  public String m_schemaName;
  
  /** 
   * This is used to save the original object name of the object.
   */
  private String m_origObjName;

  /**
   * Stays null until setSegmentAttributes is called.
   */
  private SchemaObjectSegmentAttributes m_segmentAttr;

  /**
   * Get method for segment attributes of the schema object
   * 
   * @return  SchemaObjectSegmentAttributes
   */
  public SchemaObjectSegmentAttributes getSegmentAttributes()
  {
    return m_segmentAttr;
  }

  /**
   * Set method for segment attributes of the schema object
   * 
   * @param attr  SchemaObjectSegmentAttributes
   */
  public void setSegmentAttributes(SchemaObjectSegmentAttributes attr)
  {
    m_segmentAttr = attr;
  }
  
  /**
   * Returns the schema name
   */
  public String getSchemaName()
  {
    return m_schemaName;
  }

  /**
   * Sets the schema name
   */
  public void setSchemaName(String name)
  {
    m_schemaName = name;
  }
  
  /**
   * gets the m_origObjName variable
   */
  public String getOrigObjName()
  {
    return m_origObjName;
  }
  
  /**
   * sets the m_origObjName variable
   */
  public void setOrigObjName(String origName)
  {
    m_origObjName = origName;
  }

}
