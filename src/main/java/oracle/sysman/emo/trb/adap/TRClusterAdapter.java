/*
 * Cluster variant of the storage adapter: getNewEmoObj supplies no DBObject, and both tablespace
 * accessors always throw TRDBObjectException.
 */
package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.DBObject;

public class TRClusterAdapter extends TRStorageAdapter 
{
  public TRClusterAdapter() 
  {
  }

  protected DBObject getNewEmoObj()
  {
    return null;
  }

  public void setTablespace(String name) throws TRDBObjectException
  {
    throw new TRDBObjectException();
  }

  public String getTablespace() throws TRDBObjectException
  {
    throw new TRDBObjectException();
  }
}
