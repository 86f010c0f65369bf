/* Stand-in for oracle.sysman.eml.storage.common.StorageUrlUtil: the addresses of the storage pages. */
package oracle.sysman.eml.storage.common;

public class StorageUrlUtil
{
  private StorageUrlUtil()
  {
  }
}
