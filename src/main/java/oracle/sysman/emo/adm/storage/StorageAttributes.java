package oracle.sysman.emo.adm.storage;

import oracle.sysman.emSDK.admObj.BaseAttributes;

/**
 * Base of the attributes of the storage objects (tablespaces and datafiles).
 */
public class StorageAttributes extends BaseAttributes
{
}
