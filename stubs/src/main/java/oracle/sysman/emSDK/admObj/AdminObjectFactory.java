/*
 * Stand-in for the console framework's administrable object factory: makes the object of the
 * named class, for editing an existing object (getExistingObject) or creating a new one, in its
 * context. The caller initializes it, unless it asks the factory to.
 */
package oracle.sysman.emSDK.admObj;

public class AdminObjectFactory
{
  private static AdminObject make(String className) throws AdminObjectException
  {
    try
    {
      return (AdminObject) Class.forName(className).newInstance();
    }
    catch (Exception e)
    {
      throw new AdminObjectException("cannot make administrable object " + className + ": " + e, e);
    }
  }

  public static AdminObject getExistingObject(String className, String name, AdminObjectContext context,
                                              boolean initialize)
    throws AdminObjectException
  {
    AdminObject o = make(className);
    o.setName(name);
    o.setContext(context);
    o.setEditing(true);
    if (initialize)
      o.initialize();
    return o;
  }

  public static AdminObject getObjectForCreate(String className) throws AdminObjectException
  {
    return getObjectForCreate(className, new AdminObjectContext());
  }

  public static AdminObject getObjectForCreate(String className, AdminObjectContext context)
    throws AdminObjectException
  {
    AdminObject o = make(className);
    o.setContext(context);
    o.setCreating(true);
    return o;
  }

  /** A new object with the attributes of an existing one. */
  public static AdminObject getObjectForCreateLike(String className, AdminObjectContext context,
                                                   AdminObject like)
    throws AdminObjectException
  {
    AdminObject o = getObjectForCreate(className, context);
    if (like.getCurrentAttributes() != null)
      o.setCurrentAttributes((Attributes) like.getCurrentAttributes().clone());
    return o;
  }
}
