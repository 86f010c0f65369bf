package oracle.sysman.emo.adm.schema.java.javaclass;

import oracle.sysman.emo.adm.schema.objtype.objecttype.ObjectType;

/**
 * A Java class: a loaded or compiled class, with a status but no source to show.
 */
public class JavaClass extends ObjectType
{
  public JavaClass()
  {
    super("JAVA CLASS");
  }

  public String getDBObjectType()
  {
    return "JAVA_CLASS";
  }
}
