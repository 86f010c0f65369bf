package oracle.sysman.db.dg.util;

import java.io.Serializable;

/**
 * An entry of the broker's list of the configuration's databases: the database's name and its
 * site id.
 */
public class EnumInfo implements Serializable
{
  public String name;
  public String id;

  public EnumInfo(String name, String id)
  {
    this.name = name;
    this.id = id;
  }
}
