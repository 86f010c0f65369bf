package oracle.sysman.db.util.rec.idr;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table of the repair options of an advise, over its RepairOptionsTableDS.
 */
public class RepairOptionsTableUI extends SimpleTableUIDataSource
{
   public RepairOptionsTableUI( RepairOptionsTableDS dataSource )
   {
      super( dataSource );
   }
}
