/* Stand-in for oracle.sysman.emSDK.emd.comm.SetCollectionException: the management agent could not save a target collection. */
package oracle.sysman.emSDK.emd.comm;

public class SetCollectionException extends AgentException
{
  public SetCollectionException()
  {
    super();
  }

  public SetCollectionException(String message)
  {
    super(message);
  }
}
