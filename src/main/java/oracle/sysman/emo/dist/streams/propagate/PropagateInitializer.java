package oracle.sysman.emo.dist.streams.propagate;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Initializes and enables properties of objects.
 */
public class PropagateInitializer extends EMObjectInitializer
{
  private static PropagateInitializer     initializer      = null;

  /**
   * Class ctor.
   */
  private PropagateInitializer()
  {
  }

  /**
   * Creates and returns a singleton instance of this class.
   * 
   * @return a instance of this class.
   */
  public static PropagateInitializer getInstance()
  {
    // The instance is created on the first call and reused after that. The null check is not
    // synchronized.
    if(initializer == null)
    {
      initializer = new PropagateInitializer();
    }
    return initializer;
  }

  /**
   * Does nothing for propagations.
   * 
   * @throws AdminObjectException 
   */
  public void initialize(Attributes attr, EMConnection conn) throws AdminObjectException
  {
    // Sets no attributes and ignores both arguments.
    return;
  }
}
