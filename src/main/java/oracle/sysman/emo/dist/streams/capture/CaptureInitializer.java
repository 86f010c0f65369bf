/*
 * Hooks capture objects into the shared object-initialization base class; the initialize override
 * has an empty body, so no extra setup happens.
 */
package oracle.sysman.emo.dist.streams.capture;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**********************************************************************
 * Extends the base class for customized initialization
 **********************************************************************/

public class CaptureInitializer extends EMObjectInitializer
{

  public void initialize(Attributes attribute, EMConnection con)
  {
  }

}
