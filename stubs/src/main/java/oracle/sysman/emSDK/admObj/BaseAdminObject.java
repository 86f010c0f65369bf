/*
 * Stand-in for the console framework's base administrable object: an administrable object whose
 * attributes are BaseAttributes.
 */
package oracle.sysman.emSDK.admObj;

public abstract class BaseAdminObject extends AdminObject
{
  public BaseAttributes getCurrentBaseAttributes()
  {
    return (BaseAttributes) getCurrentAttributes();
  }

  public void setCurrentBaseAttributes(BaseAttributes current)
  {
    setCurrentAttributes(current);
  }

  public BaseAttributes getOriginalBaseAttributes()
  {
    return (BaseAttributes) getOriginalAttributes();
  }

  public void setOriginalBaseAttributes(BaseAttributes original)
  {
    setOriginalAttributes(original);
  }
}
