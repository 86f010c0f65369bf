package oracle.sysman.emo.adm.schema.objtype.tabletype;

import oracle.sysman.emo.adm.schema.objtype.objecttype.ObjectType;

/**
 * A (nested) table type, defined by its source like an object type.
 */
public class TableType extends ObjectType
{
  public String getDBObjectType()
  {
    return "TABLE_TYPE";
  }
}
