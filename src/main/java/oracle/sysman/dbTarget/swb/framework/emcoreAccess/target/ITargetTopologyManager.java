package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

/**
 * Interface through which access to Targets and associated Targets are obtained.
 * 
 *
 */

public interface ITargetTopologyManager 
{
  /**
   * Obtain the Target(s) that has the given name and type.
   * 
   * @param accs  Access to the Target information
   * 
   * @param targetName  The name of the Target being sought.
   * 
   * @param targetType  The Type of the Target being sought.
   * 
   * @return The Target with the given name and Type.  Returns null if there is no such Target.
   */
  public Target getTarget (ITargetAccess accs,
                           String        targetName,
                           String        targetType) throws Exception;


  /**
   * Obtain the Target that has the given GUID.
   * 
   * @param accs  Access to the Target information
   * 
   * @param guid  The GUID of the Target being sought.
   * 
   * @return The Target with the given GUID.  Returns null if there is no such Target.
   */
  public Target getTarget (ITargetAccess  accs,
                           String         guid) throws Exception;


  /**
   * Obtain the composite Target for the given member name and type.
   * 
   * @param accs  Access to the Target information
   * 
   * @param name  The name of the member Target.
   * 
   * @param type  The type of the member Target.
   * 
   * @return The Target that is the composite for the given Member.
   */
  public Target getCompositeByMemberName (ITargetAccess accs,
                                          String name,
                                          String type) throws Exception;

   
  /**
   * Obtain the members of a composite for the given composite name and type.
   * 
   * @param accs  Access to the Target information
   * 
   * @param name  The name of the composite Target.
   * 
   * @param type  The type of the composite Target.
   * 
   * @return The Targets that are members of the composite.
   */
  public Target[] getMembersByCompositeName (ITargetAccess accs,
                                      String name,
                                      String type) throws Exception;

  /**
   * Same as the name-and-type form, but matches composites of any type with this name. The online
   * implementation returns null, not an empty array, when nothing matches.
   */
  public Target[] getMembersByCompositeName (ITargetAccess accs,
                                             String name) throws Exception;

  /**
   * The GUID is given as a hex string; the online implementation converts it with HEXTORAW before
   * comparing.
   */
  public Target[] getMembersByCompositeGuid (ITargetAccess accs,
                                             String guid) throws Exception;

  /**
   * Looks up by the GUID of target, so target must not be null.
   */
  public Target[] getMembersByCompositeTarget (ITargetAccess accs,
                                               Target target) throws Exception;


  /**
   * Obtain the members of a composite for the given member name and type.
   * 
   * @param accs  Access to the Target information
   * 
   * @param name  The name of the member Target.
   * 
   * @param type  The type of the member Target.
   * 
   * @return The Targets that are members of the composite.
   */
  public Target[] getMembersByMemberName (ITargetAccess accs,
                                    String name,
                                    String type) throws Exception;


  /**
   * Members of every composite that has a member with this name, of any type. The given member
   * itself is among the results.
   */
  public Target[] getMembersByMemberName (ITargetAccess accs,
                                    String name) throws Exception;


  /**
   * Same as the name form, keyed on the member's GUID as a hex string.
   */
  public Target[] getMembersByMemberGuid (ITargetAccess accs,
                                    String guid) throws Exception;


  /**
   * Looks up by the GUID of target, so target must not be null.
   */
  public Target[] getMembersByMemberTarget (ITargetAccess accs,
                                            Target target) throws Exception;


  /**
   * Obtain the Dependents for the given essential name and type.
   * 
   * @param accs  Access to the Target information
   * 
   * @param name  The name of the essential Target.
   * 
   * @param type  The type of the essential Target.
   * 
   * @return The Targets that are Dependent on the essential.
   */
  public Target[] getDependentsByEssentialName (ITargetAccess accs,
                                      String name,
                                      String type) throws Exception;


  /**
   * Obtain the essentials for the given Dependent name and type.
   * 
   * @param accs  Access to the Target information
   * 
   * @param name  The name of the Dependent Target.
   * 
   * @param type  The type of the Dependent Target.
   * 
   * @return The Targets that are essentials of the Dependent.
   */
  public Target[] getEssentialsByDependentName (ITargetAccess accs,
                                      String name,
                                      String type) throws Exception;

}
