package oracle.sysman.db.adm.stg;

import oracle.sysman.db.adm.DBController;

/**
 * Base of the pages of a storage object (tablespace, datafile): the object page of DBController,
 * for the storage objects' types.
 */
public abstract class StorageObjectController extends DBController
{
}
