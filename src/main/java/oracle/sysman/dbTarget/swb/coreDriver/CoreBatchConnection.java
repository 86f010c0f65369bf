/*
 * Connection that groups queries into one bulk operation on a BatchADRViewer: beginBatch opens it,
 * and commit closes it and converts every returned result into a list of plain values. Both
 * methods cast getADRViewer back to the BatchADRViewer the constructor received.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.BatchADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.IADRResult;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagBatchConnection;

public class CoreBatchConnection extends CoreConnection 
  implements IDiagBatchConnection
{

  public CoreBatchConnection(BatchADRViewer batchAdrViewer)
  {
    super(batchAdrViewer);
  }

  public void beginBatch()
    throws DiagException
  {
    ((BatchADRViewer)getADRViewer()).beginBulkOperation();
  }

  public List<List> commit()
    throws DiagException
  {
    // One inner list is produced per result, in the order the viewer returns them. Primitive
    // records are reduced to their single value, array records to their value list, and other
    // records are kept whole.
    List<IADRResult> rsset = ((BatchADRViewer)getADRViewer()).endBulkOperation();
    List<List> resultset = new ArrayList<List>();

    for (IADRResult rs : rsset)
    {
      List result = new ArrayList();
      while (rs.next())
      {
        Object p = getRecord(rs);
        if (p instanceof CorePrimRecord)
        {
          CorePrimRecord ar = (CorePrimRecord)p;
          result.add(ar.getValue());
        }
        else if (p instanceof CoreArrayRecord)
        {
          CoreArrayRecord ar = (CoreArrayRecord)p;
          result.add(ar.getValues());
        }      
        else
        {
          result.add(p);
        }
      }
      resultset.add(result);
    }

    return resultset;

  }

}
