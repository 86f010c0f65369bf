package oracle.sysman.emo.adm.security.common;

import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;

/**
 * Reads an enterprise security object (EntDBSecObject) from the directory, over the object's
 * directory connection; the flag says which parts to read.
 */
public abstract class EntDBSecInitializer
{
  public abstract void initialize(Attributes attributes, OIDConnection connection, int flag)
    throws AdminObjectException;
}
