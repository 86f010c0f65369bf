/*
 * Stand-in for the console framework's attributes of an administrable object: its values, in a
 * subclass's fields; every object has a name.
 */
package oracle.sysman.emSDK.admObj;

public class Attributes implements Cloneable
{
  public String name;

  public Attributes()
  {
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
