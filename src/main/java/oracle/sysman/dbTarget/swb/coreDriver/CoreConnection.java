/*
 * Implements the diagnostic connection by delegating every operation to one ADR viewer and turning
 * its result cursors into record objects. Structured queries map a relation type and field indexes
 * to names through the RecordManager singleton, render the predicate as a string, and build one
 * record per row through getRecord. getRecord also attaches this connection to each record, so
 * records such as action arguments can run follow-up queries themselves. Local trace methods read
 * a file whose path the viewer returns, while remote variants return the viewer's string directly.
 * Finding and checker methods return null or do nothing.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.IADRResult;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.FileInfo;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagChecker;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerRun;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTrace;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserActionInfo;

import org.apache.log4j.Logger;

public class CoreConnection implements IDiagConnection
{
  private static Logger s_logger = Logger.getLogger(CoreConnection.class.getName());
  /**
   * All data access goes through this viewer; it is set once in the constructor.
   */
  private IADRViewer m_adrViewer;

  public CoreConnection(IADRViewer adrViewer)
  {
    m_adrViewer = adrViewer;
  }

  public IADRViewer getADRViewer()
  {
    return m_adrViewer;
  }

  public IDiagPredicate getPredicate()
  {
	  return new CorePredicate();
  }
  
  /**
   * A null val builds no predicate, so query sends an empty predicate string and the whole
   * relation comes back unsorted.
   */
  public List queryForVal(int relationType,
			  int fieldIdx,
			  Object val)
    throws DiagException
  {
    IDiagPredicate predicate = null;
    if (val != null)
    {
      predicate = CorePredicate.getValPredicate(relationType,
                                                fieldIdx,
                                                val);        
    }        
    return query(relationType, predicate, -1, false, -1, -1);
  } 
  
  public List queryWithRowNum(int relationType,
			  int fieldIdx,
			  Object val,
              int rowNum,
              int sortKeyIndex,
              boolean ascending)
    throws DiagException
  {
    // The row-number limit is added only together with the value predicate; with a null val,
    // rowNum is ignored and the whole relation is returned, sorted as requested.
    IDiagPredicate predicate = null;
    if (val != null)
    {
      predicate = CorePredicate.getValPredicate(relationType,
                                                fieldIdx,
                                                val);
      predicate.andRowNumPredicate(rowNum);        
    }        
    return query(relationType, predicate, sortKeyIndex, ascending, -1, -1);
  } 
  
  /**
   * RecordManager picks the record class from the cursor's current row; the cast throws
   * ClassCastException if the result is not a CoreRecord. Setting the connection is what lets lazy
   * lookups inside records (such as CoreActionArg.getInfo) query again.
   */
  public Object getRecord(IADRResult rs)
    throws DiagException
  {
    CoreRecord rec = (CoreRecord)(RecordManager.getInstance().getRecordFromResult(rs));
    rec.setConnection(this);
    
    return rec;
  }
  
  public List queryColumn(String relationName,
                          String predicate,
                          int colIndex)
    throws DiagException
  {
  	// Delegates with an empty sort key and ascending false, so no ordering is requested.
  	return queryColumn(relationName, predicate, "", false, colIndex);
  }
  
  public List queryColumn(String relationName,
                          String predicate,                             
                          String sortKey,
                          boolean ascending,
                          int colIndex)
    throws DiagException
  {
    // A negative index fails with an unchecked IllegalArgumentException before the viewer is
    // called, not with DiagException.
    if (colIndex < 0)
    {
	throw new IllegalArgumentException("column index must be 0 or greater");
    }
    
    // Asks for the single column colIndex with a prefetch of one row.
    IADRResult result = m_adrViewer.query(relationName, 
                                          predicate, 
					  sortKey,
                                          ascending,
                                          colIndex, 
                                          1);
    // Returns the values of the first row that produces a CoreArrayRecord; rows yielding other
    // record kinds are skipped, and if none qualifies the shared immutable empty list is returned.
    while (result.next())
    {
      Object record = getRecord(result);
      if (record instanceof CoreArrayRecord)
      {
	    return ((CoreArrayRecord)record).getValues(); 
      }
    }
    return Collections.EMPTY_LIST;
  }

  public List query(int relationType, IDiagPredicate predicate)
    throws DiagException
  {
	  return query(relationType, predicate, -1, false, -1, -1);
  }
  
  public List query(int relationType,
                    IDiagPredicate predicate,
                    int sortKeyIndex,
                    boolean ascending,
                    int colIndex,
                    int prefetchRows)
    throws DiagException
  {
    RecordManager rm = RecordManager.getInstance();
    // A negative sortKeyIndex means unsorted and sends an empty sort key; for example sortKeyIndex
    // 2 with relationType 3 sends the name RecordManager gives field 2 of relation 3.
    String sortKey = (sortKeyIndex >= 0 ? rm.getFieldName(relationType,sortKeyIndex) : "" );
    String relationName = rm.getRelationName(relationType);
    String prstr = (predicate == null ? "" : predicate.toString());
	
    IADRResult rs = m_adrViewer.query(relationName, 
                                      prstr, 
                                      sortKey,
                                      ascending,
					  colIndex, 
                                      prefetchRows);
    // A null cursor is passed on as null, which is distinct from an empty list for zero rows;
    // callers such as getUserAction check for both.
    if (rs == null)
    {
      return null;
    }
    
    List result = new ArrayList();
    
    while (rs.next())
    {
	Object p = getRecord(rs);
	// An array record contributes its whole values list as one element, so a column query over two
	// rows yields a list of two lists rather than a flat list.
	if (p instanceof CoreArrayRecord)
	{
	    CoreArrayRecord ar = (CoreArrayRecord)p;
	    result.add(ar.getValues());
	}
	else
	{
	    result.add(p);
	}
    }
    return result;
  }

  public List getProblems(List<Long> problemIds, int noFetches)
    throws DiagException
  {
    // Matches field 0 of relation 0 against any of the given ids, fetching column 0 with noFetches
    // as the prefetch count.
    IDiagPredicate predicate = CorePredicate.getValsPredicate(0,
                                                              0,
                                                              problemIds);
    return query(0, predicate, -1, false, 0,  noFetches);  
  }
  
  public List<IDiagIncident> getIncidentsForProblems(List<Long> problemIds, int noFetches) 
    throws DiagException
  {
    // Selects incidents whose field 1 matches any problem id; getIncidents below uses field 0 for
    // incident ids on the same relation.
    IDiagPredicate predicate = CorePredicate.getValsPredicate(1,
                                                              1,
                                                              problemIds);
    return query(1, predicate, -1, false, 0, noFetches); 
  }
  
  public List<IDiagIncident> getIncidents(List<Long> incidentIds, int noFetches) 
      throws DiagException
  {
    IDiagPredicate predicate = CorePredicate.getValsPredicate(1,
                                                              0,
                                                              incidentIds);
    return query(1, predicate, -1, false, 0, noFetches); 
  }

  public IDiagActivityLog addActivityLog(int activityType,
                                         int parentType,
                                         long parentId,
                                         String detail,
                                         String userName,
                                         String jobId)
    throws DiagException
  {
    IADRResult rs = m_adrViewer.addActivityLog(activityType,
                                                parentType,
                                                parentId,
                                                detail,
                                                userName,
                                                jobId);

    // A null viewer result gives null; otherwise the cast assumes RecordManager maps this row to
    // an activity-log record and fails with ClassCastException if not.
    if (rs == null)
    {
      return null;
    }
    return (IDiagActivityLog)getRecord(rs);
  }


  //
  // Create a manual incident of the given incident type.
  //
  public IDiagIncident createManualIncident(String incidentTypeId)
    throws DiagException
  {
    IADRResult rs = m_adrViewer.createManualIncident(incidentTypeId);
    if (rs == null)
    {
      return null;
    }

    return (IDiagIncident)getRecord(rs);
  }


  public IDiagUserAction getUserAction(String name, long incidentId, int invokeId)
    throws DiagException
  {
    // Relation 3 is filtered on the action name at field 1, then the incident id and invocation id
    // are added as strings.
    final int relationType = 3;
    IDiagPredicate predicate;
    predicate = CorePredicate.getValPredicate(relationType,
                                              1,
                                              name);
    predicate.and(0, 0, Long.toString(incidentId));
    predicate.and(2, 0, Integer.toString(invokeId));
    List<IDiagUserAction> ls = query(relationType, predicate, -1, false, -1, -1);


    IDiagUserAction ret = null;
    // Only the first matching row is returned; null covers both a null query result and no match.
    if (ls != null && !ls.isEmpty())
    {
      ret = ls.get(0);
    }
    return ret;
  }

  public List<IDiagUserActionInfo> getUserActionInfos(String name)
    throws DiagException
  {    
    // A null name builds no predicate, so every info record of relation 6 is returned.
    List<IDiagUserActionInfo> ls = queryForVal(6, 0, name);
    return ls;
  }

  public IDiagSummary getSummary()
    throws DiagException
  {
    IADRResult rs = m_adrViewer.getSummary();
    if (rs == null)
    {
      return null;
    }
    return (IDiagSummary)getRecord(rs); 
  }

  public IDiagSettings getSettings(boolean getDefault)
    throws DiagException
  {
    IADRResult rs = m_adrViewer.getSettings(getDefault);
    if (rs == null)
    {
      return null;
    }
    return (IDiagSettings)getRecord(rs); 
  } 

  public boolean setSettings(String vals)
    throws DiagException
  {
    return m_adrViewer.setSettings(vals);
  } 

  public List<IDiagPackage> getPackages(List<Long> packageIds)
    throws DiagException
  {
    IDiagPredicate predicate = CorePredicate.getValsPredicate(2,
                                                              0,
                                                              packageIds);
    return query(2, predicate, -1, false, -1, -1); 
  }

  public String getPackageNameFromPid(List<Long> problemIds)
    throws DiagException
  {
      return m_adrViewer.getPackageNameFromPid(problemIds);
  }
  
  public IDiagPackage createPackage(List<Long> problemIds,
                                    String name,
                                    String desc)
    throws DiagException
  {
    IADRResult rs = m_adrViewer.createPackage(problemIds,
                                               name,
                                               desc);
    if (rs == null)
    {
      return null;
    }
    return (IDiagPackage)getRecord(rs);    
  }

  public FileInfo getFileInfo(String path)
    throws DiagException
  {
    return m_adrViewer.getFileInfo(path);
  }

  public boolean checkFileExist(String path)
    throws DiagException
  {
    return m_adrViewer.checkFileExist(path);
  }

  public String readFile(String path)
    throws DiagException
  {
    IADRResult rs = m_adrViewer.readFile(path);
    // Takes the viewer result's row string directly instead of iterating the cursor.
    return rs.getRowResult();
  }

  public String readFileRemoteOp(String path, String hostUser, String hostPassword)
    throws DiagException
  {
    String rs = m_adrViewer.readFileRemoteOp(path, hostUser, hostPassword);
    return rs;
  }

  public List<IDiagTrace> getTrace(String filepath, 
                                   String position,
                                   int curLevel,
                                   int maxLevel,
                                   int countLevel,
                                   int count)
    throws DiagException
  {
    IADRResult rs = m_adrViewer.getTrace(filepath,
                                         position,
                                         curLevel,
                                         maxLevel,
                                         countLevel,
                                         count);
    List<IDiagTrace> result = new ArrayList<IDiagTrace>();
    
    // Every row is cast to IDiagTrace; a row mapped to another record type throws
    // ClassCastException.
    while (rs.next())
    {
      IDiagTrace p = (IDiagTrace)getRecord(rs);
      result.add(p);
    }
    
    return result;
  }

  public String getTraceMap(String filepath,
                            String predicate,
                            int level)
    throws DiagException
  {
    String path = m_adrViewer.getTraceMap(filepath,
                                          predicate,
                                          level);
    // A returned path of 10 characters or fewer is treated as no result; for example a 5-character
    // reply yields null, while a longer one is read as a file through readFile.
    if (path != null && path.length() > 10)
    {
      return readFile(path);
    }
    else
    {
      return null;
    }
  }

  public String getTraceMapRemoteOp(String fullpath,
                            String predicate,
                            int level,
                            String hostUser,
                            String hostPassword)
    throws DiagException
  {
    // Unlike getTraceMap, the remote variant returns the viewer's string as is, without reading it
    // as a file path.
    String traceMap = m_adrViewer.getTraceMapRemoteOp(fullpath,
                                          predicate,
                                          level,
                                          hostUser,
                                          hostPassword);
    return traceMap;
  }

  public String getTrace(String filepath, 
                         String position)
    throws DiagException
  {
    String path = m_adrViewer.getTrace(filepath,
                                       position);
    // Uses the same rule as getTraceMap: more than 10 characters is treated as a path and read,
    // otherwise null.
    if (path != null && path.length() > 10)
    {
      return readFile(path);
    }
    else
    {
      return null;
    }
  }
  
  public String getTraceRemoteOp(String filepath,
                                 String position,
                                 String hostUser,
                                 String hostPassword)
    throws DiagException
  {
    String trace = m_adrViewer.getTraceRemoteOp(filepath, 
                                                position,
                                                hostUser,
                                                hostPassword);
    return trace;
  }

  //
  // Findings, checkers and checker runs are not provided by this connection.
  //
  public List<IDiagFinding> getFindings()
  		throws DiagException
  {
	  return null;
  }
	  
  public List<IDiagFinding> getFindings(List<Long> ids, int source)
		throws DiagException
  {
	  return null;
  }
  
  public List<IDiagFinding> getFindings(String description,
							 			 String damage,
							 			 int status,
							 			 int priority,
							 			 Timestamp beginning,
							 			 Timestamp end)
		throws DiagException
  {
	return null;
  }
  
  public List<IDiagFinding> getFindings(String description,
					 			    	String damage,
					 			    	int status,
					 			    	int priority,
					 			    	Timestamp beginning,
					 			    	Timestamp end,
					 			    	List<Long> ids,
					                    int source)
	throws DiagException
  {
      return null;
  }

  public List<IDiagChecker> getCheckerList()
  		throws DiagException
  {
	  return null;
  }
	  
  public IDiagChecker getChecker(long checkerID) 
  		throws DiagException
  {
	  return null;
  }
	  
  public List<IDiagCheckerRun> getCheckerRuns()    
  		throws DiagException
  {
	  return null;
  }
  public List<IDiagCheckerRun> getCheckerRuns(List<Long> ids, int source)    
  		throws DiagException
  {
	  return null;
  }
  
  public List<IDiagCheckerRun> getCheckerRuns(String type,
  								 		  	  String runName,                     
                                        	  int status,                         
                                        	  int runType,                 
                                        	  Timestamp start,         
                                        	  Timestamp end)           
  		throws DiagException
  {
	  return null;
  }
  
  /**
   * Returns at once without running anything and without raising an error.
   */
  public void runChecker(String checkerName,
			 			 String runName,
			 			 int timeout,
			 			 Map<String, String> checkerParameters)
  		throws DiagException
  {
	  return;
  }
	  
  public Map<String, Integer> getFindingSummary()
		throws DiagException
  {
	  return null;
  }
  
  public String getRunReport(long runId)
  		throws DiagException
  {
	  return null;
  }
 
  public void sweep()
  {
    // Delegates to the viewer; declares no DiagException, unlike the other operations.
    m_adrViewer.sweep();
  }
}
