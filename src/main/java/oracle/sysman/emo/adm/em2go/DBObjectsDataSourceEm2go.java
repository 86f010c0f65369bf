package oracle.sysman.emo.adm.em2go;

import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectsDataSource;

public class DBObjectsDataSourceEm2go extends DBObjectsDataSource
{

  // Based on the object type the corresponding descriptor
  // is returned

  @Override
  public DBObjectDescriptor getDescriptorfromDescriptors()
  {
    // Passing the connection lets TABLESPACE resolve to the version-specific descriptor.
    return DBObjectDescriptorsEm2go.getDescriptor(objectType,emConnection);
  }

}
