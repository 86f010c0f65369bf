/*
 * Base adapter holding one DBObject that a subclass creates through getNewEmoObj. initFromExisting
 * must run before the other methods, because it creates the object, attaches the connection, puts
 * it in edit mode, sets schema and name according to its type and loads it. Later calls delegate
 * to that object, and getDefinitionSQL briefly switches it to create mode to collect its DDL.
 */
package oracle.sysman.emo.trb.adap;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.storage.StorageObject;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class TRDBObjAdapter 
{
  private DBObject m_emoObj;

  protected abstract DBObject getNewEmoObj();

  protected void setEmoObj(DBObject oi)
  {
    m_emoObj = oi;
  }

  protected DBObject getEmoObj()
  {
    return m_emoObj;
  }

  public void initFromExisting(Locale locale, TRDBAccess dbAccess, 
                                String objSchema, String objName) 
                                    throws TRDBObjectException
  {
    try
    {
      m_emoObj = getNewEmoObj();
      EMConnection conn = dbAccess.getSession();
      m_emoObj.setEMConnection(conn);
      // Edit mode is set only when the object is not already editing.
      if (!m_emoObj.isEditing())
      {
	m_emoObj.setEditMode();
      }
      // Schema objects take both schema and name, storage objects take only the name, and any
      // other type gets neither before initializeAll.
      if (m_emoObj instanceof SchemaObject)
      {
        ((SchemaObject)m_emoObj).setSchemaName(objSchema);
        ((SchemaObject)m_emoObj).setName(objName);
      }
      else if (m_emoObj instanceof StorageObject )
      {
        ((StorageObject)m_emoObj).setName(objName);
      }
      m_emoObj.initializeAll();
    }
    catch (AdminObjectException e)
    {
      throwDBObjectException(e,"TRDBObjAdapter.initFromExisting");
    }
  }

  public void revert()
  {
  	m_emoObj.revert();
  }

  public void setObjectSchema(String schema) throws TRDBObjectException
  {
    // Ignored for objects that are not a SchemaObject; getObjectSchema returns null for them.
    if (m_emoObj instanceof SchemaObject)
      ((SchemaObject)m_emoObj).setSchemaName(schema);
  }

  public String getObjectSchema() throws TRDBObjectException
  {
    String schema = null;

    if (m_emoObj instanceof SchemaObject)
      schema=((SchemaObject)m_emoObj).getSchemaName();

    return schema;
  }

  public void setObjectName(String name) throws TRDBObjectException
  {
    m_emoObj.setName(name);
  }

  public String getObjectName() throws TRDBObjectException
  {
    String name = null;

    name=m_emoObj.getName();

    return name;
  }

  public String getDefinitionSQL() throws TRDBObjectException
  {
    StringBuffer sql = new StringBuffer(500);

    try 
    {
      // Create mode is needed to get the definition statements, and edit mode is restored
      // afterwards when no exception occurs; statements "A" and "B" give "A\nB\n".
      m_emoObj.setCreateMode();
      Vector SQLs = m_emoObj.getDefinitionSQLs();
      if (SQLs != null)
        for (int i = 0; i < SQLs.size(); i++)
        {
          sql.append((String) SQLs.elementAt(i));
          sql.append("\n");
        }
      m_emoObj.setEditMode();
    } catch (AdminObjectException e) {
      throwDBObjectException(e, "TRDBObjAdapter.getDefinitionSQL");
    }

    return sql.toString();
  }
  
  protected void throwDBObjectException(Exception e, String caller) throws TRDBObjectException
  {
    // Always throws, so any catch block that calls it ends the method there.
    throw new TRDBObjectException();
  }

}
