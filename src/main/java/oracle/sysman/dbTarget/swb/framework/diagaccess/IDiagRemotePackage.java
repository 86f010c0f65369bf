package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/*
** The interface represents remote (or local) incident package.
**
** A couple of packages synchronized with each other are referred to as
** "correlated packages" or "subpackages".
*/
public interface IDiagRemotePackage 
{
  /**
   * Property indexes, numbered from 0 without gaps, one for each attribute getter below. Keep each
   * value unique here. The same numbers are reused by the other diagnostic interfaces
   * (F_PROBLEM_ID is also 0), so an index has meaning only for the record type it belongs to. The
   * value under F_CORRELATED_ID is NOTCREATED (-1) while no correlated package has been created.
   */
  public static final int
    F_PACKAGE_ID = 0,
    F_CORRELATED_ID = 1,
    F_REMOTE_HOME = 2,
    F_REMOTE_TARGET = 3,
    F_REMOTE_TARGET_TYPE = 4;

  /* correlated package id value when the package is not created */
  public static final int
    NOTCREATED = -1;

  /****************************************************************************
   * Attributes
   ***************************************************************************/

  /**
   * Returns an ID of the remote package.
   */
  long getID()
    throws DiagException;

  /**
   * Returns an ID of the correlated remote or local package
   * correspondent to this remote package
   *
   * @return the correlated package id or -1 if not created
   */
  long getCorrelatedID()
    throws DiagException;

  /**
   * Returns a path to the remote package or NULL if undefined.
   */
  String getRemoteADRHome()
    throws DiagException;

  /**
   * Returns a name of the remote target
   * or NULL if undefined.
   */
  String getRemoteTargetName()
    throws DiagException;

  /**
   * Returns a type of the remote target
   * or NULL if undefined.
   */
  String getRemoteTargetType()
    throws DiagException;

  /**
   * Checks if correlated package is registered in SWB database.
   * @return true if package is registered, false otherwise
   */
  boolean isRegistered();

  /**
   * De-registers correlated package from the remote package.
   */
  void deregister()
    throws DiagException;

  /**
   * Verifies if remote correlation key belongs to remote package.
   * Remote package contains remote correlation keys that must be initialized by
   * IDiagRemotePackage.applyRemoteCorrKeys().
   *
   * @param remoteCorrKeys remote package correlation keys
   *
   * @return true if remote correlation keys belong to remote package
   */
  boolean checkRemoteCorrKeysFromPackage(String remoteCorrKeys) 
    throws DiagException;

  /**
   * Creates a correlated package.
   *
   * @param remoteHomePath remote home path
   * @param remoteTargetName remote target name
   *
   * @return true if correlated package is created, false otherwise
   */
  boolean createPackageCorrelated(String remoteHomePath, String remoteTargetName)
    throws DiagException;

  /**
   * Removes remote correlation key envelope from correlation key data, 
   * and uses package ID to complete remote correlation keys, then stores
   * result in local metadata.
   *
   * @param remoteCorrKeys remote correlation key
   *
   * @return true if completion succeeds, false otherwise
   */
  boolean applyRemoteCorrKeys(String remoteCorrKeys)
    throws DiagException;

  /**
   * Creates reference to a remote package located under either non-initialized home or with
   * matching correlation key set. Then creates an SWB entry for this package.
   * This method do not check if correlation key under "home" belongs to the package "id",
   * it is assumed that correlation key validity is checked beforehand. 
   * This routine could be called from another SWB VM to establish
   * reference to a remote package just created.
   *
   * @return reference to an existing remote package
   */
  IDiagPackage getRemotePackage() 
    throws DiagException;
}
