package oracle.sysman.dbTarget.swb.framework.adr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEMDClient;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;

import org.apache.log4j.Logger;

/***********************************************************************
* This is the batch ADR viewer. 
* Operation will be accumulated as the invoke is called. 
* The endBulkOperation() call will actually operate operations.
***********************************************************************/
public class BatchADRViewer extends ADRViewer
{
  /**
   * Null means not batching, and invoke() runs each call at once. It is non-null from
   * beginBulkOperation() until endBulkOperation() succeeds.
   */
  private List<Object[]> m_operations = null;

  private static Logger  s_logger     = Logger.getLogger( BatchADRViewer.class );

  /***********************************************************************
  * ctor
  ***********************************************************************/
  public BatchADRViewer( String targetType
                       , String targetName
                       , IEMDClient emdClient
                       ) throws DiagException
  {
    super( targetType, targetName, emdClient );
    m_operations = null;
  }

  /***********************************************************************
  * Invoke an action
  * @param   args      : content of an ADR call, e.g.
  *                      object[0] = "diag$db_incident.add_incident"
  *                      object[1] = "target_guid"
  *                      object[2] = "sid"
  *                      object[3] = "PROBLEM"
  *                      object[4] = "ORA-12345: description"
  ***********************************************************************/
  @Override
  public IADRResult invoke( Object [] args ) throws DiagException
  {
    //= if this is bulk operation, store the ADR call to cache
    if( m_operations == null)
    {
      //= call super to deal with regular call
      return super.invoke( args );
    }
    
    // Calls are queued in order. The null return means results come only from endBulkOperation().
    m_operations.add( args );
    return null;
  }

  /***********************************************************************
  * encapsulate operations into a MetricQuery
  ***********************************************************************/
  protected MetricQuery  
  buildBulkMetricQuery( List ops )
  {
    MetricQuery metQuery = new MetricQuery( m_targetType
                                          , m_targetName
                                          , "adr_viewer"
                                          );

    //= ARG = ARGLIST
    metQuery.addNVProperty( new NVProperty( "ARG", "ARGLIST" ));
    //= ARGLIST = content of ops
    StringBuffer arglist = new StringBuffer();
    for( Iterator itr = ops.iterator(); itr.hasNext(); )
    {//= for each of ADR calls
      Object [] args = (Object []) itr.next();
      // Each call becomes one CSV line ending in a newline, so list order is the order sent.
      String   met   = CSVUtil.fromArray( args );
      arglist.append( met+"\n");
    }
    metQuery.addNVProperty( new NVProperty( "ARGLIST", arglist.toString() ) );

    //= add the sweep property
    _addSweepProperty( metQuery);
    return metQuery;
  }

  /***********************************************************************
  * bulk operation starts
  ***********************************************************************/
  public void beginBulkOperation()
  {
    // Calling this again drops any operations queued so far.
    m_operations = new LinkedList<>();
  }

  /***********************************************************************
  * end the bulk operation 
  ***********************************************************************/
  public List<IADRResult> endBulkOperation() throws DiagException
  {
    //= process bulk operation
    MetricQuery metQuery = buildBulkMetricQuery( m_operations );
    IADRResult  rs       = invokeADR( metQuery );
    if( rs == null )
    {
      // Returning here leaves the queue in place, so the viewer stays in bulk mode.
      return null;
    }
    
    //= parse and pack the result
    List<IADRResult> result = new ArrayList<>();
    StringBuffer cresp      = new StringBuffer();
    while( rs.next() )
    {
      String row = rs.getRowString();
      if( row == null )
      {
        continue;
      }
      // RESP rows separate responses. Example: rows A, RESP, B, C give two results, "A" and
      // "B\nC". The text before the first RESP, even if empty, always becomes the first result.
      if( row.equals( "RESP" ))
      {//= begin a new response
        result.add( new ADRResult( cresp.toString() ));
        cresp = new StringBuffer();
      }
      else
      {
        if( cresp.length() > 0 )
        {
          cresp.append( "\n" );
        }
        cresp.append( row );
      }
    }
    //= remaining response, which is the last response
    result.add( new ADRResult( cresp.toString() ));

    //= discard the operations
    m_operations = null;
    return result;
  }

}
