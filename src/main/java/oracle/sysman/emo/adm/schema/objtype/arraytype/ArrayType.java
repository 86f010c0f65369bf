package oracle.sysman.emo.adm.schema.objtype.arraytype;

import oracle.sysman.emo.adm.schema.objtype.objecttype.ObjectType;

/**
 * An array (VARRAY) type, defined by its source like an object type.
 */
public class ArrayType extends ObjectType
{
  public String getDBObjectType()
  {
    return "ARRAY_TYPE";
  }
}
