package oracle.sysman.emo.adm;

import java.util.Vector;

/**
 * The SQL generator of a database object (DBObject): besides the create and edit DDL it builds
 * the statements that drop the object.
 */
public abstract class DBObjectSQLGenerator extends EMObjectSQLGenerator
{
  /** The statements that drop the object, in order. */
  public abstract Vector getDropSQLs(DBObject object);
}
