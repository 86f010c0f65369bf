package oracle.sysman.db.util.rec.idr;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table of the manual checks of an advise, over its CheckListTableDS.
 */
public class CheckListTableUI extends SimpleTableUIDataSource
{
   public CheckListTableUI( CheckListTableDS dataSource )
   {
      super( dataSource );
   }
}
