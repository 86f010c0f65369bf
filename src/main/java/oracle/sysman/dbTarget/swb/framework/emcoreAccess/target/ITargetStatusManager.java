package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

/**
 * Interface through which access to the Status of an EM Target is obtained.
 * 
 */

public interface ITargetStatusManager 
{
  /**
   * Obtain the AvailabilityStatus of the Target with the given name and type.
   * 
   * @param accs  Access to the Target information
   * 
   * @param targetName  The name of the Target.
   * 
   * @param targetType  The type of the Target.
   * 
   * @return The AvailabilityStatus of the Target with the given name and type.  
   */
  public TargetStatus getStatusByTargetName (ITargetAccess accs,
                                        String targetName,
                                        String targetType);


  /**
   * Obtain the AvailabilityStatus of the Target with the given GUID.
   * 
   * @param accs  Access to the Target information
   * 
   * @param guid  The GUID of the Target whose status is required. 
   * 
   * @return The AvailabilityStatus of the Target with the given GUID.  
   */
  public TargetStatus getStatusByTargetGuid (ITargetAccess accs,
                                        String guid);


  /**
   * Obtain the AvailabilityStatus of the given Target.
   * 
   * @param accs  Access to the Target information
   * 
   * @param target  The target for the status. 
   * 
   * @return The AvailabilityStatus of the given Target.  
   */
  public TargetStatus getStatusByTarget (ITargetAccess accs,
                                         Target target);
}
